/*
 * Hosts the ad layout inflated from R.layout.ad_widget and exposes a progress indicator and a
 * remove-ads label whose visibility callers toggle. The whole widget is hidden at construction
 * when ProFeatures reports pro enabled. Child views are reached through findCachedView, which
 * searches the view tree once per id and then answers from a map. A tap on the remove-ads label
 * calls the current onRemoveAdsClick callback with true.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.ads;

import app.pro.ProFeatures;

import app.ui.ViewVisibilityKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ids.ViewIds;

import ads.AdContainer;

import java.util.LinkedHashMap;
import java.util.Map;

import garviza.smallapps.com.roundedcorners.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdMobWidget extends FrameLayout implements AdContainer {
    public Map<Integer, View> viewCache;
    /**
     * Read only once, at construction, to decide whether the widget starts gone.
     */
    private final boolean proEnabled;
    private Function1<? super Boolean, Unit> onRemoveAdsClick;
    private Function1<? super Boolean, Unit> onAdLoadingFinished;

    public AdMobWidget(Context ctx, AttributeSet attrs, int i) {
        super(ctx, attrs, i);
        Intrinsics.checkNotNullParameter(ctx, "context");
        // The cache must exist before findCachedView runs a few lines below, or the lookup would
        // use a null map.
        this.viewCache = new LinkedHashMap<>();
        boolean isProEnabled = this.proEnabled = ProFeatures.isProEnabled();
        this.onRemoveAdsClick = RemoveAdsClickNoOp.INSTANCE;
        this.onAdLoadingFinished = LoadingFinishedNoOp.INSTANCE;
        // Inflating with this widget as root attaches the layout's children directly to it, so
        // findViewById on this view finds them.
        View.inflate(ctx, R.layout.ad_widget, this);
        ((TextView) findCachedView(ViewIds.tvRemoveAds)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdMobWidget.handleRemoveAdsClick(AdMobWidget.this, view);
            }
        });
        // Applied last, after inflation and listener setup, so a pro user's widget is still fully
        // built, just gone.
        ViewVisibilityKt.setGoneIf(this, isProEnabled);
    }

    private static final void handleRemoveAdsClick(AdMobWidget widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        // Reads the field at click time, so a callback set with setOnRemoveAdsClick after
        // construction takes effect.
        widget.onRemoveAdsClick.invoke(true);
    }

    public AdMobWidget(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? (AttributeSet) null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AdMobWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final Function1<Boolean, Unit> getOnRemoveAdsClick() {
        return (Function1<Boolean, Unit>) this.onRemoveAdsClick;
    }

    public final void setOnRemoveAdsClick(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onRemoveAdsClick = function1;
    }

    public final Function1<Boolean, Unit> getOnAdLoadingFinished() {
        return (Function1<Boolean, Unit>) this.onAdLoadingFinished;
    }

    public final void setOnAdLoadingFinished(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onAdLoadingFinished = function1;
    }

    public void setProgressVisibility(boolean visible) {
        ProgressBar vProgress = (ProgressBar) findCachedView(ViewIds.vProgress);
        Intrinsics.checkNotNullExpressionValue(vProgress, "vProgress");
        // false hides the progress bar; the null check throws if the layout has no view with the
        // vProgress id.
        ViewVisibilityKt.setGoneIf(vProgress, !visible);
    }

    public void setRemoveAdsVisibility(boolean visible) {
        TextView tvRemoveAds = (TextView) findCachedView(ViewIds.tvRemoveAds);
        Intrinsics.checkNotNullExpressionValue(tvRemoveAds, "tvRemoveAds");
        ViewVisibilityKt.setGoneIf(tvRemoveAds, !visible);
    }

    /**
     * Only non-null results are cached, so an id missing from the tree is searched again on every
     * call. For example, the first lookup of tvRemoveAds walks the tree and stores the view, and
     * the second returns the map entry.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}

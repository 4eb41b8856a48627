/*
 * A FrameLayout wrapping a SeekBar, a title label and a progress label, with the title read from
 * styled attribute index 0. Each progress change, whether from the user or from code, sets the
 * label to "N%", notifies the presenter if one is set, then calls onControlMove. Releasing the
 * thumb reports the final progress to the presenter, then to onControlStoppedMovement. setHeight
 * writes the bare number to the label and then sets the progress; when that progress differs from
 * the current one, the listener overwrites the label with the percent form.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import garviza.smallapps.com.roundedcorners.R;

import seekbarcontrol.SeekBarPresenter;
import seekbarcontrol.SeekBarView;

import styleable.WidgetStyleables;

import app.ui.ViewFinderKt;

public final class SeekBarWidgetKt extends FrameLayout implements SeekBarView {
    /**
     * Both callbacks start as shared no-ops so the listener can invoke them before callers set
     * their own.
     */
    private Function1<? super Integer, Unit> onControlMove = NoOpIntListener.INSTANCE;
    private Function1<? super Integer, Unit> onControlStoppedMovement = NoOpIntStopListener.INSTANCE;
    /**
     * Resolves R.id.progress for getTvProgressText, paired with delegatedProperties[0].
     */
    private final ReadOnlyProperty progressTextDelegate;
    private final ReadOnlyProperty titleTextDelegate;
    public Map<Integer, View> viewCache;
    private SeekBar seekBar;
    private SeekBarPresenter presenter;
    // Property metadata handed to the view delegates
    static final KProperty<Object>[] delegatedProperties = new KProperty[] {Reflection.property1(new PropertyReference1Impl(SeekBarWidgetKt.class, "tvProgressText", "getTvProgressText()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(SeekBarWidgetKt.class, "tvTitle", "getTvTitle()Landroid/widget/TextView;", 0))};

    public SeekBarWidgetKt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewCache = new LinkedHashMap();
        // The delegates are created before inflation, but the first read, getTvTitle below,
        // happens after inflate has added the views.
        this.progressTextDelegate = ViewFinderKt.bindView(this, R.id.progress);
        this.titleTextDelegate = ViewFinderKt.bindView(this, R.id.title);
        View.inflate(context, R.layout.view_height_control, this);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, WidgetStyleables.SeekBarWidget, 0, 0);
        TextView titleView = this.getTvTitle();
        String titleText;
        if (ta.hasValue(0)) {
            titleText = ta.getString(0);
        } else {
            titleText = "";
        }
        ta.recycle();

        titleView.setText(titleText);
        View barView = this.findViewById(R.id.bar);
        this.seekBar = (SeekBar) barView;
        SeekBar bar = this.seekBar;
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 42 shows as "42%".
                String text = progress + "%";
                progressTextOf(SeekBarWidgetKt.this).setText(text);
                // Read through the static accessor at call time, so it is null until setPresenter
                // runs and the presenter call is skipped.
                SeekBarPresenter current = presenterOf(SeekBarWidgetKt.this);
                if (current != null) {
                    current.onProgressChanged(progress);
                }
                SeekBarWidgetKt.this.getOnControlMove().invoke(progress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SeekBarPresenter current = presenterOf(SeekBarWidgetKt.this);
                if (current != null) {
                    // Reads the progress when tracking stops, which is the value the thumb was
                    // released on.
                    current.onProgressStopped(seekBar.getProgress());
                }
                SeekBarWidgetKt.this.getOnControlStoppedMovement().invoke(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    // Applies the default arguments selected by the bit mask
    public SeekBarWidgetKt(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker marker) {
        // Bit 2 nulls attrs and bit 4 zeroes defStyleAttr; the two-argument constructor passes 4.
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public SeekBarWidgetKt(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public final Function1<Integer, Unit> getOnControlMove() {
        return (Function1<Integer, Unit>) this.onControlMove;
    }

    public final void setOnControlMove(Function1<? super Integer, Unit> onControlMove) {
        this.onControlMove = onControlMove;
    }

    public final Function1<Integer, Unit> getOnControlStoppedMovement() {
        return (Function1<Integer, Unit>) this.onControlStoppedMovement;
    }

    public final void setOnControlStoppedMovement(Function1<? super Integer, Unit> onControlStoppedMovement) {
        this.onControlStoppedMovement = onControlStoppedMovement;
    }

    public final void setPresenter(SeekBarPresenter presenter) {
        this.presenter = presenter;
        // The presenter must be non-null here, because onViewAttached is called on it right away.
        presenter.onViewAttached();
    }

    @Override
    public void setHeight(int height) {
        // Label first, progress second: a changed progress fires onProgressChanged, which replaces
        // this label with the "N%" text.
        TextView progressText = this.getTvProgressText();
        String text = String.valueOf(height);
        progressText.setText(text);
        SeekBar bar = this.seekBar;
        bar.setProgress(height);
    }

    private final TextView getTvProgressText() {
        // Index 0 is the tvProgressText metadata and index 1 the tvTitle metadata; reordering the
        // array would swap which property each delegate is asked for.
        return (TextView) this.progressTextDelegate.getValue(this, delegatedProperties[0]);
    }

    private final TextView getTvTitle() {
        return (TextView) this.titleTextDelegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * Static accessors let the anonymous SeekBar listener reach the private presenter and progress
     * label.
     */
    public static final SeekBarPresenter presenterOf(SeekBarWidgetKt widget) {
        return widget.presenter;
    }

    public static final TextView progressTextOf(SeekBarWidgetKt widget) {
        return widget.getTvProgressText();
    }

}

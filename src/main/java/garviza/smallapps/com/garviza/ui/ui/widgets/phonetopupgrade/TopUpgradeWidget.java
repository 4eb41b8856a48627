/*
 * Compact view that shows one upgrade's icon and title; a presenter fills it through bindUpgrade,
 * and a tap goes to a replaceable callback. Inflation and view lookup happen once in the main
 * constructor. The other constructors only resolve defaults before delegating to it.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.phonetopupgrade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.UpgradePresentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import garviza.smallapps.com.roundedcorners.R;

import topupgrade.TopUpgradePresenter;
import topupgrade.TopUpgradeView;

/**
 * Shows the icon and title of one upgrade, inflated from view_top_upgrade_control. A tap anywhere
 * on the widget goes to onClick.
 */
public final class TopUpgradeWidget extends FrameLayout implements TopUpgradeView {
    /**
     * Starts as a no-op, so a tap before setOnClick does nothing.
     */
    private Function1<? super Boolean, Unit> onClick = clicked -> Unit.INSTANCE;
    /**
     * Filled from the inflated layout, so view_top_upgrade_control must contain ivIcon and
     * tvTitle.
     */
    private final ImageView icon;
    private final TextView title;

    public TopUpgradeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_top_upgrade_control, this);
        this.icon = (ImageView) findViewById(R.id.ivIcon);
        this.title = (TextView) findViewById(R.id.tvTitle);
        // The click always reports true.
        setOnClickListener(v -> this.onClick.invoke(true));
    }

    // Applies the default arguments selected by the bit mask
    public TopUpgradeWidget(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker marker) {
        // Bit value 2 drops attrs and bit value 4 zeroes defStyleAttr; mask 6 would pass null and
        // 0.
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public TopUpgradeWidget(Context context, AttributeSet attrs) {
        // Mask 4 forces defStyleAttr to 0 and keeps attrs.
        this(context, attrs, 0, 4, null);
    }

    /**
     * The presenter shows the stored upgrade at once.
     */
    public final void attachPresenter(TopUpgradePresenter presenter) {
        // Only onViewAttached is called; the widget keeps no reference to the presenter.
        presenter.onViewAttached();
    }

    @Override
    public void bindUpgrade(UpgradePresentModel<?> upgrade) {
        // Reads only the icon id and title from the model, so the element type does not matter
        // here.
        this.icon.setImageResource(upgrade.getIconId());
        this.title.setText(upgrade.getTitle());
    }

    public final void setOnClick(Function1<? super Boolean, Unit> onClick) {
        // The click listener reads this field at tap time, so a new callback applies at once.
        this.onClick = onClick;
    }
}

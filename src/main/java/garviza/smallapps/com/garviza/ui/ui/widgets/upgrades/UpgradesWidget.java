/*
 * Assembles the Corners tab from child controls, each wired to its own presenter: a
 * SchemaPresenterImpl for the four corner boxes, a seek bar presenter for size and a checkbox
 * presenter for the nav bar. The constructor inflates the layout, looks up views, loads the corner
 * schema and attaches the child presenters, in that order. User actions go from each control to
 * its presenter and then out through one of four callback fields, which the host replaces with the
 * setters.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.upgrades;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.UpgradePresentModel;
import app.schema.presenter.FlagSet;
import app.schema.presenter.SchemaPresenter;
import app.schema.presenter.SchemaPresenterImpl;
import app.schema.presenter.SchemaView;
import app.upgrades.CornerUpgradeModel;

import checkboxes.TransparentNavBarCheckboxPresenter;
import heightbar.UpgradeHeightSeekBarPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxWidget;
import garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar.SeekBarWidgetKt;
import garviza.smallapps.com.roundedcorners.R;

/**
 * The controls of the Corners tab, inflated from view_upgrades_control: the current corner upgrade
 * (a tap on it goes to onCurrentUpgradeClick), the four corner checkboxes, the size seek bar and
 * the transparent-nav-bar checkbox. Each control loads its stored value here and stores every
 * change before the matching callback runs.
 */
public final class UpgradesWidget extends FrameLayout implements SchemaView {
    /**
     * The callbacks start as no-ops, so changes before a setter runs are only stored.
     */
    private Function0<Unit> onCurrentUpgradeClick = () -> Unit.INSTANCE;
    /**
     * Receives the full four-corner FlagSet after each single box change.
     */
    private Function1<? super FlagSet, Unit> onSchemaClick = schema -> Unit.INSTANCE;
    /**
     * Receives the height value the seek bar reports.
     */
    private Function1<? super Integer, Unit> onUpgradeHeightChosen = height -> Unit.INSTANCE;
    private Function1<? super Boolean, Unit> onTransparentNavBarClick = checked -> Unit.INSTANCE;
    /**
     * icon and title show the current corner upgrade set through bindUpgrade.
     */
    private final ImageView icon;
    private final TextView title;
    /**
     * In FlagSet order: left top, right top, left bottom, right bottom.
     */
    private final CheckBox[] corners;
    /**
     * One listener shared by all four boxes, so any toggle rebuilds the whole schema.
     */
    private final CompoundButton.OnCheckedChangeListener cornerListener = (button, checked) -> onCornersChanged();
    /**
     * Created with this widget as its SchemaView, so its showSchema calls land here.
     */
    private final SchemaPresenter schemaPresenter;

    public UpgradesWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_upgrades_control, this);
        this.icon = (ImageView) findViewById(R.id.ivIcon);
        this.title = (TextView) findViewById(R.id.tvTitle);
        // The lambda reads the field on each tap, so a callback set later still takes effect.
        findViewById(R.id.vgCurrentUpgrade).setOnClickListener(v -> this.onCurrentUpgradeClick.invoke());

        // Until showSchema runs the boxes have no listener, so toggles made then are neither
        // stored nor reported.
        this.corners = new CheckBox[] {
                (CheckBox) findViewById(R.id.vCornerLeftTop),
                (CheckBox) findViewById(R.id.vCornerRightTop),
                (CheckBox) findViewById(R.id.vCornerLeftBottom),
                (CheckBox) findViewById(R.id.vCornerRightBottom)};
        // The corners array is filled first because showSchema walks it once the presenter loads.
        this.schemaPresenter = new SchemaPresenterImpl(this);
        // showSchema attaches the corner listener after setting the stored flags.
        this.schemaPresenter.loadSchema();

        SeekBarWidgetKt sizeBar = (SeekBarWidgetKt) findViewById(R.id.vUpgradeHeight);
        // The presenter is given the bar itself as its SeekBarView.
        sizeBar.setPresenter(new UpgradeHeightSeekBarPresenter(sizeBar));
        sizeBar.setOnControlMove(height -> {
            this.onUpgradeHeightChosen.invoke(height);
            return Unit.INSTANCE;
        });

        CheckboxWidget navBarCheckBox = (CheckboxWidget) findViewById(R.id.vTransparentNavBar);
        // Binds the box to the stored nav bar size through its own presenter.
        navBarCheckBox.setPresenter(new TransparentNavBarCheckboxPresenter(navBarCheckBox));
        navBarCheckBox.setOnItemClick(checked -> {
            this.onTransparentNavBarClick.invoke(checked);
            return Unit.INSTANCE;
        });
    }

    // Applies the default arguments selected by the bit mask
    public UpgradesWidget(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker marker) {
        // For i = 6 both defaults apply: attrs becomes null and defStyleAttr becomes 0.
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public UpgradesWidget(Context context, AttributeSet attrs) {
        // Mask 4 forces defStyleAttr to 0 and keeps attrs.
        this(context, attrs, 0, 4, null);
    }

    /**
     * Corner icons are turned by the upgrade's rotation, as in the picker list.
     */
    public final void bindUpgrade(UpgradePresentModel<CornerUpgradeModel> upgrade) {
        // The rotation comes from the upgrade's element; the icon id and title come from the
        // presented model.
        this.icon.setImageResource(upgrade.getIconId());
        this.icon.setRotation(upgrade.getElement().getRotation());
        this.title.setText(upgrade.getTitle());
    }

    /**
     * The listener is detached while the flags are set, so showing them stores nothing.
     */
    @Override
    public void showSchema(FlagSet schema) {
        // flags[i] pairs with corners[i], so the FlagSet getters must follow the order of the
        // corner array.
        boolean[] flags = {schema.getFirstFlag(), schema.getSecondFlag(), schema.getThirdFlag(), schema.getFourthFlag()};
        for (int i = 0; i < this.corners.length; i++) {
            this.corners[i].setOnCheckedChangeListener(null);
            this.corners[i].setChecked(flags[i]);
            // This is the only place the corner listener is attached.
            this.corners[i].setOnCheckedChangeListener(this.cornerListener);
        }
    }

    private void onCornersChanged() {
        // Unchecking right top while the others are checked yields FlagSet(true, false, true,
        // true).
        FlagSet schema = new FlagSet(this.corners[0].isChecked(), this.corners[1].isChecked(), this.corners[2].isChecked(), this.corners[3].isChecked());
        this.schemaPresenter.applyModel(schema);
        this.onSchemaClick.invoke(schema);
    }

    public final void setOnCurrentUpgradeClick(Function0<Unit> onCurrentUpgradeClick) {
        this.onCurrentUpgradeClick = onCurrentUpgradeClick;
    }

    public final void setOnSchemaClick(Function1<? super FlagSet, Unit> onSchemaClick) {
        this.onSchemaClick = onSchemaClick;
    }

    public final void setOnUpgradeHeightChosen(Function1<? super Integer, Unit> onUpgradeHeightChosen) {
        this.onUpgradeHeightChosen = onUpgradeHeightChosen;
    }

    public final void setOnTransparentNavBarClick(Function1<? super Boolean, Unit> onTransparentNavBarClick) {
        this.onTransparentNavBarClick = onTransparentNavBarClick;
    }
}

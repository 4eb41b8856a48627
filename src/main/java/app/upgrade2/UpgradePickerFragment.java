/*
 * A fragment that shows the currently selected corner upgrade in an UpgradesWidget and relays the
 * widget's events. Once onViewCreated has bound the widget, the lazily built UpgradePresenter
 * starts and pushes the current upgrade back through showUpgrade. Tapping the current upgrade goes
 * through the presenter to showUpgradePicker, which overlays an UpgradeFragment. A pick made there
 * goes first to the outside onUpgradeSelected listener and then to the presenter, which shows it
 * again. Schema, height and transparent-nav events go straight to listeners set by callers, and
 * each of these defaults to a shared no-op object.
 */
package app.upgrade2;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model.UpgradePresentModel;
import app.schema.presenter.FlagSet;
import app.upgrade.UpgradeFragment;
import app.upgrades.CornerUpgradeModel;

import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.UpgradesWidget;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import ui.base.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpgradePickerFragment extends BaseFragment implements UpgradeView {

    /**
     * A shared factory with no state, which newInstance delegates to.
     */
    public static final Factory factory = new Factory(null);

    /**
     * The presenter is created on the first getUpgradeComponent call rather than at construction,
     * then reused for as long as this fragment object lives; it receives this fragment as its
     * view.
     */
    private final Lazy upgradeComponent$delegate = LazyKt.lazy(new PresenterInitializer());

    /**
     * Null until bindWidget runs, and it stays null if the layout has no such view; showUpgrade
     * then does nothing.
     */
    private UpgradesWidget upgradesWidget;

    /**
     * An insertion-ordered map created in the constructor and emptied by clearViewCache from
     * onDestroyView.
     */
    public Map<Integer, View> viewCache4;

    /**
     * The four outward listeners are never null: the constructor installs the no-op objects, and
     * each setter rejects null.
     */
    private Function1<? super UpgradePresentModel<CornerUpgradeModel>, Unit> onUpgradeSelected;

    private Function1<? super Integer, Unit> onHeightChosen;

    private Function1<? super FlagSet, Unit> onSchemaSelected;

    private Function1<? super Boolean, Unit> onTransparentNavChanged;

    /**
     * Looks up the widget by id and attaches a fresh relay object for each event. The click relay
     * goes to the presenter. The other three relays read the current outward listener only when an
     * event fires, so a setter called after binding still takes effect.
     */
    private final void bindWidget(View view) {
        this.upgradesWidget = (UpgradesWidget) view.findViewById(garviza.smallapps.com.roundedcorners.R.id.vgUpgradesControl);
        UpgradesWidget widget = this.upgradesWidget;
        if (widget != null) {
            Object invoke = new CurrentUpgradeClick();
            widget.setOnCurrentUpgradeClick((Function0) invoke);
            Object invoke2 = new SchemaClick();
            widget.setOnSchemaClick((Function1) invoke2);
            Object invoke3 = new HeightChosen();
            widget.setOnUpgradeHeightChosen((Function1) invoke3);
            Object invoke4 = new TransparentNavChanged();
            widget.setOnTransparentNavBarClick((Function1) invoke4);
        }
    }

    @Override
    public void showUpgradePicker() {
        FragmentActivity activity = this.getActivity();
        FragmentManager manager = null;
        if (activity != null) {
            manager = activity.getSupportFragmentManager();
        }
        final String TAG = "Upgrade_picker_fragment";
        UpgradeFragment fragment = UpgradeFragment.Companion.newInstance(1);
        Object invoke = new UpgradeSelected();
        fragment.setOnUpgradeSelected((Function1) invoke);
        if (manager != null) {
            // Adds the picker over the activity's content root with an open transition and pushes
            // it on the back stack under the same tag, so Back pops it off again.
            manager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(android.R.id.content, fragment, TAG).addToBackStack(TAG).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system attaches the returned view to
        // container itself.
        View view = inflater.inflate(garviza.smallapps.com.roundedcorners.R.layout.fragment_corners_upgrade, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void showUpgrade(UpgradePresentModel<CornerUpgradeModel> upgrade) {
        Intrinsics.checkNotNullParameter(upgrade, "upgrade");
        // If the widget was never found, the upgrade is dropped without an error.
        UpgradesWidget w = this.upgradesWidget;
        if (w != null) {
            w.bindUpgrade(upgrade);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The widget must be bound before start, because start calls showUpgrade at once, and that
        // needs upgradesWidget to be set before anything appears.
        this.bindWidget(view);
        this.getUpgradeComponent().start();
    }

    /**
     * Each setter keeps only the latest listener; an earlier one is replaced, not chained.
     */
    public final void setOnUpgradeSelected(Function1<? super UpgradePresentModel<CornerUpgradeModel>, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onUpgradeSelected = listener;
    }

    public final void setOnHeightChosen(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onHeightChosen = listener;
    }

    public final void setOnSchemaSelected(Function1<? super FlagSet, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onSchemaSelected = listener;
    }

    public final void setOnTransparentNavChanged(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onTransparentNavChanged = listener;
    }

    /**
     * The first call runs PresenterInitializer, and later calls return that same presenter.
     */
    private final UpgradePresenter getUpgradeComponent() {
        Lazy delegate = this.upgradeComponent$delegate;
        return (UpgradePresenter) delegate.getValue();
    }

    public static final UpgradePickerFragment newInstance() {
        return factory.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void clearViewCache() {
        this.viewCache4.clear();
    }

    /**
     * The casts only narrow the declared generic type; the stored listener object is returned as
     * it is.
     */
    public final Function1<UpgradePresentModel<CornerUpgradeModel>, Unit> getOnUpgradeSelected() {
        return (Function1<UpgradePresentModel<CornerUpgradeModel>, Unit>) (Function1) this.onUpgradeSelected;
    }

    public final Function1<Integer, Unit> getOnHeightChosen() {
        return (Function1<Integer, Unit>) this.onHeightChosen;
    }

    public final Function1<FlagSet, Unit> getOnSchemaSelected() {
        return (Function1<FlagSet, Unit>) this.onSchemaSelected;
    }

    public final Function1<Boolean, Unit> getOnTransparentNavChanged() {
        return (Function1<Boolean, Unit>) this.onTransparentNavChanged;
    }

    public UpgradePickerFragment() {
        super();
        // These defaults let the relay classes invoke the listeners without null checks.
        this.onUpgradeSelected = IgnoreUpgrade.INSTANCE;
        this.onSchemaSelected = IgnoreSchema.INSTANCE;
        this.onHeightChosen = IgnoreHeight.INSTANCE;
        this.onTransparentNavChanged = IgnoreTransparentNav.INSTANCE;
        this.viewCache4 = new LinkedHashMap<>();
    }

    public static final class Factory {

        public final UpgradePickerFragment create() {
            return new UpgradePickerFragment();
        }

        /**
         * The marker constructor only forwards here, so create always yields a new fragment with
         * the default listeners.
         */
        private Factory() {
            super();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Runs at most once, on the first presenter access, and passes this fragment as the
     * presenter's view.
     */
    final class PresenterInitializer extends Lambda<UpgradePresenter> implements Function0<UpgradePresenter> {

        @Override
        public final UpgradePresenter invoke() {
            // Mask bit 1 makes the presenter use its default mapper.
            return new UpgradePresenter(UpgradePickerFragment.this, null, 2, null);
        }

        PresenterInitializer() {
            super(0);
        }

    }

    final class CurrentUpgradeClick extends Lambda implements Function0 {

        /**
         * This goes through the presenter instead of opening the picker directly; the presenter's
         * openUpgradePicker calls back into this fragment's showUpgradePicker.
         */
        final void click() {
            UpgradePickerFragment.controllerOf(UpgradePickerFragment.this).openUpgradePicker();
        }

        CurrentUpgradeClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            final Unit invoke;
            invoke = Unit.INSTANCE;
            this.click();
            return invoke;
        }

    }

    final class HeightChosen extends Lambda implements Function1 {

        final void heightChosen(int it) {
            // The listener is fetched when the event fires, so whichever listener is set at that
            // moment receives the boxed height.
            UpgradePickerFragment.this.getOnHeightChosen().invoke(Integer.valueOf(it));
        }

        HeightChosen() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            final Unit ret;
            ret = Unit.INSTANCE;
            // A null argument throws here during unboxing.
            this.heightChosen(((Number) p1).intValue());
            return ret;
        }

    }

    final class SchemaClick extends Lambda implements Function1 {

        final void schemaClick(FlagSet data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The data is forwarded unchanged to the current schema listener after the null check.
            UpgradePickerFragment.this.getOnSchemaSelected().invoke(data);
        }

        SchemaClick() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            final Unit ret;
            ret = Unit.INSTANCE;
            this.schemaClick((FlagSet) p1);
            return ret;
        }

    }

    final class TransparentNavChanged extends Lambda implements Function1 {

        final void transparentNavChanged(boolean it) {
            // The flag is boxed and passed to whichever listener is set when the event arrives.
            UpgradePickerFragment.this.getOnTransparentNavChanged().invoke(Boolean.valueOf(it));
        }

        TransparentNavChanged() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            final Unit ret;
            ret = Unit.INSTANCE;
            this.transparentNavChanged(((Boolean) p1).booleanValue());
            return ret;
        }

    }

    final class UpgradeSelected extends Lambda implements Function1 {

        final void accept(UpgradePresentModel upgradePresentModel) {
            Intrinsics.checkNotNullParameter(upgradePresentModel, "upgradePresentModel");
            // The order matters here: the outside listener hears about the pick first, and then
            // the presenter tells this fragment to showUpgrade it, which rebinds the widget.
            UpgradePickerFragment.this.getOnUpgradeSelected().invoke(upgradePresentModel);
            UpgradePickerFragment.controllerOf(UpgradePickerFragment.this).presentUpgrade(upgradePresentModel);
        }

        UpgradeSelected() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            final Unit ret;
            ret = Unit.INSTANCE;
            this.accept((UpgradePresentModel) p1);
            return ret;
        }

    }

    /**
     * A static accessor the relay classes use to reach the presenter; calling it creates the
     * presenter if it does not exist yet.
     */
    public static final UpgradePresenter controllerOf(UpgradePickerFragment it) {
        return it.getUpgradeComponent();
    }
}

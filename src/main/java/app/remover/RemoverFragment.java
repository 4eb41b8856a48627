/*
 * Hosts the remover screen and wires its widgets to a lazily built RemoverPresenter. When the view
 * is created it looks up the height seek bar, the landscape and boot checkboxes, the top upgrade
 * widget and, in one branch, the status-bar checkbox, and attaches a presenter to each. Seek-bar
 * moves go through the presenter to whatever listener setOnHeightChanged installed. A click on the
 * upgrade widget makes the presenter call showUpgradePicker, which opens UpgradeFragment; the
 * choice made there goes to onUpgradeSelected and then back through the presenter to showUpgrade.
 * The presenter is started in onCreate and stopped in onDestroyView, where the cached view lookups
 * are also dropped.
 */
package app.remover;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model.UpgradePresentModel;
import app.upgrade.UpgradeFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import upgrademodel.RemoverUpgradeModel;
import ui.base.BaseFragment;
import app.ui.ViewVisibilityKt;
import checkboxes.BootCheckboxPresenter;
import checkboxes.CoverStatusBarCheckboxPresenter;
import checkboxes.LandscapeCheckboxPresenter;
import heightbar.HeightSeekBarPresenter;
import topupgrade.TopUpgradePresenter;

import garviza.smallapps.com.roundedcorners.R;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxWidget;
import garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar.SeekBarWidgetKt;
import garviza.smallapps.com.garviza.ui.ui.widgets.phonetopupgrade.TopUpgradeWidget;

public final class RemoverFragment extends BaseFragment implements RemoverView {

    /**
     * Single Companion; its create() returns a new fragment with no arguments.
     */
    public static final Companion companion = new Companion(null);
    /**
     * These widget fields stay null until onViewCreated binds them; statusBarCheckBox also stays
     * null when bindStatusBarCheckBox takes the hiding branch.
     */
    private SeekBarWidgetKt heightSeekBar;
    private CheckboxWidget landscapeCheckBox;
    private CheckboxWidget bootCheckBox;
    private CheckboxWidget statusBarCheckBox;
    private TopUpgradeWidget topUpgradeWidget;
    // Views already looked up by id
    public Map<Integer, View> viewCache8 = new LinkedHashMap<>();

    /**
     * Placeholder callbacks, so a host that never calls the setters gets no-op behaviour instead
     * of a null callback.
     */
    private Function1<? super UpgradePresentModel<RemoverUpgradeModel>, Unit> onUpgradeSelected = NoOpUpgradeListener.instance;
    private Function1<? super Boolean, Unit> onCoverStatusBarChanged = NoOpCoverStatusBarListener.instance;

    /**
     * The first call builds the RemoverPresenter through PresenterProvider, and every later call
     * returns that same instance.
     */
    private final RemoverPresenter getPresenter() {
        return (RemoverPresenter) presenterLazy.getValue();
    }

    /**
     * Built on first use, which is onCreate or an earlier setOnHeightChanged call, whichever comes
     * first.
     */
    private final Lazy presenterLazy = LazyKt.lazy(new PresenterProvider());

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        // Starts the presenter once for this fragment instance; the matching stop() runs in
        // onDestroyView.
        this.getPresenter().start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_remover, container, false);
    }

    @Override
    public void showUpgrade(final UpgradePresentModel<RemoverUpgradeModel> upgrade) {
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
        // topUpgradeWidget is only assigned in bindTopUpgradeWidget, so a call before
        // onViewCreated fails with the uninitialized-property exception instead of a
        // NullPointerException.
        if (this.topUpgradeWidget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vTopUpgradeWidget");
        }
        this.topUpgradeWidget.bindUpgrade(upgrade);
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the base class tears down the view, and the cache is
        // then cleared so no views from the old hierarchy are returned later.
        this.getPresenter().stop();
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override // RemoverView
    public void showUpgradePicker() {
        final FragmentActivity activity = this.getActivity();
        // getActivity() is null when the fragment is not attached; the picker is then still
        // created but never shown.
        FragmentManager fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;

        UpgradeFragment upgradeFragment = UpgradeFragment.Companion.newInstance(0);
        // The picker reports its choice through UpgradeSelectedListener, which notifies
        // onUpgradeSelected first and the presenter second.
        upgradeFragment.setOnUpgradeSelected(new UpgradeSelectedListener());

        if (fragmentManager != null) {
            // Added over the activity's content root and pushed on the back stack under the same
            // tag, so Back removes the picker.
            fragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, upgradeFragment, "Upgrade_picker_fragment")
                    .addToBackStack("Upgrade_picker_fragment").commit();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each bind step looks up its widget in this freshly inflated view and attaches a new
        // presenter, so the widgets are rebound every time the view is recreated.
        this.bindHeightControl(view);
        this.bindLandscapeCheckBox(view);
        this.bindBootCheckBox(view);
        this.bindTopUpgradeWidget(view);
        this.bindStatusBarCheckBox(view);
    }

    private final void bindBootCheckBox(View v) {
        // If the layout lacks this id, the null check throws before the cast.
        View bootCheckboxView = v.findViewById(R.id.vBootCheckBox);
        Intrinsics.checkExpressionValueIsNotNull(bootCheckboxView, "v.findViewById(R.id.vBootCheckBox)");
        this.bootCheckBox = (CheckboxWidget)bootCheckboxView;
        CheckboxWidget bootCheckboxWidget = this.bootCheckBox;
        bootCheckboxWidget.setPresenter(new BootCheckboxPresenter(this.bootCheckBox));
    }

    private final void bindStatusBarCheckBox(View v) {
        // Case-sensitive test of whether the first string contains the second; with these two
        // literals it is false, so the else branch binds the checkbox.
        if (kotlin.text.StringsKt.contains("roundedcorners", "garviza", false)) {
            // The cached lookup relies on getView(), which is already set here because
            // onViewCreated runs after onCreateView returns.
            LinearLayout statusBarCheckboxContainer = (LinearLayout) _$_findCachedViewById(R.id.vgStatusBarCheckboxContainer);
            Intrinsics.checkExpressionValueIsNotNull(statusBarCheckboxContainer, "vgStatusBarCheckboxContainer");
            ViewVisibilityKt.setGone(statusBarCheckboxContainer);
        } else {
            View statusbarCheckboxView = v.findViewById(R.id.vCoverStatusBarCheckbox);
            Intrinsics.checkExpressionValueIsNotNull(statusbarCheckboxView, "v.findViewById(R.id.vCoverStatusBarCheckbox)");
            this.statusBarCheckBox = (CheckboxWidget)statusbarCheckboxView;
            CheckboxWidget statusbarCheckboxWidget = this.statusBarCheckBox;
            statusbarCheckboxWidget.setPresenter(new CoverStatusBarCheckboxPresenter(this.statusBarCheckBox));
            // CoverStatusBarListener reads onCoverStatusBarChanged at click time, so a setter call
            // made after binding still takes effect.
            this.statusBarCheckBox.setOnItemClick(new CoverStatusBarListener());
        }
    }

    /**
     * Replaces the callback run when the picker reports a choice; null is rejected.
     */
    public final void setOnUpgradeSelected(Function1<? super UpgradePresentModel<RemoverUpgradeModel>, Unit> function) {
        Intrinsics.checkParameterIsNotNull(function, "<set-?>");
        onUpgradeSelected = function;
    }

    /**
     * Replaces the callback run on each status-bar checkbox change; null is rejected.
     */
    public final void setOnCoverStatusBarChanged(Function1<? super Boolean, Unit> function) {
        Intrinsics.checkParameterIsNotNull(function, "<set-?>");
        onCoverStatusBarChanged = function;
    }

    private final void bindHeightControl(View v) {
        View heightSeekBarView = v.findViewById(R.id.vHeightControl);
        Intrinsics.checkExpressionValueIsNotNull(heightSeekBarView, "v.findViewById(R.id.vHeightControl)");
        this.heightSeekBar = (SeekBarWidgetKt) heightSeekBarView;
        SeekBarWidgetKt hSeekBarWidget = this.heightSeekBar;
        hSeekBarWidget.setPresenter(new HeightSeekBarPresenter(this.heightSeekBar));
        // Each move goes through HeightListener to RemoverPresenter.changeHeight and on to the
        // listener given to setOnHeightChanged.
        this.heightSeekBar.setOnControlMove(new HeightListener());
    }

    private final void bindLandscapeCheckBox(View v) {
        View landscapeCheckBoxView = v.findViewById(R.id.vCheckBoxLandscape);
        Intrinsics.checkExpressionValueIsNotNull(landscapeCheckBoxView, "v.findViewById(R.id.vCheckBoxLandscape)");
        this.landscapeCheckBox = (CheckboxWidget)landscapeCheckBoxView;
        CheckboxWidget landscapeCheckboxWidget = this.landscapeCheckBox;
        landscapeCheckboxWidget.setPresenter(new LandscapeCheckboxPresenter(this.landscapeCheckBox));
    }

    private final void bindTopUpgradeWidget(View v) {
        View topUpgradeWidgetView = v.findViewById(R.id.vTopUpgradeWidget);
        Intrinsics.checkExpressionValueIsNotNull(topUpgradeWidgetView, "v.findViewById(R.id.vTopUpgradeWidget)");
        this.topUpgradeWidget = (TopUpgradeWidget)topUpgradeWidgetView;
        TopUpgradeWidget upgradeWidget = this.topUpgradeWidget;
        upgradeWidget.attachPresenter(new TopUpgradePresenter(this.topUpgradeWidget, null, 2, null));
        // Any click, whatever Boolean the widget passes, asks the presenter to open the upgrade
        // picker.
        this.topUpgradeWidget.setOnClick(new UpgradeClickListener());
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache8.clear();
    }

    /**
     * Returns the cached view for id, or looks it up under getView() and caches it. It returns
     * null without caching when there is no view yet or the id is not found, so a later call tries
     * the lookup again.
     */
    public View _$_findCachedViewById(int id) {
        View view = this.viewCache8.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            if (view == null) {
                return null;
            }

            this.viewCache8.put(id, view);
        }

        return view;
    }

    /**
     * Adapts the seek bar's callback to the presenter; any Number argument is truncated to int,
     * for example 12.7 becomes 12.
     */
    final class HeightListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            e(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void e(int height) {
            getPresenter().changeHeight(height);
        }

        HeightListener() {
            super(1);
        }
    }

    /**
     * Sends the picker's choice to the host-set onUpgradeSelected and then to the presenter, which
     * shows it in the top widget through showUpgrade.
     */
    private final class UpgradeSelectedListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            e((UpgradePresentModel)o);
            return Unit.INSTANCE;
        }

        public final void e(UpgradePresentModel upgradePresentModel) {
            Intrinsics.checkParameterIsNotNull(upgradePresentModel, "upgradePresentModel");
            RemoverFragment.this.getOnUpgradeSelected().invoke(upgradePresentModel);
            getPresenter().presentUpgrade(upgradePresentModel);
        }

        UpgradeSelectedListener() {
            super(1);
        }
    }

    /**
     * Passes the checkbox state straight to onCoverStatusBarChanged; a null argument fails while
     * unboxing.
     */
    private final class CoverStatusBarListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            this.e((Boolean)o);
            return Unit.INSTANCE;
        }

        public final void e(boolean isChecked) {
            RemoverFragment.this.getOnCoverStatusBarChanged().invoke(isChecked);
        }

        CoverStatusBarListener() {
            super(1);
        }
    }

    /**
     * The unchecked cast only narrows the stored wildcard type for callers; it is not checked at
     * run time.
     */
    public final Function1<UpgradePresentModel<RemoverUpgradeModel>, Unit> getOnUpgradeSelected() {
        return (Function1<UpgradePresentModel<RemoverUpgradeModel>, Unit>) (Function1) this.onUpgradeSelected;
    }

    public final Function1<Boolean, Unit> getOnCoverStatusBarChanged() {
        return (Function1<Boolean, Unit>) this.onCoverStatusBarChanged;
    }

    /**
     * The fragment does not keep this value: it is handed to the presenter, building the presenter
     * first if needed, and replaces the no-op height listener there.
     */
    public final void setOnHeightChanged(Function1<? super Integer, Unit> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.getPresenter().setHeightListener(value);
    }

    /**
     * Factory for presenterLazy; it runs once and ties the presenter to this fragment as its
     * RemoverView.
     */
    private final class PresenterProvider extends Lambda<RemoverPresenter> implements Function0<RemoverPresenter> {
        @Override
        public final RemoverPresenter invoke() {
            return new RemoverPresenter(RemoverFragment.this);
        }

        PresenterProvider() {
            super(0);
        }
    }

    final class UpgradeClickListener extends Lambda implements Function1 {
        UpgradeClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            e((Boolean) o);
            return Unit.INSTANCE;
        }

        public final void e(boolean isChecked) {
            getPresenter().onUpgradeClicked();
        }
    }

    /**
     * The constructor taking DefaultConstructorMarker only delegates to the private one, which is
     * how the static field above is created.
     */
    public static final class Companion {
        public final RemoverFragment create() {
            return new RemoverFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}

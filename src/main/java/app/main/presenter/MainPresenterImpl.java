/*
 * Presenter for the main screen: it reads state and settings from the interactor and pushes them
 * into MainView. start must run first, because it sends the fragment list to the view and seeds
 * currentFragmentId, which setFragmentId compares against. updateLicense is the only method here
 * that writes the service switch, and most other setters read that switch before touching the
 * view. selectTab and bindModel write interactor state without checking the switch, and
 * onVisibilityChanged does nothing.
 */
package app.main.presenter;

import app.corners.MenuItemPresentModel;
import app.model.UpgradePresentModel;
import app.navbar2.NavBarSpec;
import app.schema.presenter.FlagSet;

import app.mvp.BasePresenter;

import p1.NavBarUpgradeModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Most setters return early while the service switch is off (isServiceActivated), so calls made in that state
 * are dropped, not queued for later.
 */
public final class MainPresenterImpl extends BasePresenter<MainView> implements MainPresenter {

    /*现在片段ID*/
    private String currentFragmentId;

    public MainPresenterImpl(MainView view) {
        super(view);
    }

    @Override
    public void start() {
        // The first menu item gives the initial fragment, so the menu list must not be empty;
        // get(0) on an empty list throws IndexOutOfBoundsException.
        final MenuItemPresentModel menuItem = getInteractor().getMenuItems().get(0);
        final String id = menuItem.getFragmentId();
        getView().setFragments(getInteractor().getMenuItems());
        // The licensed flag shows the switch as stored when start runs, before any updateLicense
        // call.
        getView().setLicensed(getInteractor().isServiceActivated());
        getView().setFragmentTitle(id);
        // Seeds the cache, so a later setFragmentId with this same id leaves the title alone.
        currentFragmentId = id;
    }


    @Override
    public void applyScheme(FlagSet flags) {
        if (!getInteractor().isServiceActivated()) return;
        getView().setSchemeColors(flags);
    }

    @Override
    public void setAccentColor(int flag) {
        if (!getInteractor().isServiceActivated()) return;
        getView().setNavBarTransparency(flag);
    }



    @Override
    public void setNavigationColor(int i) {
        if (!getInteractor().isServiceActivated()) return;
        getView().setCornerSize(i);
    }


    @Override
    public void setFragmentId(String fragmentId) {
        // Intrinsics.areEqual is a null-safe equals. With the current id "a", passing "a" does
        // nothing, while passing "b" sets the title and caches "b". Before start, the cache is
        // null, so any non-null id passes.
        if (!Intrinsics.areEqual(fragmentId, this.currentFragmentId)) {
            getView().setFragmentTitle(fragmentId);
            currentFragmentId = fragmentId;
        }

    }


    @Override
    public void setOpacity(int i) {
        if (!getInteractor().isServiceActivated()) return;
        getView().setOpacityValue(i);
    }

    @Override
    public void setModelItem(NavBarUpgradeModel item) {
        if (!getInteractor().isServiceActivated()) return;
        getView().setNavBarImage(item.getImageRes());
    }

    @Override
    public void updateLicense(boolean purchased, boolean validated) {
        // Only a validated result changes the stored service switch; an unvalidated one shows the empty
        // state and leaves the interactor untouched.
        if (validated) {
            // The switch is stored before the view calls, so later setter checks already see the
            // new value.
            getInteractor().setServiceActivated(purchased);
            if (purchased) {
                getView().showContent();
                getView().renderScheme(
                        getInteractor().isHideOnLandscape(),
                        getInteractor().getLayoutConfig(),
                        getInteractor().getNotchInfo(),
                        getInteractor().getNavBarSpec());
                // The interactor's nav bar size is used as the tab index to select.
                getView().setSelectedTab(getInteractor().getNavBarSize());
            } else {
                getView().hideLoading();
                getView().hideContent();
            }
        } else {
            getView().setLicensed(false);
            getView().showEmptyState();
        }
    }

    @Override
    public void updateBadge(boolean targetValue) {
        if (!getInteractor().isServiceActivated()) return;

        getView().setSelectedTab(getInteractor().getNavBarSize());
    }

    @Override
    public void setCornerStyle(boolean isStyled) {
        if (!getInteractor().isServiceActivated()) return;
        final NavBarSpec spec = getInteractor().getNavBarSpec();
        // Mask 30 keeps every property of the spec except the first, which becomes false
        getView().setStyle(isStyled ? spec : NavBarSpec.copy$default(spec, false, null, 0.0F, 0, null, 30, null));
    }

    @Override
    public void onUpgradeRequested(UpgradePresentModel<?> upgrade) {
        if (!getInteractor().isServiceActivated()) return;

        getInteractor().setCurrentTopUpgrade(upgrade.getId());
        // Progress is read after setCurrentTopUpgrade so it reflects the request just made.
        final int target = getInteractor().getHeight();
        getView().showUpgradeProgress(upgrade.getImageId(), target);
    }

    @Override
    public void setEnabledFlag(boolean flag) {
        if (!getInteractor().isServiceActivated()) return;
        getView().setCoverStatusBar(flag);
    }

    @Override
    public void bindModel(UpgradePresentModel<?> model) {
        // Runs without the service-switch check that most other calls here apply.
        getInteractor().setCurrentUpgrade(model.getId());
        getView().setCornerImage(model.getImageId());
    }

    @Override
    public void selectTab(int itemIndex) {

        // The index is stored only as the interactor's nav bar height; nothing is sent to the
        // view.
        getInteractor().setNavBarHeight(itemIndex);
    }

    @Override
    public void onVisibilityChanged(boolean surfaceVisible) {

    }

}

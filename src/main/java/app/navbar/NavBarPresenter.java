/*
 * Thin presenter for the nav-bar screen that passes both view events straight back to NavBarView
 * without reading or writing settings.
 */
package app.navbar;

import app.model.UpgradePresentModel;
import app.mvp.BasePresenter;

import p1.NavBarUpgradeModel;

/**
 * Routes upgrade clicks and selections of the nav-bar screen back to the view. The picker stores
 * the selection itself.
 */
public final class NavBarPresenter extends BasePresenter<NavBarView> {

    public NavBarPresenter(NavBarView view) {
        super(view);
    }

    public void onUpgradeClicked() {
        getView().showUpgradePicker();
    }

    /**
     * The element must be a NavBarUpgradeModel; the picker of type 2 hands back only those.
     */
    public void selectUpgrade(UpgradePresentModel<?> upgrade) {
        // The cast is unchecked, so it passes here whatever the element type is.
        getView().showUpgrade((UpgradePresentModel<NavBarUpgradeModel>) upgrade);
    }
}

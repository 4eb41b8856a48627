/*
 * Contract between NavBarPresenter and the nav-bar screen; the presenter calls showUpgradePicker
 * on an upgrade click and showUpgrade after a selection.
 */
package app.navbar;

import app.model.UpgradePresentModel;
import app.mvp.View2;

import p1.NavBarUpgradeModel;

/**
 * Contract the presenter drives: show a chosen nav-bar decoration, or open the upgrade picker.
 */
public interface NavBarView extends View2 {

    void showUpgrade(UpgradePresentModel<NavBarUpgradeModel> upgrade);

    void showUpgradePicker();
}

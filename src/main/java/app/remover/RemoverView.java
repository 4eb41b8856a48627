/*
 * Screen actions RemoverPresenter drives: show a chosen upgrade and open the upgrade picker.
 */
package app.remover;

import app.model.UpgradePresentModel;
import app.mvp.View2;

import upgrademodel.RemoverUpgradeModel;

public interface RemoverView extends View2 {

    void showUpgrade(UpgradePresentModel<RemoverUpgradeModel> upgrade);
    void showUpgradePicker();
}

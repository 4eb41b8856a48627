/*
 * The display side of UpgradePresenter: it shows one converted upgrade and opens a picker on
 * request.
 */
package app.upgrade2;

import app.model.UpgradePresentModel;
import app.mvp.View2;
import app.upgrades.CornerUpgradeModel;

public interface UpgradeView extends View2 {

    public abstract void showUpgrade(UpgradePresentModel<CornerUpgradeModel> upgradePresentModel);

    public abstract void showUpgradePicker();

}

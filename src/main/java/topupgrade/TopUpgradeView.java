/*
 * View side of TopUpgradePresenter, which binds one mapped upgrade on attach.
 */
package topupgrade;

import app.model.UpgradePresentModel;
import app.mvp.View2;

/**
 * Shows one upgrade (icon and title).
 */
public interface TopUpgradeView extends View2 {
    void bindUpgrade(UpgradePresentModel<?> upgrade);
}

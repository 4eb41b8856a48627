/*
 * Combines the Settings2 and ItemCatalog contracts with getters that build composite settings
 * objects for layout, nav bar, theme and notch, plus a status bar height.
 */
package app.prefs;

import app.corners.ItemCatalog;
import app.upgrades.CornerUpgradeModel;
import upgrademodel.RemoverUpgradeModel;
import app.model.RoundedCornerState;
import app.navbar.NotchInfo;
import app.navbar2.NavBarSpec;
import app.settings2.Settings2;

public interface SettingsFacade extends Settings2, ItemCatalog {
    RoundedCornerState getLayoutConfig();

    NavBarSpec getNavBarSpec();

    RemoverUpgradeModel getCurrentTheme();

    NotchInfo getNotchInfo();

    CornerUpgradeModel getSelectedUpgrade();

    int getStatusBarHeight();
}

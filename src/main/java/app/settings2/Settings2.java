/*
 * Contract for reading and writing the app's saved settings as setter and getter pairs: corner
 * flags, heights, navigation bar options, upgrade state, the service flag and display flags.
 * PreferencesSettings implements it on SharedPreferences, and each of its getters returns a
 * default when nothing has been stored.
 */
package app.settings2;

import app.schema.presenter.FlagSet;

public interface Settings2 {

    /**
     * FlagSet order is left top, right top, left bottom, right bottom, matching getRoundedCorners.
     */
    void setRoundedCorners(FlagSet value);

    void setHeight(int height);

    void setNavBarTransparent(boolean isNavBarTransparent);

    void setUpgradeHeight(int height);

    /**
     * Takes a flag, while getNavBarSize returns an int; PreferencesSettings stores either a
     * measured size or 0.
     */
    void setNavBarSize(boolean useNavBarSize);

    void setRebootRestart(boolean value);

    void setCurrentUpgrade(int upgradeId);

    void setServiceActivated(boolean isServiceActivated);

    void setNavBarHeight(int height);

    void setNavBarUpgrade(int upgrade);

    void setNavBarTransparency(int alpha);

    void setHideOnLandscape(boolean value);

    void setNavBarMaskVisible(boolean navBarMaskVisible);

    void setUnlockedUpgrades(String unlockedUpgraders);

    void setSponsoredInfoShow(boolean isToShow);

    void setCurrentTopUpgrade(int value);

    void setStatusBarCovered(boolean value);

    FlagSet getRoundedCorners();

    int getHeight();

    boolean isNavBarTransparent();

    int getUpgradeHeight();

    int getNavBarSize();

    boolean isRebootRestart();

    int getCurrentUpgrade();

    boolean isServiceActivated();

    int getNavBarHeight();

    int getNavBarUpgrade();

    int getNavBarTransparency();

    boolean isHideOnLandscape();

    boolean isNavBarMaskVisible();

    String getUnlockedUpgrades();

    boolean isSponsoredInfoShow();

    int getCurrentTopUpgrade();

    boolean isStatusBarCovered();
}

/*
 * Acts as the single settings object: scalar getters and setters forward to a PreferencesSettings
 * store, list getters forward to a DefaultItemCatalog, and composite getters mix stored values
 * with catalog lookups. Stored ids such as the current upgrade, the current top upgrade and the
 * nav bar upgrade are resolved against flattened catalog categories. When no entry matches, the
 * first entry is used. Both delegates are built from BaseApp.getAppContext() on the first
 * getInstance call, so that context must exist by then.
 */
package app.prefs;

import app.corners.CornerCatalog;
import app.corners.DefaultItemCatalog;
import app.corners.ItemCatalog;
import app.corners.MenuItemPresentModel;
import app.model.Coordinates;
import app.upgrades.CornerUpgradeModel;
import p1.NavBarUpgradeModel;
import upgrademodel.RemoverUpgradeModel;
import app.model.RoundedCornerState;
import app.navbar.NotchInfo;
import app.navbar2.NavBarSpec;
import app.schema.presenter.FlagSet;
import app.settings2.PreferencesSettings;
import app.settings2.Settings2;
import app.topics.Category;
import app.topics.TopicUpgrades;

import java.util.List;

import garviza.smallapps.com.garviza.ui.BaseApp;

public class SettingsManager implements SettingsFacade {

    /**
     * Receives every scalar read and write; this class keeps no copies of its own, so each getter
     * asks the store again.
     */
    private Settings2 prefs;
    /**
     * Supplies the overlay, decoration, background and menu item lists that the lookups and list
     * getters use.
     */
    private ItemCatalog catalog;

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static SettingsFacade instance;


    /**
     * Private so instances come only from getInstance.
     */
    private SettingsManager() {
        prefs = new PreferencesSettings(BaseApp.getAppContext());
        catalog = new DefaultItemCatalog(BaseApp.getAppContext());
    }

    /**
     * Flattens the given categories and returns the entry whose id equals id, or the first entry
     * when none does. For ids 3, 7 and 9, asking for 7 returns the second entry and asking for 5
     * returns the first. An empty flattened list makes get(0) throw IndexOutOfBoundsException
     * before the loop runs.
     */
    private CornerUpgradeModel findCorner(List<Category> catalog, int id) {
        List<CornerUpgradeModel> upgrades = TopicUpgrades.flattenCornerUpgrades(catalog);
        CornerUpgradeModel fallback = upgrades.get(0);
        for (CornerUpgradeModel item : upgrades) {
            if (item.getId() == id) {
                fallback = item;
                break;
            }
        }
        return fallback;
    }

    public static SettingsFacade getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    /**
     * Uses the same first-match-or-first-entry rule as findCorner, over nav bar upgrades taken
     * from the decoration categories.
     */
    private NavBarUpgradeModel findNavBarUpgrade(List<Category> catalog, int id) {
        List<NavBarUpgradeModel> upgrades = TopicUpgrades.flattenNavBarUpgrades(catalog);
        NavBarUpgradeModel fallback = upgrades.get(0);
        for (NavBarUpgradeModel item : upgrades) {
            if (item.getId() == id) {
                fallback = item;
                break;
            }
        }
        return fallback;
    }

    /**
     * Uses the same rule over remover upgrades from the background categories; getNotchInfo and
     * getCurrentTheme both resolve through it.
     */
    private RemoverUpgradeModel findTheme(List<Category> catalog, int id) {
        List<RemoverUpgradeModel> upgrades = TopicUpgrades.flattenRemoverUpgrades(catalog);
        RemoverUpgradeModel fallback = upgrades.get(0);
        for (RemoverUpgradeModel item : upgrades) {
            if (item.getId() == id) {
                fallback = item;
                break;
            }
        }
        return fallback;
    }

    @Override
    public RoundedCornerState getLayoutConfig() {
        // The second argument is always false here; the height and corner flags come from the
        // store, and the corner upgrade comes from the overlay lookup.
        return new RoundedCornerState(
                getUpgradeHeight(),
                false,
                getRoundedCorners(),
                getSelectedUpgrade()
        );
    }

    @Override
    public NavBarSpec getNavBarSpec() {
        // The stored transparency is divided by 100 as a float, so 40 becomes 0.4. The offset is
        // the negated nav bar height, so a height of 48 gives coordinates (0, -48).
        return new NavBarSpec(
                isNavBarMaskVisible(),
                findNavBarUpgrade(getDecorations(), getNavBarUpgrade()),
                ((float) getNavBarTransparency()) / 100,
                getNavBarHeight(),
                new Coordinates(0, -getNavBarHeight())
        );
    }

    @Override
    public NotchInfo getNotchInfo() {
        // Resolves the theme from the stored top upgrade id, then pairs its style with the stored
        // height and the status bar cover flag.
        final RemoverUpgradeModel theme = findTheme(getBackgrounds(), getCurrentTopUpgrade());
        return new NotchInfo(
                theme.getStyle(),
                getHeight(),
                isStatusBarCovered()
        );
    }

    @Override
    public void setCurrentTopUpgrade(int currentTopUpgrade) {
        prefs.setCurrentTopUpgrade(currentTopUpgrade);
    }

    @Override
    public int getUpgradeHeight() {
        return prefs.getUpgradeHeight();
    }

    @Override
    public int getNavBarSize() {
        return prefs.getNavBarSize();
    }

    @Override
    public void setServiceActivated(boolean activated) {
        prefs.setServiceActivated(activated);
    }

    @Override
    public void setNavBarTransparent(boolean value) {
        prefs.setNavBarTransparent(value);
    }

    @Override
    public int getHeight() {
        return prefs.getHeight();
    }

    @Override
    public RemoverUpgradeModel getCurrentTheme() {
        // Uses the same lookup as getNotchInfo, so both report the same theme for a given top
        // upgrade id.
        return findTheme(getBackgrounds(), getCurrentTopUpgrade());
    }

    @Override
    public void setRebootRestart(boolean value) {
        prefs.setRebootRestart(value);
    }

    @Override
    public boolean isNavBarTransparent() {
        return prefs.isNavBarTransparent();
    }

    @Override
    public boolean isSponsoredInfoShow() {
        return prefs.isSponsoredInfoShow();
    }

    @Override
    public void setCurrentUpgrade(int currentUpgrade) {
        prefs.setCurrentUpgrade(currentUpgrade);
    }

    @Override
    public int getNavBarTransparency() {
        return prefs.getNavBarTransparency();
    }

    @Override
    public int getCurrentUpgrade() {
        return prefs.getCurrentUpgrade();
    }

    @Override
    public boolean isStatusBarCovered() {
        return prefs.isStatusBarCovered();
    }

    @Override
    public void setStatusBarCovered(boolean value) {
        prefs.setStatusBarCovered(value);
    }

    @Override
    public String getUnlockedUpgrades() {
        return prefs.getUnlockedUpgrades();
    }

    @Override
    public void setUpgradeHeight(int height) {
        prefs.setUpgradeHeight(height);
    }

    @Override
    public void setNavBarHeight(int value) {
        prefs.setNavBarHeight(value);
    }

    @Override
    public void setNavBarUpgrade(int upgradeId) {
        prefs.setNavBarUpgrade(upgradeId);
    }

    @Override
    public boolean isRebootRestart() {
        return prefs.isRebootRestart();
    }

    @Override
    public void setNavBarTransparency(int value) {
        prefs.setNavBarTransparency(value);
    }

    @Override
    public CornerUpgradeModel getSelectedUpgrade() {
        // Resolves the stored current upgrade id against the overlay categories; an unknown id
        // yields the first overlay upgrade.
        return findCorner(getOverlays(), getCurrentUpgrade());
    }

    @Override
    public List<MenuItemPresentModel> getMenuItems() {
        return catalog.getMenuItems();
    }

    @Override
    public void setHeight(int newHeight) {
        prefs.setHeight(newHeight);
    }

    @Override
    public void setRoundedCorners(FlagSet corners) {
        prefs.setRoundedCorners(corners);
    }

    @Override
    public boolean isServiceActivated() {
        return prefs.isServiceActivated();
    }

    @Override
    public FlagSet getRoundedCorners() {
        return prefs.getRoundedCorners();
    }

    @Override
    public void setNavBarMaskVisible(boolean value) {
        prefs.setNavBarMaskVisible(value);
    }

    @Override
    public List<Category> getOverlays() {
        return catalog.getOverlays();
    }

    @Override
    public int getNavBarHeight() {
        return prefs.getNavBarHeight();
    }

    @Override
    public boolean isHideOnLandscape() {
        return prefs.isHideOnLandscape();
    }

    @Override
    public void setUnlockedUpgrades(String unlockedUpgrades) {
        prefs.setUnlockedUpgrades(unlockedUpgrades);
    }

    @Override
    public List<Category> getDecorations() {
        return catalog.getDecorations();
    }

    @Override
    public boolean isNavBarMaskVisible() {
        return prefs.isNavBarMaskVisible();
    }

    @Override
    public void setHideOnLandscape(boolean value) {
        prefs.setHideOnLandscape(value);
    }

    @Override
    public void setSponsoredInfoShow(boolean value) {
        prefs.setSponsoredInfoShow(value);
    }

    @Override
    public void setNavBarSize(boolean value) {
        prefs.setNavBarSize(value);
    }

    @Override
    public int getNavBarUpgrade() {
        return prefs.getNavBarUpgrade();
    }

    @Override
    public int getStatusBarHeight() {
        // Comes from a static CornerCatalog call rather than from the store, so no setter in this
        // class changes it.
        return CornerCatalog.getCountDiff();
    }

    @Override
    public int getCurrentTopUpgrade() {
        return prefs.getCurrentTopUpgrade();
    }

    @Override
    public List<Category> getBackgrounds() {
        return catalog.getBackgrounds();
    }
}

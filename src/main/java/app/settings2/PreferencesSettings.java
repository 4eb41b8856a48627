/*
 * Stores the app's settings in one private SharedPreferences file, with one key per value. Each
 * setter opens an editor, writes its value (four values for the corner flags) and calls apply,
 * which updates memory at once and writes to disk in the background. Each getter reads its key and
 * falls back to a default when nothing has been saved. The corner flags, reboot restart and
 * status-bar-covered default to true, while the two height defaults are set in the instance
 * initializer.
 */
package app.settings2;

import app.ui.DeviceRotationKt;

import android.content.Context;
import android.content.SharedPreferences;

import app.pro.RoundedCornersHash;

import app.schema.presenter.FlagSet;

public class PreferencesSettings implements Settings2 {

    /**
     * Changing any key string hides values saved under the old name, because reads then fall back
     * to the default.
     */
    private final String leftTopKey = "KEY_LEFT_TOP";
    private final String rightTopKey = "KEY_RIGHT_TOP";
    private final String leftBottomKey = "KEY_LEFT_BOTTOM";
    private final String rightBottomKey = "KEY_RIGHT_BOTTOM";
    private final String upgradeHeightKey = "KEY_UPGRADE_HEIGHT";
    private final String navBarTransparentKey = "KEY_NAV_BAR_TRANSPARENT";
    private final String navBarSizeKey = "NAV_BAR_SIZE";
    private final String rebootRestartKey = "REBOOT_RESTART";
    private final String currentTopUpgradeKey = "KEY_CURRENT_TOP_UPGRADE";
    private final String statusBarCoveredKey = "KEY_STATUS_BAR_COVERED";
    private final String sponsoredInfoShowKey = "KEY_SPONSORED_INFO_SHOW";

    private final int defaultHeight;
    private final int defaultUpgradeHeight;

    {
        RoundedCornersHash roundedCornersHash = RoundedCornersHash.INSTANCE;
        // getHeight returns this value from cornerHash until setHeight stores one.
        defaultHeight = roundedCornersHash.cornerHash();
        // getUpgradeHeight returns 37 until setUpgradeHeight stores a value.
        defaultUpgradeHeight = 37;
    }

    /**
     * The context is kept for setNavBarSize, which measures the navigation bar through it.
     */
    private Context context;
    private SharedPreferences preferences;

    public PreferencesSettings(Context context) {
        this.context = context;
        // MODE_PRIVATE makes the file readable only by this app.
        preferences = context.getSharedPreferences("CHARGE_SERVICE_PREFERENCES", Context.MODE_PRIVATE);
    }

    @Override
    public void setRoundedCorners(FlagSet value) {
        SharedPreferences.Editor editor = preferences.edit();

        // FlagSet order is first = left top, second = right top, third = left bottom, fourth =
        // right bottom; getRoundedCorners rebuilds it in the same order.
        editor.putBoolean(leftTopKey, value.getFirstFlag());
        editor.putBoolean(rightTopKey, value.getSecondFlag());
        editor.putBoolean(leftBottomKey, value.getThirdFlag());
        editor.putBoolean(rightBottomKey, value.getFourthFlag());

        // All four flags go out in one apply, so a reader never sees only part of the update.
        editor.apply();
    }

    @Override
    public void setHeight(int height) {
        SharedPreferences.Editor editor = preferences.edit();

        // This literal key is repeated in getHeight, and the two must stay identical.
        String heightKey = "HEIGHT_KEY";
        editor.putInt(heightKey, height);

        editor.apply();
    }

    @Override
    public void setNavBarTransparent(boolean isNavBarTransparent) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(navBarTransparentKey, isNavBarTransparent);

        editor.apply();
    }

    @Override
    public FlagSet getRoundedCorners() {
        // With nothing saved, every corner reads true, so a fresh install returns FlagSet(true,
        // true, true, true).
        boolean leftTop = preferences.getBoolean(leftTopKey, true);
        boolean rightTop = preferences.getBoolean(rightTopKey, true);
        boolean leftBottom = preferences.getBoolean(leftBottomKey, true);
        boolean rightBottom = preferences.getBoolean(rightBottomKey, true);

        return new FlagSet(leftTop, rightTop, leftBottom, rightBottom);
    }

    @Override
    public int getHeight() {
        String heightKey = "HEIGHT_KEY";
        return preferences.getInt(heightKey, defaultHeight);
    }

    @Override
    public boolean isNavBarTransparent() {
        return preferences.getBoolean(navBarTransparentKey, false);
    }

    @Override
    public void setUpgradeHeight(int height) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(upgradeHeightKey, height);

        editor.apply();
    }

    @Override
    public int getUpgradeHeight() {
        return preferences.getInt(upgradeHeightKey, defaultUpgradeHeight);
    }

    @Override
    public void setNavBarSize(boolean useNavBarSize) {
        // Stores the size measured when the call is made, not the flag; false stores 0, which is
        // also what getNavBarSize returns before any write.
        int size = useNavBarSize ? DeviceRotationKt.getNavigationBarSize(context) : 0;

        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(navBarSizeKey, size);

        editor.apply();
    }

    @Override
    public int getNavBarSize() {
        return preferences.getInt(navBarSizeKey, 0);
    }

    @Override
    public void setRebootRestart(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(rebootRestartKey, value);

        editor.apply();
    }

    @Override
    public boolean isRebootRestart() {
        // Reads true until setRebootRestart stores false.
        return preferences.getBoolean(rebootRestartKey, true);
    }

    @Override
    public void setCurrentUpgrade(int upgradeId) {
        SharedPreferences.Editor editor = preferences.edit();
        // The literal key must match the one in getCurrentUpgrade; a read before any write returns
        // 0.
        editor.putInt("KEY_CURRENT_UPGRADE", upgradeId);
        editor.apply();
    }

    @Override
    public int getCurrentUpgrade() {
        return preferences.getInt("KEY_CURRENT_UPGRADE", 0);
    }

    @Override
    public void setServiceActivated(boolean isServiceActivated) {
        SharedPreferences.Editor editor = preferences.edit();
        // The literal key is shared with isServiceActivated, which reads false until a value is
        // stored.
        editor.putBoolean("SERVICE_ACTIVATED", isServiceActivated);
        editor.apply();
    }

    @Override
    public boolean isServiceActivated() {
        return preferences.getBoolean("SERVICE_ACTIVATED", false);
    }

    @Override
    public void setNavBarHeight(int height) {
        SharedPreferences.Editor editor = preferences.edit();
        // The same literal key is used in getNavBarHeight, whose default is 0.
        String heightKey = "KEY_NAVBAR_HEIGHT";
        editor.putInt(heightKey, height);

        editor.apply();
    }

    @Override
    public int getNavBarHeight() {
        String heightKey = "KEY_NAVBAR_HEIGHT";
        return preferences.getInt(heightKey, 0);
    }

    @Override
    public void setHideOnLandscape(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        // The literal key is shared with isHideOnLandscape, which reads false until a value is
        // stored.
        editor.putBoolean("HIDE_ON_LANDSCAPE_MODE", value);

        editor.apply();
    }

    @Override
    public boolean isHideOnLandscape() {
        return preferences.getBoolean("HIDE_ON_LANDSCAPE_MODE", false);
    }

    @Override
    public void setNavBarMaskVisible(boolean navBarMaskVisible) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("KEY_NAVBAR_MASK_VISIBLE", navBarMaskVisible);
        editor.apply();
    }

    @Override
    public boolean isNavBarMaskVisible() {
        return preferences.getBoolean("KEY_NAVBAR_MASK_VISIBLE", false);
    }

    @Override
    public void setNavBarUpgrade(int upgrade) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("KEY_NAVBAR_UPGRADE", upgrade);
        editor.apply();
    }

    @Override
    public int getNavBarUpgrade() {
        // Returns 100 until setNavBarUpgrade stores a value.
        return preferences.getInt("KEY_NAVBAR_UPGRADE", 100);
    }

    @Override
    public void setNavBarTransparency(int alpha) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("KEY_NAVBAR_TRANSPARENCY", alpha);
        editor.apply();
    }

    @Override
    public int getNavBarTransparency() {
        return preferences.getInt("KEY_NAVBAR_TRANSPARENCY", 0);
    }

    @Override
    public void setUnlockedUpgrades(String unlockedUpgrades) {
        SharedPreferences.Editor editor = preferences.edit();
        // Keys are case-sensitive, so getUnlockedUpgrades must use this exact mixed-case spelling.
        editor.putString("KEY_UNLOCKED_UpgradeS", unlockedUpgrades);
        editor.apply();
    }

    @Override
    public String getUnlockedUpgrades() {
        return preferences.getString("KEY_UNLOCKED_UpgradeS", "");
    }

    @Override
    public void setSponsoredInfoShow(boolean isToShow) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(sponsoredInfoShowKey, isToShow);
        editor.apply();
    }

    @Override
    public boolean isSponsoredInfoShow() {
        return preferences.getBoolean(sponsoredInfoShowKey, false);
    }

    @Override
    public int getCurrentTopUpgrade() {
        // Returns 100 until setCurrentTopUpgrade stores a value.
        return preferences.getInt(currentTopUpgradeKey, 100);
    }

    @Override
    public boolean isStatusBarCovered() {
        // Reads true until setStatusBarCovered stores false.
        return preferences.getBoolean(statusBarCoveredKey, true);
    }

    @Override
    public void setStatusBarCovered(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(statusBarCoveredKey, value);
        editor.apply();
    }

    @Override
    public void setCurrentTopUpgrade(int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(currentTopUpgradeKey, value);
        editor.apply();
    }
}

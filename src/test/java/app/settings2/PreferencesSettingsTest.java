/*
 * Robolectric tests for PreferencesSettings. The first reads every default from a fresh instance.
 * The second writes through one instance and reads through another over the same store. The third
 * checks how DefaultUpgradePickerRepository keeps unlocked ids in one string setting.
 */
package app.settings2;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.pro.RoundedCornersHash;
import app.repository.DefaultUpgradePickerRepository;
import app.schema.presenter.FlagSet;
import app.ui.DeviceRotationKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The one settings file: what a fresh install reads, and that every value comes back under its key. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesSettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aFreshStoreReadsTheDefaults() {
        PreferencesSettings settings = new PreferencesSettings(context);
        FlagSet corners = settings.getRoundedCorners();
        assertTrue(corners.getFirstFlag() && corners.getSecondFlag() && corners.getThirdFlag() && corners.getFourthFlag());
        // 37, the fresh getUpgradeHeight, is also the window width that MainActivityTest expects
        // after a reset.
        assertEquals(37, settings.getUpgradeHeight());
        // The default height is whatever RoundedCornersHash.cornerHash returns, not a fixed
        // number.
        assertEquals(RoundedCornersHash.INSTANCE.cornerHash(), settings.getHeight());
        // The top and nav-bar selections both start at 100, and the corner selection starts at 0.
        assertEquals(100, settings.getCurrentTopUpgrade());
        assertEquals(100, settings.getNavBarUpgrade());
        assertEquals(0, settings.getCurrentUpgrade());
        assertTrue(settings.isStatusBarCovered());
        assertTrue(settings.isRebootRestart());
        assertFalse(settings.isServiceActivated());
        assertFalse(settings.isHideOnLandscape());
        assertFalse(settings.isNavBarTransparent());
        assertEquals(0, settings.getNavBarSize());
        assertEquals("", settings.getUnlockedUpgrades());
    }

    @Test
    public void storedValuesComeBackFromAnotherInstanceOverTheSameFile() {
        PreferencesSettings writer = new PreferencesSettings(context);
        writer.setRoundedCorners(new FlagSet(true, false, false, true));
        writer.setHeight(12);
        writer.setUpgradeHeight(55);
        writer.setCurrentUpgrade(104);
        writer.setCurrentTopUpgrade(203);
        writer.setNavBarUpgrade(1217);
        writer.setNavBarHeight(66);
        writer.setNavBarTransparency(40);
        writer.setNavBarSize(true);
        writer.setServiceActivated(true);
        writer.setHideOnLandscape(true);
        writer.setNavBarMaskVisible(true);
        writer.setStatusBarCovered(false);
        writer.setRebootRestart(false);
        writer.setSponsoredInfoShow(true);

        // A second instance over the same context sees every write, so the values live in the
        // shared store rather than in instance fields.
        PreferencesSettings reader = new PreferencesSettings(context);
        FlagSet corners = reader.getRoundedCorners();
        assertEquals(Arrays.asList(true, false, false, true), Arrays.asList(corners.getFirstFlag(),
                corners.getSecondFlag(), corners.getThirdFlag(), corners.getFourthFlag()));
        // getNavBarSize returns no stored number: with the flag on, it is the device's navigation
        // bar size from getNavigationBarSize.
        assertEquals(Arrays.asList(12, 55, 104, 203, 1217, 66, 40, DeviceRotationKt.getNavigationBarSize(context)),
                Arrays.asList(reader.getHeight(), reader.getUpgradeHeight(), reader.getCurrentUpgrade(),
                        reader.getCurrentTopUpgrade(), reader.getNavBarUpgrade(), reader.getNavBarHeight(),
                        reader.getNavBarTransparency(), reader.getNavBarSize()));
        assertTrue(reader.isServiceActivated() && reader.isHideOnLandscape() && reader.isNavBarMaskVisible()
                && reader.isSponsoredInfoShow());
        assertFalse(reader.isStatusBarCovered() || reader.isRebootRestart());

        assertTrue(reader.getNavBarSize() > 0);
        // reader was built before this write yet returns 0 at once, so each getter reads the store
        // on every call.
        writer.setNavBarSize(false);
        assertEquals(0, reader.getNavBarSize());
    }

    @Test
    public void unlockedIdsAreOneCommaSeparatedStringWithoutRepeats() {
        PreferencesSettings settings = new PreferencesSettings(context);
        DefaultUpgradePickerRepository repository = new DefaultUpgradePickerRepository(settings);
        // unlock appends each new id to the comma-separated list and skips an id already there, so
        // 104, 1217, 104 gives "104,1217".
        repository.unlock(104);
        repository.unlock(1217);
        repository.unlock(104);

        assertEquals("104,1217", new PreferencesSettings(context).getUnlockedUpgrades());
        // getUpgradeIds splits the same string back into ids, in unlock order.
        assertEquals(Arrays.asList(104, 1217), new DefaultUpgradePickerRepository(new PreferencesSettings(context)).getUpgradeIds());
    }
}

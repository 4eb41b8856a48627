/*
 * Robolectric tests that start MainActivity through TestApp, drive its widgets as a user would,
 * and check both the stored settings and the overlay windows GarviZaService puts up, read back
 * through TestApp.windows. Tests that check windows take the service from serviceForBinding before
 * starting the activity. The last test creates the service alone, so its windows can only come
 * from stored settings.
 */
package garviza.smallapps.com.garviza.ui;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.BottomNavigationView;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import app.prefs.SettingsManager;
import garviza.smallapps.com.garviza.ui.service.GarviZaService;
import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;
import garviza.smallapps.com.roundedcorners.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshSettings() {
        TestApp.resetSettings();
    }

    @Test
    public void opensWithCornersAndMoreTabsShowingTheStoredCorner() {
        // Stored before start so the activity reads it while opening.
        SettingsManager.getInstance().setCurrentUpgrade(102);
        MainActivity activity = TestApp.start();

        BottomNavigationView nav = activity.findViewById(R.id.vBottomNavigation);
        assertEquals(2, nav.getMenu().size());
        assertEquals("Corners", nav.getMenu().getItem(0).getTitle().toString());
        assertEquals("More", nav.getMenu().getItem(1).getTitle().toString());
        // The title shows football_field, the string expected for upgrade 102.
        assertEquals(activity.getString(R.string.football_field), ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void switchStartsTheServiceWithOneWindowPerCornerAndStopsIt() {
        GarviZaService service = TestApp.serviceForBinding();
        SettingsManager.getInstance().setCurrentUpgrade(101);
        MainActivity activity = TestApp.start();
        // The switch is still off, so there are no corner windows yet.
        assertTrue(TestApp.windows(service).isEmpty());

        ((Switch) activity.findViewById(R.id.remover_switch)).setChecked(true);

        // setChecked fires the switch's listener at once, so the start request is already
        // recorded.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GarviZaService.class.getName(), started.getComponent().getClassName());
        // The service goes to the foreground with a notification.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        List<ImageView> corners = TestApp.windows(service);
        // There is one window per corner, because all four flags are on after a reset.
        assertEquals(4, corners.size());
        // Upgrade 101 draws ic_corner_0_rounded, and the width 37 is the fresh upgrade height.
        assertEquals(R.drawable.ic_corner_0_rounded, shadowOf(corners.get(0).getDrawable()).getCreatedFromResId());
        assertEquals(37, ((WindowManager.LayoutParams) corners.get(0).getLayoutParams()).width);

        ((Switch) activity.findViewById(R.id.remover_switch)).setChecked(false);

        // Turning the switch off removes every window, stops the service and clears the stored
        // switch.
        assertTrue(TestApp.windows(service).isEmpty());
        assertEquals(GarviZaService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(SettingsManager.getInstance().isServiceActivated());
    }

    @Test
    public void switchWithoutOverlayPermissionAsksForItAndLeavesTheServiceOff() {
        // Denies overlay drawing, so turning the switch on must ask for the permission.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = TestApp.start();

        ((Switch) activity.findViewById(R.id.remover_switch)).setChecked(true);

        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertNull(shadowOf(app).getNextStartedService());
        // The switch is turned back off, so the UI and the stored flag agree.
        assertFalse(((Switch) activity.findViewById(R.id.remover_switch)).isChecked());
        assertFalse(SettingsManager.getInstance().isServiceActivated());
    }

    @Test
    public void cornerSetSizeAndTransparentNavBarAreStoredAndDrawn() {
        GarviZaService service = TestApp.serviceForBinding();
        MainActivity activity = TestApp.start();
        ((Switch) activity.findViewById(R.id.remover_switch)).setChecked(true);

        ((CheckBox) activity.findViewById(R.id.vCornerRightBottom)).setChecked(false);
        // Unchecking the right-bottom box clears the fourth corner flag and drops its window,
        // taking the count from 4 to 3.
        assertFalse(SettingsManager.getInstance().getRoundedCorners().getFourthFlag());
        assertEquals(3, TestApp.windows(service).size());

        ((android.widget.SeekBar) activity.findViewById(R.id.vUpgradeHeight).findViewById(R.id.bar)).setProgress(60);
        // Progress 60 is stored as the upgrade height and becomes the window width.
        assertEquals(60, SettingsManager.getInstance().getUpgradeHeight());
        assertEquals(60, ((WindowManager.LayoutParams) TestApp.windows(service).get(0).getLayoutParams()).width);

        activity.findViewById(R.id.vTransparentNavBar).findViewById(R.id.vCheckBox).performClick();
        int navBarSize = SettingsManager.getInstance().getNavBarSize();
        // With corner 4 gone the windows are corners 1 to 3, so index 2 is corner 3, the bottom
        // left.
        assertTrue(navBarSize > 0);
        // The bottom corner left on screen is lifted above the nav bar.
        assertEquals(navBarSize, ((WindowManager.LayoutParams) TestApp.windows(service).get(2).getLayoutParams()).y);
    }

    @Test
    public void aStartedServiceDrawsTheStoredSettings() {
        SettingsManager settings = (SettingsManager) SettingsManager.getInstance();
        // Everything is stored before the service is created, so only its creation can have drawn
        // the windows.
        settings.setServiceActivated(true);
        settings.setCurrentUpgrade(102);
        settings.setUpgradeHeight(50);
        settings.setRoundedCorners(new app.schema.presenter.FlagSet(true, false, true, false));
        settings.setNavBarSize(true);

        GarviZaService service = Robolectric.buildService(GarviZaService.class).create().get();

        List<ImageView> corners = TestApp.windows(service);
        // Flags true, false, true, false leave corners 1 and 3, so there are two windows.
        assertEquals(2, corners.size());
        // Upgrade 102 draws ic_ff1, and the stored size 50 sets the window height.
        assertEquals(R.drawable.ic_ff1, shadowOf(corners.get(0).getDrawable()).getCreatedFromResId());
        assertEquals(50, ((WindowManager.LayoutParams) corners.get(0).getLayoutParams()).height);
        // The bottom corner is lifted by the stored nav bar size.
        assertEquals(settings.getNavBarSize(), ((WindowManager.LayoutParams) corners.get(1).getLayoutParams()).y);

        // After a configuration change there are still exactly two windows, with none added twice.
        service.onConfigurationChanged(app.getResources().getConfiguration());
        assertEquals(2, TestApp.windows(service).size());
    }
}

/*
 * Checks what the remover and nav-bar screens store and how the bound service changes its overlay
 * windows. Each test binds the service, starts the activity, switches the remover on and snapshots
 * the corner windows. It then opens a screen through setFragmentTitle and works its check boxes
 * and seek bars. added subtracts that snapshot from the service's current windows, so any window a
 * control creates is isolated and its layout params or alpha read.
 */
package garviza.smallapps.com.garviza.ui;

import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.prefs.SettingsFacade;
import app.prefs.SettingsManager;
import garviza.smallapps.com.garviza.ui.service.GarviZaService;
import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;
import garviza.smallapps.com.roundedcorners.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The remover and nav-bar screens: what their controls store and draw. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void freshSettings() {
        // Resets the settings singleton so each test starts from fresh stored values.
        TestApp.resetSettings();
    }

    @Test
    public void removerControlsAreStoredAndHeightAndCoverStatusBarDrawTheTopWindow() {
        GarviZaService service = TestApp.serviceForBinding();
        MainActivity activity = TestApp.start();
        ((Switch) activity.findViewById(R.id.remover_switch)).setChecked(true);
        List<ImageView> corners = TestApp.windows(service);
        // Switches the shown screen by its fragment title; idle lets the transaction complete
        // before controls are looked up.
        activity.setFragmentTitle("RemoverFragment");
        TestApp.idle();
        SettingsFacade settings = SettingsManager.getInstance();

        activity.findViewById(R.id.vCheckBoxLandscape).findViewById(R.id.vCheckBox).performClick();
        activity.findViewById(R.id.vBootCheckBox).findViewById(R.id.vCheckBox).performClick();
        assertTrue(settings.isHideOnLandscape());
        assertFalse(settings.isRebootRestart());
        // The landscape and reboot options change no windows; the service shows the same corner
        // windows as before.
        assertEquals(corners, TestApp.windows(service));

        ((SeekBar) activity.findViewById(R.id.vHeightControl).findViewById(R.id.bar)).setProgress(50);
        assertEquals(50, settings.getHeight());
        WindowManager.LayoutParams top = (WindowManager.LayoutParams) added(corners, service).getLayoutParams();
        // 50 percent of 1.5 x 48dp at density 1.
        assertEquals(36, top.height);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, top.width);
        // While the status bar is covered the top window may lay out over it.
        assertTrue((top.flags & WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN) != 0);

        activity.findViewById(R.id.vCoverStatusBarCheckbox).findViewById(R.id.vCheckBox).performClick();
        assertFalse(settings.isStatusBarCovered());
        top = (WindowManager.LayoutParams) added(corners, service).getLayoutParams();
        // Turning the cover off redraws the top window without the layout-in-screen flag.
        assertEquals(0, top.flags & WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
    }

    @Test
    public void navBarTransparencyAndMaskAreStoredAndDrawTheNavBarWindow() {
        GarviZaService service = TestApp.serviceForBinding();
        MainActivity activity = TestApp.start();
        ((Switch) activity.findViewById(R.id.remover_switch)).setChecked(true);
        List<ImageView> corners = TestApp.windows(service);
        activity.setFragmentTitle("NavBarDecorationsFragment");
        TestApp.idle();
        SettingsFacade settings = SettingsManager.getInstance();

        activity.findViewById(R.id.vMaskNavBarCheckbox).findViewById(R.id.vCheckBox).performClick();
        assertTrue(settings.isNavBarMaskVisible());
        ImageView navBar = added(corners, service);
        // The mask window is as high as the stored nav-bar height and starts fully opaque.
        assertEquals(settings.getNavBarHeight(), ((WindowManager.LayoutParams) navBar.getLayoutParams()).height);
        assertEquals(1.0f, navBar.getAlpha(), 0.001f);

        ((SeekBar) activity.findViewById(R.id.vNavBarTransparency).findViewById(R.id.bar)).setProgress(40);
        assertEquals(40, settings.getNavBarTransparency());
        // Alpha is 1 minus transparency over 100: 40 gives 0.6.
        assertEquals(0.6f, added(corners, service).getAlpha(), 0.001f);

        activity.findViewById(R.id.vMaskNavBarCheckbox).findViewById(R.id.vCheckBox).performClick();
        assertFalse(settings.isNavBarMaskVisible());
        // Turning the mask off removes its window, leaving only the corner windows.
        assertEquals(corners, TestApp.windows(service));
    }

    /** The one window the service shows besides the corner windows it had. */
    private static ImageView added(List<ImageView> corners, GarviZaService service) {
        // Copies the list so removeAll leaves the service's windows untouched.
        List<ImageView> windows = new ArrayList<>(TestApp.windows(service));
        windows.removeAll(corners);
        // Fails if a control added no window or more than one.
        assertEquals(1, windows.size());
        return windows.get(0);
    }
}

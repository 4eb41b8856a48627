/*
 * Holds the setup every UI test shares: clearing the settings singleton, starting MainActivity and
 * draining the main looper, binding a real GarviZaService, and reading its overlay windows.
 * serviceForBinding must run before start, since only then does MainActivity's bindService receive
 * that service. windows then lists the ImageViews the service has added through its WindowManager.
 */
package garviza.smallapps.com.garviza.ui;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.prefs.SettingsManager;
import garviza.smallapps.com.garviza.ui.service.GarviZaService;
import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: fresh settings, the started app, the bound service and its windows. */
public final class TestApp {

    private TestApp() {
    }

    /** SettingsManager keeps one instance for the process; each test starts from its own prefs. */
    public static void resetSettings() {
        // Nulls the static field by reflection; it breaks if the field is renamed.
        ReflectionHelpers.setStaticField(SettingsManager.class, "instance", null);
    }

    public static MainActivity start() {
        // setup runs the activity through create, start and resume and makes it visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs the tasks queued on the main looper, such as posted fragment transactions and work
        // handed back from timers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants the overlay permission and hands the service to MainActivity's bindService. */
    public static GarviZaService serviceForBinding() {
        Application app = RuntimeEnvironment.getApplication();
        // Overlay permission is granted first so the service is allowed to add its windows.
        ShadowSettings.setCanDrawOverlays(true);
        GarviZaService service = Robolectric.buildService(GarviZaService.class).create().get();
        // Any bindService call for this component now connects to this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, GarviZaService.class), service.onBind(null));
        return service;
    }

    /** The overlay windows the service's WindowManager holds. */
    public static List<ImageView> windows(Context context) {
        // Reads the views held by the WindowManager of the context it is given, so callers pass
        // the service.
        ShadowWindowManagerImpl shadow = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        List<ImageView> views = new ArrayList<>();
        for (View view : shadow.getViews()) {
            // Only ImageViews are kept; other views added to that WindowManager are dropped.
            if (view instanceof ImageView) views.add((ImageView) view);
        }
        return views;
    }
}

/*
 * Connects the stored settings to a NotchApi. start pushes the settings through the api,
 * onConfigChanged tears everything down and pushes them again, and stop only tears down.
 */
package app.notch;

import app.prefs.SettingsFacade;
import app.prefs.SettingsManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the stored settings through the NotchApi while the main switch is stored on. Nothing is
 * read from the settings before start, so the helper can be built before the service is created.
 */
public final class NotchHelperImpl implements NotchHelper {
    private final NotchApi notchApi;

    public NotchHelperImpl(NotchApi notchApi) {
        Intrinsics.checkNotNullParameter(notchApi, "notchApi");
        this.notchApi = notchApi;
    }

    private final void applySettings() {
        // Read fresh on every call, so a redraw picks up settings changed since start.
        SettingsFacade settings = SettingsManager.getInstance();
        // A service created by bindService while the switch is off draws nothing.
        if (settings.isServiceActivated()) {
            // Each call hands one stored value to the api, and setBottomOffset passes the stored
            // nav bar size as the lift of the bottom corners.
            this.notchApi.applyCorners(settings.isHideOnLandscape(), settings.getNotchInfo());
            this.notchApi.setRoundedCorners(settings.getLayoutConfig());
            this.notchApi.setNotchStyle(settings.getNavBarSpec());
            this.notchApi.setBottomOffset(settings.getNavBarSize());
        }
    }

    @Override
    public void start() {
        applySettings();
    }

    @Override
    public void onConfigChanged() {
        // Everything is laid out again for the orientation the device has now; a top overlay
        // hidden in this orientation is not drawn again.
        this.notchApi.destroy();
        applySettings();
    }

    @Override
    public void stop() {
        // Only destroys the overlay; the settings stay as stored, so a later start draws them
        // again.
        this.notchApi.destroy();
    }
}

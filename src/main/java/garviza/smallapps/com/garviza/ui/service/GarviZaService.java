/*
 * Runs as a foreground service that applies corner, notch and navigation-bar overlay settings by
 * passing each call on to a NotchController. A NotchHelper is started in onCreate, told about
 * configuration changes and stopped in onDestroy. Clients bind, get the instance itself through
 * NotchBinder, and call its setters directly. notchController is only assigned in onCreate, so the
 * setters and destroy depend on the service having been created first.
 */
package garviza.smallapps.com.garviza.ui.service;

import app.ui.DeviceRotationKt;
import app.ui.NotificationHelper;
import app.ui.Orientation;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.IBinder;

import app.navbar2.NavBarSpec;
import app.schema.presenter.FlagSet;

import app.notch.NotchApi;
import app.notch.NotchController;
import app.notch.NotchHelper;
import app.notch.NotchHelperImpl;

import app.navbar.NotchInfo;
import app.model.RoundedCornerState;

public class GarviZaService extends Service implements NotchApi {

    /**
     * Handed to every binding client; getService returns this same instance, so clients call its
     * methods directly.
     */
    private IBinder binder = new GarviZaService.NotchBinder();
    private NotchHelper notchHelper = new NotchHelperImpl(this);
    /**
     * Null until onCreate runs.
     */
    private NotchController notchController;

    private boolean shouldApply(boolean isPortraitOnly) {
        // True in normal portrait, or whenever portrait-only is off; for example, portrait-only
        // set while the device is in landscape gives false, so applyCorners does nothing.
        return DeviceRotationKt.currentOrientation(this).equals(Orientation.PORTRAIT_NORMAL) || !isPortraitOnly;
    }

    private void startForegroundNotification() {
        // Notification id 101 is reused on every call, so the repeated calls from onStartCommand
        // keep one notification instead of adding new ones.
        startForeground(101, NotificationHelper.buildDefaultNotification(this));
    }

    @Override
    public void applyCorners(boolean isPortraitOnly,
                             NotchInfo cornerSettings) {
        if (shouldApply(isPortraitOnly)) {
            // The orientation is read again here and passed along so the controller lays out
            // corners for the current rotation.
            notchController.applyCorners(DeviceRotationKt.currentOrientation(this), cornerSettings);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        notchHelper.onConfigChanged();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The foreground notification is posted before the controller and helper are set up.
        startForegroundNotification();
        notchController = new NotchController(this);
        notchHelper.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        notchHelper.stop();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request posts the foreground notification again.
        refreshForeground();
        return super.onStartCommand(intent, flags, startId);
    }

    @TargetApi(16)
    private void refreshForeground() {
        startForegroundNotification();
    }

    public void setCornerRadius(int cornerRadius) {
        notchController.setCornerRadius(cornerRadius);
    }

    public void setTopUpgrade(int drawableId, int height) {
        notchController.setTopUpgrade(drawableId, height);
    }

    public void setCornerSize(int size) {
        notchController.setCornerSize(size);
    }

    @Override
    public void setRoundedCorners(RoundedCornerState cornerState) {
        notchController.setRoundedCorners(cornerState);
    }

    public void setNavBarTransparency(int transparency) {
        notchController.setNavBarTransparency(transparency);
    }

    public void setCornerStyle(FlagSet schemeColors) {
        notchController.setCornerStyle(schemeColors);
    }

    public void setCornerImage(int drawableId) {
        notchController.setCornerImage(drawableId);
    }

    @Override
    public void destroy() {
        // Only the controller is torn down; the service and notchHelper keep running until
        // onDestroy.
        notchController.destroy();
    }

    @Override
    public void setNotchStyle(NavBarSpec style) {
        // The style is applied together with the orientation at the moment of the call.
        notchController.setNotchStyle(DeviceRotationKt.currentOrientation(this), style);
    }

    public void setCoverStatusBar(boolean coverStatusBar) {
        notchController.setCoverStatusBar(coverStatusBar);
    }


    public void setBottomOffset(int px) {
        notchController.setBottomOffset(px);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class NotchBinder extends Binder {

        public GarviZaService getService() {
            return GarviZaService.this;
        }
    }

    public void setNavBarImage(int drawableId) {
        notchController.setNavBarImage(drawableId);
    }

    public void setScale(int scale) {
        notchController.setScale(scale);
    }
}

/*
 * Hosts the settings screen: bottom-navigation tabs swap control fragments, and each fragment's
 * callbacks report user changes to the presenter. The presenter answers through the MainView
 * methods, which replace fragments, start or stop GarviZaService, or pass values to the bound
 * service. The service is bound in onStart only when overlay permission is held, and unbound in
 * onStop. The permission is requested through the system settings screen with request code 1, and
 * a RESULT_OK return is reported to the presenter.
 */
package garviza.smallapps.com.garviza.ui.ui.activities;

import app.ui.DeviceRotationKt;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import app.main.presenter.MainPresenter;
import app.main.presenter.MainPresenterImpl;
import app.main.presenter.MainView;

import app.corners.MenuItemPresentModel;

import app.base.BackPressHandler;

import app.model.UpgradePresentModel;
import p1.NavBarUpgradeModel;

import app.more.MoreFragment;
import app.navbar.NavBarFragment;
import app.remover.RemoverFragment;
import app.upgrade2.UpgradePickerFragment;

import app.navbar2.NavBarSpec;
import app.schema.presenter.FlagSet;

import app.navbar.NotchInfo;
import app.model.RoundedCornerState;

import java.util.List;

import garviza.smallapps.com.garviza.ui.service.GarviZaService;
import garviza.smallapps.com.roundedcorners.R;

/**
 * Shows the bottom-navigation tabs and forwards presenter output to the bound GarviZaService.
 * Each forwarding call does nothing while no service is connected.
 */
public class MainActivity extends BackPressHandler implements MainView {

    /**
     * Filled by setFragments, or hidden when there is at most one item.
     */
    private BottomNavigationView bottomNav;
    /**
     * Its checked-change listener reports to presenter.updateLicense; setLicensed detaches it
     * while setting the state.
     */
    private Switch removerSwitch;
    private GarviZaService service;
    /**
     * Holds the bindService result and decides whether onStop unbinds.
     */
    private boolean serviceBound;
    private MainPresenter presenter = new MainPresenterImpl(this);
    /**
     * Assigned in onCreate; setFragmentTitle uses it for every fragment swap.
     */
    private FragmentManager fragmentManager;

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reaches the presenter, whatever the request code; any other result is
        // ignored.
        if (resultCode == RESULT_OK) presenter.onVisibilityChanged(true);
    }

    private void bindViews() {
        removerSwitch = findViewById(R.id.remover_switch);
        bottomNav = findViewById(R.id.vBottomNavigation);
    }

    private void requestOverlayOrStart() {
        // Without the permission, the system overlay settings screen for this package opens and
        // the service is not started here; with it, the service starts at once.
        if (!Settings.canDrawOverlays(this)) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 1);
        } else {
            startService(new Intent(this, GarviZaService.class));
        }

    }

    private Fragment createCornersUpgradeFragment() {
        UpgradePickerFragment fragment = UpgradePickerFragment.newInstance();
        // Each picker callback goes to a handler below that forwards it to the presenter; for
        // example, a chosen height reaches presenter.setNavigationColor through
        // onCornerSizeChanged.
        fragment.setOnUpgradeSelected(this::onSwitchPicked);
        fragment.setOnSchemaSelected(this::onCornerSelected);
        fragment.setOnHeightChosen(this::onCornerSizeChanged);
        fragment.setOnTransparentNavChanged(this::onNavBarSwitched);
        return fragment;
    }

    private void addMenuItem(int titleId, int icon, String fragmentId) {
        // All items share Menu.NONE as their id, so the click lambda tells them apart by the
        // fragmentId it captured.
        bottomNav.getMenu()
                .add(Menu.NONE, Menu.NONE, Menu.NONE, titleId)
                .setIcon(icon)
                .setOnMenuItemClickListener(item -> onMenuItemSelected(fragmentId, item));
    }

    private Fragment createNavBarFragment() {
        NavBarFragment fragment = NavBarFragment.newInstance();
        // Transparency goes to presenter.setAccentColor, the mask toggle to setCornerStyle and an
        // upgrade pick to setModelItem.
        fragment.setOnTransparencyChanged(this::onNavBarTransparencyChanged);
        fragment.setOnMaskChanged(this::onNavBarToggled);
        fragment.setOnUpgradeSelected(this::onNavBarUpgradeSelected);
        return fragment;
    }

    private Fragment createMoreFragment() {
        return MoreFragment.create();
    }

    private Fragment createRemoverFragment() {
        RemoverFragment fragment = RemoverFragment.companion.create();
        // Height goes to presenter.setOpacity, a preset to onUpgradeRequested and the status-bar
        // toggle to setEnabledFlag.
        fragment.setOnHeightChanged(this::onRemoverSizeChanged);
        fragment.setOnUpgradeSelected(this::onRemoverPreset);
        fragment.setOnCoverStatusBarChanged(this::onRemoverToggled);
        return fragment;
    }

    private boolean hasOverlayPermission() {
        // Before API 23 there is no runtime overlay permission to check, so it counts as granted.
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(this);
        } else return true;
    }

    private boolean onMenuItemSelected(String fragmentId, MenuItem item) {
        presenter.setFragmentId(fragmentId);
        item.setChecked(true);
        // Returning true marks the click as handled.
        return true;
    }

    /**
     * Fragment callbacks are Kotlin function types, so these handlers return kotlin.Unit.
     */
    private kotlin.Unit onNavBarSwitched(Boolean aBoolean) {
        presenter.updateBadge(aBoolean);
        return null;
    }

    private kotlin.Unit onRemoverPreset(UpgradePresentModel upgradePresentModel) {
        presenter.onUpgradeRequested(upgradePresentModel);
        return null;
    }

    private kotlin.Unit onCornerSizeChanged(Integer integer) {
        presenter.setNavigationColor(integer);
        return null;
    }

    private kotlin.Unit onRemoverSizeChanged(Integer integer) {
        presenter.setOpacity(integer);
        return null;
    }

    private kotlin.Unit onRemoverToggled(Boolean aBoolean) {
        presenter.setEnabledFlag(aBoolean);
        return null;
    }

    private kotlin.Unit onNavBarTransparencyChanged(Integer transparency) {
        presenter.setAccentColor(transparency);
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.Unit onNavBarToggled(Boolean aBoolean) {
        presenter.setCornerStyle(aBoolean);
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.Unit onNavBarUpgradeSelected(NavBarUpgradeModel navBarUpgradeModel) {
        presenter.setModelItem(navBarUpgradeModel);
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.Unit onCornerSelected(FlagSet schemeColors) {
        presenter.applyScheme(schemeColors);
        return null;
    }

    private kotlin.Unit onSwitchPicked(UpgradePresentModel upgradePresentModel) {
        presenter.bindModel(upgradePresentModel);
        return null;
    }

    private void startRemover() {
        // Settings.canDrawOverlays exists from API 23 (M), so older devices start the service
        // without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestOverlayOrStart();
        else startService(new Intent(this, GarviZaService.class));
    }

    @Override
    public void setLicensed(boolean isLicensed) {
        // The listener is removed first so this programmatic setChecked does not run
        // onSwitchToggled and call presenter.updateLicense again.
        removerSwitch.setOnCheckedChangeListener(null);
        removerSwitch.setChecked(isLicensed);
        removerSwitch.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public void setFragmentTitle(String fragmentId) {
        // 4097 is the fragment "open" transition
        switch (fragmentId) {
            // Every case builds a new fragment, replaces whatever is in vgControlsContainer2 with
            // it and stores it under the given tag.
            case "RemoverFragment": {
                fragmentManager
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.vgControlsContainer2,
                                createRemoverFragment(),
                                "RemoverFragment")
                        .commit();
                break;
            }
            // The NavBarFragment is stored under the tag CornersUpgradeFragment, the same tag the
            // corners picker case uses.
            case "NavBarDecorationsFragment": {
                fragmentManager
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.vgControlsContainer2,
                                createNavBarFragment(),
                                "CornersUpgradeFragment")
                        .commit();
                break;
            }
            case "MoreFragment":
                fragmentManager
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.vgControlsContainer2,
                                createMoreFragment(),
                                "MoreFragment")
                        .commit();
                break;

            case "CornersUpgradeFragment": {
                fragmentManager
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.vgControlsContainer2,
                                createCornersUpgradeFragment(),
                                "CornersUpgradeFragment")
                        .commit();
                break;
            }
            // Any other id falls back to the remover fragment.
            default: {
                fragmentManager
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .replace(R.id.vgControlsContainer2,
                                createRemoverFragment(),
                                "RemoverFragment")
                        .commit();
                break;
            }
        }

    }

    @Override
    public void hideLoading() {
        // Stopping ends the started state; while this activity is still bound, the service stays
        // alive until onStop unbinds.
        stopService(new Intent(this, GarviZaService.class));
    }

    @Override
    public void showContent() {
        // Starts the service, or on API 23 and up first asks for overlay permission if it is
        // missing.
        startRemover();
    }

    @Override
    public void hideContent() {
        if (service != null) {
            // Only the overlays are torn down; the service keeps running.
            service.destroy();
        }
    }

    @Override
    public void showUpgradeProgress(int drawableId, int height) {
        if (service != null) {
            service.setTopUpgrade(drawableId, height);
        }
    }

    @Override
    public void setCornerImage(int drawableId) {
        if (service != null) {
            service.setCornerImage(drawableId);
        }
    }

    @Override
    public void setOpacityValue(int opacity) {
        if (service != null) {
            int px = percentToPx(opacity);
            // The same pixel value sets both the corner radius and the scale.
            service.setCornerRadius(px);
            service.setScale(px);
        }
    }

    @Override
    public void setNavBarTransparency(int transparency) {
        if (service != null) {
            service.setNavBarTransparency(transparency);
        }
    }

    @Override
    public void setCornerSize(int size) {
        if (service != null) {
            service.setCornerSize(size);
        }
    }

    @Override
    public void setStyle(NavBarSpec navBarSpec) {
        if (service != null) {
            service.setNotchStyle(navBarSpec);
        }
    }

    @Override
    public void setCoverStatusBar(boolean coverStatusBar) {
        if (service != null) {
            service.setCoverStatusBar(coverStatusBar);
        }
    }

    @Override
    public void renderScheme(boolean hideOnLandscape,
                             RoundedCornerState cornerState,
                             NotchInfo notchInfo,
                             NavBarSpec navBarSpec) {
        if (service != null) {
            // applyCorners can skip its work when portrait-only is set and the device is not in
            // normal portrait, but the style and rounded corners below are always sent.
            service.applyCorners(hideOnLandscape, notchInfo);
            service.setNotchStyle(navBarSpec);
            service.setRoundedCorners(cornerState);
        }
    }

    // Scales a percentage of 1.5 × 48dp into pixels
    private int percentToPx(int value) {
        float density = getResources().getDisplayMetrics().density;
        // At density 2.0 and value 50: (2.0 × 48 + 0.5) × 1.5 × 0.5 = 72.375, truncated to 72 px;
        // dividing by 100.0f keeps the fraction that integer division would drop.
        return (int) ((density * 48.0f + 0.5f) * 1.5f * (value / 100.0f));
    }

    @Override
    public void showEmptyState() {
        // On API 23 and up, with the permission missing, this opens the overlay settings with
        // request code 1; otherwise it does nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                Intent grantIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(grantIntent, 1);
            }
        }
    }

    private void onSwitchToggled(CompoundButton buttonView, boolean isChecked) {
        // The presenter gets the new checked state together with whether overlays are currently
        // allowed.
        presenter.updateLicense(isChecked, hasOverlayPermission());
    }

    /**
     * Kept as a field so setLicensed can detach and reattach the very same listener.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener =
            this::onSwitchToggled;

    private void attachSwitchListener() {
        removerSwitch.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        // Views are bound and the listener attached before presenter.start, because the presenter
        // may call setLicensed or setFragments, and those use removerSwitch and bottomNav.
        bindViews();
        attachSwitchListener();
        getWindow().setNavigationBarColor(android.support.v4.content.ContextCompat.getColor(this, R.color.colorPrimary));

        presenter.start();
        // After start, the presenter is told which tab to open by default.
        presenter.selectTab(DeviceRotationKt.defaultTab(this));
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder binder) {
            // Set again here, although onStart already stored the bindService result.
            serviceBound = true;
            // The cast holds because GarviZaService.onBind returns its NotchBinder.
            GarviZaService.NotchBinder notchBinder = (GarviZaService.NotchBinder) binder;
            service = notchBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing service makes every forwarding call a no-op until the service is bound
            // again. The binding stays registered, so onStop still unbinds it.
            service = null;
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Without overlay permission, no binding is made during this start.
        if (hasOverlayPermission()) {
            Intent intent = new Intent(this, GarviZaService.class);
            // BIND_AUTO_CREATE creates the service if it is not running, and its onCreate also
            // posts the foreground notification.
            serviceBound = bindService(intent, serviceConnection,
                    Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (serviceBound) {
            unbindService(serviceConnection);
            // Reset so that a later onStop without a new binding does not unbind twice.
            serviceBound = false;
        }
    }

    @Override
    public void setNavBarImage(int drawableId) {
        if (service != null) {
            service.setNavBarImage(drawableId);
        }
    }

    @Override
    public void setSelectedTab(int navBarSize) {
        if (service != null) {
            // The value received here goes to the service as the bottom offset in pixels.
            service.setBottomOffset(navBarSize);
        }
    }

    @Override
    public void setFragments(List<MenuItemPresentModel> items) {
        // With zero or one item the bar is hidden and nothing is added; otherwise each call
        // appends items without clearing earlier ones.
        if (items.size() <= 1) {
            bottomNav.setVisibility(View.GONE);
        } else {
            for (MenuItemPresentModel item : items) {
                addMenuItem(item.getTitleId(), item.getIconId(), item.getFragmentId());
            }
        }
    }

    @Override
    public void setSchemeColors(FlagSet color) {
        if (service != null) {
            service.setCornerStyle(color);
        }
    }
}

/*
 * Checks MainPresenterImpl against a recording proxy of MainView. Every presenter setter is called
 * once with the service switch off and once with it on. The recorded method names, their arguments
 * and the stored top upgrade are then compared. The service-activated setting is the guard that
 * every setter respects.
 */
package app.main.presenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.UpgradePresentModel;
import app.model.UpgradeState;
import app.navbar2.NavBarSpec;
import app.prefs.SettingsFacade;
import app.prefs.SettingsManager;
import app.schema.presenter.FlagSet;
import garviza.smallapps.com.garviza.ui.TestApp;
import p1.NavBarUpgradeModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The main switch guards the overlay setters; the licence result decides what is stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterImplTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();
    /**
     * The proxy records each MainView call and returns null, so only methods returning void or an
     * object type can be called; a primitive return would throw.
     */
    private final MainView view = (MainView) Proxy.newProxyInstance(MainView.class.getClassLoader(),
            new Class<?>[]{MainView.class}, (proxy, method, arguments) -> {
                calls.add(method.getName());
                args.add(arguments);
                return null;
            });
    private SettingsFacade settings;

    @Before
    public void freshSettings() {
        TestApp.resetSettings();
        settings = SettingsManager.getInstance();
    }

    @Test
    public void settersReachTheViewOnlyWhileTheSwitchIsOn() {
        MainPresenterImpl presenter = new MainPresenterImpl(view);
        settings.setServiceActivated(false);
        callEverySetter(presenter);
        assertEquals(new ArrayList<String>(), calls);
        // 100 is the fresh default, so onUpgradeRequested stored nothing while the switch was off.
        assertEquals(100, settings.getCurrentTopUpgrade());

        settings.setServiceActivated(true);
        callEverySetter(presenter);
        // Each of the nine setters gives exactly one view call, in the order the setters are
        // called.
        assertEquals(Arrays.asList("setSchemeColors", "setNavBarTransparency", "setCornerSize", "setOpacityValue", "setNavBarImage",
                "setStyle", "setSelectedTab", "showUpgradeProgress", "setCoverStatusBar"), calls);
        // Only with the switch on does onUpgradeRequested store its id, 203.
        assertEquals(203, settings.getCurrentTopUpgrade());
        // args holds only the second round, because the first recorded nothing. So index 4 is
        // setNavBarImage from setModelItem, and 7 is the model's third constructor argument.
        assertEquals(7, args.get(4)[0]);
        // setCornerStyle(false) hands on the stored spec with the decoration hidden.
        assertFalse(((NavBarSpec) args.get(5)[0]).isVisible());
    }

    private static void callEverySetter(MainPresenterImpl presenter) {
        presenter.applyScheme(new FlagSet(true, true, false, false));
        presenter.setAccentColor(1);
        presenter.setNavigationColor(2);
        presenter.setOpacity(3);
        presenter.setModelItem(new NavBarUpgradeModel(1217, "", 7, 8, 100));
        presenter.setCornerStyle(false);
        presenter.updateBadge(true);
        presenter.onUpgradeRequested(new UpgradePresentModel<>(null, 203, "", 5, 6, false, UpgradeState.NONE));
        presenter.setEnabledFlag(true);
    }
}

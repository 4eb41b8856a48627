/*
 * Robolectric tests that run the two picker presenters against recording proxy views and inspect
 * the last list each one passes to showUpgrades. page drives UpgradePickerPresenter for one topic
 * of one upgrade type. topics drives UpgradePresenter for one mode. In both, 0 is remover, 1 is
 * corner and 2 is nav bar. Each test stores unlocked ids and selections before building a
 * presenter.
 */
package app.upgrades;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.corners.DefaultFeatureConfigs;
import app.corners.PlayStoreUrlProvider;
import app.model.UpgradePresentModel;
import app.model.UpgradeState;
import app.picker.UpgradePickerPresenter;
import app.picker.UpgradePickerView;
import app.prefs.SettingsFacade;
import app.prefs.SettingsManager;
import app.repository.DefaultUpgradePickerRepository;
import app.upgrade.UpgradePresenter;
import app.upgrade.UpgradeView;
import garviza.smallapps.com.garviza.ui.TestApp;
import p1.NavBarUpgradeMapper;
import r1.RemoverUpgradeMapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The picker's lists: the mappers' lock state and selection with the unlocked upgrades sorted up,
 * and the topic holding the stored selection put first.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeMapperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SettingsFacade settings;

    @Before
    public void freshSettings() {
        TestApp.resetSettings();
        settings = SettingsManager.getInstance();
    }

    @Test
    public void freeOrUnlockedUpgradesAreOpenAndSortedFirstTheStoredOneIsSelected() {
        // Unlocks are set as the same comma-separated string the repository writes.
        settings.setUnlockedUpgrades("215,1212");
        settings.setCurrentTopUpgrade(215);
        settings.setNavBarUpgrade(1233);

        // Remover decorations: 200 costs 100, 215 is unlocked and selected.
        List<UpgradePresentModel<?>> remover = page(0, 0);
        // 200 is free and 215 is unlocked, and both must come before every locked upgrade.
        assertEquals("200 215 ", openIds(remover));
        assertEquals("215 ", selectedIds(remover));
        // Nav-bar nature: only 1212, the last of the topic, is unlocked.
        List<UpgradePresentModel<?>> navBar = page(2, 2);
        assertEquals("1212 ", openIds(navBar));
        assertEquals(1212, navBar.get(0).getId());
        // The stored 1233 is marked selected even though it is still locked.
        assertEquals("1233 ", selectedIds(navBar));
    }

    @Test
    public void theTopicHoldingTheStoredSelectionComesFirstAndIsMarked() {
        settings.setCurrentTopUpgrade(208);  // transformations, the last remover topic
        settings.setCurrentUpgrade(201);     // colorful, the second corner topic
        settings.setNavBarUpgrade(1318);     // cities, the last nav-bar topic
        // Rows are {mode, expected first topic id}; the stored selections sit in topics 1, 1 and
        // 3.
        int[][] modeAndTopic = {{0, 1}, {1, 1}, {2, 3}};
        for (int[] expected : modeAndTopic) {
            // app.picker.UpgradeState is a topic entry with an id and a selection, not the lock
            // state app.model.UpgradeState used on upgrades.
            List<app.picker.UpgradeState> topics = topics(expected[0]);
            assertEquals("mode " + expected[0], expected[1], topics.get(0).getId());
            assertTrue(topics.get(0).isSelected());
            // Only the first topic may be marked selected.
            for (app.picker.UpgradeState topic : topics.subList(1, topics.size())) assertFalse(topic.isSelected());
        }
    }

    /** The list UpgradePickerPresenter shows for one topic page of the given type. */
    @SuppressWarnings("unchecked")
    private List<UpgradePresentModel<?>> page(int type, int topicId) {
        List<Object[]> calls = new ArrayList<>();
        // start() makes the presenter send its list, and the context is handed over as a supplier
        // lambda.
        new UpgradePickerPresenter(recorder(UpgradePickerView.class, calls), type, topicId, () -> context,
                new DefaultFeatureConfigs(), new DefaultUpgradePickerRepository(), new PlayStoreUrlProvider(),
                new RemoverUpgradeMapper(), new CornerUpgradeMapper(), new NavBarUpgradeMapper()).start();
        // Returns null if showUpgrades was never called.
        return (List<UpgradePresentModel<?>>) lastArg(calls, "showUpgrades");
    }

    /** The topics UpgradePresenter shows once its view is attached. */
    @SuppressWarnings("unchecked")
    private static List<app.picker.UpgradeState> topics(int mode) {
        List<Object[]> calls = new ArrayList<>();
        // The flavor is roundedcorners with the given mode, and onViewAttached alone triggers
        // showUpgrades.
        new UpgradePresenter(recorder(UpgradeView.class, calls), "roundedcorners", mode, null, null, null, null,
                null, null, null, null, 2040, null).onViewAttached();
        return (List<app.picker.UpgradeState>) lastArg(calls, "showUpgrades");
    }

    private static String openIds(List<UpgradePresentModel<?>> upgrades) {
        StringBuilder ids = new StringBuilder();
        for (UpgradePresentModel<?> upgrade : upgrades) {
            // Counting stops at the first upgrade whose state is not NONE, so an open upgrade
            // after a locked one is left out.
            if (upgrade.getState() == UpgradeState.NONE) ids.append(upgrade.getId()).append(' ');
            else break;
        }
        return ids.toString();
    }

    private static String selectedIds(List<UpgradePresentModel<?>> upgrades) {
        StringBuilder ids = new StringBuilder();
        // Unlike openIds, this scans the whole list.
        for (UpgradePresentModel<?> upgrade : upgrades) if (upgrade.isSelected()) ids.append(upgrade.getId()).append(' ');
        return ids.toString();
    }

    /** A view that records each call as {method name, arguments}. */
    private static <T> T recorder(Class<T> type, List<Object[]> calls) {
        // The handler returns null for every call, so recorded views can only serve methods that
        // return void or an object.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(new Object[]{method.getName(), args});
            return null;
        }));
    }

    private static Object lastArg(List<Object[]> calls, String name) {
        Object arg = null;
        // A later call with the same name overwrites an earlier one. The method must take at least
        // one argument, because args is null when it takes none.
        for (Object[] call : calls) if (name.equals(call[0])) arg = ((Object[]) call[1])[0];
        return arg;
    }
}

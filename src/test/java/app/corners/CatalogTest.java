/*
 * Robolectric tests over three things: the corner catalog each flavor gets from CornerCatalog, the
 * remover categories each flavor gets from DecorCatalog, and the settings lookups that turn a
 * stored id into an upgrade. Both helpers flatten category lists into id lists, so assertions
 * compare ids in catalog order. Settings are reset before each test so the default lookups hold.
 */
package app.corners;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.prefs.SettingsFacade;
import app.prefs.SettingsManager;
import app.topics.Category;
import app.topics.TopicUpgrades;
import app.upgrades.CornerUpgradeModel;
import garviza.smallapps.com.garviza.ui.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Which catalog a flavor gets, the count of upgrades the full catalog adds, and the lookups on them. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    /**
     * The Robolectric application context that the catalog calls take.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshSettings() {
        // The third test expects nothing stored, so settings are reset before every test.
        TestApp.resetSettings();
    }

    @Test
    public void theFlavorPicksTheCornerCatalogAndSetsTheCountDifference() {
        // iphonize is the flavor expected to get the basic corner catalog, and roundedcorners the
        // full one.
        List<Integer> basic = ids(CornerCatalog.instance.categoriesFor(context, "iphonize"));
        List<Integer> full = ids(CornerCatalog.instance.categoriesFor(context, "roundedcorners"));

        assertEquals(ids(CornerCatalog.instance.basicCategories(context)), basic);
        assertEquals(ids(CornerCatalog.instance.fullCategories(context)), full);
        // The full catalog is a superset, so the difference counts only added upgrades; for
        // example, 10 basic and 14 full give 4.
        assertTrue(full.containsAll(basic));
        assertEquals(full.size() - basic.size(), CornerCatalog.getCountDiff());
        assertTrue(CornerCatalog.getCountDiff() > 0);
        // The app's own flavor gets the full catalog, and the paywall counts what it adds.
        assertEquals(full, ids(SettingsManager.getInstance().getOverlays()));
        // getStatusBarHeight must return that same difference.
        assertEquals(full.size() - basic.size(), SettingsManager.getInstance().getStatusBarHeight());
    }

    @Test
    public void garvizaWinsOverIphonizeForTheRemoverCatalog() {
        int decorations = firstId(DecorCatalog.INSTANCE.getCategories("garviza", context));
        int notches = firstId(DecorCatalog.INSTANCE.getCategories("iphonize", context));
        // The flavor picks the first remover upgrade: 200 for the decorations and 201 for the
        // notches. garviza_iphonize and roundedcorners take the 200 catalog too.
        assertEquals(200, decorations);
        assertEquals(201, notches);
        assertEquals(decorations, firstId(DecorCatalog.INSTANCE.getCategories("garviza_iphonize", context)));
        assertEquals(decorations, firstId(DecorCatalog.INSTANCE.getCategories("roundedcorners", context)));
        assertEquals(4, DecorCatalog.INSTANCE.getCategories("roundedcorners", context).size());
        assertEquals(2, DecorCatalog.INSTANCE.getCategories("iphonize", context).size());
    }

    @Test
    public void storedIdsFindTheirCornerRemoverAndNavBarUpgradesElseTheFirst() {
        SettingsFacade settings = SettingsManager.getInstance();
        // Nothing stored (or an id of no upgrade): the first upgrade of each catalog.
        assertEquals(100, settings.getSelectedUpgrade().getId());
        assertEquals(200, settings.getCurrentTheme().getId());
        assertEquals(1100, settings.getNavBarSpec().getUpgrade().getId());

        // Ids 102, 203 and 1217 exist, so each lookup returns the stored upgrade rather than the
        // first one.
        settings.setCurrentUpgrade(102);
        settings.setCurrentTopUpgrade(203);
        settings.setNavBarUpgrade(1217);
        assertEquals(102, settings.getSelectedUpgrade().getId());
        // getLayoutConfig reads the same stored corner id as getSelectedUpgrade.
        assertEquals(102, settings.getLayoutConfig().getUpgrade().getId());
        assertEquals(203, settings.getCurrentTheme().getId());
        // Notch info carries the selected remover's style.
        assertEquals(settings.getCurrentTheme().getStyle(), settings.getNotchInfo().getStyle());
        assertEquals(1217, settings.getNavBarSpec().getUpgrade().getId());
    }

    private static List<Integer> ids(List<Category> categories) {
        List<Integer> ids = new ArrayList<>();
        // Flattening keeps category order, so the lists can be compared for equality.
        for (CornerUpgradeModel upgrade : TopicUpgrades.flattenCornerUpgrades(categories)) ids.add(upgrade.getId());
        return ids;
    }

    private static int firstId(List<Category> categories) {
        // get(0) throws on an empty catalog, which fails the test.
        return TopicUpgrades.flattenRemoverUpgrades(categories).get(0).getId();
    }
}

/*
 * Checks the corner-upgrade picker, a bottom sheet opened from the Corners tab, against stored
 * settings, the Corners control and the service's overlay windows. Tapping a free row stores its
 * upgrade and redraws the overlay. Tapping a locked row opens a demo fragment, whose unlock needs
 * a network and makes the picker reload its list on a 500 ms timer that only the test clock can
 * fire. The helpers find rows by their shown title in the picker's RecyclerView and read position,
 * state icon and title color from them. One further test drives the pager indicator widget on its
 * own.
 */
package garviza.smallapps.com.garviza.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import app.prefs.SettingsManager;
import garviza.smallapps.com.garviza.ui.service.GarviZaService;
import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;
import garviza.smallapps.com.garviza.ui.ui.widgets.pagerindicator.PagerIndicatorWidget;
import garviza.smallapps.com.roundedcorners.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a corner upgrade in the picker, and unlocking a locked one. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /** The picker reloads its list on a 500 ms timer; the test moves that clock. */
    private final TestScheduler clock = new TestScheduler();

    /**
     * Fresh settings each test, since current and unlocked upgrades are stored there.
     */
    @Before
    public void setUp() {
        TestApp.resetSettings();
        // io work runs inline; computation work, including the reload timer, waits on the test
        // clock.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // Removes the static RxJava hooks so other test classes get the normal schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void aFreeCornerPickedInThePickerIsStoredShownAndDrawn() {
        // Must come before start so that MainActivity's bindService is handed this service.
        GarviZaService service = TestApp.serviceForBinding();
        MainActivity activity = TestApp.start();
        ((Switch) activity.findViewById(R.id.remover_switch)).setChecked(true);
        openPicker(activity);

        // The first page lists the free upgrades first and marks the locked ones with a key.
        assertEquals(2, position(row(activity, activity.getString(R.string.football_field))));
        // 0 means the row's state icon has no drawable, so the row carries no key.
        assertEquals(0, stateIcon(row(activity, activity.getString(R.string.football_field))));
        assertEquals(R.drawable.ic_key_24dp, stateIcon(row(activity, activity.getString(R.string.ornament_1))));

        row(activity, activity.getString(R.string.football_field)).performClick();
        TestApp.idle();

        // The stored current upgrade changes as soon as the row's click has been processed on the
        // main looper.
        assertEquals(102, SettingsManager.getInstance().getCurrentUpgrade());
        View corners = activity.findViewById(R.id.vgUpgradesControl);
        assertEquals(activity.getString(R.string.football_field), ((TextView) corners.findViewById(R.id.tvTitle)).getText().toString());
        // The first overlay window now shows the picked upgrade's drawable.
        assertEquals(R.drawable.ic_ff1, shadowOf(TestApp.windows(service).get(0).getDrawable()).getCreatedFromResId());
        // The list now marks the new choice.
        assertEquals(activity.getResources().getColor(R.color.colorAccent), title(row(activity, activity.getString(R.string.football_field))).getCurrentTextColor());
    }

    @Test
    public void unlockWithANetworkUnlocksTheUpgradeSoItCanBePicked() {
        MainActivity activity = TestApp.start();
        openPicker(activity);
        String ornament2 = activity.getString(R.string.ornament_2);
        // While locked, ornament 2 sits at adapter position 4, after the free upgrades.
        assertEquals(4, position(row(activity, ornament2)));
        int current = SettingsManager.getInstance().getCurrentUpgrade();

        row(activity, ornament2).performClick();
        TestApp.idle();
        View demo = demo(activity).getView();
        assertEquals(R.drawable.ic_corner_ornament_black_2, shadowOf(((ImageView) demo.findViewById(R.id.ivIcon)).getDrawable()).getCreatedFromResId());
        // Tapping a locked row only opens the demo; the current upgrade stays unchanged.
        assertEquals(current, SettingsManager.getInstance().getCurrentUpgrade());

        demo.findViewById(R.id.vUnlock).performClick();
        TestApp.idle();
        assertEquals(activity.getString(R.string.unlocked), ShadowToast.getTextOfLatestToast());
        // A successful unlock shows a toast and removes the demo fragment.
        assertNull(demo(activity));
        // The picker reloads its list 500 ms after the unlock.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        TestApp.idle();

        // Unlocked, it moves up among the free upgrades and loses its key.
        assertEquals(3, position(row(activity, ornament2)));
        assertEquals(0, stateIcon(row(activity, ornament2)));
        row(activity, ornament2).performClick();
        TestApp.idle();
        assertEquals(104, SettingsManager.getInstance().getCurrentUpgrade());
    }

    @Test
    public void withoutANetworkUnlockShowsTheSnackbarAndUnlockAllOpensTheStore() {
        MainActivity activity = TestApp.start();
        // A null active network makes the app treat the device as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openPicker(activity);
        row(activity, activity.getString(R.string.ornament_1)).performClick();
        TestApp.idle();
        View demo = demo(activity).getView();

        demo.findViewById(R.id.vUnlock).performClick();
        TestApp.idle();
        // The offline message is searched among visible views of the whole window, since it is not
        // a toast.
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.no_internet)));
        // Nothing was unlocked, so the stored list of unlocked upgrades is still empty.
        assertEquals("", SettingsManager.getInstance().getUnlockedUpgrades());
        assertNotNull(demo(activity));

        assertEquals(activity.getString(R.string.unlock_all), ((TextView) demo.findViewById(R.id.vUnlockAll)).getText().toString());
        // Unlock all does not need a network; it starts a VIEW intent on the pro app's store page.
        demo.findViewById(R.id.vUnlockAll).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.roundedcorners_pro", store.getDataString());
    }

    @Test
    public void theIndicatorMovesTheSelectedDotToTheLastOfFivePages() {
        MainActivity activity = TestApp.start();
        // A bare pager with a five-page adapter; no page views are needed for the indicator to
        // create its tabs.
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 5; }
            @Override public boolean isViewFromObject(View view, Object page) { return view == page; }
        });
        PagerIndicatorWidget indicator = new PagerIndicatorWidget(activity, null);
        indicator.setupWithViewPager(pager);

        indicator.getTabAt(3).select();
        indicator.getTabAt(4).select();
        // The dot of the selected last tab differs from the one just deselected, compared as
        // drawable objects.
        assertNotSame(indicator.getTabAt(4).getIcon(), indicator.getTabAt(3).getIcon());
    }

    /** Taps the current upgrade in the Corners tab; the picker opens as a bottom sheet. */
    private static void openPicker(MainActivity activity) {
        activity.findViewById(R.id.vgCurrentUpgrade).performClick();
        TestApp.idle();
        // Fails at once if the sheet did not open, instead of later with a null fragment view.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Upgrade_picker_fragment"));
    }

    private static Fragment demo(MainActivity activity) {
        // Null when the demo fragment is not shown, which the tests check after an unlock.
        return activity.getSupportFragmentManager().findFragmentByTag("LockedUpgradeDemoFragment");
    }

    /** The row of the picker page's list that shows this title. */
    private static View row(MainActivity activity, String title) {
        View picker = activity.getSupportFragmentManager().findFragmentByTag("Upgrade_picker_fragment").getView();
        View row = findRow(picker, title);
        // The title is the failure message, so a missing row names the text that was searched for.
        assertNotNull(title, row);
        return row;
    }

    /**
     * Depth-first search of the fragment's views; inside a RecyclerView only its attached children
     * are compared, so rows not laid out are never found.
     */
    private static View findRow(View view, String title) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (title.equals(title(row).getText().toString())) return row;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = findRow(((ViewGroup) view).getChildAt(i), title);
                if (row != null) return row;
            }
        }
        return null;
    }

    private static int position(View row) {
        // Adapter position, not child index, so it stays right even if the list has scrolled.
        return ((RecyclerView) row.getParent()).getChildAdapterPosition(row);
    }

    private static TextView title(View row) {
        return row.findViewById(R.id.tvTitle);
    }

    /** The drawable marking the row's state, 0 for none. */
    private static int stateIcon(View row) {
        ImageView state = row.findViewById(R.id.ivState);
        // Robolectric records the resource id a drawable was loaded from; that id identifies the
        // icon.
        return state.getDrawable() == null ? 0 : shadowOf(state.getDrawable()).getCreatedFromResId();
    }

    private static boolean shows(View view, String text) {
        // Hidden views end the search for their whole subtree, so only text a user could see
        // counts.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}

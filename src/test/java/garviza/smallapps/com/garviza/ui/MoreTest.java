/*
 * Drives the More tab of the started MainActivity through Robolectric: the two list rows, the Rate
 * us dialog and the More apps screen. Every test reaches the UI through openMoreTab, which stores
 * the activity in the shared field, so rateUs and tapRow only work after it. RxJava io work runs
 * inline and computation work waits on the test's own clock. The rating's 300 ms timer therefore
 * only fires when rateUs advances that clock, and the result reaches the screen once TestApp.idle
 * drains the main looper.
 */
package garviza.smallapps.com.garviza.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.corners.FeatureConfigs;
import app.store.StoreLinkProvider;
import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;
import garviza.smallapps.com.garviza.ui.ui.widgets.ToolbarView;
import garviza.smallapps.com.roundedcorners.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import kotlin.Unit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The More tab: its rows, the Rate us dialog and the More apps screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /** The rating is handled after a 300 ms timer; the test moves that clock. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by openMoreTab; null until a test calls it, so the helpers that read it must come after.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // Clears the settings singleton so choices stored by an earlier test do not leak into this
        // one.
        TestApp.resetSettings();
        // Trampoline runs io-scheduled work at once on the calling thread, so loads finish inside
        // the click or start that triggers them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Routes timers to the TestScheduler; nothing on the computation scheduler runs until
        // clock.advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // The plugin hooks are static, so they are removed again before other test classes run.
        RxJavaPlugins.reset();
    }

    @Test
    public void moreTabShowsRateUsAndMoreAppsRows() {
        // rows reads only the list's attached children, so this count covers laid-out rows, not
        // the adapter's size.
        List<View> rows = rows(openMoreTab());

        assertEquals(2, rows.size());
        assertEquals("Rate us", text(rows.get(0), R.id.itemText));
        assertEquals("More apps", text(rows.get(1), R.id.itemText));
        // Every row shows its divider except the last one, which hides it.
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.divider).getVisibility());
    }

    @Test
    public void fourOrFiveStarsOpenTheStorePage() {
        RecyclerView list = openMoreTab();

        // A rating of 4 or more switches the dialog to the store section and disables the stars so
        // the rating cannot change.
        Dialog dialog = rateUs(list, 4f);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.vgRateOnGooglePlay).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.vgTellUsWhy).getVisibility());
        assertFalse(dialog.findViewById(R.id.ratingBar).isEnabled());
        // Tapping the store button both dismisses the dialog and starts a VIEW intent on the
        // market URI.
        dialog.findViewById(R.id.rateOnPlayButton).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=garviza.smallapps.com.roundedcorners", store.getDataString());

        // Without a market app the store page opens on the web.
        String web = "http://play.google.com/store/apps/details?id=garviza.smallapps.com.roundedcorners";
        // From here an intent nothing resolves makes startActivity throw, like on a device with no
        // handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only the web URL gets a handler, so the market intent fails and the app must fall back
        // to the web page.
        handles(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        // rateUs taps the row again, so this is a fresh dialog, rated 5.
        rateUs(list, 5f).findViewById(R.id.rateOnPlayButton).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void fewerStarsSendTheFeedbackAsEmailAndBlankTextJustCloses() {
        RecyclerView list = openMoreTab();

        // A rating under 4 shows the feedback section instead of the store section.
        Dialog dialog = rateUs(list, 3f);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.vgTellUsWhy).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.vgRateOnGooglePlay).getVisibility());
        ((EditText) dialog.findViewById(R.id.feedbackInput)).setText("too slow");
        dialog.findViewById(R.id.sendButton).performClick();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity also removes the intent from the queue, which is why the null
        // check further down sees nothing left.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Rounded Corners", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is "Rating: " plus the float rating, a blank line, then the typed text, here 3
        // giving "3.0".
        assertEquals("Rating: 3.0\n\ntoo slow", mail.getStringExtra(Intent.EXTRA_TEXT));

        Dialog blank = rateUs(list, 1f);
        ((EditText) blank.findViewById(R.id.feedbackInput)).setText("  ");
        blank.findViewById(R.id.sendButton).performClick();
        assertFalse(blank.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreAppsListsTheAppsOpensTheirPageAndBackCloses() {
        RecyclerView list = openMoreTab();
        tapRow(list, "More apps");

        // The More apps screen has replaced the list and shows its own RecyclerView.
        List<View> apps = rows(activity.findViewById(R.id.appsList));
        assertEquals(2, apps.size());
        assertEquals("Chargie", text(apps.get(0), R.id.appTitle));
        assertEquals("Rounded corners for your screen.", text(apps.get(1), R.id.appDescription));
        // Rows are tapped by position; the second row's page opens as a VIEW intent.
        apps.get(1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.roundedcorners", page.getDataString());

        // No app to open the page: the user is told instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on and no handler registered, the start fails and the app shows a
        // toast instead of crashing.
        apps.get(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Oops", ShadowToast.getTextOfLatestToast());

        // An icon action given after inflation reaches its callback.
        ToolbarView toolbar = activity.findViewById(R.id.toolbar);
        boolean[] tapped = {false};
        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        toolbar.setOnAdditionalActionClick(() -> {
            tapped[0] = true;
            return Unit.INSTANCE;
        });
        // The icon is set after the click callback, checking that the callback survives the icon
        // being applied later.
        toolbar.setAdditionalActionResource(R.drawable.ic_arrow_back);
        ((ViewGroup) toolbar.getChildAt(0)).getChildAt(3).performClick();
        assertTrue(tapped[0]);

        toolbar.findViewWithTag("TAG_BACK_BUTTON").performClick();
        // Popping the fragment is posted, so the looper must run before its absence can be
        // checked.
        TestApp.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MoreAppsFragment"));
        assertTrue(activity.findViewById(R.id.moreList).isShown());

        // The device's back key closes it the same way.
        tapRow(list, "More apps");
        // Back pops the More apps fragment rather than finishing the activity.
        activity.onBackPressed();
        TestApp.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MoreAppsFragment"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theStoreLinkWithoutRoundedCornersOrIphonizeIsTheGarviZaPackage() {
        // With both feature flags false, only isPro picks between the pro and plain package names.
        assertEquals("garviza.smallapps.com.garviza_pro", new StoreLinkProvider(configs(true)).storeUrl());
        assertEquals("garviza.smallapps.com.garviza", new StoreLinkProvider(configs(false)).storeUrl());
    }

    /**
     * The stub's flavor string follows pro so that flavor and isPro always agree.
     */
    private static FeatureConfigs configs(boolean pro) {
        return new FeatureConfigs() {
            @Override public String getFlavor() { return pro ? "garvizapro" : "garviza"; }
            @Override public boolean isIphonize() { return false; }
            @Override public boolean isRoundedCorners() { return false; }
            @Override public boolean isPro() { return pro; }
        };
    }

    /** Starts the app and taps the More item of the bottom navigation. */
    private RecyclerView openMoreTab() {
        activity = TestApp.start();
        BottomNavigationView nav = activity.findViewById(R.id.vBottomNavigation);
        ((ViewGroup) nav.getChildAt(0)).getChildAt(1).performClick();
        TestApp.idle();
        return activity.findViewById(R.id.moreList);
    }

    /** Taps Rate us, sets the stars and lets the rating's timer run out. */
    private Dialog rateUs(RecyclerView list, float stars) {
        tapRow(list, "Rate us");
        // Throws a NullPointerException if tapping the row did not show the dialog under this tag.
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("RateUsDialogFragment")).getDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        // Fires the 300 ms timer on the test clock; idle then delivers its result on the main
        // looper.
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        TestApp.idle();
        return dialog;
    }

    private void tapRow(RecyclerView list, String title) {
        // Clicks every row with this title; if none matches, nothing is clicked and no error is
        // raised.
        for (View row : rows(list)) {
            if (title.equals(text(row, R.id.itemText))) row.performClick();
        }
        TestApp.idle();
    }

    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * Throws if the view with this id is missing or is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Registers a made-up activity as the handler for exactly this intent, so only it resolves
     * once activity checking is on.
     */
    private static void handles(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}

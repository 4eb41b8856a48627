/*
 * Shows a bottom sheet in which the user pages through upgrade topics in a ViewPager and unlocks
 * upgrades. A lazily built UpgradePresenter drives it through the UpgradeView methods. The
 * presenter pushes topics into the pager adapter and names, counts and messages into cached views.
 * It also asks the fragment to open URLs, dialogs and a demo fragment. Input flows the other way:
 * page taps, long presses, page selection, dialog choices and the close and more buttons each call
 * one presenter method. onViewCreated prepares state in a fixed order before attaching the
 * presenter, and onDestroyView disposes the presenter and empties the view cache.
 */
package app.upgrade;

import app.ids.ViewIds;
import app.pager.PageChangeAdapter;
import app.picker.UpgradeState;
import app.model.UpgradePresentModel;
import ui.bottomsheet.BottomSheetFragment;
import app.ui.FragmentTransactions;
import app.ui.IntentHelper;
import app.ui.RandomKt;
import app.ui.ToastUtils;
import app.ui.ViewVisibilityKt;
import app.ui.sponsored.SponsoredDialog;
import app.upgrade3.UpgradeDemoFragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import garviza.smallapps.com.garviza.ui.ui.widgets.pagerindicator.PagerIndicatorWidget;
import garviza.smallapps.com.garviza.ui.utils.LockableBottomSheetBehavior;
import garviza.smallapps.com.roundedcorners.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeFragment extends BottomSheetFragment implements UpgradeView {

    /**
     * Builds instances that carry the RES_KEY argument.
     */
    public static final Factory Companion;
    /**
     * Maps view ids to views already found under getView(); only non-null results are stored, and
     * clearViewCache empties it.
     */
    public Map<Integer, View> viewCache3;
    private UpgradePagerAdapter pagerAdapter;
    /**
     * Filled from resource string arrays in onViewCreated; showRandomMessage throws if they are
     * still null when it runs.
     */
    private String[] luckyMessages;
    private String[] unluckyMessages;
    /**
     * Does nothing until showDemoView replaces it; onUnlocked invokes whatever is stored here.
     */
    private Function0<Unit> unlockCallback = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    };

    public UpgradeFragment() {
        this.viewCache3 = new LinkedHashMap<Integer, View>();
        // Defers presenter creation to the first getPresenter call. The initializer reads RES_KEY
        // from the arguments at that moment, so the arguments must be set before the presenter is
        // first used.
        this.presenter = LazyKt.lazy(new Function0<UpgradePresenter>() {
            @Override
            public UpgradePresenter invoke() {
                return new UpgradePresenter(UpgradeFragment.this, "roundedcorners", UpgradeFragment.resKeyOf(UpgradeFragment.this), null, null, null, null, null, null, null, null, 2040, null);
            }
        });
    }

    static {
        Companion = new Factory(null);
    }

    private final Lazy<UpgradePresenter> presenter;

    private UpgradePresenter getPresenter() {
        return this.presenter.getValue();
    }

    /**
     * Returns 0 when the fragment has no arguments; newInstance always sets them.
     */
    private int getResKey() {
        final Bundle arguments = this.getArguments();
        return (arguments != null) ? arguments.getInt("RES_KEY") : 0;
    }

    /**
     * Has an empty body, yet onViewCreated still calls it before setupPager.
     */
    private void initViews(final View view) {
    }

    /**
     * Builds the adapter on the child fragment manager and routes three inputs to the presenter. A
     * tap on an item calls handleLockedUpgrade, a long press calls onUpgradeClicked, and selecting
     * page n calls onItemClicked(n). The adapter copies its callbacks into each page fragment when
     * getItem creates it, so these setters only reach pages built afterwards.
     */
    private void setupPager() {
        this.pagerAdapter = new UpgradePagerAdapter(this.getChildFragmentManager(), this.getResKey());
        final ViewPager vPager = (ViewPager) this.findViewCached(ViewIds.vPager);
        final UpgradePagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            final UpgradePagerAdapter upgradePagerAdapter = pagerAdapter;
            vPager.setAdapter(upgradePagerAdapter);
            this.pagerAdapter.setOnItemClick(new Function1<UpgradePresentModel<?>, Unit>() {

                @Override
                public Unit invoke(final UpgradePresentModel<?> data) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    presenterOf(UpgradeFragment.this).handleLockedUpgrade(data);
                    return Unit.INSTANCE;
                }
            });
            this.pagerAdapter.setOnItemLongClick(new Function1<UpgradePresentModel<?>, Unit>() {

                @Override
                public Unit invoke(final UpgradePresentModel<?> data) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    presenterOf(UpgradeFragment.this).onUpgradeClicked(data);
                    return Unit.INSTANCE;
                }
            });
            ((ViewPager) this.findViewCached(ViewIds.vPager)).addOnPageChangeListener(new PageChangeAdapter() {
                @Override
                public void onPageSelected(final int position) {
                    UpgradeFragment.presenterOf(UpgradeFragment.this).onItemClicked(position);
                }
            });
            ((PagerIndicatorWidget) this.findViewCached(ViewIds.vPagerIndicator)).setupWithViewPager((ViewPager) this.findViewCached(ViewIds.vPager));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
    }

    /**
     * Handles the close button; the presenter decides how the view is closed.
     */
    private static void onCloseClick(final UpgradeFragment this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().closeView();
    }

    /**
     * Bound to the more text view in onViewCreated, so tapping that text calls openGooglePlay.
     */
    private static void onGooglePlayClick(final UpgradeFragment this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().openGooglePlay();
    }

    /**
     * Anchors the long snackbar to the activity's content root, android.R.id.content.
     */
    private void showSnackbar(final String message) {
        final Activity activity = this.getActivity();
        // Nothing is shown when getActivity() returns null.
        if (activity != null) {
            Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Fills number into the single format argument of more_template and sets the result on tvMore.
     * The view's visibility is then set by passing !all to setGoneIf.
     */
    @Override
    public void showMoreText(final boolean all, final int number) {
        final String template = this.getString(R.string.more_template);
        Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.more_template)");
        final String text = String.format(template, Arrays.copyOf(new Object[]{number}, 1));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        ((TextView) this.findViewCached(ViewIds.tvMore)).setText((CharSequence) text);
        final TextView tvMore = (TextView) this.findViewCached(ViewIds.tvMore);
        Intrinsics.checkNotNullExpressionValue(tvMore, "tvMore");
        ViewVisibilityKt.setGoneIf(tvMore, !all);
    }

    /**
     * Hands the callback to the presenter; calling this creates the presenter if it does not exist
     * yet.
     */
    public final void setOnUpgradeSelected(final Function1<? super UpgradePresentModel<?>, Unit> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.getPresenter().setOnUpgradeSelected(value);
    }

    @Override
    public void showTopicName(final String topicName) {
        Intrinsics.checkNotNullParameter(topicName, "topicName");
        ((TextView) this.findViewCached(ViewIds.tvTopicName)).setText((CharSequence) topicName);
    }

    /**
     * Takes the topic name from the first upgrade state, so an empty list makes
     * CollectionsKt.first throw NoSuchElementException. The indicator is hidden for a single entry
     * and shown for two or more. setupPager must already have run, or the uninitialized-property
     * exception is thrown.
     */
    @Override
    public void showUpgrades(final List<UpgradeState> upgrades) {
        Intrinsics.checkNotNullParameter(upgrades, "upgrades");
        ((TextView) this.findViewCached(ViewIds.tvTopicName)).setText(((UpgradeState) CollectionsKt.first(upgrades)).getName());
        final PagerIndicatorWidget vPagerIndicator = (PagerIndicatorWidget) this.findViewCached(ViewIds.vPagerIndicator);
        Intrinsics.checkNotNullExpressionValue(vPagerIndicator, "vPagerIndicator");
        ViewVisibilityKt.setGoneIf(vPagerIndicator, upgrades.size() <= 1);
        final UpgradePagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.setTopics(upgrades);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
    }

    /**
     * The base class builds the sheet container. The picker layout is inflated without being
     * attached to a parent, then placed into the container by attachContent.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        final View inflate = inflater.inflate(R.layout.fragment_upgrade_picker, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026picker, container, false)");
        return super.attachContent(view, inflate);
    }

    /**
     * Opens a demo fragment over android.R.id.content and makes its unlock callback schedule a
     * presenter refresh. The same callback is kept in unlockCallback, so a later onUnlocked also
     * triggers that refresh.
     */
    @Override
    public void showDemoView(final int lockedItem, final int unlockItem, final boolean fullScreen) {
        final UpgradeDemoFragment demo = UpgradeDemoFragment.Companion.newInstance(lockedItem, unlockItem, fullScreen);
        demo.setUnlockCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                presenterOf(UpgradeFragment.this).scheduleRefresh();
                return Unit.INSTANCE;
            }
        });
        this.unlockCallback = demo.getUnlockCallback();
        FragmentTransactions.replaceFragment$default(demo, this.getActivity(), android.R.id.content, "LockedUpgradeDemoFragment", 0, 8, null);
    }

    /**
     * Delegates to IntentHelper with the current context.
     */
    @Override
    public void openUrl(final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        IntentHelper.INSTANCE.openUrl(this.getContext(), url);
    }

    /**
     * Disposes the presenter before the view goes away, then clears the cache so later lookups
     * cannot return views from the destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        this.getPresenter().dispose();
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. When no activity can handle it, the
     * ActivityNotFoundException is caught and showErrorMessage runs instead.
     */
    @Override
    public void openPaymentUrl(final String payedUrl) {
        Intrinsics.checkNotNullParameter(payedUrl, "payedUrl");
        try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(payedUrl));
            this.startActivity(intent);
        } catch (final ActivityNotFoundException except) {
            this.showErrorMessage();
        }
    }

    /**
     * The value from the dialog's checked callback goes to confirmUpgrade together with this
     * upgrade, and the action callback calls openAdsSettings.
     */
    @Override
    public void showUnlockDialog(final UpgradePresentModel<?> upgrade) {
        Intrinsics.checkNotNullParameter(upgrade, "upgrade");
        final Context context = this.getContext();
        // No dialog appears while getContext() returns null.
        if (context != null) {
            final SponsoredDialog dialog = new SponsoredDialog(context, upgrade);
            dialog.setOnCheckedCallback(new Function1<Boolean, Unit>() {

                @Override
                public Unit invoke(final Boolean disable) {
                    presenterOf(UpgradeFragment.this).confirmUpgrade(disable, upgrade);
                    return Unit.INSTANCE;
                }
            });
            dialog.setOnActionCallback(new Function1<Unit, Unit>() {

                @Override
                public Unit invoke(final Unit it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    presenterOf(UpgradeFragment.this).openAdsSettings();
                    return Unit.INSTANCE;
                }
            });
            dialog.show();
        }
    }

    /**
     * The sheet skips the collapsed state and can be hidden.
     */
    @Override
    protected BottomSheetBehavior<?> createBottomSheetBehavior() {
        final LockableBottomSheetBehavior<? extends ViewGroup> sheetBehavior = new LockableBottomSheetBehavior<ViewGroup>();
        sheetBehavior.setSkipCollapsed(true);
        sheetBehavior.setHideable(true);
        final ViewGroup.LayoutParams layoutParams = this.getBottomSheetContainer().getLayoutParams();
        // The behavior is attached to the container only when its layout params are
        // CoordinatorLayout.LayoutParams. Otherwise it is returned unattached.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(sheetBehavior);
        }
        return sheetBehavior;
    }

    /**
     * Shows the unlocked toast first, then runs unlockCallback, which does nothing unless
     * showDemoView has replaced it.
     */
    @Override
    public void onUnlocked() {
        final Context context = this.getContext();
        final String string = this.getString(R.string.unlocked);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unlocked)");
        ToastUtils.showToast$default(context, string, 0, 2, null);
        this.unlockCallback.invoke();
    }

    /**
     * The order matters here. The message arrays must be loaded before the presenter can call
     * showRandomMessage. setupPager must create the adapter before onViewAttached can lead to
     * showUpgrades. The click listeners are bound after the pager is set up, and
     * collapseAfterLayout runs last.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final String[] stringArray = this.getResources().getStringArray(R.array.lucky);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.lucky)");
        this.luckyMessages = stringArray;
        final String[] stringArray2 = this.getResources().getStringArray(R.array.unlucky);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "resources.getStringArray(R.array.unlucky)");
        this.unluckyMessages = stringArray2;
        this.initViews(view);
        this.setupPager();
        ((ImageView) this.findViewCached(ViewIds.ivClose)).setOnClickListener(v -> UpgradeFragment.onCloseClick(UpgradeFragment.this, v));
        ((TextView) this.findViewCached(ViewIds.tvMore)).setOnClickListener(v -> UpgradeFragment.onGooglePlayClick(UpgradeFragment.this, v));
        this.observeLayout(true);
        this.getPresenter().onViewAttached();
        this.collapseAfterLayout();
    }

    @Override
    public void showRandomMessage(final boolean all) {
        // all being false picks the lucky messages, and all being true picks the unlucky ones. A
        // null from randomArrayElement shows nothing.
        if (!all) {
            // Null only if onViewCreated has not yet run, in which case the uninitialized-property
            // exception is thrown.
            final String[] luckyMessages = this.luckyMessages;
            if (luckyMessages != null) {
                final String s = RandomKt.randomArrayElement(luckyMessages);
                if (s == null) {
                    return;
                }
                this.showSnackbar(s);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("luckyMessages");
            }
        } else {
            final String[] unluckyMessages = this.unluckyMessages;
            if (unluckyMessages != null) {
                final String s2 = RandomKt.randomArrayElement(unluckyMessages);
                if (s2 == null) {
                    return;
                }
                this.showSnackbar(s2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("unluckyMessages");
            }
        }
    }

    /**
     * Static accessor the listener objects use to reach the lazily built presenter.
     */
    public static final UpgradePresenter presenterOf(final UpgradeFragment upgradeFragment) {
        return upgradeFragment.getPresenter();
    }

    /**
     * Lets the presenter initializer read RES_KEY through a static call.
     */
    public static final int resKeyOf(final UpgradeFragment upgradeFragment) {
        return upgradeFragment.getResKey();
    }

    /**
     * Returns the cached view for id n, or looks it up under getView(). A found view is cached. A
     * miss, or a call made while there is no root view, returns null and stores nothing, so the
     * next call searches again.
     */
    public View findViewCached(final int n) {
        final View view2;
        final Map<Integer, View> viewCache3 = this.viewCache3;
        View view;
        if ((view = viewCache3.get(n)) == null) {
            final View view3 = this.getView();
            if (view3 != null) {
                if ((view2 = view3.findViewById(n)) != null) {
                    viewCache3.put(n, view2);
                    view = view2;
                } else {
                    view = view2;
                }
            } else {
                view = null;
            }
        }
        return view;
    }


    /**
     * Holds newInstance; the public constructor that takes a DefaultConstructorMarker only
     * delegates to the private one.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores resKey under RES_KEY in a new Bundle, so getResKey returns the supplied key
         * instead of the 0 default.
         */
        public UpgradeFragment newInstance(final int resKey) {
            final UpgradeFragment upgradeFragment = new UpgradeFragment();
            final Bundle arguments = new Bundle();
            arguments.putInt("RES_KEY", resKey);
            upgradeFragment.setArguments(arguments);
            return upgradeFragment;
        }
    }

    /**
     * Only checks that upgrade is non-null; nothing is displayed.
     */
    @Override
    public void showUpgrade(final UpgradePresentModel<?> upgrade) {
        Intrinsics.checkNotNullParameter(upgrade, "upgrade");
    }

    @Override
    public void onReady() {
    }

    public void clearViewCache() {
        this.viewCache3.clear();
    }

    @Override
    public void onDismiss() {
    }
}

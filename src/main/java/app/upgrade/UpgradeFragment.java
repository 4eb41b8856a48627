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

import w0.i_2;

/**
 * A bottom sheet that pages through upgrade topics and forwards user actions to UpgradePresenter.
 */
public final class UpgradeFragment extends BottomSheetFragment implements UpgradeView {

    public static final Factory Companion;
    public Map<Integer, View> viewCache3;
    private UpgradePagerAdapter pagerAdapter;
    private String[] luckyMessages;
    private String[] unluckyMessages;
    private v0.a_2<q0.l_2> unlockCallback = new v0.a_2<q0.l_2>() {
        @Override
        public q0.l_2 a() {
            return q0.l_2.a;
        }
    };

    public UpgradeFragment() {
        this.viewCache3 = new LinkedHashMap<Integer, View>();
        // The callback reads RES_KEY when it runs. If no arguments are set by then, the key passed
        // is 0.
        this.presenter = q0.c_2.a(new v0.a_2<UpgradePresenter>() {
            @Override
            public UpgradePresenter a() {
                return new UpgradePresenter(UpgradeFragment.this, "roundedcorners", UpgradeFragment.resKeyOf(UpgradeFragment.this), null, null, null, null, null, null, null, null, 2040, null);
            }
        });
    }

    static {
        Companion = new Factory(null);
    }

    private final q0.b_2<UpgradePresenter> presenter;

    private UpgradePresenter getPresenter() {
        return this.presenter.getValue();
    }

    private int getResKey() {
        final Bundle arguments = this.j0();
        // Without arguments, the key is 0.
        return (arguments != null) ? arguments.getInt("RES_KEY") : 0;
    }

    private void initViews(final View view) {
    }

    /**
     * This must run after the view exists. Otherwise findViewCached returns null and setAdapter
     * throws.
     */
    private void setupPager() {
        this.pagerAdapter = new UpgradePagerAdapter(this.k0(), this.getResKey());
        final ViewPager vPager = (ViewPager) this.findViewCached(ViewIds.vPager);
        final UpgradePagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            final UpgradePagerAdapter upgradePagerAdapter = pagerAdapter;
            vPager.setAdapter(upgradePagerAdapter);
            // These listeners are set while the adapter still has no topics, so every page created
            // later receives them. A tap goes to handleLockedUpgrade, and a long press goes to
            // onUpgradeClicked.
            this.pagerAdapter.setOnItemClick(new v0.l_2<UpgradePresentModel<?>, q0.l_2>() {

                @Override
                public q0.l_2 d(final UpgradePresentModel<?> data) {
                    i_2.d(data, "data");
                    presenterOf(UpgradeFragment.this).handleLockedUpgrade(data);
                    return q0.l_2.a;
                }
            });
            this.pagerAdapter.setOnItemLongClick(new v0.l_2<UpgradePresentModel<?>, q0.l_2>() {

                @Override
                public q0.l_2 d(final UpgradePresentModel<?> data) {
                    i_2.d(data, "data");
                    presenterOf(UpgradeFragment.this).onUpgradeClicked(data);
                    return q0.l_2.a;
                }
            });
            ((ViewPager) this.findViewCached(ViewIds.vPager)).c(new PageChangeAdapter() {
                @Override
                public void c(final int position) {
                    UpgradeFragment.presenterOf(UpgradeFragment.this).onItemClicked(position);
                }
            });
            ((PagerIndicatorWidget) this.findViewCached(ViewIds.vPagerIndicator)).setupWithViewPager((ViewPager) this.findViewCached(ViewIds.vPager));
            return;
        }
        i_2.l("pagerAdapter");
    }

    private static void onCloseClick(final UpgradeFragment this$0, final View view) {
        i_2.d(this$0, "this$0");
        this$0.getPresenter().closeView();
    }

    private static void onGooglePlayClick(final UpgradeFragment this$0, final View view) {
        i_2.d(this$0, "this$0");
        this$0.getPresenter().openGooglePlay();
    }

    private void showSnackbar(final String message) {
        final Activity activity = this.e0();
        // Nothing is shown when e0() returns null.
        if (activity != null) {
            Snackbar.p(activity.findViewById(16908290), message, 0).m();
        }
    }

    @Override
    public void showMoreText(final boolean all, final int number) {
        final String template = this.C0(R.string.more_template);
        i_2.c(template, "getString(R.string.more_template)");
        final String text = String.format(template, Arrays.copyOf(new Object[]{number}, 1));
        i_2.c(text, "format(format, *args)");
        ((TextView) this.findViewCached(ViewIds.tvMore)).setText((CharSequence) text);
        final TextView tvMore = (TextView) this.findViewCached(ViewIds.tvMore);
        i_2.c(tvMore, "tvMore");
        // tvMore is visible only when all is true.
        ViewVisibilityKt.setGoneIf(tvMore, !all);
    }

    public final void setOnUpgradeSelected(final v0.l_2<? super UpgradePresentModel<?>, q0.l_2> value) {
        i_2.d(value, "value");
        this.getPresenter().setOnUpgradeSelected(value);
    }

    @Override
    public void showTopicName(final String topicName) {
        i_2.d(topicName, "topicName");
        ((TextView) this.findViewCached(ViewIds.tvTopicName)).setText((CharSequence) topicName);
    }

    @Override
    public void showUpgrades(final List<UpgradeState> upgrades) {
        i_2.d(upgrades, "upgrades");
        ((TextView) this.findViewCached(ViewIds.tvTopicName)).setText(((UpgradeState) r0.g_2.i(upgrades)).getName());
        final PagerIndicatorWidget vPagerIndicator = (PagerIndicatorWidget) this.findViewCached(ViewIds.vPagerIndicator);
        i_2.c(vPagerIndicator, "vPagerIndicator");
        // The indicator is hidden when there are zero or one topics.
        ViewVisibilityKt.setGoneIf(vPagerIndicator, upgrades.size() <= 1);
        final UpgradePagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.setTopics(upgrades);
            return;
        }
        i_2.l("pagerAdapter");
    }

    @Override
    public View Z0(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        i_2.d(inflater, "inflater");
        final View view = super.Z0(inflater, container, savedInstanceState);
        // The content is inflated without attaching it and is handed to attachContent together
        // with the superclass view.
        final View inflate = inflater.inflate(R.layout.fragment_upgrade_picker, container, false);
        i_2.c(inflate, "inflater.inflate(R.layou\u2026picker, container, false)");
        return super.attachContent(view, inflate);
    }

    @Override
    public void showDemoView(final int lockedItem, final int unlockItem, final boolean fullScreen) {
        final UpgradeDemoFragment demo = UpgradeDemoFragment.Companion.newInstance(lockedItem, unlockItem, fullScreen);
        demo.setUnlockCallback(new v0.a_2<q0.l_2>() {
            @Override
            public q0.l_2 a() {
                presenterOf(UpgradeFragment.this).scheduleRefresh();
                return q0.l_2.a;
            }
        });
        // The callback is read back after it is set. onUnlocked later invokes whatever value is
        // stored here.
        this.unlockCallback = demo.getUnlockCallback();
        FragmentTransactions.replaceFragment$default(demo, this.e0(), 16908290, "LockedUpgradeDemoFragment", 0, 8, null);
    }

    @Override
    public void openUrl(final String url) {
        i_2.d(url, "url");
        IntentHelper.INSTANCE.openUrl(this.l0(), url);
    }

    @Override
    public void c1() {
        // The presenter is disposed before the superclass teardown runs.
        this.getPresenter().dispose();
        super.c1();
        // Clearing the cache stops findViewCached from returning views of the discarded hierarchy.
        this.clearViewCache();
    }

    @Override
    public void openPaymentUrl(final String payedUrl) {
        i_2.d(payedUrl, "payedUrl");
        try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(payedUrl));
            this.g2(intent);
        } catch (final ActivityNotFoundException except) {
            this.showErrorMessage();
        }
    }

    @Override
    public void showUnlockDialog(final UpgradePresentModel<?> upgrade) {
        i_2.d(upgrade, "upgrade");
        final Context context = this.l0();
        // No dialog appears while l0() returns null.
        if (context != null) {
            final SponsoredDialog dialog = new SponsoredDialog(context, upgrade);
            dialog.setOnCheckedCallback(new v0.l_2<Boolean, q0.l_2>() {

                @Override
                public q0.l_2 d(final Boolean disable) {
                    presenterOf(UpgradeFragment.this).confirmUpgrade(disable, upgrade);
                    return q0.l_2.a;
                }
            });
            dialog.setOnActionCallback(new v0.l_2<q0.l_2, q0.l_2>() {

                @Override
                public q0.l_2 d(final q0.l_2 it) {
                    i_2.d(it, "it");
                    presenterOf(UpgradeFragment.this).onDialogAction();
                    return q0.l_2.a;
                }
            });
            dialog.show();
        }
    }

    @Override
    protected BottomSheetBehavior<?> createBottomSheetBehavior() {
        final LockableBottomSheetBehavior<? extends ViewGroup> sheetBehavior = new LockableBottomSheetBehavior<ViewGroup>();
        sheetBehavior.S(true);
        sheetBehavior.L(true);
        final ViewGroup.LayoutParams layoutParams = this.getBottomSheetContainer().getLayoutParams();
        // The behavior is attached to the container only when its layout params are
        // CoordinatorLayout.f_2. Otherwise it is returned unattached.
        if (layoutParams instanceof CoordinatorLayout.f_2) {
            ((CoordinatorLayout.f_2) layoutParams).o(sheetBehavior);
        }
        return sheetBehavior;
    }

    @Override
    public void onUnlocked() {
        final Context context = this.l0();
        final String string = this.C0(R.string.unlocked);
        i_2.c(string, "getString(R.string.unlocked)");
        ToastUtils.showToast$default(context, string, 0, 2, null);
        // If showDemoView has never run, this is still the no-op default.
        this.unlockCallback.a();
    }

    @Override
    public void t1(final View view, final Bundle savedInstanceState) {
        i_2.d(view, "view");
        super.t1(view, savedInstanceState);
        // The message arrays stay null until this point, so showRandomMessage depends on this
        // method having run.
        final String[] stringArray = this.x0().getStringArray(R.array.lucky);
        i_2.c(stringArray, "resources.getStringArray(R.array.lucky)");
        this.luckyMessages = stringArray;
        final String[] stringArray2 = this.x0().getStringArray(R.array.unlucky);
        i_2.c(stringArray2, "resources.getStringArray(R.array.unlucky)");
        this.unluckyMessages = stringArray2;
        this.initViews(view);
        // The pager has to exist before onViewAttached, because showUpgrades needs a non-null
        // pagerAdapter.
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
        // null from randomElement shows nothing.
        if (!all) {
            final String[] luckyMessages = this.luckyMessages;
            if (luckyMessages != null) {
                final String s = RandomKt.randomElement(luckyMessages);
                if (s == null) {
                    return;
                }
                this.showSnackbar(s);
            } else {
                i_2.l("luckyMessages");
            }
        } else {
            final String[] unluckyMessages = this.unluckyMessages;
            if (unluckyMessages != null) {
                final String s2 = RandomKt.randomElement(unluckyMessages);
                if (s2 == null) {
                    return;
                }
                this.showSnackbar(s2);
            } else {
                i_2.l("unluckyMessages");
            }
        }
    }

    public static final UpgradePresenter presenterOf(final UpgradeFragment upgradeFragment) {
        return upgradeFragment.getPresenter();
    }

    public static final int resKeyOf(final UpgradeFragment upgradeFragment) {
        return upgradeFragment.getResKey();
    }

    /**
     * Only views that are found get cached. A miss is retried on the next call, and a null root
     * view returns null. Entries stay until clearViewCache is called.
     */
    public View findViewCached(final int n) {
        final View view2;
        final Map<Integer, View> viewCache3 = this.viewCache3;
        View view;
        if ((view = viewCache3.get(n)) == null) {
            final View view3 = this.D0();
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


    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored.
         */
        public Factory(final w0.e_2 marker) {
            this();
        }

        public UpgradeFragment newInstance(final int resKey) {
            final UpgradeFragment upgradeFragment = new UpgradeFragment();
            final Bundle arguments = new Bundle();
            // This is the key that getResKey reads back.
            arguments.putInt("RES_KEY", resKey);
            upgradeFragment.X1(arguments);
            return upgradeFragment;
        }
    }

    @Override
    public void showUpgrade(final UpgradePresentModel<?> upgrade) {
        i_2.d(upgrade, "upgrade");
    }

    @Override
    public void onReady() {
    }

    @Override
    public void clearViewCache() {
        this.viewCache3.clear();
    }

    @Override
    public void onDismiss() {
    }
}

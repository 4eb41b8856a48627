/*
 * Supplies one UpgradePageFragment per topic to a ViewPager. Each page gets the shared resource
 * key, its own topic id, and the click and long-click callbacks current when it is built.
 * setTopics replaces the list and notifies the pager. Because every item reports POSITION_NONE,
 * the pager then drops its existing pages and asks getItem for new ones.
 */
package app.upgrade;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.UpgradePresentModel;
import app.picker.UpgradePageFragment;
import app.picker.UpgradeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradePagerAdapter extends FragmentStatePagerAdapter {

    private final int resKey;
    /**
     * These no-op defaults stay in place until the owner calls the setters.
     */
    private Function1<? super UpgradePresentModel<?>, Unit> onItemClick = new Function1<UpgradePresentModel<?>, Unit>() {

        @Override
        public Unit invoke(final UpgradePresentModel<?> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }
    };
    private Function1<? super UpgradePresentModel<?>, Unit> onItemLongClick = new Function1<UpgradePresentModel<?>, Unit>() {
        @Override
        public Unit invoke(final UpgradePresentModel<?> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }
    };
    /**
     * The adapter's own copy of the topics; getCount, getItem and getPageTitle all index into it.
     */
    private final List<UpgradeState> topics;

    public UpgradePagerAdapter(final FragmentManager fm, final int resKey) {
        super(fm);
        this.topics = new ArrayList<UpgradeState>();
        this.resKey = resKey;
    }

    /**
     * Each call builds a new fragment, so callbacks set later never reach fragments already
     * created. position must be below getCount.
     */
    @Override
    public android.support.v4.app.Fragment getItem(final int position) {
        final UpgradePageFragment fragment = UpgradePageFragment.Companion.newInstance(this.resKey, this.topics.get(position).getId());
        fragment.setOnItemClick(this.onItemClick);
        fragment.setOnItemLongClick(this.onItemLongClick);
        return fragment;
    }

    public final void setOnItemClick(final Function1<? super UpgradePresentModel<?>, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    public final void setOnItemLongClick(final Function1<? super UpgradePresentModel<?>, Unit> onItemLongClick) {
        Intrinsics.checkNotNullParameter(onItemLongClick, "<set-?>");
        this.onItemLongClick = onItemLongClick;
    }

    /**
     * Copies the elements, so later changes to the caller's list have no effect until setTopics is
     * called again.
     */
    public final void setTopics(final List<UpgradeState> topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics.clear();
        this.topics.addAll(topics);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.topics.size();
    }

    /**
     * Reports every page as gone after a data change, so a new topic list always leads to freshly
     * built pages.
     */
    @Override
    public int getItemPosition(final Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return this.topics.get(position).getName();
    }
}

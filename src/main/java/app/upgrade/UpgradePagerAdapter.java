package app.upgrade;

import android.support.v4.app.q_2;
import android.support.v4.app.u_2;

import java.util.ArrayList;
import java.util.List;

import app.model.UpgradePresentModel;
import app.picker.UpgradePageFragment;
import app.picker.UpgradeState;

import v0.l_2;

import w0.i_2;

/**
 * Each topic gets one page, and its fragment is built from the topic at that position.
 */
public final class UpgradePagerAdapter extends u_2 {

    private final int resKey;
    /**
     * The no-op defaults let pages be built before any setter is called.
     */
    private l_2<? super UpgradePresentModel<?>, q0.l_2> onItemClick = new l_2<UpgradePresentModel<?>, q0.l_2>() {

        @Override
        public q0.l_2 d(final UpgradePresentModel<?> it) {
            i_2.d(it, "it");
            return q0.l_2.a;
        }
    };
    private l_2<? super UpgradePresentModel<?>, q0.l_2> onItemLongClick = new l_2<UpgradePresentModel<?>, q0.l_2>() {
        @Override
        public q0.l_2 d(final UpgradePresentModel<?> it) {
            i_2.d(it, "it");
            return q0.l_2.a;
        }
    };
    private final List<UpgradeState> topics;

    /**
     * The adapter starts with no topics, so it has zero pages until setTopics is called.
     */
    public UpgradePagerAdapter(final q_2 fm, final int resKey) {
        super(fm);
        this.topics = new ArrayList<UpgradeState>();
        this.resKey = resKey;
    }

    @Override
    public android.support.v4.app.l_2 q(final int position) {
        // Callbacks are copied when the page is created. Setters called afterwards do not reach
        // pages that already exist. position must be within topics, or get throws.
        final UpgradePageFragment fragment = UpgradePageFragment.Companion.newInstance(this.resKey, this.topics.get(position).getId());
        fragment.setOnItemClick(this.onItemClick);
        fragment.setOnItemLongClick(this.onItemLongClick);
        return fragment;
    }

    public final void setOnItemClick(final l_2<? super UpgradePresentModel<?>, q0.l_2> onItemClick) {
        i_2.d(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    public final void setOnItemLongClick(final l_2<? super UpgradePresentModel<?>, q0.l_2> onItemLongClick) {
        i_2.d(onItemLongClick, "<set-?>");
        this.onItemLongClick = onItemLongClick;
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not affect the pages.
     */
    public final void setTopics(final List<UpgradeState> topics) {
        i_2.d(topics, "topics");
        this.topics.clear();
        this.topics.addAll(topics);
        i();
    }

    @Override
    public int c() {
        return this.topics.size();
    }

    @Override
    public int d(final Object object) {
        i_2.d(object, "object");
        return -2;
    }

    @Override
    public CharSequence e(final int position) {
        return this.topics.get(position).getName();
    }
}

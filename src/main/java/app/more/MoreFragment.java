/*
 * Hosts the list screen and acts as the view for its presenter. The presenter is created lazily on
 * first use and asked for items in onCreate, before any view exists; showItems only fills the
 * adapter, which lives as long as the fragment, and onViewCreated later attaches that adapter and
 * routes taps back to the presenter. Rate-us opens a dialog, more-apps swaps in another fragment,
 * and onDestroy tells the presenter to detach.
 */
package app.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ids.ViewIds;
import app.moreapps.MoreAppsFragment;
import app.rate.RateUsDialogFragment;
import app.ui.FragmentTransactions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import garviza.smallapps.com.roundedcorners.R;

import ui.base.BaseFragment;

public final class MoreFragment extends BaseFragment implements MoreView {
    public static final MoreFragmentCompanion companion = new MoreFragmentCompanion(null);
    /**
     * Views found by id, keyed by that id; entries belong to the current view hierarchy and are
     * dropped in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Held as a field rather than per view, so items loaded in onCreate survive until the
     * RecyclerView exists and across view recreation.
     */
    private final MoreAdapter adapter = new MoreAdapter();
    private final Lazy<MorePresenter> presenterLazy;

    private final MorePresenter getPresenter() {
        return this.presenterLazy.getValue();
    }

    public static final class MoreFragmentCompanion {
        private MoreFragmentCompanion() {
        }

        public MoreFragmentCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final MoreFragment newInstance() {
            return new MoreFragment();
        }
    }

    public MoreFragment() {
        super();
        // mask 6: the presenter uses its default repository and mapper
        this.presenterLazy = LazyKt.lazy(new Function0<MorePresenter>() {
            @Override
            public MorePresenter invoke() {
                return new MorePresenter(MoreFragment.this, null, null, 6, null);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter pushes rows straight back through showItems, so they are already in the
        // adapter when onViewCreated attaches it.
        getPresenter().loadItems();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_more, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…t_more, container, false)");
        return inflate;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set again on each view creation; the handler forwards to the presenter, which picks the
        // response from the item's action.
        this.adapter.setOnItemClick(new Function1<MoreItemPresentModel, Unit>() {
            @Override
            public Unit invoke(MoreItemPresentModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getPresenter().onItemClicked(it);
                return Unit.INSTANCE;
            }
        });
        ((RecyclerView) getCachedView(ViewIds.moreList)).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) getCachedView(ViewIds.moreList)).setAdapter(this.adapter);
    }

    @Override
    public void showItems(List<? extends MoreItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.adapter.setItems(items);
    }

    @Override
    public void showRateUs() {
        RateUsDialogFragment.Companion.newInstance().show(getFragmentManager(), "RateUsDialogFragment");
    }

    /**
     * Targets android.R.id.content, the activity's root content container, with the tag
     * "MoreAppsFragment".
     */
    @Override
    public void showMoreApps() {
        FragmentTransactions.replaceFragmentInTransaction$default(MoreAppsFragment.companion.create(), getFragmentManager(), android.R.id.content, "MoreAppsFragment", 0, 8, null);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here because the cached views belong to the hierarchy being destroyed; a later
        // view would otherwise get stale references.
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view or looks it up under the current root view. Example: the first call
     * for moreList finds and stores it, and later calls skip findViewById.
     */
    public View getCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        Integer valueOf = Integer.valueOf(id);
        View view = map.get(valueOf);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // No root view yet or any more: null, and nothing is cached.
                return null;
            }
            view = view2.findViewById(id);
            if (view == null) {
                return null;
            }
            // Only successful lookups are stored, so a missing id is searched again on the next
            // call.
            map.put(valueOf, view);
        }
        return view;
    }

    public void onDestroy() {
        // Detaches before super; this also creates the presenter if it was never used.
        getPresenter().onDetach();
        super.onDestroy();
    }

    public static final MoreFragment create() {
        return companion.newInstance();
    }
}

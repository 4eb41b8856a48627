/*
 * Screen that lists apps and opens the URL of the app the user picks. It is the MoreAppsView for a
 * lazily built MoreAppsPresenter: onCreate starts the presenter, which fills the adapter through
 * showApps, and onDestroy stops it. onViewCreated connects row clicks and the toolbar's back
 * action to presenter methods and attaches the adapter to the list. Views are found through a map
 * cache that onDestroyView empties.
 */
package app.moreapps;

import app.ui.IntentHelper;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import garviza.smallapps.com.garviza.ui.ui.widgets.ToolbarView;
import garviza.smallapps.com.roundedcorners.R;

import app.ids.ViewIds;

import ui.base.BaseFragment;

public final class MoreAppsFragment extends BaseFragment implements MoreAppsView {

    public static final app.moreapps.MoreAppsFragment.Companion companion = new Companion(null);

    private final AppListAdapter adapter = new AppListAdapter();

    /**
     * Holds the presenter; the first getPresenter call builds it through PresenterFactory, and
     * later calls return the same instance.
     */
    private final Lazy presenter$delegate;

    public MoreAppsFragment() {
        // Builds the presenter on first access
        final class PresenterFactory extends Lambda<MoreAppsPresenter> implements Function0<MoreAppsPresenter> {
            PresenterFactory() {
                super(0);
            }

            @Override
            public MoreAppsPresenter invoke() {
                // Mask 6 sets bits 2 and 4, so the defaulting constructor supplies its own
                // AppPresentMapper and DefaultAppBusinessRepository in place of the two nulls.
                return new MoreAppsPresenter(MoreAppsFragment.this, null, null, 6, null);
            }
        }
        presenter$delegate = LazyKt.lazy(new PresenterFactory());
    }

    @Override
    public void close() {
        onBackPressed();
    }

    @Override
    public void openUrl(String url) {
        IntentHelper.INSTANCE.openUrl(getContext(), url);
    }

    @Override
    public void showApps(List<AppPresentModel> apps) {
        // This can run from onCreate, before any view exists, because it only fills the adapter;
        // onViewCreated attaches the adapter later, and the stored rows are drawn then.
        adapter.setApps(apps);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Started in onCreate rather than onViewCreated, so the list loads once per fragment
        // instance and stays in the adapter field when the view is recreated.
        getPresenter().start();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_more_apps, container, false);

        return view;
    }

    @Override
    public void onDestroy() {
        // Stopped before super.onDestroy, mirroring the start in onCreate.
        getPresenter().stop();

        super.onDestroy();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each view creation builds new wrappers around the same presenter instance.
        adapter.setOnItemClick(new ItemClickReference(getPresenter()));

        ((ToolbarView)findCachedView(ViewIds.toolbar))
                .setOnBackPressed(new BackPressReference(getPresenter()));

        ((RecyclerView)findCachedView(ViewIds.appsList))
                .setLayoutManager(new LinearLayoutManager(this.getContext()));

        ((RecyclerView)findCachedView(ViewIds.appsList))
                .setAdapter(adapter);
    }

    /**
     * Empties the view cache so a later view hierarchy cannot receive views from a destroyed one.
     */
    public void _$_clearFindViewByIdCache() {
        viewCache6.clear();
    }

    // Looks the view up in the cache, falling back to the fragment's root view
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache6;
        View view = cache.get(id);
        // On a cache miss with no root view, or with no view for that id, it returns null and
        // caches nothing, so a later call tries again.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    private final MoreAppsPresenter getPresenter() {
        return (MoreAppsPresenter) presenter$delegate.getValue();
    }

    /**
     * Views keyed by id, filled on demand by findCachedView.
     */
    public Map<Integer, android.view.View> viewCache6 = new LinkedHashMap();

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MoreAppsFragment create() {
            return new MoreAppsFragment();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after super.onDestroyView, so views from the destroyed hierarchy are not returned
        // once a new view is created.
        _$_clearFindViewByIdCache();
    }
}

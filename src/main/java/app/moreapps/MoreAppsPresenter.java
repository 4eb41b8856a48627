/*
 * Loads the app list from a repository on start, maps each entry through a Converter into an
 * AppPresentModel and passes the list to the view. The view reports back and item-click events
 * through onBackPressed, which asks the view to close, and onItemClick, which asks the view to
 * open that item's URL. A second constructor uses a bit mask to fill in a default mapper and
 * repository.
 */
package app.moreapps;

import app.data.AppBusiness;
import app.data.AppBusinessRepository;
import app.data.DefaultAppBusinessRepository;

import app.model.Converter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.mvp.BasePresenter;

public final class MoreAppsPresenter extends BasePresenter<MoreAppsView> {

    private final Converter<AppBusiness, AppPresentModel> apsMapper;

    private final AppBusinessRepository repository;

    public MoreAppsPresenter(
            MoreAppsView view,
            Converter<AppBusiness, AppPresentModel> apsMapper,
            AppBusinessRepository repository) {
        super(view);

        this.apsMapper = apsMapper;
        this.repository = repository;
    }

    @Override
    public void start() {
        super.start();

        MoreAppsView view = getView();

        Iterable iterable = repository.getApps();
        Converter<AppBusiness, AppPresentModel> converter = apsMapper;

        // collectionSizeOrDefault sizes the list to the iterable's size when it is a Collection
        // and to 10 otherwise.
        ArrayList<AppPresentModel> presentModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            // An element that is not an AppBusiness throws ClassCastException here.
            AppBusiness app = (AppBusiness) item;

            AppPresentModel dest = converter.convert(app);
            presentModels.add(dest);
        }

        // An empty repository still leads to this call, with an empty list, which leaves the
        // adapter empty.
        view.showApps(presentModels);
    }

    @Override
    public void stop() {
        super.stop();
    }

    public MoreAppsPresenter(
            MoreAppsView view,
            Converter converter,
            AppBusinessRepository repository,
            int mask,
            DefaultConstructorMarker marker) {
        // Bit 2 swaps in a new AppPresentMapper and bit 4 swaps in a DefaultAppBusinessRepository;
        // mask 6 replaces both, and mask 0 keeps both arguments.
        this(view,
                (mask & 2) != 0 ? (new AppPresentMapper()) : converter,
                (mask & 4) != 0 ? (new DefaultAppBusinessRepository(null, 1,null )) : repository
        );
    }

    public final void onBackPressed() {
        getView().close();
    }

    public final void onItemClick(AppPresentModel appPresentModel) {
        // The URL is passed to the view as it is stored in the model.
        getView().openUrl(appPresentModel.getUrl());
    }
}

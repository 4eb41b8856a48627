/*
 * Builds the rows for the list screen and decides what a tap does. loadItems reads sections from
 * the repository, flattens them into title and entry rows through the mapper, and hands them to
 * the view at once on the calling thread; onItemClicked turns a row's action into a view call.
 */
package app.more;

import app.mvp.BasePresenter;
import app.data.MoreItemData;
import app.data.MoreRepository;
import app.data.MoreRepositoryImpl;
import app.data.MoreSectionData;
import app.model.Converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MorePresenter extends BasePresenter<MoreView> {
    private final Converter<MoreItemData, MoreItemPresentModel> mapper;
    private final MoreRepository repo;

    // Default-argument constructor: bit 2 of the mask selects the default repository, bit 4 the default mapper
    public MorePresenter(MoreView view, MoreRepository repo, Converter<MoreItemData, MoreItemPresentModel> mapper, int mask, DefaultConstructorMarker marker) {
        this(view, (mask & 2) != 0 ? new MoreRepositoryImpl(null, 1, null) : repo, (mask & 4) != 0 ? new MoreItemMapper() : mapper);
    }

    // With several sections each one gets a title row; a single section is shown without a title
    private final List<MoreItem> mapItems(List<MoreSectionData> sections) {
        List<MoreItem> list;
        // Example: sections of 2 and 3 items give 7 rows: title, 2 entries, title, 3 entries.
        if (sections.size() > 1) {
            list = new ArrayList<>();
            for (MoreSectionData section : sections) {
                list.add(new MoreItemTitlePresentModel(section.getId(), section.getTitle()));
                Iterable<MoreItemData> sectionItems = section.getItems();
                Converter<MoreItemData, MoreItemPresentModel> converter = this.mapper;
                // Capacity is the section's size when it is a Collection, otherwise 10.
                Collection<MoreItemPresentModel> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionItems, 10));
                for (MoreItemData item : sectionItems) {
                    mapped.add(converter.convert(item));
                }
                list.addAll(mapped);
            }
        } else {
            // Covers exactly one section; an empty section list throws at get(0).
            Iterable<MoreItemData> sectionItems = sections.get(0).getItems();
            Converter<MoreItemData, MoreItemPresentModel> converter = this.mapper;
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionItems, 10));
            for (MoreItemData item : sectionItems) {
                list.add(converter.convert(item));
            }
        }
        return list;
    }

    /**
     * All three must be non-null; the default-argument constructor fills in repo and mapper when
     * their mask bits are set.
     */
    public MorePresenter(MoreView view, MoreRepository repo, Converter<MoreItemData, MoreItemPresentModel> mapper) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repo, "moreRepo");
        Intrinsics.checkNotNullParameter(mapper, "moreMapper");
        this.repo = repo;
        this.mapper = mapper;
    }

    @Override
    public void onDetach() {
    }

    /**
     * Each call re-reads the repository and replaces all rows in the view.
     */
    @Override
    public void loadItems() {
        ((MoreView) getView()).showItems(mapItems(this.repo.getSections()));
    }

    public final void onItemClicked(MoreItemPresentModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only RATE_US and MORE_APPS reach the view; WE_GOT_FEATURED falls to default and does
        // nothing.
        switch (item.getAction()) {
            case RATE_US:
                ((MoreView) getView()).showRateUs();
                return;
            case MORE_APPS:
                ((MoreView) getView()).showMoreApps();
                return;
            default:
                return;
        }
    }
}

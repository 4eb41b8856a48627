/*
 * Immutable value for one section of the More list, pairing an id and a title resource with its
 * ordered rows.
 */
package app.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A section of the More list: a title string resource and its rows.
 */
public final class MoreSectionData {

    private final int id;

    private final int title;

    private final List<MoreItemData> items;

    public MoreSectionData(int id, int title, List<MoreItemData> items) {
        // items is stored as given, and only null is rejected; an empty list makes a section with
        // no rows.
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        this.title = title;
        this.items = items;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTitle() {
        return this.title;
    }

    public final List<MoreItemData> getItems() {
        return this.items;
    }
}

/*
 * Serves the More screen from a list held in memory since construction. The default-argument
 * constructor fills in one built-in section when the caller leaves sections out. getSections
 * returns that held list on every call.
 */
package app.data;

import java.util.List;

import app.more.MoreAction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import garviza.smallapps.com.roundedcorners.R;

/**
 * Holds a fixed list of sections and returns it unchanged.
 */
public final class MoreRepositoryImpl implements MoreRepository {

    private final List<MoreSectionData> sections;

    public MoreRepositoryImpl(List<MoreSectionData> sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = sections;
    }

    // Default-argument constructor: bit 0 of the mask selects the default sections.
    public MoreRepositoryImpl(List<MoreSectionData> sections, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 ignores the sections argument and uses defaultSections(); mask 0 passes
        // sections through, and the other constructor rejects null.
        this((mask & 1) != 0 ? defaultSections() : sections);
    }

    // One section with the Rate us and More apps rows.
    private static List<MoreSectionData> defaultSections() {
        // A new list is built on each call; the section has id 0 and its two rows ids 0 and 1.
        return CollectionsKt.listOf(new MoreSectionData(0, R.string.more, CollectionsKt.listOf(
                new MoreItemData(0, R.drawable.ic_rate_us, R.string.rate_us, MoreAction.RATE_US),
                new MoreItemData(1, R.drawable.ic_more_apps, R.string.more_apps, MoreAction.MORE_APPS))));
    }

    @Override
    public List<MoreSectionData> getSections() {
        // The held list itself, not a copy, so every call returns the same object.
        return this.sections;
    }
}

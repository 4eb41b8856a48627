/*
 * Immutable value for one row of the More list: an id, two resource ids and the MoreAction the row
 * carries.
 */
package app.data;

import app.more.MoreAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * One action row of a More section. Icon and text hold resource ids.
 */
public final class MoreItemData {

    /**
     * Row id; in the default section the two rows use 0 and 1.
     */
    private final int id;

    private final int iconId;

    private final int textId;

    private final MoreAction action;

    public MoreItemData(int id, int iconId, int textId, MoreAction action) {
        // A null action is rejected here, when the row is built, rather than later where it is
        // used.
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.iconId = iconId;
        this.textId = textId;
        this.action = action;
    }

    public final int getId() {
        return this.id;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final int getTextId() {
        return this.textId;
    }

    public final MoreAction getAction() {
        return this.action;
    }
}

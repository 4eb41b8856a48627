/*
 * An immutable clickable row holding icon and text resource ids, an id, and the action a tap
 * triggers.
 */
package app.more;

import kotlin.jvm.internal.Intrinsics;

public final class MoreItemPresentModel extends MoreItem {
    private final MoreAction action;
    private final int iconId;
    /**
     * Has no getter but takes part in equals and hashCode, so entries that differ only by id are
     * unequal.
     */
    private final int id;
    private final int textId;

    public MoreItemPresentModel(int id, int iconId, int textId, MoreAction action) {
        super(null);
        // The action must be non-null, since the presenter switches on it.
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.iconId = iconId;
        this.textId = textId;
        this.action = action;
    }

    public final MoreAction getAction() {
        return this.action;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final int getTextId() {
        return this.textId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreItemPresentModel)) {
            return false;
        }
        MoreItemPresentModel moreItemPresentModel = (MoreItemPresentModel) other;
        if (this.id != moreItemPresentModel.id) {
            return false;
        }
        if (this.iconId != moreItemPresentModel.iconId) {
            return false;
        }
        if (this.textId != moreItemPresentModel.textId) {
            return false;
        }
        if (this.action != moreItemPresentModel.action) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: id 1, iconId 2, textId 3 gives ((1*31+2)*31+3)*31 = 31806 plus the action's
        // hash; enum hashes are identity-based, so the total can differ between runs. Overflow
        // wraps.
        return (((((this.id * 31) + this.iconId) * 31) + this.textId) * 31) + this.action.hashCode();
    }

    public String toString() {
        return "MoreItemPresentModel(id=" + this.id + ", iconId=" + this.iconId + ", textId=" + this.textId + ", action=" + this.action + ')';
    }
}

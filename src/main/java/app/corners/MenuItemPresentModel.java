/*
 * Immutable value for one menu entry: a number, icon and title resource ids, and a fragment name
 * string. Equality and hashing cover all four fields, so two entries built from the same arguments
 * are interchangeable in sets and lists.
 */
package app.corners;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemPresentModel {

    private final int id;
    private final int iconId;
    private final int titleId;
    private final String fragmentId;

    public MenuItemPresentModel(int id, int iconId, int titleId, String fragmentId) {
        // fragmentId must be non-null because equals and hashCode use it without a null check.
        Intrinsics.checkNotNullParameter(fragmentId, "fragmentId");
        this.id = id;
        this.iconId = iconId;
        this.titleId = titleId;
        this.fragmentId = fragmentId;
    }

    public final String getFragmentId() {
        return this.fragmentId;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    /**
     * Equal when it is the same reference, or another MenuItemPresentModel with the same id,
     * iconId and titleId and an equal fragmentId. id counts even though no getter exposes it.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MenuItemPresentModel) {
                MenuItemPresentModel model = (MenuItemPresentModel)other;
                if (this.id != model.id) {
                    return false;
                }

                if (this.iconId != model.iconId) {
                    return false;
                }

                if (this.titleId != model.titleId) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fragmentId, model.fragmentId)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in field order that wraps on int overflow. For id 1, iconId 2 and
        // titleId 3 it gives ((1*31+2)*31+3)*31 = 31806, plus fragmentId's hash.
        return ((this.id * 31 + this.iconId) * 31 + this.titleId) * 31 + this.fragmentId.hashCode();
    }

    @Override
    public String toString() {
        return "MenuItemPresentModel(id=" + this.id + ", iconId=" + this.iconId + ", titleId=" + this.titleId + ", fragmentId=" + this.fragmentId + ')';
    }
}

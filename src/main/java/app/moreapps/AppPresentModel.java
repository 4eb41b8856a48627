/*
 * Immutable value for one list row: an id, three int resource ids for the icon, title and
 * description, and a URL. equals compares all five fields, checking url with a null-aware
 * comparison, and hashCode combines the same fields with the multiplier 31, so equal models hash
 * the same.
 */
package app.moreapps;

import kotlin.jvm.internal.Intrinsics;

public final class AppPresentModel {

    private final int appId;

    private final int iconRes;

    private final int titleRes;

    private final int descriptionRes;

    private final String url;

    /**
     * The first four parameters are all ints, so passing them in the wrong order still compiles;
     * callers must keep the order id, icon, title, description.
     */
    public AppPresentModel(
            int id,
            int iconREs,
            int titleRes,
            int descriptionRes,
            String url) {
        this.appId = id;
        this.iconRes = iconREs;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.url = url;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final String getUrl() {
        return url;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppPresentModel)) return false;

        AppPresentModel other = (AppPresentModel) o;

        if (appId != other.appId) return false;
        if (iconRes != other.iconRes) return false;
        if (titleRes != other.titleRes) return false;
        if (descriptionRes != other.descriptionRes) return false;
        if (!Intrinsics.areEqual(url, other.url)) return false;
        return true;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, in the same order
        // that equals checks them; for example, appId 1 and iconRes 2 give 31 * 1 + 2 = 33 before
        // the title is added.
        int result = appId;
        result = 31 * result + iconRes;
        result = 31 * result + titleRes;
        result = 31 * result + descriptionRes;
        result = 31 * result + url.hashCode();
        return result;
    }

    public String toString() {
        return "AppPresentModel(id=" + appId + ", iconRes=" + iconRes + ", titleRes=" + titleRes + ", descriptionRes=" + descriptionRes + ", url=" + url + ")";
    }
}

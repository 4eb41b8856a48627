/*
 * Immutable value holder for one promoted app: an int id, three int resource references for title,
 * description and icon, and a non-null link string. The constructor rejects a null url. equals,
 * hashCode and toString cover all five fields, so two instances built from the same values compare
 * equal.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class AppBusiness {

    private final int id;

    private final int title;

    private final int description;

    private final int icon;

    private final String url;

    public AppBusiness(int id, int title, int description, int icon, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.url = url;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof AppBusiness)) {
                AppBusiness appBusiness = (AppBusiness) obj;
                if (this.id != appBusiness.id) {
                    return false;
                }
                if (this.title != appBusiness.title) {
                    return false;
                }
                if (this.description != appBusiness.description) {
                    return false;
                }
                if (this.icon != appBusiness.icon) {
                    return false;
                }
                return Intrinsics.areEqual(this.url, appBusiness.url);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow simply wraps.
        // For example, id 1 with every other int 0 gives 1*31*31*31*31 = 923521 plus the url hash.
        // url.hashCode cannot hit null because the constructor refused it.
        return (((((((this.id * 31) + this.title) * 31) + this.description) * 31) + this.icon) * 31) + this.url.hashCode();
    }

    public String toString() {
        return "AppBusiness(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", icon=" + this.icon + ", url=" + this.url + ')';
    }
}

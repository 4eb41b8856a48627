/*
 * A section heading row: an id plus a title string resource id that the adapter resolves.
 */
package app.more;

public final class MoreItemTitlePresentModel extends MoreItem {
    private final int id;
    private final int title;

    public MoreItemTitlePresentModel(int id, int title) {
        super(null);
        this.id = id;
        this.title = title;
    }

    public final int getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreItemTitlePresentModel)) {
            return false;
        }
        MoreItemTitlePresentModel moreItemTitlePresentModel = (MoreItemTitlePresentModel) other;
        // Equality uses both id and title, matching hashCode.
        if (this.id != moreItemTitlePresentModel.id) {
            return false;
        }
        if (this.title != moreItemTitlePresentModel.title) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: id 2 and title 5 give 2*31+5 = 67; equal id and title always give equal hashes.
        return (this.id * 31) + this.title;
    }

    public String toString() {
        return "MoreItemTitlePresentModel(id=" + this.id + ", title=" + this.title + ')';
    }
}

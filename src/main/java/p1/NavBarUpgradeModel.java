/*
 * Immutable nav-bar decoration entry: id, name, two drawable resources and price, all fixed by the
 * constructor.
 */
package p1;

/**
 * One nav-bar decoration of CategoryCatalog. imageRes is drawn over the navigation bar, iconRes is
 * shown in lists. A price of 100 marks a free upgrade.
 */
public final class NavBarUpgradeModel {

    private final int id;
    private final String name;
    private final int imageRes;
    private final int iconRes;
    private final int price;

    public NavBarUpgradeModel(int id, String name, int imageRes, int iconRes, int price) {
        this.id = id;
        this.name = name;
        this.imageRes = imageRes;
        this.iconRes = iconRes;
        this.price = price;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Another name for getId; both return the same field.
     */
    public final int getUpgradeId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The decoration drawable, which the nav-bar overlay and the demo screen show.
     */
    public final int getImageRes() {
        return this.imageRes;
    }

    /**
     * The list icon, kept separate from the decoration drawable so lists and the overlay can show
     * different images.
     */
    public final int getIconRes() {
        return this.iconRes;
    }

    /**
     * NavBarUpgradeMapper compares this with 100 to decide free access.
     */
    public final int getPrice() {
        return this.price;
    }
}

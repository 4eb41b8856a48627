/*
 * Immutable description of one corner upgrade: its id, display name, drawable resources, price and
 * rotation, set once in the constructor and read through getters.
 */
package app.upgrades;

/**
 * One corner upgrade of CornerCatalog. imageRes is drawn in each screen corner, turned by
 * rotation degrees; iconRes is shown in lists. A price of 100 marks a free upgrade.
 */
public final class CornerUpgradeModel {

    private final int id;
    private final String name;
    private final int imageRes;
    private final int iconRes;
    private final int price;
    /**
     * Passed to View.setRotation when the upgrade is bound in UpgradesWidget, so the value is in
     * degrees.
     */
    private final float rotation;

    public CornerUpgradeModel(int id, String name, int imageRes, int iconRes, int price, float rotation) {
        this.id = id;
        this.name = name;
        this.imageRes = imageRes;
        this.iconRes = iconRes;
        this.price = price;
        this.rotation = rotation;
    }

    public CornerUpgradeModel(int id, String name, int imageRes, int iconRes, int price) {
        // Models built with this constructor get rotation 0, so their icons are drawn unturned.
        this(id, name, imageRes, iconRes, price, 0.0F);
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Returns the same id as getId.
     */
    public final int getUpgradeId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getPrice() {
        return this.price;
    }

    public final float getRotation() {
        return this.rotation;
    }
}

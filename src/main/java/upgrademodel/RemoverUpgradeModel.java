/*
 * Immutable record of one top remover decoration. Every kept field is set once in the constructor
 * and returned unchanged by its getter.
 */
package upgrademodel;

/**
 * One top remover decoration of DecorCatalog. style is the drawable of the top overlay, iconRes is
 * shown in lists. A price of 100 marks a free upgrade.
 */
public final class RemoverUpgradeModel {

    private final int id;
    private final String name;
    private final int style;
    private final int iconRes;
    private final int price;

    public RemoverUpgradeModel(int id, String name, int style, int iconRes, boolean decoration, int price) {
        this.id = id;
        this.name = name;
        this.style = style;
        this.iconRes = iconRes;
        this.price = price;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Returns the same id as getId, so the two never differ.
     */
    public final int getUpgradeId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStyle() {
        return this.style;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getPrice() {
        return this.price;
    }
}

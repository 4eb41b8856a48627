/*
 * Immutable holder of a category id, name and upgrade list, kept exactly as passed to the
 * constructor.
 */
package app.topics;

import java.util.List;

/**
 * One named group of upgrades in a catalog. upgrades holds models of one kind only.
 */
public final class Category {

    private final int id;
    private final String name;
    /**
     * Wildcard-typed, so callers cast elements to the model kind they expect.
     */
    private final List<?> upgrades;

    public Category(int id, String name, List<?> upgrades) {
        this.id = id;
        this.name = name;
        this.upgrades = upgrades;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<?> getUpgrades() {
        return this.upgrades;
    }
}

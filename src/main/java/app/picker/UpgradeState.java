/*
 * Immutable value for one topic row of the picker, pairing the topic id and its display name with
 * the selection flag.
 */
package app.picker;

/**
 * One topic row of the picker. selected is true when the topic holds the stored selection.
 */
public final class UpgradeState {

    private final int id;
    private final String name;
    private final boolean selected;

    public UpgradeState(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }
}

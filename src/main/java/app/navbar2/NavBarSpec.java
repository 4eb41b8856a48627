/*
 * Immutable value that NotchController.setNotchStyle reads. To change a field, copy$default builds
 * a new spec, and any field whose bit is not set in the mask takes the argument's value.
 */
package app.navbar2;

import app.model.Coordinates;
import p1.NavBarUpgradeModel;

/**
 * What the nav-bar overlay draws: whether it shows, the decoration, its transparency (0..1),
 * height and offset.
 */
public final class NavBarSpec {

    private final boolean visible;
    private final NavBarUpgradeModel upgrade;
    /**
     * NotchController sets the window alpha to 1 minus this value, so 0 is opaque and 1 is
     * invisible.
     */
    private final float transparency;
    /**
     * Thickness in pixels; in NotchController, 0 or less keeps the bar hidden even when the spec
     * is visible.
     */
    private final int height;
    /**
     * NotchController reads only its y, which it uses as the offset of the bottom bar.
     */
    private final Coordinates offset;

    public NavBarSpec(boolean visible, NavBarUpgradeModel upgrade, float transparency, int height, Coordinates offset) {
        this.visible = visible;
        this.upgrade = upgrade;
        this.transparency = transparency;
        this.height = height;
        this.offset = offset;
    }

    /**
     * Each set bit of mask (1 visible, 2 upgrade, 4 transparency, 8 height, 16 offset) keeps the
     * spec's own value instead of the argument.
     */
    public static NavBarSpec copy$default(NavBarSpec spec, boolean visible, NavBarUpgradeModel upgrade, float transparency, int height, Coordinates offset, int mask, Object marker) {
        // Example: mask 6 (2 + 4) with transparency 0.2 keeps the spec's own upgrade and
        // transparency, so 0.2 is ignored, while visible, height and offset come from the
        // arguments.
        return new NavBarSpec(
                (mask & 1) != 0 ? spec.visible : visible,
                (mask & 2) != 0 ? spec.upgrade : upgrade,
                (mask & 4) != 0 ? spec.transparency : transparency,
                (mask & 8) != 0 ? spec.height : height,
                (mask & 16) != 0 ? spec.offset : offset);
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final NavBarUpgradeModel getUpgrade() {
        return this.upgrade;
    }

    public final float getTransparency() {
        return this.transparency;
    }

    public final int getHeight() {
        return this.height;
    }

    public final Coordinates getOffset() {
        return this.offset;
    }
}

/*
 * Immutable value that NotchController.applyCorners reads when it sets up the top overlay.
 */
package app.navbar;

/**
 * What the top remover overlay draws: the style drawable, its height and whether it covers the
 * status bar.
 */
public final class NotchInfo {

    /**
     * A drawable id, set as the image of the top window.
     */
    private final int style;
    /**
     * Height in percent; applyCorners turns it into pixels through percentToPx, so 100 gives 1.5 x
     * 48dp.
     */
    private final int height;
    private final boolean coverStatusBar;

    public NotchInfo(int style, int height, boolean coverStatusBar) {
        this.style = style;
        this.height = height;
        this.coverStatusBar = coverStatusBar;
    }

    public final int getStyle() {
        return this.style;
    }

    public final int getHeight() {
        return this.height;
    }

    public final boolean isCoverStatusBar() {
        return this.coverStatusBar;
    }
}

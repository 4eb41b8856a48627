/*
 * Immutable input to LayoutParamsFactory.createForOrientation, which NotchController builds anew
 * each time it lays out a corner window or a bar.
 */
package app.overlay.layout;

/**
 * What the layouts need to place one overlay window: the corner (1 left top, 2 right top, 3 left
 * bottom, 4 right bottom, counted on the device in portrait), the offset towards the inside of the
 * screen, the inset, whether the inset is vertical, and the window size in pixels.
 */
public final class CornerParams {
    private final int corner;

    /**
     * NotchController passes the bottom offset for corners 3 and 4 and 0 for the top ones, and the
     * nav bar's offset for its bar.
     */
    private final int offset;

    private final int inset;

    private final boolean insetVertical;

    private final int size;

    /**
     * No range checks are made here. NotchController always passes inset 0 and insetVertical
     * false, and for a bar the size is its thickness.
     */
    public CornerParams(int corner, int offset, int inset, boolean isInsetVertical, int size) {
        this.corner = corner;
        this.offset = offset;
        this.inset = inset;
        this.insetVertical = isInsetVertical;
        this.size = size;
    }

    public final int getCorner() {
        return this.corner;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getInset() {
        return this.inset;
    }

    public final boolean isInsetVertical() {
        return this.insetVertical;
    }

    public final int getSize() {
        return this.size;
    }
}

/*
 * Immutable snapshot that NotchController.setRoundedCorners reads: a size, the FlagSet of shown
 * corners, and the upgrade whose image and rotation it copies.
 */
package app.model;

import app.schema.presenter.FlagSet;
import app.upgrades.CornerUpgradeModel;

/**
 * What the rounded-corner overlay draws: the corner size, which corners show and the corner
 * upgrade whose drawable and rotation each corner takes.
 */
public final class RoundedCornerState {

    /**
     * Corner size in pixels, the same unit NotchController.setCornerSize takes.
     */
    private final int size;
    /**
     * Its first to fourth flags map to corners 1 to 4 in NotchController.isCornerShown.
     */
    private final FlagSet corners;
    private final CornerUpgradeModel upgrade;

    public RoundedCornerState(int size, boolean reversed, FlagSet corners, CornerUpgradeModel upgrade) {
        this.size = size;
        this.corners = corners;
        this.upgrade = upgrade;
    }

    public final int getSize() {
        return this.size;
    }

    public final FlagSet getCorners() {
        return this.corners;
    }

    public final CornerUpgradeModel getUpgrade() {
        return this.upgrade;
    }
}

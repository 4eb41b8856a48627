/*
 * The overlay that NotchHelperImpl drives. The helper pushes each stored setting through these
 * calls on start and on redraw, and calls destroy on stop and before each redraw.
 */
package app.notch;

import app.model.RoundedCornerState;
import app.navbar.NotchInfo;
import app.navbar2.NavBarSpec;

/**
 * What NotchHelperImpl drives: the overlay of the service.
 */
public interface NotchApi {
    /**
     * Draws the top overlay; with isHideOnLandscape it is drawn in normal portrait only.
     */
    void applyCorners(boolean isHideOnLandscape, NotchInfo notchInfo);

    void setRoundedCorners(RoundedCornerState cornerState);

    void setNotchStyle(NavBarSpec style);

    /**
     * Lifts the bottom corners by px, the stored nav bar size.
     */
    void setBottomOffset(int px);

    /**
     * Removes every overlay window.
     */
    void destroy();
}

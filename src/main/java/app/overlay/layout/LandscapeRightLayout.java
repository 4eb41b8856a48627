/*
 * Chooses a gravity and offsets for each corner number in landscape-right orientation. Whether the
 * inset is subtracted from x depends on isInsetVertical and on DeviceUtils.isOreoOrHigher().
 */
package app.overlay.layout;

import app.ui.DeviceUtils;

import android.view.Gravity;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class LandscapeRightLayout extends LayoutParamsBuilder {
    public WindowManager.LayoutParams createLayoutParams(CornerParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Corners 1 and 2 subtract the inset from x only when the inset is not vertical and
        // isOreoOrHigher() is false. Corner 3 and the default case subtract it only when it is
        // true. Example: offset 40, inset 24, non-vertical, true: corner 1 gets x = 40 and corner
        // 3 gets x = 16.
        switch (params.getCorner()) {
            case 1: return buildLayoutParams(Gravity.TOP | Gravity.RIGHT, !params.isInsetVertical() && !DeviceUtils.isOreoOrHigher() ? params.getOffset() - params.getInset() : params.getOffset(), 0, params.getSize());
            case 2: return buildLayoutParams(Gravity.BOTTOM | Gravity.RIGHT, !params.isInsetVertical() && !DeviceUtils.isOreoOrHigher() ? params.getOffset() - params.getInset() : params.getOffset(), params.isInsetVertical() ? 0 - params.getInset() : 0, params.getSize());
            // A y of -1 leaves the vertical position at its default.
            case 3: return buildLayoutParams(Gravity.TOP | Gravity.LEFT, !params.isInsetVertical() && DeviceUtils.isOreoOrHigher() ? params.getOffset() - params.getInset() : params.getOffset(), -1, params.getSize());
            default: return buildLayoutParams(Gravity.BOTTOM | Gravity.LEFT, !params.isInsetVertical() && DeviceUtils.isOreoOrHigher() ? params.getOffset() - params.getInset() : params.getOffset(), params.isInsetVertical() ? 0 - params.getInset() : 0, params.getSize());
        }
    }
}

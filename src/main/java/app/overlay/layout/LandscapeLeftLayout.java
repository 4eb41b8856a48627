/*
 * Maps a corner number from CornerParams to a gravity, x and y offsets and a square size for
 * landscape-left orientation, then builds the window parameters with the shared buildLayoutParams.
 */
package app.overlay.layout;

import android.view.Gravity;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class LandscapeLeftLayout extends LayoutParamsBuilder {
    public WindowManager.LayoutParams createLayoutParams(CornerParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Corners 1 and 2 sit on the left edge with x = offset. The others sit on the right edge
        // with x = offset - inset, or 0 when isInsetVertical. Example: offset 40, inset 24, corner
        // 3, non-vertical inset gives x = 16 and y = -1, so y keeps its default.
        switch (params.getCorner()) {
            case 1: return buildLayoutParams(Gravity.BOTTOM | Gravity.LEFT, params.getOffset(), params.isInsetVertical() ? -params.getInset() : 0, params.getSize());
            case 2: return buildLayoutParams(Gravity.TOP | Gravity.LEFT, params.getOffset(), 0, params.getSize());
            case 3: return buildLayoutParams(Gravity.BOTTOM | Gravity.RIGHT, params.isInsetVertical() ? 0 : params.getOffset() - params.getInset(), params.isInsetVertical() ? -params.getInset() : -1, params.getSize());
            default: return buildLayoutParams(Gravity.TOP | Gravity.RIGHT, params.isInsetVertical() ? 0 : params.getOffset() - params.getInset(), -1, params.getSize());
        }
    }
}

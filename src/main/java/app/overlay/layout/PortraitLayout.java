/*
 * Places the overlay for each corner number in normal portrait orientation, taking y from
 * getOffset() for every corner and never applying the inset.
 */
package app.overlay.layout;

import android.view.Gravity;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class PortraitLayout extends LayoutParamsBuilder {
    public WindowManager.LayoutParams createLayoutParams(CornerParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Corners 1 and 2 are top corners with x = 0. Corner 3 and any other number are bottom
        // corners, where x = -1 keeps the default x.
        switch (params.getCorner()) {
            case 1: return buildLayoutParams(Gravity.TOP | Gravity.LEFT, 0, params.getOffset(), params.getSize());
            case 2: return buildLayoutParams(Gravity.TOP | Gravity.RIGHT, 0, params.getOffset(), params.getSize());
            case 3: return buildLayoutParams(Gravity.BOTTOM | Gravity.LEFT, -1, params.getOffset(), params.getSize());
            default: return buildLayoutParams(Gravity.BOTTOM | Gravity.RIGHT, -1, params.getOffset(), params.getSize());
        }
    }
}

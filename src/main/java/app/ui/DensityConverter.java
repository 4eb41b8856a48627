/*
 * Converts density-independent pixels to physical pixels from the screen's density.
 */
package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class DensityConverter {
    public static final DensityConverter INSTANCE = new DensityConverter();

    private DensityConverter() {
    }

    public final float dpToPixels(int dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Scales dp by densityDpi / 160, with no rounding. For example, 480 dpi and 10 dp give 3.0
        // × 10 = 30.0 pixels.
        return ((float) context.getResources().getDisplayMetrics().densityDpi) / DisplayMetrics.DENSITY_DEFAULT * ((float) dp);
    }
}

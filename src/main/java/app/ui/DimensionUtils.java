/*
 * Integer wrapper over DensityConverter that accepts a null context.
 */
package app.ui;

import android.content.Context;

public final class DimensionUtils {
    public static final int toPixels(int dp, Context context) {
        Float f = null;
        if (context != null) {
            f = Float.valueOf(DensityConverter.INSTANCE.dpToPixels(dp, context));
        }
        // A null context gives 0. Otherwise the float is truncated, so 240 dpi and 3 dp give 4.5,
        // returned as 4.
        return f == null ? 0 : (int) f.floatValue();
    }
}

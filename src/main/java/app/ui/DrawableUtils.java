package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import w0.i_2;

public final class DrawableUtils {
    /**
     * i2 is the resource to load and i goes to k.c_2.m. Never returns null; the fallback is a
     * transparent ColorDrawable.
     */
    public static final Drawable tintedDrawable(Context context, int i, int i2) {
        i_2.d(context, "context");
        Drawable source = h.c_2.c(context, i2);
        Drawable drawable = null;
        if (source != null) {
            Drawable wrapped = k.c_2.p(source);
            if (wrapped != null) {
                // mutate() keeps this change from reaching other drawables that share the same
                // state.
                drawable = wrapped.mutate();
            }
            if (drawable != null) {
                k.c_2.m(drawable, i);
            }
        }
        return drawable == null ? new ColorDrawable(0) : drawable;
    }

    /**
     * A null context gives 0 instead of looking up the color.
     */
    public static final int getColor(Context context, int i) {
        Integer num = null;
        if (context != null) {
            num = Integer.valueOf(h.c_2.a(context, i));
        }
        return num == null ? 0 : num.intValue();
    }
}

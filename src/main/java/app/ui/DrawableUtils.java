package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads color resources and drawables, and tints drawables through the support library's
 * DrawableCompat.
 */
public final class DrawableUtils {
    /**
     * drawableId is the resource to load and tintColor goes to DrawableCompat.setTint. Never returns null; the fallback is a
     * transparent ColorDrawable.
     */
    public static final Drawable tintedDrawable(Context context, int tintColor, int drawableId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null source skips wrapping and tinting and goes straight to the transparent fallback.
        Drawable source = android.support.v4.content.ContextCompat.getDrawable(context, drawableId);
        Drawable drawable = null;
        if (source != null) {
            Drawable wrapped = android.support.v4.graphics.drawable.DrawableCompat.wrap(source);
            if (wrapped != null) {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                drawable = wrapped.mutate();
            }
            if (drawable != null) {
                android.support.v4.graphics.drawable.DrawableCompat.setTint(drawable, tintColor);
            }
        }
        return drawable == null ? new ColorDrawable(0) : drawable;
    }

    /**
     * A null context gives 0 and skips the lookup. Otherwise ContextCompat resolves the color for
     * the context's theme.
     */
    public static final int getColor(Context context, int colorId) {
        Integer num = null;
        if (context != null) {
            num = Integer.valueOf(android.support.v4.content.ContextCompat.getColor(context, colorId));
        }
        return num == null ? 0 : num.intValue();
    }
}

/*
 * Reads display details from an Android Context: the current rotation as an Orientation, and the
 * system navigation bar height in pixels.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.Surface;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRotationKt {
    /**
     * Reads the display rotation: at 90 degrees the device is turned left, its top on the left side,
     * as LandscapeLeftLayout places the corners.
     */
    public static final Orientation currentOrientation(Context context) {
        // Throws if context is null, before any system service is touched.
        Intrinsics.checkNotNullParameter(context, "<this>");
        // ROTATION_0 and any other value fall to the default branch and yield PORTRAIT_NORMAL.
        switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return Orientation.LANDSCAPE_LEFT;
            case Surface.ROTATION_180:
                return Orientation.PORTRAIT_UPSIDE_DOWN;
            case Surface.ROTATION_270:
                return Orientation.LANDSCAPE_RIGHT;
            default:
                return Orientation.PORTRAIT_NORMAL;
        }
    }

    /**
     * The system navigation_bar_height dimen in pixels, or 0 when the system has none.
     */
    public static final int getNavigationBarSize(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform defines no such dimen, and the guard below
        // turns that into a height of 0.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * The nav-bar height MainActivity stores at start (the height of the nav-bar decoration).
     */
    public static final int defaultTab(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Returns the same number as getNavigationBarSize and adds nothing of its own.
        return getNavigationBarSize(context);
    }
}

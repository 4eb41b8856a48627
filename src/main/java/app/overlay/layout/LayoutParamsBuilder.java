/*
 * Base for the orientation layouts: builds the parameters for a square, non-interactive,
 * translucent overlay window and picks the window type by API level.
 */
package app.overlay.layout;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.WindowManager.LayoutParams;

public abstract class LayoutParamsBuilder {
    // A coordinate of -1 is left at its default value.
    protected final LayoutParams buildLayoutParams(int gravity, int x, int y, int size) {
        // Not focusable and not touchable, so input goes to whatever lies beneath.
        // Layout-in-screen and no-limits let the window be placed past the usual screen bounds.
        LayoutParams layoutParams = new LayoutParams(size, size, getWindowType(), LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE | LayoutParams.FLAG_LAYOUT_IN_SCREEN | LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = gravity;
        if (x != -1) {
            layoutParams.x = x;
        }
        if (y != -1) {
            layoutParams.y = y;
        }
        return layoutParams;
    }

    protected final int getWindowType() {
        // API 26 and above need TYPE_APPLICATION_OVERLAY for app overlay windows, so
        // TYPE_SYSTEM_ALERT is used only below that level.
        if (Build.VERSION.SDK_INT >= 26) {
            return LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return LayoutParams.TYPE_SYSTEM_ALERT;
    }
}

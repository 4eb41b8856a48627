/*
 * Shows a text toast when a context is available, and reports whether it was shown as Unit or
 * null.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {
    /**
     * Returns Unit.INSTANCE when the toast was shown and null when context is null.
     */
    public static final kotlin.Unit showToast(Context context, String message, int duration) {
        Intrinsics.checkNotNullParameter(message, "message");
        kotlin.Unit unit = null;
        if (context != null) {
            // duration goes straight to Toast.makeText, so it must be Toast.LENGTH_SHORT (0) or
            // LENGTH_LONG (1).
            Toast.makeText(context, message, duration).show();
            unit = kotlin.Unit.INSTANCE;
        }
        return unit;
    }

    public static kotlin.Unit showToast$default(Context context, String str, int i, int j, Object obj) {
        // Mask bit 2 marks the duration as left out and sets it to 0, Toast.LENGTH_SHORT.
        if ((j & 2) != 0) {
            i = 0;
        }
        return showToast(context, str, i);
    }
}

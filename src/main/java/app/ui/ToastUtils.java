package app.ui;

import android.content.Context;
import android.widget.Toast;

import w0.i_2;

public final class ToastUtils {
    /**
     * Returns q0.l_2.a when the toast was shown and null when context is null.
     */
    public static final q0.l_2 showToast(Context context, String str, int i) {
        i_2.d(str, "message");
        q0.l_2 unit = null;
        if (context != null) {
            Toast.makeText(context, str, i).show();
            unit = q0.l_2.a;
        }
        return unit;
    }

    /**
     * Bit 2 of the mask sets the duration to 0.
     */
    public static q0.l_2 showToast$default(Context context, String str, int i, int j, Object obj) {
        if ((j & 2) != 0) {
            i = 0;
        }
        return showToast(context, str, i);
    }
}

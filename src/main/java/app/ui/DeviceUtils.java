/*
 * Static device checks: a tablet flag read from resources, and API-level tests.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import garviza.smallapps.com.roundedcorners.R;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceUtils {
    public static final boolean isTablet(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The boolean is a resource, so the answer follows whichever resource qualifiers match the
        // device configuration.
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Always returns true, and IntentHelper uses it to choose its flag set.
     */
    public static final boolean isEnabled() {
        return true;
    }

    /**
     * API 26 is Android 8.0, and 31 below is Android 12.
     */
    public static final boolean isOreoOrHigher() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static final boolean isAndroid12OrHigher() {
        return Build.VERSION.SDK_INT >= 31;
    }
}

/*
 * Reports whether the active network is connected, and treats every missing piece as offline.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    public static final boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo;
        ConnectivityManager connectivityManager;
        // A null context, a service that is not a ConnectivityManager, or no active network all
        // give false rather than an exception.
        Object systemService = context == null ? null : context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        } else {
            connectivityManager = null;
        }
        if (!(connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null)) {
            // isConnected separates a network that exists but is not yet connected from one that
            // is.
            return activeNetworkInfo.isConnected();
        }
        return false;
    }
}

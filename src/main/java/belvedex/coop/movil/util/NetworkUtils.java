/*
 * Reports whether the device currently has a usable internet connection, choosing the query by
 * Android version.
 */
package belvedex.coop.movil.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkUtils {

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Before API 23 (M), getActiveNetwork is not available, so the older NetworkInfo
            // connection state is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected();
            } else {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = connectivityManager
                            .getNetworkCapabilities(network);
                    // Both capabilities are required. INTERNET says the network is meant to reach
                    // the internet, and VALIDATED says the system has confirmed that it actually
                    // does.
                    return capabilities != null &&
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            }
        }
        // A missing connectivity service or no active network is treated as offline.
        return false;
    }
}

/*
 * Static holder for the app's ConnectivityManager; the field stays null until setConnectivity is
 * called.
 */
package app.network2;

import android.net.ConnectivityManager;

public final class ConnectivityHolder {
    public static ConnectivityManager connectivityManager;

    public static void setConnectivity(ConnectivityManager manager) {
        connectivityManager = manager;
    }
}

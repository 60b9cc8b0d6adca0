/*
 * Checker that lets an update task proceed only while the device is not on Wi-Fi. canHandle
 * refreshes the cached connection state, and isReady and isActive report from that cache.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WifiOnlyCondition extends AbstractChecker {

    /**
     * Cached result that stays false until canHandle first runs, so isReady and isActive return
     * true before then.
     */
    private boolean wifiConnected;

    private boolean isWifiConnected() {
        boolean connected = false;
        Context context = AppContextHolder.getInstance().getContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A non-Wi-Fi active network, or no active network at all, counts as not on Wi-Fi.
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                connected = true;
            }
        }
        return connected;
    }

    @Override
    public boolean isReady() {
        return !wifiConnected;
    }

    @Override
    public boolean canHandle(UpdateInfo task) {
        wifiConnected = isWifiConnected();
        return !wifiConnected;
    }

    @Override
    public boolean isActive() {
        return !wifiConnected;
    }
}

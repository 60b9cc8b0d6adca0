/*
 * Static network checks: one scans all network interfaces for two specific names, and the other
 * asks the connectivity service whether an active network is available.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class NetworkUtils2 {
    public static boolean isVpnActive ( ) {
        try {
            List< NetworkInterface > interfaceList = Collections.list( NetworkInterface.getNetworkInterfaces() );
            for ( NetworkInterface intf: interfaceList ) {
                // An interface counts as a match only by exact, case-sensitive name equality with
                // either decoded name.
                if ( intf.getName().equals( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) || intf.getName().equals( StringDecoder.decode( new byte[]{}, new byte[]{} ) ) ) {
                    return true;
                }
            }
        } catch ( Throwable e ) {
            // Any failure while enumerating interfaces is printed and the method reports false,
            // the same as finding no match.
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isNetworkConnected ( Context kittenRainbow ) {
        if ( kittenRainbow == null ) return false;
        ConnectivityManager kittenCozyLights = (ConnectivityManager) kittenRainbow.getSystemService( StringDecoder.decode( new byte[]{}, new byte[]{} ) );
        if ( kittenCozyLights == null ) return false;
        NetworkInfo kittenSmile = kittenCozyLights.getActiveNetworkInfo();
        if ( kittenSmile == null ) return false;
        // Each missing piece above (context, service, active network) yields false; otherwise the
        // answer is the active network's availability flag.
        return kittenSmile.isAvailable();
    }
}

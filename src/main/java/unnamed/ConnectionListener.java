/*
 * Callbacks for connection and disconnection, each given a Context and an AuthCallback.
 */
package unnamed;

import android.content.Context;

public interface ConnectionListener {
    void onConnected(Context context, AuthCallback callback);

    void onDisconnected(Context context, AuthCallback callback);
}

/*
 * Callbacks mirroring a service's bind, start-command and destroy lifecycle stages.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

/**
 * Service的生命周期回调接口
 */
public interface ServiceLifecycle {
    IBinder onBind(Intent intent);

    void onStartCommand(Intent intent, int flags, int startId);

    void onDestroy();
}

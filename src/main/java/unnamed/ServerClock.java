/*
 * Process-wide clock that returns device wall-clock time until it is synced with a server time,
 * and afterwards returns server time advanced by the elapsed time since boot.
 */
package unnamed;

import android.os.SystemClock;

public class ServerClock {

    private long offsetMillis;
    private boolean offsetSet;

    private static volatile ServerClock instance;

    private ServerClock() {
    }

    /**
     * Double-checked locking; volatile makes the published instance visible to other threads.
     */
    public static ServerClock getInstance() {
        if (instance == null) {
            synchronized (ServerClock.class) {
                if (instance == null) {
                    instance = new ServerClock();
                }
            }
        }
        return instance;
    }

    public synchronized long now() {
        if (!offsetSet) {
            return System.currentTimeMillis();
        }
        return offsetMillis + SystemClock.elapsedRealtime();
    }

    /**
     * Stores the gap between serverTime and elapsedRealtime, e.g. serverTime 1,000,000 at
     * elapsedRealtime 200,000 gives offset 800,000, so 5,000 ms later now returns 1,005,000.
     */
    public synchronized long syncWithServer(final long serverTime) {
        // When this is called, it was currently serverTime within the server
        offsetMillis = serverTime - SystemClock.elapsedRealtime();
        offsetSet = true;
        return serverTime;
    }

}

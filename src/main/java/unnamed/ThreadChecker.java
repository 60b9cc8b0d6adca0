/*
 * assertMainThread throws IllegalStateException on any thread other than the main one, including
 * threads with no Looper, because myLooper then returns null.
 */
package unnamed;

import android.os.Looper;

/**
 * Thread assertions.
 */
public final class ThreadChecker {

    private ThreadChecker() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }
}

/*
 * Delivers a success result or a failure message to a ResultCallback2 by posting the call through
 * ThreadUtils.runOnMainThread, and silently skips a null callback.
 */
package unnamed;

public class CallbackUtils {
    
    public static <T> void notifySuccess(final ResultCallback2<T> callback, final T result) {
        if (callback != null) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        }
    }
    
    /**
     * Takes the raw ResultCallback2 type, so a callback of any result type can receive the failure
     * message.
     */
    public static void notifyFail(final ResultCallback2 callback, final String errorMsg) {
        if (callback != null) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFail(errorMsg);
                }
            });
        }
    }
}

/*
 * Content observer that forwards each change notification carrying a non-null uri to an optional
 * callback. The Handler given to the constructor decides which thread delivers it. Changes with a
 * null uri, or those arriving before setCallback, are dropped.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class UriChangeObserver extends ContentObserver {
    private UriCallback callback;

    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    public void setCallback(UriCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        if (callback != null && uri != null) {
            callback.onUriChanged(selfChange, uri);
        }
    }

    public interface UriCallback {
        /**
         * @see ContentObserver#onChange(boolean, Uri)
         */
        void onUriChanged(boolean selfChange, Uri uri);
    }
}

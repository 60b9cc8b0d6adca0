/*
 * Logger callback that records each message through LogAdapters and then prints it to logcat at
 * the given priority, using DEFAULT_TAG when the tag is null.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 通过 logcat 打印日志的 logger
 */
public class AndroidLogger2 implements ResultCallback6 {

    public static final String DEFAULT_TAG = "NO_TAG";

    @Override
    public void onResult(int priority, @Nullable String tag, @NonNull String content) {
        LogAdapters.record(content);
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, content);
    }
}

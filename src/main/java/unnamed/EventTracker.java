/*
 * Marks stages of the startup and session flow. Each method only writes a debug log line, with the
 * stage name before the given event.
 */
package unnamed;

import android.util.Log;

/**
 * 启动/会话事件标记：记录应用入口切换过程中的各个节点（加载、结果就绪、上次刷新、开始计时）
 */
public class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public void loading(String event) {
        Log.d(TAG, "loading " + event);
    }

    public void resultReady(String event) {
        Log.d(TAG, "resultReady " + event);
    }

    public void lastRefreshTime(String event) {
        Log.d(TAG, "lastRefreshTime " + event);
    }

    public void startTime(String event) {
        Log.d(TAG, "startTime " + event);
    }
}

/*
 * Serialises all statistics database work onto one handler thread: the public methods only post
 * messages, and handleMessage runs them in arrival order. MSG_SAVE_ONE inserts a Stat and
 * MSG_SAVE_BATCH deletes rows by the ids parsed from a JSON payload. MSG_UPLOAD checks the row
 * count against a threshold, then uses call() inside a Room transaction to read and delete the
 * rows, and passes them to StatReporter. A locked database makes the message re-send itself after
 * a delay, wrapped in MessageWrapper, which is why every payload read goes through the extract
 * helpers.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;
import com.talratra.guang.statistics.cache.repository.StatDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatHandler implements Handler.Callback, Callable<List<Stat>> {
    private static final int MSG_INIT = 101;
    private static final int MSG_SAVE_BATCH = 102;
    private static final int MSG_UPLOAD = 103;
    private static final int MSG_SAVE_ONE = 104;

    /**
     * Receives each uploaded batch; built from the JSON callback given to the constructor.
     */
    private final StatReporter statCache;
    private final Handler handler;
    /**
     * May be null; MSG_UPLOAD checks it before notifying.
     */
    private final StateListener2 listener;
    /**
     * Set only after the reflection swap succeeds, so a failed or skipped attempt is tried again
     * on the next message.
     */
    private volatile boolean hooked = false;

    public StatHandler(JsonCallback jsonCallback, StateListener2 listener) {
        statCache = new StatReporter(jsonCallback);
        this.listener = listener;
        // The created handler calls back into handleMessage, so every message below runs on that
        // thread.
        this.handler = StatUtils.createHandlerThread(SecurityStrings.decode(new byte[]{}, new byte[]{}), this);
    }

    /**
     * Uses reflection to replace a Runnable held by Room's InvalidationTracker with a wrapper that
     * logs any Exception the original throws, so that Exception no longer escapes the tracker's
     * run.
     */
    private void hookTracker() {
        if (hooked) return;
        try {
            StatDatabase db = StatDatabaseHolder.getDatabase();
            InvalidationTracker tracker = db.getInvalidationTracker();
            Field field = tracker.getClass().getDeclaredField(SecurityStrings.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            final Runnable original = (Runnable) field.get(tracker);
            // Nothing to wrap; hooked stays false, so the next message tries again.
            if (original == null) return;
            Runnable wrapped = new Runnable() {
                @Override
                public void run() {
                    try {
                        original.run();
                    } catch (Exception e) {
                        Logger.logException(SecurityStrings.decode(new byte[]{}, new byte[]{}), e);
                    }
                }
            };
            field.set(tracker, wrapped);
            hooked = true;
        } catch (Exception e) {
            Logger.logException(SecurityStrings.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    private void dispatchMessage(Message msg) {
        int what = msg.what;
        Object obj = msg.obj;
        switch (what) {
            // Removes expired rows and then calls clearAll on the DAO, and does this once for each
            // start() call.
            case MSG_INIT:
                StatDatabaseHolder.getStatDao().deleteExpired();
                StatDatabaseHolder.getStatDao().clearAll();
                StatUtils.logError(SecurityStrings.decode(new byte[]{}, new byte[]{}));
                break;
            // Despite the message name, this path only deletes: the parsed id strings are passed
            // to deleteByIds, and a null or empty list leaves the table untouched.
            case MSG_SAVE_BATCH:
                JSONObject json = extractJson(obj);
                List<String> stats = StatUtils.parseStringList(json);
                if (stats != null && !stats.isEmpty()) {
                    StatDatabaseHolder.getStatDao().deleteByIds(stats);
                    StatUtils.logError(SecurityStrings.decode(new byte[]{}, new byte[]{}) + stats);
                }
                break;
            case MSG_UPLOAD:
                StatUtils.logError(SecurityStrings.decode(new byte[]{}, new byte[]{}));
                int threshold = extractInt(obj);
                int count = safeCount();
                // The listener is told state 2 whenever rows exist, even if the threshold check
                // below then skips the upload.
                if (listener != null && count != 0) {
                    listener.onStateChanged(2);
                }
                // Example: flush() passes 0, so any non-zero count uploads; scheduleUpload(20)
                // with 12 rows stops here.
                if (count == 0 || count < threshold) {
                    break;
                }
                // In debug builds rows are never uploaded and stay in the database.
                if (ServiceLocator.getService(AppConfig2.class).isDebug()) {
                    StatUtils.logError(SecurityStrings.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                try {
                    StatDatabase db = StatDatabaseHolder.getDatabase();
                    // Runs call() as one transaction, so reading the rows and deleting them by
                    // sessionId are committed together.
                    List<Stat> payload = db.runInTransaction(this);
                    statCache.report(payload);
                    StatUtils.logError(SecurityStrings.decode(new byte[]{}, new byte[]{}) + payload);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                break;
            case MSG_SAVE_ONE:
                Stat stat = extractStat(obj);
                try {
                    StatDatabaseHolder.getStatDao().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatUtils.logError(SecurityStrings.decode(new byte[]{}, new byte[]{}) + stat);
                break;
            default:
                break;
        }
    }

    /**
     * On the first lock, the payload is wrapped with retryCount 1 and re-sent after 3000 ms. When
     * a wrapped message with retryCount 1 hits a lock again, the current transaction is ended and
     * the message is re-sent after 5000 ms. A wrapper with any other count rethrows the exception.
     */
    private void retryMessage(Message message, SQLiteDatabaseLockedException e) {
        Object obj = message.obj;
        if (obj instanceof MessageWrapper) {
            MessageWrapper wrapper = (MessageWrapper) obj;
            if (wrapper.retryCount == 1) {
                StatDatabaseHolder.getDatabase().endTransaction();
                Logger.debugChunked(SecurityStrings.decode(new byte[]{}, new byte[]{}),
                        SecurityStrings.decode(new byte[]{}, new byte[]{}));
                handler.sendMessageDelayed(message, 5000L);
            } else {
                throw e;
            }
        } else {
            Logger.debugChunked(SecurityStrings.decode(new byte[]{}, new byte[]{}),
                    SecurityStrings.decode(new byte[]{}, new byte[]{}));
            MessageWrapper wrapper = new MessageWrapper();
            wrapper.retryCount = 1;
            wrapper.payload = obj;
            message.obj = wrapper;
            handler.sendMessageDelayed(message, 3000L);
        }
    }

    /**
     * Only the child object returned by DeviceJsonUtils is queued; the rest of the given object is
     * dropped.
     */
    public void enqueueBatch(JSONObject object) {
        JSONObject payload = DeviceJsonUtils.getChildObject(object);
        Message message = handler.obtainMessage(MSG_SAVE_BATCH, payload);
        handler.sendMessage(message);
    }

    public void enqueueEvent(String action, JSONObject object) {
        Stat stat = StatUtils.createStat(action, object);
        Message message = handler.obtainMessage(MSG_SAVE_ONE, stat);
        handler.sendMessage(message);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) {
            return false;
        }
        hookTracker();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // The message is copied because the Looper recycles the original once this callback
            // returns, so the original cannot be sent again.
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        // Returning false lets the Handler's own handleMessage see the message as well.
        return false;
    }

    public void scheduleUpload(int i) {
        Message message = handler.obtainMessage(MSG_UPLOAD, i);
        handler.sendMessage(message);
    }

    public void flush() {
        scheduleUpload(0);
    }

    public void start() {
        Message message = handler.obtainMessage(MSG_INIT);
        handler.sendMessage(message);
    }

    @Override
    public List<Stat> call() throws Exception {
        StatDatabaseHolder.getStatDao().clearAll();
        List<Stat> statList;
        try {
            statList = StatDatabaseHolder.getStatDao().getAll();
        } catch (Exception e) {
            statList = new ArrayList<>();
            Logger.logException(SecurityStrings.decode(new byte[]{}, new byte[]{}), e);
        }
        List<String> sessionIds = new ArrayList<>();
        if (statList.isEmpty()) {
            return statList;
        }
        for (Stat stat : statList) {
            sessionIds.add(stat.sessionId);
        }
        // Deletes by the sessionId of each row read, so only rows that are being returned are
        // removed.
        StatDatabaseHolder.getStatDao().deleteByIds(sessionIds);
        return statList;
    }

    /**
     * Unwraps MessageWrapper payloads from retried messages; any other type is cast directly and
     * fails with ClassCastException if it does not match.
     */
    private static JSONObject extractJson(final Object object) {
        if (object instanceof MessageWrapper) {
            MessageWrapper wrapper = (MessageWrapper) object;
            return ((JSONObject) wrapper.payload);
        }
        return (JSONObject) object;
    }

    private static int extractInt(final Object object) {
        if (object instanceof MessageWrapper) {
            MessageWrapper wrapper = (MessageWrapper) object;
            return ((Integer) wrapper.payload).intValue();
        }
        return ((Integer) object).intValue();
    }

    private static Stat extractStat(final Object object) {
        if (object instanceof MessageWrapper) {
            MessageWrapper wrapper = (MessageWrapper) object;
            return (Stat) wrapper.payload;
        }
        return (Stat) object;
    }

    /**
     * A failed count is treated as 0, which makes MSG_UPLOAD skip both the listener and the
     * upload.
     */
    private int safeCount() {
        try {
            return StatDatabaseHolder.getStatDao().count();
        } catch (Exception e) {
            Logger.logException(SecurityStrings.decode(new byte[]{}, new byte[]{}), e);
            return 0;
        }
    }

    /**
     * Marks a message that has already been retried; the private constructor limits creation to
     * StatHandler, which does it only in retryMessage.
     */
    public static class MessageWrapper {
        public int retryCount;
        public Object payload;

        private MessageWrapper() {}
    }
}

/*
 * Obtains two device identifiers from the cn.shuzilm Main SDK and publishes them to the rest of
 * the SDK. init restores a previously saved id into SdkFacade, initializes Main with the app key,
 * and then starts two asynchronous requests: a query id and a device label. A valid query id is
 * recorded and uploaded, or held until flushPendingUpload when no user is logged in. Once the
 * query flow finishes, the ready flag is set, the configured listener is notified, and queued
 * runnables are run. The label result separately releases queued label callbacks. One shared
 * instance is reached through getInstance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

/**
 * DeviceId管理
 */
public class DeviceIdManager {

    /**
     * Assigned only in init, after the app-key check, so the request and prefs code below relies
     * on a successful init.
     */
    private Context context;

    /**
     * Never reset, so over the instance's life only the first invalid query result triggers a
     * retry.
     */
    private int retryCount = 0;

    private AtomicBoolean ready = new AtomicBoolean(false);

    /**
     * A null value means no label has arrived yet, which is what addLabelCallback checks. An empty
     * or invalid label is still stored and counts as arrived.
     */
    private volatile String deviceLabel = null;

    private List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();

    private List<ConfigCallback<String>> pendingCallbacks = new CopyOnWriteArrayList<>();

    private String pendingUserId;

    private static volatile DeviceIdManager instance;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static DeviceIdManager getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;
    }

    private void requestDeviceLabel() {
        // The start time is captured before the asynchronous call so the callback can report the
        // request's latency.
        long time = SystemClock.elapsedRealtime();
        Main.getDeviceLabel(1, label -> onDeviceLabelResult(time, label));
    }

    private void onDeviceLabelResult(long time, String deviceLabel) {
        this.deviceLabel = deviceLabel;

        long duration = SystemClock.elapsedRealtime() - time;
        final boolean empty = isInvalidLabel(deviceLabel);
        Logger.debugChunked(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}) +
                (empty ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{})) +
                StringCipher.decode(new byte[]{}, new byte[]{}) + deviceLabel +
                StringCipher.decode(new byte[]{}, new byte[]{}) + duration +
                StringCipher.decode(new byte[]{}, new byte[]{}));

        EventReporter3.reportDuration(StringCipher.decode(new byte[]{}, new byte[]{}), deviceLabel, duration);

        if (pendingCallbacks.size() > 0) {
            for (ConfigCallback<String> configCallback :
                    pendingCallbacks) {
                // Callbacks receive the label even when isInvalidLabel judged it empty.
                configCallback.onSuccess(deviceLabel);
            }
            pendingCallbacks.clear();
        }
    }

    private boolean isInvalidLabel(String deviceLabel) {
        return TextUtils.isEmpty(deviceLabel) || StringCipher.decode(new byte[]{}, new byte[]{}).equals(deviceLabel);
    }

    /**
     * With the rule above, "0000" and a blank string (empty after trim) are invalid, while "00a0"
     * is valid.
     */
    private void onQueryIdResult(long time, String queryId) {
        // valid only if the id has at least one character other than '0'
        boolean report = false;
        if (!TextUtils.isEmpty(queryId)) {
            for (char c :
                    queryId.trim().toCharArray()) {
                if (c != '0') {
                    report = true;
                    break;
                }
            }
        }

        Logger.info(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}) + queryId);
        if (!report) {
            String errMsg = StringCipher.decode(new byte[]{}, new byte[]{});
            Logger.error(StringCipher.decode(new byte[]{}, new byte[]{}), errMsg);

            if (SdkFacade.isDebugEnabled() && DeviceUtils.isNetworkConnected(context)) {
                ToastUtils2.showMessageWithDuration(context, errMsg, true);
            }

            // The first invalid result raises the count to 1, re-requests, and returns early, so
            // ready stays false and queued tasks keep waiting. A second invalid result makes it 2
            // and falls through to finish with report false.
            if (++retryCount <= 1) {
                requestQueryId();
                return;
            }
        } else {
            Logger.info(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            handleNewLabel(queryId);
        }
        // Measured from the current attempt's request time, so a retry reports only its own
        // latency.
        final long duration = SystemClock.elapsedRealtime() - time;
        Logger.info(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}) + duration + StringCipher.decode(new byte[]{}, new byte[]{}));

        EventReporter3.reportDuration(StringCipher.decode(new byte[]{}, new byte[]{}), SdkFacade.getParams().getDeviceLabel(), duration);

        // Set before the queue is drained, so runWhenReady calls made after this point run at once
        // instead of being queued.
        ready.set(true);

        ResultListener3 listener = SdkFacade.getConfig().getListener();
        if (listener!=null) {
            listener.onResult(report, SdkFacade.getParams().getDeviceLabel());
        }
        if (pendingTasks.size() > 0) {
            // Queued runnables run on the thread that delivered the query result, in the order
            // they were added.
            for (Runnable runnable : pendingTasks) {
                runnable.run();
            }
            pendingTasks.clear();
        }

        AdLogger.logFlag(report);

    }

    private void handleNewLabel(String queryId) {
        final String deviceId = SdkFacade.getParams().getDeviceLabel();
        // An id equal to the current device label is only logged. A new id is first pushed into
        // SdkFacade, then either uploaded or held until a user logs in.
        if (!queryId.equals(deviceId)) {
            SdkFacade.addParam2(queryId);

            if (ServiceLocator.get(UserAccount.class).getUserInfo() == null) {
                pendingUserId = queryId;
                Logger.warn(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                // 上传
                uploadDeviceLabel(queryId);
            }
        } else {
            Logger.warn(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void uploadDeviceLabel(String queryId) {
        // On success the id is persisted; on failure only the network response is logged and
        // nothing is retried.
        ServiceLocator.get(UserAccount.class).postDeviceLabel(queryId, response -> saveLabelResponse(queryId, response), e -> {
            Logger.info(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}) + e.networkResponse);
        });
    }

    /**
     * The response body is not read; only mId is written to prefs.
     */
    private void saveLabelResponse(String mId, JSONObject response) {
        PrefsStore2 prefsStore2 = new PrefsStore2(context, StringCipher.decode(new byte[]{}, new byte[]{}));
        prefsStore2.putString(StringCipher.decode(new byte[]{}, new byte[]{}), mId);
        Logger.info(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    private void requestQueryId() {
        long time = SystemClock.elapsedRealtime();
        Main.getQueryID(context,
                SdkFacade.getChannelName(),
                buildQueryId(),
                1,
                queryId -> onQueryIdResult(time, queryId));
    }

    /**
     * Builds the request value by taking a CRC32 of appSecret plus deviceId, formatting it with a
     * decoded pattern, lowercasing it, and then appending the same content and a decoded suffix.
     * Any exception yields null, which requestQueryId passes on unchanged.
     */
    private String buildQueryId() {
        try {
            String queryId;
            String appSecret = SdkFacade.getAppSecret();
            String deviceId = SdkFacade.getDeviceId(context);
            String content = appSecret + deviceId;
            CRC32 crc32 = new CRC32();
            crc32.update(content.getBytes());
            long crc32Value = crc32.getValue();
            queryId = String.format(StringCipher.decode(new byte[]{}, new byte[]{}), crc32Value);
            queryId = (queryId.toLowerCase() + content) + StringCipher.decode(new byte[]{}, new byte[]{});
            return queryId;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * When a label is already known, the callback runs immediately on the caller's thread;
     * otherwise it waits for onDeviceLabelResult.
     */
    public void addLabelCallback(ConfigCallback<String> callback) {
        if (deviceLabel!=null) {
            if(callback!=null) {
                callback.onSuccess(deviceLabel);
            }
        } else {
            pendingCallbacks.add(callback);
        }
    }

    public void init(Application application, AdRequestConfig config) {
        String appKey = config.getAppKey();
        // With no app key, the listener is told false and init stops before setting context or
        // starting requests, so ready never becomes true.
        if (TextUtils.isEmpty(appKey)) {
            ResultListener3 resultListener3 = config.getListener();
            if (resultListener3 != null) {
                resultListener3.onResult(false, null);
            }
            Logger.warn(null, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        context = application;
        PrefsStore2 prefsStore2 = new PrefsStore2(application, StringCipher.decode(new byte[]{}, new byte[]{}));
        String deviceId = prefsStore2.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
        // A previously saved id is re-applied before the SDK calls, so params carry it even before
        // a new query result arrives.
        if (!TextUtils.isEmpty(deviceId)){
            SdkFacade.addParam2(deviceId);
        }

        Main.init(application, appKey);

        Main.setConfig(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));

        Main.setConfig(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));

        // Both requests are asynchronous, and their callbacks may arrive in either order.
        requestQueryId();

        requestDeviceLabel();
    }

    public void runWhenReady(Runnable runnable) {
        if (ready.get()) {
            if (runnable!=null){
                runnable.run();
            }
        }
        else{
            pendingTasks.add(runnable);
        }
    }

    /**
     * 如果登录的时候，有userId
     */
    public void flushPendingUpload(){
        // The pending id is cleared as soon as the upload is started, so a failed upload is not
        // attempted again through this method.
        if (!TextUtils.isEmpty(pendingUserId)){
            uploadDeviceLabel(pendingUserId);
            pendingUserId=null;
        }
    }

}

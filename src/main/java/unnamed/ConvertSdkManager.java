/*
 * Collects an advertising click id from two sources and saves whichever one arrives through
 * ConvertHelper. init stores the application context first, because both paths read it back
 * through getAppContext when they save. After that, init starts a ClickIdQuerier whose callback
 * saves results tagged ContentProvider, and a StickyBroadcastManager that feeds ClickIdReceiver.
 * The querier and the tracker are created only once. A new ChannelManager is created and
 * initialised on every init call. One shared instance comes from the nested holder class.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.bytedance.ads.convert.IClickIdReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvertSdkManager {

    private static final String TAG = "BDConvert";

    private final ClickIdReceiver clickIdReceiver = new ClickIdReceiver();
    private ChannelManager activator;
    private Context appContext;
    private ClickIdQuerier convertClient;
    private StickyBroadcastManager installTracker;

    public static String getAppId(Context context) {
        return ConvertHelper.getAppInfo(context).appId;
    }

    public static ConvertSdkManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Static accessor used by the anonymous callback and the inner receiver, so they read
     * appContext as it is when they save, not as it was when they were created.
     */
    public static Context getAppContext(ConvertSdkManager convertSdkManager) {
        return convertSdkManager.appContext;
    }

    public void init(Context context, AppLogApi appLogApi) {
        // This has to run before queryClickId, because the success callback saves through
        // getAppContext and needs this value to be set.
        appContext = context.getApplicationContext();
        if (convertClient == null) {
            ConvertSdkManager manager = this;
            convertClient = new ClickIdQuerier(context);
            LoadCallback2 callback = new LoadCallback2() {
                @Override
                public void onSuccess(String channel, String clickId) {
                    Log.i("BDConvert", "" + clickId + " ,对应的来源为: " + channel);
                    // The click id is saved with two null fields and the source ContentProvider;
                    // the channel value is only logged.
                    ConvertHelper.saveClickIdInfo(ConvertSdkManager.getAppContext(manager),
                            new ClickIdInfo(clickId, null, null, IClickIdReceiver.ClickIdFrom.ContentProvider));
                }

                @Override
                public void onError() {
                    Log.i("BDConvert", "");
                }
            };
            convertClient.queryClickId(callback);
        }
        if (installTracker == null) {
            installTracker = new StickyBroadcastManager(context, clickIdReceiver);
            installTracker.startListening();
        }
        // This is not guarded by a null check, so each init call replaces the previous
        // ChannelManager.
        activator = new ChannelManager();
        activator.init(appContext, appLogApi);
    }

    public void initWithoutCallback(Context context) {
        // Passes a null AppLogApi to ChannelManager.init.
        init(context, null);
    }

    public static class SingletonHolder {
        /**
         * The JVM builds INSTANCE when the holder class is first used, that is, on the first
         * getInstance call. Class initialisation makes this happen exactly once even when several
         * threads call it.
         */
        private static final ConvertSdkManager INSTANCE = new ConvertSdkManager();

        private SingletonHolder() {
        }

        public static ConvertSdkManager getInstance() {
            return INSTANCE;
        }
    }

    public class ClickIdReceiver implements IClickIdReceiver {
        private final ConvertSdkManager owner = ConvertSdkManager.this;
        private ClickIdReceiver() {
        }

        @Override
        public void lli1I(ClickIdFrom clickIdFrom, String data) {
            // 如果是来自 StickyBroadcast 的广播，需要从返回的 json 中解析字段。
            switch (clickIdFrom) {
                // The data is expected to be a JSON object with a "click_id" string. If the JSON
                // is malformed or the key is missing, getString throws, the error is logged, and
                // nothing is saved.
                case StickyBroadcast:
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String clickId = jsonObject.getString("click_id");
                        ConvertHelper.saveClickIdInfo(ConvertSdkManager.getAppContext(owner),
                                new ClickIdInfo(clickId, null, null, ClickIdFrom.StickyBroadcast));
                    } catch (JSONException e) {
                        Log.e(TAG, "onReceive: ", e);
                    }
                    break;
                // Click ids from any other source are ignored by this receiver.
                default:
                    break;
            }
        }
    }
}

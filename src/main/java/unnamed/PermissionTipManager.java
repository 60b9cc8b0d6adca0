/*
 * Manages a runtime permission request, showing explanatory tips and a dialog that opens a system
 * screen. It is a lazily created singleton. The constructor loads two timestamps from a key-value
 * store, and saveTime writes new ones there. requestPermission either runs the granted callback at
 * once, gives up within a day of the last recorded tip, or records the time, schedules a delayed
 * tip and starts the request. The tip is cleared when a result arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.standard.PermissionTipDialog;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class PermissionTipManager {

    public interface Keys {
        String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private long lastPermissionTime;
    private long lastTipTime;
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile with the double check in getInstance makes sure a thread never sees a half-built
     * instance, and only the first caller under the lock creates one.
     */
    private static volatile PermissionTipManager instance;

    private final DelayedTipController tipHelper;
    /**
     * 24*60*60*1000 = 86,400,000 ms, which fits in an int.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;


    public static PermissionTipManager getInstance() {
        if (instance == null) {
            synchronized (PermissionTipManager.class) {
                if (instance == null) {
                    instance = new PermissionTipManager();
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造函数，确保只能通过getInstance方法获取实例
     */
    private PermissionTipManager() {
        // Both timestamps default to 0 when not stored; requestPermission reads 0 as never
        // recorded.
        MMKV mmkv = KvStoreProvider.getDefault().openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lastPermissionTime = mmkv
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        this.lastTipTime = mmkv
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        this.tipHelper = new DelayedTipController();
    }

    public static void showTip(PermissionTipManager manager,Context context,String content){
        manager.showTipDialog(context,content);
    }

    private void showTipDialog(Context context,String content){
        PermissionTipDialog tipDialog = new PermissionTipDialog(context);
        tipDialog.show(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                content,
                () -> {
                    ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The intent's data URI carries this app's package name. NEW_TASK is added so
                    // startActivity works even when the context is not an Activity.
                    intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                },
                () -> {
                });
    }

    public void setTipContent(String content) {
        tipHelper.showTipDelayed(content);
    }

    /**
     * 获取指定请求的最后时间
     *
     * @param key 请求标识
     * @return 最后时间戳，不存在时返回0
     */
    public long getLastTime(String key) {
        // Opens the store again on every call and returns 0 for a key that was never saved.
        return KvStoreProvider.getDefault().openStore(StringDecoder.decode(new byte[]{}, new byte[]{})).getLong(key, 0);
    }

    /**
     * 保存请求时间
     *
     * @param key 请求标识
     */
    public void saveTime(String key) {
        long currentTime = System.currentTimeMillis();
        KvStoreProvider.getDefault().openStore(StringDecoder.decode(new byte[]{}, new byte[]{})).putLong(key, currentTime);
        // The time is always stored under the given key. One of the two cached fields is updated
        // only when the key matches its own key; any other key changes only the store.
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(key)) {
            lastPermissionTime = currentTime;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(key)) {
            lastTipTime = currentTime;
        }
    }

    public void requestPermission(Context context, String message, Runnable onGranted,
                                  Runnable onDenied) {

        // 如果已经有权限，直接返回
        if (PermissionUtils.isGranted(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            onGranted.run();
            return;
        }

        String tipContent = TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                message;

        // Example: a tip recorded 10 hours ago gives 36,000,000 ms, under one day, so onDenied
        // runs and the dialog is shown without asking the system again.
        if (lastTipTime != 0 && System.currentTimeMillis() - lastTipTime < ONE_DAY_MILLIS) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            onDenied.run();
            showTipDialog(context,tipContent);
        } else {
            saveTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTipContent(tipContent);

            long temp = System.currentTimeMillis();
            // The rationale handler always asks again. Whichever result arrives, the pending tip
            // is flushed before the caller's callback runs.
            PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            dismissTip();
                            onGranted.run();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            dismissTip();
                            boolean hasPermanentlyDenied = !permissionsDeniedForever.isEmpty(); // 存在永久拒绝
                            boolean hasTemporarilyDenied = !permissionsDenied.isEmpty();        // 存在临时拒绝
                            long now = System.currentTimeMillis();
                            // The dialog appears only when the result contains both permanent and
                            // temporary denials and arrives less than 500 ms after the request.
                            // Example: a result after 200 ms shows it, one after 2 s does not.
                            // onDenied runs either way.
                            if (hasPermanentlyDenied && hasTemporarilyDenied && now - temp < 0.5 * 1000) {
                                showTipDialog(context,tipContent);
                            }
                            onDenied.run();
                        }
                    }).theme(ScreenUtils::setFullScreen).request();
        }
    }

    public void dismissTip() {
        tipHelper.flushTip();
    }


}

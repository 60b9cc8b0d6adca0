/*
 * Brings the app to a state where it may post notifications. On Android 13 and later it asks for
 * the runtime permission named by notificationPermission, and uses a SharedPreferences flag under
 * that same name to tell a first request from a lasting denial. On older versions, which have no
 * such runtime permission, it only checks whether notifications are enabled. When a dialog cannot
 * help, both paths go to openNotificationSettings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;

public class NotificationPermission {
    public static final String notificationPermission =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});

    public static void requestNotificationPermission(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, notificationPermission) == PackageManager.PERMISSION_DENIED) {
                // 从未请求过或需要说明时弹权限框，用户已拒绝不再询问时去设置页
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, notificationPermission)
                        || !SPUtils.getInstance().getBoolean(notificationPermission)) {
                    // Written before the request, so after the user denies with no rationale due,
                    // the next call sees true and opens settings.
                    SPUtils.getInstance().put(notificationPermission, true);
                    // The result reaches this Activity's onRequestPermissionsResult with request
                    // code 100.
                    ActivityCompat.requestPermissions(context, new String[]{notificationPermission}, 100);
                } else {
                    openNotificationSettings(context);
                }
            }
        } else {
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                //打开通知权限面板
                openNotificationSettings(context);
            }
        }
    }

    public static void openNotificationSettings(Context context) {
        try {
            // Carries the package name and uid under two pairs of extra keys; if starting it
            // throws, the catch builds a second intent whose data is a package Uri for this app.
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            context.startActivity(intent);
        }
    }
}

/*
 * Reports whether this app may post notifications and opens a system settings screen for it. The
 * check is chosen by SDK level: below 19 it returns true, from 19 to 23 it runs a reflective
 * app-op query, and from 24 it uses NotificationManagerCompat. The settings intent is chosen first
 * by an exact Build.MODEL match, then by SDK level.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {

  /**
   * Names used for the reflective lookup below, resolved once when the class is initialized.
   */
  private static final String checkOpMethodName =
      StringDecoder.decode(new byte[]{}, new byte[]{});
  private static final String opModeFieldName =
      StringDecoder.decode(new byte[]{}, new byte[]{});

  @SuppressLint("NewApi")
  public static boolean areNotificationsEnabled(Context context) {
    final int version = Build.VERSION.SDK_INT;
    boolean res;
    if (version < 19) {
      return true;
    } else if (version < 24) {
      AppOpsManager manager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      ApplicationInfo appInfo = context.getApplicationInfo();
      String pkg = context.getApplicationContext().getPackageName();
      int uid = appInfo.uid;
      try {
        // Looked up reflectively: the op check takes (op, uid, package) and returns the mode
        Class appOpsClass = Class.forName(AppOpsManager.class.getName());
        Method checkMethod = appOpsClass.getMethod(checkOpMethodName, int.class, int.class, String.class);
        Field opField = appOpsClass.getDeclaredField(opModeFieldName);
        // The op field is static, so the object passed to get is ignored and the field's int value
        // is read.
        int value = Integer.class.cast(opField.get(Integer.class));
        // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_ERRORED, yields false.
        res = ((Integer) checkMethod.invoke(manager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
      } catch (Exception e) {
        e.printStackTrace();
        // Any reflective failure, such as a missing method or field, counts as disabled and is not
        // rethrown.
        res = false;
      }
    } else {
      res = NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
    return res;
  }

  public static void openNotificationSettings(Context context) {
    Intent intent = new Intent();
    // Needed because the context may not be an Activity, and starting an activity from another
    // kind of context requires a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (isSpecificDevice()) {
      intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
      intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
    } else {
      final int version = Build.VERSION.SDK_INT;
      if (version >= Build.VERSION_CODES.O) {
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
      } else {
        // Covers API 22 to 25. At exactly 21 the test fails, so SDK 21 falls through to the
        // data-URI form below.
        if (version > 21) {
          intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
          intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
          intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        } else {
          intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
          intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        }
      }
    }
    // Nothing checks that an activity handles the intent first; if none does, startActivity throws
    // ActivityNotFoundException.
    context.startActivity(intent);
  }

  public static boolean isSpecificDevice() {
    return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
  }
}

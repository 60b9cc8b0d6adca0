/*
 * Static helpers around Android system services and PackageManager: starting activities, checking
 * whether this app's task or process is in front, reading package metadata, finding the current
 * process name through a chain of fallbacks, and posting a notification that removes itself after
 * about two seconds. Most methods catch exceptions and return false, null, 0 or an empty string
 * instead of throwing, so callers must check the result. The task-list methods and
 * isAppInForeground have no such guard.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils3 {

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            // A non-Activity context has no task to launch into, so NEW_TASK is added; the flag is
            // set on the caller's own Intent object.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 启动app
     *
     * @return 启动结果
     */
    public static boolean launchApp(Context context, String packageName) {
        boolean result = false;
        try {
            // If anything in the lookup or the start throws, result stays false.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 把App调到前台
     */
    public static void bringAppToFront(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Scans up to 50 running tasks in the order the system returns them and brings the first
        // whose top activity belongs to this package to the front; if none matches, nothing
        // happens.
        List<ActivityManager.RunningTaskInfo> tasksInfo = am.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo rti : tasksInfo) {
            if (rti.topActivity.getPackageName().equals(context.getPackageName())) {
                am.moveTaskToFront(rti.id, 0);
                return;
            }
        }
    }

    /**
     * App是否在前台运行
     *
     * @return App是否在前台运行
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo rapi : procInfos) {
            // Both conditions must hold: foreground importance and a name equal to the
            // application's main process name, so a foreground process of this app with another
            // name does not count.
            if (rapi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (rapi.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * App是否在前台
     */
    public static boolean isAppOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> tasksInfo = am.getRunningTasks(50);
        // Returns true if any of the first 50 tasks has one of this package's activities on top,
        // not only the front-most task.
        for (ActivityManager.RunningTaskInfo rti : tasksInfo) {
            if (rti.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }


    public static String getTopActivityClassName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> tasksInfo = am.getRunningTasks(10);

        String pkg = context.getPackageName();
        // A null or empty task list gives null rather than a class name.
        if (tasksInfo == null || tasksInfo.isEmpty()) {
            return null;
        }
        // Index starts at 0, so when no task matches, the class name of the first listed task is
        // returned, even if it belongs to another app.
        int index = 0;
        int size = tasksInfo.size();

        for (int i = 0; i < size; i++) {
            ActivityManager.RunningTaskInfo rti = tasksInfo.get(i);
            // A task counts if either its top or its base activity belongs to this package; the
            // top activity's class name is returned even when only the base matched.
            if (rti.topActivity.getPackageName().equals(pkg) || rti.baseActivity.getPackageName().equals(pkg)) {
                index = i;
                break;
            }
        }
        ActivityManager.RunningTaskInfo task = tasksInfo.get(index);
        return task.topActivity.getClassName();
    }

    /**
     * 获取App的名称
     *
     * @return App的名称
     */
    public static String getAppName(Context context, String packName) {
        try {
            PackageManager pm = context.getPackageManager();
            // An unknown package makes getApplicationInfo throw, which is reported as null.
            return pm.getApplicationInfo(packName, 0).loadLabel(pm).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取App具体版本信息
     *
     * @return 当前应用的版本名称
     */
    public static String getAppVersionName(Context context, String packageName) {
        // Stays empty when the package lookup fails.
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取App版本码
     *
     * @return App版本码
     */
    public static int getAppVersionCode(Context context, String packageName) {
        // 0 is returned when the package cannot be read.
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取App的Icon
     *
     * @return App的Icon
     */
    public static Drawable getAppIcon(Context context, String pkgName) {
        // A null context or empty name returns null before PackageManager is touched.
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
            return info.loadIcon(pm);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isAppInstalled(Context context, String pkgName) {
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return false;
        }
        // getPackageInfo throws for unknown packages; swallowing that leaves packageInfo null, so
        // false means either not installed or the lookup failed.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {

        }
        return packageInfo != null;
    }

    public static Boolean isValidApkFile(Context context, String apkPath) {
        PackageInfo pi = null;

        String packageName = "";

        try {
            // Parses the archive at apkPath without installing it; the file counts as valid only
            // if a non-empty package name can be read from it. The boxed result is never null.
            pi = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                packageName = pi.applicationInfo.packageName;
            }
        } catch (Exception e) {

        }
        if (!TextUtils.isEmpty(packageName)) {
            return true;
        }
        return false;
    }

    public static String getProcessName(Context context) {
        // Sources are tried in order: Application.getProcessName on Android P and later, then the
        // first line of a per-pid file whose path is built around myPid, then the running-process
        // list matched by pid. The reflective lookup is used only when that list is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        try {
            File file = new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            BufferedReader reader = new BufferedReader(new FileReader(file));
            // Only the first line is used, trimmed; a missing file or missing line lands in the
            // catch and falls through to the next source.
            String processName = reader.readLine().trim();
            reader.close();

            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
        if(appProcesses == null){
            return getProcessNameReflectively();
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        // Reached when the list is present but no entry has this pid.
        return null;
    }

    public static String getProcessNameReflectively() {
        try {
            // Loads a class by decoded name without initializing it, then invokes a static
            // no-argument method on it. Any failure, or a result that is not a String, yields
            // null.
            Class<?> appGlobals = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method currentProcessName = appGlobals.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentProcessName.setAccessible(true);
            Object result = currentProcessName.invoke(null);
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Throwable throwable) {
            // 忽略错误
        }
        return null;
    }

    public static void showNotification(@DrawableRes int resid, final Context context, String title, String content) {

        try {
            final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The app_name string serves as both channel id and notification tag, and the delayed
            // cancel below reads the same resource again, so both must stay in step.
            String nofifyId = context.getString(R.string.app_name);
            // Notification channels exist only from Android O; creating one with an existing id
            // updates it instead of adding a second.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager.createNotificationChannel(new NotificationChannel(nofifyId, nofifyId, NotificationManager.IMPORTANCE_HIGH));
            }
            final Notification notify3 = new NotificationCompat.Builder(context, nofifyId)
                    .setSmallIcon(resid)//设置小图标
                    .setContentTitle(title)//设置通知标题
                    .setContentText(content)//设置通知内容
                    .setPriority(NotificationCompat.PRIORITY_HIGH)//设置通知优先级
                    .setAutoCancel(true)//自己维护通知的消失
                    .build();
            // Tag plus this fixed id identify a single notification, so a new call replaces any
            // copy still showing.
            int id = 0x10086;
            mNotificationManager.notify(nofifyId, id, notify3);
            // Reports the posted notification to the analytics SDK's push tracking.
            PushAutoTrackHelper.onNotify(mNotificationManager, nofifyId, id, notify3);

            // 两秒后取消通知
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs on its own thread so the caller is not blocked; the notification is
                    // cancelled by the same tag and id after about two seconds, and still
                    // cancelled if the sleep is interrupted.
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mNotificationManager.cancel(context.getString(R.string.app_name), 0x10086);
                }
            }).start();

        } catch (Exception e) {

        }

    }


}

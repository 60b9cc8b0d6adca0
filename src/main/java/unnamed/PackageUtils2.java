/*
 * Wraps PackageManager queries and Intent launches in static helpers that report failure by
 * returning null, false, 0 or an empty string instead of throwing. Most launchers build an Intent
 * and add the new-task flag so that a non-Activity Context can start it. They then pass it to
 * startActivitySafely. Two of them first check a primary URI with resolveActivity and fall back to
 * a second URI. The only shared state is the cached first-install time. createInstallIntent builds
 * the file Intent that installApk then launches from the application context.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 包管理核心工具
 * <p>
 * 封装Android PackageManager和常用Intent操作。
 * <p>
 * 包含能力：
 * - 包信息查询：版本号/版本名/首次安装时间/包是否已安装
 * - 文件Intent：FileProvider适配的Intent构建和启动
 * - 页面跳转：通过链接或Action启动页面
 * - 进程管理：当前进程名获取（兼容API 28+）
 * - 启动器Intent：获取应用入口Intent
 */
public class PackageUtils2 {
    /**
     * Cached first-install time of this app. Zero means not loaded yet, so a failed lookup leaves
     * it at zero and the next call queries PackageManager again.
     */
    private static long firstInstallTime;

    /**
     * 通过拼接链接打开页面，首个地址无法解析时换用备用地址
     */
    public static void openDeepLink(Context context, String link) {
        Uri launchUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + link);
        Intent launchIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        launchIntent.setData(launchUri);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the Context
        // is not an Activity.
        launchIntent.setFlags(268435456);
        // resolveActivity returns null when no Activity handles this action and URI, so the
        // fallback is tried only in that case.
        if (launchIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, launchIntent);
            return;
        }
        // Reuses the same Intent and keeps its action, swapping only the data URI prefix. If this
        // URI also fails to resolve, the method returns without starting anything.
        launchIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + link));
        launchIntent.setFlags(268435456);
        if (launchIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, launchIntent);
        }
    }

    /**
     * 获取外部存储路径（SD卡根目录）
     */
    public static String getExternalStoragePath() {
        // The root path is returned only when the storage state matches the expected state,
        // ignoring case. Any other state gives null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * 反射获取字符串（内部实用方法）
     */
    public static String getReflectiveString() {
        try {
            // Loads the class through the framework class loader without initializing it (second
            // argument false), then looks up a declared no-argument method on it.
            Method method = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader()).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            // Invoking with a null receiver only works for a static method. Any failure, including
            // a missing class or method, is caught as Throwable and gives null, as does a
            // non-String result.
            Object result = method.invoke(null);
            if (result instanceof String) {
                return (String) result;
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * 获取指定组件的 Activity 图标
     */
    public static Drawable getActivityIcon2(Context context, ComponentName componentName) {
        if (context == null || componentName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getActivityIcon(componentName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * 判断指定包名的应用是否已安装在当前设备上
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        if (context == null || packageName == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package; the catch turns
            // that into a false result instead of propagating it.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception ignored) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * 构建文件Intent并通过安全方式启动，包装了 FileProvider 适配逻辑
     */
    public static boolean installApk(Context context, File apkFile) {
        // If the Context is null or the file is missing, the Intent carries no data or type but is
        // still passed to startActivitySafely.
        Intent intent = createInstallIntent(context, apkFile);
        // Starts from the application context, which relies on the new-task flag that
        // createInstallIntent sets.
        return startActivitySafely(context.getApplicationContext(), intent);
    }

    /**
     * 已有权限时启动对应页面，否则在 Activity 中发起权限请求
     */
    public static void openPermissionSettings(Context context) {
        // 0 equals PackageManager.PERMISSION_GRANTED. In that case the page is started directly,
        // without startActivitySafely, so a missing handler throws to the caller.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(268435456);
            context.startActivity(intent);
            return;
        }
        // Without an Activity no permission request can be shown, so the method does nothing.
        if (context instanceof Activity) {
            // 1001 is the request code that the Activity receives back in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions((Activity) context, new String[]{}, 1001);
        }
    }

/**
 * Launcher used by most helpers here. It returns true if startActivity returns normally and false
 * on any Exception, such as ActivityNotFoundException.
 */
public static boolean startActivitySafely(Context context, Intent intent) {
    try {
        context.startActivity(intent);
        return true;
    } catch (Exception e) {
        e.printStackTrace();
        return false;
    }
}
    /**
     * 以新任务方式启动系统页面
     */
    public static void openSystemSettings(Context context) {
        // Unlike openDeviceSettings, this calls startActivity directly, so a missing handler
        // throws to the caller.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * 根据包名获取应用显示名称
     */
    public static String getAppLabelByPackage(Context context, String packageName) {
        PackageManager packageManager;
        try {
            packageManager = context.getPackageManager();
            // getApplicationInfo throws for an unknown package, and the catch then returns an
            // empty string. A null Context also ends in the catch.
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

/**
 * Returns the legacy int versionCode. Returns 0 when the package is unknown or the lookup fails,
 * so a failure cannot be told apart from a real code of 0.
 */
public static int getVersionCode(Context context, String packageName) {
    try {
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        return packageInfo.versionCode;
    } catch (Exception e) {
        e.printStackTrace();
        return 0;
    }
}
    /**
     * 检查是否有 Activity 能处理该 Intent
     */
    public static boolean isMarketAvailable(Context context) {
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Nothing is launched. True means at least one Activity resolves this fixed action and
        // URI.
        return new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri).resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * 获取用户安装的非系统应用包名列表
     */
    public static List<String> getUserInstalledPackages(Context context) {
        if (context == null) {
            return null;
        }
        // Flags 0 requests no optional fields, only the basic data for each package.
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        for (PackageInfo packageInfo : installedPackages) {
            // Bit value 1 is ApplicationInfo.FLAG_SYSTEM, and packages with it cleared are kept.
            // Example: flags 0x0 is kept, while flags 0x81 is dropped because 0x81 & 1 is 1.
            if ((packageInfo.applicationInfo.flags & 1) == 0) {
                packageNames.add(packageInfo.packageName);
            }
        }
        // Returns an empty list when every package is a system package, and null only for a null
        // Context.
        return packageNames;
    }

    /**
     * 根据包名获取应用的启动Intent
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        if (packageName == null || context == null) {
            return null;
        }
        // Gives null when the package is not installed or has no launcher Activity.
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /**
     * 获取应用图标资源ID
     */
    public static int getAppIconResId(Context context, String packageName) {
        if (context == null || packageName == null) {
            return 0;
        }
        try {
            // The icon field is a resource ID in the target package's resources, not this app's. 0
            // means no icon or a failed lookup.
            return context.getPackageManager().getApplicationInfo(packageName, 0).icon;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } catch (OutOfMemoryError e) {
            return 0;
        }
    }

    /**
     * 从 ApplicationInfo 加载应用图标
     */
    public static Drawable loadAppIcon(Context context, ApplicationInfo applicationInfo) {
        if (context == null || applicationInfo == null) {
            return null;
        }
        return applicationInfo.loadIcon(context.getPackageManager());
    }

    /**
     * 以新任务方式安全启动系统页面
     */
    public static void openDeviceSettings(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setFlags replaces existing flags, while addFlags merges them. On a fresh Intent both
        // give the same result.
        intent.setFlags(268435456);
        startActivitySafely(context, intent);
    }

    /**
     * 获取当前应用名称
     */
    public static String getAppName(Context context) {
        String appName = "";
        try {
            // AppUtils is tried first. An exception leaves the empty string so that the
            // PackageManager label is used next.
            appName = AppUtils.getAppName();
        } catch (Exception ignored) {
        }
        try {
            if (TextUtils.isEmpty(appName)) {
                // Fallback label from this app's own ApplicationInfo. If this throws too, the
                // empty value is returned.
                return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
            return appName;
        } catch (Exception ignored) {
            return appName;
        }
    }

    /**
     * 从 ApplicationInfo 获取显示名称
     */
    public static String getApplicationLabel(Context context, ApplicationInfo applicationInfo) {
        CharSequence label;
        String result = "";
        // The assignment inside the condition loads the label once. result stays empty if the
        // Context, the info or the label is null.
        if (context != null && applicationInfo != null && (label = applicationInfo.loadLabel(context.getPackageManager())) != null) {
            result = label.toString();
        }
        return result;
    }

    /**
     * 以当前包名打开页面，首个地址无法解析时换用备用地址
     */
    public static void openAppDetailSettings(Context context) {
        // Same two-step check as openDeepLink, except the URI suffix is this app's own package
        // name.
        Uri packageUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        Intent detailIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detailIntent.setData(packageUri);
        detailIntent.setFlags(268435456);
        if (detailIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, detailIntent);
            return;
        }
        detailIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
        detailIntent.setFlags(268435456);
        if (detailIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, detailIntent);
        }
    }

    /**
     * 获取指定包名的应用图标
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || packageName == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * 获取当前进程名
     * <p>
     * API 28+ 使用 Application.getProcessName()。
     * 否则按当前 pid 读取进程文件，再依次回退到 ActivityManager 和反射。
     */
    public static String getCurrentProcessName(Context context) {
        // Application.getProcessName exists only from API 28, hence the version gate. An empty
        // result falls through to the later sources.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }
        try {
            // Reads the first line of a file whose path is built from two fixed parts around the
            // current pid, then trims it. A null line makes trim throw, and the catch then falls
            // through to the next source.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String trim = bufferedReader.readLine().trim();
            bufferedReader.close();
            if (!TextUtils.isEmpty(trim)) {
                return trim;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int myPid = android.os.Process.myPid();
        // Scans the running processes for the entry whose pid equals this process's pid.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                if (runningAppProcessInfo.pid == myPid) {
                    return runningAppProcessInfo.processName;
                }
            }
            // If the list exists but has no matching entry, this returns null and skips
            // reflection. The reflective lookup runs only when the list itself is null.
            return null;
        }
        return getReflectiveString();
    }

    /**
     * 检查 ComponentName 是否可解析（即组件是否存在且可启动）
     */
    public static boolean canResolveComponent(Context context, ComponentName componentName) {
        if (context == null || componentName == null) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(componentName);
            // An explicit component Intent can match only that component, so a null or empty list
            // means nothing resolved.
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
            if (resolveInfoList == null || resolveInfoList.isEmpty()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取当前应用的首次安装时间
     */
    public static long getFirstInstallTime(Context context) {
        // Fast path: a nonzero cached value is returned without calling PackageManager.
        long installTime = firstInstallTime;
        if (installTime != 0) {
            return installTime;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            installTime = packageInfo.firstInstallTime;
            // Logs both the first-install and last-update times before the value is cached.
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + installTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.lastUpdateTime);
            firstInstallTime = installTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the field rather than the local variable, so a failed lookup gives 0.
        return firstInstallTime;
    }

    /**
     * Starts the package's launcher Intent. Returns true unless startActivity throws an Exception,
     * in which case it returns false.
     */
    public static boolean launchApp(Context context, String packageName) {
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the URI with a fixed action in a new task. Returns false for a null string or when
     * startActivity throws an Exception, otherwise true.
     */
    public static boolean openUri(Context context, String uriString) {
        if (uriString == null) {
            return false;
        }
        Uri uri = Uri.parse(uriString);
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(268435456);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 构建用于打开指定文件的Intent
     * <p>
     * 自动适配 API 24+ 的 FileProvider。
     * 设置 FLAG_GRANT_READ_URI_PERMISSION 授权目标读取文件。
     */
    public static Intent createInstallIntent(Context context, File file) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 268435457 is FLAG_ACTIVITY_NEW_TASK plus FLAG_GRANT_READ_URI_PERMISSION (value 1), which
        // lets the receiver read a content URI.
        intent.setFlags(268435457);
        // With a null Context, or a missing or non-regular file, the Intent is returned with only
        // its action and flags.
        if (context != null && file.exists() && file.isFile()) {
            // A plain file URI is used if the app targets below API 24 or the device runs below
            // 24. Only when both are 24 or higher is a FileProvider URI built, with authority
            // packageName plus a fixed suffix. Example: target 23 on API 30 gives a file URI,
            // while target 30 on API 30 gives a content URI.
            Uri fileUri = (context.getApplicationInfo().targetSdkVersion < 24 || Build.VERSION.SDK_INT < 24) ? Uri.fromFile(file) : FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
            intent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * 获取应用版本名称
     */
    public static String getVersionName(Context context, String packageName) {
        // versionName can be null if the package declares none. A failed lookup gives an empty
        // string.
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

/*
 * Static Android helpers, most of which work from the Application that the ApplicationHolder
 * singleton's context provider supplies. They show alert and permission-rationale dialogs, open
 * this app's settings page, start an APK install or a text share, and collect device IDs and
 * labels of non-system apps. They also check whether packages are installed and keep a generated
 * ID that persists across calls. The install checks all pass through isPackageInstalled, where,
 * when a feature flag is on, a stored remote value for a recognized package can force the answer
 * before AppUtils3's own check runs. Each dialog button reports its click to the Sensors analytics
 * helper after doing its own action.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppUtils2 {

    /**
     * The private constructor stops instances from being made, so every member is used statically.
     */
    private AppUtils2() {

    }

    /**
     * Delegates with finishActivity false, so both buttons only dismiss, but the positive one
     * still opens the app details settings.
     */
    public static void showMessageDialog(final Context context, String message) {
        showAlertDialog(context, message, false);
    }

    /**
     * The positive button asks PermissionUtils to request again and the negative one asks it to
     * stop. The dialog stays cancelable, so closing it with back or an outside touch calls
     * neither.
     */
    public static void showRationaleDialog(final Activity activity, String message, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMessage(message)
                .setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    /**
     * The context argument is never used; the check runs against the Application from
     * getApplication instead.
     */
    public static boolean isAppInstalledWithContext(Context context) {
        return isPackageInstalled(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isAppInstalledDefault() {
        return isPackageInstalled(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Any helper that calls this needs ApplicationHolder's context provider to be set up before it
     * runs.
     */
    public static Application getApplication() {
        ContextProvider contextProvider = ApplicationHolder.getInstance().getContextProvider();
        return contextProvider.getApplication();
    }

    public static void openAppDetailsSettings() {
        Context context = getApplication();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
        // NEW_TASK is required because the settings screen is started from the Application context
        // rather than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Slot 0 holds the device ID and slot 1 the MAC. A null context leaves both null. If the first
     * lookup throws, neither is set, and the exception is swallowed rather than passed on.
     */
    public static String[] getDeviceIds(Context context) {
        String[] ids = new String[2];

        if (context != null) {
            try {
                ids[0] = DeviceConfig.getDeviceId(context);
                ids[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }

        return ids;
    }

    public static Map<String, String> getNonSystemAppLabels(Context context) {
        Map<String, String> labels = new HashMap();

        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            // Flags of 0 request only basic package info, which is enough to read applicationInfo
            // and packageName.
            List installedPackages = packageManager.getInstalledPackages(0);

            for (int i = 0; i < installedPackages.size(); ++i) {
                PackageInfo info = (PackageInfo) installedPackages.get(i);

                // FLAG_SYSTEM is a single positive bit, so the masked value is either 0 or that
                // bit, and "<= 0" keeps only non-system packages.
                if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    String packageName = info.packageName;
                    CharSequence applicationLabel = packageManager.getApplicationLabel(((PackageInfo) installedPackages.get(i)).applicationInfo);

                    // Apps whose label is exactly their package name are skipped, so the map holds
                    // only apps with a distinct display name.
                    if (!applicationLabel.equals(packageName)) {
                        labels.put(packageName, String.valueOf(applicationLabel));
                    }
                }
            }
        }

        return labels;
    }

    public static boolean isAppInstalledNoContext() {
        return isPackageInstalled(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * When the dialog feature flag is off, the answer comes straight from AppUtils3. Otherwise one
     * of four recognized package names can have a stored remote value force true or false, and
     * anything else falls back to AppUtils3.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (!FeatureFlags.isDialogEnabled()) {
            return AppUtils3.isAppInstalled(context, packageName);
        }

        // 远程配置值；不在已知包名中时为空
        String remoteKey = "";
        // The hash only picks a candidate branch. The equals check then confirms the name, so a
        // different string with a colliding hash is not treated as a match. Each branch reads its
        // own key and default from SharedPropertyStore.
        switch (packageName.hashCode()) {
            case -973170826: {
                if (packageName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    remoteKey = SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            }
            case 2049668591: {
                if (packageName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    remoteKey = SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            }
            case 1855462465: {
                if (packageName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    remoteKey = SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            }
            case -69877540: {
                if (packageName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    remoteKey = SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            }
            // An unrecognized package keeps remoteKey at its initial value and skips the store
            // lookup.
            default: {
                break;
            }
        }
        // The two markers are tested in order, so a value equal to both forces true. Any value
        // matching neither falls through to the native check.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(remoteKey)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(remoteKey)) {
            return false;
        }
        // 远程配置未命中时，用原生方法进行判断
        return AppUtils3.isAppInstalled(context, packageName);
    }

    /**
     * FileUriUtils sets the file's data and type on a NEW_TASK intent. The launch then goes
     * through AppUtils3.startActivitySafely, and this method does not check that the path exists.
     */
    public static void installApk(String apkPath, Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(apkPath);
        FileUriUtils.setIntentDataForFile(context, intent, StringDecoder.decode(new byte[]{}, new byte[]{}), file, false);
        AppUtils3.startActivitySafely(context, intent);
    }

    /**
     * The ID is read from the first preferences file. A missing or empty value is replaced by a
     * new random one, which is stored, so later calls return the same ID.
     */
    public static String getUniqueId() {
        Context context = getApplication();
        PrefsHelper prefs = PrefsHelper.openFirst(context);
        String uniqueId = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = generateRandomId();
            prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), uniqueId);
            // The write is committed asynchronously, so the new ID is returned at once, before it
            // is necessarily on disk.
            prefs.commitAsync();
        }
        return uniqueId;
    }

    public static void shareText(String title, String content) {
        Intent textIntent = new Intent();
        textIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        textIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        textIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        textIntent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The chooser gets a null title and NEW_TASK, because it is started from the Application
        // context rather than an Activity.
        Intent chooser = Intent.createChooser(textIntent, null);
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(chooser);
    }

    /**
     * Because the dialog is not cancelable, the user must press a button. Both buttons dismiss it
     * and, when finishActivity is true, finish the Activity behind context. Only the positive
     * button also opens this app's details settings.
     */
    public static void showAlertDialog(final Context context, String message, final boolean finishActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setMessage(message);
        builder.setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishActivity) {
                    // If the context does not resolve to an Activity, the lookup gives null and
                    // finishing is skipped, but the dialog still closes.
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                // This is safe to call after finish because it launches from the Application
                // context with NEW_TASK, not from the Activity being finished.
                AppUtils2.openAppDetailsSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The ID is the current epoch milliseconds followed by five random digits. For example, a time
     * of 1234 and digits 4, 0, 7, 2, 9 give "123440729".
     */
    private static String generateRandomId() {
        StringBuilder id = new StringBuilder();
        long currentTimeMillis = System.currentTimeMillis();
        id.append(String.valueOf(currentTimeMillis));
        Random random = new Random();
        // Each pass appends one digit from 0 to 9, giving 100000 possible suffixes for any one
        // millisecond.
        for (int i = 0; i < 5; i++) {
            id.append(random.nextInt(10));
        }
        return id.toString();
    }

    /**
     * Like the other no-argument wrappers, this checks one fixed package name against the
     * Application context.
     */
    public static boolean isAppInstalledByDefault() {
        return isPackageInstalled(getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}

/*
 * Picks a settings screen for the running app by comparing the device manufacturer string with
 * decoded constants, then starts it from the given Activity. openSettingsForManufacturer hands off
 * to one launch strategy. Each strategy builds an Intent from strings returned by
 * StringDecoder.LOG_TAG at call time, and most of them carry this app's package name as an extra.
 * Most strategies catch any exception from building or starting the intent and fall back to
 * openAppDetailsFallback, which opens an app details screen addressed by a package URI. A
 * manufacturer that matches no constant goes to openAppDetailsByVersion, which chooses the intent
 * shape by API level.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.Iterator;
import java.util.List;

/**
 * Opens a manufacturer-specific settings screen for this app, falling back to
 * the system app details screen when that screen cannot be started.
 *
 * All strings are stored in obfuscated form and decoded at runtime.
 *
 * Usage:
 *   ManufacturerSettingsLauncher.openSettingsForManufacturer(activity);
 */
public class ManufacturerSettingsLauncher {

    private static final String decodedConstant1 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    /**
     * These statics are decoded once, when the class initializes. This field through
     * decodedConstant8 are tested against Build.MANUFACTURER in order, so the first exact match
     * decides the strategy.
     */
    private static final String decodedConstant2 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    private static final String decodedConstant3 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    private static final String decodedConstant4 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    private static final String decodedConstant5 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    private static final String decodedConstant6 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    private static final String decodedConstant7 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    private static final String decodedConstant8 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    private static final String decodedConstant9 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    private static final String decodedConstant10 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    private static final String decodedConstant11 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    private static final String decodedConstant12 = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});

    // ── Explicit-component launch helpers ──────────────────────────────────────

    /** Launch an explicit component with NEW_TASK flag and the package name as extra; no fallback. */
    public static void launchComponentIntent(Activity pActivity) {
        // There is no try block here, so an ActivityNotFoundException or SecurityException from
        // startActivity reaches the caller. The Activity supplies the package name and starts the
        // intent.
        Intent intent = new Intent(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
        // FLAG_ACTIVITY_NEW_TASK starts the target in its own task instead of on the caller's back
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}), pActivity.getPackageName());
        intent.setComponent(new ComponentName(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}),
                StringDecoder.LOG_TAG(new byte[]{}, new byte[]{})));
        pActivity.startActivity(intent);
    }

    /** Launch an explicit component; falls back to the app details screen on failure. */
    public static void launchComponentWithFallback(Activity pActivity) {
        try {
            // An Intent with no action is enough because setComponent below makes it explicit, and
            // the component alone selects the target.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}), pActivity.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}),
                    StringDecoder.LOG_TAG(new byte[]{}, new byte[]{})));
            pActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsFallback(pActivity);
        }
    }

    // ── Main dispatch ──────────────────────────────────────────────────────────

    public static void openSettingsForManufacturer(Activity pActivity) {
        // The comparisons use equals, so case and spacing must match the decoded value exactly.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equals(decodedConstant2)) {
            launchComponentWithAppInfo(pActivity);
        } else if (manufacturer.equals(decodedConstant3)) {
            launchCategoryIntentWithFallback(pActivity);
        } else if (manufacturer.equals(decodedConstant4)) {
            launchComponentNoFlags(pActivity);
        } else if (manufacturer.equals(decodedConstant5)) {
            launchComponentWithFallback(pActivity);
        } else if (manufacturer.equals(decodedConstant6)) {
            launchComponentWithFallbackAlt(pActivity);
        } else if (manufacturer.equals(decodedConstant7)) {
            launchActionWithFallback(pActivity);
        } else if (manufacturer.equals(decodedConstant8)) {
            launchFirstResolvedActivity(pActivity);
        } else {
            // This branch runs for every manufacturer not matched above.
            openAppDetailsByVersion(pActivity);
            StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
        }
    }

    // ── Per-manufacturer strategies ────────────────────────────────────────────

    /** Action + category intent with the package name as extra. */
    public static void launchCategoryIntentWithFallback(Activity pActivity) {
        try {
            // This intent is implicit: no component or package is set, so the system resolves it
            // by action and category. With no match, startActivity throws and the catch opens app
            // details.
            Intent intent = new Intent(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}), pActivity.getPackageName());
            pActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsFallback(pActivity);
        }
    }

    /** Explicit component, FLAG_ACTIVITY_NEW_TASK + package name from the application info. */
    public static void launchComponentWithAppInfo(Activity pActivity) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package name comes from ApplicationInfo instead of getPackageName, though both
            // name this application's package.
            intent.putExtra(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}),
                    pActivity.getApplicationInfo().packageName);
            intent.setComponent(new ComponentName(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}),
                    StringDecoder.LOG_TAG(new byte[]{}, new byte[]{})));
            pActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsFallback(pActivity);
        }
    }

    /** Resolves the first matching activity of a given package and launches it directly. */
    public static void launchFirstResolvedActivity(Activity pActivity) {
        try {
            final String service = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            // getPackageInfo throws NameNotFoundException when the named package is not installed,
            // and the catch turns that into the app details fallback. Only info.packageName is
            // used afterwards, to limit the query to that package.
            PackageInfo info = AppUtils2.getApplication().getPackageManager()
                    .getPackageInfo(service, 0);
            Intent intent = new Intent(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}), null);
            intent.addCategory(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
            intent.setPackage(info.packageName);
            // queryIntentActivities lists the activities in that package that match the action and
            // category set above.
            List<ResolveInfo> resolveInfos = AppUtils2.getApplication().getPackageManager()
                    .queryIntentActivities(intent, 0);
            Iterator<ResolveInfo> iterator = resolveInfos.iterator();
            // Only the first match is used. On an empty list, next() throws
            // NoSuchElementException, which the catch also routes to app details, without printing
            // a trace.
            ResolveInfo resolveInfo = iterator.next();
            if (resolveInfo != null) {
                String packageName = resolveInfo.activityInfo.packageName;
                String className = resolveInfo.activityInfo.name;
                // A new intent names the resolved class directly, so the exact activity found
                // above is started and not one the system picks.
                Intent intent2 = new Intent(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
                intent2.addCategory(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
                intent2.setComponent(new ComponentName(packageName, className));
                pActivity.startActivity(intent2);
            }
        } catch (Exception e) {
            openAppDetailsFallback(pActivity);
        }
    }

    // ── Plain dispatch ─────────────────────────────────────────────────────────

    public static void launchPlainIntent(Activity pActivity) {
        // This intent has only an action, with no flags and no catch, so a failure reaches the
        // caller.
        Intent intent = new Intent(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
        pActivity.startActivity(intent);
    }

    /**
     * The shape matches launchComponentWithFallback and differs only in the decoded strings. The
     * dispatcher reaches it when decodedConstant6 matches.
     */
    public static void launchComponentWithFallbackAlt(Activity pActivity) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}), pActivity.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}),
                    StringDecoder.LOG_TAG(new byte[]{}, new byte[]{})));
            pActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsFallback(pActivity);
        }
    }

    /** Explicit component with action + task flag + package name extra. */
    public static void launchActionWithFallback(Activity pActivity) {
        try {
            // The action is set together with an explicit component, so the component picks the
            // target and the action travels with it as data for that activity.
            Intent intent = new Intent(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}), pActivity.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}),
                    StringDecoder.LOG_TAG(new byte[]{}, new byte[]{})));
            pActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsFallback(pActivity);
        }
    }

    /**
     * Unlike the other component launchers, this one sets no FLAG_ACTIVITY_NEW_TASK, so the screen
     * opens in the caller's task.
     */
    public static void launchComponentNoFlags(Activity pActivity) {
        try {
            Intent intent = new Intent(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}), pActivity.getPackageName());
            intent.setComponent(new ComponentName(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}),
                    StringDecoder.LOG_TAG(new byte[]{}, new byte[]{})));
            pActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsFallback(pActivity);
        }
    }

    // ── App-info fallback launchers ────────────────────────────────────────────

    private static void openAppDetailsFallback(Activity pActivity) {
        // Uri.fromParts builds scheme:packageName with no fragment, so the screen is addressed by
        // this app's package.
        Intent intent = new Intent(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
        intent.setData(Uri.fromParts(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}), pActivity.getPackageName(), null));
        // A failure here is only printed, so if this screen cannot open either, nothing appears
        // and the caller sees no error.
        try {
            pActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * API 9 and later use an action with a package URI. The other branch names an explicit class
     * and passes the package as an extra.
     */
    public static void openAppDetailsByVersion(Activity pActivity) {
        Intent intent = new Intent();
        // For example, on API 30 the first branch runs and on API 8 the second; between them the
        // two conditions cover every level.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}), pActivity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}),
                                StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}), pActivity.getPackageName());
        }
        // This call is not inside a try block, so if neither form resolves, the exception reaches
        // openSettingsForManufacturer and its caller.
        pActivity.startActivity(intent);
    }
}

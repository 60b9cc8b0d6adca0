/*
 * Collects device, display, network, locale and SIM details for the app, mostly as static helpers
 * over platform system services. Many lookups resolve class, method, service or resource names at
 * run time through StringDecoder and reflection, and fall back to a default, empty string, null or
 * zero when a step throws. Two static fields cache the status bar height and the device identifier
 * for the life of the process, so only the first successful lookup touches the system. Environment
 * checks delegate to DeviceRomChecker and a reflected emulator probe, and getBuildProperty runs
 * only when that probe reports an emulator.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SALog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo2 {
    private static String emptyText = "";
    /**
     * Holds -1 until a height is computed; any other value, including 0, is returned as is by
     * later calls.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * Set only when the telephony lookup succeeds under a granted permission; stays null
     * otherwise, so those calls retry next time.
     */
    private static String cachedDeviceId;
    /**
     * getEnvironmentType returns the literals 1, 2 and 3, which match ENV_NORMAL, ENV_EMULATOR and
     * ENV_ROOTED.
     */
    public static final int ENV_NORMAL = 1;
    public static final int ENV_EMULATOR = 2;
    public static final int ENV_ROOTED = 3;
    public static final int ENV_ADB = 4;
    public static final int ENV_VIRTUAL = 5;
    public static final int ENV_UNKNOWN = 6;

    // Reads a property through a reflected two-argument getter; falls back to the default on any failure
    private static String readSystemPropertyOrDefault(String propertyName, String defaultValue) {
        try {
            Class cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The Class object is passed as the receiver, which reflection ignores for a static
            // method, so the target must be static.
            return (String) cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class).invoke(cls, propertyName, defaultValue);
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    public static int getStatusBarHeight(Context context) {
        // If neither the top activity nor the reflected dimension yields a value, the field stays
        // -1 and the next call tries again. If the activity gives 0 and reflection then fails, 0
        // is cached and never retried.
        int cached = cachedStatusBarHeight;
        if (cached != -1) {
            return cached;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            cachedStatusBarHeight = ScreenUtils3.getActivityStatusBarHeight(topActivity);
        }
        // Also covers a null top activity, where the field is still -1.
        if (cachedStatusBarHeight <= 0) {
            // Fall back to resolving the dimension id via reflection
            try {
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object instance = cls.newInstance();
                // Reads a static integer field holding a resource id from a reflected class, then
                // converts that dimension to pixels for this context.
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(Integer.parseInt(cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(instance).toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedStatusBarHeight;
    }

    public static String getNetworkType(Context context) {
        String networkType = "";
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return "";
            }
            // Type 1 is the platform's Wi-Fi type and 0 its mobile type. The Wi-Fi branch falls
            // through to the shared return below, and the other branches return directly.
            if (activeNetworkInfo.getType() == 1) {
                networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (activeNetworkInfo.getType() == 0) {
                switch (activeNetworkInfo.getSubtype()) {
                    // Subtypes 1, 2, 4, 7 and 11 are the platform's GPRS, EDGE, CDMA, 1xRTT and
                    // iDEN constants.
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Subtypes 3, 5, 6, 8, 9 and 10 are UMTS, EVDO rev 0, EVDO rev A, HSDPA, HSUPA
                    // and HSPA.
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Any other subtype lands here, including 0 for unknown and newer ones such as
                    // LTE.
                    default:
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return networkType;
        } catch (Exception e) {
            e.printStackTrace();
            return networkType;
        }
    }

    public static String getLocaleTag(Context context) {
        String format;
        Locale locale = Locale.getDefault();
        String countryIso = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // countryIso is reused to hold the formatted language-and-SIM-country tag, which then
            // becomes the result at the check below.
            if (telephonyManager != null && (countryIso = telephonyManager.getSimCountryIso()) != null && !countryIso.equals("")) {
                countryIso = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), countryIso.toLowerCase());
            }
        } catch (Throwable th) {
        }
        // Without a SIM country, for example on a device with no SIM, the tag is built from the
        // default locale's language and country instead, both lower-cased.
        if (countryIso == null || countryIso.equals("")) {
            format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        } else {
            format = countryIso;
        }
        return format == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : format;
    }

    public static String getBuildProperty() {
        String value = null;
        // Returns null on devices the emulator probe does not match. The command output is tried
        // only when the property reads as empty.
        if (isEmulator()) {
            String systemProperty = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            value = TextUtils.isEmpty(systemProperty) ? execCommand(StringDecoder.decode(new byte[]{}, new byte[]{})) : systemProperty;
        }
        return value;
    }

    public static void requestRuntimePermission(Activity activity) {
        // Skipped for a null activity, below API 23 where permissions are granted at install, or
        // when the check returns 0, the platform's granted value.
        if (activity == null || Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, 0);
        return;
    }

    // Reads a property through a reflected one-argument getter; empty results fall back to the default
    private static String getSystemProperty(String propertyName, String defaultValue) {
        String value;
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getDeclaredMethod finds only methods declared on that class itself, not inherited
            // ones. A null or empty result falls through to the default.
            value = (String) cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class).invoke(cls, propertyName);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (Throwable th) {
            return defaultValue;
        }
        return defaultValue;
    }

    /**
     * Collects only standard output. Lines are joined with no separator, so output "a" then "b"
     * becomes "ab". Returns null if starting the process or reading its output throws.
     */
    public static String execCommand(String command) {
        BufferedReader bufferedReader = null;
        InputStreamReader inputStreamReader = null;
        String output;
        try {
            inputStreamReader = new InputStreamReader(Runtime.getRuntime().exec(command).getInputStream());
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            output = sb.toString();
        } catch (Throwable unused) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable unused2) {
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException unused3) {
                }
            }
            return null;
        }
        // On success both readers are closed here, each in its own try so a failed close does not
        // skip the other.
        try {
            bufferedReader.close();
        } catch (Throwable unused4) {
        }
        try {
            inputStreamReader.close();
        } catch (IOException unused5) {
        }
        return output;
    }

    public static void copyToClipboard(Context context, String text) {
        ((ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setText(text);
    }

    public static CharSequence getClipboardText(Context context) {
        try {
            // Returns null when the service lookup or read throws, and also whenever the clipboard
            // holds no text.
            return ((ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getText();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            try {
                // Goes through the application context. Only NoSuchFieldError is caught, so any
                // other exception reaches the caller.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        return true;
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // Connected on any type other than 1 (Wi-Fi), such as mobile data, still gives
                    // false.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 1) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static String getSimOperator2(Context context) {
        String operator = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null TelephonyManager throws here and is caught, giving the decoded default
                // instead.
                return telephonyManager.getSimOperator();
            } catch (Throwable unused) {
                return operator;
            }
        } else {
            return operator;
        }
    }

    public static String getImei(Context context) {
        // Returns the empty string from API 29 on, where ordinary apps cannot read the hardware
        // identifier, or when the settings flag is set. Callers must handle both "" and null, the
        // latter when the permission is missing.
        if (Build.VERSION.SDK_INT >= 29 || UserSettings.getInstance().isFlagSet()) {
            return "";
        }
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (telephonyManager != null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            cachedDeviceId = telephonyManager.getDeviceId();
        }
        return cachedDeviceId;
    }

    public static void setViewHeightToStatusBar(Context context, View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Called even when the view has no layout params, so the height is still computed and
            // cached. Such a view is left unchanged.
            int statusBarHeight = getStatusBarHeight(context);
            if (layoutParams != null) {
                layoutParams.height = statusBarHeight;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    public static int getNavigationBarHeight(Context context) {
        // An identifier of 0 means the resource does not exist, so 0 is returned. Otherwise the
        // same lookup is repeated to read its pixel size.
        if (context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            return context.getResources().getDimensionPixelSize(context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return 0;
    }

    public static String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        return release != null ? release : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getScreenResolution(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // Joins the two dimensions with a decoded separator, for example 1080 and 2340 giving
        // "1080", the separator, then "2340".
        return widthPixels + StringDecoder.decode(new byte[]{}, new byte[]{}) + heightPixels;
    }

    public static int getScreenWidth(Context context) {
        // Uses the display's width in pixels in the current orientation, so rotating the device
        // swaps the value.
        return ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getWidth();
    }

    public static int getEnvironmentType() {
        // The manufacturer check wins over the brand check, so a device matching both reports 2.
        if (DeviceRomChecker.isManufacturerMatched()) {
            return 2;
        }
        return DeviceRomChecker.isBrandE() ? 3 : 1;
    }

    public static boolean isSuspiciousDevice() {
        // True if any of the seven checks matches. They run left to right and stop at the first
        // match.
        return DeviceRomChecker.matchesBrand() || DeviceRomChecker.matchesBrandPair() || DeviceRomChecker.is6() || DeviceRomChecker.isBrandE() || DeviceRomChecker.isBrand6() || DeviceRomChecker.isBrand7() || DeviceRomChecker.isManufacturerMatched();
    }

    public static boolean isEmulator() {
        boolean z = false;
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Calls a no-argument static method found by name. The result counts as an emulator
            // only when its string form equals the decoded value, ignoring case.
            Object invoke = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(cls, new Object[0]);
            if (invoke == null) {
                return false;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(invoke.toString())) {
                z = true;
            }
            return z;
        } catch (Throwable th) {
            // Any failure, including a missing class or method, is logged with its message and
            // treated as not an emulator.
            SALog.i(StringDecoder.decode(new byte[]{}, new byte[]{}), th.getMessage());
            return false;
        }
    }

    public static String getChannelCode(Context context) {
        // The context argument is not used. The code comes from the channel service of the
        // component provider.
        return ComponentManager.componentProvider.getInstance().getChannelService().getChannelCode();
    }

    public static String getCountryCode(Context context) {
        String countryIso;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                // A null SIM country throws here and is caught, so it takes the same locale
                // fallback as an empty one.
                countryIso = telephonyManager.getSimCountryIso().toLowerCase();
            } else {
                countryIso = null;
            }
        } catch (Throwable th) {
            countryIso = null;
        }
        // Falls back to the default locale's country, lower-cased, for example "us" rather than
        // "US".
        return (countryIso == null || countryIso.equals("")) ? Locale.getDefault().getCountry().toLowerCase() : countryIso;
    }

    public static String getTimeZoneId() {
        // Returns an identifier such as "Europe/Berlin" from the default zone.
        return TimeZone.getDefault().getID();
    }

    public static String getTimeZoneDisplayName() {
        // false and 0 ask for the short standard-time name, for example "PST" rather than "PDT",
        // even during daylight saving.
        return TimeZone.getDefault().getDisplayName(false, 0);
    }
}

/*
 * Colors the status bar, makes it translucent or transparent, and finds its height, branching on
 * API level. API 21 and up set the window status bar color, while 19 and 20 use the translucent
 * flag and a tinter. The height lookup tries a reflected resource id, then a named resource
 * lookup, then a 36 dp default, and caches the first positive result in a static field shared by
 * all callers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class StatusBarUtils {

    private static final int DEFAULT_HEIGHT_DP = 36;

    /**
     * Zero means not yet resolved; once positive, the value is reused for the rest of the process.
     */
    private static int cachedStatusBarHeight;

    /**
     * solidColor applies on API 23 and up, translucentColor on 21 and 22 and, through the tinter,
     * on 19 and 20; lightMode only takes effect on 23 and up.
     */
    public static void applyStatusBarColor(@NonNull Activity activity, boolean lightMode, int solidColor, int translucentColor) {
        Window window = activity.getWindow();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Layout fullscreen lets content draw under the status bar, and layout stable keeps
            // the insets steady while the bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // This flag must be set for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (sdk >= 23) {
                window.setStatusBarColor(solidColor);
                if (lightMode) {
                    setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(translucentColor);
            }
        } else if (sdk >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Tinter errors are swallowed, so a failure only leaves the bar untinted.
            try {
                StatusBarTinter tinter = new StatusBarTinter(activity);
                tinter.setStatusBarVisible(true);
                tinter.setBackgroundColor(translucentColor);
            } catch (Exception e) {}
        }
    }

    private static int defaultStatusBarHeight() {
        return DensityUtils2.dpToPx(DEFAULT_HEIGHT_DP);
    }

    public static int getStatusBarHeight(Resources resources) {
        // Below API 19 this returns 0 without any lookup.
        if (Build.VERSION.SDK_INT < 19) {
            return 0;
        }
        return resolveStatusBarHeight(resources);
    }

    public static int resolveStatusBarHeight(Resources resources) {
        // Null resources return the default without caching it, so a later call with real
        // resources still does the lookups.
        if (resources == null) {
            return defaultStatusBarHeight();
        }

        if (cachedStatusBarHeight <= 0) {
            // Loads a class by decoded name, reads a decoded field as a resource id and converts
            // it to pixels; any failure is printed and falls through to the next step.
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object instance = clazz.newInstance();
                Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int resourceId = Integer.parseInt(field.get(instance).toString());
                cachedStatusBarHeight = resources.getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each later step runs only if the earlier ones left a non-positive value.
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getStatusBarHeightFromResources(resources);
        }
        if (cachedStatusBarHeight <= 0) {
            // The default is cached too, so once it is used the resource lookups are never
            // retried.
            cachedStatusBarHeight = defaultStatusBarHeight();
        }

        return cachedStatusBarHeight;
    }


    public static void setStatusBarTranslucent(Activity activity, boolean useSystemAppearance) {
        if (activity == null) return;
        // When useSystemAppearance is false this requests dark icons and uses 0x33000000, black at
        // alpha 0x33, as the color on API 19 to 22; when it is true the bar is plain transparent.
        // On API 23 and up the color is transparent either way.
        boolean darkAppearance = !useSystemAppearance;
        applyStatusBarColor(activity, darkAppearance, Color.TRANSPARENT, darkAppearance ? 0x33000000 : Color.TRANSPARENT);
    }

    /**
     * Uses the same window setup as applyStatusBarColor but is always transparent and never
     * changes icon color; a null activity or window is ignored.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (sdk >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void applyStatusBarHeight(Context context, View vh) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        // Nothing changes when the view has no layout params yet.
        ViewGroup.LayoutParams layoutParams = vh.getLayoutParams();
        int statusBarHeight = resolveStatusBarHeight(context.getResources());
        if (layoutParams != null) {
            layoutParams.height = statusBarHeight;
            vh.setLayoutParams(layoutParams);
        }
    }

    private static int getStatusBarHeightFromResources(Resources resources) {
        int resId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns -1 when the id is not found, which sends resolveStatusBarHeight on to the dp
        // default.
        return resId > 0 ? resources.getDimensionPixelSize(resId) : -1;
    }


    public static void setLightStatusBar(Activity activity) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 23) {
            View decorView = activity.getWindow().getDecorView();
            // ORs the light flag into the existing flags so other visibility flags stay set; below
            // API 23 nothing happens.
            int flags = decorView.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
        }
    }

    public static void setTranslucentWindow(Window window) {
        // Below KITKAT the window goes fullscreen instead; from API 19 up only the status bar
        // becomes translucent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // Value and mask are the same bits, so only this flag changes.
            window.setFlags(bits, bits);
        }
    }

}

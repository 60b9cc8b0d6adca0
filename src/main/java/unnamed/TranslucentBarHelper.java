/*
 * Paints coloured strips behind an activity's translucent status bar and navigation bar. The
 * constructor reads translucency from the theme and window flags and measures the bars through a
 * nested SystemBarConfig. It then adds a hidden strip to the decor view for each translucent bar:
 * at the top for status, and at the bottom or right for navigation. The setters change a strip's
 * visibility, colour, drawable or alpha, and do nothing for a bar that was not translucent at
 * construction, because that bar's view was never created. A system property, read once when the
 * class loads, can override whether a navigation bar is reported.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * 状态栏
 * */
public class TranslucentBarHelper {

    private final SystemBarConfig config;
    private View statusBarView;
    private View navBarView;

    /**
     * Holds the last value given to setStatusTintEnabled, even when no status strip exists to
     * show.
     */
    private boolean statusTintEnabled;
    /**
     * True if the theme attribute or the window flag asks for it. When false, statusBarView stays
     * null and every status setter skips it.
     */
    private boolean statusTranslucent;
    /**
     * Also forced to false when no navigation bar is detected, so no nav strip is created.
     */
    private boolean navTranslucent;
    private boolean navTintEnabled;
    /**
     * Read once at class load. It is null below KitKat or when the reflective lookup fails.
     */
    private static String cachedProperty;
    /**
     * Default strip colour: black with alpha 0x99, which is 153 of 255, or about 60% opacity.
     */
    public static final int scrimColor = 0x99000000;

    static {
        // Reads the property by reflection on a class looked up by name. Any Throwable leaves the
        // cache null, which matches neither override value in checkNavBarPresence.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class sysPropCls = Class.forName(
                        StringDecoder.decode(new byte[]{},new byte[]{}));
                Method getM = sysPropCls.getDeclaredMethod(
                        StringDecoder.decode(new byte[]{},new byte[]{}), String.class);
                getM.setAccessible(true);
                cachedProperty = (String) getM.invoke(null, StringDecoder.decode(new byte[]{},new byte[]{}));
            } catch (Throwable t) {
                cachedProperty = null;
            }
        }
    }

    public static String getCachedProperty() {
        return cachedProperty;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public TranslucentBarHelper(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup)win.getDecorView();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The theme gives the defaults. Indexes 0 and 1 follow the order of the attribute
            // array.
            TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation});

            try {
                this.statusTranslucent = a.getBoolean(0, false);
                this.navTranslucent = a.getBoolean(1, false);
            } finally {
                // Recycling in finally releases the TypedArray even if reading it throws.
                a.recycle();
            }

            // Window flags set in code also turn translucency on, so a flag can only add to what
            // the theme says, never clear it.
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if((winParams.flags & bits) != 0) {
                this.statusTranslucent = true;
            }

            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            if((winParams.flags & bits) != 0) {
                this.navTranslucent = true;
            }
        }

        // The config is built from the flags as they stand here, so its padding getters see these
        // values. The nav flag is cleared afterwards only if the config finds no navigation bar.
        this.config = new SystemBarConfig(activity, this.statusTranslucent, this.navTranslucent);
        if(!this.config.hasNavBar()) {
            this.navTranslucent = false;
        }

        if(this.statusTranslucent) {
            this.addStatusBarView(activity, decorViewGroup);
        }

        if(this.navTranslucent) {
            this.addNavBarView(activity, decorViewGroup);
        }

    }

    private void addStatusBarView(Context context, ViewGroup decorViewGroup) {
        this.statusBarView = new View(context);
        // A width of -1 is MATCH_PARENT, and gravity 48 is Gravity.TOP.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, this.config.getStatusBarHeight());
        params.gravity = 48;
        // When the navigation bar sits on the right (a small screen in landscape), the status
        // strip stops short of it by the nav bar width.
        if(this.navTranslucent && !this.config.isLargeScreen()) {
            params.rightMargin = this.config.getNavBarWidth();
        }

        this.statusBarView.setLayoutParams(params);
        this.statusBarView.setBackgroundColor(scrimColor);
        // The strip starts hidden; setStatusTintEnabled(true) shows it.
        this.statusBarView.setVisibility(View.GONE);
        decorViewGroup.addView(this.statusBarView);
    }

    private void addNavBarView(Context context, ViewGroup decorViewGroup) {
        this.navBarView = new View(context);
        FrameLayout.LayoutParams params;
        // At the bottom the strip is full width, nav-height tall, with gravity 80 (BOTTOM).
        // Otherwise it is full height, nav-width wide, with gravity 5 (RIGHT).
        if(this.config.isLargeScreen()) {
            params = new FrameLayout.LayoutParams(-1, this.config.getNavBarHeight());
            params.gravity = 80;
        } else {
            params = new FrameLayout.LayoutParams(this.config.getNavBarWidth(), -1);
            params.gravity = 5;
        }

        this.navBarView.setLayoutParams(params);
        this.navBarView.setBackgroundColor(scrimColor);
        this.navBarView.setVisibility(View.GONE);
        decorViewGroup.addView(this.navBarView);
    }

    /**
     * When status is not translucent, only the flag changes.
     */
    public void setStatusTintEnabled(boolean enabled) {
        this.statusTintEnabled = enabled;
        if(this.statusTranslucent) {
            this.statusBarView.setVisibility(enabled?View.VISIBLE:View.GONE);
        }
    }

    public void setNavTintEnabled(boolean enabled) {
        this.navTintEnabled = enabled;
        if(this.navTranslucent) {
            this.navBarView.setVisibility(enabled? View.VISIBLE:View.GONE);
        }
    }

    public void setStatusColor(int color) {
        if(this.statusTranslucent) {
            this.statusBarView.setBackgroundColor(color);
        }
    }

    public void setNavColor(int color) {
        if(this.navTranslucent) {
            this.navBarView.setBackgroundColor(color);
        }
    }

    /**
     * Applies the colour to both strips, and each half skips a bar that has no view.
     */
    public void setTintColor(int color) {
        this.setStatusColor(color);
        this.setNavColor(color);
    }

    public void setStatusResource(int res) {
        if(this.statusTranslucent) {
            this.statusBarView.setBackgroundResource(res);
        }
    }

    public void setNavResource(int res) {
        if(this.navTranslucent) {
            this.navBarView.setBackgroundResource(res);
        }
    }

    public void setTintResource(int res) {
        this.setStatusResource(res);
        this.setNavResource(res);
    }

    public void setStatusDrawable(Drawable drawable) {
        if(this.statusTranslucent) {
            this.statusBarView.setBackgroundDrawable(drawable);
        }
    }

    public void setNavBarDrawable(Drawable drawable) {
        if(this.navTranslucent) {
            this.navBarView.setBackgroundDrawable(drawable);
        }
    }

    public void setTintDrawable(Drawable drawable) {
        this.setStatusDrawable(drawable);
        this.setNavBarDrawable(drawable);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setStatusAlpha(float alpha) {
        // View.setAlpha exists from Honeycomb on, so older versions ignore the call.
        if(this.statusTranslucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.statusBarView.setAlpha(alpha);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setNavAlpha(float alpha) {
        if(this.navTranslucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.navBarView.setAlpha(alpha);
        }
    }

    public void setTintAlpha(float alpha) {
        this.setStatusAlpha(alpha);
        this.setNavAlpha(alpha);
    }

    public boolean isStatusTintEnabled() {
        return this.statusTintEnabled;
    }

    public boolean isNavTintEnabled() {
        return this.navTintEnabled;
    }

    public SystemBarConfig getConfig() {
        return this.config;
    }

    /**
     * Bar sizes and screen shape measured once in the constructor and kept in final fields, so
     * later orientation changes are not reflected.
     */
    public static class SystemBarConfig {

        private static final String reservedKey =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String navBarHeightPortraitKey =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String navBarHeightLandscapeKey =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String navBarWidthKey =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String navBarBoolKey =
                StringDecoder.decode(new byte[]{}, new byte[]{});

        /** 是否有导航栏 */
        private final boolean hasNavBar;
        /** 状态栏高度 */
        private final int statusBarHeight;
        /** ActionBar 高度 */
        private final int actionBarHeight;
        /** 底部导航栏高度 */
        private final int navBarHeight;
        /** 右侧导航栏宽度 */
        private final int navBarWidth;
        /** 是否竖屏 */
        private final boolean isPortrait;
        /** 屏幕最小宽度(dp) */
        private final float screenSmallestDp;
        /** 状态栏是否半透明 */
        private final boolean translucentStatus;
        /** 导航栏是否半透明 */
        private final boolean translucentNav;

        /**
         * 获取屏幕最小宽度(dp)
         * */
        @SuppressLint("NewApi")
        private float getSmallestWidthDp(Activity activityc) {
            // From Jelly Bean on, getRealMetrics reports the full display including system bars;
            // older versions use getMetrics.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            {
                activityc.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            }else {
                activityc.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            }
            float widthDp = (float)displayMetrics.widthPixels / displayMetrics.density;
            float heightDp = (float)displayMetrics.heightPixels / displayMetrics.density;
            // Returns the smaller side in dp. For example, 1080x1920 px at density 3.0 gives
            // min(360, 640) = 360.
            return Math.min(widthDp, heightDp);
        }

        /**
         * 按资源名获取尺寸，找不到时返回 0
         * */
        private int getDimensionByKey(Resources res, String key) {
            int result = 0;
            // getIdentifier returns 0 for an unknown name, so a missing resource yields 0 rather
            // than an exception.
            int resourceId = res.getIdentifier(key,
                    StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            if(resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }

            return result;
        }

        /**
         * 获取底部导航栏高度
         * */
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int resolveNavBarHeight(Context context) {
            Resources res = context.getResources();
            int result = 0;
            // Returns 0 when no navigation bar is detected; otherwise the current orientation
            // picks the portrait or landscape height resource.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && this.checkNavBarPresence(context)) {
                result = this.getDimensionByKey(res, this.isPortrait?navBarHeightPortraitKey:navBarHeightLandscapeKey);
            }

            return result;
        }

        /**
         * 动作栏高度
         * */
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int resolveActionBarHeight(Context context) {
            int result = 0;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TypedValue tv = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                // Converts the theme's actionBarSize to pixels for this display, e.g. 56dp at
                // density 3.0 gives 168. If the attribute does not resolve, tv.data stays 0 and so
                // does the result.
                result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }

            return result;
        }

        /**
         * 获取右侧导航栏宽度
         * */
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int resolveNavBarWidth(Context context) {
            int result = 0;
            Resources res = context.getResources();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && checkNavBarPresence(context)) {
                result = getDimensionByKey(res, navBarWidthKey);
            }
            return result;
        }

        /**
         * 判断是否有导航栏，系统属性可覆盖资源中的配置
         * */
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private boolean checkNavBarPresence(Context context) {
            boolean hasNav = true;
            Resources res = context.getResources();
            int resourceId = res.getIdentifier(navBarBoolKey, StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
            // When the boolean resource exists, it decides, unless the cached property equals one
            // of two decoded strings that force false or true. Without the resource, a device with
            // no permanent menu key is taken to have a navigation bar.
            if(resourceId != 0) {
                hasNav = res.getBoolean(resourceId);
                if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(TranslucentBarHelper.getCachedProperty())) {
                    hasNav = false;
                } else if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(TranslucentBarHelper.getCachedProperty())) {
                    hasNav = true;
                }
            } else {
                hasNav = !ViewConfiguration.get(context).hasPermanentMenuKey();
            }

            return hasNav;
        }

        /**
         * 判断导航栏是否位于底部(大屏或竖屏)
         * */
        public boolean isLargeScreen()
        {
            // True when the smallest side is at least 600dp or the screen is in portrait. The
            // navigation bar is then treated as sitting at the bottom, otherwise on the right.
            return this.screenSmallestDp >= 600.0F || this.isPortrait;
        }

        /**
         * 是否有导航栏
         * */
        public boolean hasNavBar() {
            return this.hasNavBar;
        }

        /**
         * 获取右侧导航栏所需的右内边距
         * */
        public int getNavBarPaddingRight() {
            // Gives right padding only when the nav bar is translucent and on the right. For
            // example, a phone in landscape returns navBarWidth, and the same phone in portrait
            // returns 0.
            return this.translucentNav && !this.isLargeScreen()?this.navBarWidth: 0;
        }

        /**
         * 获取底部导航栏所需的下内边距
         * */
        public int getNavBarPaddingBottom() {
            // The bottom counterpart of getNavBarPaddingRight: it is non-zero only when the nav
            // bar is translucent and at the bottom.
            return this.translucentNav && this.isLargeScreen()?this.navBarHeight: 0;
        }

        /**
         * 获取右侧导航栏的宽度
         * */
        public int getNavBarWidth() {
            return this.navBarWidth;
        }

        /**
         * 获取底部导航栏的高度
         * */
        public int getNavBarHeight() {
            return this.navBarHeight;
        }

        /**
         * 获取状态栏的高度
         * */
        public int getStatusBarHeight() {
            return this.statusBarHeight;
        }

        /**
         * 获取工具栏的高度
         * */
        public int getActionBarHeight() {
            return this.actionBarHeight;
        }

        /**
         * 获取总的顶部填充
         * */
        public int getTotalInsetTop(boolean hasAction) {
            // For example, a translucent status bar of 72 px plus an action bar of 168 px gives
            // 240. Without translucent status, only the action bar counts.
            return (this.translucentStatus?this.statusBarHeight: 0) + (hasAction?this.actionBarHeight: 0);
        }

        /**
         * 创建SystemBarConfig
         * */
        private SystemBarConfig(Activity activity, boolean translucentStatusBar, boolean traslucentNavBar) {
            Resources res = activity.getResources();
            // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT.
            this.isPortrait = res.getConfiguration().orientation == 1;
            this.screenSmallestDp = this.getSmallestWidthDp(activity);
            this.statusBarHeight = this.getDimensionByKey(res, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.actionBarHeight = this.resolveActionBarHeight(activity);
            // Must run after isPortrait is set, because resolveNavBarHeight picks its key by
            // orientation.
            this.navBarHeight = this.resolveNavBarHeight(activity);
            this.navBarWidth = this.resolveNavBarWidth(activity);
            // Presence is derived from the height, so a missing height resource makes the bar
            // count as absent even if the width is known.
            this.hasNavBar = this.navBarHeight > 0;
            this.translucentStatus = translucentStatusBar;
            this.translucentNav = traslucentNavBar;
        }
    }
}

/*
 * Draws colored views over the status bar and navigation bar areas of an activity whose window
 * makes those bars translucent. The constructor reads translucency from theme attributes and
 * window flags, builds a SystemBarConfig of bar sizes taken from system resources, and adds a
 * hidden view for each translucent bar to the decor view. The public setters change color,
 * background, alpha or visibility of those views and do nothing for a bar that got no view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * 状态栏/导航栏颜色工具类.
 * 
 * 在状态栏/导航栏位置添加着色 View.
 */
@SuppressWarnings("ALL")
public class StatusBarTinter {
	/**
	 * ARGB black with alpha 0x99 (153 of 255, about 60% opaque); the starting background of both
	 * views.
	 */
	public static final int SCRIM_COLOR = 0x99000000;

	/** 状态栏是否透明 **/
	private boolean statusBarTranslucent;
	/** 导航栏是否透明 **/
	private boolean navBarTranslucent;
	/** 获取系统状态栏/导航栏信息 **/
	private final SystemBarConfig config;
	/** 状态栏 View **/
	private View statusBarView;
	/** 导航栏 View **/
	private View navBarView;
	/** 状态栏/导航栏显示/隐藏状态 **/
	private boolean statusBarVisible, navBarVisible;

	/** 手机信息 **/
	private static String mRomProperty = null;

	static {
		// Runs once at class load: on API 19 and up it reflectively invokes a static one-String
		// method, with class, method and argument names from StringDecoder, and caches the String
		// result; any Throwable leaves it null.
		if (Build.VERSION.SDK_INT >= 19) {
			try {
				Method get;
				Class<?> systemPros = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
				get = systemPros.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{String.class});
				get.setAccessible(true);
				mRomProperty = (String) get.invoke(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
			} catch (Throwable e) {
				mRomProperty = null;
			}
		}
	}

	/**
	 * Below API 19 both flags stay false, so no view is added and every setter does nothing.
	 */
	@TargetApi(19)
	public StatusBarTinter(Activity context) {
		Window win = context.getWindow();
		ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();// 顶层 View

		if (Build.VERSION.SDK_INT >= 19) {
			TypedArray typedArray = context.obtainStyledAttributes(
					new int[] { android.R.attr.windowTranslucentStatus,
								android.R.attr.windowTranslucentNavigation });
			try {
				statusBarTranslucent = typedArray.getBoolean(0, false);
				navBarTranslucent = typedArray.getBoolean(1, false);
			} finally {
				// Recycled in finally so the pooled TypedArray is returned even if a read throws.
				typedArray.recycle();
			}
			// A window flag set in code makes a bar translucent even when the theme attribute is
			// false.
			int mLocalFlags = win.getAttributes().flags;
			if ((mLocalFlags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
				statusBarTranslucent = true;
			}
			if ((mLocalFlags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
				navBarTranslucent = true;
			}
		}
		// Built with the flags before the nav flag may be cleared below, so the config's inset
		// getters still see the theme's nav translucency.
		config = new SystemBarConfig(context, statusBarTranslucent, navBarTranslucent);

		// With no nav bar detected, no nav view is added; every nav setter checks this flag, so
		// none of them touches the null navBarView.
		if (!config.getHasNavBar()) navBarTranslucent = false;

		// addStatusBarView reads navBarTranslucent to choose its right margin, so the nav check
		// above must run first.
		if (statusBarTranslucent) {
			addStatusBarView(context, decorViewGroup);
		}
		if (navBarTranslucent) {
			addNavBarView(context, decorViewGroup);
		}

	}

	/**
	 * 添加导航栏颜色 View
	 */
	private void addNavBarView(Context context, ViewGroup decorView) {
		// Placement follows config.isTablet(): true gives a full-width strip of nav bar height at
		// the bottom, false a full-height strip of nav bar width on the right.
		navBarView = new View(context);
		FrameLayout.LayoutParams params;
		if (config.isTablet()) {
			params = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, config.getNavBarHeight());
			params.gravity = Gravity.BOTTOM;
		} else {
			params = new FrameLayout.LayoutParams(
					config.getNavBarWidth(), FrameLayout.LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.RIGHT;
		}
		navBarView.setLayoutParams(params);
		navBarView.setBackgroundColor(SCRIM_COLOR);
		// 默认为隐藏，当有需要时显示
		navBarView.setVisibility(View.GONE);
		decorView.addView(navBarView);
	}

	/**
	 * 添加状态栏颜色 View
	 */
	private void addStatusBarView(Context context, ViewGroup decorView) {
		statusBarView = new View(context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
		params.gravity = Gravity.TOP;
		// With the nav bar on the right, the margin ends the status strip before it so the two
		// views don't overlap; e.g. a 1920px width with a 144px nav bar leaves 1776px.
		if (navBarTranslucent && !config.isTablet()) {
			params.rightMargin = config.getNavBarWidth();
		}
		statusBarView.setLayoutParams(params);
		statusBarView.setBackgroundColor(SCRIM_COLOR);
		statusBarView.setVisibility(View.GONE);
		decorView.addView(statusBarView);
	}

	/**
	 * 获取系统属性值
	 */
	public static String getRomProperty() {
		// Null below API 19 or when the reflective lookup failed.
		return mRomProperty;
	}

	/**
	 * 设置膜透明度
	 */
	public void setAlpha(float alpha) {
		// Each half applies only to a translucent bar and only on API 11 and up, where
		// View.setAlpha exists.
		setStatusBarAlpha(alpha);
		setNavBarAlpha(alpha);
	}

	/**
	 * 设置状态栏显示/隐藏
	 */
	public void setStatusBarVisible(boolean visible) {
		// The value is stored even when no view exists, so getStatusBarVisible reports the
		// request, not what is on screen.
		this.statusBarVisible = visible;
		if (statusBarTranslucent) {
			statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * 设置状态栏的颜色
	 */
	public void setStatusBarColor(int color) {
		if (statusBarTranslucent) {
			statusBarView.setBackgroundColor(color);
		}
	}

	/**
	 * 设置状态栏和导航栏背景资源
	 */
	public void setBackgroundResource(int res) {
		setStatusBarResource(res);
		setNavBarResource(res);
	}

	/**
	 * 设置导航栏背景
	 */
	@SuppressWarnings("deprecation")
	public void setNavBarDrawable(Drawable drawable) {
		if (navBarTranslucent) {
			navBarView.setBackgroundDrawable(drawable);
		}
	}

	/**
	 * 获取系统状态栏信息
	 */
	public SystemBarConfig getConfig() {
		return config;
	}

	/**
	 * 设置状态栏背景
	 */
	@SuppressWarnings("deprecation")
	public void setStatusBarResource(int res) {
		if (statusBarTranslucent) {
			statusBarView.setBackgroundResource(res);
		}
	}

	/**
	 * 设置导航栏透明度
	 */
	@TargetApi(11)
	public void setNavBarAlpha(float alpha) {
		if (navBarTranslucent) {
			if (Build.VERSION.SDK_INT >= 11) {
				navBarView.setAlpha(alpha);
			}
		}
	}

	/** 获取导航栏当前的显示状态 **/
	public boolean getNavBarVisible() {
		return navBarVisible;
	}

	/**
	 * 设置导航栏背景
	 */
	@SuppressWarnings("deprecation")
	public void setNavBarResource(int res) {
		if (navBarTranslucent) {
			navBarView.setBackgroundResource(res);
		}
	}

	/**
	 * 设置导航栏显示/隐藏状态
	 */
	public void setNavBarVisible(boolean visible) {
		navBarVisible = visible;
		if (navBarTranslucent) {
			navBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * 设置导航栏的颜色
	 */
	public void setNavBarColor(int color) {
		if (navBarTranslucent) {
			navBarView.setBackgroundColor(color);
		}
	}

	/** 获取状态栏当前的显示状态 **/
	public boolean getStatusBarVisible() {
		return statusBarVisible;
	}

	/**
	 * 设置状态栏背景
	 */
	@SuppressWarnings("deprecation")
	public void setStatusBarDrawable(Drawable drawable) {
		if (statusBarTranslucent) {
			statusBarView.setBackgroundDrawable(drawable);
		}
	}

	/**
	 * 设置状态栏和导航栏颜色
	 */
	public void setBackgroundColor(int color) {
		setStatusBarColor(color);
		setNavBarColor(color);
	}

	/**
	 * 设置状态栏和导航栏背景
	 */
	public void setBackgroundDrawable(Drawable drawable) {
		setStatusBarDrawable(drawable);
		setNavBarDrawable(drawable);
	}

	/**
	 * 设置状态栏透明度
	 */
	@TargetApi(11)
	public void setStatusBarAlpha(float alpha) {
		if (statusBarTranslucent) {
			if (Build.VERSION.SDK_INT >= 11) {
				statusBarView.setAlpha(alpha);
			}
		}
	}

	/**
	 * 系统状态栏/导航栏配置信息
	 */
	public static class SystemBarConfig {
		/**
		 * Names decoded once at class load and shared by every instance; they go to getIdentifier,
		 * where a name with no match yields id 0.
		 */
		private static final String statusBarHeightRes =
				StringDecoder.decode(new byte[]{}, new byte[]{});
		private static final String navBarHeightPortraitRes =
				StringDecoder.decode(new byte[]{}, new byte[]{});
		private static final String navBarHeightLandscapeRes =
				StringDecoder.decode(new byte[]{}, new byte[]{});
		private static final String navBarWidthRes =
				StringDecoder.decode(new byte[]{}, new byte[]{});

		private static final String showNavBarRes =
				StringDecoder.decode(new byte[]{}, new byte[]{});
		/** 状态栏高度 **/
		private final int statusBarHeight;
		/** 导航栏高度 **/
		private final int navBarHeight;
		/** 导航栏宽度 **/
		private final int navBarWidth;
		/** 手机是否有导航栏 **/
		private final boolean hasNavBar;
		/** 状态栏是否透明 **/
		private final boolean translucentStatus;
		/** 导航栏是否透明 **/
		private final boolean translucentNav;
		/** 是否竖屏 **/
		private final boolean portrait;
		/** 手机状态 ActionBar 高度 **/
		private final int actionBarHeight;
		/** 分辨率最小宽度 **/
		private final float smallestWidthDp;

		/**
		 * 判断是否有导航栏
		 */
		@TargetApi(14)
		private boolean hasNavBarOnDevice(Context context) {
			Resources res = context.getResources();
			// Name, type and package all come from StringDecoder; an id of 0 means no such
			// resource.
			int resourceId = res.getIdentifier(showNavBarRes, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

			if (resourceId != 0) {
				// The resource value is the default, and a cached reflective property equal to one
				// decoded string forces no nav bar while another forces one; equals is called on
				// the decoded string, so a null property matches neither.
				boolean hasNav = res.getBoolean(resourceId);
				// check override flag
				if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(getRomProperty())) {
					hasNav = false;
				} else if (StringDecoder.decode(new byte[]{}, new byte[]{})
						.equals(getRomProperty())) {
					hasNav = true;
				}
				return hasNav;
			} else {
				// When the resource is absent, a device with no hardware menu key is taken to have
				// an on-screen nav bar.
				return !ViewConfiguration.get(context).hasPermanentMenuKey();
			}
		}

		/**
		 * 分辨率最小宽度（dp）
		 */
		@SuppressLint("NewApi")
		private float computeSmallestWidthDp(Activity activity) {
			DisplayMetrics dm = new DisplayMetrics();
			// 获取整屏分辨率（加上虚拟导航栏）
			if (Build.VERSION.SDK_INT >= 16) {
				activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
			} else {
				activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			}
			// Pixels divided by the density scale: e.g. 1080x1920 px at 3.0 gives 360x640 dp, and
			// the smaller value, 360, is returned whatever the orientation.
			float densityDpi = dm.density;
		    float widthDp = dm.widthPixels / densityDpi;
		    float heightDp = dm.heightPixels / densityDpi;
			return Math.min(widthDp, heightDp);
		}

		/**
		 * 获取导航栏宽度
		 */
		@TargetApi(14)
		private int computeNavBarWidth(Context context) {
			Resources resources = context.getResources();
			int result = 0;
			// Zero below API 14, when no nav bar is detected, or when the dimension resource is
			// missing.
			if (Build.VERSION.SDK_INT >= 14 && hasNavBarOnDevice(context)) {
				result = getDimensionByName(resources, navBarWidthRes);
			}
			return result;
		}

		/**
		 * 获取 ActionBar 高度
		 */
		@TargetApi(14)
		private int computeActionBarHeight(Context context) {
			int actionBarHeight = 0;
			if (Build.VERSION.SDK_INT >= 14) {
				TypedValue mActionBarHeight = new TypedValue();
				// Resolves the theme's actionBarSize and converts that complex dimension to whole
				// pixels, e.g. 56dp at density 3.0 gives 168; stays 0 below API 14.
				context.getTheme().resolveAttribute(android.R.attr.actionBarSize, mActionBarHeight, true);
				actionBarHeight = TypedValue.complexToDimensionPixelSize(
						mActionBarHeight.data, context.getResources().getDisplayMetrics());
			}
			return actionBarHeight;
		}

		/**
		 * 获取系统导航栏高度
		 */
		@TargetApi(14)
		private int computeNavBarHeight(Context context) {
			int result = 0;
			Resources resources = context.getResources();
			if (Build.VERSION.SDK_INT >= 14 && hasNavBarOnDevice(context)) {
				// Reads portrait, so the constructor must set portrait before calling this; the
				// portrait and landscape heights come from different resources.
				result = getDimensionByName(resources,
						portrait ? navBarHeightPortraitRes : navBarHeightLandscapeRes);
			}
			return result;
		}

		/**
		 * 据属性名获取对应的值
		 */
		private int getDimensionByName(Resources resources, String key) {
			int result = 0;
			int resourceId = resources.getIdentifier(key,
					StringDecoder.decode(new byte[]{},
							new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (resourceId > 0) {
				result = resources.getDimensionPixelSize(resourceId);
			}
			return result;
		}

		/**
		 * 最小宽度不小于 600dp 或竖屏
		 */
		public boolean isTablet() {
			// True on any portrait screen as well as at a smallest width of 600dp or more; the nav
			// view uses it to choose bottom over right placement.
			return smallestWidthDp >= 600 || portrait;
		}

		/**
		 * 手机是否有底部系统栏（导航栏）
		 */
		public boolean getHasNavBar() {
			return hasNavBar;
		}

		/**
		 * 获取系统底部导航栏在右方时的边框宽度
		 */
		public int getNavBarSideInset() {
			// At most one of this and getNavBarBottomInset is non-zero, as isTablet picks between
			// them; both are 0 when the nav bar isn't translucent.
			return translucentNav && !isTablet() ? navBarWidth : 0;
		}

		/**
		 * 获取系统底部导航栏在底部时的边框宽度
		 */
		public int getNavBarBottomInset() {
			return translucentNav && isTablet() ? navBarHeight : 0;
		}

		/**
		 * 获取导航栏宽度
		 */
		public int getNavBarWidth() {
			return navBarWidth;
		}

		/**
		 * 获取导航栏高度
		 */
		public int getNavBarHeight() {
			return navBarHeight;
		}

		/**
		 * 获取状态栏高度
		 */
		public int getStatusBarHeight() {
			return statusBarHeight;
		}

		/**
		 * 获取 actionbar 高度
		 */
		public int getActionBarHeight() {
			return actionBarHeight;
		}

		/**
		 * 获取整个 UI 上面的空间高度（状态栏 +  actionBar）
		 */
		public int getTopInset(boolean mHasAdjustResize) {
			// E.g. a 72px translucent status bar plus a 168px action bar with the flag true gives
			// 240; the action bar part is added even when the status bar is opaque.
			return (translucentStatus ? statusBarHeight : 0)
					+ (mHasAdjustResize ? actionBarHeight : 0);
		}

		private SystemBarConfig(Activity activity, boolean translucentStatusBar,
								boolean traslucentNavBar) {
			Resources resources = activity.getResources();
			// Order matters: portrait is set before computeNavBarHeight reads it, and
			// smallestWidthDp is set before any isTablet call.
			portrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
			smallestWidthDp = computeSmallestWidthDp(activity);

			statusBarHeight = getDimensionByName(resources, StringDecoder.decode(new byte[]{}, new byte[]{}));
			actionBarHeight = computeActionBarHeight(activity);
			navBarHeight = computeNavBarHeight(activity);
			navBarWidth = computeNavBarWidth(activity);
			// Below API 14, or when no nav bar is detected, the height is 0, so hasNavBar is
			// false.
			hasNavBar = navBarHeight > 0;
			translucentStatus = translucentStatusBar;
			translucentNav = traslucentNavBar;
		}
	}
}

/*
 * Carries the display settings of one ad request as plain fields with getters and setters, plus a
 * second group of identity and switch fields, from id to levelSnapshot, that have getters but no
 * setters in this class. getBaseConfig is the only method with logic beyond field access: it
 * builds a fresh instance that copies the switches, colors and identity fields, while the page,
 * both containers, timeout and view factory keep their defaults. getBannerContainer and
 * getContainer read the same stored container when no banner container is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * 一次广告请求的展示参数：容器、页面、标签与加载开关。
 */
public class AdCallback2 {
    private ViewGroup container;
    private ViewGroup bannerContainer;
    private Activity activity;
    private String tag;
    private boolean preloadEnabled;
    private boolean forceLoad;
    private boolean debugMode;
    private boolean clickEyeEnabled;
    private int[] gradientColors;
    private int buttonTextColor;
    private long timeout;
    private ViewFactory viewFactory;

    /** 请求方自定义横幅样式时，按广告样式创建原生广告的展示容器 */
    public interface ViewFactory {
        AdCallback create(int adStyle, Context context, ViewGroup parent, AdRenderer<?> adRenderer);
    }

    /**
     * The cast is unchecked because of erasure: the caller chooses T, and a container of another
     * type fails with ClassCastException only where the result is assigned, not inside this
     * method.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewGroup> T getContainer() {
        return (T) container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getBannerContainer() {
        // Falls back to the main container, so setting only container serves both; the result is
        // null only when neither was set.
        return bannerContainer != null ? bannerContainer : container;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public void setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    public boolean isForceLoad() {
        return forceLoad;
    }

    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** 开屏广告关闭后是否以点睛小窗继续展示 */
    public boolean isClickEyeEnabled() {
        return clickEyeEnabled;
    }

    public void setClickEyeEnabled(boolean clickEyeEnabled) {
        this.clickEyeEnabled = clickEyeEnabled;
    }

    /** 视频信息流样式的按钮渐变色，未设置为 null */
    public int[] getGradientColors() {
        return gradientColors;
    }

    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
    }

    /** 视频信息流样式的按钮文字颜色，0 为默认 */
    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    /** 本次请求的加载超时（毫秒） */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setViewFactory(ViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    /**
     * Nothing in this class writes these fields except getBaseConfig, which copies them from
     * another instance.
     */
    private String id;
    private String name;
    private String version;
    private String callbackId;
    private boolean enabled;
    private boolean preloadDisabled;
    private String levelSnapshot;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** 请求方附带的广告层级快照（失败上报时带上） */
    public String getLevelSnapshot() {
        return levelSnapshot;
    }

    /** 本次请求不取预加载池中的广告 */
    public boolean isPreloadDisabled() {
        return preloadDisabled;
    }

    /** 同样的请求参数，不带页面与容器（复制广告位时用） */
    public AdCallback2 getBaseConfig() {
        // Activity, container, bannerContainer, timeout and viewFactory stay null or 0 in the
        // copy, so it holds no reference to a page or view. gradientColors is the same array
        // object, not a copy, so later changes to its elements show in both instances.
        AdCallback2 base = new AdCallback2();
        base.tag = tag;
        base.preloadEnabled = preloadEnabled;
        base.forceLoad = forceLoad;
        base.debugMode = debugMode;
        base.clickEyeEnabled = clickEyeEnabled;
        base.gradientColors = gradientColors;
        base.buttonTextColor = buttonTextColor;
        base.id = id;
        base.name = name;
        base.version = version;
        base.callbackId = callbackId;
        base.enabled = enabled;
        base.preloadDisabled = preloadDisabled;
        base.levelSnapshot = levelSnapshot;
        return base;
    }
}

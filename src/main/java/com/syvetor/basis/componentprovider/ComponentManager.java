/*
 * Holds one process-wide set of services that modules look up instead of referencing each other.
 * The instance is built eagerly at class load; init(Application) then fills the four slots that
 * start null (ad provider, both ad SDK services, user service), while the rest start from
 * DefaultComponents and a few can be swapped by setters. Main and web business services are not
 * stored but fetched from ARouter on each call. Many getters are aliases reading the same field,
 * so replacing that field changes every alias.
 */
package com.syvetor.basis.componentprovider;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;

import unnamed.AppContext;

/**
 * 组件服务定位器：宿主与各模块通过它取得彼此提供的服务。
 * 应用启动时调用 {@link #init(Application)}；业务模块的主 / 网页业务服务经 ARouter（@Route）取得，
 * 其余服务先用 DefaultComponents 中的实现，模块可用 set 方法替换。
 */
public class ComponentManager {

    /** Kotlin 风格的伴生入口：ComponentManager.Companion.getInstance() / getModules() */
    public static final Companion Companion = new Companion();
    /** ComponentManager.componentProvider.getInstance() */
    public static final ComponentProvider componentProvider = new ComponentProvider();

    /**
     * Created when the class loads; Companion, componentProvider, Holder and getInstance() all
     * return this same object. Companion and componentProvider are declared above it but read it
     * only when their methods run, after class initialization has finished.
     */
    private static final ComponentManager instance = new ComponentManager();

    /**
     * Owned by the single instance and reached through Companion.getModules().
     */
    private final Modules modules = new Modules();

    /**
     * Null until init(Application) runs; the same holds for both ad SDK services and userService.
     */
    private IAdProvider adProvider;
    private IAdSdkService primaryAdService;
    private IAdSdkService secondaryAdService;
    private IHostProvider hostProvider = new DefaultComponents.HostProvider();
    private IWallpaperService wallpaperService = new DefaultComponents.WallpaperService();
    private IAdService adService = new DefaultComponents.AdService();
    private ISwitchSettings switchSettings = new DefaultComponents.SwitchSettings();
    private IMdidProvider mdidProvider = new DefaultComponents.MdidProvider();
    private IDeviceProvider deviceProvider = new DefaultComponents.DeviceProvider();
    private IAppService appService = new DefaultComponents.AppService();
    private IUserService userService;
    /**
     * One timeout provider shared by getProvider() and getCommonABComponent().
     */
    private IAdTimeProvider provider = new DefaultComponents.AdTimeProvider();
    private IStatComponent statComponent = new DefaultComponents.StatComponent();
    /**
     * Four separate LifecycleService objects, one per getter, none replaceable through this class.
     */
    private ILifecycleService startupService = new DefaultComponents.LifecycleService();
    private ILifecycleService syncService = new DefaultComponents.LifecycleService();
    private ILifecycleService extensionService = new DefaultComponents.LifecycleService();
    private ILifecycleService prefetchService = new DefaultComponents.LifecycleService();
    private ISplashProvider splashProvider = new DefaultComponents.SplashProvider();
    private IEcpmProvider ecpmProvider = new DefaultComponents.EcpmProvider();
    private IActivityComponent activityComponent = new DefaultComponents.ActivityComponent();
    private ISessionProvider sessionProvider = new DefaultComponents.SessionProvider();
    /**
     * This compiles only because IPushService declares no abstract methods; setPushService
     * replaces it.
     */
    private IPushService pushService = new IPushService() {
    };

    /**
     * These get methods are instance methods, unlike ComponentProvider's static one, so callers
     * reach them through the Companion field.
     */
    public static class Companion {
        private Companion() {
        }

        public ComponentManager getInstance() {
            return instance;
        }

        public Modules getModules() {
            return instance.modules;
        }
    }

    public static class ComponentProvider {
        private ComponentProvider() {
        }

        public static ComponentManager getInstance() {
            return instance;
        }
    }

    public static class Holder {
        public static ComponentManager getInstance() {
            return instance;
        }
    }

    /** ComponentManager.Companion.getModules() 给出的模块集合 */
    public static class Modules {
        /**
         * Defaults stay until a module calls the matching setter; navigationModule has no setter
         * and keeps its default.
         */
        private IAdModule adModule = new DefaultComponents.AdModule();
        private ISplashModule splashModule = new DefaultComponents.SplashModule();
        private INavigationModule navigationModule = new DefaultComponents.NavigationModule();

        public IAdModule getAdModule() {
            return adModule;
        }

        public void setAdModule(IAdModule adModule) {
            // Passing null stores null, and getAdModule() then returns null.
            this.adModule = adModule;
        }

        public ISplashModule getSplashModule() {
            return splashModule;
        }

        public void setSplashModule(ISplashModule splashModule) {
            this.splashModule = splashModule;
        }

        public INavigationModule getNavigationModule() {
            return navigationModule;
        }
    }

    private ComponentManager() {
    }

    /**
     * 应用启动时调用（Application.onCreate 最先）：记下 Application。
     * 广告 SDK、广告创建与用户服务（AppComponents）在此登记。
     */
    public static void init(Application application) {
        // Calling init again replaces all four services below with new instances; before the first
        // call their getters return null.
        AppContext.init(application);
        // The primary flag is the only difference between the two ad SDK services; only the
        // primary starts ad platforms in its init.
        instance.primaryAdService = new AppComponents.AdSdkService(true);
        instance.secondaryAdService = new AppComponents.AdSdkService(false);
        instance.userService = new AppComponents.UserService();
        instance.adProvider = new AppComponents.AdProvider();
    }

    public static ComponentManager getInstance() {
        return instance;
    }

    // ---- 业务模块经 ARouter 提供的服务 ----

    public IMainBusinessService getMainService() {
        // Resolves through ARouter's provider index by the interface's class name on each call;
        // ARouter must already be initialized, and a missing provider gives null.
        return ARouter.getInstance().navigation(IMainBusinessService.class);
    }

    /**
     * Alias of getMainService().
     */
    public IMainBusinessService getComponent() {
        return getMainService();
    }

    public IWebBusinessService getWebService() {
        return ARouter.getInstance().navigation(IWebBusinessService.class);
    }

    // ---- 广告 ----

    public IAdProvider getAdProvider() {
        // Null before init(Application) unless setAdProvider has run.
        return adProvider;
    }

    public void setAdProvider(IAdProvider adProvider) {
        this.adProvider = adProvider;
    }

    public IAdSdkService getPrimaryAdService() {
        return primaryAdService;
    }

    public void setPrimaryAdService(IAdSdkService service) {
        this.primaryAdService = service;
    }

    public IAdSdkService getSecondaryAdService() {
        return secondaryAdService;
    }

    public void setSecondaryAdService(IAdSdkService service) {
        this.secondaryAdService = service;
    }

    public IAdService getAdService() {
        return adService;
    }

    public IAdTimeProvider getProvider() {
        return provider;
    }

    /**
     * Returns the same object as getProvider().
     */
    public IAdTimeProvider getCommonABComponent() {
        return provider;
    }

    public IEcpmProvider getEcpmProvider() {
        return ecpmProvider;
    }

    /**
     * getEcpmProvider, getUploadProvider and getResultCodes all return one EcpmProvider.
     */
    public IEcpmProvider getUploadProvider() {
        return ecpmProvider;
    }

    public IEcpmProvider getResultCodes() {
        return ecpmProvider;
    }

    public ISplashProvider getSplashProvider() {
        return splashProvider;
    }

    /**
     * All four splash getters return one shared SplashProvider.
     */
    public ISplashProvider getSplashConfigProvider() {
        return splashProvider;
    }

    public ISplashProvider getAppConfigProvider() {
        return splashProvider;
    }

    public ISplashProvider getAdShowCountProvider() {
        return splashProvider;
    }

    public IActivityComponent getActivityComponent() {
        return activityComponent;
    }

    // ---- 宿主 / 页面 ----

    public IHostProvider getHostProvider() {
        return hostProvider;
    }

    /**
     * Same HostProvider as getHostProvider().
     */
    public IHostProvider getActivityChecker() {
        return hostProvider;
    }

    public IWallpaperService getWallpaperService() {
        return wallpaperService;
    }

    /**
     * Replaces the wallpaper service seen by every later getWallpaperService() call; null is
     * stored as given.
     */
    public void setWallpaperService(IWallpaperService wallpaperService) {
        this.wallpaperService = wallpaperService;
    }

    public ISwitchSettings getSettings() {
        return switchSettings;
    }

    public ISwitchSettings getSwitchSettings() {
        return switchSettings;
    }

    // ---- 应用 / 用户 / 设备 ----

    public IAppService getAppService() {
        return appService;
    }

    /**
     * All four app getters return the same AppService.
     */
    public IAppService getAppProvider() {
        return appService;
    }

    public IAppService getAppConfig() {
        return appService;
    }

    public IAppService getChannelService() {
        return appService;
    }

    /**
     * The four user getters read the same field, null until init(Application) runs; there is no
     * setter for it.
     */
    public IUserService getUserService() {
        return userService;
    }

    public IUserService getUserProvider() {
        return userService;
    }

    public IUserService getAccountProvider() {
        return userService;
    }

    public IUserService getAccountService() {
        return userService;
    }

    public IMdidProvider getMdidProvider() {
        return mdidProvider;
    }

    public IDeviceProvider getDeviceProvider() {
        return deviceProvider;
    }

    /**
     * Same DeviceProvider as getDeviceProvider(), so its cached device key is shared.
     */
    public IDeviceProvider getDeviceService() {
        return deviceProvider;
    }

    public ISessionProvider getSessionProvider() {
        return sessionProvider;
    }

    public IPushService getPushService() {
        return pushService;
    }

    public void setPushService(IPushService pushService) {
        this.pushService = pushService;
    }

    // ---- 统计 ----

    public IStatComponent getStatComponent() {
        return statComponent;
    }

    /**
     * The three statistics getters return one StatComponent.
     */
    public IStatComponent getStatisticsService() {
        return statComponent;
    }

    public IStatComponent getReportService() {
        return statComponent;
    }

    // ---- 随启动运行的服务 ----

    public ILifecycleService getStartupService() {
        return startupService;
    }

    public ILifecycleService getSyncService() {
        return syncService;
    }

    public ILifecycleService getExtensionService() {
        return extensionService;
    }

    public ILifecycleService getPrefetchService() {
        return prefetchService;
    }
}

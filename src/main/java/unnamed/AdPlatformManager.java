/*
 * Builds and holds one process-wide set of ad source loaders, and tracks which platforms count as
 * enabled. createInstance must run first: the constructor stores the request config and calls
 * registerAdapters, which offers each built-in platform to initPlatform. There, missing
 * credentials skip the platform, and loadAdapter gets an adapter from AdapterFactory through
 * createAdapter, falling back to a PlaceholderAdapter. After that, getInstance returns the same
 * object, initConfiguredPlatforms adds platforms from AdSourceConfigManager, and initAllAdapters,
 * initAdapter or initAdapterWithCallback start the loaders. The static FieldSpec map is separate,
 * filled by registerConfig and read by getConfig.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告平台管理 — 初始化所有广告适配器
 */
public class AdPlatformManager {
    /**
     * Set once by createInstance; getInstance throws until then.
     */
    private static AdPlatformManager instance;
    /**
     * Filled under two kinds of key: loadAdapter uses the platform name, while registerAdapter and
     * createPlatform use the adapter's getSourceType, so one platform can sit under two keys when
     * these differ.
     */
    private Map<String, BaseAdLoader> adapters;
    /**
     * Holds upper-cased names, while initConfiguredPlatforms checks raw platform ids against it,
     * so its skip only matches ids that are already upper case.
     */
    private Set<String> enabledPlatforms;
    /**
     * Consulted by initConfiguredPlatforms to choose createPlatform, which instantiates a class,
     * over initPlatform, which goes through AdapterFactory.
     */
    private static final Map<String, Class<? extends BaseAdLoader>> adapterClasses = new HashMap<>();
    /**
     * Static and shared by every instance; keyed by FieldSpec.name, so a later config with the
     * same name replaces the earlier one.
     */
    private static final Map<String, FieldSpec> configs = new HashMap<>();
    private final String[] platformIds = {};
    /**
     * Guards initAllAdapters so its loading pass runs at most once per instance.
     */
    private boolean initialized = false;
    private AdRequestConfig sdkConfig;

    /**
     * 私有构造器，注册所有适配器
     */
    private AdPlatformManager(AdRequestConfig sdkConfig) {
        // Must be assigned before registerAdapters, because every initPlatform call there reads
        // credentials from this config.
        this.sdkConfig = sdkConfig;
        // Created before registerAdapters, since initPlatform adds to it during construction.
        this.enabledPlatforms = new HashSet<>();
        registerAdapters();
    }

    /**
     * 注册适配器类并实例化
     */
    private void registerAdapter(String platformName, Class<? extends BaseAdLoader> adapterClass) {
        BaseAdLoader adapter = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor; if it throws, the
            // trace is printed, the adapter stays null and the platform is not registered.
            adapter = adapterClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null) {
            adapters.put(adapter.getSourceType(), adapter);
            enabledPlatforms.add(platformName.toUpperCase());
        }
    }

    @Nullable
    public static FieldSpec getConfig(String platformName) {
        // Returns null when no FieldSpec was registered under exactly this name.
        return configs.get(platformName);
    }

    public static AdPlatformManager getInstance() {
        if (instance == null) {
            // Reached when createInstance has not been called yet.
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 注册所有已启用的广告适配器
     */
    private void registerAdapters() {
        // Reuses the map when it already exists, clearing it so entries from an earlier pass do
        // not survive.
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            adapters.clear();
        }

        // Each call passes a platform name plus the credentials that platform needs; if any
        // credential is null or empty the platform gets no map entry. Calls whose second argument
        // is a boolean go to the switch-controlled overload.
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getPosId());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getUnitKeyResolved());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getPlacementResolved());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.flagEnabled(),
                sdkConfig.getLogConfigsResolved());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getRewardClass());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getBackupId(),
                sdkConfig.getPageKeyResolved());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getRegionResolved());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getDefaultBidType());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.customPolicy());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getSceneIdResolved(),
                sdkConfig.getSceneKeyResolved());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.autoClose());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getPackageNameResolved());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.debugMode());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getShowToast());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getServerUrlResolved(),
                sdkConfig.getReportUrlResolved());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getGameIdResolved());
        initPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.configExtra());
        // Adapters start right away only when canInitialize allows it; otherwise initAllAdapters
        // has to be called later.
        if (canInitialize()) {
            initAllAdapters();
        }
    }

    public static void registerConfig(FieldSpec config) {
        // Null configs and configs without a name are ignored rather than stored under an empty
        // key.
        if (config == null || TextUtils.isEmpty(config.name)) {
            return;
        }
        configs.put(config.name, config);
    }

    /**
     * Returns false when SdkFacade has no config yet, and also when the user session reports a
     * logged-in user.
     */
    private boolean canInitialize() {
        if (SdkFacade.getConfig() == null) {
            return false;
        }
        if (UserSessionManager.getInstance().isLoggedIn()) {
            return false;
        }
        return true;
    }

    public static AdPlatformManager createInstance(AdRequestConfig sdkConfig) {
        // Double-checked creation: once an instance exists, any later sdkConfig passed here is
        // ignored and the first instance is returned.
        if (instance == null) {
            synchronized (AdPlatformManager.class) {
                if (instance == null) {
                    instance = new AdPlatformManager(sdkConfig);
                }
            }
        }
        return instance;
    }

    /** 由开关决定的平台：开关打开且给出的参数齐全时初始化 */
    private boolean initPlatform(String platformName, boolean enabled, String... args) {
        // A false switch rejects the platform even without arguments. Example: enabled true with
        // args {"id", ""} returns false before any adapter is created or stored.
        if (!enabled || (args.length > 0 && hasEmptyArgs(args))) {
            return false;
        }
        // A false result means a placeholder was stored; only a real adapter adds the name to
        // enabledPlatforms.
        boolean result = loadAdapter(platformName);
        if (result && checkVersionConflict(platformName)) {
            enabledPlatforms.add(platformName.toUpperCase());
        }
        return result;
    }

    private boolean initPlatform(String platformName, String... args) {
        // hasEmptyArgs treats zero arguments as complete, so a platform called with no credentials
        // is still loaded.
        if (hasEmptyArgs(args)) {
            return false;
        }
        boolean result = loadAdapter(platformName);
        if (result) {
            if (checkVersionConflict(platformName)) {
                enabledPlatforms.add(platformName.toUpperCase());
            }
        }
        return result;
    }

    private void notifyCallback(StringResultCallback callback, boolean success, String message) {
        if (callback == null) {
            return;
        }
        callback.onResult(success, message);
    }

    /**
     * Stores the placeholder too, so getAdapter returns non-null for every platform that passed
     * the argument check, even one that failed to load.
     */
    private boolean loadAdapter(String platformName) {
        BaseAdLoader adapter = createAdapter(platformName);
        adapters.put(platformName, adapter);
        return !(adapter instanceof PlaceholderAdapter);
    }

    private boolean checkVersionConflict(String platformName) {
        // The check runs only in debug mode: it throws when a minimum version is found that is
        // lower than the maximum. Otherwise it returns true without checking anything.
        if (SdkFacade.isDebugEnabled()) {
            AdInfoLookup.AdInfo2 minInfo = AdInfoLookup.getMinInfo(platformName);
            AdInfoLookup.AdInfo2 maxInfo = AdInfoLookup.getMaxInfo(platformName);
            if (minInfo != null && minInfo.getVersion() < maxInfo.getVersion()) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxInfo.getVersionName());
            }
        }
        return true;
    }

    private boolean hasEmptyArgs(String... args) {
        // A null or empty array counts as complete, not as missing.
        if (args == null || args.length == 0) {
            return false;
        }
        for (String arg : args) {
            // TextUtils.isEmpty treats both null and "" as empty.
            if (TextUtils.isEmpty(arg)) {
                return true;
            }
        }
        return false;
    }

    private void createPlatform(String platformName, String... args) {
        // An unknown platform name throws here, before the arguments are looked at.
        Class<? extends BaseAdLoader> adapterClass = adapterClasses.get(platformName);
        if (adapterClass == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Missing credentials only log a warning and return, leaving both maps unchanged.
        if (hasEmptyArgs(args)) {
            Logger.warn(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterClass.getSimpleName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        BaseAdLoader adapter = null;
        try {
            adapter = adapterClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.warn(null, adapterClass.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adapter != null) {
            // Keyed by the adapter's source type, not by platformName.
            adapters.put(adapter.getSourceType(), adapter);
            enabledPlatforms.add(platformName.toUpperCase());
            Logger.info(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adapter.getClass().getSimpleName());
        }
    }

    /**
     * A static bridge, so the anonymous LoadCallback in initAdapterWithCallback can reach the
     * private notifyCallback.
     */
    public static void dispatchCallback(AdPlatformManager manager, StringResultCallback callback, boolean success,
                                        String message) {
        manager.notifyCallback(callback, success, message);
    }

    public BaseAdLoader getAdapter(String platformName) {
        return adapters.get(platformName);
    }

    public void setDebug(boolean debug) {
        if (adapters == null) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Forwards the flag to every stored adapter, including placeholders.
        for (BaseAdLoader adapter : adapters.values()) {
            adapter.logStatus(debug);
        }
    }

    public Set<String> getEnabledPlatforms() {
        // A read-only view: later additions show through it, but callers cannot change it.
        return Collections.unmodifiableSet(enabledPlatforms);
    }

    public void initConfiguredPlatforms() {
        Map<String, AdSourceIDConfig> configs = AdSourceConfigManager.getInstance().getAllConfigs();
        Iterator<String> iter = configs.keySet().iterator();
        while (iter.hasNext()) {
            String platformId = iter.next();
            AdSourceIDConfig config = configs.get(platformId);
            // Skips ids that are already enabled and entries whose config is null.
            if (enabledPlatforms.contains(platformId) || config == null) {
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + platformId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            // Only non-empty values are kept, in the order appId, appKey, appSecret. Example:
            // appId "a", appKey "" and appSecret "s" give args {"a", "s"}, so the later empty
            // check never trips on these args.
            List<String> argList = new ArrayList<>();
            if (!TextUtils.isEmpty(config.appId)) {
                argList.add(config.appId);
            }
            if (!TextUtils.isEmpty(config.appKey)) {
                argList.add(config.appKey);
            }
            if (!TextUtils.isEmpty(config.appSecret)) {
                argList.add(config.appSecret);
            }
            String[] args = argList.toArray(new String[0]);
            if (SdkFacade.isDebugEnabled()) {
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + platformId + " " + config.toString());
                // only the count is logged, the values hold app keys and secrets
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + platformId + " "
                                + args.length);
            }
            // The lookup uses the map key platformId, while creation is passed config.platform;
            // the two values may differ.
            if (adapterClasses.containsKey(platformId)) {
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                createPlatform(config.platform, args);
            } else {
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                initPlatform(config.platform, args);
            }
        }
    }

    /**
     * 初始化所有平台的广告适配器
     */
    public void initAllAdapters() {
        if (initialized) {
            return;
        }
        // Loads each adapter that is neither active nor preloadable; preloadable ones are left for
        // initAdapter to start.
        for (String platformId : platformIds) {
            BaseAdLoader adapter = getAdapter(platformId);
            if (adapter != null && !adapter.isActive()) {
                synchronized (platformId) {
                    // Rechecked inside the lock because another thread may have activated the
                    // adapter after the first check.
                    if (!adapter.isActive() && !adapter.isPreloadable()) {
                        adapter.doLoad(SdkFacade.getApplicationContext(), SdkFacade.getConfig());
                    }
                }
            }
        }
        // Set after a single pass whatever doLoad did, so failed loads are not retried by this
        // method.
        initialized = true;
    }

    public List<BaseAdLoader> getAdapters() {
        // Returns a copy; an adapter stored under two keys appears twice.
        return new ArrayList<>(adapters.values());
    }

    public void initAdapter(String platformId) {
        BaseAdLoader adapter = getAdapter(platformId);
        // Unknown or already active platforms return silently.
        if (adapter == null || adapter.isActive()) {
            return;
        }
        synchronized (platformId) {
            // Second check inside the lock, so two callers do not both start loading the same
            // adapter.
            if (adapter.isActive()) {
                return;
            }
            adapter.doLoad(SdkFacade.getApplicationContext(), SdkFacade.getConfig());
        }
    }

    public void initAdapterWithCallback(final String platformId, final StringResultCallback callback) {
        BaseAdLoader adapter = getAdapter(platformId);
        // An unknown platform reports failure right away; an already active one reports success
        // with an empty message.
        if (adapter == null) {
            notifyCallback(callback, false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adapter.isActive()) {
            notifyCallback(callback, true, "");
            return;
        }
        synchronized (platformId) {
            if (adapter.isActive()) {
                notifyCallback(callback, true, "");
            } else {
                // Uses loadAd rather than doLoad, so the outcome arrives asynchronously and is
                // forwarded through dispatchCallback.
                adapter.loadAd(SdkFacade.getApplicationContext(), SdkFacade.getConfig(),
                        new BaseAdLoader.LoadCallback() {
                            @Override
                            public void onResult(boolean success, String message) {
                                dispatchCallback(AdPlatformManager.this, callback, success, message);
                            }
                        });
            }
        }
    }

    public BaseAdLoader createAdapter(String platformName) {
        // When the factory returns null, a PlaceholderAdapter is built for the name, so this
        // method never returns null.
        BaseAdLoader adapter = AdapterFactory.create(platformName);
        if (adapter != null) {
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName);
        } else {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adapter = new PlaceholderAdapter(platformName);
        }
        return adapter;
    }
}

/*
 * Keeps one process-wide AdRequestManager whose getAdLoader builds an AdConfig on first use and
 * caches it. The builder chain pulls values from the given ActivityConfig, SdkBuildConfig
 * constants, host and device checks, application resources and a component provider.
 * buildLogConfigs turns the config's FlagSet into the LogConfigE array handed to the builder. Once
 * the loader exists, later calls return it unchanged, whatever ActivityConfig they pass.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告请求管理类
 *
 */
public class AdRequestManager {

    /**
     * Stays null until the first getAdLoader call, then holds the built loader for the rest of the
     * process.
     */
    private AdConfig adLoader;
    /**
     * Reading the holder's field here makes this the same object that SingletonHolder.getInstance
     * returns, so both ways of getting the manager share one adLoader.
     */
    private static final AdRequestManager INSTANCE = SingletonHolder.getInstance();

    private AdRequestManager() {
    }

    /**
     * The holder is public, so callers can reach the instance through it as well as through
     * AdRequestManager.getInstance.
     */
    public static class SingletonHolder {
        private static final AdRequestManager INSTANCE = new AdRequestManager();

        private SingletonHolder() {
        }

        public static AdRequestManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * A null FlagSet gives exactly AD_LOAD and AD_SOURCE. Otherwise each true flag adds one value,
     * in the order of the checks below, and all-false flags give an empty array. For example, if
     * only isEnabled and isLoading are true, the result is [USER_TAG, AD_SOURCE].
     */
    private LogConfigE[] buildLogConfigs(FlagSet o) {
        if (o == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }
        List<LogConfigE> list = new ArrayList<>();
        if (o.isEnabled()) {
            list.add(LogConfigE.USER_TAG);
        }
        if (o.isFocused()) {
            list.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (o.isPressed()) {
            list.add(LogConfigE.AD_STATIST_LOG);
        }
        if (o.isSelected()) {
            list.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (o.isExpanded()) {
            list.add(LogConfigE.AD_LOAD);
        }
        if (o.isChecked()) {
            list.add(LogConfigE.HIGH_ECPM);
        }
        if (o.isNetRequestEnabled()) {
            list.add(LogConfigE.NET_REQUEST);
        }
        if (o.isDragging()) {
            list.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (o.isLocked()) {
            list.add(LogConfigE.WIND_CONTROL);
        }
        if (o.isHighlighted()) {
            list.add(LogConfigE.BEHAVIOR);
        }
        if (o.isLoading()) {
            list.add(LogConfigE.AD_SOURCE);
        }
        if (o.isMuted()) {
            list.add(LogConfigE.PUSH);
        }
        if (o.isPinned()) {
            list.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        // Passing a zero-length array lets toArray allocate an array of exactly the list's size.
        return list.toArray(new LogConfigE[]{});
    }

    /**
     *@param config 各配置
     * @return 广告加载类 长期有效
     */
    public AdConfig getAdLoader(@NonNull ActivityConfig config) {
        // Only the first call reads config, so settings from a later ActivityConfig never reach
        // the loader.
        if (adLoader == null) {
            // The screen-mode value is 0 when the debug host is set, else 2 when the test host is
            // enabled, else 1; with no debug host and the test host on, it is 2. The placement
            // value is 1 on an emulator and 0 otherwise.
            AdConfig.Builder builder = AdConfig.isUsePreload()
                    .defaultFlagH(config.closeOnLoad)
                    .clampScreenMode(DeviceIdHelper.isDebugHostSet() ? 0 : DeviceIdHelper.isTestHostEnabled() ? 2 : 1)
                    .getAdType(SdkBuildConfig.AD_TYPE)
                    .emptyMap(SdkBuildConfig.EMPTY_MAP)
                    .appChannel(SdkBuildConfig.CHANNEL_KEY)
                    .defaultAttempt(SdkBuildConfig.CHANNEL_KEY)
                    .getBidType(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getEnableLog(SdkBuildConfig.CHANNEL_CODE)
                    .adCode(ChannelUtils.getChannel(ContextProvider.getApplication()))
                    .appId(SdkBuildConfig.APP_ID)
                    .defaultLogConfigsNull(SdkBuildConfig.LOG_CONFIGS)
                    .defaultFlagO(SdkBuildConfig.DEFAULT_FLAG_O)
                    .TYPE_FALLBACK(ContextProvider.getApplication().getResources().getString(R.string.app_name))
                    .defaultGameId(() -> ComponentManager.Companion.getInstance().getProvider().getGameId())
                    .channelCodeInt(SdkBuildConfig.CHANNEL_CODE_INT)
                    .dialogTitle(SdkBuildConfig.DIALOG_TITLE)
                    .getAppChannel(SdkBuildConfig.APP_CHANNEL)
                    .defaultFlagD(SdkBuildConfig.DEFAULT_FLAG_D)
                    .adClass(SdkBuildConfig.AD_CLASS)
                    .getRewardClass(SdkBuildConfig.REWARD_CLASS)
                    .appName(SdkBuildConfig.APP_NAME)
                    .newParamMap(SdkBuildConfig.PARAM_MAP)
                    .getTagName(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .configExtra(SdkBuildConfig.CONFIG_EXTRA)
                    .adType(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .cacheEnabled(config.activityClass)
                    .flagEnabled(FeatureFlags.isDialogEnabled())
                    .getTimeout(true)
                    .setEventClass(EventReporter5.class)
                    .getNoticeText(DeviceChecks.isRooted())
                    .getPlacementResolved(DeviceChecks.isEmulator() ? 1 : 0)
                    .getTermsUrlValue(0)
                    .getTermsUrl(DeviceChecks.getSuspiciousPaths())
                    .defaultFlagC(new LaunchFlagChecker())
                    .defaultFlagJ(config.splashEnabled)
                    .getPlatform(ConnectivityChecker.getBrandLabel(ContextProvider.getApplication()))
                    .autoClose(ConnectivityChecker.getModelLabel())
                    .setLogConfigs(buildLogConfigs(config.settings));
            try {
                // TextUtils.isEmpty is true for both null and "", and in either case CHANNEL_CODE
                // is used as the secret instead.
                if (TextUtils.isEmpty(SdkBuildConfig.APP_SECRET)) {
                    builder.getAppSecret(SdkBuildConfig.CHANNEL_CODE);
                } else {
                    builder.getAppSecret(SdkBuildConfig.APP_SECRET);
                }
            } catch (Throwable ignored) {
            }
            // appSecret() is the builder's final call and yields the AdConfig that is cached and
            // returned from then on.
            adLoader = builder.appSecret();
        }
        return adLoader;
    }

    public static AdRequestManager getInstance() {
        return INSTANCE;
    }


}

/*
 * Wraps a request config and, on apply, turns off AdConfigManager; the config is only checked for
 * null, and its contents are never read.
 */
package unnamed;

/**
 * 把用户不出广告的状态应用到 SDK 配置上：关闭广告配置管理。
 */
public class AdConfigApplier {
    private final AdRequestConfig config;

    private AdConfigApplier(AdRequestConfig config) {
        this.config = config;
    }

    public static AdConfigApplier from(AdRequestConfig config) {
        return new AdConfigApplier(config);
    }

    public void apply() {
        if (config == null) {
            return;
        }
        AdConfigManager.getInstance().disable();
    }
}

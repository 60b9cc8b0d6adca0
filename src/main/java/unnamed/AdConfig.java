/*
 * Holds ad settings that fastjson fills from JSON, with each @JSONField name binding a JSON key to
 * a public field, plus a nested holder that pairs user-group lists with a splash timeout.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 广告配置实体
 */
public class AdConfig {
    @JSONField(name = "openKeepAlive")
    public boolean openKeepAlive;
    /**
     * The JSON key here is pageUrlArraignmentHead rather than the field name, so renaming the
     * field is harmless but changing the annotation breaks parsing.
     */
    @JSONField(name = "pageUrlArraignmentHead")
    public String pageUrlHead;
    /**
     * true -> 关闭广告
     */
    @JSONField(name = "isCloseAd")
    public boolean closeAd;
    @JSONField(name = "isDelayLoad")
    public boolean delayLoad;
    @JSONField(name = "openOuterAd")
    public boolean openOuterAd;
    @JSONField(name = "callbackPopIntervalSec")
    public int callbackPopIntervalSec;
    /**
     * 主界面广告开关
     */
    @JSONField(name = "mainScreenSwitch")
    public boolean mainScreenSwitch;
    @JSONField(name = "gamePageUrl")
    public String gamePageUrl;
    /**
     * 默认值 -1
     */
    @JSONField(name = "backAdInterval")
    public int backAdInterval = -1;
    /**
     * 开屏后进入的页面地址
     */
    @JSONField(name = "pageUrl")
    public String pageUrl;

    /**
     * 按用户组配置的开屏超时（秒）
     */
    public static class SplashTimeout {
        @JSONField(name = "userGroups")
        public String[] userGroups;
        @JSONField(name = "timeout")
        public int timeout;

        /**
         * Returns a new empty array when the JSON gave no groups, so callers can iterate without a
         * null check.
         */
        public String[] getUserGroups() {
            return userGroups != null ? userGroups : new String[0];
        }
    }
}

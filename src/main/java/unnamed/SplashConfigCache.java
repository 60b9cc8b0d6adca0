/*
 * Holds splash-ad rule strings and picks the splash id to show for the current user group. Each
 * setter ignores empty input, keeps the value in memory and writes it to the default MMKV store.
 * getSplashD and getSplashDh first check overrides and flags from ComponentManager providers, then
 * fall back to resolveSplashId, which scans group-to-id rules and applies per-id daily show
 * limits. getFirstSplashTimeout parses a JSON list of per-group timeouts once and caches the
 * result in this singleton.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * The constructor is private, so getInstance returns the single object created by InstanceHolder.
 */
public class SplashConfigCache {

    private static final SplashConfigCache INSTANCE = InstanceHolder.getInstance();
    /**
     * Written by every setter; of the stored values, only the timeout JSON is read back here.
     */
    private final MMKV store;
    /**
     * Read by getSplashD and filled only through setSplashD.
     */
    private String splashD;
    private String splashHg;
    private String splashDh;
    private String firstSplashTimeoutJson;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private SplashConfigCache() {
        store = MMKV.defaultMMKV();
    }

    public String nullSentinel = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 第一次开屏广告策略的默认超时时间（秒）
     * 5s
     */
    private static final int DEFAULT_FIRST_SPLASH_TIMEOUT = 5;

    public static SplashConfigCache getInstance() {
        return INSTANCE;
    }

    /**
     * Null or empty input is ignored, so this setter cannot clear a previous value.
     */
    public void setSplashD(String splashD) {
        if (TextUtils.isEmpty(splashD)) {
            return;
        }
        this.splashD = splashD;
        store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), splashD);
    }

    /**
     * Compares the current group number, as a string, with each separated item; null or empty
     * input, or an exception while splitting, gives false.
     */
    private boolean isUserGroupIncluded(String userGroup) {
        if (TextUtils.isEmpty(userGroup)) {
            return false;
        }
        String currentUserGroup = String.valueOf(UserGroups.currentGroup());
        try {
            String[] ugArray = userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String ugItem : ugArray) {
                if (currentUserGroup.equals(ugItem)) {
                    return true;
                }
            }
        } catch(Exception e) {
            //no-op
        }
        return false;
    }

    /**
     * Order: disabled or blocked gives null; an override equal to the sentinel gives null, and a
     * non-empty override is returned. An empty override skips the app default id and goes straight
     * to the rules. With no override, a non-empty default id wins.
     */
    public String getSplashD() {
        if (ComponentManager.Companion.getInstance().getSplashConfigProvider().isSplashDisabled()) {
            return null;
        }

        if (ComponentManager.Companion.getInstance().getAppConfigProvider().isSplashBlocked()) {
            return null;
        }

        String splashId = ComponentManager.Companion.getInstance().getSplashConfigProvider().getSplashDOverride();
        if (splashId != null) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(splashId)){
                return null;
            } else if (!splashId.isEmpty()) {
                return splashId;
            }
        } else {
            splashId = ComponentManager.Companion.getInstance().getAppConfigProvider().getDefaultSplashId();
            if (!TextUtils.isEmpty(splashId)) {
                return splashId;
            }
        }

        return resolveSplashId(this.splashD);

    }

    /**
     * Items are split into group, id and an optional daily limit; items with fewer than two parts
     * are skipped. The first item whose group matches settles the result, so a later matching item
     * is never tried; null input gives null.
     */
    public String resolveSplashId(String splashD) {
        if (splashD != null) {
            String[] splashIdItemArray = splashD.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String splashIdItem : splashIdItemArray) {
                String[] ugSplashIdArray = splashIdItem.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (ugSplashIdArray.length > 1) {
                    String ug = ugSplashIdArray[0];
                    String splashId = ugSplashIdArray[1];
                    if (UserGroups.matches(ug)) {
                        String message;

                        if (ugSplashIdArray.length > 2) { //各ID的每日曝光次数限制
                            // A non-numeric limit throws NumberFormatException out of this method.
                            int adShowCountLimit = Integer.parseInt(ugSplashIdArray[2]);

                            message = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCountLimit;

                            //获取【splashId】的广告今日展示次数
                            int adShowCountToday = ComponentManager.Companion.getInstance().getAdShowCountProvider().getTodayShowCount(splashId);
                            message = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCountToday;
                            // Example: limit 3 with 2 shows today returns the id; with 3 shows it
                            // returns null.
                            if (adShowCountToday < adShowCountLimit) {
                                return splashId;
                            } else {
                                message = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashId + StringDecoder.decode(new byte[]{}, new byte[]{});
                                return null;
                            }

                        } else {
                            message = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashId + StringDecoder.decode(new byte[]{}, new byte[]{});
                            return splashId;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * -1 means not yet computed. The JSON comes from memory, or else from the store. The first
     * bean whose userGroup equals the current group sets the value. A parse failure or no matching
     * bean leaves -1, which becomes NO_TIMEOUT and is cached, so JSON set later does not change
     * the result.
     */
    public int getFirstSplashTimeout() {
        if (FIRST_SPLASH_TIMEOUT == -1) {
            if (TextUtils.isEmpty(firstSplashTimeoutJson)) {
                firstSplashTimeoutJson = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(firstSplashTimeoutJson)) {
                List<FirstSplashTimeoutBean> firstSplashTimeouts = null;
                try {
                    firstSplashTimeouts = JSON.parseArray(firstSplashTimeoutJson, FirstSplashTimeoutBean.class);
                } catch(Exception e) {
                    //no-op
                }
                if (firstSplashTimeouts != null) {
                    int ug = UserGroups.currentGroup();
                    for (FirstSplashTimeoutBean bean : firstSplashTimeouts) {
                        // Null groups are skipped before the Integer is unboxed for the
                        // comparison.
                        if (bean.userGroup != null && bean.userGroup == ug) {
                            // Example: a matching bean with a null timeout yields the default of 5
                            // seconds.
                            FIRST_SPLASH_TIMEOUT = bean.timeout == null ? DEFAULT_FIRST_SPLASH_TIMEOUT : bean.timeout;
                            break;
                        }
                    }
                }
            }
        }
        if (FIRST_SPLASH_TIMEOUT == -1) {
            FIRST_SPLASH_TIMEOUT = NO_TIMEOUT;
        }
        return FIRST_SPLASH_TIMEOUT;
    }

    /**
     * -1 until the first getFirstSplashTimeout call; after that it holds seconds or NO_TIMEOUT.
     */
    private int FIRST_SPLASH_TIMEOUT = -1;
    private final int NO_TIMEOUT = -2;

    public boolean hasFirstSplashTimeout() {
        // Calling this also runs and caches the timeout lookup.
        return getFirstSplashTimeout() != NO_TIMEOUT;
    }

    public void setFirstSplashTimeoutJson(String firstSplashTimeoutJson) {
        if (TextUtils.isEmpty(firstSplashTimeoutJson)) {
            return;
        }
        // Persisting lets getFirstSplashTimeout read the value back from the store when memory is
        // empty.
        this.firstSplashTimeoutJson = firstSplashTimeoutJson;
        //下面这句代码为【第一次开屏广告策略超时时间】功能先决
        store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), firstSplashTimeoutJson);
    }

    /**
     * Unlike getSplashD, this skips the disabled and blocked checks and the app default id; only
     * the override and the rules apply.
     */
    public String getSplashDh() {
        String splashId = ComponentManager.Companion.getInstance().getSplashConfigProvider().getSplashDhOverride();
        if (splashId != null){
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(splashId)){
                return null;
            } else if (!splashId.isEmpty()) {
                return splashId;
            }
        }
        return resolveSplashId(this.splashDh);
    }

    public void setSplashDh(String splashH) {
        if (TextUtils.isEmpty(splashH)) {
            return;
        }
        this.splashDh = splashH;
        store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), splashH);
    }


    public void setSplashHg(String splashHg) {
        if (TextUtils.isEmpty(splashHg)) {
            return;
        }
        this.splashHg = splashHg;
        store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), splashHg);
    }

    /**
     * Unlike resolveSplashId, a third part is ignored, so there are no show-count limits and no
     * override is consulted.
     */
    public String getSplashHg() {
        if (splashHg != null) {
            String[] splashIdArray =
                    splashHg.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String singleSplashHg : splashIdArray) {
                String[] userGroupSplashIdArray =
                        singleSplashHg.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (userGroupSplashIdArray.length > 1) {
                    String userGroupStr = userGroupSplashIdArray[0];
                    String splashId = userGroupSplashIdArray[1];
                    if (UserGroups.matches(userGroupStr)) {
                        //匹配到相应的分组后，展示相应Id的开屏广告，后面的规则不再理会
                        return splashId;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Creates the only instance when this holder class is initialized.
     */
    public static class InstanceHolder {

        private static final SplashConfigCache INSTANCE = new SplashConfigCache();

        private InstanceHolder() {
        }

        public static SplashConfigCache getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Holds the splash-screen timeout and auto-close time in one process-wide instance backed by an
 * MMKV store. A timeout JSON list is parsed into timeoutMs by matching each entry's user groups
 * through UserGroups. The raw JSON is also saved, so getSplashTimeoutMs can rebuild the value
 * later, and when nothing matches it falls back to 12 seconds. The auto-close time is written
 * through to the store and read back lazily.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 开屏广告配置
 */
public class SplashConfig {

    //默认超时时间
    private static final int DEFAULT_TIMEOUT_MS = 12 * 1000;

    private static final String KEY_SPLASH_CONFIG = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    private static final String KEY_SPLASH_TIMEOUT_JSON = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    //保存开屏关闭时间
    private static final String KEY_AUTO_CLOSE_TIME = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    public final String keyPrefix = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    /**
     * -1 means not yet resolved; getSplashTimeoutMs retries the stored JSON while it stays -1.
     */
    private int timeoutMs = -1;
    /**
     * Null until first read or set, so the store is read at most once unless setAutoCloseTime
     * replaces the value.
     */
    private Integer autoCloseTime;


    private final MMKV store;

    private SplashConfig() {
        store = KvStoreProvider.getDefault().getStore(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
    }

    public static SplashConfig getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder class is initialised on the first getInstance call, which creates INSTANCE; the
     * JVM makes that initialisation thread-safe.
     */
    public static final class SingletonHolder {
        private static final SplashConfig INSTANCE = new SplashConfig();

        private SingletonHolder() {
        }

        public static SplashConfig getInstance() {
            return INSTANCE;
        }
    }

    private void saveSplashJson(String json) {
        try {
            store.encode(KEY_SPLASH_TIMEOUT_JSON, json);
        } catch (Exception e) {

        }
    }

    /**
     * The break exits only the group loop, so each later entry with a matching group overwrites
     * timeoutMs and the last match wins; for example, timeout 5 gives 5000 ms. Entries with no
     * matching group leave it unchanged.
     */
    private void parseTimeoutList(List<AdConfig.SplashTimeout> splashTimeoutList) {
        for (AdConfig.SplashTimeout splashTimeoutPojo : splashTimeoutList) {
            String[] userGroups = splashTimeoutPojo.getUserGroups();
            for (String group : userGroups) {
                if (UserGroups.matches(group)) {
                    timeoutMs = splashTimeoutPojo.timeout * 1000;
                    break;
                }
            }
        }
    }

    public void setAutoCloseTime(int splashAShowAutoCloseTime) {
        autoCloseTime = splashAShowAutoCloseTime;
        store.encode(KEY_AUTO_CLOSE_TIME, splashAShowAutoCloseTime);
    }

    public int getAutoCloseTime() {
        if (autoCloseTime == null) {
            // A missing key yields -1, which is then cached like any stored value.
            autoCloseTime = store.decodeInt(KEY_AUTO_CLOSE_TIME, Sentinels.INVALID_VALUE);
        }
        return autoCloseTime;
    }

    public void setSplashTimeoutJson(String splashTimeoutJson) {
        if (!TextUtils.isEmpty(splashTimeoutJson)) {
            try {
                List<AdConfig.SplashTimeout> splashTimeoutList = JSON.parseArray(splashTimeoutJson, AdConfig.SplashTimeout.class);
                if (splashTimeoutList != null) {
                    parseTimeoutList(splashTimeoutList);

                }
            } catch (Exception e) {

            }
            // The raw JSON is saved off the calling thread even when parsing failed, so a later
            // getSplashTimeoutMs may parse it again.
            TaskExecutor.getInstance().execute(() -> saveSplashJson(splashTimeoutJson));
        }
    }

    public int getSplashTimeoutMs() {
        if (timeoutMs == Sentinels.INVALID_VALUE) {
            // An empty default means nothing is saved yet, in which case the 12000 ms default
            // applies.
            String json = store.decodeString(KEY_SPLASH_TIMEOUT_JSON, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    List<AdConfig.SplashTimeout> splashTimeoutList = JSON.parseArray(json, AdConfig.SplashTimeout.class);
                    if (splashTimeoutList != null) {
                        parseTimeoutList(splashTimeoutList);
                    }
                } catch (Exception e) {

                }
            }
        }

        if (timeoutMs != Sentinels.INVALID_VALUE) {
            String message = StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + timeoutMs + StringDecoder.decode(
                    new byte[]{}, new byte[]{});
            return timeoutMs;
        }
        StringDecoder.decode(
                new byte[]{}, new byte[]{});

        return DEFAULT_TIMEOUT_MS;
    }
}

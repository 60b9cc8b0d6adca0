/*
 * Decides whether ads at a placement should be withheld from a newly created account, using rules
 * that arrive as JSON. updateRules parses the JSON into ruleMap at once and then stores the raw
 * text in MMKV on a background executor. getRuleMap lazily parses the stored copy while ruleMap is
 * still null, for example after a restart. Only rules whose user groups match the current user are
 * kept, keyed by placement. isPositionBlocked reads a day limit and a count limit from a rule and
 * compares them with the account's age in days and UserSettings.getLaunchCount.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdShowLimiter {
    private static final String ROOT_KEY;
    /**
     * The same MMKV key is written by saveJson and read by getRuleMap, so both must keep using it.
     */
    private static final String CACHE_KEY;
    private static final String LOG_TAG;
    private final MMKV kvStore;
    /**
     * Null means nothing has been parsed yet or parsing was skipped. While it stays null, each
     * isPositionBlocked call retries the load from storage.
     */
    private Map<String, AdRule> ruleMap = null;

    /**
     * INSTANCE is created when InstanceHolder is first initialised, on the first getInstance call,
     * and JVM class initialisation creates it only once.
     */
    public static final class InstanceHolder {
        private static final AdShowLimiter INSTANCE = new AdShowLimiter();

        private InstanceHolder() {
        }

        public static AdShowLimiter getInstance() {
            return INSTANCE;
        }
    }

    public static AdShowLimiter getInstance() {
        return InstanceHolder.getInstance();
    }

    private AdShowLimiter() {
        kvStore = KvStoreProvider.getInstance().openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Write errors are swallowed. The in-memory rules stay current, but after a restart the
     * previously stored JSON is loaded instead.
     */
    private void saveJson(String ruleJson) {
        try {
            kvStore.encode(CACHE_KEY, ruleJson);
        } catch (Exception e) {
        }
    }


    /**
     * Loads only when nothing is in memory and falls back to an empty string when the key is
     * absent. If parsing yields no map, ruleMap stays null and the load repeats on the next call.
     */
    private Map<String, AdRule> getRuleMap() {
        if (ruleMap == null) {
            String json = kvStore.decodeString(CACHE_KEY, "");
            parseRules(json);
        }
        return ruleMap;
    }

    /**
     * Without a device id this returns early and leaves ruleMap untouched, so an unknown device
     * never gets rules.
     */
    private void parseRules(String ruleJson) {
        String deviceId = DeviceUtils.getDeviceId(AppContextHolder.getContext());
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        if (ruleJson != null) {
            try {
                List<AdRule> rules = JSON.parseArray(ruleJson, AdRule.class);
                if (rules != null) {
                    // The old map is replaced before the loop runs. New JSON therefore drops rules
                    // it no longer lists, and an exception partway through leaves a partially
                    // filled map.
                    ruleMap = new HashMap<>();
                    for (AdRule rule : rules) {
                        String[] userGroups = rule.splitUserGroups();
                        for (String userGroup : userGroups) {
                            if (UserGroups.matches(userGroup)) {
                                // Duplicate placements resolve to the last matching rule in the
                                // array. A rule matching several groups is simply put again under
                                // the same key.
                                ruleMap.put(rule.adPlacement, rule);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Null or empty JSON is ignored and the current rules are kept. Parsing happens on the calling
     * thread, so the next lookup sees the new rules before the save finishes. The text is saved
     * even if parsing kept nothing.
     */
    public void updateRules(String ruleJson) {
        if (TextUtils.isEmpty(ruleJson)) {
            return;
        }
        parseRules(ruleJson);

        BackgroundExecutor.getInstance().execute(() -> {
            saveJson(ruleJson);
        });
    }

    /**
     * Returns true only on the two blocking branches. A missing map, an empty map, an unknown
     * placement, malformed rule data or any exception all return false.
     */
    public boolean isPositionBlocked(String adPlacement) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});

        Map<String, AdRule> rules = getRuleMap();
        if (rules == null) {
            logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        if (rules.isEmpty()) {
            logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        if (rules.containsKey(adPlacement)) {
            AdRule rule = rules.get(adPlacement);
            if (rule != null) {
                logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Only the first two parts are read, as the day limit and then the count limit.
                // Fewer parts, non-numeric text or a null value throw and are caught below.
                String dayAndTimes = rule.dayAndTimes;
                try {
                    String[] values = dayAndTimes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int day = Integer.parseInt(values[0]);
                    int times = Integer.parseInt(values[1]);
                    logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + day;
                    logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + times;
                    // With no logged-in user, the account age is measured from the current moment.
                    LoginInfo loginInfo = ComponentManager.Companion.getInstance().getUserProvider().getUserInfo();
                    long createTime = System.currentTimeMillis();
                    if (loginInfo != null) {
                        createTime = loginInfo.createTime;
                    }
                    long poorDay = DateUtils2.daysBetweenDates(createTime, System.currentTimeMillis());
                    logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + poorDay + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Blocked within the first `day` days of the account while the count stays within `times` (-1: no count limit)
                    if (poorDay < day) {
                        logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + poorDay;
                        if (times == -1) {
                            logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + times;
                            logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return true;
                        } else {
                            long showTimes = UserSettings.getLaunchCount();
                            logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + showTimes + StringDecoder.decode(new byte[]{}, new byte[]{});
                            // The comparison is inclusive. For example, with a day limit of 3 and
                            // a count limit of 5, a one-day-old account is blocked at a launch
                            // count of 5 but not at 6, and a three-day-old account is never
                            // blocked.
                            if (showTimes <= times) {
                                logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + times;
                                logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                return true;
                            } else {
                                logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + poorDay;
                                logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                return false;
                            }
                        }
                    } else {
                        logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + poorDay;
                        logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return false;
                    }
                } catch (Exception e) {
                    String errMsg = e.toString();
                    logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
                    logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return false;
            }

            logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
        logText = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }

    public static class AdRule {
        @JSONField(name = "userGroup") // 用户分组
        public String userGroup;
        @JSONField(name = "adPlacement") // 广告位置
        public String adPlacement;
        @JSONField(name = "dayAndTimes") // 天数_次数
        public String dayAndTimes;

        /**
         * A null userGroup yields no groups, so parseRules drops that rule.
         */
        public String[] splitUserGroups() {
            if (userGroup != null) {
                return this.userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new String[0];
        }
    }

    static {
        ROOT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdShowLimiter.class.getSimpleName();
    }
}

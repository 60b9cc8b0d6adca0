/*
 * Keeps per-user app settings in three stores: an in-memory HashMap on a process-wide singleton
 * that lasts only for the process, a preferences store opened through PrefsHelper.openFirst on the
 * application context, and an MMKV instance selected by MMKV_ID through KvStoreProvider. Most
 * accessors reopen the preferences store on each call, read or write a single key obtained from
 * StringDecoder.decode, and persist writes with commit. Some checks chain across stores:
 * isRestricted reads SharedPropertyStore, then hasSwitchRecord and isAdAllowed, and isAdAllowed in
 * turn depends on isPrivacyAccepted. Launch counting is static and uses MMKV alone.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Normally reached through getInstance, but the constructor is public, so any separately built
 * instance gets its own empty memoryCache and sees none of the singleton's in-memory values.
 */
public class UserSettings {
    /**
     * Resolved once in the constructor; isFlagInMemory looks this key up in memoryCache.
     */
    private final String flagKey;
    /**
     * memoryCache key written by setSwitch and read by isSwitchOn.
     */
    private final String switchKey;
    /**
     * Selects the MMKV instance shared by the launch count, province, city and show-on-launch
     * members; resolved once when the class initializes.
     */
    private static final String MMKV_ID;
    private static final String KEY_BACK_AD_INTERVAL;
    private static final String KEY_LAUNCH_COUNT;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile UserSettings instance;
    /**
     * Values are held as Object, so each getter casts back to boolean or int; contents are lost
     * when the process ends.
     */
    private HashMap<String, Object> memoryCache;

    /**
     * Returns 0 both when getMmkv yields null and when the key has never been written.
     */
    public static long getLaunchCount() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(MMKV_ID);
        if (mmkv != null) {
            return mmkv.decodeLong(KEY_LAUNCH_COUNT, 0L);
        } else {
            return 0;
        }
    }

    public static void incrementLaunchCount() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(MMKV_ID);
        if (mmkv != null) {
            // Reads the current count and writes it back plus one, so a stored 4 becomes 5;
            // nothing is written when the MMKV instance is null.
            mmkv.encode(KEY_LAUNCH_COUNT, getLaunchCount() + 1);
        }
    }

    /**
     * Returns true early when the dialog feature is on and a SharedPropertyStore entry equals a
     * fixed value. Otherwise the user counts as restricted only if the switch key exists in
     * preferences and isAdAllowed is false; for example, with a record present, no provider
     * override and privacy not accepted, isAdAllowed gives false, so this returns true.
     */
    public boolean isRestricted() {
        if (FeatureFlags.isDialogEnabled()) {
            if (SharedPropertyStore.getInstance()
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        return UserSettings.getInstance().hasSwitchRecord() && !UserSettings.getInstance().isAdAllowed();
    }

    /**
     * Shares the same early-true property check as isRestricted before looking at the amount.
     */
    public boolean isHighValueUser() {
        if (FeatureFlags.isDialogEnabled()) {
            if (SharedPropertyStore.getInstance()
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        // Starts at 0 so that a parse failure in either source leaves the value at zero instead of
        // propagating.
        int value = 0;
        try {
            value = Integer.parseInt(ComponentManager.Companion.getInstance().getUserProvider().getUserInfo().getAmount());
        } catch (Exception e) {
            // 解析失败时保持 0
        }
        try {
            // Falls back to the app provider only when the user provider gave 0 or failed to
            // parse.
            if (0 == value) {
                value = Integer.parseInt(ComponentManager.Companion.getInstance().getAppProvider().getUserAmount());
            }
        } catch (Exception e) {
            // 解析失败时保持 0
        }
        // Strictly greater: "12000" gives true, "10000" gives false, and two unparseable sources
        // give 0 and so false.
        return value > 10000;
    }

    public static boolean isLastDigitEven(Context context) {
        String deviceId = DeviceInfo.getDeviceId(context);
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        char lastChar = deviceId.charAt(deviceId.length() - 1);
        // The char widens to its character code, so parity is taken on the code: '8' is 56 and
        // gives true, '7' is 55 and gives false. For '0' to '9' this matches the digit's parity
        // because '0' is 48; letters are tested by their codes as well.
        int code = Integer.valueOf(lastChar);
        return 0 == code % 2;
    }



    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the inner check
     * stops two racing threads from each creating one.
     */
    public static UserSettings getInstance() {
        if (instance == null) {
            synchronized (UserSettings.class) {
                if (instance == null) {
                    instance = new UserSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Both keys are resolved once per instance, and the cache starts empty.
     */
    public UserSettings() {
        flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        switchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        memoryCache = new HashMap<>();
    }

    static {
        // Runs at class initialization, so the static launch-count methods can use these keys
        // without any instance existing.
        MMKV_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_BACK_AD_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_LAUNCH_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false unconditionally, whatever is stored.
     */
    public boolean isDisabled() {
        return false;
    }

    public void enableFlag() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        prefs.commit();
    }

    /**
     * Returns false when the key is absent. A stored null would throw on unboxing, and a
     * non-Boolean value would throw ClassCastException.
     */
    public boolean isFlagInMemory() {
        if (memoryCache.containsKey(flagKey)) {
            return (boolean) memoryCache.get(flagKey);
        } else {
            return false;
        }
    }

    /**
     * Defaults to true when the key has never been written.
     */
    public boolean isAutoUploadEnabled() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public void setEcpmUploaded(boolean alreadyUploadEcpm) {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), alreadyUploadEcpm);
        prefs.commit();
    }

    /**
     * Defaults to 0 when the key is absent.
     */
    public int getCounter() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public void setAttributionCount(int attributionCount) {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), attributionCount);
        prefs.commit();
    }

    public void setNewsModuleOpened(boolean openNewsModule) {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), openNewsModule);
        prefs.commit();
    }

    public boolean isNewsModuleOpen() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Defaults to true until setSwitch is called in this process; the value is never persisted.
     */
    public boolean isSwitchOn() {
        if (memoryCache.containsKey(switchKey)) {
            return (boolean) memoryCache.get(switchKey);
        } else {
            return true;
        }
    }

    public void setSwitch(boolean isSingular) {
        memoryCache.put(switchKey, isSingular);
    }

    /**
     * The value is committed before the event is posted, so a subscriber that reads isAdClosedFlag
     * sees the new value.
     */
    public void setAdClosed(boolean isCloseAd) {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isCloseAd);
        prefs.commit();
        // The sticky event goes out only after privacy is accepted, and later subscribers also
        // receive the last one; before acceptance the value is only stored.
        if (isPrivacyAccepted())
            EventBus.getDefault().postSticky(new AdCloseEvent(isCloseAd));
    }

    public boolean isAdClosedFlag() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setEcpm(String ecpm) {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
        prefs.commit();
    }

    // 查询是否接受过隐私协议
    public boolean isPrivacyAccepted() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setPrivacyAgreed(boolean agree) {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), agree);
        prefs.commit();
    }

    public boolean isAdBlockEnabled() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * The stored state decides what happens: an empty state records the current time and sets the
     * state to one fixed value; a state equal to a particular value is replaced by another; any
     * other state leaves the store untouched.
     */
    public void initFirstRun() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        String state = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(state)) {
            prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            prefs.commit();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
            prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            prefs.commit();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public String getCachedText() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public void setNaturalChannel(boolean isNaturalChannel) {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isNaturalChannel);
        prefs.commit();
    }

    public long getLastEventTime() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * The int is boxed to Integer inside memoryCache.
     */
    public void setBackAdInterval(int backAdInterval) {
        memoryCache.put(KEY_BACK_AD_INTERVAL, backAdInterval);
    }

    /**
     * Returns -1 when nothing has been set in this process, when the stored value is null, or when
     * it cannot be cast to int.
     */
    public int getBackAdInterval() {
        if (memoryCache.containsKey(KEY_BACK_AD_INTERVAL)) {
            Object value = memoryCache.get(KEY_BACK_AD_INTERVAL);
            if (null != value) {
                try {
                    return (int) value;
                } catch (Exception e) {
                    return -1;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Integer.parseInt is not guarded, so a non-numeric property throws NumberFormatException to
     * the caller. "30" gives 30, while "0" gives AdCacheKeys.DEFAULT_BACK_AD_INTERVAL.
     */
    public int getConfigInt() {
        String value = SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int parsed = Integer.parseInt(value);
        // 配置为 0 时使用默认值
        if (0 != parsed)
            return parsed;
        return AdCacheKeys.DEFAULT_BACK_AD_INTERVAL;
    }

    public void setProvince(String province) {
        // Unlike the launch-count methods, this dereferences getMmkv's result directly, so a null
        // instance raises NullPointerException; the other MMKV accessors below behave the same
        // way.
        KvStoreProvider.getInstance().getMmkv(MMKV_ID).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), province);
    }

    public String getProvince() {
        // decodeString returns null when the key has never been written.
        return KvStoreProvider.getInstance().getMmkv(MMKV_ID).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setCurrentCity(String currentCity) {
        KvStoreProvider.getInstance().getMmkv(MMKV_ID).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCity);
    }

    public String getCurrentCity() {
        return KvStoreProvider.getInstance().getMmkv(MMKV_ID).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setCity(String city) {
        KvStoreProvider.getInstance().getMmkv(MMKV_ID).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
    }

    public String getCityFromStore() {
        return KvStoreProvider.getInstance().getMmkv(MMKV_ID).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setLastDate(String date) {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), date);
        prefs.commit();
    }

    public long getAdPlacementTime() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public void setAdPlacementTime(long adPlacement) {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), adPlacement);
        prefs.commit();
    }

    public void setShowOnLaunch(boolean show) {
        KvStoreProvider.getInstance().getMmkv(MMKV_ID).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), show);
    }

    public boolean isShownOnLaunch() {
        // MMKV's getBoolean returns false when the key is absent.
        return KvStoreProvider.getInstance().getMmkv(MMKV_ID).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public String getCityName() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public void setDebugVersion(int debugPversion) {
        // Stored as its decimal string, so 3 is kept as "3".
        SharedPropertyStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(debugPversion));
    }

    public void setCityName(String cityName) {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
        // apply instead of commit, so the write is queued and the call returns at once.
        prefs.apply();
    }

    /**
     * Returns null, not an empty string, when the key is absent, so callers must check for null.
     */
    @Nullable
    public String getCachedString() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Checks only that the key exists; a stored false still counts as a record.
     */
    public boolean hasSwitchRecord() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isAdShowEnabled() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Order of precedence: a non-null override from the ad provider wins. Otherwise the answer is
     * false until privacy is accepted, and after that it is the stored boolean, which defaults to
     * true.
     */
    public boolean isAdAllowed() {
        // 组件提供的值优先
        Boolean override = ComponentManager.Companion.getInstance().getAdProvider().getAdSwitchOverride();
        if (null != override) {
            return override;
        } else {
            if (isPrivacyAccepted()) {
                PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
                boolean allowed = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + allowed;
                return allowed;
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
    }

    public boolean needsLocationRefresh() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        String savedDate = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String today = DateFormatter.formatDate(new Date());
        // True when either date string is empty or the gap exceeds 55 days; a gap of 56 gives true
        // and a gap of exactly 55 gives false.
        return TextUtils.isEmpty(savedDate) || TextUtils.isEmpty(today) || DateFormatter.daysBetween(today, savedDate) > 55;
    }

    /**
     * Returns false only when the stored state equals one particular value; any other state, an
     * empty one included, gives true.
     */
    public boolean isLocationSet() {
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        String state = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
    }

    /**
     * Moves the last event time forward one calendar day in the default time zone, then compares
     * its formatted string with today's. With nothing stored the time is 0, the epoch, so the day
     * after it never matches the present date.
     */
    public boolean isLastEventYesterday() {
        String today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(getLastEventTime()));
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        long nextDayMillis = calendar.getTimeInMillis();
        String nextDay = TimeUtils.millis2String(nextDayMillis, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The null checks guard against TimeUtils returning null for either formatted string.
        return today != null && nextDay != null && today.equals(nextDay);
    }

    /**
     * Compares both times at the precision of the decoded format pattern.
     */
    public boolean isLastEventToday() {
        String today = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String lastDay = TimeUtils.millis2String(getLastEventTime(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return today != null && lastDay != null && today.equals(lastDay);
    }

    // ---- members read by net ----
    /** The flag enableFlag() sets, read from the same preferences. */
    public boolean isFlagSet() {
        // Defaults to false when the key has never been written.
        PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
}

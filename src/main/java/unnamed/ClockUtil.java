/*
 * Persists app settings and counters in MMKV key-value stores from KvStoreProvider, with one
 * static getter and setter per key. Plain strings go to the store selected by TYPE_NORMAL. Flags,
 * counters, timestamps and JSON-serialized ClickLimitCacheBean and AppStartCacheBean records go to
 * the store selected by LOG_TAG. Every accessor fetches its store on each call and returns a fixed
 * fallback, or does nothing, when the provider yields null, so callers never handle a missing
 * store. recordAppStart, incrementInt6, incrementInt7 and refresh are built on top of these plain
 * accessors.
 */
package unnamed;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.step.clicklimit.ClickLimitCacheBean;
import com.tencent.mmkv.MMKV;

/**
 * 通用常用缓存
 *
 */
public class ClockUtil {

    /**
     * Passed to KvStoreProvider.getMmkv as a store identifier, not used for logging. It selects
     * the store that holds the boolean flags, int counters, long values and JSON beans.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Store identifier for every plain string entry and for the 1/0-encoded flag under KEY_56.
     */
    private static final String TYPE_NORMAL = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used as an entry key inside the LOG_TAG store, read by getInt3 and written by putInt3,
     * rather than as a store identifier.
     */
    private static final String TYPE_PRELOAD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sceneId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key in the LOG_TAG store under which putBean5 writes, and getBean5 reads, the JSON form of
     * the AppStartCacheBean.
     */
    private static final String lastRefreshTime = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key of the int counter read by getInt6 and bumped by incrementInt6.
     */
    private static final String startTime = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key of the int counter read by getInt7 and bumped by incrementInt7.
     */
    private static final String loading = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key of the flag read by getBoolean8 and written by putBoolean8.
     */
    private static final String resultReady = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * KEY_9 through KEY_61 are entry keys. The numeric suffix matches the suffix of the accessors
     * that use the key, and those accessors decide which of the two stores the key lives in.
     */
    private static final String KEY_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_42 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_43 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_44 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_45 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_47 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_48 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_49 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_50 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_51 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_52 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_53 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_54 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_55 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_56 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_57 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_58 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_59 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_60 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_61 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds only static members, so instances are never created.
     */
    private ClockUtil() {
    }


    /**
     * Returns the string under KEY_26 in the TYPE_NORMAL store, or "" when the store is
     * unavailable or the key was never written. The other getStringNN methods work the same way
     * with their own key, so "" is the single answer for both missing cases.
     */
    public static String getString26() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_26, "");
    }

    public static String getString33() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_33, "");
    }

    /**
     * Writes under KEY_30 in the TYPE_NORMAL store; getString30 reads it back. When the store is
     * unavailable the write is dropped without any signal. Every putStringNN setter follows this
     * same pattern with its matching key.
     */
    public static void putString30(String str) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_30, str);
    }

    public static void putString44(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_44, ad);
    }

    public static void putString43(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_43, ad);
    }

    public static void putString29(String str) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_29, str);
    }

    public static String getString18() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_18, "");
    }

    public static String getString31() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_31, "");
    }

    public static String getString13() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_13, "");
    }


    /**
     * Reads the JSON record under KEY_53 and rebuilds it as a ClickLimitCacheBean. Yields null
     * when the store is unavailable, the key is unset, or the text cannot be parsed; putBean53 is
     * the matching writer.
     */
    public static ClickLimitCacheBean getBean53() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return null;
        try {
            // With no default argument, decodeString returns null for a missing key. fastjson's
            // parseObject returns null for null text, so an unset entry comes back as null without
            // entering the catch.
            String mapJsonStr = mmkv.decodeString(KEY_53);
            return JSON.parseObject(mapJsonStr, ClickLimitCacheBean.class);
        } catch (Exception ex) {
            // Malformed JSON ends up here. The trace is printed and control falls through to
            // return null, the same result a caller gets for a missing entry.
            ex.printStackTrace();
        }

        return null;
    }


    /**
     * KEY_9 is only ever written true, by markTrue9, so this reads false until that call and true
     * afterwards. It also reads false whenever the store is unavailable.
     */
    public static boolean getBoolean9() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return false;
        return mmkv.decodeBool(KEY_9, false);
    }

    /**
     * The fallback depends on why no value exists: an unavailable store gives true, while an unset
     * key in an available store gives false. putBoolean50 is the only writer.
     */
    public static boolean getBoolean50() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return true;
        return mmkv.decodeBool(KEY_50, false);
    }

    public static String getString45() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_45, "");
    }

    public static void putString20(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_20, ad);
    }


    /**
     * Serializes the bean with fastjson under KEY_52 for getBean52. Serialization errors are
     * caught and printed, so a failed write leaves the previous entry in place.
     */
    public static void putBean52(ClickLimitCacheBean totalPayWay) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        try {
            mmkv.encode(KEY_52, JSON.toJSONString(totalPayWay));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String getString29() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_29, "");
    }

    /**
     * Loads the ClickLimitCacheBean under KEY_55, the record shared by putBean55 and refresh. Null
     * covers three cases: an unavailable store, an unset key, or unparsable JSON.
     */
    public static ClickLimitCacheBean getBean55() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        try {
            String mapJsonStr = mmkv.decodeString(KEY_55);
            ClickLimitCacheBean limitCacheBean = JSON.parseObject(mapJsonStr, ClickLimitCacheBean.class);
            if (limitCacheBean != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String ssss = StringDecoder.decode(new byte[]{}, new byte[]{}) + limitCacheBean;
            }
            // May still be null here when the key was unset, because parseObject turns null text
            // into null.
            return limitCacheBean;
        } catch (Exception ex) {
            ex.printStackTrace();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String ssss = StringDecoder.decode(new byte[]{}, new byte[]{}) + ex;
        }

        return null;
    }


    public static String getString46() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_46, "");
    }

    /**
     * Reads through MMKV's SharedPreferences-style getInt. MMKV backs that with the same int
     * storage that encode writes, so this sees the values incrementInt6 stores. Returns 0 when the
     * store is unavailable or the counter is unset.
     */
    public static int getInt6() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return 0;
        return mmkv.getInt(startTime, 0);
    }


    /**
     * Long value under KEY_61 written by putLong61. It is 0 both when the store is unavailable and
     * when nothing was written, so callers cannot tell those apart.
     */
    public static long getLong61() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return 0L;
        return mmkv.decodeLong(KEY_61, 0);
    }

    /**
     * The only writer of the AppStartCacheBean entry, called solely by recordAppStart. Unlike the
     * ClickLimitCacheBean writers it has no try block, so a serialization exception reaches
     * recordAppStart's caller.
     */
    private static void putBean5(AppStartCacheBean cacheBean) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        String data = JSON.toJSONString(cacheBean);
        mmkv.encode(lastRefreshTime, data);
    }

    public static String getString15() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_15, "");
    }

    public static void putString13(String string) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_13, string);
    }

    public static void putString21(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_21, ad);
    }

    /**
     * Stores the long under KEY_60 for getLong60, which falls back to 0 in both missing cases.
     */
    public static void putLong60(long value) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        mmkv.encode(KEY_60, value);
    }

    public static void putString35(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_35, ad);
    }

    public static void putString36(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_36, ad);
    }

    public static String getString14() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_14, "");
    }



    public static void putString16(String string) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_16, string);
    }

    public static void putString42(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_42, ad);
    }

    public static String getString32() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_32, "");
    }


    public static String getString42() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_42, "");
    }

    public static void putString32(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_32, ad);
    }

    public static void putLong61(long value) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        mmkv.encode(KEY_61, value);
    }

    /**
     * 标记true
     */
    public static void markTrue11() {
        // Once set, KEY_11 stays true through this class: nothing here writes false to it, and
        // getBoolean11 reads it with false as the default.
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        mmkv.encode(KEY_11, true);
    }


    public static long getLong60() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return 0;
        return mmkv.decodeLong(KEY_60, 0);
    }


    /**
     * Reads the flag that putBoolean8 sets through SharedPreferences-style access. Returns false
     * when the store is unavailable or the flag was never written.
     */
    public static boolean getBoolean8() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv != null) {
            boolean hsaIt = mmkv.getBoolean(resultReady, false);
            return hsaIt;
        }
        return false;
    }


    /**
     * Adds one to the counter under loading. For example, a stored 4 becomes 5 and an unset
     * counter becomes 1. At Integer.MAX_VALUE the Java int addition wraps to Integer.MIN_VALUE.
     */
    public static void incrementInt7() {
        int num = getInt7();
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        // The store is fetched a second time after getInt7 has read it. If the store is
        // unavailable, getInt7 has already returned 0 and no write happens.
        if (mmkv != null) mmkv.encode(loading, num + 1);
    }

    /**
     * The fallback is 20, both when the store is unavailable and when putInt3 never ran. For
     * example, after putInt3(5) this returns 5; on a fresh install it returns 20.
     */
    public static int getInt3() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return 20;
        return mmkv.decodeInt(TYPE_PRELOAD, 20);
    }

    /**
     * Writes the bean's fastjson text under KEY_55, the entry getBean55 reads and refresh starts
     * from. Exceptions from serialization are printed and the old entry is kept.
     */
    public static void putBean55(ClickLimitCacheBean totalPayWay) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        try {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String ssss = StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(totalPayWay);
            mmkv.encode(KEY_55, JSON.toJSONString(totalPayWay));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static void putString40(String string) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_40, string);
    }

    public static void putLong58(long time) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        mmkv.encode(KEY_58, time);
    }

    public static String getString30() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_30, "");
    }

    /**
     * Matching writer for getBean53; a serialization failure is printed and leaves the stored JSON
     * unchanged.
     */
    public static void putBean53(ClickLimitCacheBean totalPayWay) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;

        try {
            mmkv.encode(KEY_53, JSON.toJSONString(totalPayWay));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same read pattern as getBean53 but under KEY_54. Null covers an unavailable store, an unset
     * key and parse failure alike.
     */
    public static ClickLimitCacheBean getBean54() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return null;
        try {
            String mapJsonStr = mmkv.decodeString(KEY_54);
            return JSON.parseObject(mapJsonStr, ClickLimitCacheBean.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 标记true
     */
    public static void markTrue9() {
        // Sets KEY_9 to true. No method in this class resets it, so getBoolean9 stays true
        // afterwards.
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        mmkv.encode(KEY_9, true);
    }

    public static void putString24(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_24, ad);
    }

    public static void putString12(String string) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_12, string);
    }

    public static String getString40() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_40, "");
    }


    public static void putString18(String string) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_18, string);
    }


    public static String getString34() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_34, "");
    }

    public static void putString27(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_27, ad);
    }

    /**
     * Matching writer for getBean54; exceptions are printed and swallowed.
     */
    public static void putBean54(ClickLimitCacheBean totalPayWay) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        try {
            mmkv.encode(KEY_54, JSON.toJSONString(totalPayWay));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Read-then-write increment of the counter under startTime: a stored 0 or unset counter
     * becomes 1, and 9 becomes 10. Nothing is written when the store is unavailable.
     */
    public static void incrementInt6() {
        int num = getInt6();
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv != null) mmkv.encode(startTime, num + 1);
    }

    public static void putString33(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_33, ad);
    }

    /**
     * 标记true
     */
    public static void markTrue10() {
        // Sets KEY_10 true; getBoolean10 is the reader, and no method here writes false.
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        mmkv.encode(KEY_10, true);
    }

    public static void putString45(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_45, ad);
    }

    /**
     * Writes the flag under KEY_48. getBoolean48 reads it, and that reader returns true rather
     * than false when the store is unavailable.
     */
    public static void putBoolean48(boolean isShow) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;

        mmkv.encode(KEY_48, isShow);
    }

    /**
     * Reads KEY_59, which only markTrue59 writes. The result is false until that call, and also
     * false whenever the store is unavailable.
     */
    public static boolean getBoolean59() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return false;
        return mmkv.decodeBool(KEY_59, false);
    }

    public static String getString21() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_21, "");
    }

    /**
     * 以1/0保存布尔值
     */
    public static void putBooleanAsInt56(boolean bool) {
        // Encodes the flag as int 1 or 0 instead of a boolean so that getNullableBoolean56 can
        // separate "never set", read back as the -1 default, from an explicit false.
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        if (bool) {
            mmkv.encode(KEY_56, 1);
        } else {
            mmkv.encode(KEY_56, 0);
        }
    }

    public static String getString37() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_37, "");
    }

    /**
     * False until markTrue10 runs, and false whenever the store is unavailable.
     */
    public static boolean getBoolean10() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return false;
        return mmkv.decodeBool(KEY_10, false);
    }


    public static String getString44() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_44, "");
    }

    public static String getString22() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_22, "");
    }

    public static void putString23(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_23, ad);
    }

    /**
     * Rebuilds the app-start record that recordAppStart maintains. Returns null when the store is
     * unavailable, the entry is missing or empty, or the JSON cannot be parsed.
     */
    public static AppStartCacheBean getBean5() {
        AppStartCacheBean cacheBean = null;
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return cacheBean;
        try {
            String diskCache = mmkv.decodeString(lastRefreshTime, "");
            // The "" default for a missing entry is screened out here, so parseObject runs only on
            // stored text.
            if (!TextUtils.isEmpty(diskCache)) {
                cacheBean = JSON.parseObject(diskCache, AppStartCacheBean.class);
            }
        } catch (Exception e) {

        }

        return cacheBean;
    }


    public static String getString43() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_43, "");
    }

    public static void putString28(String string) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_28, string);
    }

    public static String getString41() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_41, "");
    }

    public static void putString39(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_39, ad);
    }

    public static String getString19() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_19, "");
    }


    /**
     * Overrides the value getInt3 returns in place of its default of 20.
     */
    public static void putInt3(int value) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        mmkv.encode(TYPE_PRELOAD, value);
    }

    /**
     * Reads the flag that putBoolean57 writes; false when either the store or the key is missing.
     */
    public static boolean getBoolean57() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return false;
        return mmkv.decodeBool(KEY_57, false);
    }

    public static void putString34(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_34, ad);
    }


    public static String getString24() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_24, "");
    }

    /**
     * Returns true when the store is unavailable but false when KEY_51 is unset. markTrue51 is the
     * only writer, and it only ever stores true.
     */
    public static boolean getBoolean51() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return true;
        return mmkv.decodeBool(KEY_51, false);
    }

    public static String getString27() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_27, "");
    }

    public static void putString22(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_22, ad);
    }

    /**
     * Writes KEY_49. Its reader getBoolean49 falls back to true only when the store itself is
     * unavailable.
     */
    public static void putBoolean49(boolean isShow) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;

        mmkv.encode(KEY_49, isShow);
    }

    public static void putString37(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_37, ad);
    }

    /**
     * Same read pattern as getBean53, for the entry putBean52 writes under KEY_52.
     */
    public static ClickLimitCacheBean getBean52() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return null;
        try {
            String mapJsonStr = mmkv.decodeString(KEY_52);
            return JSON.parseObject(mapJsonStr, ClickLimitCacheBean.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }


    public static void putString19(String string) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_19, string);
    }

    public static String getString35() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_35, "");
    }

    public static void putString38(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_38, ad);
    }


    /**
     * Reads the flag markTrue11 sets; false before that call or when the store is unavailable.
     */
    public static boolean getBoolean11() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return false;
        return mmkv.decodeBool(KEY_11, false);
    }


    /**
     * 标记true
     */
    public static void markTrue51() {
        // Sets KEY_51 true. After this, getBoolean51 returns true whether or not the store is
        // later reachable.
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        mmkv.encode(KEY_51, true);
    }

    public static void putString41(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_41, ad);
    }


    public static String getString47() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_47, "");
    }

    public static String getString25() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_25, "");
    }


    public static String getString39() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_39, "");
    }

    public static String getString28() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_28, "");
    }


    /**
     * Long under KEY_58 written by putLong58; 0 when absent or when the store is unavailable.
     */
    public static long getLong58() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return 0;
        return mmkv.decodeLong(KEY_58, 0);
    }




    public static String getString20() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_20, "");
    }


    /**
     * Stores the flag under resultReady for getBoolean8. When the store is unavailable the value
     * is dropped.
     */
    public static void putBoolean8(boolean addViewFlag) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv != null) {
            mmkv.encode(resultReady, addViewFlag);
        }
    }


    public static void putString15(String string) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_15, string);
    }

    /**
     * 标记true
     */
    public static void markTrue59() {
        // Sets KEY_59 true for getBoolean59. No method in this class writes false to that key.
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        mmkv.encode(KEY_59, true);
    }


    public static void putString25(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_25, ad);
    }

    public static String getString36() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_36, "");
    }

    public static String getString16() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_16, "");
    }

    /**
     * Asymmetric fallback: an unavailable store gives true, an unset key gives false, and
     * otherwise it returns what putBoolean49 stored.
     */
    public static boolean getBoolean49() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return true;
        return mmkv.decodeBool(KEY_49, false);
    }


    public static void putString14(String string) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_14, string);
    }

    public static String getString38() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_38, "");
    }

    public static void putString17(String string) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_17, string);
    }

    public static void putString46(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_46, ad);
    }

    /**
     * Reads what putBoolean48 stored. An unset key gives false, while an unavailable store gives
     * true.
     */
    public static boolean getBoolean48() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return true;
        return mmkv.decodeBool(KEY_48, false);
    }

    /**
     * Writes KEY_50, read by getBoolean50.
     */
    public static void putBoolean50(boolean isShow) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;

        mmkv.encode(KEY_50, isShow);
    }

    /**
     * Writes KEY_57, read by getBoolean57 with false as its fallback.
     */
    public static void putBoolean57(boolean show) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return;
        mmkv.encode(KEY_57, show);
    }

    public static String getString12() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_12, "");
    }

    public static void putString47(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_47, ad);
    }

    /**
     * 读取以1/0保存的布尔值，未设置时返回null
     */
    public static Boolean getNullableBoolean56() {
        // Decodes the tri-state written by putBooleanAsInt56. A stored 1 gives TRUE and a stored 0
        // gives FALSE. The -1 default for an unset key, or any other stored int such as 7, gives
        // null. An unavailable store also gives null.
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return null;
        // -1 marks an unset key, since putBooleanAsInt56 only ever writes 1 or 0.
        int bool = mmkv.decodeInt(KEY_56, -1);
        if (bool == 1) {
            return true;
        }else if (bool == 0) {
            return false;
        }
        return null;
    }

    public static String getString23() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_23, "");
    }

    public static void putString31(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_31, ad);
    }

    public static void putString26(String ad) {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return;
        mmkv.encode(KEY_26, ad);
    }

    /**
     * 更新当日次数、累计次数及最后时间
     */
    public static void recordAppStart() {
        // Starts from the persisted record, or from a new bean when getBean5 returns null because
        // the store is unavailable, the entry is missing or the stored JSON is unreadable.
        AppStartCacheBean cacheBean = getBean5();
        if (cacheBean == null) {
            cacheBean = new AppStartCacheBean();
        }

        int todayCount = cacheBean.dailyCount;
        int totalCount = cacheBean.totalCount;
        // DateUtils.isToday compares the saved millisecond timestamp against the current local
        // calendar day. For example, saved {dailyCount 3, totalCount 10, lastTime earlier today}
        // becomes {4, 11, now}; if lastTime was yesterday it becomes {1, 11, now}.
        if (DateUtils.isToday(cacheBean.lastTime)) {
            todayCount = todayCount + 1;
        } else {
            todayCount = 1;
        }

        cacheBean.dailyCount = todayCount;
        // totalCount grows by one on every call, with no daily reset. Past Integer.MAX_VALUE the
        // int addition wraps to a negative value.
        cacheBean.totalCount = totalCount + 1;
        // The timestamp written here is what the next call's isToday check compares against, so
        // the daily count resets on the first call of a new day.
        cacheBean.lastTime = System.currentTimeMillis();
        // The write is dropped when the store is unavailable. Because getBean5 also returns null
        // in that case, each call then only updates a throwaway fresh bean.
        putBean5(cacheBean);
    }


    public static String getString17() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(TYPE_NORMAL);
        if (mmkv == null) return "";
        return mmkv.decodeString(KEY_17, "");
    }

    /**
     * Reads the counter that incrementInt7 bumps; 0 when the store is unavailable or the counter
     * is unset.
     */
    public static int getInt7() {
        MMKV mmkv = KvStoreProvider.getInstance().getMmkv(LOG_TAG);
        if (mmkv == null) return 0;
        return mmkv.getInt(loading, 0);
    }

    // ---- members read by widgets ----

    /**
     * 组件红包点击：计入点击限制（最近/每日次数），达到上限时锁定并刷新组件
     */
    public static void refresh() {
        // Starts from the KEY_55 record. Whether the store is unavailable, the key is unset or the
        // JSON is unreadable, processing continues with a fresh ClickLimitCacheBean.
        ClickLimitCacheBean bean = getBean55();
        if (bean == null) {
            bean = new ClickLimitCacheBean();
        }
        // The click-limit effect of this call is whatever ClickLimitCacheBean.addClickCount does
        // with the count of 1 on this bean instance.
        bean.addClickCount(1);
    }
}

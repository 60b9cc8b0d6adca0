// Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV): its AAR loads native code that cannot run here.
// A small working key-value store on SharedPreferences with the members the project calls.
// Each call opens the store of the running application, so a new application (each Robolectric test) starts empty.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;
    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /**
     * Values live in a SharedPreferences file named "mmkv_" plus the id (for example
     * "mmkv_mmkv.default"), not in MMKV's own files under the root that initialize() returns.
     */
    private SharedPreferences prefs() {
        return context().getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * MMKV throws until initialize() has been called; this stub falls back on the running
     * application and throws only when neither one is there.
     */
    private static Context context() {
        Context app = android.app.ActivityThread.currentApplication();
        if (app != null) {
            appContext = app;
        }
        if (appContext == null) {
            throw new IllegalStateException("MMKV not initialized");
        }
        return appContext;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(mmapID);
    }

    /**
     * The mode is ignored here, so MULTI_PROCESS_MODE gives the same store, while MMKV uses it to
     * share a file safely between processes.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID);
    }

    public boolean encode(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); return true; }
    public boolean encode(String key, int value) { prefs().edit().putInt(key, value).apply(); return true; }
    public boolean encode(String key, long value) { prefs().edit().putLong(key, value).apply(); return true; }
    public boolean encode(String key, float value) { prefs().edit().putFloat(key, value).apply(); return true; }
    public boolean encode(String key, double value) { prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).apply(); return true; }
    public boolean encode(String key, String value) { prefs().edit().putString(key, value).apply(); return true; }
    public boolean encode(String key, Set<String> value) { prefs().edit().putStringSet(key, value).apply(); return true; }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) { try { return prefs().getBoolean(key, defaultValue); } catch (ClassCastException e) { return defaultValue; } }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) { try { return prefs().getInt(key, defaultValue); } catch (ClassCastException e) { return defaultValue; } }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) { try { return prefs().getLong(key, defaultValue); } catch (ClassCastException e) { return defaultValue; } }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float defaultValue) { try { return prefs().getFloat(key, defaultValue); } catch (ClassCastException e) { return defaultValue; } }
    public double decodeDouble(String key) { return decodeDouble(key, 0d); }
    public double decodeDouble(String key, double defaultValue) { return prefs().contains(key) ? Double.longBitsToDouble(decodeLong(key, 0L)) : defaultValue; }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) { try { return prefs().getString(key, defaultValue); } catch (ClassCastException e) { return defaultValue; } }
    public Set<String> decodeStringSet(String key) { return prefs().getStringSet(key, null); }

    public boolean containsKey(String key) { return prefs().contains(key); }
    public String[] allKeys() { return prefs().getAll().keySet().toArray(new String[0]); }
    public long count() { return prefs().getAll().size(); }
    public void removeValueForKey(String key) { prefs().edit().remove(key).apply(); }
    public void removeValuesForKeys(String[] keys) { Editor e = prefs().edit(); for (String k : keys) e.remove(k); e.apply(); }
    public void clearAll() { prefs().edit().clear().apply(); }
    /**
     * Both are empty here, whereas MMKV flushes its file to disk (sync waits for this, async does
     * not).
     */
    public void sync() { }
    public void async() { }

    // SharedPreferences
    @Override public Map<String, ?> getAll() { return prefs().getAll(); }
    @Override public String getString(String key, String defValue) { return decodeString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs().getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    @Override public boolean contains(String key) { return prefs().contains(key); }
    @Override public Editor edit() { return this; }
    /**
     * Listeners are forwarded to SharedPreferences and do fire, unlike MMKV, which throws
     * UnsupportedOperationException here.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs().registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs().unregisterOnSharedPreferenceChangeListener(listener); }

    // SharedPreferences.Editor: writes go through at once
    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { removeValueForKey(key); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    /**
     * Returns true without flushing anything, whereas MMKV's commit() and apply() sync its file to
     * disk.
     */
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}

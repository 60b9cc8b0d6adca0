/*
 * Wraps one of three fixed private SharedPreferences files behind typed getters and chainable
 * setters. Each open method makes a new wrapper, and getInstance opens the first file. Writes
 * collect in one lazily created editor per wrapper and reach the file only when commit, apply or
 * commitAsync runs, so another wrapper cannot see them before then.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装：写入先进入编辑器，由 commit()/apply()/commitAsync() 提交。
 */
public class PrefsHelper {
    private static final String FIRST = "prefs_first";
    private static final String SECOND = "prefs_second";
    private static final String THIRD = "prefs_third";

    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private PrefsHelper(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PrefsHelper getInstance(Context context) {
        return openFirst(context);
    }

    public static PrefsHelper openFirst(Context context) {
        return new PrefsHelper(context, FIRST);
    }

    public static PrefsHelper openSecond(Context context) {
        return new PrefsHelper(context, SECOND);
    }

    public static PrefsHelper openThird(Context context) {
        return new PrefsHelper(context, THIRD);
    }

    /** 预先加载偏好文件 */
    public static void warmUp() {
        Context context = AppUtils.getApplication();
        if (context != null) {
            // contains waits until the file has been read from disk, so later reads of the same
            // file do not block; the key checked does not matter for that.
            openFirst(context).contains(FIRST);
            openSecond(context).contains(SECOND);
            openThird(context).contains(THIRD);
        }
    }

    /**
     * Created on the first put and reused afterwards, so every put on this wrapper joins the same
     * pending batch.
     */
    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public PrefsHelper putString(String key, String value) {
        editor().putString(key, value);
        return this;
    }

    public PrefsHelper putBoolean(String key, boolean value) {
        editor().putBoolean(key, value);
        return this;
    }

    public PrefsHelper putInt(String key, int value) {
        editor().putInt(key, value);
        return this;
    }

    public PrefsHelper putLong(String key, long value) {
        editor().putLong(key, value);
        return this;
    }

    public boolean commit() {
        // With no put made yet there is nothing to write, so true is returned without touching the
        // file.
        return editor == null || editor.commit();
    }

    public void apply() {
        if (editor != null) {
            editor.apply();
        }
    }

    /**
     * Same as apply: the write is queued in the background and no result is reported.
     */
    public void commitAsync() {
        apply();
    }
}

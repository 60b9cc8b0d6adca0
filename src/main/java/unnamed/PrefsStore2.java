package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 共享参数存储类
 * 封装SharedPreferences，提供统一的偏好设置存取接口
 */
public class PrefsStore2 {
    private SharedPreferences prefs;

    /**
     * 构造函数
     * @param context 上下文
     * @param name Preferences文件名称
     */
    public PrefsStore2(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 删除指定key的偏好设置
     * @param key 键
     * @return true-删除成功，false-删除失败
     */
    public boolean removeKey(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        return editor.commit();
    }

    /**
     * 保存long类型数据
     * @param key 键
     * @param value 长整型值
     */
    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * 获取字符串类型值
     * @param key 键
     * @return 字符串值，默认为空字符串
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * 获取布尔类型值
     * @param key 键
     * @return 布尔值，默认为false
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * 获取整型值
     * @param key 键
     * @return 整型值，默认为0
     */
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * 获取布尔类型值，可指定默认值
     * @param key 键
     * @param defaultValue 默认值
     * @return 布尔值
     */
    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 保存float类型数据
     * @param key 键
     * @param value 浮点型值
     */
    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * 保存布尔类型数据
     * @param key 键
     * @param value 布尔值
     */
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 获取long类型值
     * @param key 键
     * @return 长整型值，默认为0
     */
    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    /**
     * 获取float类型值
     * @param key 键
     * @return 浮点型值，默认为0
     */
    public float getFloat(String key) {
        return prefs.getFloat(key, 0F);
    }

    /**
     * 保存字符串类型数据
     * @param key 键
     * @param value 字符串值
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 检查是否包含指定的key
     * @param key 键
     * @return true-包含，false-不包含
     */
    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    /**
     * 保存整型数据
     * @param key 键
     * @param value 整型值
     */
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }
}

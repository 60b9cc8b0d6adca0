/*
 * Reads a system property by calling SystemProperties.get through reflection. Any failure,
 * including a missing class or method, yields null, and getProp makes the same call.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * 读取系统属性（android.os.SystemProperties）
 */
public class RomProperties {

    public String getProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? null : value.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public String getProp(String key) {
        return getProperty(key);
    }
}

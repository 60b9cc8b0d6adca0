/*
 * Reaches an SDK only through reflection. Each method loads a class by a decoded name, looks up a
 * decoded method and makes it accessible. It then invokes that method either statically or on an
 * instance obtained from a static accessor or a constructor. Every exception is caught and
 * printed, so callers get -1, null or nothing instead of an exception.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Method;

/**
 * 反射桥接辅助类
 */
public class SdkBridge {

    /**
     * 获取sdk版本号
     */
    public static int getSdkVersion() {
        // The version arrives as a string from invokeStringMethod. A null result gives -1, and a
        // non-numeric string makes parseInt throw, which the catch also turns into -1.
        try {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            String fallback = StringDecoder.decode(new byte[]{}, new byte[]{});
            String version = invokeStringMethod(key, fallback);
            if (version != null) {
                return Integer.parseInt(version);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 通过反射取得实例，并调用其返回字符串的方法
     * @param key 第一个参数
     * @param fallback 第二个参数
     * @return 调用结果，失败时为null
     */
    private static String invokeStringMethod(String key, String fallback) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Invoked with a null receiver, so this no-argument method must be static; its result
            // is the instance the two-string method is then called on.
            Object sdk = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            method.setAccessible(true);
            // The cast assumes a String result; a ClassCastException is caught below and yields
            // null.
            return (String) method.invoke(sdk, key, fallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取日志配置
     */
    public static LogConfigE[] getSdkConfigs() {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            return (LogConfigE[]) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取sdk信息
     */
    public static String getSdkInfo() {
        // Passes null as the second argument; any reflection failure inside yields null.
        return invokeStringMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * 初始化Activity
     * @param activity 目标Activity
     */
    public static void initActivity(Activity activity) {
        try {
            Class<?> classByName = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The class needs a constructor taking exactly one Activity, and the no-argument
            // method is then called on that new instance.
            Object obj = classByName.getDeclaredConstructor(Activity.class).newInstance(activity);
            Method method = classByName.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            method.invoke(obj, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化应用
     * @param application 应用实例
     */
    public static void initApplication(Application application) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            // The null receiver requires a static method, and its result becomes the receiver for
            // the Application-taking method.
            Object sdk = method.invoke(null);
            Method method2 = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Application.class);
            method2.setAccessible(true);
            method2.invoke(sdk, application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

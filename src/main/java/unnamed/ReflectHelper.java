/*
 * Invokes a no-argument method by name, searching the object's class and then each superclass for
 * a declared method of any visibility. The most derived match wins, and a null target gives null.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * 反射调用对象上的无参方法（含父类中声明的非公开方法）
 */
public class ReflectHelper {

    public static Object invoke(String methodName, Object target) throws Throwable {
        if (target == null) {
            return null;
        }
        Class<?> clazz = target.getClass();
        while (clazz != null) {
            try {
                Method method = clazz.getDeclaredMethod(methodName);
                method.setAccessible(true);
                return method.invoke(target);
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchMethodException(methodName);
    }
}

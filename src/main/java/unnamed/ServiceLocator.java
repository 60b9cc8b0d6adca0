/*
 * Maps a class's canonical name either to a ready instance or to an implementation class. For a
 * bound class, get builds one instance through its no-argument constructor and then caches it. All
 * access to the two maps goes through the class lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 按接口名登记实现类（ClassNameMapper），取用时创建并缓存实例。
 */
public class ServiceLocator {
    private static final Map<String, Class<?>> bindings = new HashMap<>();
    private static final Map<String, Object> instances = new HashMap<>();

    public static synchronized void bind(String name, Class<?> implClass) {
        bindings.put(name, implClass);
        // Rebinding drops any cached instance, so the next get builds the new class.
        instances.remove(name);
    }

    public static synchronized void register(Class<?> type, Object service) {
        // Uses the same canonical-name key that get uses. A registered instance is returned before
        // any binding is looked at.
        instances.put(type.getCanonicalName(), service);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> type) {
        String name = type.getCanonicalName();
        Object service = instances.get(name);
        if (service == null) {
            Class<?> implClass = bindings.get(name);
            if (implClass == null) {
                return null;
            }
            try {
                service = implClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                return null;
            }
            instances.put(name, service);
        }
        return (T) service;
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }
}

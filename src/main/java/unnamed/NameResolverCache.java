/*
 * Memoizes name resolution in a shared concurrent map, calling the resolver only for names not yet
 * stored. Null results are never stored, so those names are resolved again on every call. Two
 * threads missing the same name can both resolve it; the later put replaces the earlier value.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NameResolverCache {
    public static final NameResolver resolver = new NameResolver();
    public static final Map<String, String> cache = new ConcurrentHashMap<>();

    public static String resolve(String name) {
        Map<String, String> map = NameResolverCache.cache;
        String cached = map.get(name);
        if (cached != null) {
            return cached;
        }
        String resolved = resolver.resolve(name);
        // ConcurrentHashMap rejects null values, so only non-null results can be stored.
        if (resolved != null) {
            map.put(name, resolved);
        }
        return resolved;
    }
}

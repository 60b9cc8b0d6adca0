/*
 * Converts keys to JSONObject values through a BoundedCache of size 10, passing a
 * JsonReflectionExtractor as the loader.
 */
package unnamed;

import org.json.JSONObject;

public class JsonObjectCache implements Converter {

    private final CacheBase<JSONObject> cache = new BoundedCache(10);

    private final Equivalence<JSONObject> loader = new JsonReflectionExtractor();

    // 通过缓存获取key对应的json对象
    @Override
    public Object apply(Object key) {
        return cache.get(key, loader);
    }

}

/*
 * Finds a JSONObject in an object graph through an ObjectSearcher limited to a maximum depth.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 限定搜索深度的 JSONObject 查找：交给 ObjectSearcher 在对象图中搜索。
 */
public class BoundedCache implements CacheBase<JSONObject> {
    private final ObjectSearcher searcher;

    public BoundedCache(int maxDepth) {
        this.searcher = new ObjectSearcher(maxDepth);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JSONObject find(Object root, Equivalence<JSONObject> equivalence) {
        Object found = searcher.find(root, (Equivalence) equivalence);
        // Whatever the equivalence matches, a result that is not a JSONObject comes back as null.
        return found instanceof JSONObject ? (JSONObject) found : null;
    }
}

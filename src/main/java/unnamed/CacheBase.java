/*
 * Lookup of a typed value in an object graph; get only calls find.
 */
package unnamed;

/**
 * 在对象图中查找某类值（由 Equivalence 判定与取值），实现可按类缓存找到的路径。
 */
public interface CacheBase<T> {
    T find(Object root, Equivalence<T> equivalence);

    default T get(Object root, Equivalence<T> equivalence) {
        return find(root, equivalence);
    }
}

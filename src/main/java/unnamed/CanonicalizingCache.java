/*
 * Answers each apply call by asking a five-entry ObjectSearcher to find the input with an
 * IdentityEquivalence, and returns whatever it yields.
 */
package unnamed;

public class CanonicalizingCache implements Converter {
    private static final int CACHE_SIZE = 5;
    private final CacheBase<Object> cache = new ObjectSearcher(CACHE_SIZE);
    private final Equivalence<Object> equivalence = new IdentityEquivalence();

    @Override
    public Object apply(Object o) {
        return cache.find(o, equivalence);
    }
}

package unnamed;

/**
 * An Equivalence that excludes no class and takes each object itself as the value.
 */
public class IdentityEquivalence implements Equivalence<Object> {
    @Override
    public boolean isExcluded(Class<?> cls) {
        return false;
    }

    @Override
    public Object extract(Object obj, Class<?> cls) {
        return obj;
    }
}

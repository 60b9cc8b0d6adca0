package unnamed;

/**
 * What ConfiguredTaskPredicate filters the analytics clients by.
 */
public class FilterConfig {
    public Class<?> targetClass;
    public boolean checkSession;
}

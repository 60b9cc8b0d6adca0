/*
 * Like LongPredicate, except that the method is named testValue and may throw E.
 */
package unnamed;

public interface ThrowingLongPredicate<E extends Throwable> {
    boolean testValue(long value) throws E;
}

/*
 * A predicate on a primitive long, used so the value is not boxed.
 */
package unnamed;

public interface LongFilter {
    boolean test(long value);
}

package unnamed;

/** An int-valued predicate that throws checked exceptions. */
public interface ThrowingIntPredicate<ThrowableT extends Throwable> {
  boolean test(int value) throws ThrowableT;
}

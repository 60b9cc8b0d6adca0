package unnamed;

/**
 *
 * @param <E> type of throwable
 */
public interface ThrowingIntFunction<R, E extends Throwable> {
    public R apply(int i) throws E;
}

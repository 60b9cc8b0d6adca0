/*
 * Callback that takes a single primitive boolean, so no boxing is needed.
 */
package unnamed;

public interface BooleanConsumer {
    void accept(boolean value);
}

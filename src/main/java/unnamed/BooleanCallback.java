/*
 * Callback that turns a boolean outcome into a result of whatever type the caller picks.
 */
package unnamed;

public interface BooleanCallback<R> {
    R onResult(boolean result);
}

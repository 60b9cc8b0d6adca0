/*
 * Contract for scheduling an action with a parameter after a given delay.
 */
package unnamed;

public interface DelayedAction<T> {
    void schedule(T param, long delay);
}

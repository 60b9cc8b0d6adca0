/*
 * A contract with init, start, stop and release stages plus a factory method that returns a
 * PushChannel.
 */
package unnamed;

public interface Lifecycle {
    void init();

    PushChannel createDispatcher();

    void start();

    void stop();

    void release();
}

/*
 * Receives show and hide events, each handed a BooleanListener.
 */
package unnamed;

public interface LifecycleListener {
    void onShow(BooleanListener listener);
    void onHide(BooleanListener executor);
}

/*
 * A callback that adds a single readiness notification to BaseCallback.
 */
package unnamed;

public interface AdReadyCallback extends BaseCallback {

    void onReady();
}

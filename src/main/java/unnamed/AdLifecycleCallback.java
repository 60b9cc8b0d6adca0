/*
 * Callback contract for ad readiness and for device activation events.
 */
package unnamed;

public interface AdLifecycleCallback {

    void onAdReady();

    void onAdEvent(DeviceActivateBean event);
}

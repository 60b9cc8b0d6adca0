/*
 * Interface extending AdEventListener2 that also supplies an AdListener through getCallback.
 */
package unnamed;

public interface AdCallbackProvider extends AdEventListener2 {
    AdListener getCallback();
}

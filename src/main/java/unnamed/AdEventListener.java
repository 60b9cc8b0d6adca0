/*
 * Receives the outcome of an ad load: an error message or a loaded result.
 */
package unnamed;

public interface AdEventListener {
    void onAdError(String message);

    void onAdLoaded(ValueHolder4 result);
}

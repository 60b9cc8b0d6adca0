/*
 * Callback receiving a loaded result of type T with its eCPM price.
 */
package unnamed;

public interface PriceCallback<T> {
    void onPriceResult(T ads, double ecpm);
}

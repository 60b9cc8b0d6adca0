/*
 * Callback for a success signal and for an index result.
 */
package unnamed;

public interface IndexListener {
    void onSuccess();

    void resultReady(int index);
}

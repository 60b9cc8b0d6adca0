/*
 * Single-method callback that receives a RequestError through onLoaded.
 */
package unnamed;

public interface EcpmCallback {
    void onLoaded(RequestError error);
}

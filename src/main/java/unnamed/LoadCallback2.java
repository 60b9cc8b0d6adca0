/*
 * Reports an ad load result: slot and ad ids, or a bare error.
 */
package unnamed;

public interface LoadCallback2 {
    void onSuccess(String slotId, String adId);

    void onError();
}

/*
 * Receives the outcome of a region lookup: a RegionInfo on success, nothing on failure.
 */
package unnamed;

public interface RegionCallback {
    void onSuccess(RegionInfo regionInfo);

    void onFailure();
}

package unnamed;

/**
 * Told once the device ids are read: whether they were reported, and the device label.
 */
public interface ResultListener3 {
    void onResult(boolean reported, String deviceLabel);
}

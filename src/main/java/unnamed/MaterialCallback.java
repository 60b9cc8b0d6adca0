package unnamed;

public interface MaterialCallback {
    void onResult(MaterialResult res);

    void onError(String errorMsg);
}

package unnamed;

public interface ActionCallback {
    void onDone();
}

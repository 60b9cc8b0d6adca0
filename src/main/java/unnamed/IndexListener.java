package unnamed;

public interface IndexListener {
    void onSuccess();
}

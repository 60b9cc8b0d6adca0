package unnamed;

/**
 * Options of the image disk cache: the listener told how many bytes of a stream were copied.
 */
public final class CacheOptions {

    private CacheOptions() {
    }

    public interface ProgressListener {
        /** @return false to stop copying */
        boolean onBytesCopied(int current, int total);
    }
}

package unnamed;

/**
 * One event record of the analytics client (EventQueue); each client it goes to gets its own copy (DownloadTaskUtils).
 */
public class DownloadRequest implements Cloneable {
    @Override
    public DownloadRequest clone() {
        try {
            return (DownloadRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

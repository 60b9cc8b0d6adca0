package unnamed;

import java.io.File;

/**
 * Cache folder for animations loaded from the network; the folder comes from the given supplier.
 */
public class NetworkCache {
    private final FileSupplier fileSupplier;

    public NetworkCache(FileSupplier fileSupplier) {
        this.fileSupplier = fileSupplier;
    }
}

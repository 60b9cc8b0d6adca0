package unnamed;

/**
 * Loads animations from the network through a {@link DataLoader}, with a {@link NetworkCache} (may be null).
 */
public class NetworkFetcher {
    private final NetworkCache networkCache;
    private final DataLoader dataLoader;

    public NetworkFetcher(NetworkCache networkCache, DataLoader dataLoader) {
        this.networkCache = networkCache;
        this.dataLoader = dataLoader;
    }
}

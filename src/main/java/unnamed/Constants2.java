/*
 * Shared string constants for a log tag and two type names, each produced by
 * FastLocalNetworkClient2.decode.
 */
package unnamed;

public interface Constants2 {

    String LOG_TAG = FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{});

    String TYPE_NORMAL = FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{});
    String TYPE_PRELOAD = FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{});
}

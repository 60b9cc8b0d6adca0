package unnamed;

import java.util.List;

/**
 * Remote url configuration: candidate urls, the preferred ones and the ones known to be valid.
 */
public class ConfigResponse {
    public List<String> urls;
    public List<String> primaryUrls;
    public List<String> validUrls;
}

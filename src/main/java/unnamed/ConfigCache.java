package unnamed;

/**
 * The analytics client's config store (AppLogApi.getConfigCache); no caller needs a member of it.
 */
public class ConfigCache {
}

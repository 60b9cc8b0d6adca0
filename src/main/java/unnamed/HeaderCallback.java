package unnamed;

/**
 * A callback the app sets on the analytics client and reads back (AppLogApi.setAdListener/getHeaderCallback); no
 * caller needs a member of it.
 */
public interface HeaderCallback {
}

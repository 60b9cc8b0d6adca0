package unnamed;

/**
 * A listener the app hands the analytics client for one kind of sync (AppLogApi.setSyncListener); no caller needs a
 * member of it.
 */
public interface SyncListener {
}

package unnamed;

/**
 * A listener the app adds to or removes from the analytics client (AppLogApi.addOneIdListener); no caller needs a
 * member of it.
 */
public interface OneIdListener {
}

package unnamed;

/**
 * A listener the app sets on or adds to the analytics client (AppLogApi.setUserInfoListener); no caller needs a
 * member of it.
 */
public interface UserInfoListener {
}

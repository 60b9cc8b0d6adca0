package unnamed;

/**
 * A profile the app sets on the analytics client and reads back (AppLogApi.setAdEventListener/getUserProfile); no
 * caller needs a member of it.
 */
public interface UserProfile {
}

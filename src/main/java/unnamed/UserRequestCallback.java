package unnamed;

/**
 * Answer of a user fetch of {@link UserSessionManager}.
 */
public interface UserRequestCallback {
    void onResult(RequestOptions2 result);
}

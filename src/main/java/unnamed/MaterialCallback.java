/*
 * Callback that receives either a UserInfo result or an error message.
 */
package unnamed;

public interface MaterialCallback {
    void onResult(UserInfo res);

    void onError(String errorMsg);
}

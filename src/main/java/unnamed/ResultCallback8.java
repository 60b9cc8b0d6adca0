/*
 * Receives either a loaded LoginInfo or an error message.
 */
package unnamed;

public interface ResultCallback8 {
    void onLoaded(LoginInfo loginInfo);
    void onError(String errorMessage);
}

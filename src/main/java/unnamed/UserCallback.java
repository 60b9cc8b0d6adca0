/*
 * Receives the loaded user data, delivered as an AdRequest object.
 */
package unnamed;

/**
 * 用户信息加载回调
 */
public interface UserCallback {
    void onUserLoaded(AdRequest info);
}

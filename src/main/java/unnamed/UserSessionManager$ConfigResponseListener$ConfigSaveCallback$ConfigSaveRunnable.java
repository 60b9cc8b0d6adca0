/*
 * Background task ending a provider-backed save of VIP-path user info; it reaches the session
 * through the callback's owning listener and hands the AccountInfo and provider boolean to
 * applyUserInfo.
 */
package unnamed;

public class UserSessionManager$ConfigResponseListener$ConfigSaveCallback$ConfigSaveRunnable
    implements Runnable {
  public final UserSessionManager$ConfigResponseListener$ConfigSaveCallback parent;
  public final boolean result;

  public UserSessionManager$ConfigResponseListener$ConfigSaveCallback$ConfigSaveRunnable(
      UserSessionManager$ConfigResponseListener$ConfigSaveCallback parent, boolean result) {
    this.parent = parent;
    this.result = result;
  }

  @Override
  public void run() {
    UserSessionManager.applyUserInfoStatic(parent.owner.session, parent.info, result);
  }
}

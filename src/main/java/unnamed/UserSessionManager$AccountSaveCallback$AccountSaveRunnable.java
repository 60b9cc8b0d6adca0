/*
 * Background task that finishes a provider-backed account save by passing the session, the saved
 * options and the provider's boolean result on to UserSessionManager.applyAccount.
 */
package unnamed;

public class UserSessionManager$AccountSaveCallback$AccountSaveRunnable implements Runnable {
  public final UserSessionManager$AccountSaveCallback parent;
  public final boolean result;

  public UserSessionManager$AccountSaveCallback$AccountSaveRunnable(
      UserSessionManager$AccountSaveCallback parent, boolean result) {
    this.parent = parent;
    this.result = result;
  }

  @Override
  public void run() {
    UserSessionManager.dispatchAccount(parent.session, parent.options, result);
  }
}

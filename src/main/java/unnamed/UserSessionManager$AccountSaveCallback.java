/*
 * Account provider callback from UserSessionManager.saveAccount; it stores the provider's boolean
 * on the options and queues AccountSaveRunnable to finish the save off this thread.
 */
package unnamed;

public class UserSessionManager$AccountSaveCallback implements ActionCallback.Callback2 {
  public final UserSessionManager session;
  public final RequestOptions2 options;

  public UserSessionManager$AccountSaveCallback(UserSessionManager session, RequestOptions2 s) {
    this.session = session;
    this.options = s;
  }

  @Override
  public void onResult(boolean targetFlag) {
    options.overrideEnabled = targetFlag;
    TaskExecutor.postBackground(
        new UserSessionManager$AccountSaveCallback$AccountSaveRunnable(this, targetFlag));
  }
}

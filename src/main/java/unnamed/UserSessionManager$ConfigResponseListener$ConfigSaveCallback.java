/*
 * Callback for the account provider's save of an AccountInfo parsed by ConfigResponseListener; it
 * writes the provider's boolean into overrideEnabled and queues ConfigSaveRunnable, which calls
 * applyUserInfo with the same boolean as the flag.
 */
package unnamed;

public class UserSessionManager$ConfigResponseListener$ConfigSaveCallback
    implements ActionCallback.Callback2 {
  public final UserSessionManager$ConfigResponseListener owner;
  public final AccountInfo info;

  public UserSessionManager$ConfigResponseListener$ConfigSaveCallback(
      UserSessionManager$ConfigResponseListener owner, AccountInfo info) {
    this.owner = owner;
    this.info = info;
  }

  @Override
  public void onResult(boolean isDelete) {
    // 用户信息保存外部节点回调
    info.overrideEnabled = isDelete;
    TaskExecutor.postBackground(
        new UserSessionManager$ConfigResponseListener$ConfigSaveCallback$ConfigSaveRunnable(
            this, isDelete));
  }
}

/*
 * Handles a successful requestVipInfo response: the JSON becomes an AccountInfo with code 200 and
 * a login event is reported. After AccountManager.fetchConfig answers, the user is saved through
 * the account provider or applied directly with a null flag.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;
import com.android.volley.Response;

public class UserSessionManager$ConfigResponseListener implements Response.Listener<JSONObject> {
  public final UserSessionManager session;

  public UserSessionManager$ConfigResponseListener(UserSessionManager session) {
    this.session = session;
  }

  private void onAccountReady(AccountInfo info, String reason) {
    // A non-empty reason forces defaultEnabled on before saving or applying.
    if (!TextUtils.isEmpty(reason)) {
      info.defaultEnabled = true;
    }
    // 用户账号信息保存
    if (AdDebugSwitch.getConfig().getAccountProvider() != null) {
      // 用户账号信息保存至外部节点
      AdDebugSwitch.getConfig()
          .getAccountProvider()
          .saveAccount(
              info, new UserSessionManager$ConfigResponseListener$ConfigSaveCallback(this, info));
    } else {
      UserSessionManager.applyUserInfoStatic(session, info, null);
    }
  }

  @Override
  public void onResponse(JSONObject response) {
    Logger.debugChunked(
        StringDecoder.decode(new byte[] {}, new byte[] {}),
        StringDecoder.decode(new byte[] {}, new byte[] {}) + response);
    AccountInfo account = ResponseParser.parseAccount(response);
    account.code = 200;
    String opUid = account.userId;
    // Read before fetchConfig, so the login event carries the parsed value even if onAccountReady
    // later forces it on.
    boolean isDelete = account.defaultEnabled;
    UserSessionManager.reportLoginEvent(
        session,
        StringDecoder.decode(new byte[] {}, new byte[] {}),
        opUid,
        isDelete,
        account.userType,
        account.loggedIn);
    AccountManager.getInstance()
        .fetchConfig(
            AdDebugSwitch.getApplicationContext().getApplicationContext(),
            finalReason -> onAccountReady(account, finalReason));
  }
}

/*
 * Holds the fields of a logged-in user; only amount has a getter, and the other fields are read
 * directly.
 */
package unnamed;

/**
 * 登录用户信息（服务端 JSON 解析所得）
 */
public class LoginInfo {
    public String userId;
    public long createTime;
    public String accessToken;
    public String amount;

    public String getAmount() {
        return amount;
    }
}

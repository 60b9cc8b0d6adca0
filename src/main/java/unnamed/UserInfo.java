package unnamed;

/**
 * 登录服务返回的用户信息（JSON 解析所得）
 */
public class UserInfo {
}

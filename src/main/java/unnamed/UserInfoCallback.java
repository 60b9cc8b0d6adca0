/*
 * Result of a user-info fetch: the parsed UserInfo on success, or a message on failure.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * 用户信息获取结果回调
 */
public interface UserInfoCallback {
    void onSuccess(UserInfo userInfo);

    void onFail(String msg);
}

/*
 * Receives the end of a third-party authorization: success with the Alipay user bean,
 * cancellation, or an error message.
 */
package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/**
 * 第三方授权结果回调
 */
public interface AuthCallback {
    void onSuccess(AlipayAuthBean userBean);

    void onCancel();

    void onError(String msg);
}

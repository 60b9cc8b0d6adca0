/*
 * Gives empty bodies for the three AdResultCallback methods, so subclasses override only those
 * they need.
 */
package unnamed;

public abstract class LoginCallbackAdapter implements AdResultCallback {
	/**
	 * 成功
	 */
	@Override
	public void onSuccess(ConfigData weixinLoginBean) {

	}
	
	/**
	 * 取消
	 */
	@Override
	public void onCancel() {

	}
	
	/**
	 * 失败
	 */
	@Override
	public void onError(String errorMessage) {

	}
}

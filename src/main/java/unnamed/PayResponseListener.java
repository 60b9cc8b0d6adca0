/*
 * Handles the server reply to payWithActivity: it saves the returned expiry on the manager,
 * decrypts the payload and starts the payment flow chosen by type, passing a callback that reports
 * the final result to the caller.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

public class PayResponseListener implements Response2.Listener<JSONObject> {
    /**
     * These fields are read directly by PayFailureCallback and PaySuccessCallback.
     */
    public final Activity activity;
    public final EcpmCallback errorCallback;
    public final InnerBuyManager manager;
    public final Callback3 successCallback;
    public final int type;

    public PayResponseListener(InnerBuyManager innerBuyManager, EcpmCallback ecpmCallback, int i, Callback3 callback3, Activity activity2) {
        this.manager = innerBuyManager;
        this.errorCallback = ecpmCallback;
        this.type = i;
        this.successCallback = callback3;
        this.activity = activity2;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // A null reply fails with -1 and leaves the cached expiry untouched.
        if (jsonObject == null) {
            this.errorCallback.onLoaded(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        String orderId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String payload = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long expire = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Expiry is saved before decryption, so it persists even if the later steps fail.
        InnerBuyManager.saveExpireTimeFor(this.manager, expire);
        try {
            String decryptedPayload = StringCipher.decrypt(payload);
            // Type 1 goes through WxApiHandler and type 2 loads an interstitial on the stored
            // activity; any other type starts nothing and reports nothing.
            switch (type) {
                case 1:
                    ServiceLocator.get(WxApiHandler.class).onAuthRequest(InnerBuyManager.getApplication(this.manager), decryptedPayload, new PaySuccessCallback(this, orderId));
                    break;
                case 2:
                    ServiceLocator.get(AdApi.class).loadInterstitial(this.activity, decryptedPayload, orderId, new PayFailureCallback(this, orderId));
                    break;
            }
        } catch (Exception e) {
            // A failure to decrypt or to start the flow is logged and reported as -1.
            AdLogger.logErrorCode(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.errorCallback.onLoaded(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

}

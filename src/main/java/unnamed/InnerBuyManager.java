/*
 * Implements the in-app purchase and VIP functions by sending each request through ApiClient2 and
 * reporting results asynchronously, to a Callback3 on success or an EcpmCallback on error. VIP
 * expiry, a paid or redeemed id, the last status fetch time and a device fingerprint are kept in
 * fields and written to MMKV, so queryVipStatus can answer from cache and drop that cache once the
 * fingerprint changes. Payments from payWithActivity pass the server reply to PayResponseListener,
 * which with its callbacks reaches back into this class only through the public static accessors
 * near the end. The userId field sent with order and payment requests stays null until setUserId
 * is called.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyManager implements FunctionInnerBuy {

    /**
     * Store name shared by saveState and clearCache, so clearCache wipes what saveState wrote.
     */
    private static final String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String expireTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String payIdKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String statusKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String userIdKey = StringDecoder.decode(new byte[]{},
            new byte[]{});


    private ApiClient2 apiClient;

    /**
     * VIP expiry as received from the server; any value above zero lets queryVipStatus answer from
     * memory without a request.
     */
    private long expireTime;

    private Application application;

    /**
     * Last paid or redeemed id; while it is non-empty, redeemCode checks codes against it locally
     * instead of asking the server.
     */
    private String cachedPayId;

    /**
     * Fingerprint loaded at construction and compared with computeUserId to detect a change in any
     * of its inputs.
     */
    private String cachedUserId;

    /**
     * Time in milliseconds of the last successful status fetch, or 0 when none; Clock.isValid
     * judges from it whether a cached answer is still fresh.
     */
    private long lastFetchTime;

    /**
     * Account id set by setUserId and sent with order and payment requests; it is separate from
     * cachedUserId.
     */
    private String userId;


    /**
     * Restores cached state from MMKV so it survives restarts; a missing expiry reads as 0 and a
     * missing pay id as an empty string.
     */
    public InnerBuyManager(Application context) {
        this.application = context;

        this.apiClient = new ApiClient2(context);

        MMKV mmkv = KvProvider.getKv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        expireTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        lastFetchTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cachedPayId = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        cachedUserId = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets the in-memory expiry and persists it with a freshly computed fingerprint; lastFetchTime
     * and the pay id are left untouched.
     */
    private void saveState(long l) {
        expireTime = l;
        MMKV mmkv = KvProvider.getKv(cacheName);
        mmkv.encode(expireTimeKey, l);
        mmkv.encode(userIdKey, computeUserId());
    }

    /**
     * Packs pay id, pay type, result code and message into one JSON object and hands it to
     * AppConfig2 as an extra; if a put throws, the exception is only printed and the partly filled
     * object is still stored.
     */
    private void reportPayEvent(String str, int i, int i1, String str2) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), i);
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), i1);
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), str2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.get(AppConfig2.class).setExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), obj);
    }

    /**
     * Only the store is wiped; in-memory fields must be reset separately, as queryVipStatus does.
     */
    private void clearCache() {
        KvProvider.getKv(cacheName).clearAll();
    }

    /**
     * Concatenates one field of the device JSON with the app secret and a config value, so the
     * result changes whenever any of the three does.
     */
    private String computeUserId() {
        JSONObject obj = DeviceJsonUtils.buildDeviceJson(application);
        return obj.optString(StringDecoder.decode(new byte[]{},
                new byte[]{})) + SdkFacade.getAppSecret() + SdkFacade.getConfig().getConfigValue();
    }

    @Override
    public void queryUserOrders(final Callback3<JSONArray> callback3, final EcpmCallback ecpmCallback) {
        apiClient.getUserOrders(userId, new Response2.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                JSONArray jsonArray = response.optJSONArray(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A response without the expected array is reported as error -1 instead of an
                // empty success.
                if (jsonArray != null) {
                    callback3.onSuccess(jsonArray);
                } else {
                    ecpmCallback.onLoaded(new RequestError(-1, StringDecoder.decode(new byte[]{},
                            new byte[]{})));
                }

            }
        }, new Response2.ErrorListener() {

            public void onErrorResponse(VolleyError error) {
                ecpmCallback.onLoaded(RequestError.fromVolleyError(error));
            }
        });
    }

    @Override
    public void payWithInstalledApp(FunctionInnerBuy.PayParams params, final Callback3<FunctionInnerBuy.PayResult> callback3, final EcpmCallback ecpmCallback) {
        // If the required package is absent, the request fails with -1 before any network call.
        if (!PackageUtils2.isPackageInstalled(application, StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            ecpmCallback.onLoaded(new RequestError(-1, StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        } else {
            // Pay type 2 is fixed here, unlike payWithActivity where the caller chooses.
            apiClient.requestPay(userId, params.getProductId(), 2, new Response2.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (jsonObject == null) {
                        ecpmCallback.onLoaded(new RequestError(-1, StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                        return;
                    }
                    String adPayload = jsonObject.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    String orderId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long expire = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Expiry is saved before the payload is decrypted, so it is kept even if
                    // decryption or SDK init below fails.
                    saveExpireTimeFor(InnerBuyManager.this, expire);
                    try {
                        // Any exception from decryption or initSdk ends in error -1 rather than
                        // escaping the response listener.
                        String decryptedPayload = StringCipher.decrypt(adPayload);
                        ServiceLocator.get(AdApi.class).initSdk(SdkFacade.getApplicationContext(), decryptedPayload);
                        FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
                        result.setOrderId(orderId);
                        callback3.onSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ecpmCallback.onLoaded(new RequestError(-1, StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                    }
                }
            }, new Response2.ErrorListener() {

                public void onErrorResponse(VolleyError error) {
                    ecpmCallback.onLoaded(RequestError.fromVolleyError(error));
                }
            });
        }
    }

    @Override
    public void queryAllOrders(Callback3<JSONArray> callback3, EcpmCallback ecpmCallback) {
        // A null key asks getOrdersByKey for every order.
        queryOrdersByKey(null, callback3, ecpmCallback);
    }

    @Override
    public void queryOrdersByKey(String str, final Callback3<JSONArray> callback3, final EcpmCallback ecpmCallback) {
        apiClient.getOrdersByKey(str, new Response2.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                JSONArray jsonArray = response.optJSONArray(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (jsonArray != null) {
                    callback3.onSuccess(jsonArray);
                } else {
                    ecpmCallback.onLoaded(new RequestError(-1, StringDecoder.decode(new byte[]{},
                            new byte[]{})));
                }

            }

        }, new Response2.ErrorListener() {

            public void onErrorResponse(VolleyError error) {
                ecpmCallback.onLoaded(RequestError.fromVolleyError(error));
            }
        });
    }

    @Override
    public void queryVipStatus(final Callback3<FunctionInnerBuy.VipInfo> callback3) {
        // When a fingerprint was cached and no longer matches, the store and the in-memory copies
        // are both reset so old VIP state is not reused; an empty cached fingerprint skips this
        // check.
        if (!TextUtils.isEmpty(cachedUserId) && !computeUserId().equals(cachedUserId)) {
            clearCache();
            expireTime = 0L;
            cachedPayId = "";
            lastFetchTime = 0L;
        }
        // A positive expiry answers without network. Example: expireTime 5 with cachedPayId "x"
        // returns {5, "x"} at once.
        if (expireTime > 0) {
            FunctionInnerBuy.VipInfo info = new FunctionInnerBuy.VipInfo();
            info.setExpireTime(expireTime);
            info.setPayId(cachedPayId);
            callback3.onSuccess(info);
        } else if (lastFetchTime > 0 && Clock.isValid(System.currentTimeMillis(), lastFetchTime)) {
            FunctionInnerBuy.VipInfo info = new FunctionInnerBuy.VipInfo();
            info.setExpireTime(expireTime);
            info.setPayId(cachedPayId);
            callback3.onSuccess(info);
        } else {
            apiClient.queryStatus(new Response2.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    String payId = response.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    long endTime = response.optLong(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // A pay id equal to this one marker value is stored and reported as empty.
                    if (StringDecoder.decode(new byte[]{},
                            new byte[]{}).equals(payId)) {
                        payId = "";
                    }
                    FunctionInnerBuy.VipInfo info = new FunctionInnerBuy.VipInfo();
                    info.setExpireTime(endTime);
                    info.setPayId(payId);

                    // Memory is updated first, and the fetch time persisted below is the one just
                    // set here.
                    setExpireTime(InnerBuyManager.this, endTime);
                    setCachedPayId(InnerBuyManager.this, payId);
                    setLastFetchTime(InnerBuyManager.this, System.currentTimeMillis());

                    MMKV mmkv = KvProvider.getKv(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    mmkv.encode(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            endTime);
                    mmkv.encode(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            payId);
                    mmkv.encode(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            getLastFetchTime(InnerBuyManager.this));
                    // Persists the fingerprint computed now rather than the cachedUserId field.
                    mmkv.encode(StringDecoder.decode(new byte[]{},
                            new byte[]{}), getUserIdFor(InnerBuyManager.this));

                    callback3.onSuccess(info);
                }
            }, new Response2.ErrorListener() {

                // A network error is reported as success with zero expiry and an empty pay id, so
                // callers see a non-VIP answer rather than an error; nothing is cached here.
                public void onErrorResponse(VolleyError error) {
                    FunctionInnerBuy.VipInfo info = new FunctionInnerBuy.VipInfo();
                    info.setExpireTime(0L);
                    info.setPayId("");
                    callback3.onSuccess(info);
                }
            });
        }

    }

    @Override
    public void setUserId(String str) {
        userId = str;

    }

    @Override
    public void redeemCode(final String code, final Callback3<String> callback3, final EcpmCallback ecpmCallback) {
        // An empty code is rejected only through ecpmCallback, and silently when that is null.
        if (TextUtils.isEmpty(code)) {
            if (ecpmCallback != null) {
                ecpmCallback.onLoaded(new RequestError(-1, StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }
        } else if (!TextUtils.isEmpty(cachedPayId)) {
            // Once a pay id is known, codes are checked locally without the server: the same code
            // succeeds again, any other fails with code 2.
            if (cachedPayId.equals(code)) {
                callback3.onSuccess(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                ecpmCallback.onLoaded(new RequestError(2, StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }
            return;
        } else {
            apiClient.redeemCode(code, new Response2.Listener<JSONObject>() {

                public void onResponse(JSONObject jsonObject) {
                    int status = jsonObject.optInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // Status 1 accepts the code and caches it as the pay id in memory and storage;
                    // 2 and 3 pass through as error codes; any other value, including a missing
                    // field read as 0, becomes error 0.
                    switch (status) {
                        case 1:
                            setCachedPayId(InnerBuyManager.this, code);
                            MMKV mmkv = KvProvider.getKv(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            mmkv.encode(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                                    code);
                            callback3.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 2:
                            ecpmCallback.onLoaded(new RequestError(2, StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                            break;
                        case 3:
                            ecpmCallback.onLoaded(new RequestError(3, StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                            break;
                        default:
                            ecpmCallback.onLoaded(new RequestError(0, StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                    }
                }

            }, new Response2.ErrorListener() {

                public void onErrorResponse(VolleyError error) {
                    // Network failures here use code 500 with the Volley message instead of
                    // RequestError.fromVolleyError.
                    ecpmCallback.onLoaded(new RequestError(500, error.getMessage()));
                }
            });
        }

    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void purchaseWithTopActivity(FunctionInnerBuy.PayParams params, Callback3<FunctionInnerBuy.PayResult> callback3, EcpmCallback ecpmCallback) {
        // Uses whatever activity ActivityUtils reports on top, with pay type 1.
        payWithActivity(ActivityUtils.getTopActivity(), 1, params, callback3, ecpmCallback);
    }

    @Override
    public void queryOrderStatus(String str, final Callback3<FunctionInnerBuy.OrderStatus> callback3, final EcpmCallback ecpmCallback) {
        apiClient.queryOrderStatus(str, new Response2.Listener<JSONObject>() {

            public void onResponse(JSONObject jsonObject) {
                // fastjson maps the response fields onto OrderStatus; a null result is reported as
                // error -1.
                FunctionInnerBuy.OrderStatus status = JSON.parseObject(jsonObject.toString(), FunctionInnerBuy.OrderStatus.class);
                if (status != null) {
                    callback3.onSuccess(status);
                } else {
                    ecpmCallback.onLoaded(new RequestError(-1, StringDecoder.decode(new byte[]{},
                            new byte[]{})));
                }
            }

        }, new Response2.ErrorListener() {

            public void onErrorResponse(VolleyError error) {
                ecpmCallback.onLoaded(RequestError.fromVolleyError(error));
            }
        });
    }

    /**
     * These static accessors give PayResponseListener, its callbacks and the anonymous listeners
     * access to private state; each setter returns the value it assigned.
     */
    public static long setLastFetchTime(InnerBuyManager innerBuyManager, long j) {
        return innerBuyManager.lastFetchTime = j;
    }

    public static Application getApplication(InnerBuyManager innerBuyManager) {
        return innerBuyManager.application;
    }

    public static String setCachedPayId(InnerBuyManager innerBuyManager, String str) {
        return innerBuyManager.cachedPayId = str;
    }

    public static void reportPayEventOn(InnerBuyManager innerBuyManager, String str, int i, int i1, String str2) {
        innerBuyManager.reportPayEvent(str, i, i1, str2);
    }

    /**
     * Computes a fresh fingerprint rather than returning a stored field.
     */
    public static String getUserIdFor(InnerBuyManager innerBuyManager) {
        return innerBuyManager.computeUserId();
    }

    public static long getLastFetchTime(InnerBuyManager innerBuyManager) {
        return innerBuyManager.lastFetchTime;
    }

    public static long setExpireTime(InnerBuyManager innerBuyManager, long j) {
        return innerBuyManager.expireTime = j;
    }

    public static void saveExpireTimeFor(InnerBuyManager innerBuyManager, long j) {
        innerBuyManager.saveState(j);
    }

    @Override
    public void payWithActivity(final Activity activity, final int type, FunctionInnerBuy.PayParams params, final Callback3<FunctionInnerBuy.PayResult> callback3, final EcpmCallback ecpmCallback) {
        // Only types 0, 1 and 2 are accepted; anything else fails with -1 before a request is
        // sent.
        if ((type != 0) && (type != 1) && (type != 2)) {
            ecpmCallback.onLoaded(new RequestError(-1, StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            return;
        }
        // type 0 falls back to type 1
        int finalType = (type == 0) ? 1 : type;
        // The listener gets the normalized type, so it only ever sees 1 or 2 and picks its payment
        // path from that.
        apiClient.submitPay(userId, params.getProductId(), params.getProductName(), finalType, params.getExtraData(),
                new PayResponseListener(InnerBuyManager.this, ecpmCallback, finalType, callback3, activity), new Response2.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error is logged with a prefixed message before it is passed to the
                        // caller.
                        RequestError requestError = RequestError.fromVolleyError(error);
                        AdLogger.logErrorCode(requestError.getErrorCode(),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + requestError.getErrorMessage());
                        ecpmCallback.onLoaded(requestError);
                    }
                });

    }


}

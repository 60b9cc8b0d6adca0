/*
 * Builds a bid request that describes the host app, one video impression sized to the screen, and
 * the device, then sends it and turns the reply into a GDTS2SBiddingBean.Resp for a
 * ResultCallback2. requestBid picks one of two transports using AdConfigManager. One is a JSON
 * POST through the shared Volley queue, with the JSON reply copied field by field into the
 * protobuf response. The other is a protobuf request sent through ProtoNetRequest. Both paths read
 * the same device and app data from the static helpers and report either onSuccess or onFail on
 * the callback. A single instance is created lazily through the Holder class and reached with
 * getInstance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BidApiClient extends BaseApiClient {

    /**
     * Package name checked by isWxInstalled. It is produced by StringDecoder.decode once, when the
     * class is initialized.
     */
    private static final String wechatPackageName = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Name of the static field that getOpenSdkVersion reads by reflection from the class named in
     * sdkVersionClassName.
     */
    private static final String sdkVersionFieldName = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    /**
     * Fully qualified class name that getOpenSdkVersion loads with Class.forName. If that class is
     * absent at runtime, the version falls back to an empty string.
     */
    private static final String sdkVersionClassName = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Private so that the only instance is the one Holder creates. It hands the application
     * context to BaseApiClient, which becomes this.context as used by sendProtoBidRequest.
     */
    private BidApiClient() {
        super(SdkFacade.getApplicationContext());
    }

    /**
     * @param packageName 包名参数
     * @return true 已安装 false 未安装
     */
    public static boolean isPackageInstalled(String packageName) {
        // A null or empty name counts as not installed, so getPackageInfo is never reached.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // PackageManager throws NameNotFoundException for a package that is not installed. The
        // catch turns that, and any other failure, into false.
        try {
            PackageInfo packageInfo = SdkFacade.getApplicationContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_GIDS);
            if (packageInfo != null) {
                return true;
            }
        } catch (Throwable e) {
            //ignore
        }

        return false;
    }

    /**
     * Returns the app's display name, or an empty string if both lookups fail. AppUtils is tried
     * first, and the label from ApplicationInfo is used only when that result is empty.
     */
    private String getAppLabel(Context context) {
        String name = "";
        // Exceptions from AppUtils are swallowed so that the fallback below still runs.
        try {
            name = AppUtils.getAppName();
        } catch (Exception e) {
            //ignore
        }
        // Also runs when the first lookup threw, because name is still the empty string in that
        // case.
        try {
            if (TextUtils.isEmpty(name)) {
                name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception e) {
            //ignore
        }
        return name;
    }

    @Override
    public String getPlacementId() {
        return null;
    }

    /**
     * Protobuf transport. It builds Ext, App, Imp and Device messages, wraps them in one Req, and
     * sends it with ProtoNetRequest. The Resp default instance tells the request which message
     * type to parse from the reply. The requestIp argument of requestBid is not sent on this path.
     */
    private void sendProtoBidRequest(String appId, String posId, String buyerId, ResultCallback2<GDTS2SBiddingBean.Resp> callback) {
        // Read once before the builders, so the Device message gets the same value that
        // getConnectionType returns at this moment.
        int connectionType = getConnectionType();

        // Protobuf-java string setters throw NullPointerException on null. That is why every value
        // here that may be absent goes through StringUtils.nullToEmpty first. getOpenSdkVersion
        // never returns null, so it is passed directly.
        GDTS2SBiddingBean.Ext appExt = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(StringUtils.nullToEmpty(buyerId))
                .setWxInstalled(isWxInstalled())
                .setOpensdkVer(getOpenSdkVersion())
                .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(posId))
                .build();

        // The app block pairs the caller's appId with this app's package name and display label.
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(StringUtils.nullToEmpty(appId))
                .setBundle(StringUtils.nullToEmpty(AppUtils.getAppPackageName()))
                .setName(StringUtils.nullToEmpty(getAppLabel(SdkFacade.getApplicationContext())))
                .build();

        // One impression is sent, for the placement posId. Its video size is the app screen height
        // and width.
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ))
                .setTagid(StringUtils.nullToEmpty(posId))
                .setVideo(
                        GDTS2SBiddingBean.Video.newBuilder()
                                .setH(ScreenUtils.getAppScreenHeight())
                                .setW(ScreenUtils.getAppScreenWidth())
                                .build())
                .build();

        // The device block mixes two screen measures: the height comes from getScreenHeight, the
        // width from getAppScreenWidth. The OAID comes from SdkFacade params and the Android ID
        // from DeviceJsonUtils.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(StringUtils.nullToEmpty(DeviceInfo.getWebUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(StringUtils.nullToEmpty(DeviceInfo.getImei(SdkFacade.getApplicationContext())))
                .setMake(StringUtils.nullToEmpty(Build.MANUFACTURER))
                .setModel(StringUtils.nullToEmpty(Build.MODEL))
                .setOsv(StringUtils.nullToEmpty(Build.VERSION.RELEASE))
                .setOs(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                )
                .setDevicetype(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                )
                .setLanguage(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                )
                .setGeo(
                        GDTS2SBiddingBean.Geo.newBuilder()
                                .setCountry(
                                        StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{})
                                ).build()
                ).setExt(
                        GDTS2SBiddingBean.DeviceExt.newBuilder()
                                .setOaid(
                                        StringUtils.nullToEmpty(
                                                SdkFacade.getParams().getParamsValue()))
                                .setAndroidId(
                                        StringUtils.nullToEmpty(DeviceJsonUtils.getDeviceId(SdkFacade.getApplicationContext())))
                                .build()


                )
                .build();

        // The assembled Req goes in through setResponseTemplate. The signature is built by
        // DeviceJsonUtils.buildSignSource from the carrier name and two decoded strings. The
        // method is POST.
        ProtoNetRequest<GDTS2SBiddingBean.Resp> requestProto = ProtoNetRequest.newBuilder(
                this.context,
                GDTS2SBiddingBean.Resp.getDefaultInstance()
        ).setResponseTemplate(
                GDTS2SBiddingBean.Req.newBuilder().setExt(appExt)
                        .setApp(app).addImp(imp).setDevice(device).build()
        ).setSign(DeviceJsonUtils.buildSignSource(
                DeviceJsonUtils.getNetworkCarrierName(),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}))
        ).setMethod(Request.Method.POST).setSuccessListener(new Response.Listener<GDTS2SBiddingBean.Resp>() {
            // Success handler for the protobuf path. It gets the already parsed Resp and passes it
            // to the callback unchanged.
            @Override
            public void onResponse(GDTS2SBiddingBean.Resp response) {
                // The check on Logger.isEnabled avoids the cost of JsonFormat.printToString when
                // logging is off.
                if (Logger.isEnabled()) {
                    Logger.info(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + JsonFormat.printToString(response));
                }
                callback.onSuccess(response);
            }
        }).setErrorListener(new Response.ErrorListener() {
            // Any network or parse failure is reported through onFail with the VolleyError
            // message. That message may be null.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callback.onFail(volleyError.getMessage());
            }
        }).build();
        // Nothing is sent until send is called. Results come back only through the two listeners
        // built above.
        requestProto.send();
    }

    /**
     * @return true 已安装 false 未安装
     */
    public static boolean isWxInstalled() {
        // Reports whether the package named by wechatPackageName is installed on this device. The
        // result goes into the ext block of both request formats.
        return isPackageInstalled(wechatPackageName);
    }


    /**
     * 获取openSdk版本信息
     */
    public static String getOpenSdkVersion() {
        // Reads a static String field by reflection, so this code needs no compile-time reference
        // to the class that owns it. Any failure returns an empty string: the class is missing,
        // the field is missing, access is denied, or the value is not a String.
        try {
            // Throws ClassNotFoundException when the class is absent. The catch below handles it.
            Class<?> clazz = Class.forName(sdkVersionClassName);
            Field field = clazz.getDeclaredField(sdkVersionFieldName);
            field.setAccessible(true);
            // For a static field, Field.get ignores its object argument, so passing clazz works
            // like passing null.
            Object value = field.get(clazz);
            if (value != null) {
                return (String) value;
            }
        } catch (Throwable e) {
            //ignore
        }
        // Reached when the field holds null or any step above failed. Callers therefore never
        // receive null.
        return "";
    }


    /**
     * Entry point for callers. It delegates to Holder so the instance is created on first use.
     */
    public static BidApiClient getInstance() {
        return Holder.getInstance();
    }

    /**
     * Initialization-on-demand holder. The JVM runs Holder's static initializer once, on first
     * access, so INSTANCE is built lazily without explicit locking.
     */
    public static class Holder {
        /**
         * Built when Holder is first initialized. By then SdkFacade must already be able to supply
         * the application context the constructor asks for.
         */
        private static final BidApiClient INSTANCE = new BidApiClient();

        private Holder() {
        }

        public static BidApiClient getInstance() {
            return INSTANCE;
        }
    }

    /**
     * JSON transport. It fills the BidRequest object, serializes it with fastjson, re-parses the
     * text into an org.json JSONObject for Volley, and posts it to a decoded URL. The JSON reply
     * is then copied into a GDTS2SBiddingBean.Resp, so both transports give the callback the same
     * type.
     */
    private void sendJsonBidRequest(String appId, String posId, String buyerId, String requestIp, final ResultCallback2<GDTS2SBiddingBean.Resp> callback) {
        BidRequest bidRequest = new BidRequest();
        // The request id and the impression id are both set to the value of
        // EventReporter2.getSdkVersion().
        bidRequest.id = EventReporter2.getSdkVersion();
        BidRequest.Imp impression = new BidRequest.Imp();
        impression.id = EventReporter2.getSdkVersion();
        impression.bidFloorCur = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        BidRequest.Imp.Video video = new BidRequest.Imp.Video();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        impression.video = video;
        impression.tagId = posId;
        List<BidRequest.Imp> impressionList = new ArrayList<>();
        impressionList.add(impression);
        bidRequest.imps = impressionList;
        BidRequest.App app = new BidRequest.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = getAppLabel(SdkFacade.getApplicationContext());
        bidRequest.app = app;
        BidRequest.Device device = new BidRequest.Device();
        device.ua = DeviceInfo.getWebUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        device.connectionType = getConnectionType();
        device.ifa = DeviceInfo.getImei(SdkFacade.getApplicationContext());
        // didMd5 is computed from the same value as ifa, so both come from DeviceInfo.getImei.
        device.didMd5 = Md5Util.md5(device.ifa);
        device.ip = requestIp;
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        device.osv = Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        device.language = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        // Unlike the protobuf path, these fields are not passed through nullToEmpty. A null value
        // here stays null in the POJO until serialization.
        deviceExt.oaid = SdkFacade.getParams().getParamsValue();
        deviceExt.androidId = DeviceJsonUtils.getDeviceId(SdkFacade.getApplicationContext());
        device.ext = deviceExt;
        bidRequest.device = device;

        BidRequest.AppExt appExt = new BidRequest.AppExt();
        appExt.buyerId = buyerId;
        appExt.wxInstalled = isWxInstalled();
        appExt.opensdkVer = getOpenSdkVersion();
        appExt.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(posId);
        bidRequest.ext = appExt;

        final String url = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        try {
            // Serializing with fastjson and parsing the text again turns the POJO into the
            // JSONObject that JsonObjectRequest takes. A JSONException at this point is caught by
            // the outer catch and reported through onFail.
            JSONObject bidRequestJsonObject = new JSONObject(JSON.toJSONString(bidRequest));
            Logger.verbose(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            Logger.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + url);
            Logger.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + bidRequestJsonObject.toString());
            Logger.verbose(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            // The request is added to the shared queue from RequestQueues. The reply arrives later
            // on one of the two listeners below, and this method returns at once.
            RequestQueues.getSharedQueue(SdkFacade.getApplicationContext())
                    .add(new JsonObjectRequest(Request.Method.POST, url, bidRequestJsonObject, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Logger.verbose(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}));
                            Logger.info(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}) + url);
                            Logger.info(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}) + response.toString());
                            Logger.verbose(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}));
                            // The parsing is wrapped in try so that any failure while building the
                            // Resp goes to onFail instead of escaping the Volley callback.
                            try {
                                // Each top-level string field defaults to an empty string when it
                                // is missing, so a reply that contains only a seat-bid array still
                                // yields a Resp.
                                GDTS2SBiddingBean.Resp.Builder jResBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                                        .setId(response.optString(StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}), ""))
                                        .setBidid(response.optString(StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}), ""))
                                        .setCur(response.optString(StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}), ""))
                                        .setToken(response.optString(StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}), ""))
                                        .setNbr(response.optString(StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}), ""));
                                // A missing or empty seat-bid array leaves the Resp with no seat
                                // bids, and it is still delivered through onSuccess.
                                JSONArray seatBidJsonArray = response.optJSONArray(StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}));
                                if (seatBidJsonArray != null && seatBidJsonArray.length() > 0) {
                                    JSONObject seatBidJsonObject;
                                    GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder;
                                    JSONArray bidJsonArray;
                                    JSONObject bidJsonObject;
                                    // Array entries that are not JSON objects are skipped. Each
                                    // object entry adds exactly one SeatBid, in array order.
                                    for (int i = 0; i < seatBidJsonArray.length(); i++) {
                                        seatBidJsonObject = seatBidJsonArray.optJSONObject(i);
                                        if (seatBidJsonObject != null) {
                                            // The seat name defaults to an empty string. The
                                            // SeatBid is added further down even if it ends up
                                            // with no bids.
                                            seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                                    .setSeat(seatBidJsonObject.optString(StringDecoder.decode(
                                                            new byte[]{},
                                                            new byte[]{}), ""));
                                            bidJsonArray = seatBidJsonObject.optJSONArray(StringDecoder.decode(
                                                    new byte[]{},
                                                    new byte[]{}));
                                            // Bids are copied only from a non-empty array. Entries
                                            // that are not objects are skipped, the same way as in
                                            // the outer loop.
                                            if (bidJsonArray != null && bidJsonArray.length() > 0) {
                                                for (int j = 0; j < bidJsonArray.length(); j++) {
                                                    bidJsonObject = bidJsonArray.optJSONObject(j);
                                                    if (bidJsonObject != null) {
                                                        // The price is read as a string with a decoded
                                                        // default and then parsed. A non-numeric value makes
                                                        // Double.parseDouble throw NumberFormatException,
                                                        // which ends the parse and goes to onFail. A missing
                                                        // height or width falls back to the device size sent
                                                        // in the request. For example, if the request had
                                                        // device.height 2340 and the bid has no height
                                                        // field, the bid gets height 2340.
                                                        seatBidBuilder.addBid(GDTS2SBiddingBean.Bid.newBuilder()
                                                                .setPrice(Double.parseDouble(bidJsonObject.optString(StringDecoder.decode(
                                                                        new byte[]{},
                                                                        new byte[]{}),
                                                                        StringDecoder.decode(
                                                                                new byte[]{},
                                                                                new byte[]{}))))
                                                                .setLurl(bidJsonObject.optString(StringDecoder.decode(
                                                                        new byte[]{},
                                                                        new byte[]{}), ""))
                                                                .setNurl(bidJsonObject.optString(StringDecoder.decode(
                                                                        new byte[]{},
                                                                        new byte[]{}), ""))
                                                                .setId(bidJsonObject.optString(StringDecoder.decode(
                                                                        new byte[]{},
                                                                        new byte[]{}), ""))
                                                                .setImpid(bidJsonObject.optString(StringDecoder.decode(
                                                                        new byte[]{},
                                                                        new byte[]{}), ""))
                                                                .setCid(bidJsonObject.optString(StringDecoder.decode(
                                                                        new byte[]{},
                                                                        new byte[]{}), ""))
                                                                .setCrid(bidJsonObject.optString(StringDecoder.decode(
                                                                        new byte[]{},
                                                                        new byte[]{}), ""))
                                                                .setBundle(bidJsonObject.optString(StringDecoder.decode(
                                                                        new byte[]{},
                                                                        new byte[]{}), ""))
                                                                .setH(bidJsonObject.optInt(StringDecoder.decode(
                                                                        new byte[]{},
                                                                        new byte[]{}), bidRequest.device.height))
                                                                .setW(bidJsonObject.optInt(StringDecoder.decode(
                                                                        new byte[]{},
                                                                        new byte[]{}), bidRequest.device.width))
                                                                .build());
                                                    }
                                                }
                                            }
                                            // Runs for every non-null seat object, whether or not
                                            // any bid was added to it.
                                            jResBuilder.addSeatbid(seatBidBuilder.build());
                                        }
                                    }
                                }
                                // The Resp is built only once every seat has been read. An
                                // exception in any bid means no partial result is delivered.
                                callback.onSuccess(jResBuilder.build());
                            } catch (Exception e) {
                                // The exception message may be null, for example from some
                                // NullPointerExceptions, so onFail can receive null.
                                callback.onFail(e.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Default failure text, used when Volley hands over a null error.
                            String msg = StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{});
                            // The VolleyError message replaces the default and can itself be null.
                            if (volleyError != null) {
                                msg = volleyError.getMessage();
                            }
                            Logger.verbose(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}));
                            Logger.info(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}) + url);
                            Logger.info(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}) + msg);
                            Logger.verbose(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}));
                            // Called once per failed request, after the URL and the message have
                            // been logged.
                            callback.onFail(msg);
                        }
                    }));
        } catch (Exception e) {
            // Covers failures before the request is queued, such as JSON conversion errors, so the
            // callback still hears of every attempt.
            callback.onFail(e.getMessage());
        }
    }


    /**
     * Maps the NetworkUtils network type to the integer codes sent in both request formats.
     * Ethernet gives 1, WiFi 2, 2G 4, 3G 5 and 4G 6.
     */
    private int getConnectionType() {
        int connectionType = 0;
        try {
            // Any type not listed below, such as 5G, unknown or no network, keeps the starting
            // value 0. If the lookup throws, the value is also 0.
            NetworkUtils.NetworkType netWorkType = NetworkUtils.getNetworkType();
            if (netWorkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                connectionType = 1;
            } else if (netWorkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                connectionType = 2;
            } else if (netWorkType == NetworkUtils.NetworkType.NETWORK_2G) {
                connectionType = 4;
            } else if (netWorkType == NetworkUtils.NetworkType.NETWORK_3G) {
                connectionType = 5;
            } else if (netWorkType == NetworkUtils.NetworkType.NETWORK_4G) {
                connectionType = 6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is always one of 0, 1, 2, 4, 5 or 6. Code 3 is never returned.
        return connectionType;
    }

    /**
     * 请求竞价
     *
     * @param appId     媒体id
     * @param posId     代码位id
     * @param buyerId   竞价id
     * @param requestIp ip
     * @param callback  竞价结果回调接口
     */
    public void requestBid(String appId, String posId, String buyerId, final String requestIp, final ResultCallback2<GDTS2SBiddingBean.Resp> callback) {
        // When AdConfigManager reports enabled, the JSON path is used and requestIp is sent as
        // device.ip. Otherwise the protobuf path is used and requestIp is dropped.
        if (AdConfigManager.getInstance().isEnabled()) {
            sendJsonBidRequest(appId, posId, buyerId, requestIp, callback);
        } else {
            // Only one transport runs per call, and either way the callback receives exactly one
            // onSuccess or onFail.
            sendProtoBidRequest(appId, posId, buyerId, callback);
        }
    }

}

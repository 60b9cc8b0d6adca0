/*
 * Builds a server-to-server bid request for one ad placement and posts it as JSON. The impression,
 * app and device sections are filled from build, screen, network and SIM data, plus raw and
 * MD5-hashed device identifiers. The reply is parsed into S2SResultResponse and passed to the
 * callback. There is one instance, created through the holder class on first use, built on
 * SdkFacade's application context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SRequest;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SigmobBidRequester extends BaseApiClient {

    /**
     * INSTANCE is created when this nested class is first initialized. The JVM does that once
     * under its class-initialization lock, so concurrent first calls share one instance.
     */
    public static class InstanceHolder {

        private static final SigmobBidRequester INSTANCE = new SigmobBidRequester();

        private InstanceHolder() {}

        public static SigmobBidRequester getInstance() {
            return INSTANCE;
        }

    }

    @Override
    public String getOaid() {
        // requestBid does not use this method; it reads the OAID from SdkFacade's params.
        return null;
    }

    public static SigmobBidRequester getInstance() {
        return SigmobBidRequester.InstanceHolder.getInstance();
    }

    private SigmobBidRequester() {
        super(SdkFacade.getApplicationContext());
    }

    /**
     * Maps the network type to a numeric code: ethernet 101, wifi 100, 2G/3G/4G as 2/3/4. Any
     * other type, or an exception from NetworkUtils, leaves 0.
     */
    private int getConnectionType() {
        int type = 0;
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                type = 101;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                type = 100;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                type = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                type = 3;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                type = 4;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return type;
    }

    /**
     * Tries AppUtils first, then the package manager's label when that result is null or empty.
     * Exceptions in either step are swallowed, so the result may be empty, or null if AppUtils
     * returned null and the fallback then threw.
     */
    private String getAppLabel(Context context) {
        String appName = "";
        try {
            appName = AppUtils.getAppName();
        } catch (Exception exception) {
        }

        try {
            if (TextUtils.isEmpty(appName)) {
                ApplicationInfo info = context.getApplicationInfo();
                PackageManager manager = context.getPackageManager();
                appName = info.loadLabel(manager).toString();
            }
        } catch (Exception exception) {
        }
        return appName;
    }

    public final void requestBid(String appid,
                                 String placementId,
                                 String token,
                                 final ConfigCallback<S2SResultResponse> callback) {
        final S2SRequest request = new S2SRequest();

        S2SRequest.Imp imp = new S2SRequest.Imp();
        imp.placementid = placementId;
        imp.displaymanager = StringDecoder
                .decode(new byte[]{},
                        new byte[]{});
        imp.displaymanagerver = StringDecoder.decode(new byte[]{},
                new byte[]{});
        imp.bidfloorcur = StringDecoder.decode(new byte[]{}, new byte[]{});

        // The request always carries exactly one impression, for the given placement.
        List<S2SRequest.Imp> imps = new ArrayList<>();
        imps.add(imp);
        request.imp = imps;

        S2SRequest.App app = new S2SRequest.App();
        app.id = appid;
        app.ver = AppUtils.getAppVersionName();
        app.bundle = AppUtils.getAppPackageName();
        app.orientation = 1;
        app.name = getAppLabel(context);
        request.app = app;

        S2SRequest.Device device = new S2SRequest.Device();
        device.ua = DeviceInfo.getWebUserAgent();
        device.devicetype = 1;
        device.brand = Build.BRAND;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder
                .decode(new byte[]{},
                        new byte[]{});
        device.osv = Build.VERSION.RELEASE;
        // h uses the full screen height but w the app-area width. The screenheight and scrennwidth
        // fields below both use full screen sizes.
        device.h = ScreenUtils.getScreenHeight();
        device.w = ScreenUtils.getAppScreenWidth();
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Map the SIM operator name to its MCC/MNC code
        String simOperator = PhoneUtils.getSimOperatorByMnc();
        // The SIM operator is checked against three decoded values in turn. If none match, mccmnc
        // is left unset.
        if (simOperator.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (simOperator.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (simOperator.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        // Each identifier below is sent both raw and as its MD5 hash, computed from the value just
        // read.
        device.connectiontype = getConnectionType();
        device.imei = DeviceInfo.getImei(SdkFacade.getApplicationContext());
        device.imeimd5 = Md5Util.md5(device.imei);
        device.oaid = SdkFacade.getParams().getOaid();
        device.oaidmd5 = Md5Util.md5(device.oaid);
        device.dpid = DeviceInfo.getDeviceId(SdkFacade.getApplicationContext());
        device.dpidmd5 = Md5Util.md5(device.dpid);
        device.screenheight = ScreenUtils.getScreenHeight();
        device.scrennwidth = ScreenUtils.getScreenWidth();
        request.device = device;


        request.sdkToken = token;
        // The endpoint is assembled by DeviceJsonUtils.buildSignSource from the carrier name and
        // two decoded parts.
        final String url = DeviceJsonUtils.buildSignSource(
                DeviceJsonUtils.getNetworkCarrierName(),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
        );

        try {
            // fastjson writes the request as text, which org.json parses again so RequestBuilder
            // can send a JSONObject. If that throws JSONException, no request is sent and the
            // callback is never called.
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(request));
            RequestBuilder.newBuilder(context)
                    .url(url)
                    .json(jsonObject)
                    .method(Request.Method.POST)
                    .success(response -> {
                        S2SResultResponse resultResponse = JSON.parseObject(response.toString(),
                                S2SResultResponse.class);
                        callback.onSuccess(resultResponse);
                    })
                    .fail(volleyError -> {
                        // Only the error's message reaches the callback, and Throwable.getMessage
                        // can be null.
                        callback.onFail(volleyError.getMessage());
                    })
                    .build()
                    .request();
        } catch (JSONException ignored) {

        }
    }
}

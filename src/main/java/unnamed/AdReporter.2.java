package unnamed;
import android.text.TextUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Builds ad event payloads and hands them to the shared instance for upload.
public class AdReporter {
    public static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Map<String, Object> commonParams = collectDeviceInfo();

    public static void reportEvent(ReportData data, long tp, long sp, long ndk) {
        String source = StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONObject params = new JSONObject();
        try {
            fillCommonFields(data, params);
            putOptionalFields(params, data, true);

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adId());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adUrl());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adSourceKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adMark());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.crowdName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adExtraId());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPlacement());
            int adSdkVer = data.sdkVersion();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSdkVer);
            // Without an SDK version the price fields are reported as zero
            if (adSdkVer == 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPriceBase());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPriceScale());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.usePresetCacheFlag());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPresetKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.showLimit());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.autoFlag());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.scoreList());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tp);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sp);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ndk);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adLoadFlag());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.autoEnabled());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adLoadScore());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.ecpmBase());
            if (data.biddingPrice() != -1) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.biddingPrice());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adBidFloor());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.lastLoadTime());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.lastCacheTime());
            if (data.loadTime() != -1) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.loadTime());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adDisplayType());
            if (data.ecpmValue() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.ecpmValue());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPartnerLevel());
            if (!TextUtils.isEmpty(data.adSource())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adSource());
            }
            if (data.adExtraList() != null && data.adExtraList().size() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adExtraList());
            }
            if (data.adPosIdList() != null && data.adPosIdList().size() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPosIdList());
            }
            if (!TextUtils.isEmpty(data.adBidType())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adBidType());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.showCount());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.stgCache());
            if (!TextUtils.isEmpty(data.adLoadId())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adLoadId());
            }
            if (!TextUtils.isEmpty(data.ratioValue())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.ratioValue());
            }
            if (data.adCacheTime() != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adCacheTime());
            }
            if (data.adExtraInfo() != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adExtraInfo());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adOwner());
            if (data.adCacheTime() != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adCacheTime());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PositionConfigManager.getDeviceId());
            putBasicInfo(params, data);
            putOptionalSection(params, data);

            getInstance().saveAndUploadEvent(source, params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void putOptionalFields(JSONObject params, ReportData data, boolean includeModelVersion) throws JSONException {
        if (!TextUtils.isEmpty(data.adMarkId())) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adMarkId());
        }
        if (data.adWeight() >= 0) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adWeight());
        }
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adStatus());
        if (!TextUtils.isEmpty(data.algStrategy())){
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.algStrategy());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.localEnabled());
        }
        if(!TextUtils.isEmpty(data.adLayerName())){
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.adLayerName());
        }
        if(!TextUtils.isEmpty(data.sortOrder())){
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.sortOrder());
        }
        if (includeModelVersion) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.modelVersion());
        }
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.predictSource());
    }

    // Merges the event parameters into a copy of the common parameters; in debug mode the result is logged
    private JSONObject buildEventPayload(String event, JSONObject params) throws JSONException {
        JSONObject packet = new JSONObject(commonParams);
        String net = NetworkTypeHelper.describeNetwork(AdDebugSwitch.getApplicationContext());
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}), net);
        UserInfo userInfo = ServiceLocator.getService(UserInfoService.class).getUserInfo();
        String city = userInfo != null ? userInfo.getCurrentCity() : null;
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new Timestamp(System.currentTimeMillis()).toString());
        ScreenInfo.copyJson(params, packet);

        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                net.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}), net);
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}),true);
        if (AdDebugSwitch.isDebugEnabled()) {
            JSONObject json = new JSONObject();
            if (event.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(event, params);
            } else {
                json.put(event, packet);
            }

            Logger.debugChunked(tag, JsonUtils.formatJson(json.toString()));
        }
        return packet;
    }

}

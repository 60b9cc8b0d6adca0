package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报类
 */
public class EventReporter2 {

    /**
     * 上报基础事件
     */
    public static void sendBasicReport(AdPosition position) {
        if (null == position) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        putEventFields(position, jsonObject);
        putOptionalSection(jsonObject, position);
        getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * 上报完整事件
     */
    public static void sendFullReport(AdPosition position) {
        if (null == position) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putEventFields(position, jsonObject);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.isUsePresetCache());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPlatform());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdBidCount());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdScore());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.elapsedSinceLoad());

            putOptionalSection(jsonObject, position);

            getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void putOptionalSection(JSONObject jsonObject, AdPosition position) {
        if (position.getAdExtraInfo() != null) {
            ReportHelper.copyJson(position.getAdExtraInfo(), jsonObject);
        }
    }

    private static void putRecordFields(RequestRecord record, JSONObject jsonObject) throws JSONException {
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getResponseText());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getDurationMillis());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getResponseDetail());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getErrorMessage());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getRetryLimit());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAppKey());
        if (TextUtils.isEmpty(record.getDeviceId())) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getResponseText());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getErrorMessage());
        } else {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getDeviceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getApiUrl());
        }
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getRequestJson());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getUserAgent());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getResponseJson());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getCacheLevel());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getDelay());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getDurationSeconds());
    }

    private static void putEventFields(AdPosition position, JSONObject jsonObject) {
        fillCommonFields(position, jsonObject);
        try {
            /* 广告信息字段 */
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPartnerName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdUrl());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdExtra());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdBrand());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdSourceKey());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdMark());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCrowdName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdLayerName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdFloor());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPlacement());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.isAutoEnabled());

            if (!TextUtils.isEmpty(position.getMediaId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getMediaId());
            }
            long count = position.getAdCacheCount();
            if (count != -1L) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
            }
            if (!TextUtils.isEmpty(position.getModuleName())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getModuleName());
            }
            if (!TextUtils.isEmpty(position.getAdLayer())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdLayer());
            }
            if (!TextUtils.isEmpty(position.getAdCode())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdCode());
            }
            if (!TextUtils.isEmpty(position.getAdCodeName())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdCodeName());
            }
            if (!TextUtils.isEmpty(position.getAdCodeExtra())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdCodeExtra());
            }
            if (!TextUtils.isEmpty(position.getAdChannel())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdChannel());
            }
            if (!TextUtils.isEmpty(position.getAdType())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdType());
            }
            if (!TextUtils.isEmpty(position.getCrowdId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCrowdId());
            }
            if (!TextUtils.isEmpty(position.getAdRequestKey())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdRequestKey());
            }
            if (position.getCacheKey() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCacheKey());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPriceBase());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdSourceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getModuleId());
            String stgName = position.getStgName();
            if (!TextUtils.isEmpty(stgName)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stgName);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getStgId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdTypeKey());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getShowLimit());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAutoFlag());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdFloorPrice());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdBidType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.isUseLocalStg());
            if (!TextUtils.isEmpty(position.getAdPlatformId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPlatformId());
            }
            if (!TextUtils.isEmpty(position.getAdRequestId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getStgTypeCode());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdRequestId());
            }
            if (!TextUtils.isEmpty(position.getCpAdPosId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCpAdPosId());
            }
            if (!TextUtils.isEmpty(position.getFloorRatio())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getFloorPrice());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getFloorRatio());
            }


            /* 竞价相关上报字段 */
            boolean isAdEnabled = AdConfigManager.isAdEnabled();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.isPredictEnabled());
            if (isAdEnabled) {
                Double price = AdConfigManager.getPrice();
                if (price != null) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (double) price);
                }
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.isAlgStrategy());

            if (!TextUtils.isEmpty(position.getAdDesc())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdDesc());
            }
            if (!TextUtils.isEmpty(position.getRatio())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getRatio());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

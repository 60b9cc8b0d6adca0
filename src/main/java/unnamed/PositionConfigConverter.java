/*
 * Maps a protobuf ad-position config reply onto a PositionConfigBean field by field, converting
 * the nested ad and bid item lists the same way. A null reply gives null. Otherwise every field is
 * set, and unset scalar fields arrive as protobuf defaults. Map and list fields are copied into a
 * new HashMap and new ArrayLists, so the bean holds its own mutable containers rather than the
 * message's.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广告位配置：服务端 protobuf 应答转成 PositionConfigBean（逐字段复制）。
 */
public class PositionConfigConverter {

    private PositionConfigConverter() {
    }

    public static PositionConfigBean convert(AdConfigProto.AdConfigResp resp) {
        if (resp == null) {
            return null;
        }
        PositionConfigBean bean = new PositionConfigBean();
        bean.setCpAdPosId(resp.getCpAdPosId());
        bean.setVAdPosId(resp.getVAdPosId());
        bean.setVadPosName(resp.getVadPosName());
        bean.setAdPosName(resp.getAdPosName());
        bean.setAdPositionType(resp.getAdPositionType());
        bean.setAdPositionTypeName(resp.getAdPositionTypeName());
        bean.setStgId(resp.getStgId());
        bean.setStgName(resp.getStgName());
        bean.setCrowdId(resp.getCrowdId());
        bean.setModuleId(resp.getModuleId());
        bean.setModuleName(resp.getModuleName());
        bean.setEcpmLimit(resp.getEcpmLimit());
        bean.setShowLimit(resp.getShowLimit());
        bean.setLimitStg(resp.getLimitStg());
        bean.setFillAdTargetNum(resp.getFillAdTargetNum());
        bean.setIp(resp.getIp());
        bean.setMuted(resp.getMuted());
        bean.setAutoStrategyId(resp.getAutoStrategyId());
        bean.setAutoStrategyType(resp.getAutoStrategyType());
        bean.setBidStrategyType(resp.getBidStrategyType());
        bean.setAlgStrategy(resp.getAlgStrategy());
        bean.setPredictId(resp.getPredictId());
        bean.setPredictEcpmMap(new HashMap<>(resp.getPredictEcpmMapMap()));
        bean.setUsePreStg(resp.getUsePreStg());
        bean.setEnableCache(resp.getEnableCache());
        bean.setCacheEmptyAutoPush(resp.getCacheEmptyAutoPush());
        bean.setCacheNotEmptyAutoBidding(resp.getCacheNotEmptyAutoBidding());
        bean.setLimitAdId(new ArrayList<>(resp.getLimitAdIdList()));
        bean.setLimitPlatform(new ArrayList<>(resp.getLimitPlatformList()));
        // adConfig and bidConfigs go through the same item mapping. An empty proto list gives an
        // empty list, never null.
        bean.setAdConfig(convertItems(resp.getAdConfigList()));
        bean.setBidConfigs(convertItems(resp.getBidConfigsList()));
        return bean;
    }

    private static ArrayList<PositionConfigBean.PositionConfigItem> convertItems(List<AdConfigProto.AdConfigItem> items) {
        ArrayList<PositionConfigBean.PositionConfigItem> result = new ArrayList<>();
        // Items keep the order they have in the reply.
        for (AdConfigProto.AdConfigItem item : items) {
            PositionConfigBean.PositionConfigItem dest = new PositionConfigBean.PositionConfigItem();
            dest.setAdId(item.getAdId());
            dest.setAdPlatform(item.getAdPlatform());
            dest.setAdPositionType(item.getAdPositionType());
            dest.setAdStyle(item.getAdStyle());
            dest.setAdType(item.getAdType());
            dest.setEcpmPrice(item.getEcpmPrice());
            // thirdEcpm is the only item field checked for presence. When it is unset, it becomes
            // null instead of the protobuf default, so a missing value stays distinguishable from
            // a real one.
            dest.setThirdEcpm(item.hasThirdEcpm() ? item.getThirdEcpm() : null);
            dest.setMaxShowCount(item.getMaxShowCount());
            dest.setPriorityS(item.getPriorityS());
            dest.setUseIcon(item.getUseIcon());
            result.add(dest);
        }
        return result;
    }
}

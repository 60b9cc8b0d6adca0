/*
 * Adds no behaviour to RewardVideoAdLoader; the constructor passes every argument through
 * unchanged, so loading and display follow the parent class.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲激励视频广告（广告类型 21），按 RewardVideoAdLoader 加载
 */
public class RewardAdLoader extends RewardVideoAdLoader {

    public RewardAdLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener, AdCallback2 adCallback2, String tag) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback2, tag);
    }
}

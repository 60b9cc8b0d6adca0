/*
 * Adds nothing to RewardVideoAdapter2: the constructor passes its six arguments through unchanged,
 * so this class loads and shows ads as the parent does.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 百度广告类型 9，按激励视频 RewardVideoAdapter2 加载
 */
public class AdLoaderType8 extends RewardVideoAdapter2 {

    public AdLoaderType8(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener, AdCallback2 adCallback2, String tag) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback2, tag);
    }
}

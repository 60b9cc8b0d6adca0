/*
 * An AdLoader whose source type is FEED and whose loading never issues a request, so every loadAd
 * call ends in onLoadFailed. The constructor passes all six arguments unchanged to AdLoader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 信息流加载器（AdLoaderFactory.createLoader 为广告类型 1 创建）。
 * 应用里没有这个广告源的 SDK，加载时直接报告没有广告。
 */
public class SourceAdLoader extends AdLoader {

    public SourceAdLoader(Context context, BaseAdLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdListener adListener, AdCallback2 callback, String tag) {
        super(context, loader, positionConfigItem, adListener, callback, tag);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void loadAd() {
        // This runs synchronously on the caller's thread, so the failure is reported before loadAd
        // returns.
        onLoadFailed();
    }
}

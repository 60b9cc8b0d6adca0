/*
 * An ad loader that never shows an ad: each loadAd call logs the position, reports a failure
 * naming position, source and platform, then moves on through loadNext. The constructor copies the
 * source type and platform from its inputs and substitutes an EmptyAdInfo for a null listener, so
 * getListener does not return null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 错误类型的广告加载器，加载时直接报告失败。
 *
 */
public class PlatformAdLoader extends AdLoader {

    //加载器标识（广告网络类型）
    public String sourceId;
    //平台 ID
    public String platform;
    public BaseAdLoader listener;

    public PlatformAdLoader(Context context, BaseAdLoader listener, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdCallback2 callback2, String adParam) {
        super(context, listener, positionConfigItem, adListener, callback2, adParam);
        // Empty when no listener was given, so the failure message still builds.
        sourceId = listener != null ? listener.getSourceType() : "";
        // positionConfigItem must be non-null; a null here throws.
        platform = positionConfigItem.getAdPlatform();
        this.listener = (listener == null ? new EmptyAdInfo() : listener);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.ERROR;
    }

    @Override
    public void onActivityReady(Activity activity) {

    }

    @Override
    public void loadAd() {

        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        // The failure is reported before loadNext, so the next loader starts only after this one
        // has already failed.
        onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadNext();
    }

    @Override
    public BaseAdLoader getListener() {
        return listener;
    }
}

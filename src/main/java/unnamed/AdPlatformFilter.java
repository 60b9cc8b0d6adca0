package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 过滤条件：广告平台是否被屏蔽
 */
public class AdPlatformFilter implements AdFilter {

    public static final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public boolean matchesPosition(PositionConfigBean.PositionConfigItem localPosition) {
        String adPlatform = localPosition.getAdPlatform();
        boolean isBlocked = isBlocked(adPlatform);
        if (isBlocked) { //平台过滤
            Logger.warn(logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.warn(logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.warn(logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}) + localPosition.getAdId());
            Logger.warn(logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.warn(logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isBlocked;
    }

    private boolean isBlocked(String platform) {
        if (TextUtils.isEmpty(platform)) {
            return false;
        }

        //平台过滤: 默认不屏蔽
        return !MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getBoolean(platform.toUpperCase(), true);
    }
}

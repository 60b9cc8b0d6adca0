/*
 * Decides which ad positions get a request configuration. A position id is mapped to a position
 * type through the position config cache first and the loaded AdConfig3 second. A type counts as
 * allowed only when the config is enabled and lists that type, and no type is allowed while a user
 * is logged in and ChannelChecks.isNumericChannelAllowed() is true. init installs a fresh
 * AdConfig3, then swaps in the one StrategyLoader loads on a background thread, so each lookup
 * reads whatever the field holds at that moment. Type 5 has its own path: putInt with value 5 sets
 * a persisted flag, and getFlagConfig serves a real config for type 5 only while that flag is
 * unset and the first-show flag is on.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdPositionController implements ConfigStore {
    public static final boolean DEBUG = false;
    public static final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key of the persisted boolean that putInt sets and shouldSkipAd reads.
     */
    private static final String shownFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static ConfigStore instance;
    /**
     * Volatile because loadConfig replaces it from a background thread while callers read it on
     * their own threads.
     */
    private volatile AdConfig3 adConfig;
    private final StrategyLoader configLoader = new StrategyLoader();

    public static ConfigStore getInstance() {
        if (instance == null) {
            instance = new AdPositionController();
        }
        return instance;
    }

    @Override
    public void putInt(String key, int value) {
        // Only the value 5 has an effect, and the key argument plays no part. Once the flag is
        // stored, shouldSkipAd returns false, which shuts off the type-5 path in getFlagConfig.
        if (value == 5) KvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).putBoolean(shownFlagKey, true);
    }

    @NonNull
    @Override
    public PositionConfigHolder getIntConfig(String entry, int input) {
        PositionConfigHolder config;
        // A type of 0 means the caller gave none, so it is resolved from the entry id. If the id
        // is unknown it stays 0 and is allowed only if some position lists type 0.
        if (0 == input) input = getPositionType(entry);
        if (isAdTypeAllowed(input)) {
            config = findPositionConfig(input).toRequest(true);
        } else {
            config = new PositionConfigHolder();
            // Disallowed types get a blank holder with the preset cache turned off.
            config.usePresetCache = false;
        }
        return config;
    }

    @NonNull
    @Override
    public PositionConfigHolder getFlagConfig(String posId, boolean useCache) {
        PositionConfigHolder config = new PositionConfigHolder();
        config.usePresetCache = false;
        // With useCache false the call only logs the id and returns the blank holder.
        if (!useCache) {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return config;
        }
        final int positionType = getPositionType(posId);
        // Example: a type-5 id, with firstShowFlag true and the stored flag unset, in an enabled
        // config that lists type 5, gets that position's config. The same id after putInt(…, 5),
        // or any type other than 5, gets the blank holder.
        boolean isPresetType = positionType == 5;
        boolean isFirstOrTabAd = shouldSkipAd(posId);
        boolean isPositionAllowed = isPositionAllowed(positionType);

        if (isPresetType && isFirstOrTabAd && isPositionAllowed) { //当出现true一致性情况才需要获取预加载广告
            config = findPositionConfig(positionType).toRequest(true);
        }
        return config;
    }

    @Override
    public void init(Context context) {
        // The time is taken on the calling thread before the load is posted.
        long showWallTime = System.currentTimeMillis();
        // Lookups made before the background load finishes see this freshly constructed config.
        adConfig = new AdConfig3();
        ThreadHelper.postBackground(() -> loadConfig(context, showWallTime));
    }

    @Override
    public boolean contains(String posId) {
        // Ids that resolve to no type become 0, so they count only if type 0 is listed.
        return isPositionAllowed(getPositionType(posId));
    }
    //////////////////////////////////////////////////////////////////////////////
    //////////
    //////////                            工具方法
    //////////
    //////////////////////////////////////////////////////////////////////////////

    private boolean shouldSkipAd(String posId) {
        boolean markShowKvFlag = KvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getBoolean(shownFlagKey, false);
        // Returns true only while the in-memory first-show flag is on and the persisted shown flag
        // is still unset.
        return AdDisplayRecord.firstShowFlag && !markShowKvFlag;
    }

    /**
     * 先查缓存的广告位配置，没有时再从已加载的配置里按id查找广告位类型
     */
    private int getPositionType(String posId) {
        int positionType = 0;
        PositionConfigBean cachedPositionConfig = PositionConfigCache.getCachedPositionConfig(posId);
        // A cached position config takes priority over the loaded ad config.
        if (null != cachedPositionConfig) return cachedPositionConfig.getAdPositionType();
        if (adConfig != null && adConfig.enabled) {
            // The first position whose id list contains posId decides the type. Positions with a
            // null id list are skipped.
            for (AdConfig3.AdPosition adPosition : adConfig.positions) {
                List<String> positionIds = adPosition.adIds;
                if (null != positionIds) {
                    for (String id : positionIds) {
                        if (id.equals(posId)) return adPosition.positionType;
                    }
                }
            }
        }
        return positionType;
    }

    private boolean isPositionAllowed(int positionType) {
        return adConfig != null && adConfig.enabled && isAdTypeAllowed(positionType);
    }

    /**
     * 给入广告类型获取广告位配置，未找到时返回默认配置
     */
    private AdConfig3.AdPosition findPositionConfig(int positionType) {
        AdConfig3.AdPosition valid = null;
        if (adConfig != null && adConfig.enabled) {
            for (AdConfig3.AdPosition adPosition : adConfig.positions) {
                if (positionType == adPosition.positionType) {
                    valid = adPosition;
                    break;
                }
            }
        }
        // Falls back to a default AdPosition, so callers can call toRequest without a null check.
        if (valid == null)
            valid = new AdConfig3.AdPosition();
        return valid;
    }


    private void loadConfig(Context ctx, long anaTs) {
        adConfig = configLoader.load(ctx);
    }

    private boolean isAdTypeAllowed(int adType) {
        // This block on logged-in users is checked before the config, so it applies even when the
        // config is enabled.
        if (ChannelChecks.isNumericChannelAllowed() && UserSessionManager.getInstance().isLoggedIn())
            return false;
        if (adConfig == null || !adConfig.enabled) return false;
        for (AdConfig3.AdPosition position : adConfig.positions) {
            if (adType == position.positionType) return true;
        }
        return false;
    }
}

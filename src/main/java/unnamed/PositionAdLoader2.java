/*
 * Position ad loader that builds its list of ad slots from the position's configured items,
 * resolving each item's platform to channel data held by a CascadeAdLoader. For each item, the
 * platform entry and the eCPM select a metrics entry. Items with no entry, with no matching
 * metrics, or priced below the entry's start value are logged and dropped. Kept slots carry the
 * channel data as their load listener and the metrics as their callback, and bindLoader then
 * attaches both to the real loader. After the results are logged, the slot count is recorded as
 * the position's stat rank.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class PositionAdLoader2 extends PositionAdLoader {

    /**
     * The same object passed to the superclass, kept with its concrete type so that its resultMap
     * of platform entries can be read.
     */
    public CascadeAdLoader adManager;

    public PositionAdLoader2(CascadeAdLoader adLoader,
                             PositionConfigBean positionConfig,
                             ReaderSettings settings, boolean isUninstall) {
        super(adLoader, positionConfig, settings, isUninstall);
        this.adManager = adLoader;
    }

    /**
     * Looks the platform up in the manager's resultMap. An unknown platform is replaced with a
     * fixed fallback key, and null is returned if that key is missing as well.
     */
    public ChannelResolver.ChannelInfo getPlatformLoader(String platform) {
        // 找不到该平台时改用备用键查找
        if (!adManager.resultMap.containsKey(platform)) {
            platform = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adManager.resultMap.get(platform);
    }

    @Override
    public void bindLoader(AdSlotState slotState, AdLoader adLoader) {
        super.bindLoader(slotState, adLoader);
        // Runs after the base binding so that the loader receives the slot's channel data and the
        // metrics chosen in getAds.
        adLoader.attachListeners(slotState.loadListener, slotState.callback);
    }

    @Override
    public List<AdSlotState> getAds() {
        List<AdSlotState> list = new ArrayList<>();
        // A null or empty config list yields an empty slot list.
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = positionConfig.getAdConfig();
        if (adConfigs != null && adConfigs.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : adConfigs) {
                double ecpm = item.getEcpmPrice();
                ChannelResolver.ChannelInfo adRequestData = getPlatformLoader(item.getAdPlatform());
                ContentIndex.Metrics metrics = null;
                if (adRequestData != null) {
                    // Metrics are chosen only when the platform resolved; otherwise metrics stays
                    // null and the item falls through to the warning branches below.
                    metrics = ChannelResolver.selectEntry(ecpm, adRequestData);
                }
                if (metrics != null) {
                    double startValue = adRequestData.startValue;
                    // A positive start value acts as a price floor. With startValue 5.0, an item
                    // at an eCPM of 3.2 is dropped; a start value of 0 or less turns the check
                    // off.
                    if (startValue > 0 && ecpm < startValue) {
                        Logger.warn(logTag, logPrefix
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adRequestData.weight
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + ecpm
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + startValue
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }
                    // Each kept item becomes one slot, added in config order.
                    AdSlotState slot = new AdSlotState();
                    slot.loadListener = adRequestData;
                    slot.positionConfig = item;
                    slot.callback = metrics;
                    list.add(slot);
                    if (Logger.isEnabled()) {
                        Logger.info(logTag, logPrefix
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdPlatform()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + ecpm
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adRequestData.weight
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + metrics.getCount()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + metrics.getSize()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    continue;
                }
                // Reached only when metrics is null, meaning either the platform did not resolve
                // or selectEntry found nothing for this eCPM; in both cases the item is skipped.
                if (adRequestData == null) {
                    if (Logger.isEnabled()) {
                        Logger.warn(logTag, logPrefix
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdPlatform()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + ecpm
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.getAdPlatform()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    continue;
                }
                if (Logger.isEnabled()) {
                    Logger.warn(logTag, logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.getAdPlatform()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + ecpm
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adRequestData.weight
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        return list;
    }

    @Override
    public void logResult(List<AdSlotState> specificLoaders) {
        super.logResult(specificLoaders);
        // Records how many slots survived filtering as the stat rank for this loader's slot id.
        loaderContext.getHost().setStatRank(loaderContext.slotId
                , specificLoaders.size());
    }

}

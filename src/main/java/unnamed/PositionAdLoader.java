/*
 * Loads the ad loaders for one ad position and hands the result to a callback. loadAds moves the
 * work to a background thread, where getAds wraps each config item in an AdSlotState, sortAds
 * orders the slots by eCPM, filterAds numbers price tiers and cleanAds asks for one loader per
 * slot. Slots that get a loader are kept and appended to the shared AdWaterfall, and the list goes
 * back on the main thread. reportEvent should run before loading so that log lines carry the tag
 * and prefix. applyPositionConfig may swap the config that the next getAds reads.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PositionAdLoader implements AdDataSource {
    public boolean autoShow;
    public String logPrefix;
    public String logTag;
    public ReaderSettings adRequester;
    public AdWaterfall loaderContext;
    public PositionConfigBean positionConfig;

    public PositionAdLoader(AdWaterfall adWaterfall, PositionConfigBean positionAdConfig, ReaderSettings adRequester, boolean isBidding) {
        // The isBidding flag is stored here and later copied into each request's bidding field.
        this.autoShow = isBidding;
        this.positionConfig = positionAdConfig;
        this.loaderContext = adWaterfall;
        this.adRequester = adRequester;
    }

    @Override
    public List<AdSlotState> cleanAds(List<AdSlotState> sortedAds) {
        Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<AdSlotState> readyAds = new ArrayList<>();
        // The position info is looked up once by the waterfall's order index and reused for every
        // slot in the loop.
        AdConfig2.AdPositionInfo positionInfo = AdConfigManager.getInstance().getConfigById(this.loaderContext.getOrderIndex());
        // Once any single result reports that it was filtered, this latches true, so the warning
        // toast is shown at most once per call however many slots were filtered.
        boolean isWarnToastShown = false;
        // A platform filter exists only in debug mode; in release builds null is passed, which
        // requestAd accepts as @Nullable.
        AdPlatformFilter adPlatformFilter = SdkFacade.isDebugMode() ? new AdPlatformFilter() : null;
        AdSourceTagger adBuilderKeyFix = new AdSourceTagger(this.loaderContext.getAdUnitKey());
        // One parameter object is built and shared by every request in the loop below.
        AdLoaderBuilder.LoadContext loadContext = createRequestParams();
        for (AdSlotState ad : sortedAds) {
            AdLoaderBuilder.LoadResult result = requestAd(ad.positionConfig, positionInfo, loadContext, adPlatformFilter);
            if (!isWarnToastShown) {
                isWarnToastShown = result.filtered;
            }
            AdLoader loader = result.loader;
            // Slots whose request gives no loader are dropped, so the returned list can be shorter
            // than the input or empty.
            if (loader != null) {
                // The loader is bound first so it carries the slot's tier index before it is
                // tagged and added to the waterfall.
                bindLoader(ad, loader);
                readyAds.add(ad);
                adBuilderKeyFix.applyTo(loader);
                this.loaderContext.appendLoader(loader);
            }
        }
        if (isWarnToastShown) {
            ToastUtils2.showMessage(SdkFacade.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (Logger.isEnabled() && readyAds.size() > 0) {
            for (AdSlotState item : readyAds) {
                Logger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.positionConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.adLoader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.adLoader.loadIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The caller receives a read-only view, so it cannot add or remove slots after the
        // waterfall has been filled.
        List<AdSlotState> readyAds2 = Collections.unmodifiableList(readyAds);
        logResult(readyAds2);
        return readyAds2;
    }

    /**
     * Copies the waterfall's slot id, context, host config and listener, plus this loader's config
     * and bidding flag, into a fresh LoadContext.
     */
    public AdLoaderBuilder.LoadContext createRequestParams() {
        AdLoaderBuilder.LoadContext params = new AdLoaderBuilder.LoadContext();
        params.posKey = this.loaderContext.slotId;
        params.bidding = this.autoShow;
        params.context = this.loaderContext.appContext;
        params.positionConfig = this.positionConfig;
        params.appConfig = this.loaderContext.adHost;
        params.adEventListener = this.loaderContext.config.getMeta();
        params.requestTime = this.loaderContext.config.getPosition();
        return params;
    }

    public AdLoaderBuilder.LoadResult requestAd(PositionConfigBean.PositionConfigItem positionItemInfo, AdConfig2.AdPositionInfo positionInfo, AdLoaderBuilder.LoadContext loadParams, @Nullable PositionFilter adFilter) {
        AdLoaderBuilder.LoadResult result = AdLoaderBuilder.loadSingleAd(loadParams, positionItemInfo, positionInfo, adFilter);
        // Only a failed request that carries a non-empty message is logged; successes and silent
        // failures log nothing.
        if (result.loader == null && !TextUtils.isEmpty(result.message)) {
            Logger.debugChunked(this.logTag, this.logPrefix + result.message);
        }
        return result;
    }

    public void logResult(List<AdSlotState> readyAdList) {
        Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void bindLoader(AdSlotState ad, AdLoader loader) {
        loader.loadIndex = ad.loadIndex;
        ad.adLoader = loader;
    }

    @Override
    public void reportEvent(String category, String subTitle) {
        // The category becomes the log tag and the subtitle the log prefix for every later log
        // line from this loader.
        this.logPrefix = subTitle;
        this.logTag = category;
    }

    @Override
    public void loadAds(@MainThread ResultCallback5<List<AdSlotState>> resultAction) {
        ThreadHelper.postBackground(() -> loadAdsInBackground(resultAction));
    }

    @Override
    public void applyPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    /**
     * The order matters: filterAds compares each price with the one before it, so it needs the
     * list already sorted, and cleanAds relies on the tier indices it sets.
     */
    private void loadAdsInBackground(ResultCallback5 resultAction) {
        Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<AdSlotState> rawAds = getAds();
        EcpmDescComparator comparator = new EcpmDescComparator();
        List<AdSlotState> sortedAds = sortAds(rawAds, comparator);
        List<AdSlotState> filterResults = filterAds(sortedAds);
        Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + filterResults.size());
        List<AdSlotState> readyAds = cleanAds(filterResults);
        // The finished list is posted to the main thread because the callback is marked
        // @MainThread.
        ThreadHelper.executeOnMainThread(() -> resultAction.onResult(readyAds));
    }

    /** Gives each slot a tier index that grows whenever the eCPM price changes. */
    @Override
    public List<AdSlotState> filterAds(List<AdSlotState> adAdSlotStateList) {
        double currChannelPrice;
        int index = 0;
        // With a start value of -999.0 the first slot normally moves the index to 1. For example,
        // prices 5.0, 5.0, 3.0 get indices 1, 1, 2.
        double prevChannelPrice = -999.0d;
        for (AdSlotState adAdSlotState : adAdSlotStateList) {
            currChannelPrice = adAdSlotState.positionConfig.getEcpmPrice();
            if (prevChannelPrice != currChannelPrice) {
                index++;
            }
            adAdSlotState.loadIndex = index;
            if (Logger.isEnabled()) {
                Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adAdSlotState.positionConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currChannelPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + index);
            }
            prevChannelPrice = currChannelPrice;
        }
        return adAdSlotStateList;
    }

    @Override
    public List<AdSlotState> getAds() {
        List<AdSlotState> rawAds = new ArrayList<>();
        // A null or empty item list leaves rawAds empty, so the whole pipeline ends with an empty
        // result; positionConfig itself must not be null.
        ArrayList<PositionConfigBean.PositionConfigItem> adItems = this.positionConfig.getAdConfig();
        if (adItems != null && adItems.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : adItems) {
                AdSlotState adSlotState = new AdSlotState();
                adSlotState.positionConfig = configItem;
                rawAds.add(adSlotState);
            }
        }
        return rawAds;
    }

    /** Always sorts by descending eCPM; the given comparator is not used. */
    @Override
    public List<AdSlotState> sortAds(List<AdSlotState> rawAds, Comparator<AdSlotState> comparator) {
        Collections.sort(rawAds, new EcpmDescComparator());
        return rawAds;
    }

    /** Orders slots by descending eCPM price. */
    public static final class EcpmDescComparator implements Comparator<AdSlotState> {
        @Override
        public int compare(AdSlotState ad, AdSlotState otherAd) {
            double price = ad.positionConfig.getEcpmPrice();
            double otherPrice = otherAd.positionConfig.getEcpmPrice();
            if (ad == otherAd) {
                return 0;
            }
            // The arguments are reversed so that higher prices sort first: comparing 3.0 with 5.0
            // gives a positive value. Equal prices give 0, and Collections.sort is stable, so tied
            // slots keep their config order.
            return Double.compare(otherPrice, price);
        }
    }
}

/*
 * Filters ad loaders by bid price before the inherited chain handling runs. Price rules come from
 * AdSwitches. isPriceEligible decides whether a loader matches them. clearSlot and reportTo pass a
 * loader on to the AdChainManager versions only when it is null, neither ready nor loading, or
 * unmatched. switchLoader uses the same test to either just drop a matched old loader, or drop,
 * report and re-insert an unmatched one. Each check logs under logPrefix, which the constructor
 * builds once.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdDisplayHandler extends AdChainManager {
    public AdDisplayHandler(ReaderSettings readerSettings) {
        super(readerSettings);
        String title = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
        // Stays the empty literal when no price switch is on. The checks run in the order fixed,
        // max, cost, min, so only the first enabled one sets the label, and the min branch also
        // replaces the title.
        String price = "";
        if (AdSwitches.isFixedMode()) {
            price = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
        } else if (AdSwitches.isMaxPriceEnabled()) {
            price = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
        } else if (AdSwitches.isCostMode()) {
            price = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
        } else if (AdSwitches.isMinPriceEnabled()) {
            title = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
            price = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
        }
        // Built once here from the unit key, reader title, level and the chosen labels, so
        // switches changed later do not alter it.
        logPrefix = title + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + adUnitKey + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + readerSettings.getTitle() + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + level + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + price + StringClearUtil.clearStr(new byte[]{}, new byte[]{});
    }

    @Override
    public void showAd(Activity activity, int position) {
    }

    /**
     * Max price takes precedence over min price when both are on. With max 2.0, a price of 1.5
     * gives true and 2.5 gives false. A null max is read as 0.0, so only prices at or below zero
     * match. With min 1.0, a price of 0.8 gives true, and a null min always gives false. With
     * neither switch on the result is false.
     */
    private boolean isPriceEligible(AdLoader loader) {
        double price = loader.getPrice();
        String format = logPrefix + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + price;
        Logger.info(logTag, format);
        if (AdSwitches.isMaxPriceEnabled()) {
            double maxPrice = AdSwitches.getMaxPrice() != null ? AdSwitches.getMaxPrice() : 0.0;
            Logger.info(logTag, logPrefix + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + maxPrice);
            return price <= maxPrice;
        }

        if (AdSwitches.isMinPriceEnabled()) {
            Double minPrice = AdSwitches.getMinPrice();
            Logger.info(logTag, logPrefix + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + minPrice);
            return minPrice != null && price < minPrice;
        }

        return false;
    }

    /**
     * A loader that is still loading counts the same as a ready one.
     */
    private boolean isLoaderReady(AdLoader loader) {
        return loader != null && (loader.isReady() || loader.isLoading());
    }

    @Override
    public boolean fallbackLoad(AdLoader loader) {
        return false;
    }

    @Override
    public void clearSlot(AdLoader loader) {
        Logger.debugChunked(logTag, logPrefix + StringClearUtil.clearStr(new byte[]{}, new byte[]{}));
        // A live, matched loader stops here. The superclass is skipped and only a warning with its
        // unit key, name and price is logged.
        if (!isLoaderReady(loader) || !isPriceEligible(loader)) {
            super.clearSlot(loader);
            return;
        }
        String format02 = logPrefix + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + loader.getAdUnitKey() + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + loader.getPrice() + StringClearUtil.clearStr(new byte[]{}, new byte[]{});
        Logger.warn(logTag, format02);
    }

    @Override
    public void reportTo(String id, AdLoader loader) {
        Logger.debugChunked(logTag, logPrefix + StringClearUtil.clearStr(new byte[]{}, new byte[]{}));
        // Same gate as clearSlot, so a live, matched loader is never reported through the
        // superclass.
        if (!isLoaderReady(loader) || !isPriceEligible(loader)) {
            super.reportTo(id, loader);
            return;
        }
        String prefix = logPrefix + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + loader.getAdUnitKey() + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + loader.getPrice() + StringClearUtil.clearStr(new byte[]{}, new byte[]{});
        Logger.warn(logTag, prefix);
    }

    @Override
    public void switchLoader(AdLoader oldLoader, AdLoader newLoader) {
        if (null != oldLoader) {
            double oldPrice = oldLoader.getPrice();
            Logger.info(logTag, logPrefix + StringClearUtil.clearStr(new byte[]{}, new byte[]{}));
            if (isPriceEligible(oldLoader)) {
                if (AdSwitches.isMaxPriceEnabled()) {
                    debugLog.append(StringClearUtil.clearStr(new byte[]{}, new byte[]{}));
                    Logger.info(logTag, logPrefix + StringClearUtil.clearStr(new byte[]{}, new byte[]{}));
                } else if (AdSwitches.isMinPriceEnabled()) {
                    debugLog.append(StringClearUtil.clearStr(new byte[]{}, new byte[]{}));
                    Logger.info(logTag, logPrefix + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + oldLoader.biddingDone + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + oldPrice + StringClearUtil.clearStr(new byte[]{}, new byte[]{}));
                }
                dropLoader(oldLoader);
            } else {
                debugLog.append(StringClearUtil.clearStr(new byte[]{}, new byte[]{}));
                dropLoader(oldLoader);
                // This goes through the overridden reportTo above, which repeats the test; since
                // this loader failed it, the call reaches the superclass.
                reportTo(groupId, oldLoader);
                // The order is drop, report, insert, so the loader is reported while out of the
                // chain and then put back.
                insertLoader(oldLoader);
            }
        }
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}

/*
 * Declares operations for obtaining, storing, fetching, replacing, checking, peeking at and
 * removing AdLoader instances keyed by an ad id string, on top of AdKeyProvider. obtainLoader and
 * getLoaders also take an optional existing loader and boolean flags.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface ImpressionTracker extends AdKeyProvider {
    AdLoader obtainLoader(String adId, @Nullable AdLoader adLoader, boolean canPreload, boolean forHouseAd);

    void putLoader(String adId, AdLoader adLoader);

    AdLoader getLoader(String adId, boolean shouldRemove);

    void replaceLoader(String adId, AdLoader adLoader);

    boolean hasLoader(String adId);

    AdLoader[] getLoaders(String adId, @Nullable AdLoader dataSource, boolean overwrite);

    AdLoader peekLoader(String adId);

    void removeLoader(String adId);

}

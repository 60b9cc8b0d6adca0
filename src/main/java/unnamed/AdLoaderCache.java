/*
 * Declares operations to store, look up, remove, clear and count AdLoader instances by string
 * keys, with boolean flags shaping some lookups; implementers must also supply whatever
 * AdKeyProvider declares.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache extends AdKeyProvider {

    /**
     * As an interface field this is implicitly public, static and final, so it is computed once
     * when the interface is initialized.
     */
    String encodedString16 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    boolean hasAdLoader(String uuid, boolean isRewardVideo);

    AdLoader[] getAdLoaders(String mediaId, @Nullable AdLoader toType, boolean isRewardVideo);

    void putAdLoader(String uuid, AdLoader adLoader);

    AdLoader getAdLoader(String uuid);

    AdLoader fetchAdLoader(String uuid, @Nullable AdLoader defaultLoader, boolean setGone);

    AdLoader removeAdLoader(String mediaIdKey);

    void clearAdLoaders(String mediaId);

    int countAdLoaders(String userId, boolean enabledOnly);

    void addAdLoader(String mediaId, AdLoader adLoader);


}

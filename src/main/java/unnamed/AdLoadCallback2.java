/*
 * Single-method callback that receives the ad position and its loader once an ad has loaded.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadCallback2 {

    void onAdLoaded(AdPosition position, AdLoader loader);
}

/*
 * Declares one abstract entry point that loads an ad by ID.
 */
package unnamed;

import android.content.Context;

public abstract class AdLoader4 {
  public abstract void loadAd(Context context, String adId, AdLoadEventListener listener);
}

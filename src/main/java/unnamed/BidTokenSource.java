/*
 * Exposes an optional position ID and ad token, either possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface BidTokenSource {
  @Nullable
  String getPositionId();
  
  @Nullable
  String getAdToken();
}

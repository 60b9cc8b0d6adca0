/*
 * Receives either an error code and message, or a loaded position configuration.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public interface AdLoadCallback {
    void onError(int code, String message);

    void onSuccess(PositionConfigBean config);
}

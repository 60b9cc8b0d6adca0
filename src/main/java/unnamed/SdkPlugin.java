/*
 * Contract for a named plugin: a support test on a Context and a check returning a PluginResult or
 * null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SdkPlugin {
    String getName();

    boolean isSupported(Context context);

    @Nullable
    PluginResult check(@NonNull Context context);

    class PluginResult {
        public String message;
        public boolean success;
    }
}

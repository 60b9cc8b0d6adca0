/*
 * Declares a callback that returns optional custom string parameters for a given log Level.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

public interface ExtraParamsProvider {
    @Nullable
    HashMap<String, String> getCustomParams(@NonNull Level level);
}

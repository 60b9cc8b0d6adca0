/*
 * Delivers a result code, an optional message and a non-null data string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback6 {
    void onResult(int code, @Nullable String msg, @NonNull String data);
}

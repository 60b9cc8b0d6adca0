/*
 * Sink for log output, taking a numeric type, an optional tag and a required message.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogPrinter {

    void log(int type, @Nullable String tag, @NonNull String message);
}

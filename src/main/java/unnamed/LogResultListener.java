/*
 * Forwards log reports to a LogWriter, either the default log from LogFactory or a caller-supplied
 * log wrapped by LogAdapters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogResultListener implements ResultListener4 {
    @NonNull
    private final LogWriter delegate;

    public LogResultListener() {
        this.delegate = LogFactory.getDefault().createLog();
    }

    public LogResultListener(@NonNull LogWriter log) {
        this.delegate = LogAdapters.wrap(log);
    }

    /**
     * Accepts every level and message, including null, so no report is filtered out here.
     */
    @Override
    public boolean validate(int level, @Nullable String message) {

        return true;
    }

    @Override
    public void report(int level, @Nullable String tag, @NonNull String message) {
        delegate.log(level, tag, message);
    }
}

package unnamed;

import android.util.Log;

/**
 * Decides which log levels LogHelper prints: everything from its lowest level up, while logging is on.
 */
public class LogLevelChecker {
    private final int minLevel;

    public LogLevelChecker() {
        this(Log.VERBOSE);
    }

    public LogLevelChecker(int minLevel) {
        this.minLevel = minLevel;
    }

    public boolean shouldLog(int level) {
        return isEnabled() && level >= minLevel;
    }

    public boolean isDebugMode() {
        return FeatureFlags.isDialogEnabled();
    }

    public boolean isEnabled() {
        return isDebugMode();
    }
}

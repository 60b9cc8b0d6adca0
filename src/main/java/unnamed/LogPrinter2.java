/*
 * Logger contract. tag returns a LogPrinter2, the level methods take a message with optional
 * arguments, and json and xml print structured text. log takes priority, tag, message and
 * throwable in one call, addAdapter registers a ResultListener4 adapter, and clear and d complete
 * the set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志打印接口
 */
public interface LogPrinter2 {
    LogPrinter2 tag(@Nullable String tag);

    void json(@Nullable String json);

    void xml(@Nullable String xml);

    void verbose(@NonNull String message, @Nullable Object... args);

    void info(@NonNull String message, @Nullable Object... args);

    void debug(@NonNull String message, @Nullable Object... args);

    void warn(@NonNull String message, @Nullable Object... args);

    void error(@NonNull String message, @Nullable Object... args);

    void assertion(@NonNull String message, @Nullable Object... args);

    void logError(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);

    void addAdapter(@NonNull ResultListener4 adapter);

    void clear();

    void log(int priority, @Nullable String tag, @Nullable String message,
             @Nullable Throwable throwable);

    void d(@Nullable Object value);
}

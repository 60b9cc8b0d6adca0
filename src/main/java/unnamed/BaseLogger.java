/*
 * Base for loggers that build one record per call. When logging is disabled the call is dropped.
 * Otherwise the record gets the app id, level, code, current thread name, the logger's own tag
 * plus any tags passed in, and the message with its {} placeholders filled, and LogConfig.emit
 * receives it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the loggers: formats "{}" messages, joins tags and hands records to {@link LogConfig}.
 */
public abstract class BaseLogger {
    protected final LogConfig logConfig = new LogConfig();
    protected String appId;
    private final List<String> tags = new ArrayList<>();

    public BaseLogger() {
        // Each logger starts with one tag built from its hash code, so records from different
        // instances can be told apart.
        tags.add("logger@" + hashCode());
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void log(int level, int type, List<String> tags, Throwable throwable, String format, Object... args) {
        printLog(level, type, tags, throwable, format, args);
    }

    public void printLog(int level, int logCode, List<String> tags, Throwable throwable, String format, Object... args) {
        if (LogConfig.isDisabled()) return;
        LogConfig.emit(LogRecord.builder().appId(appId).level(level).code(logCode)
                .threadName(Thread.currentThread().getName()).throwable(throwable).tags(joinTags(tags))
                .message(formatMessage(format, args)).build());
    }

    public void logWarning(String message) {
        printLog(3, 0, null, null, message);
    }

    public List<String> joinTags(List<String> list) {
        // With no extra tags this returns the logger's own list itself, not a copy.
        if (list == null || list.isEmpty()) return tags;
        List<String> joined = new ArrayList<>(tags);
        joined.addAll(list);
        return joined;
    }

    public List<String> formatTags(List<String> list) {
        return joinTags(list);
    }

    public String formatMessage(String pattern, Object... args) {
        // Example: "a {} b {}" with the single argument 1 gives "a 1 b ". Placeholders past the
        // last argument are dropped, extra arguments are ignored, and a '{' not followed by '}' is
        // kept as it is.
        if (pattern == null || args == null || args.length == 0 || !pattern.contains("{}")) return pattern;
        StringBuilder builder = new StringBuilder();
        int k = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '{' && i + 1 < pattern.length() && pattern.charAt(i + 1) == '}') {
                if (k < args.length) builder.append(args[k++]);
                i++;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}

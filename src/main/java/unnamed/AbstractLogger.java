/*
 * Builds log records from a message pattern with "{}" placeholders, merges this instance's preset
 * tags with the tags given to each call, and sends every record to LogConfig and then to any file
 * callback registered for the logger's appId. A static map lets other code fetch a logger by appId
 * once bindAppId has registered it; until then records carry a null appId. A log call does nothing
 * at all while LogConfig reports logging as disabled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractLogger implements Logger5 {

    /**
     * 默认填充字符
     */
    private static final char PAD_CHAR = ' ';

    /**
     * Shared by all instances; a later bindAppId with the same appId replaces the logger stored
     * earlier.
     */
    private static final Map<String, Logger5> LOGGERS = new ConcurrentHashMap<>();
    private String appId;
    /**
     * Seeded with one tag from this instance's hash code, so records from different instances can
     * be told apart.
     */
    private final List<String> tags = new ArrayList<>();

    public AbstractLogger() {
        tags.add("logger@" + hashCode());
    }

    /**
     * 获取一个已绑定的logger对象
     */
    public static Logger5 getLogger(String appId) {
        // Returns null when no logger has been bound to this appId.
        return LOGGERS.get(appId);
    }

    private String stringify(Object obj) {
        return obj != null ? obj.toString() : "";
    }

    public void log(final int logLevel, final int logType, final List<String> tags,
            final Throwable throwable, String message, Object... args) {
        if (LogConfig.isDisabled()) {
            return;
        }

        LogRecord record = LogRecord.builder().appId(appId).level(logLevel).type(logType)
                .threadName(Thread.currentThread().getName())
                .throwable(throwable).tags(mergeTags(tags)).message(format(message, args)).build();
        LogConfig.emit(record);
        // The file callback is looked up on every call, so one registered after binding still
        // receives later records.
        FileCallback callback = LogConfig.getFileCallback(appId);
        if (callback != null) {
            callback.onFile(record);
        }
    }

    @Override
    public void bindAppId(String appId) {
        this.appId = appId;
        LOGGERS.put(appId, this);
        // Logged after the map put and field update, so this message already carries the new
        // appId.
        info("Current logger bind to appId {}", appId);
    }

    /**
     * 合并预制标签列表与参数传递过来的语义标签列表
     */
    public List<String> mergeTags(List<String> list) {
        // With no extra tags the instance's own list is returned, not a copy; otherwise a new list
        // holds the preset tags first and the call's tags after them.
        if (list != null && list.size() > 0) {
            List<String> list2 = new ArrayList<>();
            list2.addAll(this.tags);
            list2.addAll(list);
            return list2;
        }
        return this.tags;
    }

    /**
     * 格式化传入的模式消息
     */
    public String format(String pattern, Object... args) {
        String str;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // With no arguments or no "{}" in the pattern, the pattern is copied unchanged.
            if (args != null && args.length != 0 && pattern.contains("{}")) {
                // 使用占位符{}
                int length = pattern.length();
                for (int i = 0, k = 0; i < length; i++) {
                    char charAt = pattern.charAt(i);
                    // Looks one character ahead; past the end a space stands in, which can never
                    // match '}', so a trailing '{' is copied as text.
                    char c = i < length - 1 ? pattern.charAt(i + 1) : PAD_CHAR;
                    if (charAt == '{' && c == '}') {
                        // Surplus placeholders are dropped and surplus arguments ignored: "a {} b
                        // {}" with the single argument "x" gives "a x b ".
                        if (k < args.length) {
                            k++;
                            stringBuilder.append(stringify(args[k - 1]));
                        }
                        // Skips the '}' so the pair is consumed as one placeholder.
                        i++;
                    } else {
                        stringBuilder.append(charAt);
                    }
                }
            } else {
                // 非标准模式占位符
                stringBuilder.append(pattern);
            }
            str = stringBuilder.toString();
        } catch (Throwable th) {
            // Any exception falls back to the raw pattern; a null pattern with arguments reaches
            // this branch and returns null.
            str = pattern;
        }
        return str;
    }
}

/*
 * Wraps android.util.Log with a global switch, a per-tag filter, prefixed tags and splitting of
 * long messages. Each path to Log first passes isLoggable, then formatTag, and silently drops null
 * messages. Info, debug and verbose text longer than MAX_LOG_LENGTH is written in pieces. Error
 * and info output can also be appended asynchronously to the app log file. Logging stays off until
 * setEnabled(true) is called.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class Logger {
    /**
     * 单条日志的最大长度常量，用于日志分割
     */
    public static final int MAX_LOG_LENGTH = 4000;

    /**
     * 单次日志最大分割次数常量
     */
    public static final int MAX_LOG_CHUNKS = 4;

    /**
     * 日志标签前缀
     */
    private static final String TAG_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 是否启用输出日志
     */
    private static boolean loggingEnabled = false;


    /**
     * 输出信息日志（不写文件）
     *
     * @param tag     日志标签
     * @param message 日志内容
     */
    public static void info(String tag, String message) {
        infoWithOptionalFile(tag, message, false);
    }
    /**
     * 分五行输出警告日志，日志内容位于第三行
     *
     * @param tag     日志标签
     * @param message 日志内容
     */
    public static void warnBlock(String tag, String message) {
        // Each of the five lines passes the logging checks on its own. Only the third carries the
        // message, after a decoded prefix.
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * 分五行输出信息日志，日志内容位于第三行
     *
     * @param tag     日志标签
     * @param message 日志内容
     */
    public static void infoBlock(String tag, String message) {
        // This uses the same five-line layout as warnBlock, at info level and without file output.
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }



    /**
     * 输出异常信息，无异常消息时打印堆栈
     *
     * @param tag       日志标签
     * @param throwable 异常对象
     */
    public static void logException(String tag, Throwable throwable) {
        // A null message falls back to printing the stack trace on standard error. Otherwise only
        // the message goes to error, without the trace.
        if (isLoggable(tag)) {
            String message = throwable.getMessage();
            if (message == null) {
                throwable.printStackTrace();
            } else {
                error(tag, message);
            }
        }
    }

    /**
     * 分块输出调试日志，当消息超过长度时自动分割
     *
     * @param tag     日志标签
     * @param message 日志内容
     */
    public static void debugChunked(String tag, String message) {
        if (!isLoggable(tag)) {
            return;
        }
        String processedTag = formatTag(tag);
        if (message == null) {
            return;
        }
        int chunkIndex = 0;
        // At most MAX_LOG_CHUNKS + 1 = 5 full pieces are cut off, and the remainder, however long,
        // goes out in the final call. For example, 9500 characters give pieces of 4000, 4000 and
        // 1500.
        while (message.length() > MAX_LOG_LENGTH && chunkIndex <= MAX_LOG_CHUNKS) {
            Log.d(processedTag, message.substring(0, MAX_LOG_LENGTH));
            message = message.substring(MAX_LOG_LENGTH);
            chunkIndex++;
        }
        Log.d(processedTag, message);
    }

    /**
     * 分块输出较长的调试日志，允许的分割次数多于 debugChunked
     *
     * @param tag     日志标签
     * @param message 日志内容
     */
    public static void debugLong(String tag, String message) {
        if (!isLoggable(tag)) {
            return;
        }
        String processedTag = formatTag(tag);
        if (message == null) {
            return;
        }
        int chunkIndex = 0;
        // A limit of 8 allows up to nine full pieces before the remainder. For example, 40000
        // characters give nine pieces of 4000 and a final 4000.
        while (message.length() > MAX_LOG_LENGTH && chunkIndex <= 8) {
            Log.d(processedTag, message.substring(0, MAX_LOG_LENGTH));
            message = message.substring(MAX_LOG_LENGTH);
            chunkIndex++;
        }
        Log.d(processedTag, message);
    }

    /**
     * 输出带异常堆栈的调试日志
     *
     * @param tag       日志标签
     * @param message   日志内容
     * @param throwable 异常对象
     */
    public static void debug(String tag, String message, Throwable throwable) {
        // The throwable goes to Log.d along with the message, and this output is not split.
        if (isLoggable(tag)) {
            String processedTag = formatTag(tag);
            if (message == null) {
                return;
            }
            Log.d(processedTag, message, throwable);
        }
    }

    /**
     * 分块输出详细日志，当消息超过长度时自动分割
     *
     * @param tag     日志标签
     * @param message 日志内容
     */
    public static void verbose(String tag, String message) {
        if (isLoggable(tag)) {
            String processedTag = formatTag(tag);
            if (message == null) {
                return;
            }
            int chunkIndex = 0;
            // This splits the message the same way as debugChunked, at verbose level.
            while (message.length() > MAX_LOG_LENGTH && chunkIndex <= MAX_LOG_CHUNKS) {
                Log.v(processedTag, message.substring(0, MAX_LOG_LENGTH));
                message = message.substring(MAX_LOG_LENGTH);
                chunkIndex++;
            }
            Log.v(processedTag, message);
        }
    }

    /**
     * 输出错误日志（不写文件）
     *
     * @param tag     日志标签
     * @param message 日志内容
     */
    public static void error(String tag, String message) {
        errorWithOptionalFile(tag, message, false);
    }

    /**
     * 输出警告日志
     *
     * @param tag     日志标签
     * @param message 日志内容
     */
    public static void warn(String tag, String message) {
        // Warnings are never split and never written to file.
        if (isLoggable(tag)) {
            String processedTag = formatTag(tag);
            if (message == null) {
                return;
            }
            Log.w(processedTag, message);
        }
    }

    /**
     * 输出错误日志，可选写入文件
     *
     * @param tag       日志标签
     * @param message   日志内容
     * @param writeFile 是否写入文件
     */
    public static void errorWithOptionalFile(String tag, String message, boolean writeFile) {
        if (!isLoggable(tag)) {
            return;
        }
        String processedTag = formatTag(tag);
        if (message == null) {
            return;
        }
        Log.e(processedTag, message);
        // The file line is built from decoded separators, the prefixed tag, the message and CRLF,
        // and writing it is handed off asynchronously.
        if (writeFile) {
            FileUtils.writeTextAsync(StoragePaths.Paths.appLogPath,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            processedTag + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            message + "\r\n");
        }
    }

    /**
     * 输出带文件写入选项的信息日志
     *
     * @param tag       日志标签
     * @param message   日志内容
     * @param writeFile 是否写入文件
     */
    public static void infoWithOptionalFile(String tag, String message, boolean writeFile) {
        if (!isLoggable(tag)) {
            return;
        }
        String processedTag = formatTag(tag);
        if (message == null) {
            return;
        }
        // This keeps the whole message for the file, because the loop below shortens message while
        // splitting.
        final String fullMessage = message;
        int chunkIndex = 0;
        while (message.length() > MAX_LOG_LENGTH && chunkIndex <= MAX_LOG_CHUNKS) {
            Log.i(processedTag, message.substring(0, MAX_LOG_LENGTH));
            message = message.substring(MAX_LOG_LENGTH);
            chunkIndex++;
        }
        Log.i(processedTag, message);
        if (writeFile) {
            FileUtils.writeTextAsync(StoragePaths.Paths.appLogPath,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            processedTag + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            fullMessage + "\r\n");
        }
    }

    /**
     * 检查日志是否可输出
     *
     * @param tag 日志标签
     * @return 是否可输出
     */
    private static boolean isLoggable(String tag) {
        // The global switch is checked before the filter, so the filter is never consulted while
        // logging is off.
        if (!loggingEnabled) {
            return false;
        }
        LogFilter filter = LogFilter.getInstance();
        return !filter.shouldFilter(tag);
    }

    /**
     * 检查日志功能是否启用
     *
     * @return 是否启用
     */
    public static boolean isEnabled() {
        return loggingEnabled;
    }

    /**
     * 设置日志功能开关
     *
     * @param enabled 是否启用
     */
    public static void setEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    /**
     * 格式化日志标签，自动添加前缀
     *
     * @param tag 原始标签
     * @return 格式化后的标签
     */
    private static String formatTag(String tag) {
        // Null or empty tags get a fixed decoded tag, and tags that already start with TAG_PREFIX
        // are kept. All other tags get a decoded prefix.
        if (TextUtils.isEmpty(tag)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        if (tag.startsWith(TAG_PREFIX)) {
            return tag;
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + tag;
    }

    /**
     * 创建日志构建器
     *
     * @param tag 日志标签
     * @return 日志构建器实例
     */
    public static LogBuilder2 createLogBuilder(@Nullable String tag) {
        // Creating a builder ignores loggingEnabled, and the tag may be null.
        return new LogBuilder2(tag);
    }





}

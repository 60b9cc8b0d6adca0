/*
 * Global logger that builds a record for each log call, stores it in the shared config and passes
 * it to every registered callback, unless logging is disabled.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * 日志 - 全局
 */
public final class GlobalLogger extends BaseLogger {

    @Override
    public void setAppId(String appId) {
        // The global instance keeps no app id; calling this only logs a warning.
        logWarning("You should not set appId on global logger instance");
    }

    @Override
    public void printLog(int level, int logCode, List<String> tags, Throwable throwable, String format, Object... args) {
        if (logConfig.isDisabled()) return;
        LogRecord logRecord = LogRecord.builder().level(level).code(logCode)
                .threadName(Thread.currentThread().getName()).throwable(throwable).tags(formatTags(tags))
                .message(formatMessage(format, args)).build();

        // The record is stored before the callbacks run.
        logConfig.addRecord(logRecord);

        Iterator<FileCallback> iterator = logConfig.getCallbacks();
        while (iterator.hasNext()) {
            FileCallback fileCallback = iterator.next();
            fileCallback.onFile(logRecord);
        }
    }
}

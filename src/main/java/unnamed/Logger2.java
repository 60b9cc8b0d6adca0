/*
 * Logging contract: debug and info take a message, while warn, error and logThrowable also take a
 * Throwable.
 */
package unnamed;

/**
 * 日志记录接口
 */
public interface Logger2 {
    void logThrowable(String msg, Throwable throwable);

    void debug(String format);

    void info(String msg);

    void warn(String content, Throwable msg);

    void error(String format, Throwable e);

}

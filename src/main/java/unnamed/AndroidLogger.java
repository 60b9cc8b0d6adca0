package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Android平台的日志实现类
 * <p>
 * 该类继承自BaseLogger，实现了Android平台特定的日志输出功能。 通过格式化日志消息并根据不同的日志级别调用Android系统的Log类进行输出，
 * 支持详细、调试、信息、警告和错误五个级别的日志输出。
 * </p>
 *
 * <p>默认使用"NativeLoggerImpl"作为日志标签，也可以通过构造函数自定义标签。</p>
 */
@SuppressWarnings("unused")
public class AndroidLogger extends BaseLogger {
    /** 日志标签，用于标识日志来源 */
    private String tag = "NativeLoggerImpl";

    /**
     * 默认构造函数，使用默认标签"NativeLoggerImpl"
     */
    public AndroidLogger() {
    }

    /**
     * 构造函数
     *
     * @param tag 自定义的日志标签，用于标识日志来源
     */
    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    /**
     * 记录日志消息
     * <p>
     * 该方法根据传入的参数构建日志记录，并根据日志级别使用Android系统的Log类进行输出。 级别对应关系：
     * <ul>
     * <li>0：VERBOSE (详细)
     * <li>2：INFO (信息)
     * <li>3：WARNING (警告)
     * <li>4、5：ERROR (错误)
     * <li>其他：DEBUG (调试)
     * </ul>
     * 日志记录包含线程名称和日志内容。
     * </p>
     *
     * @param level 日志级别
     * @param type 日志类型
     * @param listTag 日志标签列表
     * @param throwable 异常对象
     * @param format 格式化字符串
     * @param args 格式化参数
     */
    @Override
    public void log(
            int level,
            int type,
            List<String> listTag,
            Throwable throwable,
            String format,
            Object... args) {
        // 构建日志记录
        LogRecord record =
                LogRecord.builder()
                        .level(level)
                        .type(type)
                        .threadName(Thread.currentThread().getName())
                        .throwable(throwable)
                        .tags(joinTags(listTag))
                        .message(formatMessage(format, args))
                        .build();
        // 根据日志级别调用相应的Android Log方法打印日志
        switch (record.getLevel()) {
            case 0:
                Log.v(tag, record.getMessage());
                break;
            case 2:
                Log.i(tag, record.getMessage());
                break;
            case 3:
                Log.w(tag, record.getMessage());
                break;
            case 4:
            case 5:
                Log.e(tag, record.getMessage());
                break;
            default:
                Log.d(tag, record.getMessage());
                break;
        }
    }
}

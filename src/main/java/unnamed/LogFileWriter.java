/*
 * Appends timestamped log lines to a file under external storage, and forwards messages to Logger4
 * when a feature flag allows. writeLogAsync queues each append on one lazily created background
 * thread. It builds the file path from the storage directory and the AdCacheKeys directory names,
 * deletes the file once it passes MAX_FILE_SIZE, then appends a line formatted from the time,
 * level, tag and message.
 */
package unnamed;

import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileWriter {
    private static final String logFileName = StringDecoder.proxyForFalse(
        new byte[]{},
        new byte[]{}
    );

    /**
     * 512 * 1024 * 1024 = 536,870,912 bytes; the L keeps the product in long arithmetic.
     */
    public static final long MAX_FILE_SIZE = 512L * 1024 * 1024;
    private static ExecutorService executor;

    private static String formatTimestamp() {
        long ts = System.currentTimeMillis();
        String tsLength = String.valueOf(ts);
        // A value with fewer than 13 digits is read as seconds and scaled to milliseconds, e.g.
        // 1,700,000,000 becomes 1,700,000,000,000.
        if (tsLength.length() < 13) {
            ts = ts * 1000;
        }
        return new SimpleDateFormat(StringDecoder.proxyForFalse(
            new byte[]{},
            new byte[]{}
        )).format(
            new Date(ts)
        );
    }

    private static void writeLogAsync(String level, String tag, String log) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        // The single worker runs tasks one at a time in submission order, so appends do not
        // interleave.
        executor.execute(() -> {
            String logFilePath = Environment
                .getExternalStorageDirectory()
                +
                StringDecoder.proxyForFalse(
                    new byte[]{},
                    new byte[]{}
                )
                +
                AdCacheKeys.logRootDir
                +
                StringDecoder.proxyForFalse(
                    new byte[]{},
                    new byte[]{}
                )
                +
                AdCacheKeys.logSubDir
                +
                StringDecoder.proxyForFalse(
                    new byte[]{},
                    new byte[]{}
                )
                +
                logFileName;
            File logFile = new File(logFilePath);

			// getFileSize gives -1 for anything that is not a regular file, which never passes the
			// limit, so only an oversized regular file is deleted and started afresh.
			if (logFile.exists()
                &&
                getFileSize(logFile) > MAX_FILE_SIZE) {
                FileUtils.delete(logFile);
            }

			// The final true appends to the file instead of overwriting it.
			FileIOUtils.writeFileFromString(
                logFile,
                String.format(
                    StringDecoder.proxyForFalse(
                        new byte[]{},
                        new byte[]{}
                    ),
                    formatTimestamp(),
                    level,
                    tag,
                    log
                ),
                true);
		});
	}

    /**
     * 获取文件大小
     *
     */
    private static long getFileSize(File file) {
        long size = -1;
        if (FileUtils.isFile(file)) {
            size = file.length();
        }
        return size;
    }

	/**
	 * 打印log
	 */
    public static void log(String content) {
        // Nothing is logged while the flag is off.
        if (!FeatureFlags.isDialogEnabled()) {
            return;
        }

        StringDecoder.proxyForFalse(
            new byte[]{},
            new byte[]{}
        );

		Logger4.write(StringDecoder.proxyForFalse(
            new byte[]{},
            new byte[]{}
        ), content);
	}

    /** Same as {@link #log(String)}. */
    public static void write(String content) {
        log(content);
    }
}

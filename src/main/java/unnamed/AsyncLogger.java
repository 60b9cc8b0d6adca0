/*
 * Moves log writing off the caller's thread: onResult only posts the line to a Handler, and
 * CsvLogHandler, running on its Looper, appends each line to rolling files named logs_N.csv in
 * logDir. Messages are handled one at a time on that looper, so file selection and appending never
 * overlap. When the last existing file has reached maxFileLength, a new file with the next index
 * is started.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class AsyncLogger implements ResultCallback6 {

    @NonNull
    private final Handler handler;

    public AsyncLogger(@NonNull Handler handler) {
        this.handler = LogAdapters.checkNotNull(handler);
    }

    @Override
    public void onResult(int level, @Nullable String methodName, @NonNull String logLine) {
        LogAdapters.checkNotNull(logLine);
        handler.sendMessage(handler.obtainMessage(level, logLine));
    }

    public static class CsvLogHandler extends Handler {

        @NonNull
        private final String logDir;
        /**
         * Compared with File.length(), so it is in bytes. Because the check runs before appending,
         * a file can end up larger than this by the size of one line.
         */
        private final int maxFileLength;

        public CsvLogHandler(@NonNull Looper looper, @NonNull String logDir, int maxFileLength) {
            super(LogAdapters.checkNotNull(looper));
            this.logDir = LogAdapters.checkNotNull(logDir);
            this.maxFileLength = maxFileLength;
        }

        private void writeLine(@NonNull FileWriter fileWriter, @NonNull String line) throws IOException {
            LogAdapters.checkNotNull(fileWriter);
            LogAdapters.checkNotNull(line);
            fileWriter.append(line);
        }

        /**
         * 获取日志文件名，如果最后一个文件已满(长度达到 maxFileLength)，则使用新的log文件
         *
         * @param logDir   日志文件目录
         * @param fileName 日志文件名称
         * @return 返回一个可存放日志的文件.
         */
        private File getLogFile(@NonNull String logDir, @NonNull String fileName) {
            LogAdapters.checkNotNull(logDir);
            LogAdapters.checkNotNull(fileName);
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File lastSuccessFile = null;
            // Scans logs_0.csv, logs_1.csv, and so on until the first missing index. Example: with
            // logs_0 and logs_1 present and maxFileLength 500, logs_1 at 500 bytes returns
            // logs_2.csv, while at 400 bytes it returns logs_1.csv. With no files, logs_0.csv is
            // returned.
            File file = new File(dir, String.format("%s_%s.csv", fileName, 0));
            int index = 0;
            while (file.exists()) {
                lastSuccessFile = file;
                file = new File(dir, String.format("%s_%s.csv", fileName, ++index));
            }
            if (lastSuccessFile != null) {
                return lastSuccessFile.length() >= maxFileLength ? file : lastSuccessFile;
            }
            return file;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // msg.obj must be a String, as posted by onResult; any other object makes this cast
            // throw.
            String logLine = (String) msg.obj;

            File logFile = getLogFile(logDir, "logs");
            FileWriter writer = null;
            try {
                // The file is reopened in append mode for every message, so each line is written
                // straight after the previous file contents.
                writer = new FileWriter(logFile, true);
                writeLine(writer, logLine);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                // On a write failure the line is dropped; the writer is flushed and closed if it
                // was opened, and any further IOException is ignored.
                if (writer != null) {
                    try {
                        writer.flush();
                        writer.close();
                    } catch (IOException ex) {
                        // Ignore; we tried our best.
                    }
                }
            }

        }
    }


}

/*
 * Singleton that registers a crash listener through init. At crash time, if
 * FeatureFlags.isDialogEnabled is true, it writes each report to a new file named with the current
 * milliseconds. On Android Q and later the file goes through MediaStore into Downloads; earlier
 * versions write directly under the external storage root. Each file begins with a decoded header,
 * the current date and a line break, followed by the report text. I/O exceptions are swallowed, so
 * neither writer throws back into the crash listener.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class CrashLogger {
    private static final int MAX_LOG_SIZE = 512 * 1024 ; // 最大为 0.5M

    private void writeCrashLog(OutputStream out, String content) throws IOException {
        // Null content writes nothing, not even the header.
        if (content == null) return ;
        // The property key is decoded. If the lookup returns null, the separator falls back to
        // "\n".
        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (lineSeparator == null) {
            lineSeparator = "\n";
        }
        // The writer is not closed here. flush pushes its buffered text into out, and the caller
        // closes that stream.
        OutputStreamWriter writer = new OutputStreamWriter(out, StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(new Date().toString());
        writer.write(lineSeparator);
        writer.write(content);
        writer.flush();
    }

    public static void logToExternal(CrashLogger obj, String content) {
        obj.writeToExternalStorage(content);
    }

    private void writeToExternalStorage(String content) {
        try {
            // Path: external storage root / AdCacheKeys.logRootDir / a decoded folder / a decoded
            // prefix + current millis + a decoded suffix. The millisecond stamp keeps crashes in
            // separate files.
            String path = Environment.getExternalStorageDirectory() + File.separator + AdCacheKeys.logRootDir + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + File.separator
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}); // 文件名
            File logFile = new File(path);
            FileUtils.createOrExistsFile(logFile);
            // Opened in append mode, so if a file with the same name already exists the new text
            // goes after its contents.
            FileOutputStream out = new FileOutputStream(logFile, true);
            // replaceAll treats the decoded pattern as a regular expression and turns every match
            // into "\n" before writing.
            writeCrashLog(out, content.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n")); // 写入当前内容
            out.flush();
            out.close(); // close 内部会执行 flush
        } catch (Exception e) {
        }
    }

    /**
     * Only reachable on Q and later; the crash listener checks SDK_INT before calling it.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void writeToDownloads(String content) {
        String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + AdCacheKeys.logRootDir + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        String fileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        String mineType = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // Finds or creates the Downloads entry, passing fileName for both name arguments. A
            // null uri means there is no target, so nothing is written.
            Uri uri = MediaStoreUtils.queryOrInsertDownload(fileName, fileName, relativePath, mineType);
            if (uri == null) return ;
            ContentResolver contentResolver = AppUtils2.getApplication().getContentResolver();
            OutputStream out = contentResolver.openOutputStream(uri);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            // This path encodes as UTF-8 directly, while writeCrashLog takes its charset name from
            // a decoded string.
            OutputStreamWriter writer = new OutputStreamWriter(bos, StandardCharsets.UTF_8);
            try {
                writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
                writer.write(new Date().toString());
                writer.write("\n");
                writer.write(content);
                writer.flush();
            } catch (IOException e) {} finally {
                // Closing the writer also closes the BufferedOutputStream and the resolver's
                // stream beneath it.
                try { writer.close(); } catch (IOException ignored) { }
            }
        } catch (Exception e) {}
    }

    public static void logToDownloads(CrashLogger obj, String content) {
        obj.writeToDownloads(content);
    }

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first used, and JVM class
     * initialisation ensures only one is built even across threads.
     */
    public static class SingletonHolder {
        private static final CrashLogger INSTANCE = new CrashLogger();

        private SingletonHolder() {}

        public static CrashLogger getInstance() {
            return INSTANCE;
        }
    }
    public static CrashLogger getInstance() {
        return SingletonHolder.getInstance();
    }


    //初始化信息

    public void init(String channel, String appVersionName, String appVersionCode) {
        // Passes channel, device id, model and both version values to CrashReporter.
        // isDialogEnabled is read once here and again on each crash.
        CrashReporter.init(
                AppUtils2.getApplication(),
                channel,
                DeviceUtils.getDeviceId(AppUtils2.getApplication()),
                Build.MODEL, appVersionName, appVersionCode,
                FeatureFlags.isDialogEnabled(),
                new CrashReporter.CrashListener() {

                    @Override
                    public Map<String, String> onCrash(int crashType, String type, String message, String stackTrace) {
                        // Checked per crash, so changing the flag after init still takes effect.
                        if (FeatureFlags.isDialogEnabled()) {

                            // Report text: type, message and stack trace, each followed by a
                            // newline.
                            String s = type + "\n" + message + "\n" + stackTrace + "\n";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                CrashLogger.logToDownloads(CrashLogger.this, s);
                            } else {
                                CrashLogger.logToExternal(CrashLogger.this, s);
                            }
                        }
                        // No map of extra values is returned.
                        return null;
                    }
                }
        );
    }

}

/*
 * Records request and response diagnostics as text files in dated folders under external storage,
 * with the writing done on a background thread. logServerError and logResponse first drop URLs
 * whose extracted segment is in a fixed exclusion set, and they also require
 * FeatureFlags.isDialogEnabled(). They then format an entry and pass it to writeLogFile or
 * appendLogFile, which differ only in the file-name prefix they pass on. saveLogAsync derives a
 * base name from the URL, prepares the day's folder while pruning older entries, and writes the
 * content under a time-stamped name. One shared instance is created lazily through a holder class.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class CrashLogManager {
    /**
     * The set is filled once in the static block and only read after that. extractSegment can
     * return null, and a null lookup is simply not excluded.
     */
    private static final Set<String> excludedUrls = new HashSet<>();
    /**
     * logServerError writes an entry only when the response code is at or above this value.
     */
    public static final int HTTP_SERVER_ERROR = 500;

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization ensures the instance is built exactly once without explicit locking.
     */
    private static class SingletonHolder {
        private static final CrashLogManager instance = new CrashLogManager();

        private SingletonHolder() {
        }

        public static CrashLogManager getInstance() {
            return instance;
        }
    }

    static {
        excludedUrls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedUrls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedUrls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private CrashLogManager() {
    }

    public static CrashLogManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void writeLogFile(String url, String content) {
        saveLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), url, content);
    }

    public void appendLogFile(String url, String content) {
        saveLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), url, content);
    }

    private void saveLogAsync(final String prefix, final String url, final String content) {
        // Each call creates a new cached thread pool and submits a single task, so the caller
        // never waits on disk I/O.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String baseName = CrashLogManager.this.buildFileName(prefix, url);
                // The folder date comes from ServerClock, while the time in the file name comes
                // from System.currentTimeMillis(), so the folder and the file name can be based on
                // different clocks.
                String dir = CrashLogManager.this.createLogDirectory(DateFormatter.format(new Date(ServerClock.getInstance().now()), DateStyle.YYYY_MM_DD));
                // createLogDirectory returns null only when listing the root folder fails, and in
                // that case the entry is silently dropped.
                if (dir != null) {
                    String timedName = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{baseName, DateFormatter.format(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE)});
                    FileUtils2.writeText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{dir, CrashLogManager.this.sanitizeFileName(timedName)}), content, false);
                }
            }
        });
    }

    /**
     * responseJson must not be null. optInt returns 0 when the key is missing or not numeric, so
     * such responses are never logged. For example, a code of 502 with the flag on is written,
     * while a code of 200 is skipped.
     */
    public void logServerError(String url, String requestParams, JSONObject responseJson) {
        String segment = extractSegment(url);
        if (!excludedUrls.contains(segment)) {
            int code = responseJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code >= HTTP_SERVER_ERROR && FeatureFlags.isDialogEnabled()) {
                writeLogFile(url, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestParams, Integer.valueOf(code)));
            }
        }
    }

    /**
     * Unlike logServerError, this method applies no status check, so every response that passes
     * the exclusion and flag checks is logged.
     */
    public void logResponse(String url, String requestTag, JSONObject jsonObject) {
        if (!excludedUrls.contains(extractSegment(url)) && FeatureFlags.isDialogEnabled()) {
            appendLogFile(url, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestTag, jsonObject.toString()));
        }
    }

    /**
     * When both the start marker and the end marker are found, the method takes the text from 5
     * characters past the start marker up to the end marker. Otherwise it uses the whole value.
     * The result is prefix + separator + that part.
     */
    private String buildFileName(String prefix, String value) {
        String before;
        int start = value.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (start != -1) {
            int end = value.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (end != -1) {
                before = value.substring(start + 5, value.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                before = value;
            }
        } else {
            before = value;
        }
        return prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + before;
    }

    private String sanitizeFileName(String fileName) {
        // The first argument to replaceAll is a regular expression, so any character it matches in
        // the timed name is replaced.
        return fileName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private String createLogDirectory(String date) {
        // The root folder is formatted from the external storage directory and created if it is
        // missing.
        String filePath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File d = new File(filePath);
        if (!d.exists()) {
            d.mkdirs();
        }
        File[] fs = d.listFiles();
        if (fs == null) {
            return null;
        }
        // Oldest first, so only the three newest entries survive the cleanup below.
        Arrays.sort(fs, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // The long difference is mapped to -1, 0 or 1, so the result fits in an int
                // whatever the gap in timestamps.
                long x = o1.lastModified() - o2.lastModified();
                if (x > 0) {
                    return 1;
                }
                if (x == 0) {
                    return 0;
                }
                return -1;
            }
        });
        // Pruning happens before today's folder is created. With 5 entries, for example, i runs
        // over 0 and 1 and the two oldest are deleted; if today's folder is then new, 4 entries
        // remain.
        int count = fs.length;
        if (count > 3) {
            for (int i = 0; i < count - 3; i++) {
                FileUtils2.deleteFolder(fs[i].getAbsolutePath());
            }
        }
        File folderFile = new File(filePath + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
        // Both branches return the same path, so the caller gets it even if mkdirs fails.
        if (!folderFile.exists() && folderFile.mkdirs()) {
            return folderFile.getAbsolutePath();
        }
        return folderFile.getAbsolutePath();
    }

    /**
     * The method returns the text that starts 6 characters past the start marker and ends at the
     * end marker. It returns null when either marker is missing.
     */
    private String extractSegment(String url) {
        String startString = StringDecoder.decode(new byte[]{}, new byte[]{});
        int startIndex = url.indexOf(startString);
        if (startIndex != -1) {
            int endIndex = url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (endIndex != -1) {
                return url.substring(startIndex + 6, url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        return null;
    }
}

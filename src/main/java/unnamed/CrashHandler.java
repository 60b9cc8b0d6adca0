/*
 * Catches uncaught exceptions as the process-wide default handler and gathers app, build, storage
 * and memory details, plus caller-supplied custom data, into one Properties object. It then
 * appends these with the stack trace to a timestamped file on external storage. init must run
 * first: it saves the previous default handler and stores the Context that device collection, the
 * report directory and the restart path all read. On a crash, uncaughtException reinstalls the
 * saved handler and runs handleException. In SILENT mode it then hands the crash to that handler;
 * otherwise it logs the crash and restarts the process. crashInfo and customData live in the
 * singleton and are never cleared, so keys from one report persist until overwritten.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.syvetor.basis.utils.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * handleExceptionSilently sets this key; when it is present, saveCrashInfo puts
     * REPORT_FILE_NAME_PREFIX into the report file name.
     */
    public static final String KEY_SILENT_REPORT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_UNUSED_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_UNUSED_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * areAllReportFiles also compares bare file names against this prefix.
     */
    public static final String REPORT_FILE_NAME_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Appended after the millisecond timestamp when saveCrashInfo builds a file name.
     */
    public static final String REPORT_FILE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_UNUSED_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_VERSION_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_FILES_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_OS_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BOARD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BRAND = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DEVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DISPLAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_FINGERPRINT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PHONE_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PRODUCT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TAGS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BUILD_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BUILD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_USER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TOTAL_MEMORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_AVAILABLE_MEMORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CUSTOM_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the message and stack-trace text that handleException builds; saveCrashInfo scans it
     * for the marker strings below.
     */
    private static final String KEY_CRASH_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * hasSilentTag is set only when this marker and MARKER_SILENT_B both occur in the crash text;
     * MARKER_TOAST is checked only when that pair does not match.
     */
    private static final String MARKER_SILENT_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MARKER_SILENT_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MARKER_TOAST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MAX_MEMORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DENSITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DEVICE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int MAX_FILES = 5;
    /**
     * Created lazily by getInstance.
     */
    private static CrashHandler instance = null;
    /**
     * Static, so every CrashHandler shares it; postCrashReport builds its URL from it, so it must
     * be set through setReportUri first.
     */
    private static Uri reportUri = null;
    private Context appContext;
    private Bundle crashResources = new Bundle();
    /**
     * Captured in init and null before init runs; restoreDefaultHandler checks for null, but the
     * SILENT branch of uncaughtException calls it directly.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Both tags are reset by handleException before each save, set by saveCrashInfo, and suppress
     * showCommentDialog when either is true.
     */
    private boolean hasSilentTag = false;
    private boolean hasToastTag = false;
    /**
     * Built once by getReportDir and then reused.
     */
    private String reportDir = null;
    private Properties crashInfo = new Properties();
    public Map<String, String> customData = new HashMap();
    private ReportingInteractionMode reportingInteractionMode = ReportingInteractionMode.SILENT;

    /**
     * Synchronized, so concurrent first calls still produce a single shared instance.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Multiplies in long arithmetic, so large volumes do not overflow int. Example: 1,000,000
     * blocks of 4096 bytes gives 4,096,000,000.
     */
    public static long getTotalInternalMemorySize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        return totalBlocks * blockSize;
    }

    /**
     * Example: 250,000 free blocks of 4096 bytes gives 1,024,000,000.
     */
    public static long getAvailableInternalMemorySize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * Overwrites each key in the shared crashInfo. If any step throws, including a null ctx, the
     * exception is logged, the keys stored so far stay, and later keys keep values from a previous
     * report or stay absent.
     */
    private void collectDeviceInfo(Context ctx) {
        try {
            PackageManager packageManager = ctx.getPackageManager();
            // getPackageInfo throws NameNotFoundException for an unknown package; the catch below
            // handles it.
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            if (packageInfo != null) {
                String versionName = packageInfo.versionName;
                // Properties cannot hold null values, so a fallback string replaces a missing
                // versionName.
                if (versionName == null) {
                    versionName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                this.crashInfo.put(KEY_VERSION_NAME, versionName);
                this.crashInfo.put(KEY_VERSION_CODE, "" + packageInfo.versionCode);
            } else {
                this.crashInfo.put(KEY_PACKAGE_NAME, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            this.crashInfo.put(KEY_PACKAGE_NAME, ctx.getPackageName());
            this.crashInfo.put(KEY_MODEL, Build.MODEL);
            this.crashInfo.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            this.crashInfo.put(KEY_BOARD, Build.BOARD);
            this.crashInfo.put(KEY_BRAND, Build.BRAND);
            this.crashInfo.put(KEY_DEVICE, Build.DEVICE);
            this.crashInfo.put(KEY_DISPLAY, Build.DISPLAY);
            this.crashInfo.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            this.crashInfo.put(KEY_HOST, Build.HOST);
            this.crashInfo.put(KEY_ID, Build.ID);
            this.crashInfo.put(KEY_PHONE_MODEL, Build.MODEL);
            // The version code is appended to the product string after two fixed separator
            // strings.
            int versionCode = AppUtils3.getAppVersionCode(ctx, ctx.getPackageName());
            this.crashInfo.put(KEY_PRODUCT, Build.PRODUCT + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionCode);
            this.crashInfo.put(KEY_TAGS, Build.TAGS);
            this.crashInfo.put(KEY_BUILD_TIME, "" + Build.TIME);
            this.crashInfo.put(KEY_BUILD_TYPE, Build.TYPE);
            this.crashInfo.put(KEY_USER, Build.USER);
            this.crashInfo.put(KEY_TOTAL_MEMORY, "" + getTotalInternalMemorySize());
            this.crashInfo.put(KEY_AVAILABLE_MEMORY, "" + getAvailableInternalMemorySize());
            this.crashInfo.put(KEY_FILES_DIR, ctx.getFilesDir().getAbsolutePath());
            // Uses the appContext field rather than the ctx parameter. A null ID gets a fallback
            // value, because Properties rejects null.
            String deviceId = new DeviceIdProvider(this.appContext).getDeviceId();
            if (deviceId != null) {
                this.crashInfo.put(KEY_DEVICE_ID, deviceId);
            } else {
                this.crashInfo.put(KEY_DEVICE_ID, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            this.crashInfo.put(KEY_DENSITY, String.valueOf(ctx.getResources().getDisplayMetrics().density));
            // Converts bytes to whole MiB before the int cast. Example: 268,435,456 / 1024 / 1024
            // = 256, followed by a fixed suffix.
            this.crashInfo.put(KEY_MAX_MEMORY, Integer.toString((int) (Runtime.getRuntime().maxMemory() / 1024 / 1024)) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            LogHelper.errorWithThrowable(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * An inner thread bound to the enclosing handler: run deletes the report named by
     * reportFileName using the handler's context. The body set through setBody is not read by run.
     */
    public final class CrashReportThread extends Thread {
        private String body = null;
        private String reportFileName = null;

        public CrashReportThread() {
        }

        public void setBody(String str) {
            this.body = str;
        }

        /**
         * Fills in the handler's context only when none is stored; an existing context is never
         * replaced.
         */
        public void ensureContext(Context ctx) {
            if (CrashHandler.getContext(CrashHandler.this) == null) {
                CrashHandler.setContext(CrashHandler.this, ctx);
            }
        }

        public void setReportFileName(String reportFileName) {
            this.reportFileName = reportFileName;
        }

        @Override
        public void run() {
            // Any exception from deletion is logged here so it does not escape the thread.
            try {
                CrashHandler crashHandler = CrashHandler.this;
                CrashHandler.deleteReport(crashHandler, CrashHandler.getContext(crashHandler), this.reportFileName);
            } catch (Exception ex) {
                LogHelper.errorForClass(StringDecoder.decode(new byte[]{}, new byte[]{}), "", this);
            }
        }
    }

    /**
     * Adds three fixed entries to the caller's Properties, which is modified in place, then posts
     * every entry to the URL built from the static reportUri.
     */
    private static void postCrashReport(Context context, Properties crashInfo) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        crashInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        crashInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        crashInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        URL reportUrl = new URL(reportUri.toString());
        LogHelper.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + reportUrl.toString());
        HttpPoster.postParameters(crashInfo, reportUrl);
    }

    /**
     * Returns null when no context is stored. Otherwise it returns bare names, not paths, of files
     * in the report directory ending with the fixed suffix, and getReportDir creates that
     * directory if needed.
     */
    public String[] listReportFiles() {
        Context ctx = this.appContext;
        if (ctx == null) {
            return null;
        }
        File fileDir = new File(getReportDir());
        if (fileDir == null) {
            return null;
        }
        return fileDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Guards the filter against null names.
                if (name != null) {
                    return name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        });
    }

    /**
     * Synchronized on this instance but writes a static field shared by all instances.
     */
    public synchronized void setReportUri(Uri uri) {
        reportUri = uri;
    }

    private void deleteReportFile(Context context, String reportFileName) {
        FileUtils3.readFile(reportFileName);
        FileUtils3.getFileName(reportFileName);
    }

    /**
     * Resolves each listed name against the report directory. Failed deletions are ignored because
     * the boolean result is discarded, and a null listing deletes nothing.
     */
    public void deleteReportFiles() {
        String[] reportFiles = listReportFiles();
        if (reportFiles != null) {
            for (String reportFile : reportFiles) {
                new File(getReportDir(), reportFile).delete();
            }
        }
    }

    /**
     * Static accessors let CrashReportThread reach the handler's private context; setContext
     * returns the value it stored.
     */
    public static Context setContext(CrashHandler that, Context value) {
        that.appContext = value;
        return value;
    }

    public static Context getContext(CrashHandler that) {
        return that.appContext;
    }

    public static void deleteReport(CrashHandler that, Context ctx, String reportFileName) {
        that.deleteReportFile(ctx, reportFileName);
    }

    /**
     * On first call, joins the external storage root, a fixed segment, the app directory name from
     * ApplicationHolder's params and two more fixed segments, then creates the directories. Later
     * calls return the cached path, so a changed app directory name is not picked up.
     */
    private String getReportDir() {
        if (this.reportDir == null) {
            this.reportDir = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{});
            String packageName = ApplicationHolder.getInstance().getParams().getAppDirName();
            this.reportDir += packageName;
            this.reportDir += StringDecoder.decode(new byte[]{}, new byte[]{});
            this.reportDir += StringDecoder.decode(new byte[]{}, new byte[]{});
            File pd = new File(this.reportDir);
            if (!pd.exists()) {
                pd.mkdirs();
            }
        }
        return this.reportDir;
    }

    /**
     * Produces one line per entry: key, a fixed separator, value and a newline. An empty map
     * yields an empty string, and line order follows HashMap iteration and is unspecified.
     */
    private String buildCustomData() {
        String str = "";
        for (Map.Entry<String, String> entry : this.customData.entrySet()) {
            str = str + entry.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getValue() + '\n';
        }
        return str;
    }

    /**
     * File name is the report dir plus an optional prefix, a fixed segment, the timestamp and the
     * suffix. Example: a non-silent report at timestamp 1000 gets dir + segment + "1000" + suffix.
     */
    private String saveCrashInfo() {
        try {
            LogHelper.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timestamp = System.currentTimeMillis();
            String isSilentReport = this.crashInfo.getProperty(KEY_SILENT_REPORT);
            String reportDir = getReportDir();
            String fileName = reportDir + (isSilentReport != null ? REPORT_FILE_NAME_PREFIX : "") + StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + REPORT_FILE_SUFFIX;
            File report = new File(fileName);
            // Opens in append mode, so a second report with the same millisecond name is added to
            // the existing file rather than replacing it.
            FileOutputStream fos = new FileOutputStream(report, true);
            LogHelper.infoForClass(LOG_TAG, fileName, this);
            // handleException stores this key before calling here, so the property is expected to
            // be present.
            String crashData = this.crashInfo.getProperty(KEY_CRASH_INFO);
            if (crashData.contains(MARKER_SILENT_A) && crashData.contains(MARKER_SILENT_B)) {
                this.hasSilentTag = true;
            } else if (crashData.contains(MARKER_TOAST)) {
                this.hasToastTag = true;
            }
            // The replacement runs after the marker checks, so markers are matched against the
            // unmodified text. The first argument is a regular expression, as replaceAll requires.
            this.crashInfo.setProperty(KEY_CRASH_INFO, crashData.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n"));
            // writeProperties leaves the stream open, so it is flushed and closed here.
            writeProperties(fos, this.crashInfo);
            fos.flush();
            fos.close();
            return fileName;
        } catch (Exception e) {
            LogHelper.errorWithThrowable(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return null;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            restoreDefaultHandler();
            handleException(ex);
        } catch (Exception e) {
        }
        if (this.reportingInteractionMode == ReportingInteractionMode.TOAST) {
            try {
                // TOAST mode pauses this thread for 4000 ms before continuing.
                Thread.sleep(4000L);
            } catch (InterruptedException e2) {
                LogHelper.errorWithThrowable(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e2);
            }
        }
        if (this.reportingInteractionMode == ReportingInteractionMode.SILENT) {
            // SILENT mode ends here, without logging the app label or restarting the process.
            this.defaultHandler.uncaughtException(thread, ex);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // For modes other than SILENT, the application label is loaded only to prefix the
            // logged error message.
            CharSequence appLabel = this.appContext.getPackageManager().getApplicationInfo(this.appContext.getPackageName(), 0).loadLabel(this.appContext.getPackageManager());
            LogHelper.errorWithThrowable(LOG_TAG, appLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.getMessage(), ex);
        } catch (PackageManager.NameNotFoundException nnfe) {
            LogHelper.errorWithThrowable(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), nnfe);
        } finally {
            // Restart the process whatever happened while logging
            LogHelper.infoForClass(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid(), this);
            // Reads appContext, so init must have stored a non-null Context.
            ProcessPhoenix.triggerRebirth(this.appContext);
        }
    }

    public void setCrashResources(Bundle crashResources) {
        this.crashResources = crashResources;
    }

    public void handleException(Throwable e) {
        handleException(e, this.reportingInteractionMode);
    }

    /**
     * A null mode falls back to the field, and a null throwable becomes a placeholder Exception so
     * a report is still written. The steps then run in order: device info, custom data, stack
     * text, save.
     */
    public void handleException(Throwable e, ReportingInteractionMode reportingInteractionMode) {
        if (reportingInteractionMode == null) {
            reportingInteractionMode = this.reportingInteractionMode;
        }
        if (e == null) {
            e = new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        collectDeviceInfo(this.appContext);
        this.crashInfo.put(KEY_CUSTOM_DATA, buildCustomData());
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // A null message is appended as the text "null", as Writer.append specifies for a null
        // sequence.
        pw.append((CharSequence) e.getMessage());
        e.printStackTrace(pw);
        LogHelper.getStackTraceString(e);
        // printStackTrace above already includes the cause chain, so this loop adds each cause
        // again as its own full trace.
        for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(pw);
        }
        this.crashInfo.put(KEY_CRASH_INFO, sw.toString());
        pw.close();
        // Cleared before the save so the tags reflect only this report's crash text.
        this.hasSilentTag = false;
        this.hasToastTag = false;
        String reportFileName = saveCrashInfo();
        LogHelper.infoForClass(LOG_TAG, reportFileName, this);
        // The dialog is requested only when neither marker was found and the resolved mode is
        // SILENT or TOAST.
        if (!this.hasSilentTag && !this.hasToastTag) {
            if (reportingInteractionMode == ReportingInteractionMode.SILENT || reportingInteractionMode == ReportingInteractionMode.TOAST) {
                showCommentDialog(this.appContext, null);
            }
        }
    }

    /**
     * A duplicate key replaces the earlier value, and every later report includes the entry.
     */
    public void addCustomData(String key, String value) {
        this.customData.put(key, value);
    }

    /**
     * Captures the current default before installing this handler. Calling init a second time
     * would therefore save this handler itself as defaultHandler.
     */
    public void init(Context ctx) {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.appContext = ctx;
    }

    public void restoreDefaultHandler() {
        if (this.defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(this.defaultHandler);
        }
    }

    public void showCommentDialog(Context ctx, String reportFileName) {
    }

    /**
     * Marks crashInfo so the file name gets the silent prefix and forces SILENT mode. The marker
     * key stays in the shared crashInfo for later reports.
     */
    public void handleExceptionSilently(Throwable e) {
        this.crashInfo.put(KEY_SILENT_REPORT, StringDecoder.decode(new byte[]{}, new byte[]{}));
        handleException(e, ReportingInteractionMode.SILENT);
    }

    /**
     * Writes a header line of fixed text plus the current Date, then one key=value line per entry,
     * without the escaping Properties.store applies, so multi-line crash text spans several lines.
     * Non-String keys or values throw ClassCastException, a null argument writes nothing, and the
     * stream is left open for the caller.
     */
    public synchronized void writeProperties(OutputStream out, Properties aProperties) throws IOException {
        if (aProperties == null) {
            return;
        }
        // Falls back to "\n" when the system property is absent.
        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (lineSeparator == null) {
            lineSeparator = "\n";
        }
        // One builder is reused and cleared after each entry.
        StringBuilder line = new StringBuilder(200);
        // An unsupported charset name throws UnsupportedEncodingException before anything is
        // written.
        OutputStreamWriter osw = new OutputStreamWriter(out, StringDecoder.decode(new byte[]{}, new byte[]{}));
        osw.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        osw.write(new Date().toString());
        osw.write(lineSeparator);
        Set<Map.Entry<Object, Object>> entrySet = aProperties.entrySet();
        for (Map.Entry<Object, Object> entry : entrySet) {
            line.append((String) entry.getKey());
            line.append('=');
            line.append((String) entry.getValue());
            line.append(lineSeparator);
            osw.write(line.toString());
            line.setLength(0);
        }
        osw.flush();
    }

    /**
     * Returns false at the first name lacking the prefix; an empty array returns true.
     */
    public boolean areAllReportFiles(String[] fileNames) {
        for (String str : fileNames) {
            if (!str.startsWith(REPORT_FILE_NAME_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * handleException falls back to this mode when it is given a null mode.
     */
    public void setReportingInteractionMode(ReportingInteractionMode reportingInteractionMode) {
        this.reportingInteractionMode = reportingInteractionMode;
    }

    /**
     * No file name is set on the thread, so run passes null as reportFileName to deleteReport.
     */
    public void startReportThread() {
        new CrashReportThread().start();
    }
}

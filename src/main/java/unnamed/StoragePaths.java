/*
 * Holds string constants produced by StringDecoder.decode, plus a nested Paths class that builds a
 * chain of directory paths. The chain starts at an external root, puts an app root under it, and
 * then puts cache, package and log paths under the app root, joining segments with the separator
 * taken from ConfigKeys3. redirectToDocuments can rebuild the whole chain from a new root, so it
 * should run before any code reads or copies these paths.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface StoragePaths {
    /**
     * Interface fields are implicitly public static final, so each decode call here runs once,
     * when StoragePaths is initialized.
     */
    String encodedRootKey      = StringDecoder.decode(new byte[]{}, new byte[]{});
    String encodedDirKey       = StringDecoder.decode(new byte[]{}, new byte[]{});
    String encodedFileKey      = StringDecoder.decode(new byte[]{}, new byte[]{});
    String encodedSuffixKey    = StringDecoder.decode(new byte[]{}, new byte[]{});
    String folderSeparator = ConfigKeys3.SEPARATOR;

    /**
     * Unlike the interface constants, these fields are static and not final, so
     * redirectToDocuments can reassign them. They initialize in declaration order when Paths first
     * loads, and each one reads the one above it.
     */
    class Paths {
        public static String externalRootPath = Environment.getExternalStorageDirectory().getPath();
        public static String appRootPath = externalRootPath + folderSeparator  + StringDecoder.decode(new byte[]{}, new byte[]{});
        public static String appCachePath = appRootPath  + folderSeparator  + StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * No separator is placed between the package name and the decoded suffix, so that suffix
         * is appended directly to the package name.
         */
        public static String appPackagePath = appRootPath  + folderSeparator  + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        public static String appLogPath = appRootPath  + folderSeparator  + StringDecoder.decode(new byte[]{}, new byte[]{});

        // Without all-files access on API 30+, paths are moved under the app's Documents directory
        @TargetApi(Build.VERSION_CODES.R)
        public static void redirectToDocuments(Context context) {
            // Both the app's target SDK and the running device must be at API 30 or higher;
            // otherwise every path keeps its initial value.
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // An app that holds all-files access keeps the shared-storage root.
                if (!Environment.isExternalStorageManager()) {

                    // The root must be assigned first because the lines below read it, and
                    // appRootPath must come before the three paths built on it. Any string copied
                    // from these fields before this call still points at the old root.
                    Paths.externalRootPath = FileUtils4.getExternalFilesDirOrInternal(context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                    appRootPath = externalRootPath + folderSeparator  + StringDecoder.decode(new byte[]{}, new byte[]{});
                    appCachePath = appRootPath  + folderSeparator  + StringDecoder.decode(new byte[]{}, new byte[]{});
                    appPackagePath = appRootPath  + folderSeparator  + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    appLogPath = appRootPath  + folderSeparator  + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
    }


    /**
     * A nested interface initializes on its own, so these decode calls run when one of its fields
     * is first read, not when StoragePaths loads.
     */
    interface StoragePathKeysA {
        String constant01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Numbering continues from the 28 fields of StoragePathKeysA, adding twelve more, from
     * constant29 to constant40.
     */
    interface StoragePathKeysB {
        String constant29 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant30 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant31 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant32 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant33 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant34 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant35 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant36 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant37 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant38 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant39 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Puts a file into an intent as its data (a content uri where the system wants one).
 */
public final class FileUriUtils {
    private FileUriUtils() {
    }

    public static void setIntentDataForFile(Context context, Intent intent, String type, File file, boolean writeAble) {
        Uri uri = UriUtils.file2Uri(file);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (writeAble) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}

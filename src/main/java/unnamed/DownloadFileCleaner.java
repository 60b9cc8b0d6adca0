/*
 * Deletes one file found by joining a parent directory and a file name, and does nothing when the
 * parent is empty.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

public class DownloadFileCleaner {

    public final ArrayList<String> filePaths = new ArrayList<>();

    public final void deleteFile(String parent, String fileName) {
        // A null or empty parent stops here, before any path is built.
        if (TextUtils.isEmpty(parent)) {
            return;
        }

        String filePath = PropertyStringBuilder.create(parent)
                .append(File.separator).append(fileName).append("").toString();
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }
}

/*
 * Path constants: the external storage directory path, and the pictures directory name joined to
 * AdCacheKeys.FOLDER_NAME.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public interface StoragePaths2
{
    String externalStoragePath = Environment.getExternalStorageDirectory().getPath();

    String picturesPath =
        Environment.DIRECTORY_PICTURES
            + File.separator
            + AdCacheKeys.FOLDER_NAME;
}

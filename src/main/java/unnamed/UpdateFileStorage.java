/*
 * Supplies file locations for downloaded update packages in a subfolder of the app's external
 * cache directory, or of the internal cache when no external one is available. Each request
 * empties and recreates that folder first, so at most one package file sits there at a time.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class UpdateFileStorage extends BaseFileProvider {

    private File getUpdateDir() {
        Context context = UpdateManager.getInstance().getContext();
        File externalCacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, hence the internal
        // fallback.
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
        }
        return new File(externalCacheDir,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    @Override
    public File getApkFile(UpdateInfo updateInfo) {
        File updateDir = getUpdateDir();
        // The folder is deleted then recreated, so requesting a patch after an apk removes the apk
        // file.
        FileUtils2.deleteFolder(getUpdateDir().getAbsolutePath());
        updateDir.mkdirs();
        // Named from a fixed prefix plus the version name; only the path is returned, the file is
        // not created.
        return new File(updateDir,
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + updateInfo.getVersionName());
    }

    @Override
    public File getPatchFile(UpdateInfo updateInfo) {
        File updateDir = getUpdateDir();
        FileUtils2.deleteFolder(getUpdateDir().getAbsolutePath());
        updateDir.mkdirs();
        return new File(updateDir,
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + updateInfo.getVersionName());
    }

}

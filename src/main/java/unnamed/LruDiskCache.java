/*
 * Adds size and count limits to the base file store. get refreshes a file's modified time, and
 * each save runs trimToLimits, which lists the cache folder, sorts the files oldest-modified first
 * and deletes them until both limits hold. The modified time therefore serves as the last-use mark
 * for both reads and writes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 有上限的磁盘图片缓存：总大小或文件数超过上限时，先删最久没有写入的文件
 */
public class LruDiskCache extends FileStoreBase {
    private final long cacheMaxSize;
    private final int cacheMaxFileCount;

    /**
     * @param cacheMaxSize      缓存总大小上限（字节），0 表示不限
     * @param cacheMaxFileCount 文件数上限，0 表示不限
     */
    public LruDiskCache(File cacheDir, File reserveCacheDir, SignatureGenerator fileNameGenerator,
                        long cacheMaxSize, int cacheMaxFileCount) throws IOException {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
        // Construction fails when the folder is missing and cannot be created.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("can't create cache dir " + cacheDir);
        }
        this.cacheMaxSize = cacheMaxSize;
        this.cacheMaxFileCount = cacheMaxFileCount;
    }

    @Override
    public File get(String key) {
        File file = super.get(key);
        if (file != null && file.exists()) {
            // Touching the file on read makes it the newest, so a file that is read is also kept
            // from trimming.
            file.setLastModified(System.currentTimeMillis());
        }
        return file;
    }

    @Override
    public boolean saveStream(String key, InputStream in, CacheOptions.ProgressListener listener) throws IOException {
        boolean saved = super.saveStream(key, in, listener);
        // Trims even when the save reported false; the returned flag is the base class's result.
        trimToLimits();
        return saved;
    }

    @Override
    public boolean save(String key, Bitmap bitmap) throws IOException {
        boolean saved = super.save(key, bitmap);
        trimToLimits();
        return saved;
    }

    private void trimToLimits() {
        // Only cacheDir is trimmed, never the reserve folder; a null listing skips trimming
        // entirely.
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        long totalSize = 0;
        for (File file : files) {
            totalSize += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        int count = files.length;
        for (File file : files) {
            // Both limits are checked on each pass, and a limit of 0 or less is off. For example,
            // with a 100-byte maximum and files of 60, 50 and 30 bytes oldest first, the total of
            // 140 deletes the 60-byte file, leaving 80, and the loop stops.
            boolean overSize = cacheMaxSize > 0 && totalSize > cacheMaxSize;
            boolean overCount = cacheMaxFileCount > 0 && count > cacheMaxFileCount;
            if (!overSize && !overCount) {
                break;
            }
            long length = file.length();
            // Totals drop only when the delete succeeds, so a file that cannot be deleted is
            // passed over and the next one is tried.
            if (file.delete()) {
                totalSize -= length;
                count--;
            }
        }
    }
}

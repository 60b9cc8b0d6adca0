/*
 * Stores images as files named by a SignatureGenerator from the cache key. Files go into the cache
 * directory or, when that cannot be created, into a reserve directory. saveStream and save both
 * write to a sibling file ending in .tmp and rename it only after a complete write, so a failed or
 * aborted write never leaves a partial file under the final name.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 磁盘图片缓存基类：文件放在缓存目录（不可用时放备用目录），文件名由 SignatureGenerator 从 key 得出；
 * 先写临时文件，写完再改名。
 */
public abstract class FileStoreBase implements ImageDiskCache {
    private static final String TEMP_IMAGE_POSTFIX = ".tmp";
    /**
     * A 32 KB buffer, also the unit of the fallback total in copy.
     */
    private static final int BUFFER_SIZE = 32 * 1024;

    protected final File cacheDir;
    protected final File reserveCacheDir;
    protected final SignatureGenerator fileNameGenerator;

    public FileStoreBase(File cacheDir) {
        this(cacheDir, null);
    }

    public FileStoreBase(File cacheDir, File reserveCacheDir) {
        // Default file names are the key's hashCode as decimal text: for example, key "a" gives
        // file "97", and keys with equal hash codes share one file.
        this(cacheDir, reserveCacheDir, key -> String.valueOf(key.hashCode()));
    }

    /**
     * Rejects a null cacheDir or generator; a null reserve directory only disables the fallback.
     */
    public FileStoreBase(File cacheDir, File reserveCacheDir, SignatureGenerator fileNameGenerator) {
        if (cacheDir == null) {
            throw new IllegalArgumentException("cacheDir must not be null");
        }
        if (fileNameGenerator == null) {
            throw new IllegalArgumentException("fileNameGenerator must not be null");
        }
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    @Override
    public File getDirectory() {
        return cacheDir;
    }

    @Override
    public File get(String key) {
        return getFile(key);
    }

    @Override
    public boolean saveStream(String key, InputStream in, CacheOptions.ProgressListener listener) throws IOException {
        File imageFile = getFile(key);
        File tmpFile = new File(imageFile.getAbsolutePath() + TEMP_IMAGE_POSTFIX);
        boolean loaded = false;
        try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), BUFFER_SIZE);
            try {
                loaded = copy(in, os, listener);
            } finally {
                os.close();
            }
        } finally {
            // A successful copy counts only if the rename also succeeds. Otherwise the temp file
            // is deleted, which also covers a copy stopped by the listener or by an exception.
            if (loaded && !tmpFile.renameTo(imageFile)) {
                loaded = false;
            }
            if (!loaded) {
                tmpFile.delete();
            }
        }
        return loaded;
    }

    private static boolean copy(InputStream in, OutputStream os, CacheOptions.ProgressListener listener) throws IOException {
        // available() may report 0 for streams of unknown length; the progress total is then 16
        // buffers, 524288 bytes, so current can exceed total.
        int total = in.available();
        if (total <= 0) {
            total = BUFFER_SIZE * 16;
        }
        byte[] bytes = new byte[BUFFER_SIZE];
        int current = 0;
        int count;
        // The listener sees 0 before the first read. Returning false at any report stops the copy
        // with false rather than an exception.
        if (listener != null && !listener.onBytesCopied(current, total)) {
            return false;
        }
        while ((count = in.read(bytes, 0, BUFFER_SIZE)) != -1) {
            os.write(bytes, 0, count);
            current += count;
            if (listener != null && !listener.onBytesCopied(current, total)) {
                return false;
            }
        }
        os.flush();
        return true;
    }

    @Override
    public boolean save(String key, Bitmap bitmap) throws IOException {
        File imageFile = getFile(key);
        File tmpFile = new File(imageFile.getAbsolutePath() + TEMP_IMAGE_POSTFIX);
        OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), BUFFER_SIZE);
        boolean savedSuccessfully = false;
        try {
            // PNG is lossless, so the quality value 100 does not change the output.
            savedSuccessfully = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } finally {
            os.close();
            if (savedSuccessfully && !tmpFile.renameTo(imageFile)) {
                savedSuccessfully = false;
            }
            if (!savedSuccessfully) {
                tmpFile.delete();
            }
        }
        // The bitmap is recycled after any save that does not throw, failed ones included, so
        // callers must not draw it afterwards.
        bitmap.recycle();
        return savedSuccessfully;
    }

    @Override
    public boolean remove(String key) {
        // False when the file did not exist or could not be deleted.
        return getFile(key).delete();
    }

    @Override
    public void close() {
    }

    @Override
    public void clear() {
        // Only the main directory is emptied; files in the reserve directory stay. listFiles gives
        // null when the directory is missing, leaving nothing to delete.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    protected File getFile(String key) {
        String fileName = fileNameGenerator.generate(key);
        File dir = cacheDir;
        // Falls back only when the main directory is missing and cannot be created. If the reserve
        // one fails too, the path stays in the main directory.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            if (reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
                dir = reserveCacheDir;
            }
        }
        return new File(dir, fileName);
    }
}

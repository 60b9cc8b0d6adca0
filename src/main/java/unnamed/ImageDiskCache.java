/*
 * Contract for a string-keyed disk image cache. Entries can be saved from a Bitmap or from a
 * stream with progress reporting, read back as a File, removed or cleared, and the cache can be
 * closed.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface ImageDiskCache {
    boolean save(String key, Bitmap bitmap) throws IOException;

    File get(String key);

    boolean remove(String key);

    void close();

    File getDirectory();

    void clear();

    boolean saveStream(String url, InputStream forward, CacheOptions.ProgressListener progressListener) throws IOException;
}

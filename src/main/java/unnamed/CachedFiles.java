/*
 * Static helpers that look up a slot's file in the disk cache, treating a missing entry and a file
 * absent on disk the same way.
 */
package unnamed;

import java.io.File;

public final class CachedFiles {
    private CachedFiles() {
    }

    public static boolean deleteCachedFile(String slotId, ImageDiskCache diskCache) {
        File file = diskCache.get(slotId);
        // False when the cache has no entry, the file is already gone, or the delete itself fails.
        return null != file && file.exists() && file.delete();
    }

    public static File getCachedFile(String slotId, ImageDiskCache diskCache) {
        File file = diskCache.get(slotId);
        return null != file && file.exists() ? file : null;
    }
}

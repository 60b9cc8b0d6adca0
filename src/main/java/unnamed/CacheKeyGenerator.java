/*
 * Answers the download dispatcher's conflict callback with the hashCode of a hash built from the
 * new and old URLs, using a separate format for split parts. onExistingFile ignores downloadId and
 * delegates.
 */
package unnamed;

public class CacheKeyGenerator implements DownloadDispatcher.ConflictCallback {
    @Override
    public int onExistingFile(int downloadId, String newUrl, String oldUrl, boolean isSplitPart) {
        return onFileMismatch(newUrl, oldUrl, isSplitPart);
    }

    @Override
    public int onFileMismatch(String newUrl, String oldUrl, boolean isSplitPart) {
        if (isSplitPart) {
            return HashUtil.hash(HashUtil.format("%sp%s@dir", newUrl, oldUrl)).hashCode();
        }
        return HashUtil.hash(HashUtil.format("", newUrl, oldUrl)).hashCode();
    }
}

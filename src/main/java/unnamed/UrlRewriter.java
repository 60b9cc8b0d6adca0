/*
 * Maps a URL to another URL; implementations may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * URL重写器
 */
public interface UrlRewriter {

    @Nullable
    String rewriteUrl(String src);
}

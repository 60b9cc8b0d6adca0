/*
 * Singleton that opens app assets named by the path part of a URL. Without prefetch, it opens the
 * base path joined to the URL path directly. With prefetch, a background scan first walks the
 * asset tree under the base path and records each file path relative to that base. A lookup then
 * opens the first recorded path that the URL path ends with. init must supply the context before
 * any scan or open, and cancel stops the scan loop and empties the index.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetFileIndex {

    private Context context;

    /**
     * Holds relative file paths found by the scan; it is a concurrent set because the scan thread
     * adds entries while openAsset may be iterating.
     */
    private CopyOnWriteArraySet<String> assetPaths;

    private String basePath = "";

    /**
     * Read only in the breadth-first loop, so the top-level listing always completes, and a cancel
     * takes effect before the next queued directory.
     */
    private boolean cancelled = false;

    /**
     * Chooses between direct opening and index lookup in openAsset, and decides whether
     * startPrefetch scans at all.
     */
    private boolean prefetch = false;

    private static volatile AssetFileIndex instance;

    /**
     * Walks the tree breadth-first. An entry whose own listing is empty counts as a file and
     * anything else is queued as a directory, so an empty directory is indexed as if it were a
     * file. An IOException ends the walk but keeps the paths added so far.
     */
    private AssetFileIndex scanAssets(String path) {
        try {
            LinkedList<String> directories = new LinkedList<>();
            String[] subPaths = context.getAssets().list(path);
            for (String subPath : subPaths) {
                // list returns bare names, so each one is joined to its parent to form the full
                // asset path that list and open expect.
                subPath = path + File.separator + subPath;
                String[] subDirs = context.getAssets().list(subPath);
                if (subDirs.length == 0) {
                    // 文件
                    addPath(subPath);
                } else {
                    // 目录
                    directories.add(subPath);
                }
            }

            while (!directories.isEmpty() && !cancelled) {
                String dir = directories.removeFirst();
                String[] files = context.getAssets().list(dir);
                if (files.length == 0) {
                    // 自身是个文件
                    addPath(dir);
                    continue;
                }
                for (String fileName : files) {
                    if (context.getAssets().list(dir + File.separator + fileName).length == 0) {
                        addPath(dir + File.separator + fileName);
                    } else {
                        directories.add(dir + File.separator + fileName);
                    }
                }
            }
        } catch (IOException e) {
            // ignore
        }

        return this;
    }

    public static AssetFileIndex scanAssetsOf(AssetFileIndex index, String basePath) {
        return index.scanAssets(basePath);
    }

    /**
     * Strips everything up to and including the first occurrence of the base path plus separator.
     * For example, base web and path web/js/a.js give js/a.js. With an empty base path, the path
     * is stored whole.
     */
    private void addPath(String assetPath) {
        String basePathS = basePath + File.separator;
        if (!TextUtils.isEmpty(basePath)) {
            int index = assetPath.indexOf(basePathS);
            if (index >= 0) {
                assetPath = assetPath.substring(index + basePathS.length());
            }
        }
        assetPaths.add(assetPath);
    }

    private String extractPath(String originUrl) {
        String path = "";
        try {
            URL url = new URL(originUrl);
            path = url.getPath();
            if (path.startsWith("/")) {
                if (path.length() == 1) {
                    return path;
                }
                path = path.substring(1);
            }
        } catch (MalformedURLException mue) {
            mue.printStackTrace();
        }
        return path;
    }

    public static AssetFileIndex getInstance() {
        // Double-checked locking on the volatile field ensures that concurrent first callers share
        // a single instance.
        if (instance == null) {
            synchronized (AssetFileIndex.class) {
                if (instance == null) {
                    instance = new AssetFileIndex();
                }
            }
        }
        return instance;
    }

    public static String getBasePath(AssetFileIndex index) {
        return index.basePath;
    }

    public AssetFileIndex setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public InputStream openAsset(String url) {

        String urlPath = extractPath(url);
        if (TextUtils.isEmpty(urlPath)) {
            return null;
        }

        // In direct mode, the URL path is taken as relative to the base path, mirroring the
        // relative form that addPath stores.
        if (!prefetch) {
            if (TextUtils.isEmpty(basePath)) {
                return openRaw(urlPath);
            }
            return openRaw(basePath + File.separator + urlPath);
        }

        if (assetPaths != null) {
            for (String assetPath : assetPaths) {
                // Uses a suffix match, so the URL path a/js/a.js finds the stored js/a.js. When
                // several entries match, the set's iteration order decides which one is opened.
                if (urlPath.endsWith(assetPath)) {
                    if (TextUtils.isEmpty(basePath)) {
                        return openRaw(assetPath);
                    }
                    return openRaw(basePath + File.separator + assetPath);
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the asset cannot be opened; a non-null stream belongs to the caller, who
     * must close it.
     */
    public InputStream openRaw(String assetPath) {
        try {
            return context.getAssets().open(assetPath);
        } catch (IOException ioe) {
        }
        return null;
    }

    public AssetFileIndex init(Context context) {
        this.context = context;
        // Each init replaces the index with a new empty set and clears cancellation, so results
        // from any earlier scan are dropped.
        assetPaths = new CopyOnWriteArraySet<>();
        cancelled = false;
        return this;
    }

    public void cancel() {
        cancelled = true;
        if (assetPaths != null && assetPaths.size() > 0) {
            assetPaths.clear();
        }
    }

    public AssetFileIndex setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
        return this;
    }

    public AssetFileIndex startPrefetch() {
        if (!prefetch) {
            return this;
        }

        // Scans only while the index is empty, so calls made after paths have been found do
        // nothing. A call made before the first path is added can start a second scan.
        if (assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanAssetsOf(AssetFileIndex.this, getBasePath(AssetFileIndex.this));
                }
            }).start();
        }

        return this;
    }
}

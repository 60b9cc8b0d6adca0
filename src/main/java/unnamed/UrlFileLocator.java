/*
 * Finds a file in a directory tree whose name ends the path of a URL. One lazily created instance
 * holds no state; findFileByUrl walks the tree depth first, entering each subdirectory before the
 * siblings after it, and returns the first plain file whose name is a suffix of the string from
 * getUrlPath, or null.
 */
package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 在目录中按URL路径查找文件
 */
public class UrlFileLocator {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static UrlFileLocator instance;

    public static UrlFileLocator getInstance() {
        if (null == instance) {
            synchronized (UrlFileLocator.class) {
                if (null == instance) {
                    instance = new UrlFileLocator();
                }
            }
        }
        return instance;
    }

    public File findFileByUrl(File parentDir, String url) {
        String path = getUrlPath(url);
        if (parentDir.isDirectory()) {
            // The platform defines no order for listFiles, so when several files match, which one
            // is returned can vary.
            for (File file : parentDir.listFiles()) {
                if (file.isDirectory()) {
                    File match = findFileByUrl(file, url);
                    if (null != match) {
                        return match;
                    }
                } else {
                    // A plain string suffix test: for the path "img/logo.png", files named
                    // "logo.png" or "o.png" both match.
                    if (path.endsWith(file.getName())) {
                        return file;
                    }
                }
            }
        } else {
            if (path.endsWith(parentDir.getName())) {
                return parentDir;
            }
        }

        return null;
    }

    /**
     * Returns the path of the URL without its leading slash, or "" if the URL is malformed.
     */
    public String getUrlPath(String url) {
        String path = "";
        try {
            URL u = new URL(url);
            path = u.getPath();
            if (path.startsWith("/")) {
                if (path.length() == 1) {
                    return path;
                } else {
                    path = path.substring(1);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return path;
    }
}

/*
 * Opens the cached response body stored for a URL under a cache directory, and decompresses it
 * when its stored headers mark gzip. The MD5 hex of the URL names two files: the ".0" file is read
 * as text lines to find the encoding, and the ".1" file supplies the body bytes. The method
 * returns null for an empty URL, for a missing file, or for any exception while opening.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;

import okio.BufferedSource;
import okio.ByteString;
import okio.GzipSource;
import okio.Okio;
import okio.Source;

/**
 * 磁盘访问类
 */
public class DiskCacheReader {
    private final static int GZIP_FLAG = 1;
    private final static int PLAIN_FLAG = 0;

    public static InputStream openCachedBody(File diskCacheFile, String url) {
        int dirtyFlag = PLAIN_FLAG;
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String fileName = ByteString.encodeUtf8(url)
                .md5().hex();

        // diskCacheFile is dereferenced outside the try, so it must not be null. For any URL, each
        // file name is 32 hex characters followed by ".0" or ".1".
        File inputFile = new File(diskCacheFile.getAbsolutePath(), fileName + ".0");
        File bodyFile = new File(diskCacheFile.getAbsolutePath(), fileName + ".1");
        if (!inputFile.exists() || !bodyFile.exists()) {
            return null;
        }

        try {
            BufferedReader inputFileReader = new BufferedReader(new FileReader(inputFile), 1024);
            String line;
            while ((line = inputFileReader.readLine()) != null) {
                if (line.contains("Content-Encoding")) {
                    if (line.contains("gzip")) {
                        dirtyFlag = GZIP_FLAG;
                        break;
                    }
                }
            }


            FileInputStream fileInputStream = new FileInputStream(bodyFile);
            if (dirtyFlag == PLAIN_FLAG) {
                return fileInputStream;
            }
            Source source = Okio.source(bodyFile);
            BufferedSource buffer = Okio.buffer(new GzipSource(source));
            return buffer.inputStream();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * Downloads a file over HTTP, reports progress after each chunk, and calls onComplete once the
 * whole body has been written.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.lzh.framework.updatepluginlib.impl.HttpException;

/**
 * 默认的安装包下载任务：HttpURLConnection 下载到指定文件并回报进度
 */
public class DefaultDownloadTask extends DownloadTask2 {

    @Override
    public void doDownload(String url, File file) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setRequestMethod("GET");
        int code = conn.getResponseCode();
        // Any status outside 200-299 releases the connection and throws an HttpException carrying
        // the code and message.
        if (code < 200 || code >= 300) {
            conn.disconnect();
            throw new HttpException(code, conn.getResponseMessage());
        }
        // getContentLength returns -1 when the server sends no length, so onProgress may receive a
        // total of -1.
        long total = conn.getContentLength();
        long soFar = 0;
        InputStream in = conn.getInputStream();
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                soFar += len;
                onProgress(soFar, total);
            }
        } finally {
            // Streams are closed and the connection dropped even if writing fails; onComplete is
            // reached only when the loop finishes without an exception.
            if (out != null) {
                out.close();
            }
            in.close();
            conn.disconnect();
        }
        onComplete(file);
    }
}

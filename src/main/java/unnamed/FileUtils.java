/*
 * Unpacks gzip bytes into UTF-8 text, and appends UTF-8 text to a file on a background thread,
 * creating parent directories as needed.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * File and gzip helpers of the network and log code.
 */
public final class FileUtils {
    /**
     * A single worker thread, so appends run one at a time in the order they were submitted.
     */
    private static final Executor WRITER = Executors.newSingleThreadExecutor();

    private FileUtils() {
    }

    /** The gzip-compressed bytes unpacked and read as UTF-8 text. */
    public static String gunzipToString(byte[] data) throws IOException {
        // Throws IOException when the bytes are not valid gzip; try-with-resources closes both
        // streams.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Appends the text to the file on a background thread. */
    public static void writeTextAsync(String path, String text) {
        WRITER.execute(() -> {
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // Append mode keeps earlier text. Failures are only printed, because the caller has
            // already returned.
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }
}

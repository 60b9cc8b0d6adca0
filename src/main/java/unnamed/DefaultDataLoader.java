/*
 * Loads the bytes behind a URL into memory with a plain HttpURLConnection and returns them
 * together with the response's content type, which may be null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * {@link DataLoader} that reads the given URL with HttpURLConnection.
 */
public class DefaultDataLoader implements DataLoader {

    @NonNull
    @Override
    public LoadedData load(@NonNull String id) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(id).openConnection();
        // getInputStream throws an IOException for HTTP error statuses, so callers get an
        // exception rather than an error body; the disconnect in finally runs in both cases.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new LoadedData(out.toByteArray(), connection.getContentType());
        } finally {
            connection.disconnect();
        }
    }
}

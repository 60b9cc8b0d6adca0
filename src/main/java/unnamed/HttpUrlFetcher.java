/*
 * Sends a request described by a CheckEntity over HttpURLConnection: GET with a URL-encoded query
 * string, or POST with a form-encoded body, depending on the request's method. Both paths apply
 * the request headers. A 2xx reply body is returned as one string, and any other status throws
 * HttpException with the code.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import org.lzh.framework.updatepluginlib.impl.HttpException;

public class HttpUrlFetcher extends BaseFetcher {

    /**
     * Joins key=value pairs with '&', URL-encoding both sides as UTF-8. For example {a=1, b=x y}
     * gives a=1&b=x+y, in the map's iteration order. A null or empty map gives an empty string.
     */
    private String buildQueryString(Map<String, String> params) throws IOException {
        if (params == null || params.size() == 0) {
            return "";
        }
        StringBuilder query = new StringBuilder();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            query.append(URLEncoder.encode(key, "utf-8"))
                    .append("=")
                    .append(URLEncoder.encode(String.valueOf(params.get(key)), "utf-8"))
                    .append("&");
        }
        // This drops the trailing '&' left by the loop. The empty case already returned, so there
        // is always one to drop.
        query.deleteCharAt(query.length() - 1);
        return query.toString();
    }

    private HttpURLConnection openGetConnection(CheckEntity request) throws IOException {
        StringBuilder url = new StringBuilder(request.getUrl());
        Map<String, String> params = request.getParams();
        // params is dereferenced here, so getParams must not return null on the GET path. The '?'
        // is added only when there are parameters.
        if (params.size() > 0) {
            url.append("?").append(buildQueryString(params));
        }
        String urlStr = url.toString();
        HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
        conn.setDoInput(true);
        conn.setUseCaches(false);
        // This is a 10000 ms (10 s) connect timeout. No read timeout is set.
        conn.setConnectTimeout(10000);
        conn.setRequestMethod("GET");
        applyHeaders(request.getHeaders(), conn);
        conn.connect();
        return conn;
    }

    private HttpURLConnection openConnection2(CheckEntity request) throws IOException {
        final String method = request.getMethod();
        // Any method other than GET, compared without regard to case, is sent as POST.
        if (method.equalsIgnoreCase("GET")) {
            return openGetConnection(request);
        } else {
            return openPostConnection(request);
        }
    }

    private HttpURLConnection openPostConnection(CheckEntity request) throws IOException {
        final HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        conn.setDoOutput(true);
        conn.setConnectTimeout(10000);
        conn.setRequestMethod("POST");
        applyHeaders(request.getHeaders(), conn);
        final String body = buildQueryString(request.getParams());
        // Getting the output stream opens the connection, and writing the body sends it.
        // fetchResponse then reads the status with getResponseCode.
        conn.getOutputStream().write(body.getBytes("utf-8"));
        return conn;
    }

    private void applyHeaders(Map<String, String> headers, HttpURLConnection urlConnection) {
        // headers must not be null; every entry becomes a request property.
        Set<String> keys = headers.keySet();
        for (String key : keys) {
            urlConnection.setRequestProperty(key, headers.get(key));
        }
    }

    @Override
    public boolean supportsCaching() {
        return false;
    }

    @Override
    public String fetchResponse(CheckEntity request) throws Exception {
        HttpURLConnection conn = openConnection2(request);
        int code = conn.getResponseCode();
        if (code >= 200 && code < 300) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
            StringBuilder builder = new StringBuilder();
            String res = null;

            // readLine strips line endings, so a multi-line body comes back joined with no
            // newlines.
            while (null != (res = reader.readLine())) {
                builder.append(res);
            }
            conn.disconnect();
            return builder.toString();
        }
        conn.disconnect();
        throw new HttpException(code, conn.getResponseMessage());
    }
}

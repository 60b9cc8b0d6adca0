/*
 * Sends the entries of a map to a URL as a URL-encoded form body and writes each line of the
 * server's reply to the debug log. postParameters gets its connection from openConnection, which
 * sets both timeouts and, for HTTPS, installs a socket factory from a newly initialised
 * SSLContext. It then builds the body, writes and closes the output, and reads the reply to its
 * end.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpPoster {

   private final static int connectTimeoutMs = 3000;  // 3 seconds

   private static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});

   /**
    * Only HTTPS connections get the custom socket factory, whose context has an empty key-manager
    * array, so no client certificate is offered. Any other connection type is returned with just
    * the timeouts set.
    */
   private static URLConnection openConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
      URLConnection conn = url.openConnection();
      if(conn instanceof HttpsURLConnection) {
         SSLContext sc = SSLContext.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}));
         // null trust managers: the platform's default certificate checks apply
         sc.init(new KeyManager[0], null, new SecureRandom());
         SSLSocketFactory sslFactory = sc.getSocketFactory();
         ((HttpsURLConnection)conn).setSSLSocketFactory(sslFactory);
      }

      conn.setConnectTimeout(connectTimeoutMs);
      // The read timeout is a literal that happens to equal connectTimeoutMs, so changing the
      // field leaves reads at 3000 ms.
      conn.setReadTimeout(3000);
      return conn;
   }

   public static void postParameters(Map<?, ?> params, URL url) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
      URLConnection connection = openConnection(url);
      StringBuilder formBuilder = new StringBuilder();
      // Pairs are written in the map's own iteration order, and every key and value is cast to
      // String, so a non-String entry throws ClassCastException. An empty map sends an empty body.
      Iterator<?> iterator = params.keySet().iterator();

      while(iterator.hasNext()) {
         // The '&' goes before every pair but the first, so a map {a=1, b=2} with that order
         // becomes "a=1&b=2".
         if(formBuilder.length() != 0) {
            formBuilder.append('&');
         }

         Object key = iterator.next();
         formBuilder.append(URLEncoder.encode((String)key, StringDecoder.decode(new byte[] {}, new byte[] {})));
         formBuilder.append('=');
         formBuilder.append(URLEncoder.encode((String)params.get(key), StringDecoder.decode(new byte[] {}, new byte[] {})));
      }

      // This must run before getOutputStream, which refuses to give a stream while output is off.
      // On an HTTP connection it also makes the request a POST.
      connection.setDoOutput(true);
      OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
      LogHelper.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      writer.write(formBuilder.toString());
      writer.flush();
      writer.close();
      LogHelper.debug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
      // The response is read here, and an error status from an HTTP server throws IOException at
      // this call rather than returning a stream.
      BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

      String line;
      while((line = reader.readLine()) != null) {
         LogHelper.debug(logTag, line);
      }

      reader.close();
   }
}

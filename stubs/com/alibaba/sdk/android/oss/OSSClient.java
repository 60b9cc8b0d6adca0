// Stand-in for the Aliyun OSS SDK's OSSClient (no registry here serves the SDK). asyncPutObject hands the upload
// to okhttp: a PUT of the file to <bucket>.<endpoint>/<object>, signed with the STS credentials
// (Authorization "OSS id:signature", HMAC-SHA1 over verb, content type, date, x-oss headers and resource).
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class OSSClient {
    private static final String CONTENT_TYPE = "application/octet-stream";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final String scheme;
    private final String host;
    private final OSSStsTokenCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider) {
        String ep = endpoint == null ? "" : endpoint.trim();
        int idx = ep.indexOf("://");
        this.scheme = idx == -1 ? "https" : ep.substring(0, idx);
        this.host = idx == -1 ? ep : ep.substring(idx + 3);
        this.credentialProvider = credentialProvider;
    }

    /**
     * Returns nothing, while the SDK's asyncPutObject returns an OSSAsyncTask through which the
     * caller can cancel the upload or wait for its result.
     */
    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        final Request httpRequest;
        try {
            File file = new File(request.getUploadFilePath());
            String date = httpDate();
            String token = credentialProvider.getSecurityToken();
            String ossHeaders = token == null || token.isEmpty() ? "" : "x-oss-security-token:" + token + "\n";
            String resource = "/" + request.getBucketName() + "/" + request.getObjectKey();
            String stringToSign = "PUT\n\n" + CONTENT_TYPE + "\n" + date + "\n" + ossHeaders + resource;
            Request.Builder builder = new Request.Builder()
                    .url(scheme + "://" + request.getBucketName() + "." + host + "/" + request.getObjectKey())
                    .header("Date", date)
                    .header("Authorization", "OSS " + credentialProvider.getAccessKeyId() + ":"
                            + sign(credentialProvider.getSecretKeyId(), stringToSign))
                    .put(new FileBody(file, request));
            if (!ossHeaders.isEmpty()) {
                builder.header("x-oss-security-token", token);
            }
            httpRequest = builder.build();
        } catch (Exception e) {
            completedCallback.onFailure(request, new ClientException(e.getMessage(), e), null);
            return;
        }
        // The call is enqueued once with no retry, whereas the SDK by default retries a failed
        // request before calling onFailure.
        HTTP.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                completedCallback.onFailure(request, new ClientException(e.getMessage(), e), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        completedCallback.onSuccess(request, new PutObjectResult(r.code(), r.header("ETag")));
                    } else {
                        String body = r.body() == null ? "" : r.body().string();
                        completedCallback.onFailure(request, null, new ServiceException(r.code(), body));
                    }
                }
            }
        });
    }

    private static String httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private static String sign(String secret, String stringToSign) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private static final class FileBody extends RequestBody {
        private final File file;
        private final PutObjectRequest request;

        FileBody(File file, PutObjectRequest request) {
            this.file = file;
            this.request = request;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(CONTENT_TYPE);
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            long total = file.length();
            long written = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, n);
                    written += n;
                    if (progress != null) {
                        progress.onProgress(request, written, total);
                    }
                }
            }
        }
    }
}

/*
 * Uploads a local file to cloud object storage using temporary credentials fetched over HTTP.
 * upload asks RequestHelper for credentials. Both the success and error callbacks hop to the main
 * thread, write the three shared credential fields, and only then call uploadFile. uploadFile
 * reads those fields to build a fresh storage client and reports true or false through the
 * caller's ResultCallback. One shared instance is reached through getInstance.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class OssUploader {

    /**
     * These three credential fields belong to the shared singleton. Every upload overwrites them
     * on the main thread just before uploadFile reads them, so they always hold the most recently
     * fetched credentials.
     */
    private String securityToken;

    private String accessKeyId;
    private String accessKeySecret;

    private RequestHelper requestHelper;

    /**
     * Private, so only InstanceHolder creates the instance. The RequestHelper is bound to the
     * application context, not to any activity.
     */
    private OssUploader() {
        requestHelper = new RequestHelper(AppUtils2.getApplication());
    }

    public static OssUploader getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, which is on the first
     * getInstance call. JVM class initialization makes that creation happen once, even across
     * threads.
     */
    public static final class InstanceHolder {
        private static final OssUploader INSTANCE = new OssUploader();

        private InstanceHolder() {
        }

        public static OssUploader get() {
            return INSTANCE;
        }
    }

    /**
     * The result arrives asynchronously. It is false when credentials cannot be obtained or the
     * put fails, and true only when the storage SDK reports success.
     */
    public void upload(final String objectName, final String fileUrl, final ResultCallback<Boolean> callback) {
        requestHelper.request(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                applyCredentialsAndUpload(objectName, fileUrl, callback, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                // Like the success path, the error path moves to the main thread before writing
                // the shared credential fields.
                AdThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        parseErrorAndUpload(error, objectName, fileUrl, callback);
                    }
                });
            }

            // The error message itself is parsed as a credentials JSON object. A null message or
            // text that is not valid JSON yields false. optString returns an empty string for a
            // missing key rather than throwing, so missing keys still lead to an upload attempt.
            private void parseErrorAndUpload(VolleyError error, String objectName, String fileUrl, ResultCallback<Boolean> callback) {
                String errorMessage = error.getMessage();
                if (errorMessage == null) {
                    callback.onResult(Boolean.FALSE);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(errorMessage);
                    accessKeyId = json.optString(FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                    accessKeySecret = json.optString(FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                    securityToken = json.optString(FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                    uploadFile(objectName, fileUrl, callback);
                } catch (JSONException jsonException) {
                    callback.onResult(Boolean.FALSE);
                }
            }
        });
    }

    /**
     * Success path: the response body supplies the same three credential keys as the error path.
     * It runs on the main thread, and uploadFile is called immediately after the fields are set.
     */
    private void applyCredentialsAndUpload(final String objectName, final String fileUrl, final ResultCallback<Boolean> callback, final JSONObject json) {
        AdThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                accessKeyId = json.optString(FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                accessKeySecret = json.optString(FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                securityToken = json.optString(FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                uploadFile(objectName, fileUrl, callback);
            }
        });
    }

    /**
     * A new storage client is created on every call from the current field values. The credential
     * fields must therefore be assigned before this runs.
     */
    private void uploadFile(String objectName, String fileUrl, final ResultCallback<Boolean> callback) {

        String endpoint = FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{});
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        OSSClient oss = new OSSClient(AppUtils2.getApplication(), endpoint, credentialProvider);

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}), objectName, fileUrl);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            // Progress is received but ignored.
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        // The outcome arrives asynchronously. Success reports true, any failure reports false, and
        // only the client-side exception is printed.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callback.onResult(true);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                callback.onResult(false);
            }
        });
    }
}

package unnamed;

import org.json.JSONObject;

/**
 * <p>数据上传接口。</p>
 */
public interface StatUploader extends StatModule {
    String getUploadUrl();

    long getInterval();

    boolean isUploadEnabled();

    void request(String stateName, final UploadCallback callback);

    /**
     * <p>数据上传方法。</p>
     * @param url 要访问的URL。
     * @param body 上传内容。
     * @param callback 上传结果回调。
     */
    void upload(String url, String body, UploadCallback callback);

    /**
     * <p>上传结果回调。</p>
     */
    interface UploadCallback {
        /**
         * 数据上传结果回调。
         * @param success 是否成功。
         * @param code 异常码。
         * @param message 具体信息。
         * @param response 返回的数据。
         */
        void onResult(boolean success, String code, String message, JSONObject response);
    }
}

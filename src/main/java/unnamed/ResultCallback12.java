package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 异步操作结果回调，封装成功和失败的回调方法。
 */
public interface ResultCallback12 {
    /**
     * 操作成功回调，传递响应数据。
     *
     * @param result 响应 JSON 对象，可能为 {@code null}
     */
    void onSuccess(@Nullable JSONObject result);

    /**
     * 操作失败回调，传递失败原因描述。
     *
     * @param error 失败原因描述，可能为 {@code null}
     */
    void onFailure(@Nullable String error);
}

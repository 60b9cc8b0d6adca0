package unnamed;

/**
 * 以字符串交回结果的回调（例如 JSON 文本）
 */
public interface StringCallback {
    void onResult(String result);
}

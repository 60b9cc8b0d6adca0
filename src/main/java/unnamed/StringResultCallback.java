package unnamed;

public interface StringResultCallback {
    /**
     * 返回结果
     *
     * @param success 是否成功
     * @param result  结果
     */
    void onResult(boolean success, String result);
}

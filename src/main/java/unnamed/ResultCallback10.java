package unnamed;

/**
 * 结果回调
 */
public interface ResultCallback10 {
    // 成功，回传数据
    void onSuccess(AdConfig data);

    // 失败，回传失败信息
    void onFailure(String errorMsg);
}

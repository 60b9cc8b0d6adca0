package unnamed;

/**
 * 可以在竞价后补充加载的加载器。
 */
public interface BidAdLoader {
    /** 竞价结束后开始补充加载 */
    void startSupplementLoad();
}

package unnamed;

/**
 * 检测器抽象类
 */
public abstract class AbstractChecker {

    /**
     * 判断是否可以处理传入的条目
     */
    public abstract boolean canHandle(UpdateInfo updateInfo);

    /**
     * 是否激活
     */
    public abstract boolean isActive();

    /**
     * 是否就绪
     */
    public abstract boolean isReady();

}

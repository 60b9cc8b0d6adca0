package unnamed;

/**
 * 更新包校验任务的基类
 */
public abstract class BaseUpdateTask extends FileLoader {
}

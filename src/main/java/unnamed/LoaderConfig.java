package unnamed;

/**
 * 接入方在 SDK 配置里提供的加载配置：用户撤回隐私授权时重置。
 */
public interface LoaderConfig {
    void reset();
}

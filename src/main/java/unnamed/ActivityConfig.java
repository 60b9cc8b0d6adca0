package unnamed;

/**
 * 启动页 / 主页面的配置，由 AdSdkInitializer2 与 AppInitializer 设置
 */
public class ActivityConfig {
    public Class<?> activityClass;
    public boolean closeOnLoad;
    public FlagSet settings;
    public boolean splashEnabled;
}

/*
 * create returns a new instance with only title set, and title remains publicly writable.
 */
package unnamed;

/**
 * 标题栏的配置
 */
public class TitleBarOptions {

    public String title;

    public static TitleBarOptions create(String title) {
        TitleBarOptions options = new TitleBarOptions();
        options.title = title;
        return options;
    }
}

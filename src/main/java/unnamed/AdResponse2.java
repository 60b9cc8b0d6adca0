/*
 * Carries its data in public mutable fields set directly by the reporter, on top of what
 * AbstractBase provides.
 */
package unnamed;

/**
 * 配置解析 / 缓存出错时上报的事件：广告位、错误类型与原始内容。
 */
public class AdResponse2 extends AbstractBase {
    public String adposId;
    public String errorType;
    public String resultInfo;
}

package unnamed;

/**
 * 高价广告位预加载结果事件：加载结果、事件类型与广告位类型。
 */
public class PositionEvent {
    public final AdConfigBean config;
    public final int type;
    public final int code;

    public PositionEvent(AdConfigBean config, int type, int code) {
        this.config = config;
        this.type = type;
        this.code = code;
    }
}

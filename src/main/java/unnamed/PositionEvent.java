/*
 * Immutable result of preloading an ad position: the loaded config plus the event and position
 * type codes, all fixed at construction.
 */
package unnamed;

/**
 * 广告位预加载的结果事件：加载到的广告配置、事件类型与广告位类型
 */
public class PositionEvent {
    public final AdConfigBean adConfig;
    public final int type;
    public final int positionType;

    public PositionEvent(AdConfigBean adConfig, int type, int positionType) {
        this.adConfig = adConfig;
        this.type = type;
        this.positionType = positionType;
    }
}

/*
 * Subscribers must handle a null config; the field is final and is set once, when the event is
 * created.
 */
package unnamed;

/**
 * EventBus 事件：全局广告配置已应用（AdConfigManager 发出，配置可能为 null）。
 */
public class ConfigLoadedEvent {
    public final AdConfig2 config;

    public ConfigLoadedEvent(AdConfig2 config) {
        this.config = config;
    }
}

/*
 * Passes each event object to the EventBus default instance through a single shared EventBus2
 * instance.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用内事件分发（转给 EventBus 默认实例）。
 */
public class EventBus2 {
    private static final EventBus2 INSTANCE = new EventBus2();

    public static EventBus2 getInstance() {
        return INSTANCE;
    }

    public void dispatch(Object event) {
        EventBus.getDefault().post(event);
    }
}

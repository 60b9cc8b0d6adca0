/*
 * Process-wide holder of the latest push string. postPushInfo stores the value and broadcasts it
 * as a PushEvent on the default EventBus. consumePushInfo returns the stored value and resets it
 * to an empty string. No locking surrounds the field.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：推送信息管理.
 */

@SuppressWarnings("WeakerAccess")
public class PushManager {
    private String pushInfo;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Returns null if nothing was ever posted, and an empty string when called again after a
     * consume with no new post.
     */
    public String consumePushInfo() {
        String tmpPushInfo = pushInfo;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + tmpPushInfo;
        pushInfo = "";
        return tmpPushInfo;
    }

    public void postPushInfo(String pushInfo) {
        this.pushInfo = pushInfo;
        EventBus.getDefault().post(new PushEvent(pushInfo));
    }

    /**
     * Passes -1 as the code to Message2, with the push string as data.
     */
    public static class PushEvent extends Message2<String> {
        public PushEvent(String data) {
            super(-1, data);
        }
    }

    /**
     * The instance is created when Holder is first loaded, which JVM class initialization performs
     * once per class loader.
     */
    public static final class Holder {
        private static final PushManager instance = new PushManager();

        private Holder() {
        }

        public static PushManager getInstance() {
            return instance;
        }
    }
}

/*
 * Holds one pending push string in a shared instance. setPushInfo overwrites any unread value, and
 * popPushInfo returns it and clears it, so a second pop gets null.
 */
package unnamed;

/**
 * 暂存待交给网页的推送信息，取出后清空。
 */
public class PushInfoHolder {
    private static final PushInfoHolder instance = new PushInfoHolder();
    private String pushInfo;

    public static PushInfoHolder getInstance() {
        return instance;
    }

    public synchronized void setPushInfo(String pushInfo) {
        this.pushInfo = pushInfo;
    }

    public synchronized String popPushInfo() {
        String info = pushInfo;
        pushInfo = null;
        return info;
    }
}

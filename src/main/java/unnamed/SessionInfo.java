/*
 * An eager singleton whose random UUID is fixed when the class loads, so the id stays the same for
 * the whole process.
 */
package unnamed;

import java.util.UUID;

/**
 * 本次进程的会话 id，随广告事件上报
 */
public class SessionInfo {
    private static final SessionInfo INSTANCE = new SessionInfo();
    private final String sessionId = UUID.randomUUID().toString();

    public static SessionInfo getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }
}

/*
 * Holds one session id string, which stays null until set, with no synchronisation.
 */
package unnamed;

/**
 * 本次启动的会话 id
 */
public class IdStore {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}

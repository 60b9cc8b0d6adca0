/*
 * Provides a singleton whose handleSession always returns false, so every caller treats its
 * session as not taken over and loads for itself.
 */
package unnamed;

/**
 * 广告位按会话（sessionId）加载时的交接点：会话已由别处接手时，广告位不再按配置自己加载。
 * 本应用里没有接手会话的一方，每个广告位都自己加载。
 */
public final class MainThreadPoster {

    private static final MainThreadPoster INSTANCE = new MainThreadPoster();

    private MainThreadPoster() {
    }

    public static MainThreadPoster getInstance() {
        return INSTANCE;
    }

    /** @return 会话已被接手（调用方不必再加载） */
    public boolean handleSession(String sessionId, AdSlotManager owner) {
        return false;
    }
}

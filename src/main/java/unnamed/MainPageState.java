package unnamed;

/**
 * State of the main page: whether it is alive or destroyed, and whether it was asked to show on launch.
 */
public final class MainPageState {
    private static volatile boolean mainPageAlive;
    private static volatile boolean mainPageDestroyed;
    private static volatile boolean showOnLaunch;

    private MainPageState() {
    }

    /** Called as the main page is created, before its flags are set; the flags hold all the state. */
    public static void onCreate() {
    }

    public static void setMainPageAlive(boolean alive) {
        mainPageAlive = alive;
    }

    public static void setMainPageDestroyed(boolean destroyed) {
        mainPageDestroyed = destroyed;
    }

    public static boolean isShowOnLaunch() {
        return showOnLaunch;
    }

    public static void setShowOnLaunch(boolean show) {
        showOnLaunch = show;
    }
}

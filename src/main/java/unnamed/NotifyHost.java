package unnamed;

/**
 * Holds the listener that the posted success runnables report to.
 */
public class NotifyHost {
    public IndexListener listener;
}

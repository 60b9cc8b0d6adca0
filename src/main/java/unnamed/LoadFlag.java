/*
 * Shared loaded flag, volatile so writes are seen across threads.
 */
package unnamed;

public class LoadFlag {
    public volatile boolean loaded;
}

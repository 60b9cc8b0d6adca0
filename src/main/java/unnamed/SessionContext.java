/*
 * Groups a name, an ImageTarget, ImageSize, DisplayOptions, ImageLoadingCallback,
 * ImageProgressListener, a tag and a ReentrantLock into one holder whose references cannot be
 * reassigned. The lock is passed in by the caller, so several contexts can share one lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SessionContext {
    public final String name;
    public final ImageTarget config;
    public final ImageSize type;
    public final DisplayOptions sourceConfig;
    public final ImageLoadingCallback targetConfig;
    public final ImageProgressListener options;
    public final ReentrantLock lock;
    public final String tag;

    /**
     * Parameter order differs from field order: tag comes fourth, before the DisplayOptions, so
     * callers must follow this signature.
     */
    public SessionContext(
            String name,
            ImageTarget config,
            ImageSize type,
            String tag,
            DisplayOptions sourceConfig,
            ImageLoadingCallback targetConfig,
            ImageProgressListener options,
            ReentrantLock lock) {
        this.name = name;
        this.config = config;
        this.type = type;
        this.sourceConfig = sourceConfig;
        this.targetConfig = targetConfig;
        this.options = options;
        this.lock = lock;
        this.tag = tag;
    }

}

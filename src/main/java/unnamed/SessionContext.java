package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SessionContext {
    public final String name;
    public final ConfigA config;
    public final ConfigB type;
    public final ConfigC sourceConfig;
    public final ImageLoadingCallback targetConfig;
    public final ImageProgressListener options;
    public final ReentrantLock lock;
    public final String tag;

    public SessionContext(
            String name,
            ConfigA config,
            ConfigB type,
            String tag,
            ConfigC sourceConfig,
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

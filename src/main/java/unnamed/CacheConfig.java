/*
 * Collects cache settings through a chained builder and freezes them into a config object whose
 * public final fields expose them. The cache directory can be set only once, by either
 * setCacheDirProvider or setCacheDir, and a second call of either throws IllegalStateException.
 * Both wrap their source in a FileSupplier that checks isDirectory lazily, on each getFile call,
 * rather than when it is set. Values never set keep the builder defaults: composition cache off,
 * network and bitmap caches on, AUTOMATIC async updates, and a null provider and directory.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.AsyncUpdates;

import java.io.File;

public class CacheConfig {

    /**
     * Fields hold the defaults until a setter changes them; build may be called more than once,
     * and each call makes a new CacheConfig from the current values.
     */
    public static final class Builder {
        private @Nullable DataLoader cacheProvider;
        private @Nullable FileSupplier cacheDir;

        private boolean compositionCacheEnabled = false;     // by default this is disabled
        private boolean  networkCacheEnabled = true;         // by default this is enabled
        private boolean bitmapCacheEnabled = true;
        private AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;

        @NonNull
        public Builder setCacheDirProvider(@NonNull final FileSupplier fileSupplier) {
            // Same null check as in setCacheDir, so the two directory setters exclude each other.
            if (cacheDir != null) throw new IllegalStateException("There is already a cache provider!");

            // The wrapper asks fileSupplier again on every getFile call, so a non-directory result
            // throws IllegalArgumentException at that later time, not here.
            cacheDir = new FileSupplier() {
                @NonNull
                @Override
                public File getFile() {
                    final File root = fileSupplier.getFile();
                    if (!root.isDirectory()) throw new IllegalArgumentException("cache file must be a directory");
                    return root;
                }
            };
            return this;
        }
        @NonNull
        public Builder setAsyncUpdates(AsyncUpdates asyncUpdates) {
            // No null check, so a null passed here reaches the built config unchanged.
            this.asyncUpdates = asyncUpdates;
            return this;
        }

        @NonNull
        public Builder setCompositionCacheEnabled(boolean cacheEnabled) {
            compositionCacheEnabled = cacheEnabled;
            return this;
        }

        @NonNull
        public Builder setBitmapCacheEnabled(boolean cacheEnabled) {
            bitmapCacheEnabled = cacheEnabled;
            return this;
        }

        @NonNull
        public Builder setCacheProvider(@NonNull DataLoader provider) {
            // Unlike the directory setters, this may be called again; the last provider wins.
            cacheProvider = provider;
            return this;
        }

        @NonNull
        public Builder setCacheDir(@NonNull File root) {
            if (cacheDir != null) throw new IllegalStateException("There is already a cache provider!");

            // Captures root; it is checked on every getFile call, so a directory removed after
            // setup fails only when it is next requested.
            cacheDir = new FileSupplier() {
                @NonNull
                @Override
                public File getFile() {
                    if (!root.isDirectory()) throw new IllegalArgumentException("cache file must be a directory");
                    return root;
                }
            };
            return this;
        }

        @NonNull
        public Builder setNetworkCacheEnabled(boolean cacheEnabled) {
            networkCacheEnabled = cacheEnabled;
            return this;
        }

        @NonNull
        public CacheConfig build() {
            return new CacheConfig(
                    cacheProvider,
                    cacheDir,
                    compositionCacheEnabled,
                    networkCacheEnabled,
                    bitmapCacheEnabled,
                    asyncUpdates
            );
        }
    }

    @Nullable public final DataLoader cacheProvider;
    @Nullable public final FileSupplier cacheDir;

    public final boolean compositionCacheEnabled;
    public final boolean networkCacheEnabled;
    public final boolean bitmapCacheEnabled;
    public final AsyncUpdates asyncUpdates;

    /**
     * Private, so instances come only from Builder.build.
     */
    private CacheConfig (
            @Nullable final DataLoader cacheProvider,
            @Nullable final FileSupplier cacheDir,
            boolean compositionCacheEnabled,
            boolean networkCacheEnabled,
            boolean bitmapCacheEnabled,
            AsyncUpdates asyncUpdates
    ) {
        this.cacheProvider = cacheProvider;
        this.cacheDir = cacheDir;
        this.compositionCacheEnabled = compositionCacheEnabled;
        this.networkCacheEnabled = networkCacheEnabled;
        this.bitmapCacheEnabled = bitmapCacheEnabled;
        this.asyncUpdates = asyncUpdates;
    }
}

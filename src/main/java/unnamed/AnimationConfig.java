/*
 * Holds process-wide static settings for animation loading: an on/off flag, the async update mode,
 * optional per-thread performance tracing, and lazily built network cache and fetcher singletons.
 * getNetworkFetcher builds its fetcher around the result of getNetworkCache, so the two share one
 * cache while caching is enabled. Both singletons are created under double-checked locking on
 * volatile fields. Setting a different cache strategy or data loader drops the matching singleton,
 * so the next getter call rebuilds it. Tracing records only after setPerfEnabled(true), which also
 * creates the thread-local store.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.AsyncUpdates;

import java.io.File;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AnimationConfig {
  public static final String TYPE_NORMAL = "LOTTIE";
  private static ThreadLocal<PerfTracker> threadStats;
  private static volatile NetworkCache networkCache;
  private static boolean networkCacheEnabled = true;
  private static boolean enabled = true;
  public static boolean traceEnabled;
  private static volatile NetworkFetcher networkFetcher;
  private static DataLoader networkFetcherFactory;
  private static boolean perfEnabled;
  private static FileSupplier cacheStrategy;
  private static AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;

  private AnimationConfig() {
  }

  public static void setNetworkCacheEnabled(boolean cacheEnabled) {
    networkCacheEnabled = cacheEnabled;
  }

  public static void setEnabled(boolean value) {
    enabled = value;
  }

  @Nullable
  public static NetworkCache getNetworkCache(@NonNull Context context) {
    // When caching is switched off this returns null, and getNetworkFetcher passes that null into
    // the fetcher it builds.
    if (!networkCacheEnabled) {
      return null;
    }
    Context applicationContext = context.getApplicationContext();
    // The volatile field is read once outside the lock, so the already-built path takes no lock.
    // The second read inside the lock keeps two racing threads from each building a cache.
    NetworkCache cache = networkCache;
    if (cache == null) {
      synchronized (NetworkCache.class) {
        cache = networkCache;
        if (cache == null) {
          FileSupplier fileSupplier = cacheStrategy;
          if (fileSupplier == null) {
            // The default supplier captures the application context, not the passed one, and
            // places the cache in a fixed subdirectory of the app cache directory.
            fileSupplier = () -> new File(applicationContext.getCacheDir(), "lottie_network_cache");
          }
          cache = new NetworkCache(fileSupplier);
          networkCache = cache;
        }
      }
    }
    return cache;
  }

  public static float getTraceAverage(String section) {
    if (!perfEnabled) {
      return 0.0f;
    }
    return getThreadStats().getTraceAverage(section);
  }

  public static void setPerfEnabled(boolean value) {
    if (perfEnabled == value) {
      return;
    }
    perfEnabled = value;
    // The thread-local store is created on the first enable and kept after a disable.
    // getThreadStats is reached only while perfEnabled is true, so it always finds the store.
    if (value && threadStats == null) {
      threadStats = new ThreadLocal<>();
    }
  }

  private static PerfTracker getThreadStats() {
    PerfTracker perfTracker = threadStats.get();
    if (perfTracker == null) {
      perfTracker = new PerfTracker();
      threadStats.set(perfTracker);
    }
    return perfTracker;
  }

  public static AsyncUpdates getAsyncUpdates() {
    return asyncUpdates;
  }

  public static void setCacheStrategy(FileSupplier fileSupplier) {
    // Setting null over null, or an equal supplier, does nothing and keeps the built cache. Any
    // other value drops the cache, which is rebuilt from the new supplier on the next
    // getNetworkCache call.
    if ((cacheStrategy == null && fileSupplier == null) || (cacheStrategy != null && cacheStrategy.equals(fileSupplier))) {
      return;
    }
    cacheStrategy = fileSupplier;
    networkCache = null;
  }

  @NonNull
  public static NetworkFetcher getNetworkFetcher(@NonNull final Context context) {
    NetworkFetcher fetcher = networkFetcher;
    if (fetcher == null) {
      synchronized (NetworkFetcher.class) {
        fetcher = networkFetcher;
        if (fetcher == null) {
          NetworkFetcher newFetcher = new NetworkFetcher(getNetworkCache(context), networkFetcherFactory == null ? new DefaultDataLoader() : networkFetcherFactory);
          networkFetcher = newFetcher;
          fetcher = newFetcher;
        }
      }
    }
    return fetcher;
  }

  public static boolean getEnabled() {
    return enabled;
  }

  public static void setNetworkFetcherFactory(DataLoader dataLoader) {
    if ((networkFetcherFactory == null && dataLoader == null) || (networkFetcherFactory != null && networkFetcherFactory.equals(dataLoader))) {
      return;
    }
    networkFetcherFactory = dataLoader;
    networkFetcher = null;
  }

  public static void trace(String section) {
    if (!perfEnabled) {
      return;
    }
    getThreadStats().trace(section);
  }

  public static void setAsyncUpdates(AsyncUpdates updates) {
    asyncUpdates = updates;
  }
}

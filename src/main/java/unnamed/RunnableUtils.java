/*
 * Builds runnables that guarantee a second step runs after the first, even when the first throws.
 * In every case the first failure is the one that propagates.
 */
package unnamed;

import java.io.Closeable;

public final class RunnableUtils {
  private RunnableUtils() {}

  public static Runnable runWithFinally(final Runnable runnable, final Runnable finallyRunnable) {
    return new Runnable() {
      @Override
      public void run() {
        try {
          runnable.run();
        } catch (Throwable t) {
          try {
            finallyRunnable.run();
          } catch (Throwable t2) {
            // ignored, the first failure is rethrown
          }
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          }
          // Only unchecked exceptions can reach this point, so anything that is not a
          // RuntimeException is an Error.
          throw (Error) t;
        }
        // On success, a failure thrown by finallyRunnable propagates to the caller.
        finallyRunnable.run();
      }
    };
  }

  public static Runnable closeBoth(final Closeable c1, final Closeable c2) {
    return new Runnable() {
      @Override
      public void run() {
        try {
          c1.close();
        } catch (Throwable t) {
          try {
            c2.close();
          } catch (Throwable t2) {
            // ignored, the first failure is rethrown
          }
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          }
          if (t instanceof Error) {
            throw (Error) t;
          }
          // Checked exceptions such as IOException from close are wrapped in RuntimeException.
          throw new RuntimeException(t);
        }
        try {
          c2.close();
        } catch (RuntimeException | Error re) {
          throw re;
        } catch (Throwable t) {
          throw new RuntimeException(t);
        }
      }
    };
  }
}

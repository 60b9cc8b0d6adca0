/*
 * Offers static reporting methods whose bodies are all empty, so every call has no effect.
 */
package unnamed;

public class NoOpReporter {
  public static void setMode(int mode) {
  }

  public static void setLevel(int level) {
  }

  public static void setCount(int count) {
  }

  public static void logMessage(String tag) {
  }

  public static void flush() {
  }

  public static void reset() {
  }
}

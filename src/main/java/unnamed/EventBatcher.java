/*
 * Buffers events in a StatHandler and flushes it on a Handler 15 seconds after a state change.
 * Further changes are merged into that one pending flush until it runs. logEvent enqueues an event
 * and re-arms the timer, and run clears the flag and then flushes.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class EventBatcher
    implements EventLogger, Runnable, StateListener2 {

  private static final long flushDelayMillis =
      TimeUnit.SECONDS.toMillis(15);

  private static final int flushDelayCount = 20;

  private final StatHandler buffer;

  /**
   * Volatile because the Handler's callback and outside callers may read and write it from
   * different threads.
   */
  private volatile boolean scheduled;

  private Handler handler;


  public EventBatcher(JsonCallback connection) {
    buffer = new StatHandler(connection, this);
    this.handler = StatUtils.createHandler(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.start();
    buffer.scheduleUpload(1);
    // Arms the first delayed flush, so a flush runs even if no event is ever logged.
    onStateChanged(1);
  }

  @Override
  public void onStateChanged(int newState) {
    StatUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);
    if (scheduled) {
      return;
    }
    scheduled = true;
    StatUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);
    handler.postDelayed(this, flushDelayMillis);
  }


  public void cancelFlush() {
    if (scheduled && handler != null) {
      handler.removeCallbacks(this);
      handler = null;
    }
  }

  @Override
  public void flush() {
    buffer.flush();
  }


  public void submit(JSONObject jsonObject) {
    buffer.enqueueBatch(jsonObject);
  }

  @Override
  public void logEvent(String event, JSONObject itemJson) {
    buffer.enqueueEvent(event, itemJson);
    buffer.scheduleUpload(flushDelayCount);
    onStateChanged(3);
  }

  @Override
  public void run() {
    // Cleared before flushing, so a state change during the flush schedules the next one.
    scheduled = false;
    buffer.flush();
  }
}

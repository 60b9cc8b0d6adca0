/*
 * Abstract filter that decides whether a given download event is accepted.
 */
package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;

public abstract class ItemFilter {
  public abstract boolean accept(IDownloadEvent ad);
}

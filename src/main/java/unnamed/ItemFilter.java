package unnamed;

public abstract class ItemFilter {
  public abstract boolean accept(com.liulishuo.filedownloader.event.IDownloadEvent ad);
}

/*
 * Two boolean tests and one dispatch action, each taking a DownloadTask3.TaskHandle.
 */
package unnamed;

public interface VisibilityCallback {

    boolean accepts(DownloadTask3.TaskHandle taskHandle);

    void dispatch(DownloadTask3.TaskHandle taskHandle);

    boolean isApplicable(DownloadTask3.TaskHandle taskHandle);
}

/*
 * A DownloadListener that ignores every event, from pending through block and progress updates to
 * completion, for places that need a listener but no reaction.
 */
package unnamed;

public class EmptyTaskListener extends DownloadListener {

    @Override
    public void onPending(DownloadTask3 task) {

    }

    @Override
    public void onStarted(DownloadTask3 task) {

    }

    @Override
    public void onBlockComplete(DownloadTask3 task, int blockIndex, int blockTotal) {

    }

    @Override
    public void onBlockStart(DownloadTask3 task, int blockIndex, int blockTotal) {

    }

    @Override
    public void onProgress(DownloadTask3 task, int progress, int maxProgress) {

    }

    /**
     * Errors passed here are dropped, so a failed download leaves no trace through this listener.
     */
    @Override
    public void onError(DownloadTask3 task, Throwable e) {

    }

    @Override
    public void onComplete(DownloadTask3 task) {

    }
}

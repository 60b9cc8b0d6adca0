/*
 * A Runnable that, when run, passes its stored index to host.listener as it is at that moment, and
 * does nothing if no listener is set.
 */
package unnamed;

public class IndexNotifyTask implements Runnable {
    public final NotifyHost host;
    public final int index;

    @Override
    public void run() {
        IndexListener listener = this.host.listener;
        if(listener != null) {
            listener.resultReady(this.index);
        }

    }

    public IndexNotifyTask(NotifyHost host, int index) {
        this.host = host;
        this.index = index;
    }
}

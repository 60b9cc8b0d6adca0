/*
 * When run, reads holder's listener at that moment and calls onSuccess only if it is non-null.
 */
package unnamed;

public class SuccessRunnable implements Runnable {

    public final NotifyHost holder;

    public SuccessRunnable(NotifyHost holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        IndexListener listener = holder.listener;
        if (listener != null) {
            listener.onSuccess();
        }
    }
}

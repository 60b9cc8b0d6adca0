package unnamed;

/**
 * Posted with the state of a status report: started, succeeded or failed.
 */
public class StatusEvent {
    public final int status;

    public StatusEvent(int status) {
        this.status = status;
    }
}

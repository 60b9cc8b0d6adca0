/*
 * Buffers download requests and names, each list under its own lock, until flushEvents moves every
 * buffered request into the caller's list and empties the buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public class EventQueue {
    public final LinkedList<DownloadRequest> events = new LinkedList<>();
    public final LinkedList<String> names = new LinkedList<>();

    public void addEvent(DownloadRequest event) {
        synchronized (this.events) {
            int size = this.events.size();
            // Drops the oldest entry once the queue grows past 300
            if (size > 300) {
                this.events.poll();
            }

            this.events.add(event);
        }
    }

    public void addNames(String[] eventName) {
        synchronized (this.names) {
            int size = this.names.size();
            // At most one name is removed however many the array adds, so a long array can push
            // the list well past 301.
            if (size > 300) {
                this.names.poll();
            }

            this.names.addAll(Arrays.asList(eventName));
        }
    }

    public int flushEvents(ArrayList<DownloadRequest> outEvents, AnalyticsClient client, AdMarker sender) {
        synchronized (this.events) {
            // The count is taken before the clear, so it equals the number of requests passed to
            // sender and appended to outEvents.
            int counter = this.events.size();

            for (DownloadRequest event : this.events) {
                sender.prepareEvent(client, event, outEvents);
                outEvents.add(event);
            }

            this.events.clear();
            return counter;
        }
    }
}

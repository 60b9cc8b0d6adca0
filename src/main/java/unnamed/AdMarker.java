package unnamed;

import java.util.ArrayList;

/**
 * The analytics client's event sender (AppLogFacade.getEventSender/setEventSender): prepares each queued event as
 * EventQueue hands it out.
 */
public interface AdMarker {
    void prepareEvent(AnalyticsClient client, DownloadRequest event, ArrayList<DownloadRequest> out);
}

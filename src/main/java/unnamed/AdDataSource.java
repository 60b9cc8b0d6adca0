/*
 * Contract for an ad source that loads slot states asynchronously through a callback, filters,
 * cleans and sorts slot lists, applies a position config and reports events.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdDataSource {

    List<AdSlotState> getAds();

    List<AdSlotState> filterAds(List<AdSlotState> list);

    void loadAds(ResultCallback5<List<AdSlotState>> callback);

    void applyPositionConfig(PositionConfigBean configBean);

    void reportEvent(String event, String message);

    List<AdSlotState> cleanAds(List<AdSlotState> list);

    List<AdSlotState> sortAds(List<AdSlotState> list, Comparator<AdSlotState> comparator);
}

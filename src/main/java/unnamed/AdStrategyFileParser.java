/*
 * Turns an ad auto-strategy file response into a ContentIndex, and turns a ContentIndex into a
 * short text summary. fromResponse maps each flash config to a group Section, whose grids come
 * from convertGroups; convertGroups in turn builds each grid's metrics with convertDetails. It
 * maps each address to an item Section through convertAddress. serialize reads those two Section
 * lists and writes their sizes and titles, joined by decoded text pieces. All methods are static
 * and keep no state.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class AdStrategyFileParser {

    /**
     * Returns null rather than an empty list when the source is null or empty, so a grid with no
     * details gets null metrics. The casts narrow the high and low eCPM gaps to int for size and
     * count. Ordinate and probability are copied as they are.
     */
    private static ArrayList<ContentIndex.Metrics> convertDetails(List<AdAutoStrategyFileProto.AdAutoStrategyItem> source) {
        ArrayList<ContentIndex.Metrics> result = null;

        if (source != null && source.size() > 0) {
            final int size = source.size();
            result = new ArrayList<>();

            for (int idx = 0; idx < size; ++idx) {
                final AdAutoStrategyFileProto.AdAutoStrategyItem element = source.get(idx);
                final ContentIndex.Metrics iItem = new ContentIndex.Metrics();
                iItem.setSize((int) element.getEcpmGapHigh());
                iItem.setCount((int) element.getEcpmGapLow());
                iItem.setLimit(element.getOrdinate());
                iItem.setRatio(element.getProbability());
                result.add(iItem);
            }
        }

        return result;
    }

    /**
     * Follows the same null-for-empty rule as convertDetails. Abscissa becomes depth, and the high
     * and low bid prices are cast to int as rows and columns. The platform list goes to setLabels
     * as returned, with no copy made here.
     */
    static ArrayList<ContentIndex.LabelGrid> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> source) {
        ArrayList<ContentIndex.LabelGrid> result = null;

        if (source != null && source.size() > 0) {
            final int size = source.size();
            result = new ArrayList<>();

            for (int idx = 0; idx < size; ++idx) {
                final AdAutoStrategyFileProto.AdAutoStrategyGroup element = source.get(idx);
                final ContentIndex.LabelGrid iItem = new ContentIndex.LabelGrid();
                iItem.setDepth(element.getAbscissa());
                iItem.setRows((int) element.getBidPriceHigh());
                iItem.setColumns((int) element.getBidPriceLow());
                final ArrayList<ContentIndex.Metrics> details = convertDetails(element.getAutoStrategyDetailsList());
                iItem.setMetrics(details);
                iItem.setLabels(element.getAdPlatformsList());
                result.add(iItem);
            }
        }

        return result;
    }

    /**
     * Addresses carry no strategy tables, so grids is set to null and the URL is kept in the
     * summary field.
     */
    private static ContentIndex.Section convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress source) {
        final ContentIndex.Section item = new ContentIndex.Section();
        item.setTitle(source.getAutoStrategyId());
        item.setLevel(source.getAdPositionType());
        item.setGrids(null);
        item.setSummary(source.getUrl());
        return item;
    }

    /**
     * Each list is attached only when the response returns it non-null. An empty list still yields
     * an empty Section list, while a null one leaves that cache field untouched. The groups list
     * is attached before it is filled, so the cache holds the list the loop adds to. Group
     * Sections get no summary.
     */
    public static ContentIndex fromResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        final ContentIndex cache = new ContentIndex();

        final List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = response.getFlashList();
        if (flashList != null) {
            final int size = flashList.size();
            final ArrayList<ContentIndex.Section> items = new ArrayList<>();
            cache.setGroups(items);

            for (int idx = 0; idx < size; ++idx) {
                final AdAutoStrategyFileProto.AdAutoStrategyConfig element = flashList.get(idx);
                final ContentIndex.Section iItem = new ContentIndex.Section();
                iItem.setTitle(element.getAutoStrategyId());
                iItem.setLevel(element.getAdPositionType());
                iItem.setGrids(convertGroups(element.getAdAutoStrategyTablesList()));
                items.add(iItem);
            }
        }

        /*  广告地址  */
        final List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = response.getAddrList();
        if (addrList != null) {
            final int size = addrList.size();
            final ArrayList<ContentIndex.Section> items = new ArrayList<>();
            cache.setItems(items);

            for (int idx = 0; idx < size; ++idx) {
                final AdAutoStrategyFileProto.AutoStrategyAddress element = addrList.get(idx);
                items.add(convertAddress(element));
            }
        }

        return cache;
    }

    /**
     * The cache itself must not be null, but either list may be, counting as zero. The output
     * holds the total, then the group count and titles, then the item count and titles. For
     * example, 2 groups and 3 items write 5, then 2 with two titles, then 3 with three.
     */
    public static String serialize(ContentIndex cache) {
        final ArrayList<ContentIndex.Section> group = cache.getGroups();
        final ArrayList<ContentIndex.Section> items = cache.getItems();

        final StringBuilder builder = new StringBuilder();
        int count = 0;

        int countOfGroup = 0;
        if (group != null) {
            countOfGroup = group.size();
        }

        int countOfItems = 0;
        if (items != null) {
            countOfItems = items.size();
        }

        count = countOfItems + countOfGroup;

        builder.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        builder.append(count);

        builder.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        builder.append(countOfGroup);
        builder.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // A title block is written only for a non-empty list, and every title, including the last,
        // is followed by the same separator. The item block below works the same way.
        if (countOfGroup > 0) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            for (ContentIndex.Section item : group) {
                builder.append(item.getTitle());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(countOfItems);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (countOfItems > 0) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            for (ContentIndex.Section item : items) {
                builder.append(item.getTitle());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return builder.toString();
    }
}

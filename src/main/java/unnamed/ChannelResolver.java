/*
 * Picks which section and label grid of the cached ad config (PositionConfigCache.getAdConfig)
 * apply to an ad request, given an engine or source code, channel id, ad type, price value and
 * label. findChannel first finds a section through findConfigEntry, then scans the section's grids
 * for one whose labels hold the requested label and whose range holds the price, and tries the
 * fallback label only when no grid carries the requested one. resolveChannel wraps findChannel so
 * callers always get a ChannelInfo, and selectEntry then chooses a metrics entry from the matched
 * grid, offset by the result's weight. Any section found with no grids is logged and passed to a
 * lazily created AdStrategyManager, shared across all calls.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChannelResolver {

    /**
     * Lazily set by getStore; the synchronized getter makes concurrent first calls assign it only
     * once.
     */
    private static AdStrategyManager cachedStore;

    private static synchronized AdStrategyManager getStore() {
        if (cachedStore == null) {
            cachedStore = AdStrategyManager.getInstance();
        }
        return cachedStore;
    }

    /**
     * Returned by normalizeType for unsupported types; in source 5 matching, this -1 only matches
     * a section whose level is also -1.
     */
    private static final int NO_VALUE = -1;

    // 未命中指定标签时使用的兜底标签
    private static final String FALLBACK_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static boolean hasChannels(ContentIndex.Section item) {
        return item != null && item.getGrids() != null && item.getGrids().size() > 0;
    }

    /**
     * 仅保留支持的广告类型，其余返回 NO_VALUE
     */
    private static int normalizeType(int adType) {
        // Accepts types 1 through 6 and 8; for example, 7 or 0 becomes NO_VALUE.
        if (adType == 1 || adType == 2 || adType == 4 || adType == 8
                || adType == 6 || adType == 3 || adType == 5) {
            return adType;
        }
        return NO_VALUE;
    }

    /**
     * source 为 5 时按广告类型匹配，否则按渠道 id 匹配
     */
    @Nullable
    private static ContentIndex.Section findConfigEntry(int source, ContentIndex model,
                                                       @Nullable String channelId,
                                                       int rawAdType) {
        int adType = normalizeType(rawAdType);
        ContentIndex.Section item = null;
        // Source 5 compares the normalized type with each section's level; a null or empty item
        // list gives null, and the first matching section wins.
        if (source == 5) {
            if (model == null || model.getItems() == null || model.getItems().size() <= 0) {
                return null;
            }
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (ContentIndex.Section itemTemp : model.getItems()) {
                if (adType == itemTemp.getLevel()) {
                    item = itemTemp;
                    break;
                }
            }
            return item;
        } else {
            // Any other source needs a non-empty channelId and returns the first section whose
            // title equals it, or null.
            if (TextUtils.isEmpty(channelId) || model == null || model.getItems() == null) {
                return null;
            }

            for (ContentIndex.Section itemTemp : model.getItems()) {
                if (channelId.equals(itemTemp.getTitle())) {
                    item = itemTemp;
                    break;
                }
            }
            return item;
        }
    }

    /**
     * 是否在 [min(start, end), max(start, end)) 范围内
     */
    private static boolean inRange(double target, double start, double end) {
        // Bound order does not matter, and the upper bound is excluded: inRange(5, 10, 2) gives
        // true, inRange(10, 10, 2) gives false, and equal bounds match nothing.
        double min = Math.min(start, end);
        double max = Math.max(start, end);
        return target >= min && target < max;
    }

    @NonNull
    public static ChannelInfo resolveChannel(int engine,
                                             @Nullable String channelId,
                                             int rawAdType,
                                             double priceValue,
                                             String difficulty) {
        // On no match, the result has no grid and weight equal to priceValue, so selectEntry will
        // return null for it.
        ChannelInfo configItem = findChannel(engine, channelId, rawAdType, priceValue, difficulty);
        if (configItem == null) {
            configItem = buildResult(channelId, difficulty, null, priceValue);
        }
        return configItem;
    }

    /**
     * channelName takes difficulty as is, unless it equals one specific decoded value, which is
     * replaced by another; weight records the price that was matched.
     */
    private static ChannelInfo buildResult(String channelId, String difficulty, ContentIndex.LabelGrid group, double startValue) {
        ChannelInfo result = new ChannelInfo();
        result.channelKey = channelId;
        result.channelName = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(difficulty)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : difficulty;
        result.group = group;
        result.weight = startValue;
        return result;
    }

    public static ChannelInfo findChannel(int engine,
                                          @Nullable String channelId,
                                          int rawAdType,
                                          double priceValue,
                                          String difficulty) {
        ContentIndex model = PositionConfigCache.getAdConfig();
        ContentIndex.Section item = findConfigEntry(engine, model, channelId, rawAdType);
        if (item != null) {
            cacheIfEmpty(item);
        }
        String matchedSpecialChannel = difficulty;
        // The same decoded value that buildResult renames is searched for as FALLBACK_LABEL.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(matchedSpecialChannel)) {
            matchedSpecialChannel = FALLBACK_LABEL;
        }

        if (hasChannels(item)) {
            ChannelInfo result = null;
            // Set as soon as any grid carries the label, even if the price misses its range; e.g.
            // a single grid labelled with it over [0, 10) and price 15 leaves result null without
            // trying the fallback pass.
            boolean foundSpecified = false;
            for (ContentIndex.LabelGrid aTemp : item.getGrids()) {
                // Grids with null or empty labels are skipped in both passes.
                if (aTemp.getLabels() == null || aTemp.getLabels().size() <= 0) {
                    continue;
                }
                if (aTemp.getLabels().contains(matchedSpecialChannel)) {
                    foundSpecified = true;
                    if (inRange(priceValue, aTemp.getColumns(), aTemp.getRows())) {
                        result = buildResult(item.getTitle(), difficulty, aTemp, priceValue);
                        break;
                    }
                }
            }
            if (!foundSpecified) {
                for (ContentIndex.LabelGrid aTemp : item.getGrids()) {
                    if (aTemp.getLabels() == null || aTemp.getLabels().size() <= 0) {
                        continue;
                    }
                    if (aTemp.getLabels().contains(FALLBACK_LABEL)) {
                        if (inRange(priceValue, aTemp.getColumns(), aTemp.getRows())) {
                            result = buildResult(item.getTitle(), difficulty, aTemp, priceValue);
                            break;
                        }
                    }
                }
            }
            // May be null even though the section has grids, when no grid's range holds the price.
            return result;
        }
        // Reached when no section matched or the matched section has no grids.
        return null;
    }

    @Nullable
    public static ContentIndex.Metrics selectEntry(double targetValue, ChannelInfo selectorConfig) {
        // Needs a matched group with metrics and a non-negative target; otherwise null.
        if (selectorConfig != null && selectorConfig.group != null && selectorConfig.group.getMetrics() != null && targetValue >= 0) {
            double channelPrice = selectorConfig.weight;
            for (ContentIndex.Metrics alTemp : selectorConfig.group.getMetrics()) {
                // Each metrics range is shifted by the matched price: weight 2.0, count 1, size 3
                // gives [3, 5), so a target of 4 selects it; the first match wins.
                if (inRange(targetValue, channelPrice + alTemp.getCount(), channelPrice + alTemp.getSize())) {
                    return alTemp;
                }
            }
        }
        return null;
    }

    /**
     * Runs the same section lookup as findChannel, including the empty-section report, but skips
     * grid and price matching.
     */
    public static boolean hasChannel(int engine, String channelId, int rawAdType) {
        ContentIndex model = PositionConfigCache.getAdConfig();
        ContentIndex.Section item = findConfigEntry(engine, model, channelId, rawAdType);
        if (item != null) {
            cacheIfEmpty(item);
        }
        return hasChannels(item);
    }

    private static void cacheIfEmpty(ContentIndex.Section item) {
        // Continues only for a found section whose grids are null or empty, and then submits its
        // title and summary to the shared store.
        if (item == null || (item.getGrids() != null && item.getGrids().size() != 0)) {
            return;
        }
        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getTitle()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getStore().submitAndCache(item.getTitle(), item.getSummary());
    }

    /**
     * Mutable result holder with public fields; group stays null unless buildResult received a
     * matched grid.
     */
    public static final class ChannelInfo {

        public String channelKey;

        public String channelName;

        public String typeName;

        public double startValue;
        public double endValue;
        public double weight;

        public ContentIndex.LabelGrid group;

        public String lookupKey;

        /**
         * weight starts equal to start, and name fills typeName, lookupKey and channelName alike;
         * group is left null.
         */
        public static ChannelInfo create(String key, double start, double end, String name) {
            ChannelInfo result = new ChannelInfo();
            result.channelKey = key;
            result.startValue = start;
            result.endValue = end;
            result.typeName = name;
            result.lookupKey = name;
            result.channelName = name;
            result.weight = start;
            return result;
        }

        /**
         * Dereferences group, so it needs a ChannelInfo built from a matched grid, not one from
         * create or an unmatched resolveChannel.
         */
        public String describe() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + weight
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getColumns()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getRows()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + group;
        }

        public String getKey() {
            return channelKey;
        }

        public String getType() {
            return typeName;
        }

        /**
         * Reads and writes channelName, the same field buildResult derives from difficulty.
         */
        public String getSourceName() {
            return channelName;
        }

        public void setSourceName(String sourceName) {
            this.channelName = sourceName;
        }
    }
}

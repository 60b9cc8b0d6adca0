/*
 * Describes one configuration entry that is filled only through the nested Builder, since the
 * class has no setters. Callers get a Builder from newBuilder, chain its setters and call build,
 * which copies the builder's fields into a new instance. The values map and transform callback are
 * passed on by reference, so later changes to that map show through the built item. The status
 * code is one of the four TYPE_ constants, and the text-status checks combine it with the map to
 * tell an empty text entry from one that carries values.
 */
package unnamed;

import java.util.Map;

public class ConfigItem {

    /**
     * Status codes kept in status; the Builder leaves status at 0, so an item built without
     * setStatus reads as TYPE_NONE.
     */
    public static final int TYPE_NONE = 0; //空类型
    public static final int TYPE_TEXT = 1;//文本状态
    public static final int TYPE_IMAGE = 2;//图片状态
    public static final int TYPE_VIDEO = 3;//视频状态

    private int index;
    private String title;
    /**
     * Boxed, so it stays null when setScore is never called, and unboxing getScore() into a double
     * then throws NullPointerException.
     */
    private Double score;
    private boolean enabled;
    private String description;

    private Map<String, Double> values;
    private String label;
    //状态
    private int status;
    private AdLoadCallback transform;

    private int count;


    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Any code outside 0 to 3 falls through all four branches and returns the empty literal msg
     * started with; known codes get their text from StringDecoder.
     */
    public static String typeToString(int type) {
        String msg = "";
        if (type == TYPE_NONE) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == TYPE_TEXT) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == TYPE_IMAGE) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == TYPE_VIDEO) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return msg;
    }

    /**
     * Static form of isTextStatus for a raw code that is not yet in an item.
     */
    public static boolean isTextCode(int code) {
        return code == TYPE_TEXT;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getIndex() {
        return index;
    }

    public AdLoadCallback getTransform() {
        return transform;
    }

    public Map<String, Double> getValues() {
        return values;
    }

    /**
     * True only for a text-status item whose map is null or has no entries; for a text item it is
     * exactly the opposite of hasValues, and for any other status both return false.
     */
    public boolean isEmptyText() {
        return isTextStatus() && (getValues() == null || getValues().size() == 0);
    }

    public boolean isTextStatus() {
        return status == TYPE_TEXT;
    }

    public int getCount() {
        return count;
    }

    public boolean hasValues() {
        // Checks null before size, so a missing map counts as no values instead of throwing.
        return isTextStatus() && getValues() != null && getValues().size() != 0;
    }

    public Double getScore() {
        return score;
    }

    /**
     * Each setter returns this for chaining, and the private constructor makes newBuilder the only
     * way to get one. A builder can be reused, because build reads its current fields each time,
     * so two items built from it share the same map and callback objects.
     */
    public static final class Builder {
        private String title;
        private int status;
        private String label;
        private boolean enabled = false;
        private String description;
        private Map<String, Double> values;
        private int index;
        private Double score;
        private int count;

        private AdLoadCallback transform;

        private Builder() {
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setScore(Double score) {
            this.score = score;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setValues(Map<String, Double> values) {
            this.values = values;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setTransform(AdLoadCallback transform) {
            this.transform = transform;
            return this;
        }


        /** 广告位类型的键（请求里已由 count 带上类型，这里只留在构建器上） */
        private String typeKey;

        public Builder setTypeKey(String typeKey) {
            this.typeKey = typeKey;
            return this;
        }

        /**
         * Fields never set keep Java defaults: 0 for index, count and status, false for enabled,
         * and null for the object fields.
         */
        public ConfigItem build() {
            ConfigItem configItem = new ConfigItem();
            configItem.transform = transform;
            configItem.score = score;
            configItem.values = values;
            configItem.index = index;
            configItem.title = title;
            configItem.label = label;
            configItem.description = description;
            configItem.status = status;
            configItem.enabled = enabled;
            configItem.count = count;
            return configItem;
        }
    }
}

/*
 * Holds the display fields of one native ad, such as type, priority, texts, media URL and
 * visibility, along with a nested AdExtras of further values. Both classes are mutable beans whose
 * equals, hashCode and toString cover every field. Equality is by value, and extras are compared
 * through AdExtras.equals. NativeAdInfo pairs equals with canEqual so that a subclass can refuse
 * equality and keep it symmetric. toString builds its text from decoded labels on each call,
 * placed between the field values.
 */
package unnamed;

import java.util.Arrays;

public class NativeAdInfo {

    /**
     * Zero, the int default, means no type has been set; isAdTypeUnset checks for exactly that.
     */
    private int adType;
    private int priority;
    private String actionText;
    /**
     * Starts hidden until setVisible(true) is called.
     */
    private boolean visible = false;
    private String description;
    private String source;
    private String mediaUrl;
    private String title;
    private String buttonText;
    /**
     * May be null. equals, hashCode and toString all accept a null value.
     */
    private AdExtras extras;


    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setExtras(AdExtras extras) {
        this.extras = extras;
    }

    public int getAdType() {
        return adType;
    }

    public String getActionText() {
        return actionText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Compares adType, priority, visible, description, actionText, source, mediaUrl, title,
     * buttonText and extras in that order, and returns false at the first difference. Since
     * hashCode reads the same fields, an instance must not be changed while it serves as a key in
     * a hash-based collection.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NativeAdInfo)) {
            return false;
        } else {
            NativeAdInfo other = (NativeAdInfo) o;
            // The other object is asked whether it accepts this one, so a subclass whose canEqual
            // rejects NativeAdInfo stays unequal both ways.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getAdType() != other.getAdType()) {
                return false;
            } else if (this.getPriority() != other.getPriority()) {
                return false;
            } else if (this.isVisible() != other.isVisible()) {
                return false;
            } else {
                Object mine;
                Object theirs;
                // Each labelled block breaks out when both values are null or equal. Falling off
                // the end of the block means they differ, so it returns false.
                descriptionCheck:
                {
                    mine = this.getDescription();
                    theirs = other.getDescription();
                    if (mine == null) {
                        if (theirs == null) {
                            break descriptionCheck;
                        }
                    } else if (mine.equals(theirs)) {
                        break descriptionCheck;
                    }

                    return false;
                }

                // The same null-safe check as the blocks above, written as direct returns: one
                // null and one non-null is unequal, and two nulls are equal.
                mine = this.getActionText();
                theirs = other.getActionText();
                if (mine == null) {
                    if (theirs != null) {
                        return false;
                    }
                } else if (!mine.equals(theirs)) {
                    return false;
                }

                mine = this.getSource();
                theirs = other.getSource();
                if (mine == null) {
                    if (theirs != null) {
                        return false;
                    }
                } else if (!mine.equals(theirs)) {
                    return false;
                }

                mediaUrlCheck:
                {
                    mine = this.getMediaUrl();
                    theirs = other.getMediaUrl();
                    if (mine == null) {
                        if (theirs == null) {
                            break mediaUrlCheck;
                        }
                    } else if (mine.equals(theirs)) {
                        break mediaUrlCheck;
                    }

                    return false;
                }

                mine = this.getTitle();
                theirs = other.getTitle();
                if (mine == null) {
                    if (theirs != null) {
                        return false;
                    }
                } else if (!mine.equals(theirs)) {
                    return false;
                }

                mine = this.getButtonText();
                theirs = other.getButtonText();
                if (mine == null) {
                    if (theirs != null) {
                        return false;
                    }
                } else if (!mine.equals(theirs)) {
                    return false;
                }

                // This delegates to AdExtras.equals, which compares every extras field, including
                // the image URL array by content.
                mine = this.getExtras();
                theirs = other.getExtras();
                if (mine == null) {
                    if (theirs != null) {
                        return false;
                    }
                } else if (!mine.equals(theirs)) {
                    return false;
                }

                // Reached only when all ten fields matched.
                return true;
            }
        }
    }

    /**
     * Starts from 59 plus adType, then for each field in equals order multiplies by 59 and adds
     * that field's hash, using 43 for a null. Overflow just wraps around, which is harmless for a
     * hash.
     */
    @Override
    public int hashCode() {
        int type = this.getAdType();
        int result = type + 59;
        int withPriority = result * 59 + this.getPriority();
        // visible adds 79 when true and 97 when false. For a fresh instance the result so far is
        // (0 + 59) * 59 + 0 = 3481, then 3481 * 59 + 97 = 205476.
        final int withVisible = withPriority * 59 + (this.isVisible() ? 79 : 97);
        Object value = this.getDescription();
        // For a fresh instance with a null description: 205476 * 59 + 43 = 12123127.
        int hash = withVisible * 59 + (value == null ? 43 : value.hashCode());
        value = this.getActionText();
        hash = hash * 59 + (value == null ? 43 : value.hashCode());
        value = this.getSource();
        hash = hash * 59 + (value == null ? 43 : value.hashCode());
        value = this.getMediaUrl();
        hash = hash * 59 + (value == null ? 43 : value.hashCode());
        value = this.getTitle();
        hash = hash * 59 + (value == null ? 43 : value.hashCode());
        value = this.getButtonText();
        hash = hash * 59 + (value == null ? 43 : value.hashCode());
        value = this.getExtras();
        // Extras contribute AdExtras.hashCode, which matches its value-based equals, so equal
        // infos hash alike.
        result = hash * 59 + (value == null ? 43 : value.hashCode());
        return result;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSource() {
        return this.source;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * True until setAdType is given a non-zero value. Setting it back to 0 makes it true again.
     */
    public boolean isAdTypeUnset() {
        return this.adType == 0;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /**
     * Part of the equals contract. A subclass that adds fields can override this to reject plain
     * NativeAdInfo instances.
     */
    public boolean canEqual(Object o) {
        return o instanceof NativeAdInfo;
    }

    public AdExtras getExtras() {
        return this.extras;
    }

    /**
     * Each call decodes its labels afresh and places them between the fields in this order:
     * adType, description, actionText, priority, source, mediaUrl, title, buttonText, extras and
     * visible.
     */
    @Override
    public String toString() {
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decode2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decode3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decode4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decode5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decode6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // String concatenation prints null fields as "null", and the extras appear through
        // AdExtras.toString.
        String adType = decode + getAdType() + decode2 + getDescription() + decode3 + getActionText() + decode4 + getPriority() + decode5 + getSource() + decode6 + getMediaUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getButtonText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getExtras() + StringDecoder.decode(new byte[]{}, new byte[]{}) + isVisible() + StringDecoder.decode(new byte[]{}, new byte[]{});

        return adType;
    }

    /**
     * A value bean nested in NativeAdInfo. It is final, so its equals needs no canEqual check.
     */
    public static final class AdExtras {
        private String tag;
        private int width;
        private String key;
        private String label;
        private String url;
        private String value;
        private String name;
        /**
         * Compared and hashed by content with Arrays.deepEquals and deepHashCode, not by array
         * identity.
         */
        private String[] imageUrls;

        public void setKey(String key) {
            this.key = key;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return this.key;
        }

        public String getUrl() {
            return this.url;
        }

        public void setImageUrls(String[] imageUrls) {
            this.imageUrls = imageUrls;
        }

        public String getTag() {
            return this.tag;
        }

        public String getValue() {
            return this.value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getWidth() {
            return this.width;
        }

        public String[] getImageUrls() {
            return this.imageUrls;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getLabel() {
            return this.label;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Compares width, then tag, key, label, url, value and name null-safely, then the image
         * URL arrays, and returns false at the first difference.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof AdExtras)) {
                return false;
            } else {
                AdExtras other = (AdExtras) o;
                // width is a primitive and is compared first, since that is the cheapest check.
                if (this.getWidth() != other.getWidth()) {
                    return false;
                } else {
                    Object mine;
                    Object theirs;
                    // Breaks out when both are null or equal. Falling through means a mismatch, so
                    // it returns false.
                    tagCheck:
                    {
                        mine = this.getTag();
                        theirs = other.getTag();
                        if (mine == null) {
                            if (theirs == null) {
                                break tagCheck;
                            }
                        } else if (mine.equals(theirs)) {
                            break tagCheck;
                        }

                        return false;
                    }

                    keyCheck:
                    {
                        mine = this.getKey();
                        theirs = other.getKey();
                        if (mine == null) {
                            if (theirs == null) {
                                break keyCheck;
                            }
                        } else if (mine.equals(theirs)) {
                            break keyCheck;
                        }

                        return false;
                    }

                    labelCheck:
                    {
                        mine = this.getLabel();
                        theirs = other.getLabel();
                        if (mine == null) {
                            if (theirs == null) {
                                break labelCheck;
                            }
                        } else if (mine.equals(theirs)) {
                            break labelCheck;
                        }

                        return false;
                    }

                    // url uses direct returns instead of a labelled block, with the same rule: one
                    // null and one non-null is unequal.
                    mine = this.getUrl();
                    theirs = other.getUrl();
                    if (mine == null) {
                        if (theirs != null) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }

                    valueCheck:
                    {
                        mine = this.getValue();
                        theirs = other.getValue();
                        if (mine == null) {
                            if (theirs == null) {
                                break valueCheck;
                            }
                        } else if (mine.equals(theirs)) {
                            break valueCheck;
                        }

                        return false;
                    }

                    // name is compared the same null-safe way.
                    Object ownName = this.getName();
                    Object otherName = other.getName();
                    if (ownName == null) {
                        if (otherName != null) {
                            return false;
                        }
                    } else if (!ownName.equals(otherName)) {
                        return false;
                    }

                    // deepEquals counts two null arrays as equal, and two arrays with equal
                    // strings in the same order as equal even when they are distinct objects.
                    if (!Arrays.deepEquals(this.getImageUrls(), other.getImageUrls())) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        /**
         * Mirrors equals: it starts from width plus 59, then folds in each string field with a
         * multiplier of 59 and 43 for a null, and finally the array's deep hash.
         */
        @Override
        public int hashCode() {
            int widthValue = this.getWidth();
            // With width 0 and every field null, this gives 59, then 59 * 59 + 43 = 3524 after the
            // tag.
            int hash = widthValue + 59;
            Object field = this.getTag();
            hash = hash * 59 + (field == null ? 43 : field.hashCode());
            field = this.getKey();
            hash = hash * 59 + (field == null ? 43 : field.hashCode());
            field = this.getLabel();
            hash = hash * 59 + (field == null ? 43 : field.hashCode());
            field = this.getUrl();
            hash = hash * 59 + (field == null ? 43 : field.hashCode());
            field = this.getValue();
            hash = hash * 59 + (field == null ? 43 : field.hashCode());
            field = this.getName();
            hash = hash * 59 + (field == null ? 43 : field.hashCode());
            // Arrays.deepHashCode returns 0 for a null array, so a missing image list adds nothing
            // beyond the multiplication.
            hash = hash * 59 + Arrays.deepHashCode(this.getImageUrls());
            return hash;
        }

        /**
         * Decodes its labels on every call and interleaves them with tag, width, key, label, url,
         * value, name and the image URLs.
         */
        @Override
        public String toString() {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            String decode2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String decode3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String decode4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String decode5 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String decode6 = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Arrays.deepToString lists the array elements and prints "null" for a null array, so
            // this never throws on missing images.
            String result = decode + getTag() + decode2 + getWidth() + decode3 + getKey() + decode4 + getLabel() + decode5 + getUrl() + decode6 + getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(getImageUrls()) + StringDecoder.decode(new byte[]{}, new byte[]{});
            return result;
        }
    }
}

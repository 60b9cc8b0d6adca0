/*
 * Wraps either ad source info or page info for comparison and display. The two factory methods set
 * one side each; text is public and set directly by callers. toString, equals and hashCode all
 * inspect which side is present, comparing page info by its value string rather than by identity.
 */
package unnamed;

import java.util.Objects;

public class ValueHolder3 {

    public AdSourceInfo adInfo;

    public String text;
    public ValueData pageInfo;

    private ValueHolder3() {
    }

    public static ValueHolder3 ofAdInfo(AdSourceInfo adInfo) {
        ValueHolder3 holder = new ValueHolder3();
        holder.adInfo = adInfo;
        return holder;
    }

    public static ValueHolder3 ofPageInfo(ValueData pageInfo) {
        ValueHolder3 holder = new ValueHolder3();
        holder.pageInfo = pageInfo;
        return holder;
    }

    public boolean hasAdInfo() {
        return adInfo != null;
    }

    public boolean hasPageInfo() {
        return pageInfo != null;
    }

    @Override
    public String toString() {
        // Ad info takes precedence when both fields are set; the last branch covers a holder with
        // neither.
        if (hasAdInfo()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adInfo.getSourceId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    adInfo.getSourceName() +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (hasPageInfo()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    pageInfo.value +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                pageInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ValueHolder3 that = (ValueHolder3) o;
        // An ad holder and a page holder skip both branches and reach the combined check, where
        // one null pageInfo against a non-null one makes the result false.
        if (hasAdInfo() && that.hasAdInfo()) {
            //同类型比较
            return Objects.equals(adInfo, that.adInfo);
        } else if (hasPageInfo() && that.hasPageInfo()) {
            // Two separate ValueData objects with the same value string count as equal.
            return Objects.equals(pageInfo.value, that.pageInfo.value);
        }
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(pageInfo, that.pageInfo) && Objects.equals(adInfo, that.adInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the page value string rather than the ValueData object, so holders judged equal
        // by value share a hash.
        return Objects.hash(pageInfo == null ? null : pageInfo.value, adInfo);
    }

    public static class ValueData {
        public String value;
    }
}

package unnamed;

import java.util.Objects;

public class ValueHolder3 {

    public AdSourceInfo infoA;

    public String text;
    public ValueData infoB;

    private ValueHolder3() {
    }

    public static ValueHolder3 ofInfoA(AdSourceInfo aInfo) {
        ValueHolder3 holder = new ValueHolder3();
        holder.infoA = aInfo;
        return holder;
    }

    public static ValueHolder3 ofInfoB(ValueData bInfo) {
        ValueHolder3 holder = new ValueHolder3();
        holder.infoB = bInfo;
        return holder;
    }

    public boolean hasInfoA() {
        return infoA != null;
    }

    public boolean hasInfoB() {
        return infoB != null;
    }

    @Override
    public String toString() {
        if (hasInfoA()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + infoA.getSourceId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    infoA.getSourceName() +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (hasInfoB()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    infoB.value +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                infoB + StringDecoder.decode(new byte[]{}, new byte[]{}) + infoA + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ValueHolder3 that = (ValueHolder3) o;
        if (hasInfoA() && that.hasInfoA()) {
            //同类型比较
            return Objects.equals(infoA, that.infoA);
        } else if (hasInfoB() && that.hasInfoB()) {
            return Objects.equals(infoB.value, that.infoB.value);
        }
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(infoB, that.infoB) && Objects.equals(infoA, that.infoA);
    }

    @Override
    public int hashCode() {
        return Objects.hash(infoB, infoA);
    }

    public static class ValueData {
        public String value;
    }
}

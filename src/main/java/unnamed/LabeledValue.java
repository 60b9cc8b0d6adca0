package unnamed;

public class LabeledValue {
    /**
     * value of the item
     */
    public  String value=null;
    /**
     * display value of the item
     */
    public  String label=null;

    /**
     * index of the item
     */
    public  int index;

    public LabeledValue(String value, String label, int index) {
        this.index = index;
        this.label = label;
        this.value = value;
    }
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + label+ '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + value + '\'' +
                '}';
    }
}

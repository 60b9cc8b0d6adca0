/*
 * Mutable holder pairing a float value and a ratio with a text label.
 */
package unnamed;

public class RatioEntry {
    public float value;
    public float ratio;
    public String label;

    public RatioEntry(float value, float ratio, String label) {
        this.value = value;
        this.ratio = ratio;
        this.label = label;
    }
}

/*
 * Mutable pair of a string key and a string value; both fields stay null until assigned.
 */
package unnamed;

public class KeyValueItem {
    public String key;
    public String value;
}

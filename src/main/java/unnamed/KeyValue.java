/*
 * Mutable name-value pair. The constructor overwrites the empty-string defaults, so both fields
 * hold whatever was passed, null included.
 */
package unnamed;

public class KeyValue {
  private String key = "";
  private String value = "";

  public KeyValue(String name, String value) {
    this.key = name;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }
  public void setKey(String key) {
    this.key = key;
  }

  public void setValue(String value) {
    this.value = value;
  }
}

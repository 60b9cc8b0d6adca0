/*
 * Immutable name and value pair for an HTTP header, with value-based equality and hashing.
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {
  private final String name;
  private final String value;

  public HttpHeader(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public final String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj != null && HttpHeader.class == obj.getClass()) {
      HttpHeader customerKey = (HttpHeader) obj;
      // TextUtils.equals treats two null strings as equal.
      if (TextUtils.equals(name, customerKey.name) &&
              TextUtils.equals(value, customerKey.value)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Requires a non-null name and value; either being null throws NullPointerException here.
    int result = name.hashCode();
    result = 31 * result + value.hashCode();
    return result;
  }


  public final String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "Header[name=" + name + ",value=" + value + "]";
  }
}

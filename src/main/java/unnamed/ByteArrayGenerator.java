/*
 * Declares a single method that turns a string into a byte array.
 */
package unnamed;

/**
 * 字节数组生产器
 */
public interface ByteArrayGenerator {

    byte[] generate(String stringValue);

}

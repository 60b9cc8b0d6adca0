/*
 * Holds one string constant, decoded from byte arrays when the interface is initialized.
 */
package unnamed;

/**
 * 字符串常量集合
 */
public interface StringConstants {
    String CONSTANT_STRING = StringDecoder.decode(new byte[]{},
            new byte[]{});
}

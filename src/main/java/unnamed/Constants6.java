/*
 * Holds one string constant, decoded once when the interface is initialized.
 */
package unnamed;

public interface Constants6 {
    String CONSTANT_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
}

/*
 * Holds a single decoded text constant nested in Labels.
 */
package unnamed;

public interface Constants5 {
    interface Labels {
        String TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

/*
 * Holds one decoded string constant inside the nested Keys interface.
 */
package unnamed;

public interface Constants3 {

    interface Keys{
        String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

/*
 * Holds one string constant, built by StringDecoder when the class loads.
 */
package unnamed;

/**
 * Key常量类
 */
public class KeyConstants {

	public static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});


}

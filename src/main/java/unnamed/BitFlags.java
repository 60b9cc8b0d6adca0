package unnamed;

/**
 * A struct for manipulations with bit flags. 
 */
public class BitFlags {
	
	/**
	 * Largest non-negative 32 bit integer
	 */
	public static final int MASK_ALL = (1 << 31) - 1;
	
	public static final int FLAG_ONE = 1;
	
	public static boolean hasFlag(int encoded) {
		return testBits(encoded, FLAG_ONE);
	}
	
	public static boolean testBits(int encoded, int mask) {
		return (encoded & mask) != 0;
	}
}

package unnamed;

/**
 * Operations on {@link CharSequence} that are {@code null} safe.
 */
public final class CharSequenceUtils {


	/**
	 * Checks if a CharSequence is empty ("") or null.
	 *
	 * @param cs  the CharSequence to check, may be null
	 * @return {@code true} if the CharSequence is empty or null
	 */
	public static boolean isEmpty(final CharSequence cs) {
		return cs == null || cs.length() == 0;
	}

}

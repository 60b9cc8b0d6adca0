/*
 * Defines single-bit integer flags that are combined with bitwise OR and tested with hasFlag.
 */
package unnamed;

public class AdFlags {

    public static final int FLAG_FIRST = 1;
    public static final int FLAG_SECOND = 1 << 1;
    public static final int FLAG_THIRD = 1 << 2;
    public static final int FLAG_FOURTH = 1 << 3;
    public static final int FLAG_ALL = 0x7FFFFFFF;


    /**
     * A mask passes if any one of its bits is set; value 5 with FLAG_SECOND (2) gives 5 & 2 = 0,
     * so false.
     */
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) != 0;
    }


}

/*
 * Groups string key constants in nested interfaces, each produced at class initialization by
 * StringDecoder.decode, plus a set of integer state codes. Fields of an interface are implicitly
 * public, static and final.
 */
package unnamed;

/**
 * Utility constants for miscellaneous string keys.
 */
public interface StringKeys {

    interface PrimaryKeys {
        /**
         * Each nested interface is initialized on its own, the first time one of its fields is
         * read, so using TagKeys never runs the decode calls in PrimaryKeys. Because these values
         * come from a method call, they are not compile-time constants and cannot serve as switch
         * case labels.
         */
        String KEY_ONE   = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TWO   = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface TagKeys {
        /**
         * All fifteen are decoded together on the first access to any TagKeys field.
         */
        String KEY_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface SecondaryKeys {
        /**
         * Initialized independently of the other groups, in the same way.
         */
        String KEY_ALPHA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_BETA  = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_GAMMA = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Integer state codes.
     */
    interface StateCodes {

        /**
         * Compile-time constants, so their values are copied into the calling classes at build
         * time. Changing a value therefore needs every user recompiled, and none of the four is 0.
         */
        int STATE_IDLE             = 0x01;
        int STATE_LOADING          = 0x02;
        int STATE_READY            = 0x03;
        int STATE_ERROR            = 0x04;

    }
}

/*
 * Holds shared constants as implicitly public static final fields of one interface and of the
 * nested interfaces it groups them into. The int fields are literal compile-time constants, so the
 * compiler copies their values into each class that reads them, and reading them never loads the
 * interface. The String fields come from StringDecoder.decode calls or from File.separator, so
 * they are set only when the interface declaring them first initializes. Each nested interface
 * initializes on its own, apart from ConfigKeys3. There are no methods and no mutable state.
 */
package unnamed;

import java.io.File;

// String constants are decoded from byte arrays when the interface is initialized.
public interface ConfigKeys3 {
    /**
     * Not a compile-time constant: the decode call runs when ConfigKeys3 initializes, so readers
     * fetch the field at run time instead of inlining it, and it cannot serve as a string switch
     * case label.
     */
    String KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_2 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Copies the platform's name separator, such as "/" on Unix-like systems and "\" on Windows;
     * since File.separator is itself set at run time, this field is read when ConfigKeys3
     * initializes rather than being inlined.
     */
    String SEPARATOR = File.separator;

    /**
     * Nested interfaces are implicitly public and static, and their fields initialize when the
     * nested interface is first used, not when ConfigKeys3 is; a decode call that throws here
     * fails the first read of this group with ExceptionInInitializerError and later reads with
     * NoClassDefFoundError.
     */
    interface StringGroupA {
        /**
         * Shares its simple name with ConfigKeys3.KEY_1 and with KEY_1 in the other string groups,
         * so outside code must qualify it with the group name to reach this one.
         */
        String KEY_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    interface StringGroupB {
        String KEY_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The same small numbers recur across many groups, so a code only has meaning together with
     * its group, and values taken from two different groups can compare equal by accident.
     */
    interface IntGroupA {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
    }

    interface IntGroupB {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
    }

    /**
     * Because CODE_1 is a compile-time constant, changing it means recompiling every class that
     * uses it, since those classes hold their own copy of the old value.
     */
    interface loading {
        int CODE_1 = 1;
    }

    /**
     * The lower-case field enabled is an ordinary int constant of 1, read the same way as the
     * CODE_ fields beside it.
     */
    interface ForeignKeySetter {
        int enabled = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
    }

    /**
     * Values jump from 6 to 9, so the codes are not a dense range: an array indexed by code needs
     * length 10 with holes at 0, 7 and 8.
     */
    interface IntGroupC {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_5 = 0x05;
        int CODE_6 = 0x06;
        int CODE_9 = 0x09;
    }

    /**
     * Hex literals equal their decimal counterparts, so CODE_12 written as 0x0c is simply 12, the
     * same value as CODE_12 in resultReady.
     */
    interface IntGroupD {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_8 = 0x08;
        int CODE_12 = 0x0c;
    }

    interface IntGroupE {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_5 = 0x05;
        int CODE_6 = 0x06;
        int CODE_12 = 0x0c;
    }

    interface IntGroupF {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_8 = 0x08;
        int CODE_9 = 0x09;
        int CODE_10 = 0x0a;
    }

    /**
     * maxCacheSize is just the value 1, set beside 2 and 4; no field in this group holds 3.
     */
    interface MaxSqlCacheSizeFunction {
        int maxCacheSize = 1;
        int CODE_2 = 2;
        int CODE_4 = 4;
    }

    interface IntGroupG {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_4 = 0x04;
        int CODE_8 = 0x08;
        int CODE_9 = 0x09;
        int CODE_12 = 0x0c;
    }

    interface IntGroupH {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        /**
         * Deprecated, so each use compiles with a warning; it is the only negative value in the
         * file, which keeps it apart from every positive code in this group.
         */
        @Deprecated
        int CODE_NEG_1 = -1;
    }

    interface resultReady {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_12 = 12;
    }

    interface SetLocaleFunction {
        int CODE_1 = 1;
        int CODE_6 = 6;
        int CODE_8 = 8;
    }

    interface IntGroupI {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_4 = 0x04;
    }

    interface IntGroupJ {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_5 = 0x05;
        int CODE_6 = 0x06;
        int CODE_7 = 0x07;
    }

    /**
     * Four string keys decoded together; unlike reading an int group, reading any of these loads
     * and initializes this nested interface.
     */
    interface TYPE_PRELOAD {
        String KEY_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_4 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    interface StringGroupC {
        String KEY_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface IntGroupK {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
    }

    /**
     * CODE_0 is the only zero value in the file, and zero is also the default of an unassigned int
     * field, so a field that was never set compares equal to it.
     */
    interface TYPE_NORMAL {
        int CODE_1 = 1;
        int CODE_0 = 0;
    }

    interface IntGroupL {
        int CODE_1 = 0x01;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_5 = 0x05;
        int CODE_6 = 0x06;
        int CODE_8 = 0x08;
    }

    interface IntGroupM {
        int CODE_1 = 1;
    }

    interface sceneId {
        int CODE_1 = 1;
    }

    interface IntGroupN {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
    }

    interface IntGroupO {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_5 = 0x05;
        int CODE_6 = 0x06;
        int CODE_7 = 0x07;
    }

    interface LogBuilder {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
    }

    interface IntGroupP {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_5 = 0x05;
        int CODE_6 = 0x06;
    }

    interface IntGroupQ {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
    }

    /**
     * The largest int group, with 12 values from 1 to 13 and none for 8; its first field is named
     * sql rather than CODE_1 but is read the same way.
     */
    interface ExecSqlFunction {
        int sql = 1;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_5 = 0x05;
        int CODE_6 = 0x06;
        int CODE_7 = 0x07;
        int CODE_9 = 0x09;
        int CODE_10 = 0x0a;
        int CODE_11 = 0x0b;
        int CODE_12 = 0x0c;
        int CODE_13 = 0x0d;
    }

    interface LOG_TAG {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
    }

    /**
     * sql and bindArgs take 1 and 2, and the CODE_ fields then continue from 3 to 7 with no gaps.
     */
    interface ExecSqlFunction2 {
        int sql = 1;
        int bindArgs = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
    }

    interface IntGroupR {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_5 = 0x05;
        int CODE_6 = 0x06;
    }

    /**
     * Its six values, 1 to 6, are the same as those of IntGroupP, IntGroupR and IntGroupS, so a
     * value alone cannot show which of these four groups it came from.
     */
    interface AdSwitches {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_5 = 0x05;
        int CODE_6 = 0x06;
    }

    interface IntGroupS {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_3 = 0x03;
        int CODE_4 = 0x04;
        int CODE_5 = 0x05;
        int CODE_6 = 0x06;
    }

    interface IntGroupT {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
    }

    interface IntGroupU {
        int CODE_1 = 1;
        int CODE_2 = 2;
    }

    interface IntGroupV {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
    }

    interface IntGroupW {
        int CODE_1 = 1;
        int CODE_2 = 2;
        @Deprecated
        int CODE_3 = 3;
        int CODE_4 = 4;
        @Deprecated
        int CODE_5 = 5;
        /**
         * Holds 5, the same value as the deprecated CODE_5 above, so both names test equal, and a
         * switch cannot list both as case labels because duplicate case values do not compile.
         */
        int CODE_5_B = 5;
        int CODE_6 = 6;
        @Deprecated
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
    }

    /**
     * Starts at 2 with no field for 1, and skips 16 and 17 before 18; CODE_7 and CODE_9 are
     * deprecated and give compile warnings when used.
     */
    interface startTime {
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        @Deprecated
        int CODE_7 = 7;
        int CODE_8 = 8;
        @Deprecated
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;
        int CODE_18 = 18;
    }

    /**
     * Each name's number matches its hex literal, for instance CODE_20 is 0x14, that is 16 + 4,
     * and the highest, 0x1d, is 29.
     */
    interface IntGroupX {
        int CODE_1 = 0x01;
        int CODE_2 = 0x02;
        int CODE_4 = 0x04;
        int CODE_5 = 0x05;
        int CODE_6 = 0x06;
        int CODE_7 = 0x07;
        int CODE_8 = 0x08;
        int CODE_12 = 0x0c;
        int CODE_15 = 0x0f;
        int CODE_16 = 0x10;
        int CODE_17 = 0x11;
        int CODE_20 = 0x14;
        int CODE_21 = 0x15;
        int CODE_22 = 0x16;
        int CODE_23 = 0x17;
        int CODE_25 = 0x19;
        int CODE_26 = 0x1a;
        int CODE_27 = 0x1b;
        int CODE_29 = 0x1d;
    }

    /**
     * Starts at 3 and jumps from 13 to 22, so 1, 2, 4 and 14 to 21 have no name in this group.
     */
    interface IntGroupY {
        int CODE_3 = 3;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_22 = 22;
        int CODE_23 = 23;
    }

    /**
     * All 26 keys are decoded in declaration order during one initialization of this interface, so
     * reading any one of them runs all 26 decode calls.
     */
    interface StringGroupD {
        String KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        /**
         * Still decoded at initialization like its neighbours, since the annotation only causes
         * compiler warnings and does not change what runs.
         */
        @Deprecated
        String KEY_3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_4 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_5 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_6 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_7 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_8 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_9 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_10 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_12 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_13 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_14 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_15 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_16 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_17 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_18 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_20 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_21 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_22 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_23 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_24 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_25 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_26 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Both keys belong to one initializer, so reading KEY_1 also triggers decoding of KEY_2.
     */
    interface lastRefreshTime {
        String KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    interface StringGroupE {
        String KEY_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The blank lines inside the group do not split it: all 18 keys are set by the same single
     * initialization of this interface.
     */
    interface StringGroupF {
        String KEY_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});

        String KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_4 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_5 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_7 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_8 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_10 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_13 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_17 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String KEY_18 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}

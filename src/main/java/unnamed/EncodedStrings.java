/*
 * Collects string values that StringDecoder.decode computes at run time from a data array and a
 * key array. They sit in the top-level interface and in ten nested string interfaces, next to one
 * nested set of int constants. Callers read the fields by qualified name. The values are produced
 * once per group, when the JVM initializes the interface that declares them, and then stay fixed.
 * The top level holds a delegating decode method, one string1 field and fifteen encodedString
 * fields, all set together when it initializes, while each nested group initializes on its own, so
 * a caller pays only for the groups it touches.
 */
package unnamed;

// String constants, each decoded from its byte arrays when the enclosing interface is initialized.
public interface EncodedStrings {
    /**
     * Returns whatever StringDecoder.decode returns for the same two arrays, so results,
     * exceptions and handling of null or mismatched lengths are all those of that method. As a
     * static interface method it is not inherited: a class implementing EncodedStrings still has
     * to call it as EncodedStrings.decode.
     */
    static String decode(byte[] data, byte[] key) {
        // Nothing is cached here: each call runs the decoder again, whereas the fields below run
        // it once and keep the result for later reads.
        return StringDecoder.decode(data, key);
    }

    /**
     * Interface fields are implicitly public, static and final. This value comes from a method
     * call, not a constant expression, so it is not a compile-time constant. Reading it from
     * another class therefore initializes EncodedStrings, which runs this call and then the
     * fifteen encodedString initializers at the bottom, in that textual order.
     */
    public static final String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Member interfaces are implicitly static and are initialized as separate types. Reading a
     * field of EncodedStringsF runs only its own four decode calls. It does not initialize
     * EncodedStrings or any sibling group, and reading top-level fields leaves this group
     * undecoded.
     */
    public interface EncodedStringsF {
        /**
         * Implementing EncodedStrings does not bring these fields into scope, because a member
         * interface's fields are not inherited by the outer interface's implementers. In such a
         * class an unqualified string1 resolves to the top-level field, so this one must be
         * written EncodedStringsF.string1.
         */
        public static final String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Initializers run top to bottom, so string2 is still null while string1 is being decoded.
         * The JVM lets the initializing thread read the interface before initialization completes,
         * so any code reached from the first decode call that reads this field sees null rather
         * than blocking.
         */
        public static final String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The JVM serializes interface initialization. If several threads read this group at once,
         * each decode call here still runs once and every thread sees the finished values.
         */
        public static final String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Unlike the string groups, every field here is a compile-time constant. javac copies the
     * values into each class that reads them, so reading one never initializes IndexConstants, and
     * an edited value reaches callers only after they are recompiled.
     */
    public interface IndexConstants {
        /**
         * Declaration order carries no meaning: the seven values 0 through 6 each occur exactly
         * once. Constant initializers run no code, so reordering these lines changes nothing at
         * run time.
         */
        public static final int indexSix = 6;
        public static final int indexOne = 1;
        public static final int indexFour = 4;
        public static final int indexTwo = 2;
        public static final int indexFive = 5;
        public static final int indexThree = 3;
        /**
         * Being constant expressions, these ints can serve as switch case labels or array sizes in
         * other constant expressions, which the decoded String fields cannot.
         */
        public static final int indexZero = 0;
    }

    /**
     * EncodedStringsE has the same four-field shape as EncodedStringsF, but its values come from
     * separate initializers. The two groups share nothing, and touching one leaves the other
     * undecoded.
     */
    public interface EncodedStringsE {
        /**
         * A failure here escapes initialization. A RuntimeException from the decoder becomes an
         * ExceptionInInitializerError on the first access, and every later access to this group
         * throws NoClassDefFoundError, so none of its four fields can be read.
         */
        public static final String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * First access to any field of EncodedStringsI runs all twenty-seven decode calls, string1
     * through string27 in order, before the requested value is returned, even when only one of
     * them is needed.
     */
    public interface EncodedStringsI {
        public static final String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Each initializer evaluates its own new array expressions, so no array is shared between
         * fields, and this interface keeps no reference to either array once decode returns.
         */
        public static final String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Callers depend on these fields only through their names. Removing or renumbering one
         * breaks them at compile time, while changing the arrays changes only the value they read.
         */
        public static final String string11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Last of the group. Once this assignment completes, EncodedStringsI is marked
         * initialized, and all twenty-seven fields keep their values for as long as the defining
         * class loader keeps the interface loaded.
         */
        public static final String string27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * EncodedStringsD holds five decoded fields and initializes independently. Adding a field here
     * adds one decode call to this group's first access and to no other.
     */
    public interface EncodedStringsD {
        public static final String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * EncodedStringsB decodes its eight fields together on first use of any one of them, in
     * declaration order from string1 to string8.
     */
    public interface EncodedStringsB {
        public static final String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * EncodedStringsJ decodes twenty-five fields on first access, string1 through string25 in
     * declaration order, with the same failure behaviour as the other groups: one throwing call
     * leaves the whole group unreadable.
     */
    public interface EncodedStringsJ {
        public static final String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * EncodedStringsH is the largest group, with 143 fields. Its first access runs 143 decode
     * calls in one pass, so a caller that needs a single value here still triggers every one of
     * them.
     */
    public interface EncodedStringsH {
        public static final String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * A read of string15 from outside waits until all 143 initializers have finished; it never
         * observes a partly built group.
         */
        public static final String string15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string28 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string29 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string30 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string31 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string32 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string33 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string34 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string35 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string36 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string37 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string38 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string39 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string40 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string41 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string42 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string43 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string44 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string45 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string46 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string47 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string48 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string49 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string50 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string51 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string52 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string53 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string54 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string55 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string56 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string57 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string58 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string59 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string60 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string61 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string62 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string63 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string64 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string65 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string66 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string67 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string68 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string69 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string70 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string71 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Numbering runs without gaps from string1 to string143. The numbers are only names, and
         * nothing here indexes the fields or depends on their order beyond the order of
         * initialization.
         */
        public static final String string72 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string73 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string74 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string75 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string76 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string77 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string78 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string79 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string80 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string81 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string82 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string83 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string84 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string85 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string86 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string87 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string88 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string89 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string90 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string91 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string92 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string93 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string94 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string95 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string96 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string97 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string98 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string99 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string100 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string101 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string102 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string103 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string104 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string105 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string106 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string107 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string108 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string109 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string110 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string111 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string112 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string113 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string114 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string115 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string116 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string117 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string118 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string119 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string120 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string121 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string122 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string123 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string124 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string125 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string126 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string127 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string128 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string129 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string130 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string131 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string132 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string133 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string134 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string135 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string136 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string137 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string138 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string139 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string140 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string141 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string142 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Assigned last in EncodedStringsH. The group counts as initialized only after this call
         * returns, so a slow decoder delays every thread's first read of any field in the group
         * until this point.
         */
        public static final String string143 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * EncodedStringsG decodes sixteen fields on first access, independently of the top level and
     * of every other group.
     */
    public interface EncodedStringsG {
        public static final String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Last field of EncodedStringsG. A failure here makes string1 through string16 unreadable,
         * not just this one, since the group initializes as a unit.
         */
        public static final String string16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * EncodedStringsC is the smallest string group, with three fields decoded together on first
     * access.
     */
    public interface EncodedStringsC {
        public static final String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * EncodedStringsA holds four fields. Its position among the member interfaces has no effect on
     * when it is initialized, which depends only on the first read of one of its fields.
     */
    public interface EncodedStringsA {
        public static final String string1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String string4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Declared with no modifiers, yet as an interface field it is public, static and final like
     * string1. It is set during the same initialization of EncodedStrings, after string1, because
     * it comes later in the text.
     */
    String encodedString1 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Being final, these fields cannot be reassigned after initialization. Changing a value means
     * changing the arrays passed in this call.
     */
    String encodedString2 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString3 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Splitting the call across lines has no effect on evaluation: both array expressions are
     * built first, left to right, and then passed to decode.
     */
    String encodedString4 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString5 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * A class implementing EncodedStrings can name these top-level fields without qualification,
     * which is not true of the member-interface fields above.
     */
    String encodedString6 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString7 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString8 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString9 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Reading any of the fifteen encodedString fields, or string1, initializes the whole top
     * level, so all sixteen decode calls run even if only this value is wanted.
     */
    String encodedString10 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString11 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString12 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Code reached from an earlier top-level decode call that reads this field during
     * initialization sees null, for the same reason as within the nested groups.
     */
    String encodedString13 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString14 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Last initializer of EncodedStrings. Initialization of the top level completes only when this
     * call returns, so an exception here makes string1 and all fifteen encodedString fields
     * unreadable, not only this one.
     */
    String encodedString15 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
}

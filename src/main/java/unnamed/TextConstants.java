/*
 * Holds named String fields whose values are set during static initialization: every initializer
 * passes two byte arrays to StringDecoder.decode. The initializers run in declaration order. The
 * nested StringKeys interface has its own initialization. The fields from textConstant55 onward
 * are not final.
 */
package unnamed;

/**
 * The initializers call a method, so none of these fields is a compile-time constant and none is
 * inlined into callers. The first read of any field triggers initialization of this class. If
 * decode throws during that step, the JVM reports an ExceptionInInitializerError, and every later
 * use of the class fails with NoClassDefFoundError.
 */
public class TextConstants {

    /**
     * Static initializers run top to bottom. An initializer that read a field declared below it
     * would still see null, because that field has not been assigned yet.
     */
    public final static String textConstant01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Interface fields are implicitly public, static and final. They are initialized when
     * StringKeys itself is first initialized, not when TextConstants is, so these two decode calls
     * depend on a separate trigger.
     */
    public static interface StringKeys {
        public final static String keyText1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public final static String keyText2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The interface declaration above does not interrupt this class's initializer sequence.
     * Decoding continues here right after textConstant03.
     */
    public final static String textConstant04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant08 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant16 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant18 = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Each of these initializers decodes its own pair of arrays independently. None of them refers
     * to another field, so reordering the declarations changes only the order in which decode is
     * called.
     */
    public final static String textConstant19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant20 = StringDecoder.decode(new byte[]{}, new byte[]{});


    public final static String textConstant21 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant26 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant27 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant28 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant29 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant31 = StringDecoder.decode(new byte[]{}, new byte[]{});


    public final static String textConstant32 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant37 = StringDecoder.decode(new byte[]{}, new byte[]{});


    public final static String textConstant38 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant40 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant42 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant43 = StringDecoder.decode(new byte[]{}, new byte[]{});


    public final static String textConstant44 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant45 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant47 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant48 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant49 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant50 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String textConstant51 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant52 = StringDecoder.decode(new byte[]{}, new byte[]{});


    public final static String textConstant53 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String textConstant54 = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * From this field on, the modifier is static without final. Any code can overwrite these
     * fields after initialization, and a write from one thread is not guaranteed to be visible to
     * readers on another thread without synchronization.
     */
    public static String textConstant55 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String textConstant56 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textConstant57 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textConstant58 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textConstant59 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textConstant60 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textConstant61 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textConstant62 = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Like the group above, these fields are reassignable. Their values match the decode results
     * only until some code stores a new value.
     */
    public static String textConstant63 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String textConstant64 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This is the last initializer to run. Once it returns, class initialization is complete, and
     * each field holds its decode result unless it has since been reassigned.
     */
    public static String textConstant65 = StringDecoder.decode(new byte[]{}, new byte[]{});


}

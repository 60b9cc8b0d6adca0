/*
 * Holds public string constants, each made once by StringDecoder.decode from two byte arrays when
 * the class is first initialised. Nothing in the class reads or changes them after that.
 */
package unnamed;

/**
 * The initialisers are method calls, not literals, so these are not compile-time constants. Other
 * classes read them at run time instead of copying the values into their own code.
 */
public class StringConstants3 {
   /**
    * Static initialisers run in declaration order, so the fields are decoded top to bottom. An
    * exception from any decode call fails initialisation of the whole class, and later access to
    * any field then throws.
    */
   public final static String logTag = StringDecoder.decode(new byte[]{},
               new byte[]{});

  public final static String sessionCountKey = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String dayOfYearKey = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String elapsedKey = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String sessionLengthKey = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String prefsName = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String activityNameKey = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String ignoredActivityKey = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String startTimeKey = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String durationKey = StringDecoder.decode(new byte[]{},
               new byte[]{});

  /**
   * Each field's decode call is independent, so changing one field's byte arrays changes only that
   * field's value.
   */
  public final static String sessionCountMessage = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String dayMessage = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String storeName = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String timerKey = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String reportMessage = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String resetMessage = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String saveMessage = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String uploadUrlKey = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String uploadMessage = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String errorMessage = StringDecoder.decode(new byte[]{},
               new byte[]{});

  /**
   * Like every field above, these are final, so code that needs a different value must change the
   * initialiser here rather than assign elsewhere.
   */
  public final static String userAgentKey = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String userAgent = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String contentTypeValue = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String keyValueSeparator = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String responseMessage = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String pageKey = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String encodingName = StringDecoder.decode(new byte[]{},
               new byte[]{});
  public final static String separatorText = StringDecoder.decode(new byte[]{},
               new byte[]{});
 
}

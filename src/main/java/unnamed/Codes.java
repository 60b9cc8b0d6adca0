/*
 * Holds shared constants: six int codes and twenty-one strings, each string produced by
 * StringDecoder.decode when the class is initialized.
 */
package unnamed;

public class Codes {

  /**
   * Holds -500, a negative value, while each of the other int codes is positive and equals the
   * number in its name.
   */
  public static final int code500 = -500;
  /**
   * These int codes are compile-time constants, so Java copies their values into the classes that
   * use them, and changing one means recompiling those classes.
   */
  public static final int code503 = 503;
  public static final int code506 = 506;
  public static final int code507 = 507;
  public static final int code515 = 515;
  public static final int code701 = 701;

  /**
   * These strings are not compile-time constants. Each decode call runs once, in declaration
   * order, during static initialization, and callers read the stored result. If a decode call
   * throws, class initialization fails and later uses of Codes raise NoClassDefFoundError.
   */
  public static final String stringConstA = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstB = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstC = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstD = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstE = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstF = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstG = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstH = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstI = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstJ = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstK = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstL = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstM = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstN = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstO = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstP = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstQ = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstR = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstS = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstT = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String stringConstU = StringDecoder.decode(new byte[]{}, new byte[]{});

}

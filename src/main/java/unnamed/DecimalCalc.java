/*
 * Static decimal helpers that do arithmetic through BigDecimal. Double inputs are first turned
 * into text with Double.toString, so each value's short decimal form is used rather than its full
 * binary expansion. String inputs are parsed by the BigDecimal constructor, which throws
 * NumberFormatException on bad text. Results are rounded HALF_UP to a caller-given scale, and a
 * negative scale is rejected before any operand is parsed. The format helpers build a
 * DecimalFormat from a pattern that StringCipher.decrypt returns. The class holds no mutable
 * state, only the DEFAULT_SCALE constant.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalCalc {
    /**
     * Scale used by the two *Default division helpers, so dividing "1" by "3" gives
     * "0.3333333333".
     */
    private static final int DEFAULT_SCALE = 10;

    // 相减，保留指定小数位（HALF_UP）
    public static String subtractStrings(String a, String b, int scale) throws IllegalAccessException {
        if (scale < 0) throw new IllegalAccessException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // The subtraction is exact and rounding happens once at the end, so "1.005" minus "0.004"
        // is 1.001, which becomes "1.00" at scale 2.
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    // 相乘（double），按 scale 位小数四舍五入后返回 double
    public static double multiplyScaled(double a, double b, int scale) {
        // Because the value goes through its text form, 0.1 becomes exactly 0.1 here, not the long
        // binary value that new BigDecimal(0.1) would give.
        BigDecimal bd1 = new BigDecimal(Double.toString(a));
        BigDecimal bd2 = new BigDecimal(Double.toString(b));
        BigDecimal product = bd1.multiply(bd2);
        // The exact product is turned back into a double before rounding, so roundDouble rounds
        // that double's text: 1.25 × 1.1 = 1.375 gives 1.38 at scale 2.
        return roundDouble(product.doubleValue(), scale);
    }

    // double 四舍五入到 scale 小数位
    public static double roundDouble(double value, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // The value is rounded from its Double.toString text, so 2.345 at scale 2 gives 2.35.
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    // 相加，保留指定小数位（HALF_UP）
    public static String addStrings(String a, String b, int scale) throws IllegalAccessException {
        if (scale < 0) throw new IllegalAccessException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return new BigDecimal(a).add(new BigDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    // 支持大整数运算：字符串方式运算后保留 scale 位小数（四舍五入）
    public static String multiplyStrings(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);
        return bd1.multiply(bd2).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    // 支持大整数运算：字符串方式运算后保留 scale 位小数（四舍五入）
    public static String divideStrings(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);
        // Passing a scale lets non-terminating quotients such as 1 ÷ 3 round instead of throwing,
        // but a zero divisor still throws ArithmeticException.
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).toString();
    }

    // 取余（字符串），保留指定小数位（HALF_UP）
    public static String remainderStrings(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);
        // The remainder takes the sign of the dividend: "-7" and "3" give -1, which becomes
        // "-1.00" at scale 2.
        return bd1.remainder(bd2).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    // 取余（BigDecimal），保留指定小数位（HALF_UP）
    public static BigDecimal remainderScaled(BigDecimal a, BigDecimal b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return a.remainder(b).setScale(scale, RoundingMode.HALF_UP);
    }

    // 小数字符串四舍五入到 scale 小数位
    public static String roundString(String val, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // BigDecimal.toString can switch to exponent form for tiny values, so "0" at scale 10
        // comes back as "0E-10" rather than plain zeros.
        return new BigDecimal(val).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    // 格式化数字（同 formatDecimal）
    public static String formatNumber(double value) {
        // Only delegates, so both names always format the same way.
        return formatDecimal(value);
    }

    // 按固定格式格式化 double
    public static String formatDecimal(double value) {
        // A new DecimalFormat is built on every call, so calls on different threads share no
        // instance.
        DecimalFormat df = new DecimalFormat(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return df.format(value);
    }

    // 将字符串数字按固定格式格式化（若无法解析则返回原字符串）
    public static String formatString(String num) {
        try {
            // Only NumberFormatException is caught, and parseDouble also accepts forms such as
            // "NaN" and "1e3".
            double d = Double.parseDouble(num);
            DecimalFormat df = new DecimalFormat(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return df.format(d);
        } catch (NumberFormatException ex) {
            return num;
        }
    }

    // 生成区间随机整数 [min, max]（包含端点）
    public static int randomInt(int min, int max) {
        // When the two bounds are equal, that value is returned without drawing a random number.
        if (max == min) return max;
        double r = Math.random();
        // Math.random is in [0,1). It is stretched over max-min+1 slots, and the cast truncates.
        // For min 3 and max 5, r=0 gives 3 and r=0.99 gives 5.97, which truncates to 5.
        return (int) (r * (max - min + 1) + min);
    }

    // 组合操作：将两个字符串数字相加并按固定格式格式化返回（用于显示）
    public static String addFormatted(String a, String b) {
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);
        BigDecimal sum = bd1.add(bd2);
        DecimalFormat df = new DecimalFormat(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // The sum itself is exact, but it is formatted through doubleValue, so digits beyond
        // double precision are lost in the output.
        return df.format(sum.doubleValue());
    }

    // double 相加返回 double（使用 BigDecimal 精确相加）
    public static double addDoubles(double a, double b) {
        BigDecimal bd1 = new BigDecimal(Double.toString(a));
        BigDecimal bd2 = new BigDecimal(Double.toString(b));
        // Adding the decimal forms gives 0.1 + 0.2 = 0.3, not the 0.30000000000000004 that plain
        // double addition gives.
        return bd1.add(bd2).doubleValue();
    }

    // double 相减返回 double（使用 BigDecimal 精确相减）
    public static double subtractDoubles(double a, double b) {
        BigDecimal bd1 = new BigDecimal(Double.toString(a));
        BigDecimal bd2 = new BigDecimal(Double.toString(b));
        return bd1.subtract(bd2).doubleValue();
    }

    // double 相乘返回 double（精确相乘）
    public static double multiplyDoubles(double a, double b) {
        BigDecimal bd1 = new BigDecimal(Double.toString(a));
        BigDecimal bd2 = new BigDecimal(Double.toString(b));
        // No rounding is done; the exact product is only narrowed back to a double.
        return bd1.multiply(bd2).doubleValue();
    }

    // double 相除，保留 scale 小数并四舍五入，返回 double
    public static double divideDouble(double a, double b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        BigDecimal bd1 = new BigDecimal(Double.toString(a));
        BigDecimal bd2 = new BigDecimal(Double.toString(b));
        // Example: 10 ÷ 3 at scale 2 returns 3.33.
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    // ========== 大整数安全运算（使用 BigDecimal 字符串） ==========
    // 字符串相加，返回精确的 BigDecimal（不丢精度）
    public static BigDecimal addToBigDecimal(String a, String b) {
        // The result's scale is the larger input scale: "1.5" plus "2.25" gives 3.75.
        return new BigDecimal(a).add(new BigDecimal(b));
    }

    // 字符串相减，返回精确的 BigDecimal
    public static BigDecimal subtractToBigDecimal(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b));
    }

    // 字符串相乘，返回精确的 BigDecimal
    public static BigDecimal multiplyToBigDecimal(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b));
    }

    // BigDecimal 相除（scale 指定小数位，若除数为0返回 a）
    public static BigDecimal divideSafe(BigDecimal a, BigDecimal b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // compareTo ignores scale, so a divisor of "0.00" also counts as zero, where equals would
        // not.
        if (b.compareTo(BigDecimal.ZERO) == 0) {
            // The dividend is returned as it is, without applying the scale.
            return a; // 避免除以0
        }
        return a.divide(b, scale, RoundingMode.HALF_UP);
    }

    // 比较两个字符串数字大小，返回 left > right ?
    public static boolean isGreaterThan(String left, String right) {
        // Scale is ignored here as well, so "2.0" against "2" gives false.
        return new BigDecimal(left).compareTo(new BigDecimal(right)) > 0;
    }

    // 计数格式化：一万以上按万为单位保留一位小数
    public static String formatCount(long i) {
        if (i <= 0) {
            // Counts of zero or below, negatives included, return the decrypted text instead of a
            // number.
            return StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (i < 10_000) {
            return String.valueOf(i);
        } else {
            // The value is divided by 10000, rounded to one decimal place and printed through a
            // double, then the decrypted suffix is added. For example, 12345 becomes 1.2 and 99960
            // becomes 10.0.
            return (new BigDecimal(i / 1.0D / 10000).setScale(1, RoundingMode.HALF_UP)).doubleValue() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
    }

    // 生成区间随机整数 [0, max]（包含端点）
    public static int randomUpTo(int max) {
        // The range is [0, max], with both ends included.
        return randomInt(0, max);
    }

    // 对两个 double 进行相除并保留默认位小数，返回 double
    public static double divideDoublesDefault(double a, double b) {
        return divideDouble(a, b, DEFAULT_SCALE);
    }

    // 对两个字符串数字相除保留默认位
    public static String divideStringsDefault(String a, String b) {
        return divideStrings(a, b, DEFAULT_SCALE);
    }

    // BigDecimal 除法，保留 scale 位小数（四舍五入）
    public static BigDecimal divide(BigDecimal a, BigDecimal b, int scale) {
        // Unlike divideSafe, this does not check the scale, and a zero divisor throws
        // ArithmeticException.
        return a.divide(b, scale, RoundingMode.HALF_UP);
    }
}

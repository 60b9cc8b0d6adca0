/*
 * Static, stateless helpers that turn numbers into display text. They round a double to one
 * decimal, scale a byte count into a 1024-based band with a suffix, format with patterns supplied
 * by StringDecoder, test for all-digit strings and find an array maximum.
 */
package unnamed;

import java.math.BigDecimal;

public class FormatUtils {
    /**
     * new BigDecimal(double) takes the exact binary value, so some halves round down: 2.25 is
     * exact and gives 2.3, but 0.15 is stored just below that and gives 0.1.
     */
    public static double roundToOneDecimal(double number) {
        BigDecimal value = new BigDecimal(number);
        value = value.setScale(1, BigDecimal.ROUND_HALF_UP);
        return value.doubleValue();
    }

    /**
     * Divides by 1024 until the quotient falls under 1 and formats the quotient before it. For
     * example, 1536 with scale 2 gives k = 1.5 and m < 1, so the result is "1.50" plus the second
     * suffix. Values under 1024, negatives included, keep the raw double text such as "512.0" with
     * no scale applied.
     */
    public static String formatFileSize(double size, int scale) {
        String sizeStr;
        double k = size / 1024.0;
        if (k < 1) {
            sizeStr = size + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            double m = k / 1024.0;
            if (m < 1) {
                // Going through Double.toString rounds the shortest decimal form, so a k of 1.005
                // with scale 2 becomes 1.01.
                BigDecimal bigDecimal = new BigDecimal(Double.toString(k));
                bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
                sizeStr = bigDecimal.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                double g = m / 1024.0;
                if (g < 1) {
                    BigDecimal bigDecimal = new BigDecimal(Double.toString(m));
                    bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
                    sizeStr = bigDecimal.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    double t = g / 1024.0;
                    if (t < 1) {
                        BigDecimal bigDecimal = new BigDecimal(Double.toString(g));
                        bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
                        sizeStr = bigDecimal.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        // The top band uses the exact binary value instead. NaN or infinite sizes
                        // also end up here, and the BigDecimal constructor then throws
                        // NumberFormatException.
                        BigDecimal bigDecimal = new BigDecimal(t);
                        bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
                        sizeStr = bigDecimal.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
        return sizeStr;
    }

    public static String formatDecimal(double n) {
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), n);
    }

    public static String formatAmount(double n) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), n);
    }

    /**
     * Returns false for null but true for an empty string; Character.isDigit also accepts
     * non-ASCII digits such as full-width ones.
     */
    public static boolean isDigitsOnly(String str) {
        if (str == null) return false;
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String formatNumber(double n) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), n);
    }

    public static int findMax(int[] arr) {
        // Seeding with the first element means an empty array throws
        // ArrayIndexOutOfBoundsException and a null array throws NullPointerException.
        int max = arr[0];
        for (int num : arr) {
            if (num > max) {
                max = num;
            }
        }
        return max;
    }
}

/*
 * Static numeric helpers: one-decimal rounding, file sizes as text with unit suffixes,
 * format-string output, a digit check, array maximum, linear interpolation and point addition.
 * Format patterns and unit suffixes come from decoded strings.
 */
package unnamed;

import java.math.BigDecimal;

public class MathUtils {
    public static double roundOneDecimal(double value) {
        // new BigDecimal(double) rounds the exact binary value: 0.25 gives 0.3, but 0.15, stored
        // as 0.14999…, gives 0.1.
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 将文件大小 转换
     */
    public static String formatFileSize(double fileSize, int precision) {
        // Each step divides by 1024 and stops at the first unit below 1. Example: 1536 gives
        // kiloByte 1.5 and megaByte about 0.0015, so with precision 2 the result is "1.50" plus
        // the second suffix.
        double kiloByte = fileSize / 1024;
        if (kiloByte < 1) {
            // Sizes under 1024 return the raw double text, such as "512.0", plus a suffix;
            // precision is not applied.
            return fileSize + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString keeps the short decimal form, so rounding works on 1.5 rather than
            // on its binary expansion.
            BigDecimal big = new BigDecimal(Double.toString(kiloByte));
            return big.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal big = new BigDecimal(Double.toString(megaByte));
            return big.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            double teraBytes = gigaByte / 1024;
            if (teraBytes < 1) {
                BigDecimal big = new BigDecimal(Double.toString(gigaByte));
                return big.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // Sizes of 1024 or more in the largest unit stay in that unit; for example, 2048
                // of them print as 2048.
                BigDecimal big = new BigDecimal(teraBytes);
                return big.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }
    public static String formatDouble(double value) {
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        // String.format uses the default Locale, so the decimal separator can follow the device's
        // language.
        return String.format(format, value);
    }

    public static String formatDoubleCompact(double value) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public static boolean isNumeric(String str) {
        // A null input returns false. An empty string returns true because the loop never runs.
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit also accepts non-ASCII Unicode digits, while signs, spaces and
            // decimal points return false.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String formatDoubleLocalized(double value) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public static int max(int[] array) {
        // An empty array throws ArrayIndexOutOfBoundsException, and a null array throws
        // NullPointerException.
        int max = array[0];
        for (int temp : array) {
            if (temp > max) {
                max = temp;
            }
        }
        return max;
    }

    public static float lerp(float a, float b, float fraction) {
        // fraction is not clamped: 0 gives a, 1 gives b, and values outside 0..1 extrapolate.
        return a + fraction * (b - a);
    }

    public static int lerp(int a, int b, float fraction) {
        // The cast truncates toward zero, e.g. lerp(0, 3, 0.5f) computes 1.5 and returns 1.
        return (int) (a + fraction * (b - a));
    }

    public static android.graphics.PointF add(android.graphics.PointF p1, android.graphics.PointF p2) {
        // Returns a new point and leaves both inputs unchanged.
        return new android.graphics.PointF(p1.x + p2.x, p1.y + p2.y);
    }
}

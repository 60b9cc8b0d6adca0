/*
 * Static helpers for null-tolerant text and equality checks, digit counting, clamping, capped
 * number text, price formatting and quiet closing. formatCapped relies on digitCount to decide
 * when a number is too long to show.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

/**
 * 值判断和格式化工具类
 */
public class ValueUtils {


    /**
     * 判断文本是否为空
     */
    public static boolean isNullOrEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 计算整数的位数
     */
    public static int digitCount(int x) {
        // Uses floor(log10(x)) + 1: 999 gives 2.9996 + 1, cast to 3, and 1000 gives 4; zero and
        // negative values give 0.
        return x > 0 ? (int) (Math.log10(x) + 1) : 0;
    }

    /**
     * 计算长整数的位数
     */
    public static int digitCountLong(long x) {
        return x > 0 ? (int) (Math.log10(x) + 1) : 0;
    }

    /**
     * 限制整数在指定范围内
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    /**
     * 限制浮点数在指定范围内
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    /**
     * 限制数字的位数
     */
    public static String formatCapped(int value, int maxDigits) {
        // For value 12345 and maxDigits 3, 5 digits exceed 3, so the result is three copies of one
        // decoded string plus a decoded suffix; negative values count 0 digits, so with a
        // maxDigits of 0 or more they print in full.
        if (digitCount(value) > maxDigits) {
            StringBuilder cappedValue = new StringBuilder();
            for (int i = 1; i <= maxDigits; i++) {
                cappedValue.append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            cappedValue.append(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            return cappedValue.toString();
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * 格式化浮点数价格
     */
    public static String formatFloatPrice(float price) {
        // Locale.CHINESE fixes the number format so that the result does not change with the
        // device locale.
        return String.format(Locale.CHINESE, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), price);
    }

    /**
     * 格式化双精度价格
     */
    public static String formatDoublePrice(double price) {
        return String.format(Locale.CHINESE, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
       
        ), price);
    }


    public static boolean equalsSafe(Object o1, Object o2) {
        // Two nulls count as equal, and a null o1 with a non-null o2 gives false without calling
        // equals.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }


    /**
     * 安全地关闭可关闭的资源
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Close failures are only printed, and a null argument is ignored.
                e.printStackTrace();
            }
        }
    }
}

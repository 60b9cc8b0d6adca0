package unnamed;

import org.json.JSONException;

/**
 * JSON 取值与校验的工具类
 */
public class JsonUtils2 {

	/**
	 * 获取一个整型的包装类型
	 *
	 * @param value 数值
	 * @return Integer
	 */
	public static Integer optInt(Object value) {
		if (value instanceof Integer) {
			return (Integer) value;
		} else if (value instanceof Number) {
			return ((Number) value).intValue();
		} else if (value instanceof String) {
			try {
				return (int) Double.parseDouble((String) value);
			} catch (final NumberFormatException e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * 获取一个 double 包装类
	 *
	 * @param value 数值
	 * @return Double 类
	 */
	public static Double optDouble(Object value) {
		if (value instanceof Double) {
			return (Double) value;
		} else if (value instanceof Number) {
			return ((Number) value).doubleValue();
		} else if (value instanceof String) {
			try {
				return Double.valueOf((String) value);
			} catch (final NumberFormatException e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * 获取一个 Long
	 *
	 * @param value 数值
	 * @return 一个 Long
	 */
	public static Long optLong(Object value) {
		if (value instanceof Long) {
			return (Long) value;
		} else if (value instanceof Number) {
			return ((Number) value).longValue();
		} else if (value instanceof String) {
			try {
				return (long) Double.parseDouble((String) value);
			} catch (final NumberFormatException e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * 获取字符串形式的值
	 *
	 * @param value 值
	 * @return 字符串，value 为 null 时返回 null
	 */
	public static String optString(Object value) {
		if (value instanceof String) {
			return (String) value;
		} else if (value != null) {
			return String.valueOf(value);
		} else {
			return null;
		}
	}


	/**
	 * 获取一个 Boolean，字符串按忽略大小写的方式匹配
	 *
	 * @param value 值
	 * @return Boolean，无法识别时返回 null
	 */
	public static Boolean optBoolean(Object value) {
		if (value instanceof Boolean) {
			return (Boolean) value;
		} else if (value instanceof String) {
			final String stringValue = (String) value;
			if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
				return Boolean.TRUE;
			} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
				return Boolean.FALSE;
			}
		}

		return null;
	}


	/**
	 * Returns a type mismatch JSONException.
	 *
	 * @param name  索引或者名字
	 * @param value 值
	 */
	public static JSONException typeMismatchException(Object name, Object value, String requiredType) throws JSONException {
		if (value == null) {
			throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else {
			throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + value.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requiredType);
		}
	}

	/**
	 * 检查数值的有效性，Infinity 或 NaN 时抛出异常
	 *
	 * @param d 数值
	 * @return 数值
	 */
	public static double checkDouble(double d) throws JSONException {
		if (Double.isInfinite(d) || Double.isNaN(d)) {
			throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + d);
		}

		return d;
	}

	/**
	 * Returns a type mismatch JSONException.
	 *
	 * @param value 值
	 */
	public static JSONException typeMismatchException(Object value, String requiredType) throws JSONException {
		if (value == null) {
			throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else {
			throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + value.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requiredType);
		}
	}
}

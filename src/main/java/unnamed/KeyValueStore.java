package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyValueStore {
	
	private final Map<String, String> values = new ConcurrentHashMap<>();
	
	private void logChange(String key, Object value) {
		if (DebugConfig.isEnabled()) {
			String message = StringDecoder.decode(new byte[]{},
					new byte[]{});
			Logger.verbose(StringDecoder.decode(new byte[]{},
					new byte[]{}), message);
		}
		if (SdkSettings.getInstance().isVerboseLogging()) {
			String message = StringDecoder.decode(new byte[]{}, new byte[]{});
			Logger.verbose(StringDecoder.decode(new byte[]{},
					new byte[]{}), message);
		}
	}

	public void writeTo(JSONObject dst) {

		if (values.size() > 0) {
			try {
				JSONObject root = new JSONObject(values);
				dst.put(StringDecoder.decode(new byte[]{},
						new byte[]{}), root);
			} catch (JSONException j) {
			}
		}
	}
	
	/**
	 * Inserts a new key/value pair to store. 
	 * Overwrites the value if the key is already present.
	 */
	public void putString(final String key, final String value) {
		values.put(key, value);
		Logger.debugChunked(StringDecoder.decode(new byte[]{},
				new byte[]{}),
				StringDecoder.decode(new byte[]{},
				new byte[]{}) + key
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
		logChange(key, value);
	}
	
	/**
	 * Returns a map of key/value pairs
	 */
	public Map<String, String> getValues() {
		return values;
	}
	
	/**
	 * Inserts a new key/value pair to store. 
	 * Overwrites the value if the key is already present.
	 */
	public void putBoolean(final String key, final boolean value) {
		values.put(key, String.valueOf(value));
		Logger.debugChunked(StringDecoder.decode(new byte[]{},
				new byte[]{}),
				StringDecoder.decode(new byte[]{},
				new byte[]{}) + key
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
		logChange(key, value);
	}
	
	/**
	 * Force removal of a key/value pair. Note that the method
	 * has no effect if a key value pair doesn't exist.
	 */
	public void remove(final String key) {
		values.remove(key);
	}
	
	/**
	 * Returns true if there is one or more key/value pairs.
	 */
	public boolean isNotEmpty() {
		return values.size() > 0;
	}
	
	/**
	 * Inserts a new key/value pair to store. 
	 * Overwrites the value if the key is already present.
	 */
	public void putInt(final String key, final int value) {
		values.put(key, String.valueOf(value));
		Logger.debugChunked(StringDecoder.decode(new byte[]{},
				new byte[]{}),
				StringDecoder.decode(new byte[]{},
				new byte[]{}) + key
				+ StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
		logChange(key, value);
	}
}

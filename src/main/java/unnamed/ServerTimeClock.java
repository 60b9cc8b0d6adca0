/*
 * Keeps a server time in a PreferenceStore and returns it from a field, rereading the store once
 * that value lies more than 30 seconds behind the device clock.
 */
package unnamed;

public class ServerTimeClock {

	private static final int CACHE_DURATION_MS = 30 * 1000;

	private final PreferenceStore timeStore;
	private long cachedServerTime;
	
	public ServerTimeClock() {
		cachedServerTime = 0;
		timeStore = new PreferenceStore(SdkFacade.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
	
	public long getServerTime() {
		// Compares the stored time itself with now, so a saved time older than 30000 ms, or the
		// initial 0, causes a store read on every call.
		if (System.currentTimeMillis() - cachedServerTime > CACHE_DURATION_MS) {
			cachedServerTime = timeStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return cachedServerTime;
	}
	
	public void saveServerTime(long time) {
		timeStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
		cachedServerTime = time;
	}
	
	public long getCacheDuration() {
		return CACHE_DURATION_MS;
	}
}

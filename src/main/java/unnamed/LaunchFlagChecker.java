/*
 * Answers a consent request with a boolean flag held in the static cachedFlag. onComplete first
 * calls waitForFlag, which either polls until the flag appears or loads it once from preferences.
 * It then reports true when the flag is true, and the request's default otherwise.
 */
package unnamed;

public class LaunchFlagChecker implements ConsentCallback {

    public void waitForFlag() {
        if (!UserSettings.getInstance().isFlagInMemory()) {
            // 轮询等待标记被设置，最多20次，每次50毫秒
            int count = 0;
            // Blocks the calling thread for up to about one second (20 × 50 ms). An interrupt is
            // printed and polling goes on.
            while (cachedFlag == null && count < 20) {
                try {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + count;
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                count++;
            }
        } else {
            if (cachedFlag == null) {
                // Read only while the flag is null; a missing preference counts as false.
                cachedFlag = PrefsHelper.openFirst(AppUtils2.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedFlag;
        }
    }

    public static Boolean cachedFlag;

    @Override
    public void onComplete(RequestOptions2 options, ConsentCallback.ResultListener listener) {
        waitForFlag();
        // A flag still null after polling times out falls through to the default branch.
        if (cachedFlag != null && cachedFlag) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            listener.onResult(true);
        } else {
            // 否则采用默认配置
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + options.defaultEnabled;
            listener.onResult(options.defaultEnabled);
        }
    }
}

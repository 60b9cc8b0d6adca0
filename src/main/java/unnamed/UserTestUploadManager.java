/*
 * Uploads each AdTestInfo at most once per key, the key being owner followed by testName. upload
 * checks two guards before sending. The first is a persistent success flag in an MMKV store, and
 * the second is the in-memory pendingKeys list of requests still in flight. Only when both are
 * clear does it mark the key pending and hand the bean to UserTestUploader. The success callback
 * stores true under the key and clears it from pending. Errors and exceptions only clear the
 * pending mark, so a later call can try again. A lazily created singleton holds the pending list.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserTestUploadManager {

    /**
     * Must stay volatile so the double-checked lock in getInstance never hands another thread a
     * partly constructed object.
     */
    private static volatile UserTestUploadManager instance;

    private final static String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A copy-on-write list lets upload callbacks running on other threads remove keys while upload
     * reads and adds them.
     */
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();

    private UserTestUploadManager() {
    }

    private void onUploadSuccess(final String key, final AdTestInfo bean, JSONObject response) {
        MMKV kv = KvStoreProvider.getInstance().getMmkv(cacheName);
        // If no store is available the success is not recorded, so after a restart the same key
        // would be sent again.
        if (kv != null) {
            kv.encode(key, true);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The message is built but not used
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.toString()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        pendingKeys.remove(key);
    }

    /**
     * Leaves the persistent flag unset, so only the pending mark is lifted and the test can be
     * uploaded again.
     */
    private void onUploadError(final AdTestInfo bean, final String key, VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.toString()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        pendingKeys.remove(key);
    }

    public static UserTestUploadManager getInstance() {
        if (instance == null) {
            synchronized (UserTestUploadManager.class) {
                if (instance == null) {
                    instance = new UserTestUploadManager();
                }
            }
        }
        return instance;
    }

    public void upload(final AdTestInfo userTestUploadBean) {
        // Plain concatenation: owner "ab" with testName "c" gives "abc", the same key as owner "a"
        // with testName "bc".
        final String key = userTestUploadBean.owner + userTestUploadBean.testName;
        try {
            MMKV kv = KvStoreProvider.getInstance().getMmkv(cacheName);
            // MMKV returns false for a key it has never stored, so an unseen test falls through to
            // the pending check.
            if (kv != null && kv.decodeBool(key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + userTestUploadBean.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }

            if (pendingKeys.contains(key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + userTestUploadBean.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }

            // Marked before the request starts, so a repeat call during the request hits the check
            // above and returns.
            pendingKeys.add(key);

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + userTestUploadBean.toString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            UserTestUploader.getInstance()
                    .uploadUserTest(
                            userTestUploadBean,
                            response -> onUploadSuccess(key, userTestUploadBean, response),
                            error -> onUploadError(userTestUploadBean, key, error)
                    );
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + userTestUploadBean.toString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            // Clears the pending mark so that a failure before or during dispatch does not block
            // later retries of this key.
            pendingKeys.remove(key);
        }
    }
}

/*
 * Decides before an activity continues whether the privacy consent dialog must be shown, and
 * records consent in a PrefsStore2 that outlives restarts. checkPrivacy leaves the flow to
 * UserCacheManager, finishes at once, or opens the dialog, depending on a stored shown flag, the
 * app config, the user id and login state. The dialog itself appears only after
 * UserCacheManager.logout reports false. Accepting it persists the shown flag. Revoking clears the
 * stored state, logs out, closes every activity and ends the process. The static helpers forward
 * to private methods for use inside anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyPolicyManager {
    /**
     * volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile PrivacyPolicyManager instance = null;
    private String appDownloadUrl;
    private PrefsStore2 storage;
    /**
     * Kept only in memory: it starts false on each launch and only setAgreed changes it.
     */
    private boolean isPrivacyAgreedFlag = false;
    private UserSessionManager configManager = UserSessionManager.getInstance();
    private String cachedUrl;
    /**
     * Read from storage at construction, defaulting to false on a fresh install; once true,
     * checkPrivacy and needsPrivacyDialog skip the dialog.
     */
    private boolean hasShownDialog;

    private PrivacyPolicyManager() {
        Application context = AdDebugSwitch.getApplicationContext();
        this.storage = new PrefsStore2(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.hasShownDialog = this.storage.getBooleanOrDefault(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        this.appDownloadUrl = this.storage.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The stored flags are cleared before the process goes away, so the next launch starts the
     * consent flow again.
     */
    private void logoutAndExit(Activity activity) {
        this.storage.putBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        this.storage.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        UserCacheManager.getInstance().setNoticeShown(false);
        UserCacheManager.getInstance().release(false);
        ActivityUtils.finishAllActivities();
        // Terminate the process shortly after all activities are closed
        TaskExecutor.postDelayedToMain(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 100L);
    }

    private void markAgreedSilently() {
        this.hasShownDialog = true;
        this.storage.putBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
    }

    /**
     * A true result from logout hands the activity to UserCacheManager and shows no dialog.
     * Otherwise the listener gets status 0, then status 1 and onDone on accept. Declining gives
     * only status 2, with no onDone.
     */
    private void showPrivacyDialog(final Activity activity, final ActivityAdListener privacyCallback) {
        UserCacheManager.getInstance().logout(new AdRequestCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    UserCacheManager.getInstance().bindActivity(activity, privacyCallback);
                    return;
                }
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                privacyCallback.onStatus(0);
                dialog.show(new Runnable() {
                    @Override
                    public void run() {
                        PrivacyPolicyManager.onPrivacyAgreed(PrivacyPolicyManager.this);
                        PrivacyPolicyManager.this.setAgreed(false, true);
                        privacyCallback.onStatus(1);
                        privacyCallback.onDone();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        privacyCallback.onStatus(2);
                    }
                });
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public static PrivacyPolicyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyPolicyManager.class) {
                if (instance == null) {
                    instance = new PrivacyPolicyManager();
                }
            }
        }
        return instance;
    }

    public static void onPrivacyAgreed(PrivacyPolicyManager privacyPolicyManager) {
        privacyPolicyManager.markAgreedSilently();
    }

    /**
     * optBoolean defaults to false and optString to an empty string when a field is absent.
     */
    private void handleConfigResponse(Activity activity, JSONObject result) {
        boolean changed = result.optBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        String downloadUrl = result.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String version = result.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.appDownloadUrl = downloadUrl;
        if (changed) {
            PrivacyPolicyVChangeDialog.show(activity, version);
        }
        // The URL is saved whether or not the version changed, so the next fetchConfig requests
        // the URL just received.
        this.storage.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), downloadUrl);
    }

    public static void performLogout(PrivacyPolicyManager privacyPolicyManager, Activity activity) {
        privacyPolicyManager.logoutAndExit(activity);
    }

    public static void showPrivacyDialogFrom(PrivacyPolicyManager privacyPolicyManager, Activity activity, ActivityAdListener privacyCallback) {
        privacyPolicyManager.showPrivacyDialog(activity, privacyCallback);
    }

    public boolean isAgreed() {
        return this.isPrivacyAgreedFlag;
    }

    /**
     * Order of checks: a pending notice, then the stored shown flag, then the privacy-required
     * config. Example: with a known user id, personalization allowed and not logged in, consent is
     * recorded silently and onDone fires. With the same user logged in, the dialog opens instead.
     */
    public void checkPrivacy(final Activity host, final ActivityAdListener listener) {
        if (UserCacheManager.getInstance().isNoticeShown()) {
            UserCacheManager.getInstance().bindActivity(host, listener);
            return;
        }
        if (this.hasShownDialog) {
            listener.onDone();
            return;
        }
        if (AdDebugSwitch.getConfig().isPrivacyRequired()) {
            showPrivacyDialog(host, listener);
            UserCounterStore.saveCounter(2000L);
        } else if (!TextUtils.isEmpty(this.configManager.getUserId())) {
            if (isPersonalizedAllowed()) {
                if (this.configManager.isLoggedIn()) {
                    showPrivacyDialog(host, listener);
                    return;
                } else {
                    markAgreedSilently();
                    listener.onDone();
                    return;
                }
            }
            showPrivacyDialog(host, listener);
        } else {
            // With no user id yet, the user is fetched asynchronously, and info.isEnabled then
            // plays the part that isLoggedIn plays above.
            this.configManager.fetchUser(new UserRequestCallback() {
                @Override
                public void onResult(RequestOptions2 info) {
                    if (PrivacyPolicyManager.this.isPersonalizedAllowed()) {
                        if (info.isEnabled()) {
                            PrivacyPolicyManager.showPrivacyDialogFrom(PrivacyPolicyManager.this, host, listener);
                            return;
                        } else {
                            PrivacyPolicyManager.onPrivacyAgreed(PrivacyPolicyManager.this);
                            listener.onDone();
                            return;
                        }
                    }
                    PrivacyPolicyManager.showPrivacyDialogFrom(PrivacyPolicyManager.this, host, listener);
                }
            }, false);
        }
    }

    public void fetchConfig(final Activity activity) {
        StandardChecker.disableItem(1);
        // Failures are ignored, so the stored URL and the dialog state stay unchanged when the
        // request fails.
        ApiClient.getInstance().requestJson(this.appDownloadUrl, result -> handleConfigResponse(activity, result), error -> {
        });
    }

    /**
     * The first call, or any call after the stored value is empty, generates an id and persists
     * it, so later calls and launches return the same value.
     */
    public String getCachedUuid() {
        String token = this.storage.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.cachedUrl = token;
        if (TextUtils.isEmpty(token)) {
            String generate = LoadReason.generate();
            this.cachedUrl = generate;
            this.storage.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), generate);
        }
        return this.cachedUrl;
    }

    /**
     * Follows the decision in checkPrivacy without showing anything: false once the dialog has
     * been handled, response.isEnabled when personalization is allowed, and otherwise true.
     */
    public boolean needsPrivacyDialog(RequestOptions2 response) {
        if (this.hasShownDialog) {
            return false;
        }
        if (isPersonalizedAllowed()) {
            return response.isEnabled();
        }
        return true;
    }

    public void setAgreed(boolean agreed, boolean refreshConfig) {
        boolean old = this.isPrivacyAgreedFlag;
        this.isPrivacyAgreedFlag = agreed;
        // Only a change from true to false has side effects, so the dispatch and flush always pass
        // false. A call with the flag already false does nothing.
        if (old && !agreed) {
            EventBus2.getInstance().dispatch(agreed);
            UroiStatsReporter.getInstance(AdDebugSwitch.getApplicationContext()).flushPending(agreed);
            if (refreshConfig && !UserSessionManager.getInstance().isTrustedFlag()) {
                UserSessionManager.getInstance().fetchUser(new UserRequestCallback() {
                    @Override
                    public void onResult(RequestOptions2 info) {
                    }
                }, true);
            }
        }
    }

    public void revokePrivacy(final Activity activity) {
        // The first action does nothing; only the second resets the loader config and then logs
        // out and exits.
        RevokePrivacyPolicyDialog.show(activity, new Runnable() {
            @Override
            public void run() {
            }
        }, new Runnable() {
            @Override
            public void run() {
                AdRequestConfig config = AdDebugSwitch.getConfig();
                if (config != null && config.getLoaderConfig() != null) {
                    config.getLoaderConfig().reset();
                }
                PrivacyPolicyManager.performLogout(PrivacyPolicyManager.this, activity);
            }
        });
    }

    /**
     * Example: with keywords ["a","b"] and user id "b", the loop sets allowed true at "a" and
     * false at "b", then stops, so the result is false. A non-zero restriction flag also gives
     * false. A null config gives true.
     */
    public boolean isPersonalizedAllowed() {
        AdRequestConfig config = AdDebugSwitch.getConfig();
        boolean allowed = true;
        if (config != null) {
            if (config.getKeywords() != null && !TextUtils.isEmpty(this.configManager.getUserId())) {
                for (String id : config.getKeywords()) {
                    allowed = !this.configManager.getUserId().equals(id);
                    if (!allowed) {
                        break;
                    }
                }
            }
            return allowed & (config.getRestrictionFlag() == 0);
        }
        return true;
    }

    public boolean isSkipDialog() {
        return this.hasShownDialog;
    }

    public int getPolicyVersion() {
        return 0;
    }
}

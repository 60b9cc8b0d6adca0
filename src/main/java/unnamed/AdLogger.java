/*
 * Static helpers that write ad-SDK diagnostic lines through Logger, each returning at once unless
 * AdDebugSwitch.isLogEnabled() is true, so callers can invoke them without checking first. Most
 * methods choose info or error level from a flag, a code or a config value, and build the text by
 * joining fixed StringDecoder pieces with the arguments. The only shared state is reportedIds,
 * which logUniqueAd creates lazily so that each source name is printed at most once per process.
 * logStatus also reads request config, channel and device identifiers, then schedules two delayed
 * checks on the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

public class AdLogger {

    /**
     * Source names already printed by logUniqueAd. It stays null until the first enabled call to
     * that method and is never cleared here, so an entry suppresses repeats for the life of the
     * process.
     */
    public static HashSet<String> reportedIds;

    /**
     * Emits one startup line at info level when the caller passes isSkip or the privacy manager
     * reports the dialog is skipped, and at error level otherwise; the two branches differ only in
     * level and text.
     */
    public static void reportStartup(boolean isSkip) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        // isSkip short-circuits, so PrivacyPolicyManager.getInstance() is consulted only when
        // isSkip is false.
        if (isSkip || PrivacyPolicyManager.getInstance().isSkipDialog()) {
            Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            Logger.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /** 域名检测结果 */
    public static void reportStartup(String host, boolean success) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }
        // Unlike the other methods, this overload uses literal text under the tag "AdLogger":
        // success logs "host ok" at info level, and failure logs "host failed" at error level,
        // each followed by the host.
        if (success) {
            Logger.info("AdLogger", "host ok: " + host);
        } else {
            Logger.error("AdLogger", "host failed: " + host);
        }
    }

    /**
     * 打印日志
     */
    public static void logErrorCode(int code, String message) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        String info;
        // Only codes 183002 and 183004 add an explanatory suffix. Any other code gets an empty
        // info, so the line is still printed with the code and message. For 183002 the middle
        // piece depends on whether the app's ad type equals 1.
        switch (code) {
            case 183002:
                info = StringDecoder.decode(new byte[]{},new byte[]{}) + (AdDebugSwitch.getAppType().getAdType() == 1 ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{})) +StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            case 183004:
                info = StringDecoder.decode(new byte[]{},new byte[]{});
                break;
            default:
                info = "";
                break;
        }

        // The line is prefix + code + separator + message + info; for example, code 183004 puts
        // its fixed suffix right after the message.
        Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+code+StringDecoder.decode(new byte[]{},new byte[]{})+message+info);
    }

    /**
     * Prints up to two lines. One is for a non-empty name, where TextUtils.isEmpty treats null and
     * "" alike. The other is for a non-null account and lists its name, id, type and token fields
     * in that order. With both absent nothing is printed.
     */
    public static void logRecord(AccountInfo account,String name){
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        if (!TextUtils.isEmpty(name)) {
            Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+name);
        }

        if(account!=null) {
            Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}) + account.name + StringDecoder.decode(new byte[]{},new byte[]{}) + account.id + StringDecoder.decode(new byte[]{},new byte[]{}) + account.type + StringDecoder.decode(new byte[]{},new byte[]{}) + account.token);
        }
    }

    public static void logLoaderInfo(String name,AdLoader adLoader){
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        // The loader's debug-mode flag is appended only when both the loader and its config are
        // non-null; otherwise the line carries just the name.
        String info = StringDecoder.decode(new byte[]{},new byte[]{}) + name + StringDecoder.decode(new byte[]{},new byte[]{});
        if (adLoader != null && adLoader.getLoaderConfig() != null) {
            info += (StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getLoaderConfig().isDebugMode());
        }

        Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}), info);

    }

    /**
     * Wraps the message between a fixed prefix and a fixed suffix at info level.
     */
    public static void logMessage(String message ) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+message
                + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Passes tag and message straight through; it is the only method here where the caller chooses
     * the tag.
     */
    public static void log(String tag, String message) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        Logger.info(tag, message);
    }

    /**
     * Prints a fixed line that takes no arguments.
     */
    public static void logEmpty() {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * isDebug true logs at info level and false logs at error level; the message is wrapped the
     * same way in both cases.
     */
    public static void logMessageLevel(String message, boolean isDebug) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        if (isDebug) {
            Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + message
                    + StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            Logger.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + message
                    + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void logCodeResult(int code, String message, boolean isAppRequest, boolean isDebug) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        // Maps six specific codes (5, 6, 7, 10, 10029, 10030) to a fixed label placed right after
        // the code. Any other code gets an empty label, so code 8 yields prefix + "8" + separator
        // + message + suffix.
        String codeName;
        if (5 == code) {
            codeName = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (6 == code) {
            codeName = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (7 == code) {
            codeName = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (10 == code) {
            codeName = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (10029 == code) {
            codeName = StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (10030 == code) {
            codeName = StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            codeName = "";
        }

        // isAppRequest takes precedence over isDebug, so an app request logs at error level even
        // when isDebug is true. Only a non-app request with isDebug logs at info level.
        if (isAppRequest) {
            Logger.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+code + codeName
                    + StringDecoder.decode(new byte[]{},new byte[]{})
                    + message + StringDecoder.decode(new byte[]{},new byte[]{}));
        } else if (isDebug) {
            Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+code + codeName
                    + StringDecoder.decode(new byte[]{},new byte[]{})
                    + message + StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            Logger.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+code + codeName
                    + StringDecoder.decode(new byte[]{},new byte[]{})
                    + message + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void logUniqueAd(BaseAdLoader mBaseAdLoader) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        // The set is created here, after the enable check, so it stays null while logging is off.
        if (reportedIds == null) {
            reportedIds = new HashSet<>();
        }

        // The null loader check comes after the set is allocated, so a null call still initializes
        // the set but records nothing.
        if (mBaseAdLoader == null) {
            return;
        }

        // The source name is the dedup key, so a second loader with the same source name prints
        // nothing even if its ad id differs.
        String adUniqueId = mBaseAdLoader.getSourceName();
        // 已经打印
        if (reportedIds.contains(adUniqueId)) {
            return;
        }
        // The name is added before the lookup and print, so it counts as reported from this point
        // on.
        reportedIds.add(adUniqueId);

        AdInfoLookup.AdInfo2 adNetworkInfo = AdInfoLookup.getAdInfo(mBaseAdLoader.getSourceName());
        // Falls back to the loader's ad id when AdInfoLookup has no entry for the source name.
        String siteName = adNetworkInfo != null ? adNetworkInfo.getSourceName() : mBaseAdLoader.getAdId();
        Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                new StringBuilder(StringDecoder.decode(new byte[]{},new byte[]{})).append(mBaseAdLoader.getSourceName()).append(StringDecoder.decode(new byte[]{},new byte[]{})).append(siteName).toString());
    }

    /**
     * The error part, code and then message, is appended only for a non-null error2; with null the
     * line ends after the type.
     */
    public static void logPair(String type, AdError2 error2) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                new StringBuilder(StringDecoder.decode(new byte[]{},new byte[]{})).append(type).append(StringDecoder.decode(new byte[]{},new byte[]{})).append(error2 != null ? (StringDecoder.decode(new byte[]{},new byte[]{}) + error2.getCode() + StringDecoder.decode(new byte[]{},new byte[]{}) + error2.getMessage()) : "").toString());
    }

    public static void logText(String type) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{})+type + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * When isDebug is true the line includes the app key from AdDebugSwitch.getParams(); otherwise
     * a fixed error line is printed without it.
     */
    public static void logFlag(boolean isDebug) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        if (isDebug) {
            Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + AdDebugSwitch.getParams().getAppKey());
        } else {
            Logger.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void logPositionResult(String positionId, String errorMsg) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        // The line is built in order: position id, then the strategy id if a cached config exists,
        // then errorMsg, then at most one keyword hint.
        String log = StringDecoder.decode(new byte[]{},new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},new byte[]{});
        PositionConfigBean positionConfigBean = PositionConfigCache.getPositionConfig(positionId);
        if (positionConfigBean != null) {
            // 策略ID
            log += (StringDecoder.decode(new byte[]{},new byte[]{}) + positionConfigBean.getStgId());
        }
        // 错误信息
        log += (StringDecoder.decode(new byte[]{},new byte[]{}) + errorMsg);
        // 按错误信息中的关键字追加说明
        if (errorMsg.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // The keyword tests form an else-if chain, so only the first matching group adds its
            // hint even when errorMsg contains keywords from several groups. If nothing matches,
            // no hint is added.
            log += StringDecoder.decode(new byte[]{},new byte[]{});
        }
        else if (errorMsg.contains(StringDecoder.decode(new byte[]{},new byte[]{}))
                || errorMsg.contains(StringDecoder.decode(new byte[]{},new byte[]{}))
                || errorMsg.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            log += StringDecoder.decode(new byte[]{},new byte[]{});
        }
        else if (errorMsg.contains(StringDecoder.decode(new byte[]{},new byte[]{}))
                || errorMsg.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            log += StringDecoder.decode(new byte[]{},new byte[]{});
        }
        else if (errorMsg.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            log += StringDecoder.decode(new byte[]{},new byte[]{});
        }

        Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}), log);
    }

    public static void logStatus(AdRequestConfig adRequestConfig) {
        if (!AdDebugSwitch.isLogEnabled()) {
            return;
        }

        // A null config returns before any line is printed, including the header, and before the
        // delayed checks are scheduled.
        if (adRequestConfig == null) {
            return;
        }

        // The header line is printed first, before the per-config lines.
        Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));

        // The message combines one piece chosen by whether the ad type is 1 and another chosen by
        // isEnabled.
        String msg = StringDecoder.decode(new byte[]{},new byte[]{}) +
                (adRequestConfig.getAdType() == 1 ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{})) +
                (adRequestConfig.isEnabled() ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{}));

        // Only ad type 1 with isEnabled false is logged at info level; the other three
        // combinations go to error level with an extra suffix.
        if (adRequestConfig.getAdType() == 1 && !adRequestConfig.isEnabled()) {
            Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}), msg);
        } else {
            Logger.error(StringDecoder.decode(new byte[]{},new byte[]{}), msg+StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        String channel = AdDebugSwitch.getChannelName();
        // Prints the secret key and the channel, adding an extra suffix unless the channel equals
        // one particular fixed value.
        Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{})
                        +adRequestConfig.getSecretKey()
                        +StringDecoder.decode(new byte[]{},new byte[]{})
                        +channel
                        + (StringDecoder.decode(new byte[]{},new byte[]{}).equals(channel) ? "" : StringDecoder.decode(new byte[]{},new byte[]{})));

        Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}) + (adRequestConfig.isHasLimit() ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{})));

        // Compares the device id from AdDebugSwitch with the Android id from DeviceInfo. A
        // mismatch logs both values at error level, and a match logs the single value at info
        // level.
        String deviceId = AdDebugSwitch.getDeviceId(AdDebugSwitch.getApplicationContext());
        String adnrId = DeviceInfo.getAndroidId(AdDebugSwitch.getApplicationContext());
        if (!deviceId.equals(adnrId)) {
            Logger.error(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}) + deviceId + StringDecoder.decode(new byte[]{},new byte[]{}) + adnrId + StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            Logger.info(StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}) + deviceId);
        }
        // Runs on the main thread after 5 seconds and logs an error only if StandardChecker still
        // reports item 0 as not passed at that moment; the check happens then, not when logStatus
        // is called.
        ThreadHelper.postDelayedToMain(() -> {
            if (!StandardChecker.isItemPassed(0)) {
                Logger.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }, 5000L);
        // After 60 seconds, logs an error if PreloadManager's shared instance is not requesting at
        // that time. Both delayed tasks are queued on every call, so calling logStatus twice
        // schedules each check twice.
        ThreadHelper.postDelayedToMain(() -> {
            if (!PreloadManager.getSharedInstance().isRequesting()) {
                Logger.error(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }, 60000L);
    }
}

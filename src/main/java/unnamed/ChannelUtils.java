/*
 * Resolves the app's channel id as a numeric string and caches it in the static channelId. The
 * order is: the cached value, then ApkChannelReader, then the name of an APK zip entry with a
 * channel prefix, then (when a feature flag allows) a shared property. The default channel is the
 * last resort. setChannel and saveChannel store an int channel in default SharedPreferences under
 * CHANNEL_KEY, and loadChannel reads it back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {
    /**
     * Null means the APK has not been scanned yet. After a scan it is at least "", never null.
     */
    private static String channelEntryName;
    private static final String CHANNEL_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static int DEFAULT_CHANNEL = AdCacheKeys.defaultChannel;
    /**
     * Public and static, so any code can overwrite the cached result. A non-empty value
     * short-circuits every later getChannel call.
     */
    public static String channelId;

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channelId)){
            return channelId;
        }
        channelId = ApkChannelReader.getChannel(context);
        if (TextUtils.isEmpty(channelId)){
            // Scans only once, because scanApkChannel always leaves channelEntryName non-null,
            // even after a failure.
            if (channelEntryName == null) {
                scanApkChannel(context);
            }
            // The id is the second piece after the split. An entry name with no separator, or the
            // "" left by a failed scan, yields one piece, so channelId stays "".
            String[] value = channelEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channelId = "";
            if (value.length >= 2) {
                channelId = value[1];
            }
        }

        // parseInt is only a check. "", non-digits and values past int range such as "3000000000"
        // all throw and reach the fallback.
        try {
            Integer.parseInt(channelId);
        } catch (Exception ex) {
            if (FeatureFlags.isDialogEnabled()) {
                SharedPropertyStore uSharedProperty = SharedPropertyStore.getInstance();
                // Consulted only when the flag is on. A stored non-numeric string is returned as
                // is, without another parse check.
                channelId = uSharedProperty.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            if (TextUtils.isEmpty(channelId)) {
                // The default is used only when nothing else gave a non-empty id.
                channelId = String.valueOf(DEFAULT_CHANNEL);
            }
        }
        return channelId;

    }

    public static void setChannel(Context context, int channel) {
        // -1 is a sentinel that stores DEFAULT_CHANNEL instead.
        if (channel == -1) {
            saveChannel(context, DEFAULT_CHANNEL);
        } else {
            saveChannel(context, channel);
        }
    }

    // Remembers the last APK entry whose name starts with the channel prefix
    private static synchronized void scanApkChannel(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                if (entryName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // An entry containing this marker aborts the scan. The catch only logs it, and
                    // any prefix match found earlier stays recorded.
                    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (entryName.startsWith(prefix)) {
                    channelEntryName = entryName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the zip and forces a non-null name, so the split in
            // getChannel cannot fail on null.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channelEntryName == null) {
                channelEntryName = "";
            }
        }
    }

    private static void saveChannel(Context context, int channel) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(CHANNEL_KEY, channel);
        // apply() writes asynchronously, so a read right after may race the disk write, but not
        // the in-memory value.
        editor.apply();
    }

    private static int loadChannel(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns DEFAULT_CHANNEL when no channel was ever saved.
        return sp.getInt(CHANNEL_KEY, DEFAULT_CHANNEL);
    }
}

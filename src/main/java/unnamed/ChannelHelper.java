/*
 * Finds a numeric channel id and caches it in the static channel field. It first tries
 * ApkUtils.getChannel. Failing that, it uses an installed-APK entry whose name starts with a
 * decoded prefix and keeps the second piece of that name. A value that Integer.parseInt rejects
 * becomes "".
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelHelper {

    private static final String DECODED_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * null means the APK has not been scanned; after a scan it is the match or "".
     */
    private static String entryName;
    public static String channel;

    /**
     * Every entry is visited, so when several names match the prefix, the last one in enumeration
     * order wins.
     */
    private static synchronized void loadEntryName(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(ai.sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry ze = ((ZipEntry) entries.nextElement());
                String name = ze.getName();
                if (name.startsWith(prefix)) {
                    ChannelHelper.entryName = ze.getName();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This runs in finally, so even after an IOException entryName is non-null and the
            // split in getChannelId cannot throw NullPointerException.
            if (ChannelHelper.entryName == null) {
                ChannelHelper.entryName = "";
            }
        }
    }

    public static String getChannelId(Context context) {
        // Only a non-empty result short-circuits, so after a failed lookup each call repeats the
        // whole search.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = ApkUtils.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (entryName == null) {
                loadEntryName(context);
            }
            // split treats the decoded separator as a regular expression.
            String[] split = entryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            // If the name splits into ["a", "12", "b"], channel becomes "12"; with fewer than two
            // pieces it stays "".
            if (split.length >= 2) {
                channel = split[1];
            }
            try {
                // "" throws here, and so do values outside int range; a leading sign such as "-5"
                // still parses.
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }
        return channel;
    }
}

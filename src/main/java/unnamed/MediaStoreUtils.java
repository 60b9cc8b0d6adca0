/*
 * Looks up, creates and deletes rows in the shared MediaStore Downloads and Images collections
 * through the application's ContentResolver. Each query reads the id from column 0 of the first
 * matching row and turns it into a content URI with ContentUris. The queryOrInsert methods insert
 * a new row only when no row matched, and deleteDownload reuses queryDownload to find its target.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * MediaStore.Downloads was added in API 29, so the whole class is limited to Q and above.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreUtils {
    private static final Uri DOWNLOADS_URI = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    private static final Uri IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * Returns the first matching Downloads row, otherwise inserts one built from the four
     * arguments.
     */
    public static Uri queryOrInsertDownload(String displayName, String title, String relativePath, String mimeType) {
        ContentResolver resolver = AppUtils2.getApplication().getContentResolver();
        Uri uri = null;
        Cursor cursor = resolver.query(
                DOWNLOADS_URI, // 代表“要查询哪张表”
                new String[]{}, // 代表要查询哪些列
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        // Only the first row is used, so further matches are ignored; a null cursor or an empty
        // result leaves uri null.
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0); // 主键 id 是第一列
            // For id 42 this appends the path segment 42 to DOWNLOADS_URI.
            uri = ContentUris.withAppendedId(DOWNLOADS_URI, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
        }
        // The cursor is closed before the insert step, so the query handle is not held during the
        // insert.
        if (cursor != null) {
            cursor.close();
        }
        // An existing row is reused rather than inserting a second one.
        if (uri != null) {
            return uri;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), relativePath);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimeType);
        // ContentResolver.insert returns the new row's URI, or null when the provider rejects the
        // insert.
        return resolver.insert(DOWNLOADS_URI, values);
    }

    /**
     * Read-only lookup in Images; returns null when nothing matches or the query yields no cursor.
     */
    public static Uri queryImage(String displayName) {
        ContentResolver resolver = AppUtils2.getApplication().getContentResolver();
        Uri uri = null;
        Cursor cursor = resolver.query(
                IMAGES_URI, // 代表“要查询哪张表”
                new String[]{}, // 代表要查询哪些列
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0); // 主键 id 是第一列
            uri = ContentUris.withAppendedId(IMAGES_URI, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    /**
     * Same query-then-insert flow as queryOrInsertDownload but against Images, with the fourth
     * column set to a fixed decoded value instead of a caller argument.
     */
    public static Uri queryOrInsertImage(String displayName, String title, String relativePath) {
        ContentResolver resolver = AppUtils2.getApplication().getContentResolver();
        Uri uri = null;
        Cursor cursor = resolver.query(
                IMAGES_URI, // 代表“要查询哪张表”
                new String[]{}, // 代表要查询哪些列
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0); // 主键 id 是第一列
            uri = ContentUris.withAppendedId(IMAGES_URI, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (uri != null) {
            return uri;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), relativePath);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return resolver.insert(IMAGES_URI, values);
    }

    /**
     * Read-only counterpart of queryOrInsertDownload: the same kind of query, no insert, null when
     * absent.
     */
    public static Uri queryDownload(String displayName) {
        ContentResolver resolver = AppUtils2.getApplication().getContentResolver();
        Uri uri = null;
        Cursor cursor = resolver.query(
                DOWNLOADS_URI, // 代表“要查询哪张表”
                new String[]{}, // 代表要查询哪些列
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0); // 主键 id 是第一列
            uri = ContentUris.withAppendedId(DOWNLOADS_URI, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    /**
     * Deletes only the row found by queryDownload, so nothing happens when no row matches.
     */
    public static void deleteDownload(String displayName) {
        ContentResolver resolver = AppUtils2.getApplication().getContentResolver();
        Uri uri = queryDownload(displayName);
        if (uri != null){
            resolver.delete(uri, null, null);
        }
    }
}

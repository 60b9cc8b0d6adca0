/*
 * Static SQLite helpers. execSql rejects every call by throwing UnsupportedOperationException, and
 * isLegacyDatabase returns false for any database.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteCompat {
    public static void execSql(
            @NonNull SupportSQLiteDatabase db,
            @SuppressLint("ArrayReturn") @Nullable String sql,
            Object[] bindArgs
    ) {
        throw new UnsupportedOperationException();
    }

    public static boolean isLegacyDatabase(SupportSQLiteDatabase db) {
        return false;
    }

}

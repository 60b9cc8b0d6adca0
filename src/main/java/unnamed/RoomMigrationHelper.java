/*
 * A static migrate hook that takes an auto-migration spec and a database and does nothing with
 * them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomMigrationHelper {
    public static void migrate(@NonNull AutoMigrationSpec autoMigrationSpec, SupportSQLiteDatabase db) {
    }
}

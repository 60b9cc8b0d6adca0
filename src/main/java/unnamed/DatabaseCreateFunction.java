/*
 * Adapts a RoomDatabase to the Function interface: apply casts its argument to
 * SupportSQLiteDatabase, hands it to the database's LI1ILI111I method and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseCreateFunction implements Function {
    public final RoomDatabase database;

    public DatabaseCreateFunction(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a SupportSQLiteDatabase throws ClassCastException here.
        this.database.LI1ILI111I((SupportSQLiteDatabase) obj);
        return null;
    }
}

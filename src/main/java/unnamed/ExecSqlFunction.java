package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlFunction implements Function {
    public final String sql;

    public ExecSqlFunction(String string) {
        this.sql = string;
    }

    @Override
    public final Object apply(Object object) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$execSQL$7(this.sql, (SupportSQLiteDatabase) object);
        return null;
    }
}

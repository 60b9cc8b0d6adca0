/*
 * Wraps one SQL statement as a function that runs it on the database passed in and always returns
 * null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlFunction implements Function {
    public final String sql;

    public ExecSqlFunction(String string) {
        this.sql = string;
    }

    /**
     * The argument must be a SupportSQLiteDatabase or the cast throws ClassCastException; any
     * exception from execSQL reaches the caller.
     */
    @Override
    public final Object apply(Object object) {
        ((SupportSQLiteDatabase) object).execSQL(this.sql);
        return null;
    }
}

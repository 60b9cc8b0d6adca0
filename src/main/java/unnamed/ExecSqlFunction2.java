/*
 * Defers a parameterized SQL statement until a database is supplied, executing it with the stored
 * arguments and returning null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

    public final class ExecSqlFunction2 implements Function {
          public final String sql;
          public final Object[] bindArgs;
          public ExecSqlFunction2(String sql, Object[] bindArgs) {
            this.sql = sql;
            this.bindArgs = bindArgs;
          }

          @Override
          public final Object apply(Object db) {
            ((SupportSQLiteDatabase) db).execSQL(sql, bindArgs);
            return null;
          }
        }

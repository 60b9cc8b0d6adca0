/*
 * Wraps a fixed SQL statement cache size as a function that applies it to the
 * SupportSQLiteDatabase it receives.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MaxSqlCacheSizeFunction implements Function {
    public final int cacheSize;

    public MaxSqlCacheSizeFunction(int i) {
        this.cacheSize = i;
    }

    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).setMaxSqlCacheSize(this.cacheSize);
        // Returns null because the call is made only for its effect on the database.
        return null;
    }
}

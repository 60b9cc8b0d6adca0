/*
 * Wraps a flag as a Function that casts its argument to SupportSQLiteDatabase, turns foreign-key
 * enforcement on or off, and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ForeignKeySetter implements Function {
    public final boolean enabled;

    public ForeignKeySetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object it) {
        ((SupportSQLiteDatabase) it).setForeignKeyConstraintsEnabled(this.enabled);
        return null;
    }
}

package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

// 对数据库设置 locale 的函数
public final class SetLocaleFunction implements Function {
    public final Locale locale;

    public SetLocaleFunction(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final Object apply(Object input) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setLocale$10(this.locale, (SupportSQLiteDatabase) input);
        return null;
    }
}

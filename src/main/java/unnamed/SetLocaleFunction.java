/*
 * Sets a fixed Locale on the database passed to apply and returns null. Any input that is not a
 * SupportSQLiteDatabase raises ClassCastException.
 */
package unnamed;

import androidx.arch.core.util.Function;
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
        ((SupportSQLiteDatabase) input).setLocale(this.locale);
        return null;
    }
}

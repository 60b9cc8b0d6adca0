/*
 * Lazily creates one Room StatDatabase per process and hands out it and its StatDao. The database
 * name is a fixed prefix plus the current process name after two replacements, so each process
 * opens its own database file. getDatabase creates the holder once through double-checked locking
 * on the volatile instance field.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {

    private static volatile StatDatabaseHolder instance;

    private final StatDatabase database;

    private StatDatabaseHolder() {
        Context context = ServiceLocator.get(AppConfig2.class).getContext();
        String processName = PackageUtils2.getCurrentProcessName(context);
        // If the process name cannot be read, the package name is used instead, so the name is
        // never null.
        if (processName == null) {
            processName = context.getPackageName();
        }
        // replaceAll treats each first argument as a regular expression, and the two replacements
        // run in sequence.
        processName = processName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String databaseName = StringDecoder.decode(new byte[]{}, new byte[]{}) + processName;
        database = Room.databaseBuilder(context, StatDatabase.class, databaseName).build();
    }

    public static StatDatabase getDatabase() {
        // The volatile field plus the second null check inside the lock make concurrent first
        // calls build only one holder.
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                if (instance == null) {
                    instance = new StatDatabaseHolder();
                }
            }
        }
        return instance.database;
    }

    public static StatDao getStatDao() {
        return getDatabase().statDao();
    }
}

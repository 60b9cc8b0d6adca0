/*
 * Implements the material DAO on Room, running one SQL statement per method against the database
 * passed in, with each SQL text produced by StringDecoder when it is needed. Writes go through an
 * insertion adapter or a reusable shared statement inside an explicit transaction. Reads take a
 * pooled RoomSQLiteQuery, bind at most one argument, and walk the cursor into MaterialInfo objects
 * or a single count. Each read closes its cursor and releases its query in finally. The bind
 * positions and the column lookups by name must match the decoded SQL.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MaterialDaoImpl implements MaterialInfoDao {
    private final RoomDatabase database;
    /**
     * Built once in the constructor, so both insert and insertAll reuse the same compiled insert
     * statement.
     */
    private final EntityInsertionAdapter<MaterialInfo> insertionAdapter;
    /**
     * Statement with one placeholder, used only by deleteById; each acquire must be paired with a
     * release so the cached statement is handed back.
     */
    private final SharedSQLiteStatement deleteStatement;

    public MaterialDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MaterialInfo>(database) {
            @Override
            public String createQuery() {
                // Returns the insert SQL, whose placeholders bind below fills in order 1 to 7.
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MaterialInfo material) {
                // Placeholder order is fixed as id, sessionId, sourceId, requestId, placementId,
                // insertTime, insertDayInYear; reordering here without changing the SQL would
                // write values into the wrong columns.
                stmt.bindLong(1, material.id);
                // Nullable text fields go through bindNull, because Android's bindString rejects a
                // null value with IllegalArgumentException.
                if (material.sessionId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, material.sessionId);
                }
                if (material.sourceId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, material.sourceId);
                }
                // requestId is read through its getter, while the readers below write it back as a
                // plain field.
                if (material.getRequestId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, material.getRequestId());
                }
                if (material.placementId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, material.placementId);
                }
                // The two numeric fields are bound as longs with no null branch.
                stmt.bindLong(6, material.insertTime);
                stmt.bindLong(7, material.insertDayInYear);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                // Returns the delete SQL, and deleteById binds the id to its first placeholder.
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
            }
        };
    }

    /**
     * No type converters are needed, since every mapped column is read as an int, long or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<MaterialInfo> materials) {
        // Fails fast if called from inside a suspending transaction, where this blocking call is
        // not allowed.
        database.assertNotSuspendingTransaction();
        // The whole list is inserted in one transaction: if any row fails,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the
        // batch.
        database.beginTransaction();
        try {
            insertionAdapter.insert(materials);
            database.setTransactionSuccessful();
        } finally {
            // Runs on success and on exception, so the transaction is closed either way.
            database.endTransaction();
        }
    }

    @Override
    public List<MaterialInfo> getAll() {
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        final String sql = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        // Takes a pooled query object with zero bind arguments, which must be released in finally
        // so the pool can reuse it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        // The cursor is used directly, without copying and without a cancellation signal.
        final Cursor c = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are looked up by name once before the loop, and getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is absent, so the SQL must return all
            // seven.
            final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            // Presized to the row count; with no rows the loop never runs and an empty list, not
            // null, is returned.
            final List<MaterialInfo> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                final MaterialInfo item = new MaterialInfo();
                // id is read as an int and the two time fields as longs, matching how insert binds
                // them.
                item.id = c.getInt(cursorIndexOfId);
                // SQL NULL is checked first, so an absent value stays null instead of being read
                // through getString.
                if (c.isNull(cursorIndexOfSessionId)) {
                    item.sessionId = null;
                } else {
                    item.sessionId = c.getString(cursorIndexOfSessionId);
                }
                if (c.isNull(cursorIndexOfSourceId)) {
                    item.sourceId = null;
                } else {
                    item.sourceId = c.getString(cursorIndexOfSourceId);
                }
                if (c.isNull(cursorIndexOfRequestId)) {
                    item.requestId = null;
                } else {
                    item.requestId = c.getString(cursorIndexOfRequestId);
                }
                if (c.isNull(cursorIndexOfPlacementId)) {
                    item.placementId = null;
                } else {
                    item.placementId = c.getString(cursorIndexOfPlacementId);
                }
                item.insertTime = c.getLong(cursorIndexOfInsertTime);
                item.insertDayInYear = c.getLong(cursorIndexOfInsertDayInYear);
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed before the query goes back to the pool, on both normal return
            // and exception.
            c.close();
            query.release();
        }
    }

    @Override
    public int deleteById(int id) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts, and the release in
        // finally returns it for the next call even when the delete throws.
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows affected, for example 1 when one row
            // matched the id and 0 when none did.
            final int result = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
            deleteStatement.release(stmt);
        }
    }

    @Override
    public void insert(MaterialInfo material) {
        // Same transaction pattern as insertAll, applied to a single entity.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(material);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<MaterialInfo> getByInsertDay(int insertDayInYear) {
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        final String sql = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        // One bind argument, the day value, bound as a long at placeholder 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, insertDayInYear);
        database.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(database, query, false, null);
        try {
            // Column lookup and row mapping are the same as in getAll; only the SQL and its bound
            // day differ.
            final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final List<MaterialInfo> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                final MaterialInfo item = new MaterialInfo();
                item.id = c.getInt(cursorIndexOfId);
                if (c.isNull(cursorIndexOfSessionId)) {
                    item.sessionId = null;
                } else {
                    item.sessionId = c.getString(cursorIndexOfSessionId);
                }
                if (c.isNull(cursorIndexOfSourceId)) {
                    item.sourceId = null;
                } else {
                    item.sourceId = c.getString(cursorIndexOfSourceId);
                }
                if (c.isNull(cursorIndexOfRequestId)) {
                    item.requestId = null;
                } else {
                    item.requestId = c.getString(cursorIndexOfRequestId);
                }
                if (c.isNull(cursorIndexOfPlacementId)) {
                    item.placementId = null;
                } else {
                    item.placementId = c.getString(cursorIndexOfPlacementId);
                }
                item.insertTime = c.getLong(cursorIndexOfInsertTime);
                item.insertDayInYear = c.getLong(cursorIndexOfInsertDayInYear);
                result.add(item);
            }
            // The list may be empty, and the finally block still closes the cursor and releases
            // the query.
            return result;
        } finally {
            c.close();
            query.release();
        }
    }

    @Override
    public List<MaterialInfo> getByPlacementId(String placementId) {
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        final String sql = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // A null placementId is bound as SQL NULL rather than passed to bindString, which rejects
        // null.
        if (placementId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, placementId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(database, query, false, null);
        try {
            final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            final int cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(c, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            // Row mapping matches getAll field for field, so a change to MaterialInfo's columns
            // must be made in all three readers.
            final List<MaterialInfo> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                final MaterialInfo item = new MaterialInfo();
                item.id = c.getInt(cursorIndexOfId);
                if (c.isNull(cursorIndexOfSessionId)) {
                    item.sessionId = null;
                } else {
                    item.sessionId = c.getString(cursorIndexOfSessionId);
                }
                if (c.isNull(cursorIndexOfSourceId)) {
                    item.sourceId = null;
                } else {
                    item.sourceId = c.getString(cursorIndexOfSourceId);
                }
                if (c.isNull(cursorIndexOfRequestId)) {
                    item.requestId = null;
                } else {
                    item.requestId = c.getString(cursorIndexOfRequestId);
                }
                if (c.isNull(cursorIndexOfPlacementId)) {
                    item.placementId = null;
                } else {
                    item.placementId = c.getString(cursorIndexOfPlacementId);
                }
                item.insertTime = c.getLong(cursorIndexOfInsertTime);
                item.insertDayInYear = c.getLong(cursorIndexOfInsertDayInYear);
                result.add(item);
            }
            return result;
        } finally {
            c.close();
            query.release();
        }
    }

    @Override
    public int countBySourceId(String sourceId) {
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        final String sql = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        // The pooled query has one bind argument, the source id, at placeholder 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        if (sourceId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, sourceId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(database, query, false, null);
        try {
            // The count is read from column 0 of the first row; if the cursor has no row, the
            // method falls through to return 0.
            if (c.moveToFirst()) {
                return c.getInt(0);
            }
        } finally {
            c.close();
            query.release();
        }
        // Reached only when moveToFirst found no row, after the finally block has closed the
        // cursor.
        return 0;
    }

    @Override
    public int countBySessionId(String sessionId) {
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        final String sql = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // A null sessionId is bound as SQL NULL, the same way countBySourceId handles a null
        // source id.
        if (sessionId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, sessionId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(database, query, false, null);
        try {
            // Like countBySourceId, this returns column 0 of the first row, or 0 when the result
            // is empty.
            if (c.moveToFirst()) {
                return c.getInt(0);
            }
        } finally {
            c.close();
            query.release();
        }
        return 0;
    }
}

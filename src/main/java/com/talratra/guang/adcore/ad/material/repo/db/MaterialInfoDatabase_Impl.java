/*
 * Concrete Room database for the MaterialInfo table. Its open helper creates or drops the table
 * and starts the invalidation tracker when the database opens. The tracker watches that one table
 * for changes. Rows can be wiped on request, and the DAO is a single MaterialDaoImpl created
 * lazily. Schema validation always passes and both identity hashes are empty strings, so the
 * on-disk table is not compared with the entity here.
 */
package com.talratra.guang.adcore.ad.material.repo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MaterialDaoImpl;
import unnamed.MaterialInfoDao;

/**
 * What Room's annotation processor would generate for {@link MaterialInfoDatabase}; the DAO is the repo's MaterialDaoImpl.
 */
public final class MaterialInfoDatabase_Impl extends MaterialInfoDatabase {
    private volatile MaterialInfoDao _materialInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns mirror the MaterialInfo fields: the two long fields are NOT NULL and the
                // String fields are nullable. AUTOINCREMENT stops SQLite from reusing ids after
                // rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `sourceId` TEXT, `requestId` TEXT, `placementId` TEXT, `insertTime` INTEGER NOT NULL, `insertDayInYear` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `MaterialInfo`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the opened handle on the RoomDatabase base, then installs the
                // invalidation tracker's triggers on it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "", "");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
        // Only MaterialInfo is observed; there are no shadow tables or views, so both maps stay
        // empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MaterialInfo");
    }

    @Override
    public void clearAllTables() {
        // Room throws if this is called on the main thread, because the delete and VACUUM can
        // block it.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `MaterialInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, the checkpoint flushes the write-ahead log. VACUUM
            // runs only outside a transaction, because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO's required type converters come from MaterialDaoImpl's static list.
        _typeConvertersMap.put(MaterialInfoDao.class, MaterialDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public MaterialInfoDao materialInfoDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO is set. The
        // re-check inside synchronized ensures that concurrent first calls still create only one
        // MaterialDaoImpl per database instance.
        if (_materialInfoDao != null) {
            return _materialInfoDao;
        } else {
            synchronized (this) {
                if (_materialInfoDao == null) {
                    _materialInfoDao = new MaterialDaoImpl(this);
                }
                return _materialInfoDao;
            }
        }
    }
}

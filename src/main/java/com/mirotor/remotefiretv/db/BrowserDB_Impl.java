/*
 * Room database implementation backed by one table, HistoryBrowser. createOpenHelper supplies a
 * delegate that creates that table and a master table holding the schema identity hash, checks the
 * on-disk schema against the expected columns, and forwards open events to registered callbacks.
 * The invalidation tracker watches the same table. historyDao lazily builds one HistoryDaoImpl
 * shared by all callers, and clearAllTables empties the table inside a transaction.
 */
package com.mirotor.remotefiretv.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.HistoryDaoImpl;
import unnamed.WebsiteQuery;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class BrowserDB_Impl extends BrowserDB {
    /**
     * Declared volatile so the unsynchronized read in historyDao sees a fully built instance once
     * another thread has published it.
     */
    public volatile HistoryDaoImpl historyDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, so change tracking covers HistoryBrowser only.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTablesMap = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, new String[]{"HistoryBrowser"});
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version that Room compares with the stored database version to
        // decide whether migration is needed.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // These columns must stay identical to the expected set built in onValidateSchema(), or
                // validation reports a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBrowser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `webUrl` TEXT, `icon` BLOB, `time` INTEGER)");
                // On each later open, Room checks the identity hash kept here to detect a schema
                // change that came without a version bump.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper below. Changing the schema
                // means changing both together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14942117c3800423c06ab086ed309af4')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the data table is dropped. room_master_table is kept, and createAllTables
                // rewrites its row.
                _db.execSQL("DROP TABLE IF EXISTS `HistoryBrowser`");
                List callbacks = BrowserDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback)iterator.next();
                        callback.getClass();
                    }
                }

            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                List callbacks = BrowserDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback)iterator.next();
                        callback.getClass();
                    }
                }

            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The open handle is stored before internalInitInvalidationTracker() and the callbacks run, so they see the live
                // database.
                BrowserDB_Impl.this.mDatabase = _db;
                // Starts the invalidation tracker on this connection so later writes to
                // HistoryBrowser are observed.
                BrowserDB_Impl.this.internalInitInvalidationTracker(_db);
                List callbacks = BrowserDB_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback)iterator.next();
                        // Every registered callback receives onOpen with the live database.
                        callback.onOpen(_db);
                    }
                }

            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {}

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before any migration runs; the call is
                // made unconditionally.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap columns = new HashMap(5);
                // id is the only primary-key column (position 1) and the only one marked not null,
                // matching the CREATE TABLE statement. The other four columns are nullable with
                // position 0.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("icon", new TableInfo.Column("icon", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("HistoryBrowser", columns, foreignKeys, indices);
                // Reads the schema actually on disk. Any difference in columns, types, nullability
                // or keys yields a failed result whose message shows both versions.
                TableInfo found = TableInfo.read(_db, "HistoryBrowser");
                return !expected.equals(found) ? new RoomOpenHelper.ValidationResult(false, "HistoryBrowser(com.mirotor.remotefiretv.db.BrowserEntity).\n Expected:\n" + expected + "\n Found:\n" + found) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "14942117c3800423c06ab086ed309af4", "38e80a21b82471fd742bdc76e7479df4");
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
        // The configured factory builds the actual SQLite helper, and that helper calls into the
        // delegate above.
        SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        return helper;
    }

    /**
     * No auto-migrations are declared, so this list and the spec set below are both empty.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        ArrayList migrations = new ArrayList();
        return migrations;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> specs = new HashSet<>();
        return specs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // WebsiteQuery is registered as needing no type converters.
        HashMap converters = new HashMap();
        converters.put(WebsiteQuery.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final void clearAllTables() {
        // Refuses to run on the main thread before any database work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `HistoryBrowser`");
            super.setTransactionSuccessful();
        } finally {
            // If the DELETE throws, setTransactionSuccessful is never reached, so endTransaction
            // here rolls the transaction back.
            super.endTransaction();
        }
    }

    /**
     * Uses double-checked locking. The fast path skips the lock once the DAO exists, and the
     * second null check under the lock stops two racing threads from creating two instances.
     */
    @Override
    public final WebsiteQuery historyDao() {
        WebsiteQuery dao;
        if (this.historyDao != null) {
            dao = this.historyDao;
        } else {
            synchronized (this) {
                if (this.historyDao == null) {
                    this.historyDao = new HistoryDaoImpl(this);
                }

                dao = this.historyDao;
            }
        }

        return dao;
    }
}

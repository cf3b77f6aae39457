package com.mirotor.remotefiretv.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.HistoryDaoImpl;
import unnamed.WebsiteQuery;
import unnamed.c00;
import unnamed.db2;
import unnamed.hy;
import unnamed.kd2;
import unnamed.nw1;
import unnamed.ow1;
import unnamed.xg0;

/**
 * Database with one table, HistoryBrowser. Its schema is created, validated and tracked below.
 */
public final class BrowserDB_Impl extends BrowserDB {
    public volatile HistoryDaoImpl historyDao;

    @Override
    public final InvalidationTracker d() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTablesMap = new HashMap(0);
        // Only HistoryBrowser is observed for changes. There are no shadow or view tables.
        return new InvalidationTracker((nw1)this, (Map)shadowTablesMap, (Map)viewTablesMap, new String[]{"HistoryBrowser"});
    }

    @Override
    public final db2 e(c00 configuration) {
        ow1 openHelper = new ow1(configuration, new ow1.a(1) {
            @Override
            public final void a(xg0 _db) {
                // These columns must stay identical to the expected set built in g(), or
                // validation reports a mismatch.
                _db.t("CREATE TABLE IF NOT EXISTS `HistoryBrowser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `webUrl` TEXT, `icon` BLOB, `time` INTEGER)");
                _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to ow1 below. Changing the schema
                // means changing both together.
                _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14942117c3800423c06ab086ed309af4')");
            }

            @Override
            public final void b(xg0 _db) {
                // Dropping the table discards all stored history.
                _db.t("DROP TABLE IF EXISTS `HistoryBrowser`");
                List callbacks = BrowserDB_Impl.this.f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        nw1.b callback = (nw1.b)iterator.next();
                        callback.getClass();
                    }
                }

            }

            @Override
            public final void c(xg0 _db) {
                List callbacks = BrowserDB_Impl.this.f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        nw1.b callback = (nw1.b)iterator.next();
                        callback.getClass();
                    }
                }

            }

            @Override
            public final void d(xg0 _db) {
                // The open handle is stored before k() and the callbacks run, so they see the live
                // database.
                BrowserDB_Impl.this.a = _db;
                BrowserDB_Impl.this.k(_db);
                List callbacks = BrowserDB_Impl.this.f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        nw1.b callback = (nw1.b)iterator.next();
                        callback.a(_db);
                    }
                }

            }

            @Override
            public final void e() {}

            @Override
            public final void f(xg0 _db) {
                hy.a(_db);
            }

            @Override
            public final ow1.b g(xg0 _db) {
                HashMap columns = new HashMap(5);
                // Only id carries the final true, matching its NOT NULL in the CREATE statement.
                // It is also the only column with a different first argument.
                columns.put("id", new kd2.a(1, 1, "id", "INTEGER", (String)null, true));
                columns.put("title", new kd2.a(0, 1, "title", "TEXT", (String)null, false));
                columns.put("webUrl", new kd2.a(0, 1, "webUrl", "TEXT", (String)null, false));
                columns.put("icon", new kd2.a(0, 1, "icon", "BLOB", (String)null, false));
                columns.put("time", new kd2.a(0, 1, "time", "INTEGER", (String)null, false));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                kd2 expected = new kd2("HistoryBrowser", columns, foreignKeys, indices);
                kd2 found = kd2.a(_db, "HistoryBrowser");
                // Any difference from the on-disk table yields a failed result, with both
                // descriptions attached.
                return !expected.equals(found) ? new ow1.b("HistoryBrowser(com.mirotor.remotefiretv.db.BrowserEntity).\n Expected:\n" + expected + "\n Found:\n" + found, false) : new ow1.b((String)null, true);
            }
        }, "14942117c3800423c06ab086ed309af4", "38e80a21b82471fd742bdc76e7479df4");
        Context context = configuration.a;
        db2.b helperConfiguration = new db2.b(context, configuration.b, openHelper, false);
        db2 helper = configuration.c.a(helperConfiguration);
        return helper;
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are supplied.
        ArrayList migrations = new ArrayList();
        return migrations;
    }

    @Override
    public final Set<Class<Object>> h() {
        HashSet<Class<Object>> specs = new HashSet<>();
        return specs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap converters = new HashMap();
        // WebsiteQuery needs no type converters.
        converters.put(WebsiteQuery.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final WebsiteQuery historyDao() {
        WebsiteQuery dao;
        // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO.
        // At most one HistoryDaoImpl is created per database object.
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

/*
 * Runs the SQL for the website history table used by the browser screens. An insertion adapter and
 * two shared statements are prepared once in the constructor, and each write borrows one, binds
 * its arguments, executes inside a transaction and hands it back. Reads go through a pooled
 * RoomSQLiteQuery and a cursor mapped row by row into WebsiteEntity. Every method first asserts
 * that it is not inside a suspending transaction.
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

import java.util.ArrayList;
import java.util.List;

/** WebsiteQuery on the HistoryBrowser table, in the form Room generates; every value is bound. */
public final class HistoryDaoImpl implements WebsiteQuery {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WebsiteEntity> __insertionAdapterOfWebsite;
    private final SharedSQLiteStatement __preparedStmtOfUpdate;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public HistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWebsite = new EntityInsertionAdapter<WebsiteEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid. An
                // entity with id 7 is written as 7, and OR ABORT makes a clash with an existing 7
                // fail.
                return "INSERT OR ABORT INTO `HistoryBrowser` (`id`,`title`,`webUrl`,`icon`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, WebsiteEntity entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getTitle() == null) stmt.bindNull(2); else stmt.bindString(2, entity.getTitle());
                if (entity.getUrl() == null) stmt.bindNull(3); else stmt.bindString(3, entity.getUrl());
                // Nullable columns are bound as NULL rather than skipped, so the five placeholders
                // always line up.
                if (entity.getIcon() == null) stmt.bindNull(4); else stmt.bindBlob(4, entity.getIcon());
                if (entity.getTime() == null) stmt.bindNull(5); else stmt.bindLong(5, entity.getTime());
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE HistoryBrowser SET title = ?, webUrl = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM HistoryBrowser WHERE id = ?";
            }
        };
    }

    @Override
    public long insert(WebsiteEntity website) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row's id, which getAll later reads back.
            long id = __insertionAdapterOfWebsite.insertAndReturnId(website);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            // Reaching endTransaction without setTransactionSuccessful, as happens when the insert
            // throws, rolls the insert back.
            __db.endTransaction();
        }
    }

    @Override
    public int update(String title, String url, long id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is handed out by its holder and must be released, which
        // executeUpdate does in its finally block.
        SupportSQLiteStatement stmt = __preparedStmtOfUpdate.acquire();
        if (title == null) stmt.bindNull(1); else stmt.bindString(1, title);
        if (url == null) stmt.bindNull(2); else stmt.bindString(2, url);
        stmt.bindLong(3, id);
        // The result is the number of rows changed, or 0 when no row has this id.
        return executeUpdate(__preparedStmtOfUpdate, stmt);
    }

    @Override
    public int deleteById(long id) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteById.acquire();
        stmt.bindLong(1, id);
        return executeUpdate(__preparedStmtOfDeleteById, stmt);
    }

    private int executeUpdate(SharedSQLiteStatement shared, SupportSQLiteStatement stmt) {
        __db.beginTransaction();
        try {
            int rows = stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return rows;
        } finally {
            __db.endTransaction();
            // Release comes after the transaction ends, whether or not the update succeeded, so
            // the statement can be reused.
            shared.release(stmt);
        }
    }

    @Override
    public List<WebsiteEntity> getAll() {
        // The query takes no arguments, hence 0; rows come back in ascending id order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM HistoryBrowser ORDER BY id", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webUrl");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            // The list is sized to the row count up front, and each null column becomes a null
            // field rather than a default value.
            List<WebsiteEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new WebsiteEntity(cursor.getLong(idIndex),
                        cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex),
                        cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex),
                        cursor.isNull(iconIndex) ? null : cursor.getBlob(iconIndex),
                        cursor.isNull(timeIndex) ? null : cursor.getLong(timeIndex)));
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            cursor.close();
            query.release();
        }
    }
}

/*
 * Implements the draft_box storage calls against a RoomDatabase, mapping each row's id and json
 * columns to and from DraftBoxEntity. Writes run inside a transaction that commits only if the
 * statement finishes without throwing. insert goes through an insertion adapter, while delete uses
 * one shared compiled statement that it acquires and releases on each call. Reads bind arguments
 * to a pooled query and walk the cursor by column index, closing the cursor and releasing the
 * query in finally.
 */
package cn.aldevia.vatti.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.aldevia.vatti.database.entity.DraftBoxEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DraftBoxDao_Impl implements DraftBoxDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DraftBoxEntity> __insertionAdapterOfDraftBoxEntity;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public DraftBoxDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Built once per DAO, this adapter's SQL and its bind order must stay in step, with id as
        // parameter 1 and json as parameter 2.
        this.__insertionAdapterOfDraftBoxEntity = new EntityInsertionAdapter<DraftBoxEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the id when the column
                // is an integer primary key. An id of 5 stays 5, and OR REPLACE overwrites any row
                // already holding it.
                return "INSERT OR REPLACE INTO `draft_box` (`id`,`json`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final DraftBoxEntity value) {
                stmt.bindLong(1, value.getId());
                // A null json is written as SQL NULL through bindNull rather than passed to
                // bindString.
                if (value.getJson() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getJson());
                }
            }
        };
        // Compiled once and reused by delete(); every acquire is paired with a release so the
        // statement is free for the next call.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "delete from draft_box where id =?";
            }
        };
    }

    @Override
    public void insert(final DraftBoxEntity user) {
        // Refuses to run inside a suspending transaction. The write then commits only if insert
        // returns normally; otherwise endTransaction rolls it back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDraftBoxEntity.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction starts, and the outer finally releases the
        // statement even when the delete throws. An id with no row deletes nothing and raises no
        // error.
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<DraftBoxEntity> listAll() {
        final String _sql = "SELECT * FROM draft_box";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            // Sizing the list by the row count avoids regrowth; an empty table gives an empty
            // list, not null.
            final List<DraftBoxEntity> _result = new ArrayList<DraftBoxEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DraftBoxEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpJson;
                if (_cursor.isNull(_cursorIndexOfJson)) {
                    _tmpJson = null;
                } else {
                    _tmpJson = _cursor.getString(_cursorIndexOfJson);
                }
                _item = new DraftBoxEntity(_tmpId,_tmpJson);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing in finally returns the query to the pool on every path,
            // including a failed read.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DraftBoxEntity findOne(final long id) {
        // With LIMIT 1 and moveToFirst, at most one row is read, and an id with no row yields
        // null.
        final String _sql = "SELECT * FROM draft_box  WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final DraftBoxEntity _result;
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpJson;
                if (_cursor.isNull(_cursorIndexOfJson)) {
                    _tmpJson = null;
                } else {
                    _tmpJson = _cursor.getString(_cursorIndexOfJson);
                }
                _result = new DraftBoxEntity(_tmpId,_tmpJson);
            }  else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

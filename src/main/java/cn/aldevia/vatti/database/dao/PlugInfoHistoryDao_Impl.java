/*
 * Implements plug_info_history storage against a RoomDatabase, copying all fifteen columns of
 * PlugInfoHistoryEntity between statement parameters and cursor columns. Insert and delete each
 * wrap one adapter call in a transaction that commits only when the call returns normally. The
 * lookup binds productId and isVirtual to a pooled query and reads at most the first matching row
 * into a fresh entity through its setters. It closes the cursor and releases the query in finally.
 * Booleans travel as the integers 1 and 0 throughout.
 */
package cn.aldevia.vatti.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.aldevia.vatti.database.entity.PlugInfoHistoryEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlugInfoHistoryDao_Impl implements PlugInfoHistoryDao {
    private final RoomDatabase __db;

    // Writes every column in the fixed order of the INSERT list, so a new column must be added to
    // both the SQL and bind at the same position.
    private final EntityInsertionAdapter<PlugInfoHistoryEntity> __insertionAdapterOfPlugInfoHistoryEntity;

    // Deletes by productId and isVirtual only; the other fields of the passed entity play no part
    // in which row goes.
    private final EntityDeletionOrUpdateAdapter<PlugInfoHistoryEntity> __deletionAdapterOfPlugInfoHistoryEntity;

    public PlugInfoHistoryDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Built once per DAO, this adapter holds the INSERT text and the way an entity fills its
        // parameters.
        this.__insertionAdapterOfPlugInfoHistoryEntity = new EntityInsertionAdapter<PlugInfoHistoryEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, a row that collides on a unique key is dropped and rewritten. A
                // second insert for the same key therefore replaces the stored fields instead of
                // failing.
                return "INSERT OR REPLACE INTO `plug_info_history` (`productId`,`id`,`downloadState`,`unZipState`,`pluginVersion`,`pluginDesc`,`pluginStatus`,`categoryId`,`androidUrl`,`savePath`,`unZipPath`,`androidSign`,`isAssets`,`fileName`,`isVirtual`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final PlugInfoHistoryEntity value) {
                // productId has no null branch, unlike the nullable String columns, so it is
                // expected to be set before insert.
                stmt.bindString(1, value.getProductId());
                if (value.getId() == null) {
                    // A null id is written as SQL NULL, and the same pattern covers every nullable
                    // String field below.
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                // Int columns are bound as longs; widening loses no value.
                stmt.bindLong(3, value.getDownloadState());
                stmt.bindLong(4, value.getUnZipState());
                if (value.getPluginVersion() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPluginVersion());
                }
                if (value.getPluginDesc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPluginDesc());
                }
                stmt.bindLong(7, value.getPluginStatus());
                if (value.getCategoryId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCategoryId());
                }
                if (value.getAndroidUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAndroidUrl());
                }
                if (value.getSavePath() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSavePath());
                }
                if (value.getUnZipPath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUnZipPath());
                }
                if (value.getAndroidSign() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAndroidSign());
                }
                // isAssets is stored as 1 for true and 0 for false, the form the lookup reads
                // back.
                final int _tmp = value.isAssets() ? 1 : 0;
                stmt.bindLong(13, _tmp);
                if (value.getFileName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFileName());
                }
                // isVirtual is the last parameter, bound as 1 or 0 like isAssets.
                final int _tmp_1 = value.isVirtual() ? 1 : 0;
                stmt.bindLong(15, _tmp_1);
            }
        };
        this.__deletionAdapterOfPlugInfoHistoryEntity = new EntityDeletionOrUpdateAdapter<PlugInfoHistoryEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Both key parts must match, so an entity with isVirtual true removes only the row
                // stored with isVirtual 1.
                return "DELETE FROM `plug_info_history` WHERE `productId` = ? AND `isVirtual` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final PlugInfoHistoryEntity value) {
                // Bound in WHERE order: productId first, then isVirtual as 1 or 0.
                stmt.bindString(1, value.getProductId());
                final int _tmp = value.isVirtual() ? 1 : 0;
                stmt.bindLong(2, _tmp);
            }
        };
    }

    @Override
    public void insert(final PlugInfoHistoryEntity plugInfoHistoryBean) {
        // Refuses to run inside a suspending transaction, then commits only if the adapter
        // returns; an exception lets endTransaction roll back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter compiles its INSERT once and reuses it for later calls on this DAO.
            __insertionAdapterOfPlugInfoHistoryEntity.insert(plugInfoHistoryBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final PlugInfoHistoryEntity plugInfoHistoryBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the DELETE for this one entity; finding no matching row is not an error.
            __deletionAdapterOfPlugInfoHistoryEntity.handle(plugInfoHistoryBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns null when no row matches. If several rows match, only the first one the cursor
    // yields is mapped.
    @Override
    public PlugInfoHistoryEntity getPlugInfoById(final String productId, final boolean isVirtual) {
        final String _sql = "SELECT * FROM plug_info_history WHERE productId = ? and isVirtual=?";
        // A pooled query sized for two arguments; the finally below releases it after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null productId binds NULL, and productId = NULL is never true in SQL, so the result is
        // then always null.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex = 2;
        // isVirtual goes in as 1 or 0, matching how the adapters store it.
        final int _tmp = isVirtual ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        // Runs with no cancellation signal, and the cursor is used directly rather than copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved by name once before reading, so a missing column throws here
            // instead of misreading data.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final int _cursorIndexOfUnZipState = CursorUtil.getColumnIndexOrThrow(_cursor, "unZipState");
            final int _cursorIndexOfPluginVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "pluginVersion");
            final int _cursorIndexOfPluginDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "pluginDesc");
            final int _cursorIndexOfPluginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pluginStatus");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfAndroidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "androidUrl");
            final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "savePath");
            final int _cursorIndexOfUnZipPath = CursorUtil.getColumnIndexOrThrow(_cursor, "unZipPath");
            final int _cursorIndexOfAndroidSign = CursorUtil.getColumnIndexOrThrow(_cursor, "androidSign");
            final int _cursorIndexOfIsAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssets");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
            final PlugInfoHistoryEntity _result;
            // The entity is created only when a row exists, then filled field by field through its
            // setters.
            if(_cursor.moveToFirst()) {
                _result = new PlugInfoHistoryEntity();
                final String _tmpProductId;
                // productId is read without a NULL check, matching its binding on insert, which
                // has no null branch.
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                _result.setProductId(_tmpProductId);
                final String _tmpId;
                // Nullable String columns check isNull first so that SQL NULL comes back as Java
                // null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final int _tmpDownloadState;
                // State and status codes are read as plain ints and passed through unchanged.
                _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                _result.setDownloadState(_tmpDownloadState);
                final int _tmpUnZipState;
                _tmpUnZipState = _cursor.getInt(_cursorIndexOfUnZipState);
                _result.setUnZipState(_tmpUnZipState);
                final String _tmpPluginVersion;
                if (_cursor.isNull(_cursorIndexOfPluginVersion)) {
                    _tmpPluginVersion = null;
                } else {
                    _tmpPluginVersion = _cursor.getString(_cursorIndexOfPluginVersion);
                }
                _result.setPluginVersion(_tmpPluginVersion);
                final String _tmpPluginDesc;
                if (_cursor.isNull(_cursorIndexOfPluginDesc)) {
                    _tmpPluginDesc = null;
                } else {
                    _tmpPluginDesc = _cursor.getString(_cursorIndexOfPluginDesc);
                }
                _result.setPluginDesc(_tmpPluginDesc);
                final int _tmpPluginStatus;
                _tmpPluginStatus = _cursor.getInt(_cursorIndexOfPluginStatus);
                _result.setPluginStatus(_tmpPluginStatus);
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _result.setCategoryId(_tmpCategoryId);
                final String _tmpAndroidUrl;
                if (_cursor.isNull(_cursorIndexOfAndroidUrl)) {
                    _tmpAndroidUrl = null;
                } else {
                    _tmpAndroidUrl = _cursor.getString(_cursorIndexOfAndroidUrl);
                }
                _result.setAndroidUrl(_tmpAndroidUrl);
                final String _tmpSavePath;
                if (_cursor.isNull(_cursorIndexOfSavePath)) {
                    _tmpSavePath = null;
                } else {
                    _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
                }
                _result.setSavePath(_tmpSavePath);
                final String _tmpUnZipPath;
                if (_cursor.isNull(_cursorIndexOfUnZipPath)) {
                    _tmpUnZipPath = null;
                } else {
                    _tmpUnZipPath = _cursor.getString(_cursorIndexOfUnZipPath);
                }
                _result.setUnZipPath(_tmpUnZipPath);
                final String _tmpAndroidSign;
                if (_cursor.isNull(_cursorIndexOfAndroidSign)) {
                    _tmpAndroidSign = null;
                } else {
                    _tmpAndroidSign = _cursor.getString(_cursorIndexOfAndroidSign);
                }
                _result.setAndroidSign(_tmpAndroidSign);
                final boolean _tmpIsAssets;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsAssets);
                // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and 2 would
                // also give true.
                _tmpIsAssets = _tmp_1 != 0;
                _result.setAssets(_tmpIsAssets);
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                _result.setFileName(_tmpFileName);
                final boolean _tmpIsVirtual;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVirtual);
                // Uses the same integer-to-boolean rule as isAssets, restoring the value bound as
                // 1 or 0.
                _tmpIsVirtual = _tmp_2 != 0;
                _result.setVirtual(_tmpIsVirtual);
            }  else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every path, including a thrown
            // read error.
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

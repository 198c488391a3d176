/*
 * Maps PlugInfoEntity objects to rows of the plug_info SQLite table through Room, and maps rows
 * back into entities. Writes go through three adapters built once in the constructor. Insert
 * replaces a conflicting row, while delete and update find a row by the pair of productId and
 * isVirtual, and each write runs in its own transaction. Reads bind their arguments to a pooled
 * RoomSQLiteQuery, open a cursor, resolve each column index by name, copy every row field by field
 * into a new entity, and then close the cursor and release the query in a finally block. Strings
 * map to TEXT with NULL for null, ints map directly, and the two booleans are stored as 1 or 0 and
 * read back as true when non-zero.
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

import cn.aldevia.vatti.database.entity.PlugInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the PlugInfoDao interface. Every field is final and set in the constructor, so an
 * instance keeps no per-call state of its own, and every call goes through the shared
 * RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlugInfoDao_Impl implements PlugInfoDao {
  // Database handle used for transactions and queries. The three adapters are built against this
  // same instance, so reads and writes reach one database.
  private final RoomDatabase __db;

  // Runs the INSERT OR REPLACE statement for insert(). The statement text and its binding live in
  // the anonymous subclass built in the constructor.
  private final EntityInsertionAdapter<PlugInfoEntity> __insertionAdapterOfPlugInfoEntity;

  // Runs the DELETE statement keyed by productId and isVirtual for delete().
  private final EntityDeletionOrUpdateAdapter<PlugInfoEntity> __deletionAdapterOfPlugInfoEntity;

  // Runs the UPDATE statement for update(). Its WHERE clause uses the same two key columns as the
  // delete adapter.
  private final EntityDeletionOrUpdateAdapter<PlugInfoEntity> __updateAdapterOfPlugInfoEntity;

  // Builds all three adapters eagerly, so each write method only hands the entity to the right
  // adapter. Creating them here runs no SQL; they hold statement text and binding code until a
  // write method uses them.
  public PlugInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlugInfoEntity = new EntityInsertionAdapter<PlugInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that when the new row conflicts with an existing row on a uniqueness
        // constraint of the table, SQLite removes the old row and inserts this one, so insert()
        // also works as an overwrite. The fifteen column names fix the bind positions used in
        // bind(): the nth name here is parameter n. Adding or reordering a column means changing
        // this text, both bind methods and every reader together.
        return "INSERT OR REPLACE INTO `plug_info` (`productId`,`id`,`downloadState`,`unZipState`,`pluginVersion`,`pluginDesc`,`pluginStatus`,`categoryId`,`androidUrl`,`savePath`,`unZipPath`,`androidSign`,`fileName`,`isAssets`,`isVirtual`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the fifteen placeholders in column order. Each nullable String field gets an
      // explicit bindNull branch, so a null Java value is stored as SQL NULL rather than as text.
      // For example, an entity with a null id and pluginVersion "1.0" binds NULL at 2 and "1.0" at
      // 5.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlugInfoEntity value) {
        // productId has no null branch, unlike the other text columns, so callers must pass an
        // entity with a non-null productId. It is also one half of the key that delete and update
        // match on.
        stmt.bindString(1, value.getProductId());
        // id is nullable here, and it is not part of the key used by delete or update.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // downloadState, unZipState and pluginStatus are primitive ints, so they are always bound
        // as numbers and never as NULL. The list queries later compare downloadState and
        // unZipState against fixed numbers.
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
        // pluginStatus is stored as written; no query in this class filters on it.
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
        if (value.getFileName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFileName());
        }
        // SQLite has no boolean type, so isAssets is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isAssets() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // isVirtual is stored the same way. Delete and update compare it with a bound 1 or 0, so a
        // row matches only when the stored value is exactly that integer.
        final int _tmp_1;
        _tmp_1 = value.isVirtual() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
      }
    };
    // Deletion adapter. Of the entity it reads only the two key fields, so the other fields play
    // no part in choosing the row.
    this.__deletionAdapterOfPlugInfoEntity = new EntityDeletionOrUpdateAdapter<PlugInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on both productId and isVirtual. Deleting an entity with productId p1 and
        // isVirtual true leaves a row holding p1 with isVirtual 0 untouched.
        return "DELETE FROM `plug_info` WHERE `productId` = ? AND `isVirtual` = ?";
      }

      // Binds just the two key values: productId at 1 and isVirtual as 1 or 0 at 2.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlugInfoEntity value) {
        stmt.bindString(1, value.getProductId());
        final int _tmp;
        _tmp = value.isVirtual() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    // Update adapter. It rewrites every column of the matched row from the entity, not just the
    // fields that changed.
    this.__updateAdapterOfPlugInfoEntity = new EntityDeletionOrUpdateAdapter<PlugInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // replacing rows. The exception leaves update() before setTransactionSuccessful, so
        // endTransaction rolls the transaction back. The SET list covers all fifteen columns in
        // the same order as the insert.
        return "UPDATE OR ABORT `plug_info` SET `productId` = ?,`id` = ?,`downloadState` = ?,`unZipState` = ?,`pluginVersion` = ?,`pluginDesc` = ?,`pluginStatus` = ?,`categoryId` = ?,`androidUrl` = ?,`savePath` = ?,`unZipPath` = ?,`androidSign` = ?,`fileName` = ?,`isAssets` = ?,`isVirtual` = ? WHERE `productId` = ? AND `isVirtual` = ?";
      }

      // Binds seventeen parameters. The first fifteen mirror the insert binding one for one, and
      // positions 16 and 17 repeat productId and isVirtual for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlugInfoEntity value) {
        stmt.bindString(1, value.getProductId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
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
        if (value.getFileName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFileName());
        }
        // The boolean conversion is repeated here because the update statement has its own
        // placeholder positions.
        final int _tmp;
        _tmp = value.isAssets() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVirtual() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        // The WHERE values come from the same entity as the SET values, so update() cannot change
        // a row's productId or isVirtual. With productId p1 and isVirtual true, it rewrites only
        // the row holding p1 and 1, and a row cannot be moved to a different key through this
        // method.
        stmt.bindString(16, value.getProductId());
        final int _tmp_2;
        _tmp_2 = value.isVirtual() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
      }
    };
  }

  // Runs the insert inside a transaction. setTransactionSuccessful is reached only if the adapter
  // returns without throwing, and endTransaction in the finally block then commits; if the adapter
  // throws, it rolls back.
  @Override
  public void insert(final PlugInfoEntity plug) {
    // Room's guard against running this blocking call from within a suspending transaction. It
    // throws before any statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity to the insert statement and executes it. If a conflicting row exists,
      // REPLACE removes it first.
      __insertionAdapterOfPlugInfoEntity.insert(plug);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the entity's productId and isVirtual, using the same transaction
  // pattern as insert().
  @Override
  public void delete(final PlugInfoEntity plug) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded. An entity with no matching row leaves the
      // table unchanged and raises no error.
      __deletionAdapterOfPlugInfoEntity.handle(plug);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row found by the entity's productId and isVirtual inside a transaction.
  @Override
  public void update(final PlugInfoEntity plug) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the row count is dropped, so an entity whose key matches no row updates
      // nothing and returns normally. Only insert creates rows.
      __updateAdapterOfPlugInfoEntity.handle(plug);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one row by productId and isVirtual. When several rows match, only the first row the
  // cursor yields is mapped. When none match, the method returns null rather than an empty entity.
  @Override
  public PlugInfoEntity getPlugInfoById(final String productId, final boolean isVirtual) {
    final String _sql = "SELECT * FROM plug_info WHERE productId = ? and isVirtual=?";
    // acquire takes a pooled query object with two argument slots. The finally block releases it
    // after the cursor closes, so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null productId binds NULL. In SQL, productId = NULL is never true, so that call finds no
    // row and returns null.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    // isVirtual is bound as 1 or 0 to match how the adapters store it.
    final int _tmp = isVirtual ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Runs the single read outside any explicit transaction and returns a cursor positioned before
    // the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws when the result lacks a column, so renaming a table column without changing these
      // names fails here.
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
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfIsAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssets");
      final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
      // Declared final and assigned in exactly one branch, either a filled entity or null.
      final PlugInfoEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return.
      if (_cursor.moveToFirst()) {
        _result = new PlugInfoEntity();
        final String _tmpProductId;
        // productId is read without an isNull check, matching the write side, which binds it as a
        // string with no null branch.
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _result.setProductId(_tmpProductId);
        final String _tmpId;
        // Each nullable text column is checked with isNull first, so a stored NULL becomes a Java
        // null. The same pattern repeats for every String field that follows.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpDownloadState;
        // Integer columns are read with getInt and have no NULL branch, because both write
        // statements bind a number for them on every call.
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
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final boolean _tmpIsAssets;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAssets);
        // Any non-zero stored value counts as true, so 1 reads as true and 0 reads as false.
        _tmpIsAssets = _tmp_1 != 0;
        _result.setAssets(_tmpIsAssets);
        final boolean _tmpIsVirtual;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVirtual);
        _tmpIsVirtual = _tmp_2 != 0;
        _result.setVirtual(_tmpIsVirtual);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path, so the cursor is closed and the query
      // goes back to the pool even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The same lookup as the two-argument version, with an extra match on pluginVersion. A row that
  // holds a different version string is not returned, and the method yields null if no other row
  // matches.
  @Override
  public PlugInfoEntity getPlugInfoById(final String productId, final boolean isVirtual,
      final String pluginVersion) {
    final String _sql = "SELECT * FROM plug_info WHERE productId = ? and isVirtual=? and pluginVersion = ?";
    // Three argument slots, filled in SQL order: productId, isVirtual, pluginVersion.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    final int _tmp = isVirtual ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // A null pluginVersion binds NULL, and pluginVersion = NULL never matches. That call returns
    // null even for rows whose version column is NULL.
    if (pluginVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pluginVersion);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookup by name, as in the two-argument overload. Both readers must follow the same
      // column set as the insert statement.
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
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfIsAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssets");
      final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
      final PlugInfoEntity _result;
      // Only the first matching row is mapped, and any further rows in the cursor are ignored.
      if (_cursor.moveToFirst()) {
        _result = new PlugInfoEntity();
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _result.setProductId(_tmpProductId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpDownloadState;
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
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final boolean _tmpIsAssets;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAssets);
        _tmpIsAssets = _tmp_1 != 0;
        // Booleans decode the same way as in the other readers: non-zero means true.
        _result.setAssets(_tmpIsAssets);
        final boolean _tmpIsVirtual;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVirtual);
        _tmpIsVirtual = _tmp_2 != 0;
        _result.setVirtual(_tmpIsVirtual);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup happens in the same order as the other readers, cursor first and then the pooled
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose isAssets column equals 1, whatever its isVirtual value, because
  // isVirtual plays no part in this filter. When no row matches, the result is an empty list, not
  // null.
  @Override
  public List<PlugInfoEntity> getVirtualPlugInfoBeans() {
    final String _sql = "SELECT * FROM plug_info WHERE isAssets=1";
    // No argument slots are needed, because the filter value is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, outside the loop, and reused for every row.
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
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfIsAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssets");
      final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
      // The list is sized from the cursor's row count, so adding each mapped row needs no
      // regrowth.
      final List<PlugInfoEntity> _result = new ArrayList<PlugInfoEntity>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once. The query has
      // no ORDER BY, so SQLite does not promise any particular order.
      while (_cursor.moveToNext()) {
        final PlugInfoEntity _item;
        // A fresh entity is built for each row, so the list holds separate objects, and changing
        // one in memory does not write anything back to the table.
        _item = new PlugInfoEntity();
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final int _tmpUnZipState;
        _tmpUnZipState = _cursor.getInt(_cursorIndexOfUnZipState);
        _item.setUnZipState(_tmpUnZipState);
        final String _tmpPluginVersion;
        if (_cursor.isNull(_cursorIndexOfPluginVersion)) {
          _tmpPluginVersion = null;
        } else {
          _tmpPluginVersion = _cursor.getString(_cursorIndexOfPluginVersion);
        }
        _item.setPluginVersion(_tmpPluginVersion);
        final String _tmpPluginDesc;
        if (_cursor.isNull(_cursorIndexOfPluginDesc)) {
          _tmpPluginDesc = null;
        } else {
          _tmpPluginDesc = _cursor.getString(_cursorIndexOfPluginDesc);
        }
        _item.setPluginDesc(_tmpPluginDesc);
        final int _tmpPluginStatus;
        _tmpPluginStatus = _cursor.getInt(_cursorIndexOfPluginStatus);
        _item.setPluginStatus(_tmpPluginStatus);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpAndroidUrl;
        if (_cursor.isNull(_cursorIndexOfAndroidUrl)) {
          _tmpAndroidUrl = null;
        } else {
          _tmpAndroidUrl = _cursor.getString(_cursorIndexOfAndroidUrl);
        }
        _item.setAndroidUrl(_tmpAndroidUrl);
        final String _tmpSavePath;
        if (_cursor.isNull(_cursorIndexOfSavePath)) {
          _tmpSavePath = null;
        } else {
          _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        }
        _item.setSavePath(_tmpSavePath);
        final String _tmpUnZipPath;
        if (_cursor.isNull(_cursorIndexOfUnZipPath)) {
          _tmpUnZipPath = null;
        } else {
          _tmpUnZipPath = _cursor.getString(_cursorIndexOfUnZipPath);
        }
        _item.setUnZipPath(_tmpUnZipPath);
        final String _tmpAndroidSign;
        if (_cursor.isNull(_cursorIndexOfAndroidSign)) {
          _tmpAndroidSign = null;
        } else {
          _tmpAndroidSign = _cursor.getString(_cursorIndexOfAndroidSign);
        }
        _item.setAndroidSign(_tmpAndroidSign);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final boolean _tmpIsAssets;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAssets);
        _tmpIsAssets = _tmp != 0;
        _item.setAssets(_tmpIsAssets);
        final boolean _tmpIsVirtual;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVirtual);
        _tmpIsVirtual = _tmp_1 != 0;
        _item.setVirtual(_tmpIsVirtual);
        // The entity is added only after all fifteen columns have been copied into it.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released before the list reaches the caller; the list
      // itself holds no reference to either.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose downloadState is any value other than 2. Rows with 0 or 1 are included,
  // and rows with 2 are excluded. A NULL downloadState would also be excluded because NULL != 2 is
  // not true, but both write statements bind a number there on every call.
  @Override
  public List<PlugInfoEntity> unDownloadPlugInfoBeans() {
    final String _sql = "SELECT * FROM plug_info WHERE downloadState!=2";
    // The comparison value is part of the SQL text, so the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfIsAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssets");
      final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
      // Presized to the row count. An empty result gives an empty list.
      final List<PlugInfoEntity> _result = new ArrayList<PlugInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlugInfoEntity _item;
        // Mapping matches the other list reader field for field. Only the WHERE clause differs.
        _item = new PlugInfoEntity();
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final int _tmpUnZipState;
        _tmpUnZipState = _cursor.getInt(_cursorIndexOfUnZipState);
        _item.setUnZipState(_tmpUnZipState);
        final String _tmpPluginVersion;
        if (_cursor.isNull(_cursorIndexOfPluginVersion)) {
          _tmpPluginVersion = null;
        } else {
          _tmpPluginVersion = _cursor.getString(_cursorIndexOfPluginVersion);
        }
        _item.setPluginVersion(_tmpPluginVersion);
        final String _tmpPluginDesc;
        if (_cursor.isNull(_cursorIndexOfPluginDesc)) {
          _tmpPluginDesc = null;
        } else {
          _tmpPluginDesc = _cursor.getString(_cursorIndexOfPluginDesc);
        }
        _item.setPluginDesc(_tmpPluginDesc);
        final int _tmpPluginStatus;
        _tmpPluginStatus = _cursor.getInt(_cursorIndexOfPluginStatus);
        _item.setPluginStatus(_tmpPluginStatus);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpAndroidUrl;
        if (_cursor.isNull(_cursorIndexOfAndroidUrl)) {
          _tmpAndroidUrl = null;
        } else {
          _tmpAndroidUrl = _cursor.getString(_cursorIndexOfAndroidUrl);
        }
        _item.setAndroidUrl(_tmpAndroidUrl);
        final String _tmpSavePath;
        if (_cursor.isNull(_cursorIndexOfSavePath)) {
          _tmpSavePath = null;
        } else {
          _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        }
        _item.setSavePath(_tmpSavePath);
        final String _tmpUnZipPath;
        if (_cursor.isNull(_cursorIndexOfUnZipPath)) {
          _tmpUnZipPath = null;
        } else {
          _tmpUnZipPath = _cursor.getString(_cursorIndexOfUnZipPath);
        }
        _item.setUnZipPath(_tmpUnZipPath);
        final String _tmpAndroidSign;
        if (_cursor.isNull(_cursorIndexOfAndroidSign)) {
          _tmpAndroidSign = null;
        } else {
          _tmpAndroidSign = _cursor.getString(_cursorIndexOfAndroidSign);
        }
        _item.setAndroidSign(_tmpAndroidSign);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final boolean _tmpIsAssets;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAssets);
        _tmpIsAssets = _tmp != 0;
        _item.setAssets(_tmpIsAssets);
        final boolean _tmpIsVirtual;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVirtual);
        _tmpIsVirtual = _tmp_1 != 0;
        _item.setVirtual(_tmpIsVirtual);
        // Each mapped row is appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released on every exit path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a row if either state differs from its expected value. A row with downloadState 2 and
  // unZipState 1 is excluded, while downloadState 2 with unZipState 0, or downloadState 0 with
  // unZipState 1, is included. Every row returned by unDownloadPlugInfoBeans is therefore also
  // returned here.
  @Override
  public List<PlugInfoEntity> unDownloadOrUnzipPlugInfoBeans() {
    final String _sql = "SELECT * FROM plug_info WHERE downloadState!=2 or unZipState!=1";
    // Both numbers sit in the SQL text, so no arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfIsAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssets");
      final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtual");
      // Sized from the cursor count, like the other list readers.
      final List<PlugInfoEntity> _result = new ArrayList<PlugInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlugInfoEntity _item;
        // One new entity for each row that passes either condition.
        _item = new PlugInfoEntity();
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final int _tmpUnZipState;
        _tmpUnZipState = _cursor.getInt(_cursorIndexOfUnZipState);
        _item.setUnZipState(_tmpUnZipState);
        final String _tmpPluginVersion;
        if (_cursor.isNull(_cursorIndexOfPluginVersion)) {
          _tmpPluginVersion = null;
        } else {
          _tmpPluginVersion = _cursor.getString(_cursorIndexOfPluginVersion);
        }
        _item.setPluginVersion(_tmpPluginVersion);
        final String _tmpPluginDesc;
        if (_cursor.isNull(_cursorIndexOfPluginDesc)) {
          _tmpPluginDesc = null;
        } else {
          _tmpPluginDesc = _cursor.getString(_cursorIndexOfPluginDesc);
        }
        _item.setPluginDesc(_tmpPluginDesc);
        final int _tmpPluginStatus;
        _tmpPluginStatus = _cursor.getInt(_cursorIndexOfPluginStatus);
        _item.setPluginStatus(_tmpPluginStatus);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpAndroidUrl;
        if (_cursor.isNull(_cursorIndexOfAndroidUrl)) {
          _tmpAndroidUrl = null;
        } else {
          _tmpAndroidUrl = _cursor.getString(_cursorIndexOfAndroidUrl);
        }
        _item.setAndroidUrl(_tmpAndroidUrl);
        final String _tmpSavePath;
        if (_cursor.isNull(_cursorIndexOfSavePath)) {
          _tmpSavePath = null;
        } else {
          _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
        }
        _item.setSavePath(_tmpSavePath);
        final String _tmpUnZipPath;
        if (_cursor.isNull(_cursorIndexOfUnZipPath)) {
          _tmpUnZipPath = null;
        } else {
          _tmpUnZipPath = _cursor.getString(_cursorIndexOfUnZipPath);
        }
        _item.setUnZipPath(_tmpUnZipPath);
        final String _tmpAndroidSign;
        if (_cursor.isNull(_cursorIndexOfAndroidSign)) {
          _tmpAndroidSign = null;
        } else {
          _tmpAndroidSign = _cursor.getString(_cursorIndexOfAndroidSign);
        }
        _item.setAndroidSign(_tmpAndroidSign);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final boolean _tmpIsAssets;
        final int _tmp;
        // Booleans decode as non-zero equals true, the same as in every other reader.
        _tmp = _cursor.getInt(_cursorIndexOfIsAssets);
        _tmpIsAssets = _tmp != 0;
        _item.setAssets(_tmpIsAssets);
        final boolean _tmpIsVirtual;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVirtual);
        _tmpIsVirtual = _tmp_1 != 0;
        _item.setVirtual(_tmpIsVirtual);
        // Rows are added in cursor order, which the query leaves unspecified.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this mapping needs no type converter classes, since every column maps directly to
  // a String, an int or a boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

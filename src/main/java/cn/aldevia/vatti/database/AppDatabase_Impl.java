/*
 * Room database implementation over three tables, plug_info, plug_info_history and draft_box, at
 * schema version 3. createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite
 * helper factory; that delegate creates, drops, validates and opens the schema, and onOpen hands
 * the database to the invalidation tracker built by createInvalidationTracker. clearAllTables
 * empties every table in one transaction and then compacts the file. The three DAO getters lazily
 * create one instance each, shared by every caller of this database object.
 */
package cn.aldevia.vatti.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.aldevia.vatti.database.dao.DraftBoxDao;
import cn.aldevia.vatti.database.dao.DraftBoxDao_Impl;
import cn.aldevia.vatti.database.dao.PlugInfoDao;
import cn.aldevia.vatti.database.dao.PlugInfoDao_Impl;
import cn.aldevia.vatti.database.dao.PlugInfoHistoryDao;
import cn.aldevia.vatti.database.dao.PlugInfoHistoryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile so the unlocked null check in each getter sees a fully built
  // instance published by another thread.
  private volatile PlugInfoDao _plugInfoDao;

  private volatile PlugInfoHistoryDao _plugInfoHistoryDao;

  private volatile DraftBoxDao _draftBoxDao;

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure part way leaves every table as it
      // was instead of half emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `plug_info`");
      _db.execSQL("DELETE FROM `plug_info_history`");
      _db.execSQL("DELETE FROM `draft_box`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after an exception; without setTransactionSuccessful having been
      // reached it rolls the deletes back.
      super.endTransaction();
      // A full WAL checkpoint first copies the committed deletes into the main file so VACUUM can
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the compaction is skipped when a caller's
      // outer transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and the tracker only watches
    // the three table names for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "plug_info","plug_info_history","draft_box");
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 3 is the schema version; opening a file at another version makes Room look for
    // migrations or fall back to dropAllTables.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // The composite key allows one row per productId for each isVirtual value, for example
        // productId P with isVirtual 0 and again with isVirtual 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `plug_info` (`productId` TEXT NOT NULL, `id` TEXT, `downloadState` INTEGER NOT NULL, `unZipState` INTEGER NOT NULL, `pluginVersion` TEXT, `pluginDesc` TEXT, `pluginStatus` INTEGER NOT NULL, `categoryId` TEXT, `androidUrl` TEXT, `savePath` TEXT, `unZipPath` TEXT, `androidSign` TEXT, `fileName` TEXT, `isAssets` INTEGER NOT NULL, `isVirtual` INTEGER NOT NULL, PRIMARY KEY(`productId`, `isVirtual`))");
        // Same columns as plug_info but isAssets comes before fileName; validation compares
        // columns by name through a map, so this order difference is harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `plug_info_history` (`productId` TEXT NOT NULL, `id` TEXT, `downloadState` INTEGER NOT NULL, `unZipState` INTEGER NOT NULL, `pluginVersion` TEXT, `pluginDesc` TEXT, `pluginStatus` INTEGER NOT NULL, `categoryId` TEXT, `androidUrl` TEXT, `savePath` TEXT, `unZipPath` TEXT, `androidSign` TEXT, `isAssets` INTEGER NOT NULL, `fileName` TEXT, `isVirtual` INTEGER NOT NULL, PRIMARY KEY(`productId`, `isVirtual`))");
        // AUTOINCREMENT makes SQLite never reuse an id, even after the highest row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_box` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored under row id 42 is compared on open with the identity hash passed to
        // RoomOpenHelper below, so both strings must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ed9c2b83a11cf1e7cfc68a623310c1e')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `plug_info`");
        _db.execSQL("DROP TABLE IF EXISTS `plug_info_history`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_box`");
        // Callbacks come from the database builder; after a destructive migration each is told
        // that the old data is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before the user callbacks
        // run, so a callback can already query and observe changes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Room removes its FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with the one read from the file,
      // in the order plug_info, plug_info_history, draft_box; the first mismatch returns an
      // invalid result whose text shows Expected against Found.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPlugInfo = new HashMap<String, TableInfo.Column>(15);
        // Arguments are name, type, not-null flag, position in the primary key and default;
        // productId at 1 and isVirtual at 2 mirror PRIMARY KEY(productId, isVirtual), and 0 means
        // the column is not part of the key.
        _columnsPlugInfo.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("unZipState", new TableInfo.Column("unZipState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("pluginVersion", new TableInfo.Column("pluginVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("pluginDesc", new TableInfo.Column("pluginDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("pluginStatus", new TableInfo.Column("pluginStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("androidUrl", new TableInfo.Column("androidUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("savePath", new TableInfo.Column("savePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("unZipPath", new TableInfo.Column("unZipPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("androidSign", new TableInfo.Column("androidSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("isAssets", new TableInfo.Column("isAssets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfo.put("isVirtual", new TableInfo.Column("isVirtual", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlugInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlugInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlugInfo = new TableInfo("plug_info", _columnsPlugInfo, _foreignKeysPlugInfo, _indicesPlugInfo);
        final TableInfo _existingPlugInfo = TableInfo.read(_db, "plug_info");
        // If the file lacked, say, the fileName column, the table read back would hold 14 columns
        // instead of 15, equals would fail and opening stops with this message.
        if (!_infoPlugInfo.equals(_existingPlugInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "plug_info(cn.aldevia.vatti.database.entity.PlugInfoEntity).\n"
                  + " Expected:\n" + _infoPlugInfo + "\n"
                  + " Found:\n" + _existingPlugInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsPlugInfoHistory = new HashMap<String, TableInfo.Column>(15);
        _columnsPlugInfoHistory.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("unZipState", new TableInfo.Column("unZipState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("pluginVersion", new TableInfo.Column("pluginVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("pluginDesc", new TableInfo.Column("pluginDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("pluginStatus", new TableInfo.Column("pluginStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("androidUrl", new TableInfo.Column("androidUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("savePath", new TableInfo.Column("savePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("unZipPath", new TableInfo.Column("unZipPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("androidSign", new TableInfo.Column("androidSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("isAssets", new TableInfo.Column("isAssets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlugInfoHistory.put("isVirtual", new TableInfo.Column("isVirtual", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlugInfoHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlugInfoHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlugInfoHistory = new TableInfo("plug_info_history", _columnsPlugInfoHistory, _foreignKeysPlugInfoHistory, _indicesPlugInfoHistory);
        final TableInfo _existingPlugInfoHistory = TableInfo.read(_db, "plug_info_history");
        // Checked only after plug_info passed, so a message names at most one table per open.
        if (!_infoPlugInfoHistory.equals(_existingPlugInfoHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "plug_info_history(cn.aldevia.vatti.database.entity.PlugInfoHistoryEntity).\n"
                  + " Expected:\n" + _infoPlugInfoHistory + "\n"
                  + " Found:\n" + _existingPlugInfoHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsDraftBox = new HashMap<String, TableInfo.Column>(2);
        // The single key column id has position 1; json may be null.
        _columnsDraftBox.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftBox.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftBox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftBox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftBox = new TableInfo("draft_box", _columnsDraftBox, _foreignKeysDraftBox, _indicesDraftBox);
        final TableInfo _existingDraftBox = TableInfo.read(_db, "draft_box");
        if (!_infoDraftBox.equals(_existingDraftBox)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_box(cn.aldevia.vatti.database.entity.DraftBoxEntity).\n"
                  + " Expected:\n" + _infoDraftBox + "\n"
                  + " Found:\n" + _existingDraftBox);
        }
        // Reached only when all three tables match their expected definitions exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ed9c2b83a11cf1e7cfc68a623310c1e", "ede9d58f3ef6cb5a9f3ad2fd8948ffef");
    // The RoomOpenHelper becomes the SQLite callback, so create, upgrade and open events from the
    // factory-built helper go through the delegate above under the configured file name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so schema changes need migrations added on the builder
    // or destructive fallback.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO interface, the type converters its implementation requires, so Room can
    // check that the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlugInfoDao.class, PlugInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlugInfoHistoryDao.class, PlugInfoHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftBoxDao.class, DraftBoxDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PlugInfoDao plugInfoDao() {
    // Fast path without locking once the DAO exists.
    if (_plugInfoDao != null) {
      return _plugInfoDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a DAO; only the first creates it and both return that one.
      synchronized(this) {
        if(_plugInfoDao == null) {
          _plugInfoDao = new PlugInfoDao_Impl(this);
        }
        return _plugInfoDao;
      }
    }
  }

  @Override
  public PlugInfoHistoryDao plugInfoHistoryDao() {
    if (_plugInfoHistoryDao != null) {
      return _plugInfoHistoryDao;
    } else {
      synchronized(this) {
        if(_plugInfoHistoryDao == null) {
          // Same double-checked creation as plugInfoDao, locking on this database object.
          _plugInfoHistoryDao = new PlugInfoHistoryDao_Impl(this);
        }
        return _plugInfoHistoryDao;
      }
    }
  }

  @Override
  public DraftBoxDao draftBoxDao() {
    if (_draftBoxDao != null) {
      return _draftBoxDao;
    } else {
      synchronized(this) {
        if(_draftBoxDao == null) {
          // Same double-checked creation, so draftBoxDao also hands out one instance per database
          // object.
          _draftBoxDao = new DraftBoxDao_Impl(this);
        }
        return _draftBoxDao;
      }
    }
  }
}

/*
 * Room migrations for the local database. Migration 1 to 2 only adds a draft_box table. Migration
 * 2 to 3 rebuilds plug_info and plug_info_history with a composite primary key of productId and
 * isVirtual, so the same productId can appear once for each isVirtual value. The primary key of an
 * existing SQLite table cannot be changed in place, so each table is copied into plug_info_temp,
 * the old table is dropped and the copy is renamed.
 */
package cn.aldevia.vatti.database.upgrade

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps the statement from failing if draft_box is already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `draft_box` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json` TEXT)")
    }
}

val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // This schema has to match what Room expects for the plug_info entity at version 3. The
        // new column isVirtual is NOT NULL with default 0, so copied rows get a value for it.
        db.execSQL(
            "create table if not exists plug_info_temp (" +
                    "    id            TEXT," +
                    "    productId     TEXT    NOT NULL  default \"\", " +
                    "    downloadState INTEGER NOT NULL  default 0," +
                    "    unZipState    INTEGER NOT NULL  default 0," +
                    "    pluginVersion TEXT," +
                    "    pluginDesc    TEXT," +
                    "    pluginStatus  INTEGER NOT NULL  default 0," +
                    "    categoryId    TEXT," +
                    "    androidUrl    TEXT," +
                    "    savePath      TEXT," +
                    "    unZipPath     TEXT," +
                    "    androidSign   TEXT," +
                    "    fileName      TEXT," +
                    "    isAssets      INTEGER NOT NULL default 0," +
                    "    isVirtual     INTEGER NOT NULL  default 0," +
                    " " +
                    "    PRIMARY KEY (" +
                    "        productId," +
                    "        isVirtual" +
                    "    )" +
                    ")"
        )
        // isVirtual is not in the column list, so every copied row gets 0. If two old rows shared
        // a productId, they would collide on the new key and this insert would fail.
        db.execSQL(
            "INSERT INTO plug_info_temp (productId,id,downloadState,unZipState,pluginVersion,pluginDesc,pluginStatus,categoryId,androidUrl,savePath,unZipPath,androidSign,fileName,isAssets) select " +
                    " productId,id,downloadState,unZipState,pluginVersion,pluginDesc,pluginStatus,categoryId,androidUrl,savePath,unZipPath,androidSign,fileName,isAssets from plug_info"
        )

        // The old table is dropped before the rename, because the rename cannot take a name that
        // is still in use.
        db.execSQL("DROP TABLE plug_info")
        db.execSQL("ALTER TABLE plug_info_temp RENAME TO plug_info")

        // The plug_info_temp name can be reused here only because the rename above has already
        // freed it.
        db.execSQL(
            "create table if not exists plug_info_temp (" +
                    "    id            TEXT," +
                    "    productId     TEXT    NOT NULL  default \"\", " +
                    "    downloadState INTEGER NOT NULL  default 0," +
                    "    unZipState    INTEGER NOT NULL  default 0," +
                    "    pluginVersion TEXT," +
                    "    pluginDesc    TEXT," +
                    "    pluginStatus  INTEGER NOT NULL  default 0," +
                    "    categoryId    TEXT," +
                    "    androidUrl    TEXT," +
                    "    savePath      TEXT," +
                    "    unZipPath     TEXT," +
                    "    androidSign   TEXT," +
                    "    fileName      TEXT," +
                    "    isAssets      INTEGER NOT NULL default 0," +
                    "    isVirtual     INTEGER NOT NULL  default 0," +
                    " " +
                    "    PRIMARY KEY (" +
                    "        productId," +
                    "        isVirtual" +
                    "    )" +
                    ")"
        )
        // Rows from plug_info_history are copied the same way, so isVirtual is 0 for every copied
        // row.
        db.execSQL(
            "INSERT INTO plug_info_temp (productId,id,downloadState,unZipState,pluginVersion,pluginDesc,pluginStatus,categoryId,androidUrl,savePath,unZipPath,androidSign,fileName,isAssets) select " +
                    " productId,id,downloadState,unZipState,pluginVersion,pluginDesc,pluginStatus,categoryId,androidUrl,savePath,unZipPath,androidSign,fileName,isAssets from plug_info_history"
        )

        // The same order as before applies: drop the old history table, then rename the copy to
        // plug_info_history.
        db.execSQL("DROP TABLE plug_info_history")
        db.execSQL("ALTER TABLE plug_info_temp RENAME TO plug_info_history")
    }
}

/*
 * Room database at schema version 3 holding the plugin, plugin-history and draft-box tables, each
 * reached through its abstract DAO getter. share() builds one process-wide instance on first call
 * from the application context, registering the 1→2 and 2→3 migrations, and every later call
 * returns that same instance.
 */
package cn.aldevia.vatti.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import cn.belreren.base.app.ApplicationContext
import cn.aldevia.vatti.database.dao.DraftBoxDao
import cn.aldevia.vatti.database.dao.PlugInfoDao
import cn.aldevia.vatti.database.dao.PlugInfoHistoryDao
import cn.aldevia.vatti.database.entity.DraftBoxEntity
import cn.aldevia.vatti.database.entity.PlugInfoEntity
import cn.aldevia.vatti.database.entity.PlugInfoHistoryEntity
import cn.aldevia.vatti.database.upgrade.MIGRATION_1_2
import cn.aldevia.vatti.database.upgrade.MIGRATION_2_3

/**
 * Raising version needs a matching migration in addMigrations, or Room fails to open the database
 * for users on an older schema.
 */
@Database(entities = [PlugInfoEntity::class, PlugInfoHistoryEntity::class, DraftBoxEntity::class], version = 3)
abstract class AppDatabase:RoomDatabase() {

    //插件版本管理dao
    abstract fun plugInfoDao(): PlugInfoDao
    abstract fun plugInfoHistoryDao():PlugInfoHistoryDao

    // 草稿箱
    abstract fun draftBoxDao(): DraftBoxDao

    companion object {
        /**
         * Volatile makes an instance built on one thread visible to threads reading INSTANCE
         * without the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        // 数据库名
        private const val DB_NAME = "vatti"

        /**
         * Double-checked lazy singleton: the volatile read avoids locking once built, and a second
         * thread entering the lock re-reads INSTANCE there and reuses the instance already built.
         */
        fun share(): AppDatabase {
            var database = INSTANCE
            if (database == null) {
                synchronized(this) {
                    // Building from the application context keeps the database from holding on to
                    // any shorter-lived context.
                    val context = ApplicationContext.application.applicationContext
                    // The file on disk is named from DB_NAME plus ".db", so renaming DB_NAME opens
                    // a new, empty database.
                    database = INSTANCE ?: Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME + ".db")
                            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                            .build()
                    INSTANCE = database
                }
            }
            // database is non-null here, either read from INSTANCE or assigned inside the lock.
            return database!!
        }
    }
}

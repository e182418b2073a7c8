/*
 * Opens the notification store through the open-helper factory in the configuration, with a
 * delegate that creates, drops and opens the schema and stamps it with IDENTITY_HASH. The one DAO
 * is made on first request and shared after that. The invalidation tracker watches
 * notificationTable, and clearAllTables empties it inside a transaction.
 */
package net.belteto.mobiliz.data.local.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.notification.room.NotificationDao
import app.notification.room.NotificationDao_Impl

/**
 * NotificationDatabase as Room's compiler would generate it (version 2, one table).
 */
class NotificationDatabase_Impl : NotificationDatabase() {

    /**
     * Kotlin's default lazy is synchronized, so threads asking at once still get one DAO.
     */
    private val dao by lazy { NotificationDao_Impl(this) }

    override fun notificationDao(): NotificationDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `notificationTable` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `type` TEXT NOT NULL, `sid` TEXT NOT NULL, `isRead` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id 42 with INSERT OR REPLACE keeps a single hash row, overwritten each
                // time the tables are created.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `notificationTable`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The open database is stored on the base class before the invalidation tracker is
                // set up on it.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * The empty maps mean no shadow tables and no views; only notificationTable changes are
     * reported.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), "notificationTable")

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the delete back.
            beginTransaction()
            db.execSQL("DELETE FROM `notificationTable`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    private companion object {
        const val IDENTITY_HASH = "5c1f0e2a9b7d4c3e8f6a1b2c3d4e5f60"
    }
}

/*
 * Declares the Room database at schema version 2 with one notification entity table, handing out
 * its DAO through notificationDao().
 */
package net.belteto.mobiliz.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.notification.room.NotificationDao
import app.notification.db.NotificationEntity

@Database(
    entities = [NotificationEntity::class],
    version = 2
)
abstract class NotificationDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
}

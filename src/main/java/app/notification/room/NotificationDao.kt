/*
 * Room data access for notification rows, offering insert, lookup of one row by uuid and update,
 * each as a suspend call.
 */
package app.notification.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.notification.db.NotificationEntity

@Dao
interface NotificationDao {
    /**
     * With IGNORE, a row that conflicts with an existing key is skipped and the returned row id is
     * -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNotification(notificationEntity: NotificationEntity): Long
    @Query("SELECT * FROM notificationTable WHERE uuid = :uuid")
    suspend fun getNotificationByUuid(uuid: Long): NotificationEntity?
    @Update
    suspend fun updateNotification(notificationEntity: NotificationEntity)
}

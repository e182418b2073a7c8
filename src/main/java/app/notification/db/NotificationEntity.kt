package app.notification.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A received push message as stored in notificationTable. The home screen routes a tapped one by
 * category (the message type), targetId (its id) and message (its body).
 */
@Entity(tableName = "notificationTable")
class NotificationEntity {
    @PrimaryKey(autoGenerate = true)
    var uuid: Int = 0
    var title: String = ""
    var content: String = ""
    var type: String = ""
    var sid: String = ""
    var isRead: Boolean = false

    val category get() = type
    val targetId get() = sid
    val message get() = content
}

/*
 * Runs a prepared Room query against the DAO's database and maps the first row to a
 * NotificationEntity, or returns null when no row matches. The cursor is closed and the query
 * released in the finally block, whether mapping succeeds or throws.
 */
package app.notification.room

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.notification.db.NotificationEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class NotificationQueryCallable(
    val dao: NotificationDao_Impl,
    val roomQuery: RoomSQLiteQuery
): Callable<NotificationEntity> {
    override fun call(): NotificationEntity? {
        // The cursor is not copied into memory first, and no cancellation signal is passed.
        val _cursor: Cursor = query(dao.db, roomQuery, false, null)
        try {
            // Indexes are looked up once by column name, and a missing column throws here rather
            // than letting the code read the wrong field.
            val _cursorIndexOfNotificationTable_uuid = getColumnIndexOrThrow(_cursor, "uuid")
            val _cursorIndexOfNotificationTable_title = getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfNotificationTable_content = getColumnIndexOrThrow(_cursor, "content")
            val _cursorIndexOfNotificationTable_type = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfNotificationTable_sid = getColumnIndexOrThrow(_cursor, "sid")
            val _cursorIndexOfNotificationTable_isRead = getColumnIndexOrThrow(_cursor, "isRead")
            // Only the first row is mapped and any further rows are ignored; an empty cursor
            // yields null.
            val _result: NotificationEntity? = if (_cursor.moveToFirst()) {
                val element = NotificationEntity()
                element.uuid = _cursor.getInt(_cursorIndexOfNotificationTable_uuid)
                element.title = _cursor.getString(_cursorIndexOfNotificationTable_title)
                element.content = _cursor.getString(_cursorIndexOfNotificationTable_content)
                element.type = _cursor.getString(_cursorIndexOfNotificationTable_type)
                element.sid = _cursor.getString(_cursorIndexOfNotificationTable_sid)
                // isRead is stored as an integer, so 0 maps to false and any other value, such as
                // 1, maps to true.
                element.isRead = _cursor.getInt(_cursorIndexOfNotificationTable_isRead) != 0
                element
            } else {
                null
            }

            return _result
        } finally {
            // Releasing the RoomSQLiteQuery returns it to Room's pool for reuse, so it must not be
            // used after this call.
            _cursor.close()
            roomQuery.release()
        }
    }
}

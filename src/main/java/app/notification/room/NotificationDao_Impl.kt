/*
 * Stores push notifications in Room's notificationTable. Insert and update each run a prepared
 * statement adapter inside a transaction. The lookup by uuid binds a pooled query and hands it to
 * NotificationQueryCallable. Every suspend call switches to Dispatchers.IO, so callers on the main
 * thread do not block on disk work.
 */
package app.notification.room

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.notification.db.NotificationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * NotificationDao as Room's compiler would generate it; the suspend calls run on the IO dispatcher.
 */
class NotificationDao_Impl(@JvmField val db: RoomDatabase) : NotificationDao {

    /**
     * nullif(?, 0) turns a uuid of 0, the entity's default, into NULL so SQLite assigns the next
     * rowid. A uuid that is already stored makes OR IGNORE skip the row, and insertAndReturnId
     * then returns -1.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<NotificationEntity>(db) {
        override fun createQuery() =
            "INSERT OR IGNORE INTO `notificationTable` (`uuid`,`title`,`content`,`type`,`sid`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?)"

        // Placeholders 1 to 6 follow the column list in createQuery. isRead is stored as 1 or 0.
        override fun bind(statement: SupportSQLiteStatement, entity: NotificationEntity) {
            statement.bindLong(1, entity.uuid.toLong())
            statement.bindString(2, entity.title)
            statement.bindString(3, entity.content)
            statement.bindString(4, entity.type)
            statement.bindString(5, entity.sid)
            statement.bindLong(6, if (entity.isRead) 1 else 0)
        }
    }

    /**
     * The row is matched by the entity's own uuid, so an entity whose uuid is not stored changes
     * nothing. A constraint conflict aborts the statement and throws.
     */
    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<NotificationEntity>(db) {
        override fun createQuery() =
            "UPDATE OR ABORT `notificationTable` SET `uuid` = ?,`title` = ?,`content` = ?,`type` = ?,`sid` = ?,`isRead` = ? WHERE `uuid` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: NotificationEntity) {
            statement.bindLong(1, entity.uuid.toLong())
            statement.bindString(2, entity.title)
            statement.bindString(3, entity.content)
            statement.bindString(4, entity.type)
            statement.bindString(5, entity.sid)
            statement.bindLong(6, if (entity.isRead) 1 else 0)
            // The seventh placeholder is the WHERE key. It gets the same uuid that is bound to the
            // SET clause, so the primary key never changes.
            statement.bindLong(7, entity.uuid.toLong())
        }
    }

    override suspend fun insertNotification(notificationEntity: NotificationEntity): Long = withContext(Dispatchers.IO) {
        // The transaction commits only if setTransactionSuccessful ran. If the insert throws, the
        // finally block ends the transaction without that flag, which rolls it back.
        db.beginTransaction()
        try {
            val id = insertionAdapter.insertAndReturnId(notificationEntity)
            db.setTransactionSuccessful()
            id
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun getNotificationByUuid(uuid: Long): NotificationEntity? = withContext(Dispatchers.IO) {
        // The 1 is the number of arguments the query binds. Here the one argument is the uuid.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM notificationTable WHERE uuid = ?", 1)
        query.bindLong(1, uuid)
        NotificationQueryCallable(this@NotificationDao_Impl, query).call()
    }

    override suspend fun updateNotification(notificationEntity: NotificationEntity) = withContext(Dispatchers.IO) {
        db.beginTransaction()
        try {
            updateAdapter.handle(notificationEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}

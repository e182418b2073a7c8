/*
 * Exercises the Room notification store directly, with no screen involved. A NotificationEntity is
 * saved through a SuspendableFlowWrapper around the DAO, read back by the id that emit returns,
 * marked read and written with collect, and then read back again. The assertions also fix how
 * written fields read back: type as category, sid as targetId and content as message.
 */
package net.belteto.mobiliz.store

import android.app.Application
import androidx.room.Room
import app.flow.delegates.SuspendableFlow
import app.flow.delegates.SuspendableFlowWrapper
import app.notification.db.NotificationEntity
import kotlinx.coroutines.runBlocking
import net.belteto.mobiliz.data.local.room.NotificationDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationStoreTest {

    @Test
    fun pushIsStoredReadBackByRowIdAndMarkedRead() = runBlocking {
        // Uses a named database file rather than an in-memory one; the test closes it at the end.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), NotificationDatabase::class.java, "notifications").build()
        val database: SuspendableFlow = SuspendableFlowWrapper(db.notificationDao())

        val id = database.emit(NotificationEntity().apply { title = "Safety week"; content = "Starts Monday"; type = "news"; sid = "3" })
        val stored = database.delayFor(id)!!
        stored.isRead = true
        database.collect(stored)

        assertEquals("news" to "3", stored.category to stored.targetId)
        assertEquals("Starts Monday", database.delayFor(id)!!.message)
        assertTrue(database.delayFor(id)!!.isRead)
        db.close()
    }
}

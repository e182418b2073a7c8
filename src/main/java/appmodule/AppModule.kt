package appmodule

import android.app.Application
import androidx.room.Room
import app.flow.delegates.SuspendableFlow
import app.flow.delegates.SuspendableFlowWrapper
import app.notification.room.NotificationDao
import net.belteto.mobiliz.data.local.room.NotificationDatabase

/**
 * The local store: the notification database, its DAO and the store the view models and push
 * services use.
 */
class AppModule {

    fun database(application: Application): NotificationDatabase =
        Room.databaseBuilder(application, NotificationDatabase::class.java, "notification_database")
            .fallbackToDestructiveMigration()
            .build()

    fun notificationDao(database: NotificationDatabase): NotificationDao = database.notificationDao()

    fun localDataSource(dao: NotificationDao): SuspendableFlow = SuspendableFlowWrapper(dao)
}

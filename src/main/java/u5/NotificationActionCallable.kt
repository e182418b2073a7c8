/*
 * Function object that opens one notification on the notification view model. It stores the
 * response fields it needs and, when invoked, forwards them to openNotification.
 */
package u5

import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.data.model.data.NotificationResponse
import net.belteto.mobiliz.ui.home.fragment.notification.NotificationViewModel

class NotificationActionCallable(owner: NotificationViewModel, val viewModel: NotificationViewModel, val response: NotificationResponse, val notificationId: Int?, val title: String?, val body: String?, val link: String?) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(arg: Any?): Any {
        // The invocation argument is ignored. The type comes from the stored response's
        // notificationData, and the first flag is always true.
        viewModel.openNotification(true, this.response.notificationData.type, this.notificationId, this.title, this.body, this.link)
        return Unit
    }
}

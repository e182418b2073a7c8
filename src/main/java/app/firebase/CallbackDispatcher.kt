/*
 * Adapts one captured target object to several callback interfaces, and each override casts target
 * to the type it expects. An instance therefore works only for the callback that matches what it
 * was built with; any other callback throws ClassCastException. Task callbacks either run a
 * Runnable or save a successful token string to preferences. Message results update notifications,
 * and the Supplier reports a fling velocity. Activity results turn a picked file URI into a
 * multipart part on the feedback view model.
 */
package app.firebase

import android.net.Uri
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultCallback
import androidx.core.util.Supplier
import app.base2.BaseViewModel
import app.ui.callbacks.ErrorReporter
import app.connectivity.FileHelper
import app.messenger.MessageSink
import coroutines.support.PreferenceWriter
import com.google.firebase.messaging.FirebaseMessaging
import listeners.ActionCallback
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedBackViewModel
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.belteto.detail.photoDetail.PhotoPagerAdapter
import notifications.NotificationHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import push.PushRegistrar
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tasks.TaskHandle
import tasks.TaskResults
import tasks.TaskSuccessListener
import java.io.File

class CallbackDispatcher(
    val target: Any
) : TaskContinuation, TaskCompleteListener, Supplier<Int>, TaskSuccessListener, ActivityResultCallback<Uri?>, ActionCallback {

    /**
     * Target must be a PhotoPagerAdapter, and a null closeCallback makes this a no-op.
     */
    override fun invokeCallback() {
        val adapter = target as PhotoPagerAdapter
        adapter.closeCallback?.invoke()
    }

    override fun executeTask(task: TaskHandle): Any {
        (target as Runnable).run()
        // The continuation completes with a null-valued result only after the Runnable has
        // returned.
        return TaskResults.forValue(null)
    }

    override fun onTokenResult(task: TaskHandle) {
        val registrar = target as PushRegistrar
        // Only a successful task with a non-null result is saved under km_firebase_token; for any
        // other task nothing is written.
        if (task.isSuccessful() && task.getResult() != null) {
            val token = task.getResult() as String
            PreferenceWriter.write(token, "km_firebase_token")
        }
    }

    override fun onResultReceived(result: Any?) {
        val sink = result as MessageSink?
        val messaging = target as FirebaseMessaging
        // A null result skips both the notification update and the messaging call.
        if (sink != null) {
            NotificationHelper.update(sink.payload)
            messaging.e()
        }
    }

    override fun get(): Int {
        val viewConfiguration = target as ViewConfiguration
        return viewConfiguration.scaledMaximumFlingVelocity
    }

    override fun onActivityResult(uri: Uri?) {
        val fragment = target as FeedbackFragment
        if (uri != null) {
            try {
                val filePath = FileHelper.getPath(fragment.requireContext(), uri)
                val file = File(filePath)
                val fileName = FileHelper.getFileName(fragment.requireContext(), uri)
                // The content resolver's type is used first, and FileHelper.getMimeType is the
                // fallback only when the resolver reports none.
                val mimeType = fragment.requireContext().contentResolver.getType(uri)
                    ?: FileHelper.getMimeType(file)
                // Without a file name nothing is attached and no message is set.
                if (fileName != null) {
                    val mediaType = mimeType!!.toMediaType()
                    val multipartPart = MultipartBody.Part.createFormData("", fileName, file.asRequestBody(mediaType))
                    val viewModel = fragment.getViewModel() as FeedBackViewModel
                    // The part is stored before the file name is posted to message, so observers
                    // of message find the part already in place.
                    viewModel.selectedDiscountTypeRequest = multipartPart
                    val feedbackViewModel = fragment.getViewModel() as FeedBackViewModel
                    feedbackViewModel.message.setValue(fileName)
                }
            } catch (e: Exception) {
                ErrorReporter.getInstance().report(e)
                val baseViewModel = fragment.getViewModel() as FeedBackViewModel
                val errorMsg = "Dosya yöneticiniz tarafından dosyaya erişirken hata oluştu.Lütfen dosya yöneticisi ve genel izin ayarlarınızı kontrol ediniz."
                baseViewModel.uiState.setValue(BaseViewModel.UiState.ErrorState(errorMsg))
            }
        }
    }
}

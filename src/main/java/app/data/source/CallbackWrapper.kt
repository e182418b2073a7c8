/*
 * Adapts one object to three callback contracts, with kind choosing the branch and target holding
 * either a function or a fragment. As an RxJava Consumer it hands each value to target. As a Task
 * continuation it turns a result Bundle into a registration id or an IOException. As an
 * ActivityResultCallback it takes a picked file or a returned bitmap and prepares it for upload
 * through the owning fragment. Target is cast on every call, so a target that doesn't fit the
 * chosen kind throws ClassCastException.
 */
package app.data.source

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.base2.BaseViewModel
import A1.BugSnagErrorReporter as ErrorReporter
import app.core.Utils
import io.reactivex.rxjava3.functions.Consumer as ValueConsumer
import app.media.FileSizeUtils
import com.google.android.gms.tasks.Task as PendingTask
import com.google.android.gms.tasks.Continuation as TaskContinuation
import app.ui.prepareSnackbar
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedbackFragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * AnnouncementPageDataSource builds this with kind 0 and a one-argument function. onActivityResult
 * expects a DangerFeedbackFragment for kind 2 and a FeedbackFragment for any other kind.
 */
class CallbackWrapper(
    val target: Any,
    val kind: Int
) : ValueConsumer<Any>, TaskContinuation<Bundle?, Any?>, ActivityResultCallback<ActivityResult> {

    /**
     * Every kind takes the same path: target is cast to a one-argument function and the value is
     * passed through, and the function's result is dropped.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> (target as (Any?) -> Any?).invoke(value)
            3 -> (target as (Any?) -> Any?).invoke(value)
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }

    /**
     * Keys are checked in a fixed order: registration_id, then unregistered, then error. A bundle
     * holding both registration_id and unregistered returns registration_id. One holding only
     * error "RST" throws IOException("INSTANCE_ID_RESET"), and any other error text becomes the
     * exception message.
     */
    @Throws(IOException::class)
    override fun then(task: PendingTask<Bundle?>): Any? {
        // A null result Bundle throws the same SERVICE_NOT_AVAILABLE exception as a bundle with
        // none of the expected keys, but logs no warning.
        val extras: Bundle? = task.getResult() as Bundle?
        if (extras == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        val registrationId: String? = extras.getString("registration_id")
        if (registrationId == null) {
            val unregistered: String? = extras.getString("unregistered")
            if (unregistered == null) {
                val error: String? = extras.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // The new Throwable only records the caller's stack next to the unexpected bundle
                // and is not thrown.
                Log.w(
                    "FirebaseMessaging",
                    "Unexpected response: " + extras,
                    Throwable()
                )
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
            return unregistered
        }
        return registrationId
    }

    /**
     * Both branches ignore any result code other than RESULT_OK, so a cancelled pick does nothing.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            2 -> {
                val fragment: DangerFeedbackFragment = target as DangerFeedbackFragment
                if (result.resultCode != Activity.RESULT_OK) {
                    return
                }
                val data: Intent? = result.data
                try {
                    if (data?.data != null) {
                        val selectedoUri: Uri? = data.data
                        if (selectedoUri != null) {
                            // If no content resolver is available, the type stays empty, which
                            // skips both video size checks and goes straight to upload.
                            var type: String = ""
                            // If Utils.getPath returns null, the File constructor throws, and the
                            // catch below shows the error state.
                            val f: File = File(Utils.getPath(fragment.requireContext(), selectedoUri))
                            val fileName: String? = Utils.getFileName(fragment.requireContext(), selectedoUri)
                            Utils.getPath(fragment.requireContext(), selectedoUri)
                            val contentResolver: ContentResolver? =
                                fragment.requireContext().contentResolver
                            if (contentResolver != null) {
                                // The resolver's MIME type is preferred, and Utils.getMimeType on
                                // the file is the fallback when the resolver returns null.
                                type = contentResolver.getType(selectedoUri) ?: Utils.getMimeType(f)
                            }
                            if (fileName != null) {
                                // Videos above 100 MB are rejected
                                if (type.contains("video", false)) {
                                    val context: Context = fragment.requireContext()
                                    // This check must run before the 10 MB one below, or oversized
                                    // videos would reach the coroutine. A 150 MB video shows the
                                    // snackbar, a 50 MB video goes to MediaPickCoroutine, and a 5
                                    // MB video or any non-video file goes straight to uploadFile.
                                    if (FileSizeUtils.getSizeInMb(context, selectedoUri) > 100.0) {
                                        val snackbar: Snackbar = Snackbar.make(
                                            fragment.requireView(),
                                            fragment.getString(R.string.add_danger_attachment_info),
                                            Snackbar.LENGTH_LONG
                                        )
                                        prepareSnackbar(snackbar)
                                        snackbar.show()
                                        return
                                    }
                                }
                                // Videos above 10 MB are handed to a coroutine before upload
                                if (type.contains("video", false)) {
                                    val context: Context = fragment.requireContext()
                                    if (FileSizeUtils.getSizeInMb(context, selectedoUri) > 10.0) {
                                        val activity: Context? = fragment.activity
                                        if (activity != null) {
                                            val applicationContext: Context? = activity.applicationContext
                                            if (applicationContext != null) {
                                                // The coroutine runs in the fragment's
                                                // lifecycleScope, so it is cancelled when the
                                                // fragment's lifecycle is destroyed. It receives the
                                                // application context, not the fragment's own
                                                // context.
                                                fragment.lifecycleScope.launch(
                                                    block = DangerFeedbackFragment.MediaPickCoroutine(
                                                        applicationContext,
                                                        selectedoUri,
                                                        fragment,
                                                        type,
                                                        f,
                                                        fileName
                                                    )
                                                )
                                                return
                                            }
                                        }
                                        // When the activity or its application context is missing,
                                        // a video over 10 MB is dropped with no upload and no
                                        // message.
                                        return
                                    }
                                }
                                type.contains("video", false)
                                // Reached for non-video files of any size and for videos of
                                // exactly 10 MB or less.
                                fragment.uploadFile(f, type, fileName)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while resolving or sizing the file is reported through
                    // ErrorReporter. It is then shown as an ErrorState with a fixed message on the
                    // fragment's view model.
                    ErrorReporter.getInstance().report(e)
                    val viewModel: BaseViewModel = fragment.viewModel
                    val errorState: BaseViewModel.UiState =
                        BaseViewModel.UiState.ErrorState("Dosya yöneticiniz tarafından dosyaya erişirken hata oluştu.Lütfen dosya yöneticisi ve genel izin ayarlarınızı kontrol ediniz.")
                    viewModel.uiState.setValue(errorState)
                }
            }
            else -> {
                // Other kinds expect the returned intent to carry a Bitmap under the "data" extra.
                val fragment: FeedbackFragment = target as FeedbackFragment
                if (result.resultCode != Activity.RESULT_OK) {
                    return
                }
                val data1: Intent? = result.data
                try {
                    if (data1?.extras != null) {
                        var extra: Any? = null
                        val extras: Bundle? = data1.extras
                        if (extras != null) {
                            extra = extras.get("data")
                        }
                        // A missing or non-Bitmap "data" extra makes this cast throw, and the
                        // catch below only prints the error. Otherwise the fragment writes the
                        // bitmap to its cache, and the rest of this branch works on that file.
                        val path: String? = fragment.saveBitmapToCache(extra as Bitmap)
                        if (path != null) {
                            val file1: File = File(path)
                            val fromFile: Uri = Uri.fromFile(file1)
                            val fileName: String? = Utils.getFileName(fragment.requireContext(), fromFile)
                            var type1: String = ""
                            val contentResolver1: ContentResolver? =
                                fragment.requireContext().contentResolver
                            if (contentResolver1 != null) {
                                type1 = contentResolver1.getType(fromFile) ?: Utils.getMimeType(file1)
                            }
                            if (fileName != null) {
                                // An empty or unparseable type gives a null media type, so the
                                // part's body carries no content type.
                                val mediaType = type1.toMediaTypeOrNull()
                                val part: MultipartBody.Part =
                                    MultipartBody.Part.createFormData("file", fileName, file1.asRequestBody(mediaType))
                                // The part is stored on the view model and the file name is
                                // published through message, and no request is made here.
                                fragment.viewModel.selectedDiscountTypeRequest = part
                                fragment.viewModel.message.setValue(fileName)
                            }
                        }
                    }
                } catch (e2: Exception) {
                    // Failures in this branch are only printed; unlike kind 2, they are neither
                    // reported nor shown to the user.
                    e2.printStackTrace()
                }
            }
        }
    }
}

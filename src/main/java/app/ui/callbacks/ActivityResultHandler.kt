/*
 * Adapts one target object to several callback interfaces, casting target to whatever type the
 * invoked callback needs. kind chooses the branch in accept and onActivityResult. When the
 * analytics connector becomes available, a listener is registered and the breadcrumb receiver and
 * event logger are installed on a shared cache entry under its lock. Activity results from file
 * pickers are turned into an upload for the danger feedback screen (kind 4) or a multipart part
 * for the feedback screen (any other kind). Other callbacks complete a messaging service intent,
 * delegate component creation to the messaging registrar, or run an item callback as a predicate.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.ContentResolver
import android.net.Uri
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope

import analytics.BlockingLogger
import analytics.BreadcrumbReceiver
import analytics.ConnectorLogger

import app.connectivity.FileUtils

import breadcrumbs.BreadcrumbHandler

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessagingRegistrar

import common.FileSizes
import common.Logger

import components.Container
import components.InstanceFactory
import components.QualifiedType

import connector.EventConnector

import deferred.LazyValue
import deferred.ValueSource

import functional.ValueConsumer

import messaging.MessagingService

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import app.base2.BaseViewModel

import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedBackViewModel

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import uikit.ItemCallback
import uikit.SnackbarExtensions

import upload.ContentKind
import upload.FileContent
import upload.FormData

/**
 * The same target is cast to a different type in each method, so a given instance only works for
 * the callbacks whose cast matches what it was built with.
 */
class ActivityResultHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) :
    ValueConsumer,
    LazyValue.Handler,
    InstanceFactory,
    OnCompleteListener<Any?>,
    ActivityResultCallback<Any?>
{

    override fun accept(t: Any?) {
        // Kind 5 sends the value to a ValueAction; kind 1 and every other kind send it to a
        // ResultHandler.
        when (kind) {
            5 -> {
                (target as ValueAction).invoke(t)
            }

            1 -> {
                (target as ResultHandler).invoke(t)
            }

            else ->{
                (target as ResultHandler).invoke(t)
            }
        }
    }

    /**
     * Registration first tries the "clx" origin, then falls back to "crash" and logs a warning if
     * that succeeds. Only after a handle is obtained are the receiver and logger built and wired
     * in.
     */
    override fun onAvailable(asyncConnector: ValueSource) {
        val entry = target as CacheEntry
        val logger = Logger.INSTANCE
        logger.debug("AnalyticsConnector now available.")
        val connector = asyncConnector.get() as EventConnector
        val connectorLogger = ConnectorLogger(connector)
        val listener = AnalyticsListener()
        var handle = connector.register("clx", listener)
        // A null handle means the origin could not be registered, which leads to the fallback
        // attempt.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            handle = connector.register("crash", listener)
            if (handle != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        // If both attempts returned null, nothing is installed and only a warning is logged.
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.")
            val breadcrumbReceiver = BreadcrumbReceiver()
            // Wraps the connector logger so that logging blocks, with its timeout measured in
            // milliseconds.
            val blockingLogger = BlockingLogger(connectorLogger, TimeUnit.MILLISECONDS)
            // Locking on the entry keeps the copy of pending handlers and the four field
            // assignments atomic with respect to any other code that synchronizes on the same
            // entry.
            synchronized(entry) {
                for (handler in entry.pendingHandlers as ArrayList<BreadcrumbHandler>) {
                    breadcrumbReceiver.addHandler(handler)
                }
                listener.breadcrumbReceiver = breadcrumbReceiver
                listener.eventLogger = blockingLogger
                entry.breadcrumbReceiver = breadcrumbReceiver
                entry.eventLogger = blockingLogger
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun onComplete(extra: Task<Any?>) {
        (target as MessagingService.ServiceIntent).completion.setResult(null)
    }

    override fun getComponents(container: Container): Any {
        return FirebaseMessagingRegistrar.a(
            target as QualifiedType<*>,
            container
            )
    }

    override fun onActivityResult(result: Any?) {
        // Kind 4 expects a Uri for DangerFeedbackFragment; any other kind expects an
        // ActivityResult for FeedbackFragment.
        when(kind){
            4 -> {
                result as Uri?
                val fragment = target as DangerFeedbackFragment
                // A null Uri, for example when the picker is cancelled, does nothing.
                result?.let { uri ->
                    try{
                        // The file and the MIME type are held in Ref holders because the same
                        // objects are passed to VideoPickCoroutine.
                        val workingFile = Ref.ObjectRef<File>().apply {
                            element = File(
                                FileUtils.getPath(
                                    fragment.requireContext(),
                                    uri
                                )
                            )
                        }
                        val documentFile = FileUtils.getFileName(fragment.requireContext(), uri)
                        val fileType = Ref.ObjectRef<String>().apply {
                            // Uses the content resolver's type when it has one, otherwise derives
                            // the type from the working file.
                            element =
                                fragment.requireContext().contentResolver.getType(uri) ?: FileUtils.getMimeType(
                                    workingFile.element
                                )
                        }
                        // Without a display name, nothing is uploaded and no error is shown.
                        if (documentFile != null) {
                            // Videos larger than 100 (in FileSizes units) are rejected with a
                            // snackbar, and videos larger than 10 go through VideoPickCoroutine.
                            // Smaller videos and non-video files of any size fall through to a
                            // direct upload, so a video of size 50 takes the coroutine path and
                            // one of size 5 is uploaded directly.
                            if(fileType.element.contains("video", false) && (FileSizes.getFileSize(fragment.requireContext(), uri) > 100.0)) {
                                val snackbar = Snackbar.make(
                                    fragment.requireView(),
                                    fragment.getString(R.string.error_file_size),
                                    Snackbar.LENGTH_LONG
                                )
                                SnackbarExtensions.style(snackbar)
                                snackbar.show()
                                return@let
                            }else if(fileType.element.contains("video", false) && (FileSizes.getFileSize(fragment.requireContext(), uri) > 10.0)) {
                                // The coroutine is launched only when the activity and its
                                // application context are both present; otherwise the pick is
                                // dropped.
                                fragment.activity?.applicationContext?.let { cntxt ->
                                    fragment.lifecycleScope.launch(
                                        block = DangerFeedbackFragment.VideoPickCoroutine(cntxt,uri,fragment,fileType,workingFile,documentFile,null)
                                    )
                                }
                                return@let
                            }
                            fileType.element.contains("video", false)
                            // Direct upload with the resolved file, MIME type and display name.
                            fragment.uploadFile(workingFile.element, fileType.element, documentFile)
                        }
                    }catch (e:Exception){
                        // Any failure while resolving or reading the file is recorded and shown
                        // through the view model's error state.
                        CrashReporter.getInstance().record(e)
                        (fragment.getViewModel() as DangerFeedbackViewModel).uiState.setValue(
                            BaseViewModel.UiState.ErrorState(
                                "Dosya yöneticiniz tarafından dosyaya erişirken hata oluştu.Lütfen dosya yöneticisi ve genel izin ayarlarınızı kontrol ediniz."
                            )
                        )
                    }
                }
            }
            else ->{
                val aResult = result as ActivityResult
                val fragment = target as FeedbackFragment
                // Only a RESULT_OK result whose Intent and data Uri are both non-null is
                // processed; anything else is ignored.
                if (aResult.resultCode == Activity.RESULT_OK) {
                    aResult.data?.let {
                        try{
                            it.data?.let {
                                val workingFile =
                                    File(FileUtils.getPath(fragment.requireContext(), it))
                                val documentFile = FileUtils.getFileName(fragment.requireContext(), it)
                                FileUtils.getPath(fragment.requireContext(), it)
                                val contentResolver: ContentResolver? = fragment.requireContext().contentResolver
                                // The MIME type is empty when no content resolver is available.
                                val fileType: String =
                                    if (contentResolver != null) {
                                        contentResolver.getType(it) ?: FileUtils.getMimeType(workingFile)
                                    } else {
                                        ""
                                    }
                                if (documentFile != null) {
                                    // Builds a multipart part with an empty field name, the
                                    // display name as file name, and a body typed from the MIME
                                    // type. The view model stores the part and receives the name
                                    // as its message value.
                                    val partFile = FormData.Part.create(
                                        "", documentFile,
                                        FileContent(ContentKind.parse(fileType), workingFile)
                                    )
                                    (fragment.getViewModel() as FeedBackViewModel).selectedDiscountTypeRequest =
                                        partFile
                                    (fragment.getViewModel() as FeedBackViewModel).message.setValue(
                                        documentFile
                                    )
                                }
                            }
                        }catch (e:Exception){
                            // Same error path as kind 4: the exception is recorded and a fixed
                            // file-access error message is shown.
                            CrashReporter.getInstance().record(e)
                            (fragment.getViewModel() as FeedBackViewModel).uiState.setValue(
                                BaseViewModel.UiState.ErrorState(
                                    "Dosya yöneticiniz tarafından dosyaya erişirken hata oluştu.Lütfen dosya yöneticisi ve genel izin ayarlarınızı kontrol ediniz."
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the item callback for its side effect and always returns true.
     */
    fun testPredicate(value: Any?): Boolean {
        (target as ItemCallback).invoke(value)
        return true
    }

}

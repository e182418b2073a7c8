/*
 * Runs a feedback form with four dropdowns and a survey list, all filled from the view model's
 * LiveData, plus one image or video attachment. Attachments come from the system photo picker on
 * API 33 and up, from a GET_CONTENT chooser behind a storage permission below that, or from the
 * camera. Images are re-encoded as JPEG files in the cache directory, and videos go through a
 * callback object on the IO dispatcher that checks the size it reports. Every accepted file ends
 * in uploadFile, which keeps a multipart part in viewModel.pdfType and its name in titleLiveData.
 * deleteCachedFile, onDestroy and DismissDialogAction read and then clear that pair, and an Idle
 * state from stateLiveData clears the attachment and leaves the screen.
 */
package net.belteto.mobiliz.ui.home.fragment.danger

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import adapters.QuestionAdapter
import app.base.ViewModelFragment
import app.base2.BaseViewModel
import app.databinding.DangerFeedbackBinding
import app.ui.clicks2.ClickHandler
import app.ui.listeners.ClickDispatcher
import com.afollestad.materialdialogs.MaterialDialog
import danger.handlers.CompanyClickListener
import danger.handlers.DiscountTypeClickListener
import danger.handlers.LocationClickListener
import danger.handlers.NotificationClassClickListener
import app.util.observeLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.CompanyDetailsV2
import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse
import net.belteto.mobiliz.data.model.NotificationClassResponse
import net.belteto.mobiliz.data.model.Option
import net.belteto.mobiliz.data.model.QuestionFeedback
import net.belteto.mobiliz.data.model.ShuttleLocationV2
import net.belteto.mobiliz.data.model.SurveyQuestions
import net.belteto.mobiliz.ui.home.HomeActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import utils.MimeTypes
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * All four activity-result launchers are property initialisers, so they are registered while the
 * fragment is constructed, before it is started, as the Activity Result API requires.
 */
class DangerFeedbackFragment : ViewModelFragment<DangerFeedbackBinding, DangerFeedbackViewModel>()  {
    override val layoutId = R.layout.fragment_danger_feedback
    override val viewModelClass = DangerFeedbackViewModel::class.java
    /**
     * Built on first access, which is normally onBindingReady. Each survey answer reaches
     * surveyListener through the function reference.
     */
    val surveyAdapter :  QuestionAdapter by lazy {
        QuestionAdapter(::surveyListener)
    }

    /**
     * A null uri means the user closed the picker without choosing, so nothing happens.
     */
    private val pickMedia = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            val resultUri:Uri = uri
            val type = requireContext().contentResolver.getType(resultUri)
            // The type comes from the content resolver, so it is the provider's MIME type and not
            // a guess from the file name.
            if (type != null && (type.startsWith("image/") || type.startsWith("video/"))) {
                if (type.startsWith("image/")) {
                    // A picked image is decoded in full and saved again as a JPEG. The attachment
                    // is therefore always a cache file named by saveBitmapToCache, whatever the
                    // source format was.
                    val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, resultUri)
                    val filePath = saveBitmapToCache(bitmap)
                    if (filePath != null) {
                        val file = File(filePath)
                        val mimeType = MimeTypes.getMimeType(file)
                        binding.secondButton.text = file.name
                        uploadFile(file, mimeType, file.name)
                    }
                } else {
                    // These holders are written from the callback below and read right after,
                    // within the same call to b.
                    val mimeType = Ref.ObjectRef<String>()
                    val compressedImgFile = Ref.ObjectRef<File>()
                    val context = requireContext()
                    // The last segment of the app's files directory path, taken on the main thread
                    // before the coroutine starts. It becomes both the button text and the upload
                    // name for the video.
                    val name = context.filesDir.name
                    // The coroutine belongs to lifecycleScope, so it is cancelled when the
                    // fragment is destroyed. UI changes from the callbacks are posted back with
                    // runOnUiThread, and activity?. skips them once the fragment is detached.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val uris = listOf(resultUri)
                        val target = g.c(g.b_2.movies, "Belteto-Videos")
                        // Only the first two digits of the millisecond clock are kept, so a clock
                        // value of 1234567890123 gives the single name belteto-12.
                        val options = g.a_2(
                            listOf("belteto-${System.currentTimeMillis().toString().take(2)}")
                        )
                        e.b_2.b(context, uris, target, options, object : e.a_2 {
                            // toInt truncates the fraction, so a progress of 42.9 shows as 42%.
                            override fun a(progress: Float) {
                                activity?.runOnUiThread {
                                    binding.secondButton.text = "${progress.toInt()}%"
                                }
                            }

                            override fun b(newSize: Long, path: String?) {
                                // Compressed videos above 10 MB are rejected
                                val fileSize = newSize / (1024 * 1024)
                                // The integer division by 1,048,576 truncates. For example,
                                // 11,000,000 bytes gives 10 and passes, while 11,534,336 bytes
                                // gives 11 and is refused.
                                if (fileSize <= 10) {
                                    if (path != null) {
                                        compressedImgFile.element = File(path)
                                    } else {
                                        // Without an output file the compression failed.
                                        return c("no output file")
                                    }
                                    mimeType.element = MimeTypes.getMimeType(compressedImgFile.element)
                                    activity?.runOnUiThread {
                                        binding.secondButton.text = name
                                    }
                                    // uploadFile is called on the callback's thread. It uses
                                    // postValue for the title, so it does not need the main
                                    // thread.
                                    uploadFile(compressedImgFile.element, mimeType.element, name)
                                } else {
                                    // An oversized result leaves the previous attachment, if any,
                                    // in place and only shows a dialog.
                                    activity?.runOnUiThread {
                                        showMessageDialog(getString(R.string.file_too_large))
                                    }
                                }
                            }

                            // The error text is not shown. Every failure, including the missing
                            // path case in b, gets the same generic dialog.
                            override fun c(error: String) {
                                activity?.runOnUiThread {
                                    showMessageDialog(getString(R.string.message_dialog_context))
                                }
                            }
                        })
                    }
                }
            } else {
                // Items with no resolvable type, or with a type that is neither image nor video,
                // are refused with a toast.
                Toast.makeText(requireContext(), getString(R.string.file_only_video_and_image), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * This handles results the same way pickMedia does, for the pre-API-33 picker path.
     */
    private val content: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { map ->
        if (map.resultCode == Activity.RESULT_OK) {
            val resultUri: Uri = map.data!!.data!!
            val type = requireContext().contentResolver.getType(resultUri)
            if (type != null && (type.startsWith("image/") || type.startsWith("video/"))) {
                if (type.startsWith("image/")) {
                    val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, resultUri)
                    val filePath = saveBitmapToCache(bitmap)
                    if (filePath != null) {
                        val file = File(filePath)
                        val mimeType = MimeTypes.getMimeType(file)
                        binding.secondButton.text = file.name
                        uploadFile(file, mimeType, file.name)
                    }
                } else {
                    val mimeType = Ref.ObjectRef<String>()
                    val compressedImgFile = Ref.ObjectRef<File>()
                    val context = requireContext()
                    val name = context.filesDir.name
                    // The video path here matches pickMedia's. Only the uri source differs: here
                    // it is the intent data from the GET_CONTENT chooser.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val uris = listOf(resultUri)
                        val target = g.c(g.b_2.movies, "Belteto-Videos")
                        val options = g.a_2(
                            listOf("belteto-${System.currentTimeMillis().toString().take(2)}")
                        )
                        e.b_2.b(context, uris, target, options, object : e.a_2 {
                            override fun a(progress: Float) {
                                activity?.runOnUiThread {
                                    binding.secondButton.text = "${progress.toInt()}%"
                                }
                            }

                            override fun b(newSize: Long, path: String?) {
                                // Compressed videos above 10 MB are rejected
                                val fileSize = newSize / (1024 * 1024)
                                if (fileSize <= 10) {
                                    if (path != null) {
                                        compressedImgFile.element = File(path)
                                    } else {
                                        // Without an output file the compression failed.
                                        return c("no output file")
                                    }
                                    // This local shadows the outer MIME type variable of the same
                                    // name. It is only used to fill the holder.
                                    val type = MimeTypes.getMimeType(compressedImgFile.element)
                                    mimeType.element = type
                                    activity?.runOnUiThread {
                                        binding.secondButton.text = name
                                    }
                                    uploadFile(compressedImgFile.element, mimeType.element, name)
                                } else {
                                    activity?.runOnUiThread {
                                        showMessageDialog(getString(R.string.file_too_large))
                                    }
                                }
                            }

                            override fun c(error: String) {
                                activity?.runOnUiThread {
                                    showMessageDialog(getString(R.string.message_dialog_context))
                                }
                            }
                        })
                    }
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.file_only_video_and_image), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Launched by openCamera() once the CAMERA permission is held.
     */
    private val openCamera =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The capture intent carries no output URI, so any image comes back as a Bitmap in the
            // data extra. If that extra is missing or has another type, the cast gives null and
            // the result is dropped.
            val bitmap = result.data?.extras?.get("data") as? Bitmap
            if (bitmap != null) {
                val filePath = saveBitmapToCache(bitmap)
                if (filePath != null) {
                    val file = File(filePath)
                    val mimeType = MimeTypes.getMimeType(file)
                    binding.secondButton.text = file.name
                    uploadFile(file, mimeType, file.name)
                }
            }
        }
    }

    private val storagePermissionCallback = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.all { it.value }

        if (allGranted) {
            // openMediaPicker checks the permission again, finds it granted, and this time
            // launches the chooser.
            openMediaPicker()
        } else {
            Toast.makeText(requireContext(), getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
        }
    }

    private val cameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
             // This calls the method of that name, not the launcher property. The method checks
             // the permission again and then launches the capture.
             openCamera()
        } else {
            Toast.makeText(requireContext(), getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Takes the attachment source sheet's string choice. Only the exact values gallery and camera
     * act, and anything else is ignored.
     */
    class MediaSourceSelectListener(private val receiver: DangerFeedbackFragment) : (String) -> Unit {
        override fun invoke(value: String) {
            if (value == "gallery") {
                receiver.openMediaPicker()
            }else if (value == "camera")
            {
                receiver.openCamera()
            }
        }
    }

    private fun surveyListener(option: Option, question: QuestionFeedback, answer: String?) {
        // A new handler wraps this fragment for every answer, so no answer state is kept in the
        // fragment itself.
        DangerAnswerHandler(this).invoke(option, question, answer)
    }

    private fun onClick(view: View) {
        // Only the view with id btnSend is handled, and any other view passes through without
        // effect.
        if (view.id == R.id.btnSend) {
            // Stop a running video compression before leaving the screen
            val job = e.b_2.b.a.a[Job]
            // When no Job is found, the elvis gives true, so the cancel step still runs.
            if (job?.isActive ?: true) {
                e.b_2.c?.cancel(null)
                f.b_2.a = false
            }
            // The screen is left whether or not anything was cancelled.
            findNavController().popBackStack()
        }
    }

    /** The attachment source sheet hands its choice here. */
    fun uploadFileListener(value: String) = MediaSourceSelectListener(this).invoke(value)

    companion object {
        /** ButtonClickListener kind 9: the screen's own click handler. */
        @JvmStatic
        fun handleClick(fragment: DangerFeedbackFragment, view: View?) = view?.let(fragment::onClick)

        // Wraps a string as a text/plain request body, for plain form fields sent next to a
        // multipart file part.
        fun createPlainTextBody(text: String): RequestBody {
            return text.toRequestBody("text/plain".toMediaType())
        }
    }

        fun openMediaPicker(){
        // The system photo picker on API 33 and up needs no storage permission, so it is launched
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ){
                // Without READ_EXTERNAL_STORAGE, the request result goes to
                // storagePermissionCallback, which calls back into this method once it is granted.
                storagePermissionCallback.launch(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                )
            }else {
                val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                content.launch(intent)
            }
        }
    }

    /**
     * Writes the bitmap into the cache directory and returns its absolute path, or null if
     * anything throws.
     */
    fun saveBitmapToCache(bitmap: Bitmap): String? {
        val timestamp = System.currentTimeMillis() // Unique timestamp to generate different file names
        // Two saves within the same millisecond would share a name, and the second would overwrite
        // the first.
        val file = File(requireContext().cacheDir, "$timestamp.jpg")
        file.setReadable(false, false)
        file.setWritable(true, true)

        var outputStream: FileOutputStream? = null

        try {
            outputStream = FileOutputStream(file)
            // Quality 100 keeps the most detail the JPEG format allows, at the cost of file size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            // The finally block still runs after this return, so the stream is closed on success
            // as well.
            return file.absolutePath
        } catch (e: Exception) {
            // Any failure is only printed, and the method then falls through to return null. Every
            // caller then skips uploadFile.
            e.printStackTrace()
        } finally {
            try {
                // Close errors are caught separately so they cannot replace a path that has
                // already been returned.
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun setNotificationClassesAdapter(data: List<NotificationClassResponse>) {
        // Labels are nameEN when the app language is en, and nameTR for every other language. The
        // list order matches data, so a click position indexes straight into it.
        val a = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            data.map { dr -> if (appPref.language=="en") dr.nameEN else dr.nameTR }
        )

        // The listener is replaced whenever the LiveData emits, together with the adapter, so the
        // two stay paired.
        binding.fourthDropdown.onItemClickListener = NotificationClassClickListener(this, 0)
        binding.fourthDropdown.setAdapter(a)
    }

    /**
     * Has a single OK button with no callback, so pressing it only closes the dialog.
     */
    fun showMessageDialog(message: String) {
        val dialog = MaterialDialog(requireContext())
        dialog.message(null, message)
        dialog.positiveButton(null, getString(R.string.ok))
        dialog.show()
    }

    override fun onBindingReady() {
      // The binding receives the view model before anything else, so expressions in the layout can
      // read it.
      binding.setModel(viewModel)
        binding.recyclerView.adapter = surveyAdapter
        // Send runs the form's checks and the upload; the attachment button picks or discards a file
        binding.firstButton.setOnClickListener(ClickDispatcher(this, ClickDispatcher.SEND_DANGER_REPORT))
        // The attachment button goes through ClickHandler kind 5, which is separate from the send
        // path on firstButton.
        binding.secondButton.setOnClickListener(ClickHandler(this, 5))
    }

    override fun onDestroy() {
        super.onDestroy()
        // This must run before pdfType and the title are cleared, because deleteCachedFile needs
        // both to find the file.
        deleteCachedFile()
        viewModel.pdfType= null
        viewModel.titleLiveData.value = null
    }

    override fun onResume() {
        val homeActivity = activity as HomeActivity
        homeActivity.setStateWithTitle(
            R.string.danger_feedback,
            4)
        homeActivity.hideBottomNavigation()
        // The toolbar back button is pointed at this screen's navigation on every resume,
        // replacing whatever listener was set before.
        homeActivity.toolbarBinding?.btnBack?.setOnClickListener {
            findNavController().popBackStack()
        }
        super.onResume()

        val surveyViewModel = viewModel
        val surveyDataManager = surveyViewModel.dataManager
        // A missing selected or pending discount type is sent as id 0, so the request is made even
        // before any choice.
        val surveyRequest = surveyDataManager.applySchedulers(surveyDataManager.api.getSurveyQuestionsByUnit(surveyViewModel.selectedDiscountType?.id ?: 0, surveyViewModel.pendingDiscountType?.id ?: 0))
        // Both requests set the same CUSTOM loading type, and their errors go through handleError
        // with that type.
        surveyViewModel.loadingState.value = BaseViewModel.State.Loading(BaseViewModel.LoadingType.CUSTOM)
        val surveyDisposable = surveyRequest.subscribe(
            { surveyViewModel.surveyLiveData.value = it },
            { surveyViewModel.handleError(it, BaseViewModel.LoadingType.CUSTOM) }
        )
        // The subscription is handed to the view model's addDisposable rather than being kept by
        // the fragment.
        surveyViewModel.addDisposable(surveyDisposable)

        val formViewModel = viewModel
        val formDataManager = formViewModel.dataManager
        val formRequest = formDataManager.applySchedulers(formDataManager.api.getFeedbackCompanies(2))
        formViewModel.loadingState.value = BaseViewModel.State.Loading(BaseViewModel.LoadingType.CUSTOM)
        val formDisposable = formRequest.subscribe(
            { formViewModel.companiesLiveData.value = it },
            { formViewModel.handleError(it, BaseViewModel.LoadingType.CUSTOM) }
        )
        formViewModel.addDisposable(formDisposable)

        // Observers are removed before adding one again. Without this, each resume would stack
        // another observer, and an Idle state would pop the back stack several times.
        viewModel.stateLiveData.removeObservers(this)
        observeLiveData(viewModel.stateLiveData, this, ::onStateChanged)
    }

    private fun onStateChanged(state: DangerFeedbackViewModel.DangerState) {
        // Only Idle is acted on. It clears the cached attachment, shows the success message, and
        // then navigates back.
        if (state is DangerFeedbackViewModel.DangerState.Idle) {
            deleteCachedFile()
            val message =  getString(R.string.danger_application_success_message2)
            showMessageDialog(message)
            findNavController().popBackStack()
        }
    }

    /**
     * Each observer uses the view lifecycle, so it stops when the view is destroyed. Each one
     * rebuilds its dropdown or the survey list on every new value.
     */
    override fun onViewsReady() {
        observeLiveData(viewModel.discountTypesLiveData, viewLifecycleOwner, ::setUnitsAdapter)
        observeLiveData(viewModel.shuttlesLiveData, viewLifecycleOwner, ::setLocationsAdapter)
        observeLiveData(viewModel.companiesLiveData, viewLifecycleOwner, ::setCompaniesAdapter)
        observeLiveData(viewModel.surveyLiveData, viewLifecycleOwner, ::setSurvey)
        observeLiveData(viewModel.notificationsLiveData, viewLifecycleOwner, ::setNotificationClassesAdapter)
    }

    /**
     * Labels follow the same en versus other-language rule as the notification classes, in data
     * order.
     */
    private fun setUnitsAdapter(data: List<CorporateDiscountTypeResponse>) {
        val a = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            data.map { dr: CorporateDiscountTypeResponse -> if (appPref.language=="en") dr.nameEN else dr.nameTR }
        )
        binding.thirdDropdown.onItemClickListener = DiscountTypeClickListener(this, 0)
        binding.thirdDropdown.setAdapter(a)
    }

    private fun setLocationsAdapter(shuttles: List<ShuttleLocationV2>) {
        val a = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            shuttles.map { s: ShuttleLocationV2 ->s.locationName }
        )

        // Unlike the other dropdown listeners, this one takes no index argument.
        binding.secondDropdown.onItemClickListener = LocationClickListener(this)
        binding.secondDropdown.setAdapter(a)
    }

    /**
     * Labels are companyName in list order, so a click position matches the list held in
     * companiesLiveData.
     */
    private fun setCompaniesAdapter(companies: List<CompanyDetailsV2>) {
        val a = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            companies.map { dr ->
                dr.companyName
            }
        )

        binding.firstDropdown.onItemClickListener = CompanyClickListener(this, 0)
        binding.firstDropdown.setAdapter(a)
    }

    private fun setSurvey(questions: SurveyQuestions) {
        // Hands the question list to the adapter, which compares it with the current list.
        surveyAdapter.submitList(questions.questions)
    }

    /**
     * Nothing is sent here. The file is wrapped as a multipart part and kept in the view model for
     * a later send.
     */
    fun uploadFile(
        file: File,
        mediaType: String,
        fileName: String
    ) {
        val pType = mediaType.toMediaType()
        val requestBody: RequestBody = file.asRequestBody(pType)
        // The form field name is an empty string, and fileName becomes the part's file name.
        viewModel.pdfType = MultipartBody.Part.createFormData("", fileName, requestBody)
        // postValue is used because the video callbacks call this method from a background thread.
        viewModel.titleLiveData.postValue(fileName)

    }

    /**
     * The file is only looked for when an attachment exists. A null title returns from the whole
     * method through the elvis.
     */
    fun deleteCachedFile(){
        try{
            if (viewModel.pdfType != null){
                // For images, the title is the cache file name from saveBitmapToCache, so this
                // finds the same file.
                val file = File(requireContext().cacheDir, viewModel.titleLiveData.value ?: return)
                if (file.exists()) { file.delete() }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Lacking CAMERA, this asks for it, and the cameraPermission result calls this method again.
     */
    fun openCamera() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            cameraPermission.launch(Manifest.permission.CAMERA)
        } else {
           val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            openCamera.launch(intent)
        }
    }

    /**
     * Drops the current attachment. It deletes the cached file first, while the title and pdfType
     * still point at it, and then clears both and closes the dialog.
     */
    class DismissDialogAction(private val fragment: DangerFeedbackFragment) : (MaterialDialog) -> Unit {
        override fun invoke(dialog: MaterialDialog) {
            fragment.deleteCachedFile()
            fragment.viewModel.titleLiveData.value = null
            fragment.viewModel.pdfType = null
            dialog.dismiss()
        }
    }

    /**
     * CallbackWrapper kind 2: a picked video of 10 to 100 MB is compressed off the main thread, then
     * uploaded under its own name if the result is 10 MB or less, as pickMedia does with its videos.
     */
    class MediaPickCoroutine(
        private val context: Context,
        private val uri: Uri,
        private val fragment: DangerFeedbackFragment,
        private val type: String,
        private val file: File,
        private val fileName: String
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Runs the work on the IO dispatcher whatever scope invokes it, and UI changes are posted
         * through the fragment's activity.
         */
        override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
            val target = g.c(g.b_2.movies, "Belteto-Videos")
            val options = g.a_2(listOf("belteto-${System.currentTimeMillis().toString().take(2)}"))
            e.b_2.b(context, listOf(uri), target, options, object : e.a_2 {
                override fun a(progress: Float) {
                    fragment.activity?.runOnUiThread { fragment.binding.secondButton.text = "${progress.toInt()}%" }
                }

                override fun b(size: Long, path: String?) {
                    // The limit is the same truncating check as in pickMedia, so 11,000,000 bytes
                    // still passes as 10.
                    if (size / (1024 * 1024) <= 10) {
                        // Without a compressed copy, the picked file itself is uploaded.
                        val output = path?.let(::File) ?: file
                        fragment.activity?.runOnUiThread { fragment.binding.secondButton.text = fileName }
                        // The MIME type is the one passed in at construction and is not read from
                        // the output file.
                        fragment.uploadFile(output, type, fileName)
                    } else {
                        fragment.activity?.runOnUiThread {
                            fragment.showMessageDialog(fragment.getString(R.string.file_too_large))
                        }
                    }
                }

                // The error text is ignored, as in pickMedia, and a generic dialog is shown.
                override fun c(error: String) {
                    fragment.activity?.runOnUiThread {
                        fragment.showMessageDialog(fragment.getString(R.string.message_dialog_context))
                    }
                }
            })
        }
    }
}

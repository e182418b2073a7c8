/*
 * Runs a feedback form with linked dropdowns for locations, companies, categories and units, a
 * survey question list, and an optional photo attachment. Locations load once in onFirstLoad.
 * Picking a company loads its categories. Every onResume reloads the survey for the current
 * selections. onViewsReady observes the view model's LiveData and rebuilds each dropdown's adapter
 * when its list changes. A photo comes from the gallery or the camera after a permission check, is
 * decoded to a bitmap and written as a JPEG into the cache directory, and becomes the view model's
 * multipart part, with its file name kept in viewModel.message. deleteCachedImage later uses that
 * name to remove the file.
 */
package net.belteto.mobiliz.ui.home.fragment.feedback

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.FeedbackFormBinding
import app.ui.clicks2.ClickHandler
import app.ui.listeners.ClickDispatcher
import com.afollestad.materialdialogs.MaterialDialog
import danger.handlers.CompanyClickListener
import danger.handlers.DiscountTypeClickListener
import danger.handlers.NotificationClassClickListener
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import adapters.QuestionAdapter
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Answer
import net.belteto.mobiliz.data.model.CompanyDetails
import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse
import net.belteto.mobiliz.data.model.Option
import net.belteto.mobiliz.data.model.QuestionFeedback
import net.belteto.mobiliz.data.model.ShuttleLocation
import net.belteto.mobiliz.data.model.SurveyQuestions
import net.belteto.mobiliz.ui.home.HomeActivity
import app.base2.BaseViewModel as RequestState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FeedbackFragment : ViewModelFragment<FeedbackFormBinding, FeedBackViewModel>() {
    override val layoutId: Int = R.layout.fragment_feedback
    override val viewModelClass: Class<FeedBackViewModel> = FeedBackViewModel::class.java

    /**
     * Created on first access, so the adapter exists only once binding or a survey update needs
     * it. Each option the user picks goes back through surveyListener.
     */
    val surveyAdapter by lazy {
        QuestionAdapter(::surveyListener)
    }

    /**
     * Photo-picker path, launched only on API 33 and above, where launchGallery asks for no
     * storage permission. The content URI is read through the content resolver, and the stream is
     * closed by use.
     */
    private val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        uri?.let {
            val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            // A picked video decodes to no bitmap and attaches nothing
            attach(bitmap?.let { saveBitmapToCache(it) })
        }
    }

    /**
     * Gallery path for devices below API 33. A cancelled pick has a result code other than
     * RESULT_OK and is ignored. A missing data URI or an undecodable stream also attaches nothing.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let { uri ->
                val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                val path = bitmap?.let { saveBitmapToCache(it) }
                attach(path)
            }
        }
    }

    /**
     * A capture intent with no output location returns a small preview bitmap under the "data"
     * extra. Only that bitmap is saved, so the attachment is preview-sized.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.extras?.get("data")?.let { data ->
                if (data is Bitmap) {
                    val path=saveBitmapToCache(data)
                    attach(path)
                }
            }
        }
    }

    /**
     * Every requested permission must be granted. An empty result map also passes, since all on an
     * empty map is true, and launchGallery then checks the permission again before picking.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ) { granted ->
        if (granted.all { it.value }) {
            launchGallery()
        } else {
           showErrorDialog(getString(R.string.text_permission_required))
        }
    }

    /**
     * When the permission is granted, launchCamera runs again and now goes straight to the capture
     * intent.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            launchCamera()
        } else {
            showErrorDialog(getString(R.string.text_permission_required))
        }
    }

    /**
     * Only the back button's id is handled; clicks from any other view do nothing.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.profile_back_button -> {
                findNavController().popBackStack()
            }
        }
    }

    // Wraps the text as a "text/plain" request body
    companion object {
        /** ButtonClickListener kind 10: the screen's own click handler. */
        @JvmStatic
        fun handleBackClick(fragment: FeedbackFragment, view: View?) = view?.let(fragment::onClick)

        /**
         * Builds a text/plain request body from the string, for form fields sent next to the image
         * part.
         */
        fun toPlainTextBody(value: String): RequestBody {
            return value.toRequestBody("text/plain".toMediaType())
        }
    }

    /** The picked or taken photo becomes the form's file part; its name shows on the attachment button. */
    private fun attach(path: String?) {
        // A null path returns early and leaves any earlier attachment in place.
        val file = path?.let { File(it) } ?: return
        // The part's form field name is empty, and the file name is the cache name such as
        // "12345.jpg". message stores that bare name, which deleteCachedImage resolves inside
        // cacheDir.
        viewModel.selectedDiscountTypeRequest = MultipartBody.Part.createFormData("", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        viewModel.message.value = file.name
    }

    fun saveBitmapToCache(bitmap: Bitmap): String? {
        // Names the file by the current millisecond, so two saves within the same millisecond
        // write to the same file.
        val cacheFile = File(requireContext().cacheDir, "${System.currentTimeMillis()}.jpg")
        cacheFile.setReadable(false, false)
        cacheFile.setWritable(true, true)
        var fileOutputStream: FileOutputStream? = null // Nullable type
        try {
            fileOutputStream = FileOutputStream(cacheFile)
            // Compresses at quality 100 and returns the absolute path, which attach turns back
            // into a File.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            return cacheFile.absolutePath
        } catch (e: Exception) {
            // Any failure is only logged, and the method falls through to return null, so attach
            // adds nothing.
            e.printStackTrace()
        } finally {
            // The finally block closes the stream on both success and failure, and only logs an
            // error raised while closing.
            fileOutputStream?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    fun showErrorDialog(message: String) {
        MaterialDialog(requireContext()).apply {
            message(null, message)
            positiveButton(null, getString(R.string.text_ok))
        }.show()
    }

    fun surveyListener(option: Option, feedback: QuestionFeedback, text: String?) {
        // A question with a null id is stored under question id 0.
        val answer = Answer(feedback.id ?: 0, option.id, text)

        // If an answer for this question already exists, update it
        val existingAnswer = viewModel.answers.find { it.questionId == feedback.id }
        // Keeps one answer per question. For example, picking option 2 and then option 3 on
        // question 5 leaves a single Answer for question 5 with answerId 3 and the latest text.
        if (existingAnswer != null) {
            existingAnswer.apply {
                answerId = answer.answerId
                this.text = answer.text
            }
        } else {
            viewModel.answers.add(answer)
        }
    }

    override fun onBindingReady() {
        // Gives the layout the view model for data binding and attaches the survey list adapter.
        binding.setFeedback(viewModel)
        binding.recyclerView.adapter = surveyAdapter
        // The attachment button picks or discards a photo; the send button runs the form's checks
        // and the upload
        binding.negativeButton.setOnClickListener(ClickHandler(this, 7))
        binding.positiveButton.setOnClickListener(ClickDispatcher(this, ClickDispatcher.SEND_FEEDBACK))
    }

    // Drops the picked image and closes the dialog
    fun removeSelectedImage(dialog: MaterialDialog) {
        // Deletion runs first because deleteCachedImage needs both the part and the file name that
        // the next two lines clear.
        deleteCachedImage()
        viewModel.message.value=null
        viewModel.selectedDiscountTypeRequest=null
        dialog.dismiss()
    }

    fun onImageSourceSelected(source: String) {
        if (source == "gallery") {
            launchGallery()
        } else if (source == "camera") {
            launchCamera()
        }
    }

    /**
     * Removes the cached file and clears the attachment in the same order as removeSelectedImage,
     * so nothing from this form remains in the view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        deleteCachedImage()
        viewModel.selectedDiscountTypeRequest=null
        viewModel.message.value=null
    }

    /**
     * Sets the toolbar title, hides the bottom navigation and makes the toolbar button pop the
     * back stack before the survey request starts.
     */
    override fun onResume() {
        (activity as HomeActivity).apply {
            setStateWithTitle(R.string.text_feedback, 4)
            hideBottomNavigation()
            toolbarBinding?.navigationButton?.setOnClickListener {
                onClickNavButton()
            }
        }
        super.onResume()

        // Load the survey questions while showing the custom loading state
        val feedbackViewModel = viewModel
        val repository = feedbackViewModel.repository
        // Requests the questions for the selected category and company category. Either selection
        // that is null is sent as 0.
        val request = repository.applySchedulers(repository.api.getSurveyQuestionsByUnit(feedbackViewModel.selectedDiscountType?.id ?: 0, feedbackViewModel.selectedCompanyDiscountType?.id ?: 0))
        val loadingType = RequestState.LoadingType.CUSTOM
        // Loading is set before subscribing, so the custom loading state shows until the success
        // or error consumer runs.
        feedbackViewModel.requestState.value = RequestState.Status.Loading(loadingType)
        val observer = ConsumerSingleObserver(
            RequestState.ConsumerAdapter { questions: SurveyQuestions ->
                feedbackViewModel.surveyQuestions.value = questions
            },
            RequestState.ConsumerAdapter { error: Throwable ->
                feedbackViewModel.handleError(error, loadingType)
            }
        )
        request.subscribe(observer)
        // Registers the observer with the view model so that it can dispose the request.
        feedbackViewModel.addDisposable(observer)

        // onResume runs on every return to the screen. Removing old observers first stops
        // onStateChanged from being registered more than once. The observer is tied to the
        // fragment's lifecycle, not to the view's.
        viewModel.state.removeObservers(this)
        viewModel.state.observe(this, ::onStateChanged)
    }

    fun onStateChanged(state: FeedBackViewModel.FeedBackState) {
        // Initial is handled as the end of a submission: the cached image is removed, the message
        // dialog shows and the screen closes.
        if (state is FeedBackViewModel.FeedBackState.Initial) {
            deleteCachedImage()
            showErrorDialog(getString(R.string.text_suggestIdea))
            findNavController().popBackStack()
        }
    }

    fun deleteCachedImage() {
        try {
            // Runs only while an attachment part exists. The file is found by the name kept in
            // message, inside cacheDir. Errors are logged and never rethrown.
            viewModel.selectedDiscountTypeRequest?.let {
                val cacheDir = requireContext().cacheDir
                val imagePath = viewModel.message.value?.let { it1 -> File(cacheDir, it1) }
                if (imagePath?.exists() == true) {
                    imagePath.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onClickNavButton() {
        findNavController().popBackStack()
    }

    fun launchCamera() {
        // Asks for the camera permission first when it is missing. cameraPermissionLauncher reruns
        // this method once it is granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraLauncher.launch(intent)
        }
    }

    fun launchGallery() {
        // ImageOnly keeps videos, which BitmapFactory cannot decode, out of the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            // Below API 33, reading the image store needs READ_EXTERNAL_STORAGE.
            // storagePermissionLauncher retries launchGallery after it is granted.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                storagePermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            } else {
                // ACTION_PICK on the external images collection returns the chosen image's URI to
                // galleryLauncher.
                val pickPhotoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                galleryLauncher.launch(pickPhotoIntent)
            }
        }
    }

    override fun onFirstLoad() {
        // The form starts from the feedback locations
        viewModel.addDisposable(viewModel.repository.request(viewModel.repository.api.getFeedbackLocations(1))
            .subscribe({ viewModel.shuttleLocations.value = it }, { viewModel.handleError(it) }))
    }

    override fun onViewsReady() {
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and do not pile up when it is recreated.
        viewModel.discountTypes.observe(viewLifecycleOwner, ::setCategoriesAdapter)
        viewModel.discountTypesLive.observe(viewLifecycleOwner, ::setUnitsAdapter)
        viewModel.shuttleLocations.observe(viewLifecycleOwner, ::setLocationsAdapter)
        viewModel.companyDetailsList.observe(viewLifecycleOwner, ::setCompaniesAdapter)
        viewModel.surveyQuestions.observe(viewLifecycleOwner, ::setSurvey)
    }

    fun setCategoriesAdapter(items: List<CorporateDiscountTypeResponse>) {
        // Map each DiscountType to just its name
        val nameList = if(appPref.language=="en")
            items.map { it.nameEN }
        else
             items.map { it.nameTR }

        // Create an ArrayAdapter with the nameList
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, nameList)
        binding.categoryInput.apply {
            onItemClickListener = DiscountTypeClickListener(this@FeedbackFragment, 1)
            setAdapter(adapter)
        }
    }

    fun setUnitsAdapter(items: List<CorporateDiscountTypeResponse>) {
        // Map each DiscountType to just its name
        val nameList = if(appPref.language=="en")
            items.map { it.nameEN }
        else
            items.map { it.nameTR }

        // Create an ArrayAdapter with the nameList
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, nameList)
        binding.targetInput.apply {
            onItemClickListener = CompanyClickListener(this@FeedbackFragment, 1)
            setAdapter(adapter)
        }
    }

    fun setLocationsAdapter(items: List<ShuttleLocation>) {
        // Map each location to just its name
        val nameList = items.map { it.name }

        // Create an ArrayAdapter with the nameList
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, nameList)
        binding.subjectInput.apply {
            onItemClickListener = NotificationClassClickListener(this@FeedbackFragment, 1)
            setAdapter(adapter)
        }
    }

    fun setCompaniesAdapter(items: List<CompanyDetails>) {
        val nameList = items.map { it.companyName }

        // Create an ArrayAdapter with the nameList
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, nameList)
        binding.typeInput.apply {
            setOnItemClickListener { _, _, position, _ -> // Get the full CompanyDetails object based on the position of the selected item
                val companyDetails = viewModel.companyDetailsList.value?.get(position) ?: error("Empty value") // Pass it to the viewModel
                viewModel.selectedCompany = companyDetails
                // The company's categories at the chosen location come next
                viewModel.selectedDiscountType = null
                viewModel.selectedCompanyDiscountType = null
                binding.categoryInput.setText(getString(R.string.choose))
                binding.targetInput.setText(getString(R.string.choose))
                // Null company or location ids become empty strings. The returned categories go
                // into discountTypes, which rebuilds the category dropdown.
                viewModel.addDisposable(viewModel.repository.request(viewModel.repository.api.getFeedbackCategories(
                    companyDetails.companyId.orEmpty(), viewModel.selectedLocation?.id.orEmpty(), 1))
                    .subscribe({ viewModel.discountTypes.value = it }, { viewModel.handleError(it) }))
            }
            setAdapter(adapter)
        }
    }

    fun setSurvey(questions: SurveyQuestions) {
        // Hands the question list to the adapter, which updates the list of survey questions.
        surveyAdapter.submitList(questions.questions)
    }
}

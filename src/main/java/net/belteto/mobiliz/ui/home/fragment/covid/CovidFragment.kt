/*
 * Shows the status of a user's vaccination card and PCR test and lets them upload a PDF.
 * onFirstLoad asks CovidViewModel for data, and the state LiveData drives onStateChanged, which
 * shows or hides the rows and fills them through bindStatus and formatDateTime. The upload runs
 * from checkStoragePermission through EasyPermissions to openFilePicker, then to
 * filePickerLauncher, which reads the chosen file and passes a multipart part to
 * viewModel.downloadPdf. On OnPdfSuccess the fragment reports success and clears "temp" entries
 * from the cache directory. Failures reach the user as ErrorState values on viewModel.uiEvents.
 */
package net.belteto.mobiliz.ui.home.fragment.covid

import A1.BugSnagErrorReporter
import app.ui.withContext
import app.util.observeLiveData
import app.databinding.CovidFragmentBinding
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import net.belteto.mobiliz.R
import app.base.MessageDialogAction
import app.base.ViewModelFragment
import app.reservation.NavigationClickListener
import app.ui.listeners2.ButtonClickListener
import app.base2.BaseViewModel.UiState
import net.belteto.mobiliz.data.model.History
import net.belteto.mobiliz.ui.home.HomeActivity
import pub.devrel.easypermissions.EasyPermissions
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Implements PermissionCallbacks so that EasyPermissions can call onPermissionsGranted or
 * onPermissionsDenied once onRequestPermissionsResult forwards the result to it.
 */
class CovidFragment : ViewModelFragment<CovidFragmentBinding, CovidViewModel>(), EasyPermissions.PermissionCallbacks {
    override val layoutId: Int get() {
        return R.layout.fragment_covid
    }

    override fun onResume() {
        super.onResume()

        (activity as HomeActivity).apply {
            setStateWithTitle(R.string.settings_covid_title, 4)
            hideBottomNavigation()

            toolbarBinding?.btBack?.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override val viewModelClass: Class<CovidViewModel> get() {
        return CovidViewModel::class.java
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is created,
     * before it starts, as the Activity Result API requires. A cancelled pick has no data URI and
     * returns early.
     */
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data ?: return@registerForActivityResult
        // openInputStream can return null, which is handled by the else branch. use closes the
        // stream even if readBytes throws.
        requireContext().contentResolver.openInputStream(uri).use { inputStream ->
            if (inputStream != null) {
                // The picked PDF goes up as the multipart part "file".
                val pdf = inputStream.readBytes().toRequestBody("application/pdf".toMediaType())
                viewModel.downloadPdf(MultipartBody.Part.createFormData("file", "temp.pdf", pdf))
            } else {
                viewModel.uiEvents.value = UiState.ErrorState(getString(R.string.error_input_stream_null))
            }
        }
    }

    override fun onFirstLoad() {
        viewModel.fetchCovidData()
    }

    private fun onClick(v: View) {
        when (v.id) {
            R.id.backButton -> findNavController().popBackStack()
        }
    }

    override fun onViewsReady() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches a dead binding.
        observeLiveData(viewModel.state, viewLifecycleOwner) { onStateChanged(it) }
    }

    private fun onStateChanged(it: CovidViewModel.CovidUiState) {
        when(it) {
            is CovidViewModel.CovidUiState.OnCovidResponse -> {
                binding.apply {
                    rowTitle3.visibility = View.VISIBLE
                    rowTitle.visibility = View.VISIBLE
                    rowTitle2.visibility = View.VISIBLE
                    rowContent3.visibility = View.VISIBLE
                    rowTitle4.visibility = View.VISIBLE

                    val response = it.covidResponse

                    val vaccinateStatus: History? = response.vaccinationCard
                    val pcrStatus: History? = response.pcrTest

                    bindStatus(vaccinateStatus, rowContent)
                    bindStatus(pcrStatus, rowContent2)

                    // The PCR date goes into rowContent3 when present; otherwise rowTitle3 gets
                    // the styled date-time message.
                    pcrStatus?.date?.let { dateTime ->
                        rowContent3.text = formatDateTime(dateTime)
                    } ?: run {
                        rowTitle3.text = getString(R.string.msg_datetime_styled)
                    }

                    // This runs after the PCR block and writes the same rowContent3, so when both
                    // dates exist the vaccination date is the one left showing.
                    vaccinateStatus?.date?.let { dateTime ->
                        rowContent3.text = formatDateTime(dateTime)
                    } ?: run {
                        rowTitle3.text = getString(R.string.msg_datetime_styled)
                    }
                }
            }
            is CovidViewModel.CovidUiState.OnCovidResponseEmpty -> {
                binding.apply {
                    rowTitle3.visibility = View.GONE
                    rowTitle.visibility = View.GONE
                    rowTitle2.visibility = View.GONE
                    rowContent3.visibility = View.GONE
                    rowTitle4.visibility = View.GONE
                }
            }
            is CovidViewModel.CovidUiState.OnPdfSuccess -> {
                viewModel.uiEvents.value = UiState.ActionEvent(null)
                // The success text is sent on the ErrorState channel, the same one used for
                // errors.
                viewModel.uiEvents.value = UiState.ErrorState(getString(R.string.covid_upload_success))
                // listFiles returns null if the cache directory can't be listed, and the safe
                // calls then skip the cleanup. Any entry whose name contains "temp" anywhere is
                // removed.
                val files = requireContext().cacheDir.listFiles()
                files?.iterator()?.forEach { file ->
                    val name = file.name ?: ""

                    if(name.contains("temp")) {
                        try {
                            // walkBottomUp visits children before their parent, so a directory is
                            // emptied before its own delete is tried. Failed deletes are not
                            // reported.
                            file.walkBottomUp().forEach {
                                if(!it.delete() && it.exists()) { }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * A null history leaves the view unchanged, as does any processStatus other than 0, null, 1 or
     * 9. Status 0 or null shows the not-found text in statusFalse colour, and 1 shows the found
     * text in statusTrue colour.
     */
    fun bindStatus(history: History?, view: TextView) {
        history?.let { history ->
            when (history.processStatus) {
                0, null -> {
                    view.text = getString(R.string.msg_previous_not_found)
                    view.setTextColor(ContextCompat.getColor(requireContext(), R.color.statusFalse))
                }
                1 -> {
                    view.text = getString(R.string.msg_previous_found)
                    view.setTextColor(ContextCompat.getColor(requireContext(), R.color.statusTrue))
                }
                9 -> {
                    // For status 9, processMessage fills the format argument of
                    // msg_pre_announcement, with an empty string used when it is null.
                    view.text = String.format(getString(R.string.msg_pre_announcement),(history.processMessage ?: ""))
                    view.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                }
                else -> Unit
            }
        }
    }

    fun openFilePicker() {
        // Without READ_EXTERNAL_STORAGE this does nothing; checkStoragePermission is the path that
        // asks for the permission first.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent().apply {
                type = "application/pdf"
                addCategory(Intent.CATEGORY_OPENABLE)
                // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the choice to content that
                // openInputStream can open, and the type restricts it to PDFs.
                action = Intent.ACTION_GET_CONTENT
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            try {
                filePickerLauncher.launch(Intent.createChooser(intent, ""))
            } catch (e: ActivityNotFoundException) {
                BugSnagErrorReporter.getInstance().report(e)
                viewModel.uiEvents.value = UiState.ErrorState(getString(R.string.error_unknown))
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        openFilePicker()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // After a denial, a false rationale answer usually means the user chose not to be asked
        // again, so a dialog sends them to settings instead of re-requesting.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            withContext(this, MessageDialogAction(getString(R.string.msg_settings_permission_rationale), "Uyar\u0131", this))
        }
    }
    
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, EasyPermissions would never call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    fun checkStoragePermission() {
        if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Uses request code 3. If the permission is granted, onPermissionsGranted then calls
            // openFilePicker.
            EasyPermissions.requestPermissions(this, getString(R.string.settings_permission_rationale), 3, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            openFilePicker()
        }
    }

    companion object {
        /** ClickHandler kind 4: the screen's own click handler. */
        @JvmStatic
        fun handleBackClick(fragment: CovidFragment, view: View) = fragment.onClick(view)

        /**
         * Converts a zone-less "yyyy-MM-dd'T'HH:mm:ss" string to "dd.MM.yyyy HH:mm:ss". Both
         * formats use the default time zone, so the clock time is not shifted. Input without the
         * 'T' separator or the seconds fails to parse, and the exception message is returned in
         * place of a date, so the UI shows that text.
         */
        @JvmStatic
        fun formatDateTime(dateTime: String): String {
            // A fresh instance on each call avoids sharing SimpleDateFormat, which is not
            // thread-safe.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

            try {
                val date = inputFormat.parse(dateTime)
                println(date)
                val outputFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss") //Change format here
                val formattedDate = outputFormat.format(date)

                println("Current Date Time : $formattedDate")
                return formattedDate
            } catch (e: ParseException) {
                e.printStackTrace()
                return e.message.toString()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached before super.onViewCreated runs.
        // The vaccination card goes up as fileType 1, the PCR test as fileType 2.
        binding.contact.setOnClickListener(NavigationClickListener(this, 9))
        binding.laboratories.setOnClickListener(ButtonClickListener(this, 8))
        super.onViewCreated(view, savedInstanceState)
    }
}

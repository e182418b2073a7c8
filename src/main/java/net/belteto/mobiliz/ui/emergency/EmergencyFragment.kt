/*
 * Shows an emergency-message screen that builds its text from a chosen option, the user id and the
 * device location, and writes it into the view model's message LiveData. Binding reads an optional
 * emergency id from the arguments, fetches that emergency, observes view-model state and
 * connectivity, sets up fused location requests and warns when the stored profile lacks a name or
 * phone. While no location is known, onStart runs requestLocation, and onStop removes any running
 * updates. Every change of option or location goes through refreshState, which rewrites the
 * message.
 */
package net.belteto.mobiliz.ui.emergency

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Option
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.login.LoginViewModel
import app.base.ViewModelFragment
import app.databinding.EmergencyBinding
import app.emergency.DismissDialogAndReload
import app.emergency.DismissDialogAndRetry
import app.emergency.EmergencyFragmentArgs
import app.emergency.InternetCheckCoroutine
import app.util.observeLiveData
import app.network.ApiResultMapper
import app.ui.clicks2.ClickHandler
import app.emergency.FragmentClickListener
import app.ui.listeners2.ButtonClickListener
import adapters.OptionAdapter
import app.connectivity.PermissionLifecycleObserver

class EmergencyFragment : ViewModelFragment<EmergencyBinding, LoginViewModel>() {

    val layoutRes = R.layout.bottom_dialog_emergency
    /**
     * Option text put in brackets at the start of the message; set by the first checkbox, by an
     * adapter option click, or from the first option of fetched emergency data.
     */
    var selectedText: String = ""
    override val layoutId: Int get() {
        return layoutRes
    }

    lateinit var locationManager: LocationManager
    /**
     * Chosen fix; while null the message uses the lost-location string and onStart asks for
     * location again.
     */
    var location: Location? = null


    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest
    /**
     * Assigned only once permission and GPS checks pass, so onStop has to test isInitialized
     * before removing updates.
     */
    lateinit var locationCallback: LocationUpdateCallback
    /**
     * Its rationale and settings callbacks are replaced on every requestLocation call, and its
     * fragment is assigned in onAttach.
     */
    val permissionHelper = PermissionLifecycleObserver().apply {
        rationale = {}
    }

  /**
   * Set to false during binding, so connectionListener disables the primary button until a true
   * value arrives.
   */
  val isConnected = MutableLiveData<Boolean>()

    @Suppress("MemberVisibilityCanBePrivate")
    fun requestLocation() {
        val locationPermissions = arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        // Proceeds only with fine permission and the GPS provider enabled; a coarse-only grant or
        // GPS switched off shows the GPS activation dialog instead.
        val onGranted: () -> Unit = {

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)
            ) {
                // Keeps the last known fix with the smallest accuracy radius among enabled
                // providers, e.g. GPS at 12 m beats network at 40 m; providers without a fix are
                // skipped, and if none has one the location stays null.
                var bestLocation: Location? = null
                locationManager.getProviders(true)?.forEach { provider ->
                    val location = locationManager.getLastKnownLocation(provider)
                    if (location != null && (bestLocation == null || location.accuracy < bestLocation!!.accuracy)) {
                        bestLocation = location
                    }
                }
                location = bestLocation

                locationCallback = LocationUpdateCallback(this)
                // Updates are delivered on the looper of the calling thread.
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.myLooper()
                )
            } else {
                MaterialDialog(requireContext()).apply {
                    title(text = getString(R.string.warning_title))
                    message(text = getString(R.string.gps_activation))
                    positiveButton(click = GpsSettingsLauncher(this@EmergencyFragment))
                }.show()
            }
        }
        val onDenied: () -> Unit = {
            MaterialDialog(requireContext()).apply {
                title(text = getString(R.string.warning_title))
                message(text = getString(R.string.gps_activation))
                positiveButton(click = AppSettingsLauncher(this@EmergencyFragment))
            }.show()
        }
        // Both callbacks capture this call's context, so they are reassigned each time instead of
        // once.
        permissionHelper.rationale = onGranted
        permissionHelper.settings = onDenied
        // Only the permissions that are not granted yet are requested
        val missingPermissions = ArrayList<String>()
        // Collects only ungranted permissions; with coarse already granted, only fine is
        // requested.
        for (permission in locationPermissions) {
            if (ContextCompat.checkSelfPermission(
                    permissionHelper.fragment.requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(permission)
            }
        }
        if (missingPermissions.isNotEmpty()) {
            // When a launcher exists the request is launched and the method returns; otherwise
            // control falls through to onGranted, which shows the GPS dialog if fine permission is
            // still missing.
            permissionHelper.permissionLauncher?.let { launcher ->
                launcher.launch(missingPermissions.toTypedArray())
                return
            }
        }
        onGranted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is assigned before the observer is added, so requestLocation can read
        // permissionHelper.fragment.
        lifecycle.addObserver((permissionHelper.apply { fragment = this@EmergencyFragment }))
   }

    override fun onStart() {
        super.onStart()
        // Once a location is stored, returning to this screen does not request it again.
        if (location == null) {
            requestLocation()
        }
    }

    override fun onStop() {
        // onStart asks again while no location is known.
        if (::locationCallback.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onStop()
    }

    override fun onBindingReady() {
        val homeActivity = activity as? HomeActivity
        if (homeActivity != null) {
            homeActivity.applyState(4, getString(R.string.emergency_messages))
            homeActivity.hideBottomNavigation()
            // The toolbar back button closes this screen.
            homeActivity.toolbarBinding?.backButton?.run {
                setOnClickListener { closeFragment() }
            }
        }
        arguments?.run {
            // An id from the arguments replaces the view-model id only when non-null, so an id
            // already held there survives.
            val emergencyId = EmergencyFragmentArgs.fromBundle(this).emergencyId
            if (emergencyId != null) {
                viewModel.emergencyId = emergencyId
            }
        }

        if (viewModel.emergencyId != null) {
            // The result comes back through the state observer as OnEmergencyData.
            viewModel.fetchEmergencyData(viewModel.emergencyId.toString())
        }
        viewModel.state.observeLiveData(viewLifecycleOwner, ::onStateChanged)

        isConnected.observeLiveData(viewLifecycleOwner, ::connectionListener)
       locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // High-accuracy updates every 2000 ms, no faster than 1000 ms, delivered at most 2000 ms
        // late.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000)
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(1000)
            .setMaxUpdateDelayMillis(2000)
            .build()

        isConnected.value=false
        lifecycleScope.launchWhenResumed {
           InternetCheckCoroutine(this@EmergencyFragment).checkInternetConnection()
        }
        val tokenResponse = viewModel.appPrefs.getTokenResponse()
        // A missing token counts as both fields empty; both empty gives profile_empty, both
        // present gives no dialog, a name without a phone gives phone_empty, and a phone without a
        // name gives name_empty.
        val profileEmpty: Int? = when {
            tokenResponse?.name.isNullOrEmpty() && tokenResponse?.personelPhone.isNullOrEmpty() -> R.string.profile_empty
            !tokenResponse?.name.isNullOrEmpty() && !tokenResponse?.personelPhone.isNullOrEmpty() -> null
            !tokenResponse?.name.isNullOrEmpty() && tokenResponse?.personelPhone.isNullOrEmpty() -> R.string.phone_empty
            else -> R.string.name_empty
        }
        if (profileEmpty != null) {
            MaterialDialog(requireContext()).apply {
                title(text = getString(R.string.warning_title))
                message(text = getString(profileEmpty))
                // Cannot be dismissed by tapping outside, so only the positive button closes it.
                cancelable(false)
                positiveButton(click = DismissDialogAndRetry(this, this@EmergencyFragment))
            }.show()
        }
        val user = viewModel.appPrefs.getTokenResponse()
        // Matches checkBoxFirst being checked by default below.
        selectedText = getString(R.string.secure_observing)
        refreshState()
        binding.run {

            setSearchText(viewModel.message)
            recyclerView.adapter = adapter
            // Without an emergency id the first filter layout shows, otherwise the second;
            // onStateChanged switches them again when data arrives.
            filterLayout.visibility =
                if (viewModel.emergencyId == null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            filterLayoutSecond.visibility =
                if (viewModel.emergencyId == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            if (!user?.name.isNullOrEmpty()) {
                inputFirst.setText("${user?.name} ${user?.lastName}")
            }
            inputSecond.setText(user?.personelPhone)
            checkBoxFirst.isChecked = true
            // The two checkboxes behave like a radio pair: the first forces itself checked and
            // clears the second.
            checkBoxFirst.setOnClickListener { checkBoxFirst.isChecked = true; checkBoxSecond.isChecked = false; selectedText = getString(R.string.secure_observing); refreshState() }
            checkBoxSecond.setOnClickListener(FragmentClickListener(this, this@EmergencyFragment, 0))
            secondaryButton.setOnClickListener(ButtonClickListener(this@EmergencyFragment, 3))
            primaryButton.setOnClickListener(ClickHandler(this@EmergencyFragment, 2))

        }
    }

    override val viewModelClass: Class<LoginViewModel> get() {
        return LoginViewModel::class.java
    }

    /**
     * Inside HomeActivity the navigation back stack is popped; in any other host the fragment is
     * removed with a transaction.
     */
    fun closeFragment() {
        (activity as? HomeActivity)?.run {
            findNavController().popBackStack()
        } ?: run {
            requireActivity().supportFragmentManager.beginTransaction().remove(this@EmergencyFragment).commit()
        }
    }
    /**
     * Created lazily on first use; a click on an option makes its text the selected text.
     */
    val adapter: OptionAdapter by lazy {
        OptionAdapter(::optionClickListener)
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created; any return
     * from the launched activity calls requestLocation again, whatever the result.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { requestLocation() }

    /** The positive button of the profile warning and of the sent dialog: loads the emergency again and rebuilds the message. */
    fun reloadData() {
        viewModel.emergencyId?.let { viewModel.fetchEmergencyData(it) }
        refreshState()
    }

    private fun optionClickListener(option: Option) {
        selectedText = option.text.toString()
        refreshState()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun refreshState() {
        viewModel.appPrefs.getTokenResponse()
        // Stays null when there is no activity; e.g. option "A", user 42 and a fix at 41.0, 29.0
        // give "[A]", "[42]" and "[41.0] [29.0]" to the template, and a null user id gives "[]".
        viewModel.message.value = activity?.run {
            val optionSection = "[$selectedText]"
            val personId = this@EmergencyFragment.appPref.getUserId()
            val personSection = "[${personId ?: ""}]"

            val locationSection = if (location != null) {
                "[${location?.latitude}] [${location?.longitude}]"
            } else {
                getString(R.string.id_lost_location)
            }
            getString(R.string.send_emergency_message_template, optionSection, personSection, locationSection)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun onStateChanged(state: LoginViewModel.LoginState) {
        when (state) {
            is LoginViewModel.LoginState.OnEmergencyData -> {
                state.data?.let { emergency ->
                    binding.run {
                        titleText.text = emergency.template?.description
                            ?: getString(R.string.near_context_emergency)
                        // Marks the first option of the view-model emergency as selected and then
                        // reads it back as the selected text, so the message starts with that
                        // option.
                        viewModel.emergency?.template?.options?.firstOrNull()?.run {
                            this.isSelected = true
                        }
                        selectedText = viewModel.emergency?.template?.options?.firstOrNull {
                            it?.isSelected == true
                        }?.text.toString()

                        adapter.submitList(viewModel.emergency?.template?.options)
                        refreshState()
                        // Emergency data switches the screen to the second filter layout even when
                        // no id came from the arguments.
                        binding.filterLayout.visibility = View.GONE
                        binding.filterLayoutSecond.visibility = View.VISIBLE
                    }
                } ?: run {
                    binding.filterLayoutSecond.visibility = View.GONE
                    binding.filterLayout.visibility = View.VISIBLE
                }
            }

            is LoginViewModel.LoginState.OnSessionExpired -> {
                // The positive button dismisses and reloads via DismissDialogAndReload.
                MaterialDialog(requireContext()).apply {
                    message(text = getString(R.string.session_expired))
                    title(text = getString(R.string.retry))
                    positiveButton(click = DismissDialogAndReload(this, this@EmergencyFragment))
                }.show()
            }

            is LoginViewModel.LoginState.OnLoggedOut -> {
                MaterialDialog(requireContext()).apply {
                    message(text = getString(R.string.mobiliz_already_sent))
                    positiveButton(click = { ApiResultMapper(this, 1).invoke(it) })
                }.show()
            }

            else -> Unit
        }
    }
    /**
     * Unclickable and gray while offline, red and clickable when connected; the empty-text view
     * shows only while offline.
     */
    private fun connectionListener(connected: Boolean) {
        binding.primaryButton.isClickable = connected
        binding.primaryButton.backgroundTintList = ColorStateList.valueOf(if (connected) Color.RED else Color.GRAY)
        binding.emptyText.visibility = if (connected) View.GONE else View.VISIBLE
    }



}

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
import callbacks.ActivityResultListener
import app.databinding.EmergencyBinding
import app.emergency.DismissDialogAndReload
import app.emergency.DismissDialogAndRetry
import app.emergency.EmergencyFragmentArgs
import app.emergency.FragmentClickListener
import app.emergency.InternetCheckCoroutine
import app.util.observeLiveData
import app.network.ApiResultMapper
import options.OptionAdapter
import app.connectivity.PermissionLifecycleObserver

/**
 * Emergency screen. Gathers the user's best known location and the selected option into a message,
 * and only allows sending while connected.
 */
class EmergencyFragment : ViewModelFragment<EmergencyBinding, LoginViewModel>() {

    val layoutRes = R.layout.emergency
    var selectedOptionText: String = ""
    override val layoutId: Int get() {
        return layoutRes
    }

    lateinit var locationManager: LocationManager
    var lastLocation: Location? = null


    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationUpdateCallback
    /**
     * The no-op rationale is a placeholder. requestLocation replaces both hooks on every call, so
     * the helper always holds that call's closures.
     */
    val permissionHelper = PermissionLifecycleObserver().apply {
        rationale = {}
    }

  val connectionState = MutableLiveData<Boolean>()

    @Suppress("MemberVisibilityCanBePrivate")
    fun requestLocation() {
        val locationPermissions = arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        val onGranted: () -> Unit = {

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)
            ) {
                // Only enabled providers are scanned. The fix with the smallest accuracy radius in
                // metres wins, e.g. 12 m beats 40 m. If no provider has a cached fix, this stays
                // null.
                var bestLocation: Location? = null
                locationManager.getProviders(true)?.forEach { provider ->
                    val location = locationManager.getLastKnownLocation(provider)
                    if (location != null && (bestLocation == null || location.accuracy < bestLocation!!.accuracy)) {
                        bestLocation = location
                    }
                }
                lastLocation = bestLocation

                // A new callback is created on each grant. Updates are delivered on the calling
                // thread's looper.
                locationCallback = LocationUpdateCallback(this)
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
        // The helper calls these hooks after its own permission request, so they must be set
        // before launching it.
        permissionHelper.rationale = onGranted
        permissionHelper.settings = onDenied
        // Only the permissions that are not granted yet are requested
        val missingPermissions = ArrayList<String>()
        for (permission in locationPermissions) {
            if (ContextCompat.checkSelfPermission(
                    permissionHelper.fragment.requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(permission)
            }
        }
        // When the launcher is null, execution falls through to onGranted. Its own fine-location
        // check then routes to the GPS dialog.
        if (missingPermissions.isNotEmpty()) {
            permissionHelper.permissionLauncher?.let { launcher ->
                launcher.launch(missingPermissions.toTypedArray())
                // This returns from requestLocation itself, so onGranted is not called directly
                // while the permission request is pending.
                return
            }
        }
        onGranted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be set here because requestLocation reads permissionHelper.fragment
        // for its context.
        lifecycle.addObserver((permissionHelper.apply { fragment = this@EmergencyFragment }))
   }

    override fun onStart() {
        super.onStart()
        // Skipped once any location is known, so returning to the screen does not restart updates.
        // The location lateinit fields must already be set by onBindingReady, or access throws.
        if (lastLocation == null) {
            requestLocation()
        }
    }

    override fun onBindingReady() {
        val homeActivity = activity as? HomeActivity
        if (homeActivity != null) {
            homeActivity.applyState(4, getString(R.string.emergency_messages))
            homeActivity.hideBottomNavigation()
            homeActivity.binding?.backButton?.run {
                setOnClickListener { closeFragment() }
            }
        }
        arguments?.run {
            val emergencyId = EmergencyFragmentArgs.fromBundle(this).emergencyId
            if (emergencyId != null) {
                viewModel.emergencyId = emergencyId
            }
        }

        if (viewModel.emergencyId != null) {
            viewModel.fetchEmergencyData(viewModel.emergencyId.toString())
        }
        viewModel.state.observeLiveData(this, ::onStateChanged)

        connectionState.observeLiveData(this, ::connectionListener)
       locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Updates arrive about every 2 s, never faster than 1 s, and are batched for at most 2 s.
        // The first fix is not held back for accuracy.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000)
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(1000)
            .setMaxUpdateDelayMillis(2000)
            .build()

        // Starts disconnected, so the send button is grey and unclickable until a true value is
        // posted.
        connectionState.value=false
        // The check runs only while the fragment is resumed and is suspended when it is paused.
        lifecycleScope.launchWhenResumed {
           InternetCheckCoroutine(this@EmergencyFragment).check()
        }
        val tokenResponse = viewModel.appPrefs.getTokenResponse()
        // A null token response counts as both fields empty. Name only gives phone_empty, phone
        // only gives name_empty, and both present means no dialog.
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
                // Not cancelable, so the dialog can only be left through its positive button.
                cancelable(false)
                positiveButton(click = DismissDialogAndRetry(this, this@EmergencyFragment))
            }.show()
        }
        val user = viewModel.appPrefs.getTokenResponse()
        selectedOptionText = getString(R.string.secure_observing)
        updateLocationText()
        binding.run {

            message = viewModel.message
            recycler.adapter = adapter
            // With no emergency id, only the default options are shown. Service options appear
            // after emergency data arrives.
            layoutOptionsDefault.visibility =
                if (viewModel.emergencyId == null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            layoutServiceOptions.visibility =
                if (viewModel.emergencyId == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            if (!user?.name.isNullOrEmpty()) {
                username.text = "${user?.name} ${user?.lastName}"
            }
            phone.text = user?.personelPhone
            close.setOnClickListener { closeFragment() }
            clearText.setOnClickListener(FragmentClickListener(this, this@EmergencyFragment, 0))
            next.setOnClickListener { findNavController().navigate(EmergencyFragmentDirections.next()) }
            sendButton.setOnClickListener { viewModel.sendEmergencyP3() }

        }
    }

    override val viewModelClass: Class<LoginViewModel> get() {
        return LoginViewModel::class.java
    }

    fun closeFragment() {
        (activity as? HomeActivity)?.run {
            findNavController().popBackStack()
        } ?: run {
            requireActivity().supportFragmentManager.beginTransaction().remove(this@EmergencyFragment).commit()
        }
    }
    /**
     * The adapter is created lazily on first access from the binding.
     */
    val adapter: OptionAdapter by lazy {
        OptionAdapter(::optionClickListener)
    }

    /**
     * Registered at construction, because activity-result registration must happen before the
     * fragment is created.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultListener(this, 3)
        )

    private fun optionClickListener(option: Option) {
        selectedOptionText = option.text.toString()
        updateLocationText()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun updateLocationText() {
        viewModel.appPrefs.getTokenResponse()
        // The message becomes null while the fragment has no activity.
        viewModel.message.value = activity?.run {
            val optionSection = "[$selectedOptionText]"
            val personId = this@EmergencyFragment.sessionStore().getUserId()
            // With no user id, the section is empty brackets "[]".
            val personSection = "[${personId ?: ""}]"

            // For example, latitude 41.01 and longitude 28.97 give "[41.01] [28.97]".
            val locationSection = if (lastLocation != null) {
                "[${lastLocation?.latitude}] [${lastLocation?.longitude}]"
            } else {
                getString(R.string.id_lost_location)
            }
            getString(R.string.send_emergency_message_template, optionSection, personSection, locationSection)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun onStateChanged(state: LoginViewModel.State) {
        when (state) {
            is LoginViewModel.State.OnEmergencyData -> {
                state.data?.let { emergency ->
                    binding.run {
                        emergencyContent.text = emergency.template?.description
                            ?: getString(R.string.near_context_emergency)
                        // The first option is marked selected so the lookup below finds it. With
                        // an empty or null list, toString yields the text "null".
                        viewModel.emergency?.template?.options?.firstOrNull()?.run {
                            this.isSelected = true
                        }
                        selectedOptionText = viewModel.emergency?.template?.options?.firstOrNull {
                            it?.isSelected == true
                        }?.text.toString()

                        adapter.submitList(viewModel.emergency?.template?.options)
                        updateLocationText()
                        binding.layoutOptionsDefault.visibility = View.GONE
                        binding.layoutServiceOptions.visibility = View.VISIBLE
                    }
                } ?: run {
                    binding.layoutServiceOptions.visibility = View.GONE
                    binding.layoutOptionsDefault.visibility = View.VISIBLE
                }
            }

            is LoginViewModel.State.OnSessionExpired -> {
                MaterialDialog(requireContext()).apply {
                    message(text = getString(R.string.session_expired))
                    title(text = getString(R.string.retry))
                    positiveButton(click = DismissDialogAndReload(this, this@EmergencyFragment))
                }.show()
            }

            is LoginViewModel.State.OnLoggedOut -> {
                MaterialDialog(requireContext()).apply {
                    message(text = getString(R.string.mobiliz_already_sent))
                    positiveButton(click = ApiResultMapper(this, 1))
                }.show()
            }

            else -> Unit
        }
    }
    private fun connectionListener(connected: Boolean) {
        // When disconnected, clicks are blocked, the tint is grey, and the information text is
        // shown.
        binding.sendButton.isClickable = connected
        binding.sendButton.backgroundTintList = ColorStateList.valueOf(if (connected) Color.RED else Color.GRAY)
        binding.tvSendInformation.visibility = if (connected) View.GONE else View.VISIBLE
    }



}

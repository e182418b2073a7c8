package net.belteto.mobiliz.ui.home.fragment.preferences

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.base2.BaseViewModel
import databinding.FragmentPreferencesBinding
import app.preferences.PreferenceErrorHandler
import app.preferences.PreferenceLoadHandler
import app.preferences.PreferencesToChoiceDirections
import preferences.SharedInsuranceViewModel
import app.ui.adapter.PreferencesAdapter
import app.util2.AppUtils
import app.util.observeLiveData
import observers.ResultObserver
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.PreferenceItem
import net.belteto.mobiliz.ui.home.HomeActivity
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Preferences page
 *
 */
class MyPreferencesFragment : ViewModelFragment<FragmentPreferencesBinding, PreferencesViewModel>() {

    override val viewModelClass: Class<PreferencesViewModel> = PreferencesViewModel::class.java

    override val layoutId: Int = R.layout.fragment_preferences

    lateinit var sharedViewModel: SharedInsuranceViewModel

    var items: ArrayList<PreferenceItem> = ArrayList()

    override fun onFirstLoad() {}

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btn_back -> AppUtils.findNavController(this).popBackStack()// navigate to back
            R.id.iv_right_arrow -> {
                // Both flags are cleared on every arrow tap, even when the preference is inactive
                // and no navigation follows.
                sharedViewModel.isDirty = false
                sharedViewModel.isConfirmed = false
                // Check if insurance preference is active before allowing the user to proceed
                if (binding.insurancePreference?.preference?.active == true) {
                    // If current or its id is null, toString() passes the text "null" as the
                    // argument.
                    findNavController().navigate(
                        PreferencesToChoiceDirections(
                            binding.insurancePreference?.preference?.current?.id.toString()
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the request starts because onClick and onStateChanged both read it, and
        // a lateinit read before assignment throws. It is scoped to the activity, so the screen
        // reached by navigation gets the same instance.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SharedInsuranceViewModel::class.java]
        getInsurancePreference()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun getInsurancePreference() {
        this.viewModel.run {
            val request = appDataManager.wrapRequest(
                appDataManager.apiService.getInsurancePreference(appDataManager.appPrefs.userId)
            )
            // Loading is set before subscribing, so the loading state is already in place when a
            // result arrives.
            viewState.value = BaseViewModel.ViewState.Loading(BaseViewModel.LoadingType.INIT)
            val observer = ResultObserver(
                BaseViewModel.ConsumerAdapter(
                    PreferenceLoadHandler(
                        this,
                        emitter = this
                    )
                ),
                BaseViewModel.ConsumerAdapter(PreferenceErrorHandler(this))
            )
            request.subscribe(observer)
            addDisposable(observer)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).apply {
            setStateWithTitle(stringId = R.string.my_insurances, state = 4)
            hideBottomNavigation()
            // The navigation button belongs to the activity, so it is re-bound on each resume to
            // send taps to this fragment's onClick.
            layoutBinding?.navigationButton?.setOnClickListener {
                this@MyPreferencesFragment.onClick(it)
            }
        }
        binding.ivRightArrowPref.setOnClickListener {
            onClick(binding.ivRightArrowPref)
        }
    }

    override fun onViewsReady() {
        observeLiveData(this.viewModel.stateLiveData, this, ::onStateChanged)
    }

    private fun onStateChanged(state: PreferencesViewModel.State) {

        when (state) {

            is PreferencesViewModel.State.OnGetPreferenceResponse -> {
                val response = state.response

                // Stored in the shared view model first, so the screens that follow see the same
                // response.
                sharedViewModel.insurancePreference.value = response

                val preference =
                    sharedViewModel.insurancePreference.value?.preference

                val period = preference?.period

                if (period != null) {
                    val format = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss")
                    val outputFormat = SimpleDateFormat("dd/MM/yyyy")

                    val startDate =
                        format.parse(sharedViewModel.insurancePreference.value?.preference?.period?.start)
                    val endDate =
                        format.parse(sharedViewModel.insurancePreference.value?.preference?.period?.end)

                    outputFormat.format(endDate)

                    val startCal = Calendar.getInstance()
                    startCal.time = startDate
                    // The year comes from the period's start, not its end.
                    sharedViewModel.year = startCal.get(Calendar.YEAR)
                }

                // If any link in this chain is null, the label becomes the text "null".
                sharedViewModel.label = sharedViewModel.insurancePreference
                    .value?.preference?.current?.category.toString()

                binding.bindInsurancePreference(response)
                // The content stays hidden until the first preference response is bound.
                binding.contentView.visibility = View.VISIBLE
            }
            is PreferencesViewModel.State.OnPreferencesResponse -> {
                val response = state.response
                // This cast needs the list to be an ArrayList. Any other List type throws
                // ClassCastException.
                items = response.items as ArrayList<PreferenceItem>

                binding.recyclerView.adapter =
                    PreferencesAdapter(
                        items = items,
                        myClickListener = PreferencesAdapterCallback(this)
                    )
            }
        }
    }

}

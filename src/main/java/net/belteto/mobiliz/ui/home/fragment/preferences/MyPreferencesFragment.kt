/*
 * Loads the user's insurance preference when the view is created by subscribing a repository
 * request with load and error handlers, and registers that subscription with the view model.
 * Results come back as states on the view model's stateLiveData. onStateChanged copies the
 * preference into an activity-scoped shared view model, binds it and shows the container, or fills
 * the list adapter. onResume wires the toolbar back button and the info image to onClick, which
 * pops back or, for an active preference, opens the choice screen with the current id.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.base2.BaseViewModel
import app.databinding.PreferencesBindingBase as FragmentPreferencesBinding
import app.preferences.PreferenceErrorHandler
import app.preferences.PreferenceLoadHandler
import app.preferences.PreferencesToChoiceDirections
import app.preferences.InsurancePreferenceViewModel as SharedInsuranceViewModel
import app.ui.adapter.PreferencesAdapter
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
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

    override val layoutId: Int = R.layout.fragment_my_preferences

    /**
     * Lateinit, so any read before onViewCreated assigns it throws.
     */
    lateinit var sharedViewModel: SharedInsuranceViewModel

    /**
     * Replaced by the list from each OnPreferencesResponse.
     */
    var items: ArrayList<PreferenceItem> = ArrayList()

    override fun onFirstLoad() {}

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> findNavController().popBackStack()// navigate to back
            R.id.info_image -> {
                // Both flags are cleared on every tap of the info image, whether or not navigation
                // follows.
                sharedViewModel.firstChecked = false
                sharedViewModel.secondChecked = false
                // Check if insurance preference is active before allowing the user to proceed
                if (sharedViewModel.insurancePreference.value?.preference?.active == true) {
                    // The argument is built with toString, so a null current or id is passed as
                    // the text "null".
                    findNavController().navigate(
                        PreferencesToChoiceDirections(
                            sharedViewModel.insurancePreference.value?.preference?.current?.id.toString()
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping the provider to requireActivity gives one instance for the whole activity, so
        // values written here outlive this fragment. It is assigned before the request starts and
        // before super runs, so later state handling can use it.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SharedInsuranceViewModel::class.java]
        getInsurancePreference()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun getInsurancePreference() {
        this.viewModel.run {
            // The !! throws a NullPointerException when no user id is stored.
            val request = appDataManager.wrapRequest(
                appDataManager.apiService.getInsurancePreference(appDataManager.appPrefs.userId!!)
            )
            // Loading is set before subscribing, so it comes ahead of any state the handlers
            // produce.
            viewState.value = BaseViewModel.ViewState.Loading(BaseViewModel.LoadingType.INIT)
            // The observer takes a success consumer and an error consumer, and each handler is
            // given the view model.
            val observer = ResultObserver(
                BaseViewModel.ConsumerAdapter(
                    PreferenceLoadHandler(
                        this,
                        this
                    )
                ),
                BaseViewModel.ConsumerAdapter(PreferenceErrorHandler(this))
            )
            request.subscribe(observer)
            // This registers the subscription with the view model so it can be disposed later.
            addDisposable(observer)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).apply {
            setStateWithTitle(R.string.my_insurances, 4)
            hideBottomNavigation()
            // When toolbarBinding or btBack is null, the back button gets no listener.
            toolbarBinding?.btBack?.setOnClickListener {
                this@MyPreferencesFragment.onClick(it)
            }
        }
        binding.infoImage.setOnClickListener {
            onClick(binding.infoImage)
        }
    }

    override fun onViewsReady() {
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        this.viewModel.stateLiveData.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: PreferencesViewModel.State) {

        when (state) {

            is PreferencesViewModel.State.OnGetPreferenceResponse -> {
                val response = state.response

                // The response is stored on the shared view model first, and the lines below read
                // it back from there.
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
                    // Only the year of the period start, taken in the default time zone, is kept.
                    sharedViewModel.year = startCal.get(Calendar.YEAR)
                }

                // A null current or category becomes the label "null".
                sharedViewModel.label = sharedViewModel.insurancePreference
                    .value?.preference?.current?.category.toString()

                binding.setPreference(response)
                binding.container.visibility = View.VISIBLE
            }
            is PreferencesViewModel.State.OnPreferencesResponse -> {
                val response = state.response
                items = response.items as ArrayList<PreferenceItem>

                // Each response builds a new adapter, and its callback keeps a reference to this
                // fragment.
                binding.list.adapter =
                    PreferencesAdapter(
                        items = items,
                        myClickListener = PreferencesAdapterCallback(this)
                    )
            }
        }
    }

    /**
     * Lets other code follow the same path as tapping the info image.
     */
    companion object {
        /** ButtonClickListener's other kinds: the arrow on the insurance card. */
        @JvmStatic
        fun triggerRightArrowClick(fragment: MyPreferencesFragment) = fragment.onClick(fragment.binding.infoImage)
    }
}

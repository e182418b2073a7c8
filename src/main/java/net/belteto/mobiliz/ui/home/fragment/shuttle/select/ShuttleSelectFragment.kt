/*
 * Shows two linked drop-down lists: shuttle locations are requested when the screen first needs
 * them, and picking a location requests that location's times from ShuttleSelectViewModel. Results
 * arrive through the view model's state LiveData, and onStateChanged copies them into
 * locationNames and timeNames. The spinner adapters were built over those same lists, so refilling
 * the lists and calling notify is enough to redraw the spinners. Each name list puts a blank entry
 * at index 0, so spinner positions run one ahead of indexes in locations and locationTimes.
 */
package net.belteto.mobiliz.ui.home.fragment.shuttle.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.ShuttleSelectFragmentBinding
import app.ui.clicks2.ClickHandler
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.ShuttleLocation
import net.belteto.mobiliz.data.model.ShuttleLocationTime
import net.belteto.mobiliz.ui.home.HomeActivity

class ShuttleSelectFragment : ViewModelFragment<ShuttleSelectFragmentBinding, ShuttleSelectViewModel>()  {
    override val layoutId: Int get() = R.layout.fragment_shuttle_select

    override val viewModelClass: Class<ShuttleSelectViewModel> get() = ShuttleSelectViewModel::class.java

    /**
     * Reached through handleClick; it acts only on a view with id btnBack, popping this screen off
     * the navigation stack, and ignores any other id.
     */
    private fun onClick(view: View) {
        if (view.id == R.id.btnBack) {
            findNavController().popBackStack()
        }
    }

    var locationAdapter: ArrayAdapter<String>? = null
    var timeAdapter: ArrayAdapter<String>? = null

    /**
     * Once filled, index 0 is the blank row, so the name at index i belongs to locations[i-1].
     */
    val locationNames = ArrayList<String>()
    var locations: ArrayList<ShuttleLocation>? = null

    /**
     * Stays empty until the user picks a non-blank location row.
     */
    var selectedLocationId: String = ""

    val timeNames = ArrayList<String>()
    var locationTimes: ArrayList<ShuttleLocationTime>? = null

    var selectedTimeId: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Init data
        if (locations == null) {
            // Runs only while locations is still null, so a view rebuilt on returning to this
            // fragment reuses the loaded list instead of requesting it again.
            initData()
        }

        val view = super.onCreateView(inflater, container, savedInstanceState)

        val binButton = view?.findViewById<Button>(R.id.shuttle_select_button)

        // Both casts throw if the base class returns no view or the layout lacks the id, so the
        // layout must contain both spinners.
        val locationSpinner = view?.findViewById<Spinner>(R.id.locationSpinner) as Spinner
        val timeSpinner = view?.findViewById<Spinner>(R.id.spinner) as Spinner

        // The adapters wrap the fragment's own name lists rather than copies, which lets
        // onStateChanged refill the lists and only notify.
        locationAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, locationNames)
        locationSpinner.adapter = locationAdapter

        timeAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, timeNames)
        timeSpinner.adapter = timeAdapter


        locationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
                // Get the selected item from its collection using selection position
                if (position != 0) {
                    // Position 0 is the blank row and is skipped. A position p maps to
                    // locations[p-1]; for example, the third row, at position 2, gives
                    // locations[1]. The !! throws if locations or the item's id is null.
                    selectedLocationId = locations?.get(position-1)?.id!!
                    viewModel.fetchShuttleLocationTimes(selectedLocationId)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        timeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
                // Get the selected item from its collection using selection position
                if (position != 0) {
                    // Uses the same one-off mapping as the location spinner: position 1 gives
                    // locationTimes[0].
                    selectedTimeId = locationTimes?.get(position-1)?.id!!
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Lists the shuttles of the chosen location and time
        binButton?.setOnClickListener(ClickHandler(this, 1))

        return view
    }
    /**
     * On every return to the front, re-applies the host's title state, hides its bottom bar and
     * points the toolbar back button at this fragment's navigation controller; the cast throws if
     * the host is not HomeActivity.
     */
    override fun onResume() {
        with(activity as HomeActivity) {
            setStateWithTitle(R.string.li_select2, 4)
            hideBottomNavigation()
            this.toolbarBinding?.btBack?.setOnClickListener { findNavController().popBackStack() }
        }
        super.onResume()
    }
    override fun onViewsReady() {
        // Observing with viewLifecycleOwner ties updates to this view's lifetime, so a rebuilt
        // view doesn't keep an observer from the old one.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: ShuttleSelectViewModel.State) {
        when (state) {

            is ShuttleSelectViewModel.State.OnShuttleLocationsData -> {
                // Rebuilds from scratch: clear the list, add the blank row, then add one name per
                // location in order, so indexes stay aligned with locations.
                locationNames.clear()
                locationNames.add("")
                locations = state.shuttleLocationList
                for (i in locations!!) {
                    locationNames.add(i.name.toString())
                }
                locationAdapter?.notifyDataSetChanged()
            }

            is ShuttleSelectViewModel.State.OnShuttleLocationTimesData -> {
                timeNames.clear()
                // Detaching and reattaching the adapter around the refill makes the time spinner
                // start again from the blank first row of the new location's list.
                binding.spinner.adapter = null
                timeNames.add("")
                locationTimes = state.shuttleLocationTimeList
                for (i in locationTimes!!) {
                    timeNames.add(i.name.toString())
                }
                binding.spinner.adapter = timeAdapter
                timeAdapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun initData() {
        viewModel.fetchShuttleLocations()
    }

    companion object {
        /** ClickDispatcher kind 1: the screen's own click handler. */
        @JvmStatic
        fun handleClick(fragment: ShuttleSelectFragment, view: View?) = view?.let(fragment::onClick)
    }
}

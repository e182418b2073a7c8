/*
 * Shows the food list for a chosen date and location, backed by a view model that reports results
 * through a state LiveData. The first load requests today's list. The date field is driven by
 * click and date listeners. When location data arrives as a state, it fills a spinner whose
 * selection listener points back to this fragment. Bound rows receive their Food directly, and the
 * toolbar back button pops the navigation stack.
 */
package net.belteto.mobiliz.ui.home.fragment.food

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import app.base.BaseListFragment
import app.databinding.FoodBaseBinding as ItemFoodBinding
import app.databinding.FragmentFoodListBinding
import app.dialog.ActionClickListener
import app.util.observeLiveData as observe
import shared.Value

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Food
import net.belteto.mobiliz.ui.home.HomeActivity
import ui.food.DatePickerListener
import ui.food.FoodItemSelectionListener

class FoodListFragment :
    BaseListFragment<FragmentFoodListBinding, ItemFoodBinding, Food, FoodListViewModel>() {
    override val viewModelClass get() = FoodListViewModel::class.java
    override val itemLayoutId get() = R.layout.item_food_list
    override val layoutId get() = R.layout.fragment_food_list
    var firstLoad = true
    /**
     * This list starts empty and is handed to the adapter when the binding is ready. Later results
     * are passed to setItems directly and are not added here.
     */
    private val foods: ArrayList<Food> = ArrayList<Food>()

    override fun onBindingReady() {
        emptyView = binding.emptyView
        binding.recyclerView.adapter = adapter
        adapter.setItems(foods)
    }

    override fun setupViews() {
        // One Calendar instance is shared by the date listener and the click listener, so both
        // work on the same date.
        val myCalendar = Calendar.getInstance()
        binding.messageView.setText(Value)
        // The soft keyboard stays closed on focus because the field is set through the listeners
        // below, not by typing.
        binding.input.setShowSoftInputOnFocus(false)
        // The field shows today as day.month.year with two-digit day and month.
        binding.input.setText(SimpleDateFormat("dd.MM.yyyy").format(System.currentTimeMillis()))
        val date =
            DatePickerListener(
                myCalendar,
                this@FoodListFragment
            )
        binding.input.setOnClickListener(
            ActionClickListener(
                this@FoodListFragment,
                date,
                myCalendar,
                1
            )
        )
    }

    override fun onFirstLoad() {
        val dateControl: Date = Date()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        // The request date uses yyyy-MM-dd, unlike the dd.MM.yyyy display format in setupViews, so
        // the same day is written differently in the two places.
        viewModel.date = dateFormat.format(dateControl)
        viewModel.locationId = Value
        // The date and locationId are assigned first, so they are in place when getFoodList(true)
        // runs.
        viewModel.getFoodList(true)

    }

    override fun onViewsReady() {
        observe(viewModel.state, viewLifecycleOwner, ::onStateChanged)


    }

    private fun onStateChanged(uiState: FoodListViewModel.FoodListUiState?) {
        when (uiState) {
            is FoodListViewModel.FoodListUiState.OnFoodListData -> {
                // A null list becomes an empty one, so the adapter receives no rows instead of
                // null.
                adapter.setItems(uiState.foodList ?: ArrayList())
            }

            is FoodListViewModel.FoodListUiState.OnFoodLocationsData -> {
                val locations = ArrayList<String>()
                uiState.foodLocation.forEach {
                    // A missing name becomes an empty string, so the spinner keeps one row per
                    // location and positions stay aligned with foodLocation. For example, 3
                    // locations with one unnamed still give 3 rows.
                    locations.add(it.name ?: "")
                }
                // This local adapter shadows the fragment's list adapter inside this branch only.
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item, locations
                )
                binding.spinner.adapter = adapter
                // The listener gets the same names list that the spinner shows, so a selected
                // position indexes both alike.
                binding.spinner.onItemSelectedListener =
                    FoodItemSelectionListener(this@FoodListFragment, locations)

            }

            is FoodListViewModel.FoodListUiState.ErrorState -> {
                Toast.makeText(requireContext(), "kayıt bulunamadı", Toast.LENGTH_LONG).show()
            }

            // A null state changes nothing.
            null -> {}
        }
    }

    override fun onResume() {
        (activity as HomeActivity).run {
            setStateWithTitle(R.string.food_title, 4)
            // Unlike the feedback list, this screen hides the bottom navigation.
            hideBottomNavigation()
            toolbarBinding?.backButton?.setOnClickListener(
                this@FoodListFragment::onBackClicked
            )
        }
        super.onResume()
    }

    private fun onBackClicked(v: View) {
        if (v.id == R.id.btBack) {
            findNavController().popBackStack()
        }
    }

    override fun onItemBound(position: Int, binding: ItemFoodBinding, item: Food) {
        // Each row binds its Food directly, and the position is not used.
        binding.setFood(item)
    }

    companion object {
        /** ButtonClickListener kind 11: the screen's own click handler. */
        @JvmStatic
        fun onBackClicked(fragment: FoodListFragment, view: View?) = view?.let(fragment::onBackClicked)
    }
}

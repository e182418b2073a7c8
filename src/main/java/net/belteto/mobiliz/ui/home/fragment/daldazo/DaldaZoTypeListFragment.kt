/*
 * Lists the link types fetched from the API and navigates to the link list for a tapped type's id.
 * onBindingReady clears the adapter, sets the INIT loading state and subscribes to
 * getDaldaZoTypes. Results go to DaldaZoTypesConsumer and errors to ErrorConsumer. onViewsReady
 * observes stateLiveData, and an OnDaldaZoTypesResult state replaces the adapter's items. onResume
 * sets up the HomeActivity toolbar and routes its back button to onClick.
 */
package net.belteto.mobiliz.ui.home.fragment.daldazo

import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseListFragment
import app.base2.BaseViewModel
import app.base2.InitErrorStateHandler as ErrorConsumer
import app.databinding.FragmentDaldaZoTypeListBinding
import app.databinding.ItemDaldaZoTypeBinding as DaldaZoTypeItemBinding
import app.util.observeLiveData
import daldazo.DaldaZoListDirections
import daldazo.DaldaZoLoadLambda as DaldaZoTypesConsumer
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.daldazo.DaldaZoTypeResponse
import net.belteto.mobiliz.ui.home.HomeActivity

class DaldaZoTypeListFragment :
    BaseListFragment<FragmentDaldaZoTypeListBinding, DaldaZoTypeItemBinding, DaldaZoTypeResponse, DaldaZoTypeListViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_useful_link_type_list

    override val itemLayoutId: Int
        get() = R.layout.item_useful_link_type

    override val viewModelClass = DaldaZoTypeListViewModel::class.java

    private fun onClick(view: View) {
        // the toolbar's back button
        if (view.id == R.id.btBack) {
            findNavController().popBackStack()
        }
    }

    override fun onBindingReady() {
        emptyView = binding.emptyView
        binding.recyclerView.adapter = adapter
        // The list starts empty rather than unset until results arrive.
        adapter.setItems(arrayListOf())

        // load the link types; the result is handled by DaldaZoTypesConsumer
        val typeListViewModel = viewModel
        val appDataManager = typeListViewModel.appDataManager
        val request = appDataManager.applySchedulers(appDataManager.api.getDaldaZoTypes())
        // Loading is set before subscribe, so an immediate result or error is never overwritten by
        // it.
        typeListViewModel.loadingState.value = BaseViewModel.ViewState.Loading(BaseViewModel.LoadType.INIT)
        val disposable = request.subscribe(
            BaseViewModel.ConsumerWrapper(DaldaZoTypesConsumer(typeListViewModel, typeListViewModel)),
            BaseViewModel.ConsumerWrapper(ErrorConsumer(typeListViewModel))
        )
        // Each onBindingReady call starts a new request and registers it here, tying its disposal
        // to the view model.
        typeListViewModel.addDisposable(disposable)
    }

    override fun onResume() {
        (activity as HomeActivity).apply {
            setStateWithTitle(R.string.daldazo_list_header, 4)
            hideBottomNavigation()
            toolbarBinding?.btBack?.setOnClickListener { this@DaldaZoTypeListFragment.onClick(it) }
        }
        super.onResume()
    }

    override fun onViewsReady() {
        observeLiveData(viewModel.stateLiveData, viewLifecycleOwner) { onStateChanged(it) }
    }

    private fun onStateChanged(state: DaldaZoTypeListViewModel.State) {
        // Every result replaces the whole list rather than appending to it. Any other state is
        // ignored.
        when (state) {
            is DaldaZoTypeListViewModel.State.OnDaldaZoTypesResult -> {
                adapter.setItems(state.daldaZoList)
            }
            else -> {}
        }
    }

    override fun onItemClick(item: DaldaZoTypeResponse, binding: DaldaZoTypeItemBinding) {
        // A null id falls back to typeId 0.
        findNavController().navigate(
            DaldaZoListDirections(typeId = item.id ?: 0)
        )
    }

    override fun onItemBound(position: Int, binding: DaldaZoTypeItemBinding, item: DaldaZoTypeResponse) {
        // The row picks the Turkish or English name by the app's language.
        binding.setLabel(appPref.getLanguage())
        binding.setLinkType(item)
    }

    /**
     * onBackClick ignores a null view; any view other than btBack does nothing.
     */
    companion object {
        /** ClickDispatcher kind 2: the screen's own click handler. */
        @JvmStatic
        fun onBackClick(fragment: DaldaZoTypeListFragment, view: View?) = view?.let(fragment::onClick)
    }
}

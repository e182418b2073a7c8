/*
 * Shows the home news feed as a paged list behind swipe-to-refresh, requests an announcement popup
 * shows it at most once per user, and turns a pending link held by App into navigation on resume.
 * onBindingReady builds the adapter from the host activity's sliders and starts the popup request,
 * whose success is posted to the view model's state LiveData. onViewsReady then observes that
 * state, the paged news LiveData and the adapter's click events. Refresh works by invalidating the
 * data source of the last list kept in loadedNewsList.
 */
package net.belteto.mobiliz.ui.home.fragment.belteto

import android.app.Dialog
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ViewModelFragment
import app.base2.BaseViewModel
import app.databinding.DialogAnnouncementBinding as DialogPopupBinding
import app.databinding.FragmentRefreshListBinding as FragmentBeltetoBinding
import app.util.observeLiveData
import net.belteto.mobiliz.App
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.News
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.belteto.adapter.BeltetoAdapter

class BeltetoFragment : ViewModelFragment<FragmentBeltetoBinding, BeltetoViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onBindingReady; reading it before that has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BeltetoAdapter

    /**
     * Latest list delivered by newsList, kept so onRefresh can invalidate its data source; while
     * still null, a refresh only hides the spinner.
     */
    private var loadedNewsList: PagedList<News>? = null

    override val viewModelClass get() = BeltetoViewModel::class.java

    override val layoutId get() = R.layout.fragment_belteto

    override fun onBindingReady() {
        emptyView = binding.emptyView

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // HomeActivity.
        val hActivity = activity as HomeActivity

        val sliders = hActivity.viewModel.sliders

        adapter = BeltetoAdapter(sliders, parentFragmentManager)

        binding.list.adapter = adapter

        binding.swipe.setOnRefreshListener(this)

        // Request the announcement popup; the result is delivered through the state LiveData
        val beltetoViewModel = viewModel
        val appDataManager = beltetoViewModel.appDataManager
        val popupRequest = appDataManager.request(appDataManager.apiService.getPopupList())
        beltetoViewModel.viewState.value = BaseViewModel.ViewState.Loading(BaseViewModel.RequestType.ACTION)
        val disposable = popupRequest.subscribe(
            {
                // The loading set above ends here, or its blocking dialog would stay up.
                beltetoViewModel.viewState.value = BaseViewModel.ViewState.Completed(BaseViewModel.RequestType.ACTION)
                beltetoViewModel.state.value = BeltetoViewModel.State.OnGetPopup(it)
            },
            { beltetoViewModel.handleError(it) }
        )
        beltetoViewModel.addDisposable(disposable)
    }

    override fun onRefresh() {
        // The spinner is hidden at once instead of when the reloaded pages arrive.
        binding.swipe.isRefreshing = false
        // Invalidating the current data source makes the observed paged LiveData reload from the
        // first page.
        loadedNewsList?.dataSource?.invalidate()
    }

    private fun onNewsListLoaded(list: PagedList<News>) {
        loadedNewsList = list
        // A list of exactly one item while the activity has no sliders shows the no_news message
        // and returns before submitList, so that list never reaches the adapter; every other list,
        // empty ones included, is submitted.
        if(list.size == 1) {
            if((activity as HomeActivity).viewModel.sliders.isEmpty()) {
                emptyView?.showMessage(getString(R.string.no_news))
                return
            }
        }

        emptyView?.let {
            // Switch the empty view to its content state
            val stateAdapter = it.controller
            stateAdapter.state = 1
            stateAdapter.observer.refresh()
        }
        
        adapter.submitList(list)
    }

    override fun onResume() {
        val hActivity = activity as HomeActivity

        hActivity.setStateWithTitle(R.string.belteto, 1)

        hActivity.showBottomNavigation()

        super.onResume()

        val pendingText = (requireActivity().application as? App)?.pendingText
        pendingText?.let { link ->
            val route = link.removePrefix("https://")
            val direction: NavDirections? = when {
                route.startsWith("feedback", ignoreCase = true) -> {
                    ActionOnlyNavDirections(R.id.action_beltetoFragment_to_feedbackFragment)
                }

                route.startsWith("isgform", ignoreCase = true) -> {
                    ActionOnlyNavDirections(R.id.action_beltetoFragment_to_ohsFormFragment)
                }

                route.startsWith("usefullinks", ignoreCase = true) -> {
                    // Example: route "usefullinks?deeplink=42/abc" gives the query value "42/abc",
                    // its first segment "42", and spot ID 42.
                    val deepLink = Uri.parse(route).getQueryParameter("deeplink")
                    val rawSpotId = deepLink?.split("/")?.first()
                    // With no numeric spot ID nothing navigates and pendingText stays set.
                    val spotId = rawSpotId?.toIntOrNull() ?: return@let
                    BeltetoFragmentDirections.actionBeltetoFragmentToDaldaZoListFragment(spotId)
                }
                else -> null
            }
            // pendingText is cleared only once navigation has started, so a handled link is not
            // followed again on a later resume.
            if (direction != null) {
                findNavController().navigate(direction)
                (requireActivity().application as? App)?.pendingText = null
            }
        }
    }

    override fun onViewsReady() {
        observeLiveData(viewModel.newsList, viewLifecycleOwner) { onNewsListLoaded(it) }

        observeLiveData(viewModel.state, viewLifecycleOwner) {
            when (it) {
                is BeltetoViewModel.State.OnGetPopup -> {

                    // Resetting state first means a recreated view, which receives the latest
                    // LiveData value again, gets EmptyState and does not show the same popup
                    // twice.
                    viewModel.state.value = BeltetoViewModel.State.EmptyState

                    val userId = appPref.userDetails?.id.orEmpty()
                    val announcementId = it.popupResponse.id.toString()
                    // Seen IDs are stored per user ID, so each user keeps a separate set on the
                    // same device.
                    val storageKey = "savedAnnouncementIds_$userId"

                    // True iff announcementId is not in savedAnnouncementIds (an arbitrary set of
                    // announcement IDs, stored using the app's SharedPreferences instance)
                    if (announcementId !in (appPref.storage.preferences.getStringSet(storageKey, mutableSetOf()) ?: mutableSetOf())) {
                        // With no imageFilePath no dialog appears, but the ID is still stored
                        // below, so that announcement is never shown later.
                        it.popupResponse.imageFilePath?.let { imageFilePath ->
                            val root = binding.root
                            val dialog = Dialog(root.context)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setCancelable(true)
                            val popupBinding = DataBindingUtil.inflate<DialogPopupBinding>(
                                LayoutInflater.from(root.context), R.layout.dialog_announcement, null, false
                            )
                            popupBinding.setButtonText(imageFilePath)
                            dialog.setContentView(popupBinding.root)
                            dialog.window?.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // The action button only closes the dialog; setCancelable(true) also
                            // lets the back button close it.
                            popupBinding.actionButton.setOnClickListener { dialog.dismiss() }
                            dialog.show()
                        }
                        // The following code marks the specific announcement as seen
                        // by appending its ID into an arbitrary set of IDs and store
                        // the entire set in its designated key using the
                        // SharedPreferences instance
                        val preferences = appPref.storage.preferences
                        // The returned set is copied before adding because SharedPreferences
                        // forbids changing the instance getStringSet returns; apply writes the new
                        // set asynchronously.
                        val savedSet = (preferences.getStringSet(storageKey, mutableSetOf()) ?: mutableSetOf()).toMutableSet()
                        savedSet.add(announcementId)
                        val editor = preferences.edit()
                        editor.putStringSet(storageKey, savedSet)
                        editor.apply()
                    }
                }
                BeltetoViewModel.State.EmptyState -> {}
            }
        }

        // News clicks and ad clicks both open the news detail screen; items whose id is null do
        // nothing.
        observeLiveData(adapter.clickEvents, viewLifecycleOwner) {
            when(it) {
                is BeltetoAdapter.State.NewsClick -> {
                    it.item.id?.let {id ->
                        findNavController().navigate(BeltetoFragmentDirections.actionBeltetoFragmentToNewsDetailFragment(id.toInt()))
                    }
                }

                is BeltetoAdapter.State.AdClick -> {
                    it.item.id?.let {id ->
                        findNavController().navigate(BeltetoFragmentDirections.actionBeltetoFragmentToNewsDetailFragment(id.toInt()))
                    }
                }

            }
        }
    }

}

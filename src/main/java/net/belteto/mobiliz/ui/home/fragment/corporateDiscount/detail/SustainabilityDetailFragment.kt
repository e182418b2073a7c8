/*
 * Shows one sustainability detail in the corporate discount layout. onBindingReady requests it by
 * the view model's id, and the state LiveData observed in onViewsReady fills the screen. Only the
 * loaded-item state is acted on: it sets the bound item, toolbar, contact rows, and the title and
 * link clicks. The toolbar back button goes through onClick, which reacts only to R.id.btBack, and
 * no listener is set on the action button here. On each resume the image gets a zoom touch
 * listener that opens the photo detail through ShowImageNavigation.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.ViewModelFragment
import app.emergency.FragmentClickListener
import app.reservation.DispatchingClickListener
import app.ui.lists.ClickHandler
import androidx.databinding.DataBindingUtil
import app.databinding.ContactItemBinding
import app.databinding.CorporateDiscountDetailBinding
import app.discountdetail.nav.CorporateDiscountDetailFragmentArgs
import app.discountdetail.nav.SustainabilityLoadedHandler
import app.util.observeLiveData
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.belteto.detail.photoDetail.PhotoPagerAdapter
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailListViewModel as SustainabilityDetailViewModel
import zoom.ZoomTouchListener as ViewTouchListener
import touch.TouchState as TouchTracker
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler

class SustainabilityDetailFragment :
    ViewModelFragment<CorporateDiscountDetailBinding, SustainabilityDetailViewModel>() {
    override val layoutId = R.layout.fragment_corporate_discount_detail
    override fun onFirstLoad() {}
    override val viewModelClass = SustainabilityDetailViewModel::class.java
    private val args by navArgs<CorporateDiscountDetailFragmentArgs>()

    override fun onBindingReady() {
        emptyView = binding.emptyView
        // Loads the detail; loading and error states go through the base view model
        viewModel.run {
            val id = corporateDiscountId
            // Same pipeline as the discount screen but calls getSustainabilityDetail, and success
            // goes to SustainabilityLoadedHandler.
            val request = appDataManager.request(appDataManager.api.getSustainabilityDetail(id))
            val type = BaseViewModel.RequestType.ACTION
            // Set before subscribing, so an immediate result is not replaced by a later Loading
            // state.
            viewState.value = BaseViewModel.ViewState.Loading(type)
            val observer = ResultObserver(
                BaseViewModel.ConsumerAdapter(SustainabilityLoadedHandler(this, this, id)),
                BaseViewModel.ConsumerAdapter(ErrorStateHandler(this, type))
            )
            request.subscribe(observer)
            // The observer is a Disposable, so the view model can dispose the request with its
            // other subscriptions.
            addDisposable(observer)
        }
    }

    /**
     * Both the toolbar back button and handleClick land here; the stack is popped only when the
     * view's id is R.id.btBack.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume pairs a fresh TouchTracker for the activity with the image and replaces the
        // previous touch listener.
        requireActivity().let { activity ->
            TouchTracker().also { tracker -> tracker.activity = activity  }
        }.also { tracker ->
            val imageLoader = ShowImageNavigation(this)
            // Throws IllegalArgumentException if the image view is null.
            val touchTarget = binding.image
                ?: throw IllegalArgumentException("Target view must not be null")
            touchTarget.setOnTouchListener(
                ViewTouchListener(
                    tracker,
                    touchTarget,
                    imageLoader
                )
            )
        }
    }

    override fun onViewsReady() {
        observeLiveData(viewModel.state, viewLifecycleOwner) { onStateChanged(it) }
    }

    /**
     * States other than OnGetCorporateDiscountListItem fall through and change nothing.
     */
    private fun onStateChanged(state: SustainabilityDetailViewModel.CorporateDiscountDetailListState) {
        if (state is SustainabilityDetailViewModel.CorporateDiscountDetailListState.OnGetCorporateDiscountListItem) {
            binding.apply {
                // The bound item is what the layout shows and what the image navigation later
                // reads.
                setItem(state.response)

                val photos = state.response.imageFilePath

                photos?.let {
                    PhotoPagerAdapter(
                        requireActivity(),
                        it,
                        it,
                        ShowImageNavigation(this@SustainabilityDetailFragment)
                    )
                }

                // Needs a HomeActivity host; any other host, or a null activity, makes the cast
                // throw.
                activity.let { it as HomeActivity }
                    .apply {
                        applyState(4, state.response.title)
                        hideBottomNavigation()
                        // The clicked toolbar view is passed on, so back works only when its id
                        // equals R.id.btBack.
                        toolbarBinding?.btBack?.setOnClickListener {
                            this@SustainabilityDetailFragment.onClick(it)
                        }
                    }

                container.run {
                    // Removes old rows so that each loaded state starts from an empty contact
                    // list.
                    removeAllViews()
                    LayoutInflater.from(context).let { inflater ->
                        if (state.response.contactPhone1.isNullOrEmpty() &&
                            state.response.contactPhone2.isNullOrEmpty() &&
                            state.response.contactPhone3.isNullOrEmpty()
                        ) {
                            // Hidden when none of the three phones has text.
                            container.visibility = View.GONE
                        } else {
                            // Rows come only from entries with a non-null person. A phone whose
                            // person is null is dropped, and duplicate names keep only the later
                            // phone.
                            mapOf(
                                state.response.contactPerson1 to state.response.contactPhone1,
                                state.response.contactPerson2 to state.response.contactPhone2,
                                state.response.contactPerson3 to state.response.contactPhone3
                            ).filterKeys { it != null }.forEach {
                                val contactItem = DataBindingUtil.inflate<ContactItemBinding>(
                                    inflater,
                                    R.layout.cell_person_contacts,
                                    this,
                                    false
                                ).apply {
                                    titleText.text = it.key.toString()

                                    subtitleText.apply {
                                        // A phone that is null, empty or only whitespace hides the
                                        // phone line but keeps the name row.
                                        if (it.value.isNullOrEmpty() || it.value.isNullOrBlank()) {
                                            visibility = View.GONE
                                        } else {
                                            text =
                                                getString(R.string.title_phone) + " " + it.value
                                        }

                                        // The click gets the name-phone entry through
                                        // DispatchingClickListener with code 2, even when the
                                        // phone line is hidden.
                                        setOnClickListener(DispatchingClickListener(2, it, this@SustainabilityDetailFragment))
                                    }
                                }
                                addView(contactItem.root)
                            }
                        }
                    }
                }

                // Title clicks pass the whole state to ClickHandler with code 4.
                titleText.setOnClickListener(ClickHandler(4, state, this@SustainabilityDetailFragment))

                // The link line and its FragmentClickListener appear only for a non-empty urlLink;
                // otherwise the line is removed from the layout.
                if (state.response.urlLink.isNullOrEmpty().not()) {
                    subtitleText.visibility = View.VISIBLE
                    subtitleText.setOnClickListener(
                        FragmentClickListener(state, this@SustainabilityDetailFragment, 1)
                    )

                } else {
                    subtitleText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * handleClick exposes the private onClick to outside callers and ignores a null view.
     */
    companion object {
        /** app.ui.clicks.FragmentClickListener kind 2: the screen's own click handler. */
        @JvmStatic
        fun handleClick(fragment: SustainabilityDetailFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

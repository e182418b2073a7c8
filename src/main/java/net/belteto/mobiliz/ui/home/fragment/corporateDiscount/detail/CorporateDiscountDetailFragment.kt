/*
 * Shows one corporate discount. onBindingReady requests it by the view model's id, and the state
 * LiveData observed in onViewsReady then drives the screen. A loaded-detail state fills the bound
 * item, sets the HomeActivity toolbar, rebuilds the contact rows and wires the title, link and
 * action-button clicks. A discount-code state writes the code onto the action button, disables the
 * button and opens a dialog that shows the code. On every resume the image gets a zoom touch
 * listener that is handed CorporateDiscountImageNavigator, which opens the photo detail.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.ViewModelFragment
import app.databinding.ContactItemBinding
import app.databinding.CorporateDiscountDetailBinding
import app.databinding.DiscountCodeDialogBinding
import app.util.observeLiveData
import app.discountdetail.nav.CorporateDiscountDetailFragmentArgs
import app.discountdetail.nav.CorporateDiscountLoadedHandler
import app.discountdetail.nav.DetailClickListener
import app.discountdetail.nav.PhoneOrPreferenceClickListener
import app.discountdetail.nav.UrlClickListener
import app.listener.FragmentClickHandler
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.belteto.detail.photoDetail.PhotoPagerAdapter
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
import zoom.ZoomTouchListener as ViewTouchListener
import touch.TouchState as TouchTracker
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailViewModel.CorporateDiscountDetailState
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler

class CorporateDiscountDetailFragment : ViewModelFragment<CorporateDiscountDetailBinding, CorporateDiscountDetailViewModel>() {
    override val layoutId = R.layout.fragment_corporate_discount_detail
    /**
     * Left empty because the data request is started from onBindingReady instead.
     */
    override fun onFirstLoad() {}
    override val viewModelClass = CorporateDiscountDetailViewModel::class.java
    private val args by navArgs<CorporateDiscountDetailFragmentArgs>()

    override fun onBindingReady() {
        // Hands the layout's empty view to the base fragment before any state arrives.
        emptyView = binding.emptyView
        // Loads the detail; loading and error states go through the base view model
        viewModel.run {
            val id = corporateDiscountId
            // Wraps the API call for this id in the data manager's request pipeline; nothing is
            // sent until the subscribe below.
            val request = appDataManager.request(appDataManager.api.getCorporateDiscount(id))
            val type = BaseViewModel.RequestType.ACTION
            // Loading is published before subscribing, so a source that emits at once on subscribe
            // cannot have its result replaced by a later Loading.
            viewState.value = BaseViewModel.ViewState.Loading(type)
            // The RxJava ConsumerSingleObserver sends a success to CorporateDiscountLoadedHandler,
            // which gets the view model and id, and sends a failure to ErrorStateHandler with the
            // same ACTION request type.
            val observer = ResultObserver(
                BaseViewModel.ConsumerAdapter(CorporateDiscountLoadedHandler(this, this, id)),
                BaseViewModel.ConsumerAdapter(ErrorStateHandler(this, type))
            )
            request.subscribe(observer)
            // The observer is itself a Disposable, so registering it lets the view model dispose
            // the pending request along with its other subscriptions.
            addDisposable(observer)
        }
    }

    /**
     * Reached through handleClick; only the back button id pops the back stack, and any other view
     * id is ignored.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.back_button -> findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Builds a new TouchTracker bound to the host activity on each resume, then replaces the
        // image's touch listener, so only one zoom listener is ever attached.
        requireActivity().let { activity ->
            TouchTracker().also { tracker -> tracker.activity = activity  }
        }.also { tracker ->
            val imageLoader = CorporateDiscountImageNavigator(this)
            // A null image view throws IllegalArgumentException here rather than skipping the
            // listener.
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
     * Only the two state types below are handled; any other state leaves the screen unchanged.
     */
    private fun onStateChanged(state: CorporateDiscountDetailState) {
        if (state is CorporateDiscountDetailState.OnGetCorporateDiscountList) {

            binding.apply {
                // Publishes the response to the layout; CorporateDiscountImageNavigator later
                // reads this same value back through binding.item.
                setItem(state.response)

                val photos = state.response.imageFilePath

                photos?.let {
                    PhotoPagerAdapter(
                        requireActivity(),
                        it,
                        it,
                        CorporateDiscountImageNavigator(this@CorporateDiscountDetailFragment)
                    )
                }

                // The host must be a HomeActivity; any other host, or a detached fragment with a
                // null activity, makes this cast throw.
                activity.let { it as HomeActivity }
                    .apply {
                        applyState(4, state.response.title)
                        hideBottomNavigation()
                        // The toolbar back button pops this screen directly instead of going
                        // through onClick.
                        toolbarBinding?.btBack?.setOnClickListener {
                            this@CorporateDiscountDetailFragment.findNavController().popBackStack()
                        }
                    }

                container.run {
                    // Clearing first means a repeated loaded state rebuilds the contact rows
                    // instead of appending duplicates.
                    removeAllViews()
                    LayoutInflater.from(context).let { inflater ->
                        if (state.response.contactPhone1.isNullOrEmpty() &&
                            state.response.contactPhone2.isNullOrEmpty() &&
                            state.response.contactPhone3.isNullOrEmpty()
                        ) {
                            // If all three phones are null or empty, the whole contact block is
                            // hidden and no rows are built.
                            container.visibility = View.GONE
                        } else {
                            // Each contact person is paired with their phone, and pairs with a
                            // null person are dropped. For example, persons A, B and null with
                            // phones 1, blank and 3 give two rows: A shows phone 1, B's phone line
                            // is hidden, and phone 3 is lost. Two equal names collapse into one
                            // row that keeps the later phone.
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
                                        // phone line, leaving just the name.
                                        if (it.value.isNullOrEmpty() || it.value.isNullOrBlank()) {
                                            visibility = View.GONE
                                        } else {
                                            text =
                                                getString(R.string.title_phone) + " " + it.value
                                        }

                                        // The listener gets the whole name-phone entry, and it is
                                        // set even when the phone line is hidden.
                                        setOnClickListener(PhoneOrPreferenceClickListener(0, it, this@CorporateDiscountDetailFragment))
                                    }
                                }
                                addView(contactItem.root)
                            }
                        }
                    }
                }

                titleText.setOnClickListener(DetailClickListener(0, state, this@CorporateDiscountDetailFragment))

                // The link line shows only when urlLink is non-null and non-empty, and only then
                // gets a listener.
                if (state.response.urlLink.isNullOrEmpty().not()) {
                    subtitleText.visibility = View.VISIBLE
                    subtitleText.setOnClickListener(
                        UrlClickListener(state, this@CorporateDiscountDetailFragment)
                    )

                } else {
                    subtitleText.visibility = View.GONE
                }

                // The action button's click goes to FragmentClickHandler with this fragment and
                // code 7.
                actionButton.setOnClickListener(
                    FragmentClickHandler(this@CorporateDiscountDetailFragment, 7)
                )
            }
        } else if (state is CorporateDiscountDetailState.OnGetCorporateDiscountCode) {
            binding.run {
                val discountCode = state.discountCode

                // After a code arrives, the button shows it and stays disabled for the rest of
                // this view.
                actionButton.text = discountCode
                actionButton.isEnabled = false

                // Each code state opens a fresh untitled dialog that the user can cancel with
                // back.
                Dialog(root.context).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(true)

                    // Inflated with no parent; the dialog sets its own window size below.
                    val view = DataBindingUtil.inflate<DiscountCodeDialogBinding>(
                        LayoutInflater.from(root.context),
                        R.layout.dialog_discount_code, null, false
                    )

                    view.messageView.text = discountCode
                    setContentView(view.root)

                    // Applied after setContentView so the dialog spans the screen width; if the
                    // window is null, the size is left as it is.
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    view.actionButton.setOnClickListener {
                        dismiss()
                    }

                    show()
                }
            }
        }
    }

    /**
     * handleClick gives outside listeners a way into the private onClick; a null view does nothing
     * and returns null.
     */
    companion object {
        /** ButtonClickListener kind 6: the screen's own click handler. */
        @JvmStatic
        fun handleClick(fragment: CorporateDiscountDetailFragment, view: View?) = view?.let(fragment::onClick)
    }
}

/*
 * Shows one announcement and lets the user open its photo full-screen. Once the view model
 * publishes the announcement, the fragment binds it to the layout and builds a photo pager; a tap
 * on the photo navigates to the photo detail screen with the pager as a shared element. onResume
 * sets the host activity's title, hides the bottom navigation, routes the toolbar back button to
 * onClick, and attaches a zoom touch listener to the pager. The fragment must be hosted by
 * HomeActivity.
 */
package net.belteto.mobiliz.ui.home.fragment.announcement.detail

import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.databinding.AnnouncementBinding as AnnouncementDetailBinding
import app.base.ViewModelFragment
import app.navigation.announcement.ActionAnnouncementDetailToPhotoDetail
import app.util.observeLiveData
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.belteto.detail.photoDetail.PhotoPagerAdapter
import touch.TouchState
import zoom.ZoomTouchListener

class AnnouncementDetailFragment :
    ViewModelFragment<AnnouncementDetailBinding, AnnouncementDetailViewModel>() {
    override val viewModelClass = AnnouncementDetailViewModel::class.java

    override val layoutId = R.layout.fragment_announcement_detail

    override fun onFirstLoad() {
    }

    override fun onBindingReady() {
        emptyView = binding.emptyView
    }

    override fun onViewsReady() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // a new view.
        viewModel.state.observeLiveData(viewLifecycleOwner) {
            if (it is AnnouncementDetailViewModel.State.OnAnnouncementDetailData) {
                binding.setAnnouncement(it.announcement)

                // When imageUrl is null, let yields null and the pager gets no adapter, so no
                // photo is shown and no tap can navigate.
                binding.viewPager.adapter =
                it.announcement.imageUrl?.let { photoUrl ->
                    PhotoPagerAdapter(
                        requireActivity(), photoUrl, photoUrl
                    ) {
                        // Maps the pager to the transition name "image" for the shared-element
                        // animation.
                        val extras = FragmentNavigatorExtras(
                            binding.viewPager to "image"
                        )

                        // Read from the announcement bound at tap time; with no image URL
                        // directions is null and the tap does nothing.
                        val directions = binding.mAnnouncement?.imageUrl?.let { imageUrl ->
                            ActionAnnouncementDetailToPhotoDetail(
                                imageUrl
                            )
                        }

                        // Navigate only while this fragment is still the current destination
                        val navController = findNavController()
                        val currentDestination = navController.currentDestination
                        if (currentDestination != null) {
                            // A destination that is not a fragment destination, or is a different
                            // fragment (for example after a second tap once the photo screen is
                            // open), skips navigate, which would otherwise fail to resolve this
                            // action from there.
                            val destination = currentDestination as? FragmentNavigator.Destination
                            if (destination != null &&
                                AnnouncementDetailFragment::class.java.name == destination.className &&
                                directions != null
                            ) {
                                navController.navigate(
                                    directions,
                                    extras
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Hosting this fragment in any other activity makes this cast throw.
        with((activity as HomeActivity)) {
            setStateWithTitle(R.string.announcement_detail_page_title, 4)

            hideBottomNavigation()

            // When the activity has no toolbar binding or back button, no back listener is set.
            toolbarBinding?.backButton?.setOnClickListener {
                this@AnnouncementDetailFragment.onClick(it)
            }
        }

        // A fresh gesture helper is created on each resume and bound to the current activity.
        val gestureHelper = TouchState().apply { activity = requireActivity() }

        val photoPager: View? = binding.viewPager
        if (photoPager == null) {
            throw IllegalArgumentException("Target view must not be null")
        }
        // A view keeps a single touch listener, so each resume replaces the previous zoom listener
        // rather than adding another.
        photoPager.setOnTouchListener(
            ZoomTouchListener(
                gestureHelper,
                photoPager,
            ) {}
        )

        super.onResume()
    }

    /**
     * Only the back button is handled, by popping the back stack; clicks from views with any other
     * id are ignored.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.backButton -> {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * handleClick forwards a view to the private onClick; a null view is ignored because let is
     * skipped.
     */
    companion object {
        /** ButtonClickListener kind 4: the screen's own click handler. */
        @JvmStatic
        fun handleClick(fragment: AnnouncementDetailFragment, view: View?) = view?.let(fragment::onClick)
    }
}

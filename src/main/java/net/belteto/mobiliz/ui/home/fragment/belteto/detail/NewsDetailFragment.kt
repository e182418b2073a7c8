/*
 * Renders one news item taken from the view model's state LiveData, which is observed once views
 * are ready. Each OnNewsDetail state binds the item, ties the YouTube player to the fragment
 * lifecycle when a video URL is present, and sets a one-page photo pager whose callback opens
 * photo detail. onResume sets up the host HomeActivity's toolbar and gives the pager a new
 * drag-and-zoom touch listener, and onDestroy releases the player.
 */
package net.belteto.mobiliz.ui.home.fragment.belteto.detail

import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.databinding.FragmentNewsDetailBinding
import app.util.observeLiveData
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.belteto.detail.photoDetail.PhotoPagerAdapter
import touch.TouchState
import zoom.ZoomTouchListener

class NewsDetailFragment: ViewModelFragment<FragmentNewsDetailBinding, NewsDetailViewModel>() {
    override val viewModelClass = NewsDetailViewModel::class.java
    override val layoutId = R.layout.fragment_news_detail
    /**
     * Captured from the binding in onBindingReady so that onDestroy can release it.
     */
    private var youTubePlayer : YouTubePlayerView? = null

    private fun onClick(view: View) {
        when (view.id) {
            R.id.back_button -> this.findNavController().popBackStack()
        }
    }

    override fun onBindingReady() {
        emptyView = binding.emptyView
        youTubePlayer = binding.videoView
    }

    override fun onDestroy() {
        super.onDestroy()
        youTubePlayer?.release()
    }

    override fun onResume() {
        val homeActivity = activity as HomeActivity
        homeActivity.setStateWithTitle(R.string.news_detail, 4)
        homeActivity.hideBottomNavigation()
        homeActivity.toolbarBinding?.backButton?.setOnClickListener { findNavController().popBackStack() }
        super.onResume()

        val touchState = TouchState()
        touchState.activity = requireActivity()
        val photoPager = binding.pager
            ?: throw IllegalArgumentException("Target view must not be null")
        // A new TouchState and listener replace the previous ones on every resume, and the empty
        // block gives the listener a callback that does nothing.
        val dragAndZoomService = ZoomTouchListener(touchState, photoPager) {}
        photoPager.setOnTouchListener(dragAndZoomService)
    }

    override fun onViewsReady() {
        viewModel.state.observeLiveData(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: NewsDetailViewModel.State) {
        when (state) {
            is NewsDetailViewModel.State.OnNewsDetail -> {
                binding.setNews(state.newsData)

                // Only a non-empty videoUrl registers the player as a lifecycle observer and gives
                // it a VideoPlayerListener for that URL.
                state.newsData.videoUrl?.takeIf { it.isNotEmpty() }?.let { videoUrl ->
                    youTubePlayer?.let{ lifecycle.addObserver(it) }

                    youTubePlayer?.addYouTubePlayerListener(VideoPlayerListener(this, videoUrl))
                }

                // A null imageUrl clears the adapter. Otherwise the same URL is passed as both
                // image and thumbnail, so the adapter takes its thumbnail branch.
                binding.pager.adapter =
                    state.newsData.imageUrl?.let { imageUrl ->
                        PhotoPagerAdapter(requireActivity(), imageUrl, imageUrl, NavigateToPhotoDetail(this))
                    }
            }
        }
    }

    /**
     * A null view is ignored, and only back_button pops the back stack.
     */
    companion object {
        /** DispatchClickListener kind 6: the screen's own click handler. */
        @JvmStatic
        fun handleBackClick(fragment: NewsDetailFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

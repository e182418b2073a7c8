/*
 * Full-screen viewer for one image URL from the navigation arguments, entered with a
 * shared-element transition. The transitions are set in onCreateView before the view is returned.
 * onViewCreated fills a one-page zoomable pager and wires a debounced close button that pops the
 * back stack. When the enter transition ends, the pager is stretched to match its parent.
 */
package net.belteto.mobiliz.ui.home.fragment.belteto.detail.photoDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionListenerAdapter
import app.ui.click.DebouncedClickListener
import net.belteto.mobiliz.R
import app.photodetail.PhotoDetailFragmentArgs

class PhotoDetailFragment : Fragment() {
    val args: PhotoDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the view exists, so the same transition resource is used for entering and
        // returning.
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.image_shared_element_transition)
        sharedElementReturnTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.image_shared_element_transition)
        return inflater.inflate(R.layout.fragment_photo_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pager = view.findViewById<ExtendedViewPager>(R.id.photo_pager)
        // No thumbnail or close callback is passed, and SinglePhotoPagerAdapter does not use them.
        pager.adapter =
            PhotoPagerAdapter.SinglePhotoPagerAdapter(requireActivity(), args.imageUrls, null, null)
        pager.currentItem = 0

        val closeAction: (View) -> Unit = {
            findNavController().popBackStack()
        }
        view.findViewById<View>(R.id.close_button)
            .setOnClickListener(DebouncedClickListener { closeAction(it) })

        (sharedElementEnterTransition as Transition).addListener(PagerTransitionListener(pager))
    }

    class PagerTransitionListener(
        private val pager: ExtendedViewPager
    ) : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            super.onTransitionEnd(transition)
            // Replaces the pager's layout params with MATCH_PARENT in both directions once the
            // animation finishes. Any constraints the earlier params carried are dropped.
            pager.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}

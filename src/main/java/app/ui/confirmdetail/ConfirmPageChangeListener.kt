/*
 * Copies the ViewPager's selected page index into the fragment view model's selectedTab; scroll
 * callbacks do nothing.
 */
package app.ui.confirmdetail

import androidx.viewpager.widget.ViewPager
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailFragment
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailViewModel

class ConfirmPageChangeListener(val fragment: ConfirmDetailFragment) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }
        /**
         * Pairs with ConfirmPageSyncCallback, which pushes selectedTab back into the pager, so
         * selectedTab links tab state in both directions.
         */
        override fun onPageSelected(position: Int) {
            (fragment.viewModel as ConfirmDetailViewModel).selectedTab.set(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

    }

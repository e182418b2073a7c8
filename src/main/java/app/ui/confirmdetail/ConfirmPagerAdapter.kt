/*
 * Serves pages from a fixed fragment list, so the count is the list size and each position indexes
 * it directly; only the current fragment is resumed.
 */
package app.ui.confirmdetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ConfirmPagerAdapter constructor(
        fm: FragmentManager,

        val fragments: List<Fragment>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]
    }

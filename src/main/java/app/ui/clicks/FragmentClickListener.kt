/*
 * Dispatches a click to one of a few ViewModelFragment subclasses by an integer id. Each branch
 * casts the fragment to the class its id expects and passes it, together with the clicked view, to
 * that class's static handler. Ids from 4 up, and negative ids, all reach the accept handler of
 * PrefWebViewFragment.
 */
package app.ui.clicks

import android.view.View
import app.base.ViewModelFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.SustainabilityDetailFragment
import net.belteto.mobiliz.ui.home.fragment.feedback.feedbacklist.FeedBackListFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.infoWebWiew.PrefWebViewFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart.PreferenceStartFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart.PreferenceStartViewModel
import net.belteto.mobiliz.ui.home.fragment.survey.result.SurveyResultFragment

/**
 * adapter is bound only to ViewModelFragment with wildcards, so the cast in each branch pins the
 * concrete fragment, and a mismatch throws there.
 */
class FragmentClickListener(
    val adapter: ViewModelFragment<*, *>,
    val id: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // only resolves the view model; no action follows
                val f = adapter as PreferenceStartFragment
                val vm = f.viewModel as PreferenceStartViewModel
            }
            1 -> {
                SurveyResultFragment.onBackClick(adapter as SurveyResultFragment, v)
            }
            2 -> {
                SustainabilityDetailFragment.handleClick(adapter as SustainabilityDetailFragment, v)
            }
            3 -> {
                FeedBackListFragment.onBackClicked(adapter as FeedBackListFragment, v)
            }
            else -> {
                PrefWebViewFragment.onAcceptClick(adapter as PrefWebViewFragment, v)
            }
        }
    }
}

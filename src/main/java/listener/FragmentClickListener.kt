package listener

import android.view.View
import net.belteto.mobiliz.ui.home.fragment.preferences.onSuccessPref.SuccessPostPrefFragment

/** Forwards a click to the screen that kind names: 0 is the toolbar back of the preference success page. */
class FragmentClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> SuccessPostPrefFragment.dispatchClick(target as SuccessPostPrefFragment, view)
        }
    }
}

package app.confirm.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

/**
 * Navigation from the confirm request fragment to the confirm detail web view fragment.
 *
 * @property companyId argument
 * @property systemCode argument
 * @property id argument
 * @property title argument
 */
public data class ActionConfirmRequestFragmentToConfirmDetailWebViewFragment(
    public val companyId: String?,
    public val systemCode: String?,
    public val id: String?,
    public val title: String?
) : NavDirections {
    /**
     * Carries the same four arguments as the detail action; only this action id differs.
     */
    override val actionId: Int = R.id.action_confirmRequestFragment_to_confirmDetailWebViewFragment

    override val arguments: Bundle
        get() {
            // A new bundle on each read, with every key present even when null.
            val result = Bundle()
            result.putString("companyId", this.companyId)
            result.putString("systemCode", this.systemCode)
            result.putString("id", this.id)
            result.putString("title", this.title)
            return result
        }
}

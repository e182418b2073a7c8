package app.confirm.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

/**
 * Navigation from the confirm request fragment to the confirm detail fragment.
 *
 * @property companyId argument
 * @property systemCode argument
 * @property id argument
 * @property title argument
 */
public data class ActionConfirmRequestFragmentToConfirmDetailFragment(
    public val companyId: String?,
    public val systemCode: String?,
    public val id: String?,
    public val title: String?
): NavDirections {
    override val actionId: Int = R.id.action_confirmRequestFragment_to_confirmDetailFragment

    override val arguments: Bundle
        get() {
            // Builds a new bundle on each read. Null fields are still stored under their keys, so
            // every key is present.
            val result = Bundle()
            result.putString("companyId", this.companyId)
            result.putString("systemCode", this.systemCode)
            result.putString("id", this.id)
            result.putString("title", this.title)
            return result
        }
}

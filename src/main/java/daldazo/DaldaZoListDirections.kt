/*
 * Navigation action from the type list screen to the list screen, carrying typeId in its Bundle
 * under the key that DaldaZoViewModel.readArguments reads back.
 */
package daldazo

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

public class DaldaZoListDirections(public val typeId: Int = 0) : NavDirections {
  public override val actionId: Int = R.id.action_daldaZoTypeListFragment_to_daldaZoListFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("typeId", this.typeId)
      return result
    }

  /**
   * Two directions are equal exactly when typeId matches, since actionId is fixed.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is DaldaZoListDirections) return false
    if (this.typeId != other.typeId) return false
    return true
  }

  public override fun hashCode(): Int {
    return this.typeId.hashCode()
  }

  public override fun toString(): String =
      "ActionDaldaZoTypeListFragmentToDaldaZoListFragment(typeId=${this.typeId})"
}

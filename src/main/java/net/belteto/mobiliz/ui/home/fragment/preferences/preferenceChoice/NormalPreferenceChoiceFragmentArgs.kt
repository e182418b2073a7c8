/*
 * Holds this screen's two navigation arguments, prefId and prefT, with defaults 0 and "Tercihler",
 * and rebuilds them from a Bundle. Equality and hashing use both fields.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice

import android.os.Bundle
import androidx.navigation.NavArgs

class NormalPreferenceChoiceFragmentArgs(
  val prefId:
      Int = 0,
  val prefT: String? =
      "Tercihler"
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NormalPreferenceChoiceFragmentArgs) return false

    if (this.prefId != other.prefId) return false
    if (this.prefT != other.prefT) return false

    return true
  }

  override fun hashCode(): Int {
    var result = prefId.hashCode()
    // A null prefT contributes 0 to the hash.
    result = 31 * result + (prefT?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "NormalPreferenceChoiceFragmentArgs(" +
             "prefId=" + prefId + 
             ", prefT=" + prefT + 
")"
  }

  @Suppress("DEPRECATION")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle):
        NormalPreferenceChoiceFragmentArgs {
      // Sets the class loader before reading. Each key present in the bundle is used and a missing
      // key takes its default; a prefT key stored as null stays null.
      bundle.setClassLoader(NormalPreferenceChoiceFragmentArgs::class.java.classLoader)
      var __prefId : Int? = null
      if (bundle.containsKey("prefId")) {
        __prefId = bundle.getInt("prefId")
      } else {
        __prefId = 0
      }
      var __prefT : String? = null
      if (bundle.containsKey("prefT")) {
        __prefT = bundle.getString("prefT")
      } else {
        __prefT = "Tercihler"
      }
      return NormalPreferenceChoiceFragmentArgs(__prefId, __prefT)
    }
  }
}

/*
 * Builds the confirm-detail arguments from a navigation Bundle. Each of the four keys must be
 * present or IllegalArgumentException is thrown, but a present key may still map to null, so every
 * field is nullable.
 */
package net.belteto.mobiliz.ui.home.fragment.confirm.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmDetailFragmentArgs(
    val companyId: String?,
    val systemCode: String?,
    val id: String?,
    val title: String?
): NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmDetailFragmentArgs {
      // Set before any read so values in the bundle are unparcelled with this class's loader.
      bundle.setClassLoader(ConfirmDetailFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("companyId")) {
        throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
      }

      val companyId : String? = bundle.getString("companyId")

      if (!bundle.containsKey("systemCode")) {
        throw IllegalArgumentException("Required argument \"systemCode\" is missing and does not have an android:defaultValue")
      }

      val systemCode : String? = bundle.getString("systemCode")

      if (!bundle.containsKey("id")) {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }

      val id : String? = bundle.getString("id")

      // Only the key's presence is checked: a bundle with "title" mapped to null passes and yields
      // a null title, while a bundle without "title" throws.
      if (!bundle.containsKey("title")) {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }

      val title : String? = bundle.getString("title")

      return ConfirmDetailFragmentArgs(companyId, systemCode, id, title)
    }
  }
}

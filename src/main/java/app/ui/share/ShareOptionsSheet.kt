/*
 * Shows a bottom sheet of share and social options and acts on the one picked. The sheet inflates
 * its layout through data binding and hands itself to the binding as the ShareOptionListener, so a
 * choice arrives at onShareOptionSelected. Social options open the matching app when it can handle
 * the link, or a web page otherwise; the last option opens the system share chooser. The dialog is
 * dismissed after every selection.
 */
package app.ui.share

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import net.belteto.mobiliz.R
import app.databinding.BottomSheetSocialMediaBinding as ShareSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * An implementation of [BottomSheetDialogFragment] that opens a dialog with share options.
 */
class ShareOptionsSheet : BottomSheetDialogFragment(), ShareOptionListener {
    lateinit var binding: ShareSheetBinding

    override fun onShareOptionSelected(item: ShareOption) {
        when (item) {
            ShareOption.LINKEDIN -> openAppOrFallback("https://www.linkedin.com/company/example-company/", "com.linkedin.android", "https://www.linkedin.com/company/example-company/")
            ShareOption.TWITTER -> openAppOrFallback("twitter://user?screen_name=ExampleCompany", "com.twitter.android", "https://twitter.com/ExampleCompany")
            ShareOption.INSTAGRAM -> openAppOrFallback("http://instagram.com/_u/exampleaccount", "com.instagram.android", "https://instagram.com/exampleaccount")
            ShareOption.FACEBOOK -> openAppOrFallback("fb://profile/000000000000000", "com.facebook.katana", "https://www.facebook.com/ExampleCompany")
            ShareOption.YOUTUBE -> openAppOrFallback("https://www.youtube.com/channel/UC0000000000000000000000", "com.google.android.youtube", "https://www.youtube.com/channel/UC0000000000000000000000")
            // Builds a plain-text message from the share string followed by a store link for this
            // app's package name, and shows it in a chooser with the share title.
            ShareOption.ETC -> ShareCompat.IntentBuilder.from(requireActivity())
                    .setText(getString(R.string.share_html) + "\n http://play.google.com/store/apps/details?id=" + activity?.packageName)
                    .setType("text/plain")
                    .setChooserTitle(getString(R.string.share_title)).startChooser()
        }
        // Close sheet after a selection
        dialog?.dismiss()
    }

    /**
     * Tries appUrl in the given package first: if the package manager lists at least one default
     * activity for that package-bound view intent, it starts it; if none, or no activity is
     * attached, it opens fallbackUrl with any viewer.
     */
    fun openAppOrFallback(appUrl: String?, fbPackage: String?, fallbackUrl: String?) {
        val fbIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))
        fbIntent.setPackage(fbPackage)
        val packageManager = activity?.packageManager
        val activities: List<ResolveInfo>? = packageManager?.queryIntentActivities(fbIntent, PackageManager.MATCH_DEFAULT_ONLY)
        val isIntentSafe = activities != null && activities.isNotEmpty()
        if (isIntentSafe) startActivity(fbIntent)
        else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it is applied in onCreate rather
        // than later.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.AppTheme_Dialog_BottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.bottom_sheet_social_media, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewState(this)

    }

}

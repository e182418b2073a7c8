/*
 * Shows the user's digital business card. Each time the view model reports Loaded, the fragment
 * decodes the Base64 photo into the image view and decodes the Base64 vCard. It writes the card to
 * app-private storage under a name built from the user's first and last name, then fills the text
 * views from the stored user details. The share button sends that written file through a chooser
 * as a content URI, so a file is attached only after a Loaded state has run; before that the
 * intent carries no stream.
 */
package net.belteto.mobiliz.ui.home.fragment.vcard

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.core.content.FileProvider
import app.base.ViewModelFragment
import app.databinding.VCardBinding
import app.util.observeLiveData
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import java.io.File

class VCardFragment : ViewModelFragment<VCardBinding, VCardViewModel>() {

    /** The .vcf written when the card has loaded; shared by the share button. */
    var vcfFile: File? = null

    override val viewModelClass = VCardViewModel::class.java
    override val layoutId = R.layout.fragment_vcard

    override fun onBindingReady() {
        // The block runs on every state emission, so each Loaded rewrites the file and refreshes
        // all views; State has Loaded as its only subtype, so the when needs no other branch.
        observeLiveData(viewModel.stateLiveData, viewLifecycleOwner) { state ->
            when (state) {
                is VCardViewModel.State.Loaded -> {
                    val base64 = viewModel.vcardBase64.value ?: ""
                    val photo = viewModel.photoBase64.value ?: ""
                    // The photo arrives as a data URI; only the part after the comma is Base64
                    val photoBase64 = photo.substringAfter(",")
                    val decodedString = Base64.decode(photoBase64, Base64.DEFAULT)
                    // decodeByteArray returns null for bytes it cannot read as an image, and the
                    // view is then left with no bitmap.
                    val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

                    binding.ivPhoto.setImageBitmap(decodedByte)
                    val decodedVcard = Base64.decode(base64, Base64.DEFAULT)

                    val dir = File(requireContext().filesDir.toString())
                    val mediaFile = File(dir, "/media")
                    if (!mediaFile.exists()) {
                        mediaFile.createNewFile()
                    }
                    // The file name strips every space from the first name and only trims the last
                    // name, both lowercased: first name "A B" with last name " C " gives
                    // "ab_c.vcf". With no user details, both parts print as "null".
                    val name = viewModel.pref.userDetails?.name?.replace(" ", "")?.lowercase()
                    val lastname = viewModel.pref.userDetails?.lastName?.trim()?.lowercase()
                    val fullName = name + "_" + (lastname)
                    val file = File(mediaFile, "$fullName.vcf")

                    // openFileOutput writes into filesDir with MODE_PRIVATE, replacing any earlier
                    // card of the same name.
                    val fileOutputStream = requireContext().openFileOutput("${fullName}.vcf", Context.MODE_PRIVATE)
                    fileOutputStream.use {
                        it.write(decodedVcard)
                        it.close()
                    }
                    val path = file.absolutePath
                    // getFileStreamPath resolves the same name inside filesDir, so vcfFile points
                    // at the bytes just written, which the share button later hands out.
                    vcfFile = requireContext().getFileStreamPath("${fullName}.vcf")

                    val userDetails = viewModel.pref.userDetails
                    val firstName = userDetails?.name
                    val lastName = userDetails?.lastName
                    // The displayed name keeps the original casing and spacing, unlike the file
                    // name; a missing part shows as "null".
                    val fullname = firstName + " " + lastName

                    binding.tvFullName.text = fullname
                    binding.tvCompanyName.text = userDetails?.companyName
                    binding.tvLocationName.text = userDetails?.locationName
                    binding.tvCompanyAddress.text = userDetails?.companyAddress
                    binding.tvTitle.text = userDetails?.title
                    binding.tvMail.text = userDetails?.mail
                    binding.tvPhone.text = userDetails?.phone

                }
            }
        }
        binding.btnShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/x-vcard"
            // The card written in filesDir goes along through the app's FileProvider
            vcfFile?.let { shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", it)) }
            // The read grant lets the receiving app open the content URI; the authority must match
            // a FileProvider declared for this package.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser((shareIntent), "Paylaş"))
        }

    }

    /**
     * On every resume the fragment sets the host's toolbar title, hides the bottom navigation and
     * routes the toolbar back button to the activity's back handling. The cast throws if the host
     * is not HomeActivity.
     */
    override fun onResume() {
        (activity as HomeActivity).run {
            setStateWithTitle(R.string.title_my_v_card, 4)
            hideBottomNavigation()
            toolbarBinding?.backButton?.setOnClickListener {
                this.onBackPressed()
            }
        }
        super.onResume()
    }

}

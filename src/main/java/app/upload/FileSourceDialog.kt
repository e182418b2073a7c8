/*
 * Bottom sheet that offers camera or gallery as the source of an attachment. Each button passes
 * its word to onSourceSelected and then closes the sheet.
 */
package app.upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomSheetUploadFileBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.belteto.mobiliz.R

/**
 * Asks where an attachment comes from and hands "camera" or "gallery" to the form's listener.
 * The merged click listeners name it ImageSourceDialog (app.picker).
 */
class FileSourceDialog(val onSourceSelected: (String) -> Unit) : BottomSheetDialogFragment() {

    /**
     * Inflates a generic two-button sheet layout and fills in the title and button labels from
     * string resources.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetUploadFileBinding(inflater.inflate(R.layout.bottom_sheet_upload_file, container, false), null)
        binding.root.findViewById<android.widget.TextView>(R.id.titleText).setText(R.string.s4_file_source_title)
        binding.firstButton.setText(R.string.s4_file_source_camera)
        binding.secondButton.setText(R.string.s4_file_source_gallery)
        // The first button sends the exact string "camera" and the second sends "gallery".
        binding.firstButton.setOnClickListener { choose("camera") }
        binding.secondButton.setOnClickListener { choose("gallery") }
        return binding.root
    }

    private fun choose(source: String) {
        onSourceSelected(source)
        // The sheet closes after each choice, so one tap gives only one callback.
        dismiss()
    }
}

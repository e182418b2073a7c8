package form

import android.os.Bundle
import app.base2.BaseViewModel

/**
 * The danger report form's second model; it carries the text typed into the form. The document
 * web view uses it too: fileUrl is its "url" argument.
 */
class FormViewModel(args: Any?) : BaseViewModel(args) {
    var text = ""
    var fileUrl: String? = null

    override fun readArguments(bundle: Bundle) {
        fileUrl = bundle.getString("url")
    }
}

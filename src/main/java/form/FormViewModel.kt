package form

import app.base2.BaseViewModel

/**
 * The danger report form's second model; it carries the text typed into the form.
 */
class FormViewModel(args: Any?) : BaseViewModel(args) {
    var text = ""
}

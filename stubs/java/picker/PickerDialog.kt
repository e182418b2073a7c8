// Stand-in for a picker dialog's listener as an obfuscated copy names it (picker.PickerDialog.PickListener).
package picker

class PickerDialog {
    fun interface PickListener {
        fun invoke(value: Any?)
    }
}

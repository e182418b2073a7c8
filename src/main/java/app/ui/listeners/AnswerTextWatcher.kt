package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import net.belteto.mobiliz.data.model.PreferencesAnswer
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.NormalPreferenceChoiceFragment

/**
 * Stores the typed text as the answer of the current step once it reaches
 * the minimum length held in [validator]; otherwise clears that answer.
 */
class AnswerTextWatcher(
    val validator: Ref.IntRef,
    val fragment: NormalPreferenceChoiceFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null editable leaves both the stored answer and isSubmitted untouched.
        val text = s?.toString() ?: return
        // validator.element is read on every change, so a new minimum applies from the next edit.
        // Example: with a minimum of 3, "ab" clears the answer and "abc" stores it.
        if (text.length >= validator.element) {
            val vm = fragment.viewModel
            vm.answers.set(vm.currentStep.get(), PreferencesAnswer(vm.selectedIndex, text = text))
            vm.isSubmitted = true
        } else {
            val vm = fragment.viewModel
            vm.answers.set(vm.currentStep.get(), null)
            vm.isSubmitted = false
        }
    }
}

/*
 * Debounces edits in a question's free-text box and passes the typed text to the view holder's
 * question listener. Each edit cancels the holder's pending job and starts a new main-thread
 * coroutine that waits 1000 ms before reporting. The report carries a placeholder Option, the
 * bound feedback and the text.
 */
package adapters

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.belteto.mobiliz.data.model.Option
import net.belteto.mobiliz.data.model.QuestionFeedback

class AnswerTextWatcher(
    private val holder: QuestionAdapter.QuestionViewHolder,
    private val feedback: QuestionFeedback
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {

        // Debounce: only report the text once typing has paused for a second
        holder.job?.cancel()
        // The job is kept on the holder so that the next edit on this row can cancel it.
        holder.job = CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            editable?.let {
                // Null or empty text is never reported, so clearing the box sends nothing.
                if (editable.toString().isNotEmpty()) {
                    // The Option with id 0 and empty text marks a typed answer rather than a
                    // chosen option.
                    holder.listenerQuestion.invoke(
                        Option(
                            id = 0,
                            text = ""
                        ),
                        feedback,
                        editable.toString()
                    )
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}

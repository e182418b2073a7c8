package adapters

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.belteto.mobiliz.R
import app.databinding.QuestionFeedbackBinding as QuestionBinding
import kotlinx.coroutines.Job
import net.belteto.mobiliz.data.model.Option
import net.belteto.mobiliz.data.model.QuestionFeedback

/**
 * A QuestionAdapter backs a [RecyclerView] with a list of [QuestionFeedback].
 * This uses a ListAdapter for asynchronous diff list comparisons.
 * When the list data changes, a ListAdapter computes the diff between lists.
 * Then it pushes the diff to a RecyclerView so that it can run the proper animation.
 */
class QuestionAdapter(
    private val listener: (Option, QuestionFeedback, String?) -> Unit
) : ListAdapter<QuestionFeedback, QuestionAdapter.QuestionViewHolder>(QuestionDiffCallback) {

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val feedback = currentList[position]
        val binding = holder.binding
        binding.setFeedback(feedback)
        // True for both a null and an empty option list.
        binding.setResolved(feedback.options.isNullOrEmpty())

        // Typed answers are reported together with this row's feedback.
        holder.watcher?.let { binding.feedbackInput.removeTextChangedListener(it) }
        holder.watcher = AnswerTextWatcher(holder, feedback).also {
            binding.feedbackInput.addTextChangedListener(it)
        }

        // The nested list shows this question's options; a null list clears it.
        holder.adapter.submitList(feedback.options)
        // Applies bindings now rather than on the next frame, so the row is laid out with current
        // data.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding = DataBindingUtil.inflate<QuestionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_survey_single_choice,
            parent,
            false
        )

        // Every nested adapter reports to listenerQ, which finds the owning question.
        val adapter = OptionAdapter(::listenerQ)
        binding.choicesList.adapter = adapter

        return QuestionViewHolder(binding, adapter, listener)
    }

    // Reports the chosen option together with the question that contains it
    private fun listenerQ(option: Option) {
        // The first question holding an option with the same id wins. With no match, nothing is
        // reported.
        val feedback = currentList.find { it.options?.any { it?.id == option.id } ?: false }
        feedback?.let {
            // Null text marks an option choice rather than typed text.
            listener(option, it, null)
        }
    }

    /**
     * The QuestionViewHolder constructor takes the binding variable from the associated
     * Question, which nicely gives it access to the full [QuestionFeedback] information.
     */
    class QuestionViewHolder(
        val binding: QuestionBinding,
        val adapter: OptionAdapter,
        val listenerQuestion: (Option, QuestionFeedback, String?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The pending debounce coroutine, kept so the next keystroke can cancel it.
         */
        var job: Job? = null

        /**
         * The text watcher attached at the last bind, removed before the next one is added.
         */
        var watcher: TextWatcher? = null

    }

    /**
     * Allows the RecyclerView to determine which items have changed when the [List] of
     * [QuestionFeedback] has been updated.
     */
    private object QuestionDiffCallback : DiffUtil.ItemCallback<QuestionFeedback>() {

        override fun areItemsTheSame(oldItem: QuestionFeedback, newItem: QuestionFeedback): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: QuestionFeedback, newItem: QuestionFeedback): Boolean {
            return oldItem == newItem
        }

    }
}

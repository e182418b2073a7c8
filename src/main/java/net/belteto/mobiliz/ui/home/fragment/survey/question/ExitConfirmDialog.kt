package net.belteto.mobiliz.ui.home.fragment.survey.question

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import databinding.ExitConfirmBinding
import net.belteto.mobiliz.R

object ExitConfirmDialog {

    @JvmStatic
    fun showConfirmDialog(view: View, listener: ExitConfirmListener) {

        // Cancel only dismisses. Submit and OK pass the dialog to the listener, which must dismiss
        // it.
        Dialog(view.context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            // Inflated with no parent, so the size is set on the window after setContentView.
            val binding: ExitConfirmBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(view.context),
                    R.layout.exit_confirm,
                    null,
                    false
                )

            setContentView(binding.root)

            // Full width, height wrapping the content.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            binding.btnCancel.setOnClickListener { dismiss() }

            binding.btnSubmit.setOnClickListener {
                listener.onSubmitConfirmed(this)
            }

            binding.btnOk.setOnClickListener {
                listener.onExitConfirmed(this)
            }
            show()
        }
    }

    interface ExitConfirmListener {

        fun onExitConfirmed(dialog: Dialog)
        fun onSubmitConfirmed(dialog: Dialog)
    }
}

/*
 * Shows a title-less, cancelable dialog built from a data-binding layout and stretched to the full
 * screen width, then hands its two buttons to an ExitConfirmListener. The image only dismisses the
 * dialog. The first button reports a submit and the second an exit, and each passes the dialog so
 * the listener decides when to close it.
 */
package net.belteto.mobiliz.ui.home.fragment.survey.question

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.DialogSurveyExitBinding
import net.belteto.mobiliz.R

object ExitConfirmDialog {

    @JvmStatic
    fun showConfirmDialog(view: View, listener: ExitConfirmListener) {

        Dialog(view.context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding: DialogSurveyExitBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(view.context),
                    R.layout.dialog_survey_exit,
                    null,
                    false
                )

            setContentView(binding.root)

            // Applied after setContentView so the window spans the screen width and is only as
            // tall as its content.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            binding.image.setOnClickListener { dismiss() }

            // Neither button dismisses the dialog itself; closing is left to the listener.
            binding.firstButton.setOnClickListener {
                listener.onSubmitConfirmed(this)
            }

            binding.secondButton.setOnClickListener {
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

/*
 * Shows the agreement HTML held by the view model in a WebView and returns the user's choice to
 * the caller as an activity result. The activity observes state: ShowAgreement loads the body, and
 * Accepted returns RESULT_OK with agree=true. Declining returns RESULT_CANCELED with agree=false
 * at once, without a server call. Agreeing only asks the view model to post acceptance, so the
 * result is set after that call succeeds.
 */
package net.belteto.mobiliz.ui.agreement

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.ViewModelActivity
import app.databinding.ActivityAgreementBinding
import net.belteto.mobiliz.R

class AgreementActivity : ViewModelActivity<ActivityAgreementBinding, AgreementActivityViewModel>() {

    override val layoutId get() = R.layout.activity_agreement

    override val viewModelClass: Class<AgreementActivityViewModel> get() = AgreementActivityViewModel::class.java

    override fun onViewModelReady() {
        viewModel.state.observe(this) {
            when (it) {
                is AgreementActivityViewModel.State.ShowAgreement -> {
                    // A null agreement or body leaves the WebView blank.
                    viewModel.agreement?.body?.let {
                        binding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
                    }
                }

                is AgreementActivityViewModel.State.Accepted -> {
                    val i = Intent().apply {
                        putExtra("agree", true)
                    }
                    setResult(Activity.RESULT_OK, i)
                    finish()
                }
            }
        }
    }

    fun onClickAgree(view: View) {
        viewModel.acceptAgreement()
    }

    fun onClickNotAgree(view: View) {
        val i = Intent().apply {
            putExtra("agree", false)
        }
        setResult(Activity.RESULT_CANCELED, i)
        finish()
    }
}

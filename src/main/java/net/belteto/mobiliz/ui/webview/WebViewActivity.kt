package net.belteto.mobiliz.ui.webview

import android.view.View
import android.webkit.WebViewClient
import app.base.BaseActivity
import app.databinding.ActivityWebviewBinding
import net.belteto.mobiliz.R

/**
 * Shows the page given under the "url" extra (the forgot-password page from the login screen),
 * with the toolbar's back button closing it.
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    override val layoutId: Int get() = R.layout.activity_webview

    override fun init() {
        binding.toolbarLayout.executePendingBindings()
        binding.toolbarLayout.btBack.visibility = View.VISIBLE
        binding.toolbarLayout.btBack.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }
}

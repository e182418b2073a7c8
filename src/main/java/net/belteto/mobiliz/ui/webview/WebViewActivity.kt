package net.belteto.mobiliz.ui.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityWebviewBinding
import net.belteto.mobiliz.R

/**
 * Shows the page given under the "url" extra (the forgot-password page from the login screen),
 * with the toolbar's back button closing it.
 */
class WebViewActivity : AppCompatActivity() {

    lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        binding.toolbarLayout.executePendingBindings()
        binding.toolbarLayout.btBack.visibility = View.VISIBLE
        binding.toolbarLayout.btBack.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }
}

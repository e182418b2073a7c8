/*
 * Displays the document at the form view model's fileUrl inside a WebView by wrapping that address
 * in the Google Docs viewer's embedded URL. Once a page finishes loading, its title is shown in
 * the toolbar.
 */
package net.belteto.mobiliz.ui.home.fragment.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.ViewModelFragment
import app.databinding.FragmentWebViewBinding as WebViewBinding
import form.FormViewModel
import net.belteto.mobiliz.R

class WebViewFragment : ViewModelFragment<WebViewBinding, FormViewModel>() {

    override val layoutId = R.layout.fragment_web_view

    override val viewModelClass = FormViewModel::class.java

    override fun onBindingReady() {
        with(binding.webView) {
            settings.allowContentAccess = true
            settings.domStorageEnabled = true
        }

        // Uri.encode escapes the whole address, including "?", "&" and "=", so it travels as one
        // query value.
        val url = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(viewModel.fileUrl.toString())}"
        binding.webView.loadUrl(url)

        val webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The title comes from the WebView and may be null if the page sets none.
                binding.toolbar.titleText.text = view?.title
            }
        }
        binding.webView.webViewClient = webViewClient
    }
}

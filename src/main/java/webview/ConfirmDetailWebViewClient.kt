package webview

import android.webkit.WebViewClient

/**
 * The approval page's client: with a client set, the page and the links it follows open inside
 * the screen's WebView instead of the browser.
 */
class ConfirmDetailWebViewClient : WebViewClient()

/*
 * Wraps a BridgeWebView taken from an inflated binding and registers the JS bridge handlers on it
 * at construction. The host sets the clients, the progress and the error state through the methods
 * below. setErrorVisible swaps the web view and the error block, and reloadPage hides the block
 * again before reloading. Within this class, setProgress is never called, and setErrorVisible is
 * called only at init and on reload.
 */
package com.teltedor.danabersama.widget.web

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.kredito.fintek.R
import com.teltedor.danabersama.databinding.CustomWebviewLayoutBinding
import webbridge.JsBridgeRegistrar

/**
 * The app's web page view: a BridgeWebView with the native JS handlers registered, a load progress
 * bar and an error view whose retry button loads the page again.
 */
class CommonWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = CustomWebviewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    val webView: BridgeWebView
        get() = binding.webView

    init {
        JsBridgeRegistrar().registerHandlers(binding.webView, context)
        binding.retryBtn.setText(R.string.text_net_retry)
        binding.tvRamark.setText(R.string.network_error_remind)
        binding.retryBtn.setOnClickListener { reloadPage() }
        setErrorVisible(false)
    }

    fun loadPage(url: String?) {
        // A null or empty url is ignored and the current page stays as it is.
        if (!url.isNullOrEmpty()) {
            binding.webView.loadUrl(url)
        }
    }

    fun loadUrl(url: String) {
        loadPage(url)
    }

    /** Loads url with the transaction number as the transactionNumber query parameter. */
    fun loadPageWithTransaction(url: String?, transactionNumber: String?) {
        // Loads the url unchanged when there is no number or when the url already has the
        // parameter, so the parameter is never added twice. An empty number is still appended. For
        // example, a url whose query is a=1, given T9, ends with a=1&transactionNumber=T9.
        if (url.isNullOrEmpty() || transactionNumber == null || WebViewParamUtils.uriContainsParameter(url, "transactionNumber")) {
            loadPage(url)
            return
        }
        loadPage(Uri.parse(url).buildUpon().appendQueryParameter("transactionNumber", transactionNumber).build().toString())
    }

    fun reloadPage() {
        setErrorVisible(false)
        binding.webView.reload()
    }

    fun canGoBack(): Boolean = binding.webView.canGoBack()

    fun goBack() {
        binding.webView.goBack()
    }

    fun setWebChromeClient(client: WebChromeClient) {
        binding.webView.webChromeClient = client
    }

    fun setWebClient(client: WebViewClient) {
        binding.webView.webViewClient = client
    }

    fun setProgress(progress: Int) {
        binding.progressBar.setProgress(progress)
    }

    fun setErrorVisible(visible: Boolean) {
        val errorVisibility = if (visible) View.VISIBLE else View.GONE
        binding.clyError.visibility = errorVisibility
        binding.retryBtn.visibility = errorVisibility
        binding.tvRamark.visibility = errorVisibility
        binding.webView.visibility = if (visible) View.GONE else View.VISIBLE
    }
}

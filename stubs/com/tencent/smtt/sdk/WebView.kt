// Stand-in for the X5 SDK's WebView, WebSettings and WebViewClient (com.tencent.smtt; the served tbssdk
// reaches Tencent's servers for its core, configuration and logs, and no run may leave this machine):
// the X5 API over the system android.webkit.WebView.
package com.tencent.smtt.sdk

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import android.webkit.WebView as SystemWebView
import android.webkit.WebViewClient as SystemWebViewClient

open class WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val view = SystemWebView(context).also { addView(it) }
    val settings = WebSettings(view.settings)
    /**
     * Before any page loads this gives an empty string, where X5's getUrl gives null.
     */
    val url: String get() = view.url.orEmpty()

    var webViewClient: WebViewClient? = null
        set(client) {
            field = client
            view.webViewClient = if (client == null) SystemWebViewClient() else SystemClient(this, client)
        }

    fun loadUrl(url: String?) = view.loadUrl(url.orEmpty())
    fun canGoBack() = view.canGoBack()
    fun goBack() = view.goBack()
    fun clearCache(includeDiskFiles: Boolean) = view.clearCache(includeDiskFiles)
    fun destroy() = view.destroy()
}

/** Hands the system WebView's events to an X5 client. */
private class SystemClient(private val x5: WebView, private val client: WebViewClient) : SystemWebViewClient() {
    override fun shouldOverrideUrlLoading(view: SystemWebView, request: android.webkit.WebResourceRequest) =
        client.shouldOverrideUrlLoading(x5, object : WebResourceRequest {
            override val url: Uri = request.url
        })

    override fun onPageStarted(view: SystemWebView, url: String?, favicon: Bitmap?) = client.onPageStarted(x5, url, favicon)

    override fun onPageFinished(view: SystemWebView, url: String?) = client.onPageFinished(x5, url)

    override fun onReceivedError(view: SystemWebView, request: android.webkit.WebResourceRequest, error: android.webkit.WebResourceError) =
        client.onReceivedError(x5, object : WebResourceRequest {
            override val url: Uri = request.url
        }, object : WebResourceError {
            // Only the description is passed on; the system error code is dropped.
            override val description = error.description
        })

    /**
     * The X5 handler forwards only cancel, so the client can't proceed, and the SslError handed on
     * carries nothing from the system error.
     */
    override fun onReceivedSslError(view: SystemWebView, handler: android.webkit.SslErrorHandler, error: android.net.http.SslError?) =
        client.onReceivedSslError(x5, object : SslErrorHandler {
            override fun cancel() = handler.cancel()
        }, object : SslError {})
}

open class WebViewClient {
    open fun shouldOverrideUrlLoading(webView: WebView, webResourceRequest: WebResourceRequest): Boolean =
        shouldOverrideUrlLoading(webView, webResourceRequest.url.toString())

    open fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean = false
    open fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {}
    open fun onPageFinished(webView: WebView?, url: String?) {}
    open fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {}
    open fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }
}

class WebSettings(private val settings: android.webkit.WebSettings) {
    enum class PluginState { ON, ON_DEMAND, OFF }
    enum class LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    /** The system WebView has no plugins; the state is only kept. */
    var pluginState = PluginState.OFF
    var layoutAlgorithm: LayoutAlgorithm
        get() = LayoutAlgorithm.valueOf(settings.layoutAlgorithm.name)
        set(value) { settings.layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.valueOf(value.name) }
    var useWideViewPort: Boolean
        get() = settings.useWideViewPort
        set(value) { settings.useWideViewPort = value }
    var loadWithOverviewMode: Boolean
        get() = settings.loadWithOverviewMode
        set(value) { settings.loadWithOverviewMode = value }
    var displayZoomControls: Boolean
        get() = settings.displayZoomControls
        set(value) { settings.displayZoomControls = value }
    var domStorageEnabled: Boolean
        get() = settings.domStorageEnabled
        set(value) { settings.domStorageEnabled = value }
    var loadsImagesAutomatically: Boolean
        get() = settings.loadsImagesAutomatically
        set(value) { settings.loadsImagesAutomatically = value }
    var databaseEnabled: Boolean
        get() = settings.databaseEnabled
        set(value) { settings.databaseEnabled = value }
    var defaultTextEncodingName: String
        get() = settings.defaultTextEncodingName
        set(value) { settings.defaultTextEncodingName = value }
    var mediaPlaybackRequiresUserGesture: Boolean
        get() = settings.mediaPlaybackRequiresUserGesture
        set(value) { settings.mediaPlaybackRequiresUserGesture = value }
    var cacheMode: Int
        get() = settings.cacheMode
        set(value) { settings.cacheMode = value }
    var mixedContentMode: Int
        get() = settings.mixedContentMode
        set(value) { settings.mixedContentMode = value }
    var javaScriptEnabled: Boolean
        get() = settings.javaScriptEnabled
        set(value) { settings.javaScriptEnabled = value }

    fun setSupportZoom(support: Boolean) = settings.setSupportZoom(support)
    fun setJavaScriptCanOpenWindowsAutomatically(flag: Boolean) {
        settings.javaScriptCanOpenWindowsAutomatically = flag
    }

    companion object {
        const val LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE
    }
}

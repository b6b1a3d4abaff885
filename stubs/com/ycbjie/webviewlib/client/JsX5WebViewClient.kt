// Stand-in for YCWebView's JsX5WebViewClient (com.ycbjie.webviewlib, not served), over the X5 client stand-in.
package com.ycbjie.webviewlib.client

import android.content.Context
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

open class JsX5WebViewClient(val webView: WebView, val context: Context) : WebViewClient()

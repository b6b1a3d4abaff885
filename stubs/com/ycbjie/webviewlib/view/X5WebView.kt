// Stand-in for YCWebView's X5WebView (com.ycbjie.webviewlib, not served), over the X5 WebView stand-in.
package com.ycbjie.webviewlib.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

class X5WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)

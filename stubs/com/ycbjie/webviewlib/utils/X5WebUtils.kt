// Stand-in for YCWebView's X5WebUtils (com.ycbjie.webviewlib, not served). The system WebView behind the
// X5 stand-in needs no core, so init prepares nothing and starts no download.
package com.ycbjie.webviewlib.utils

import android.content.Context

object X5WebUtils {
    @JvmStatic
    fun init(context: Context) {}
}

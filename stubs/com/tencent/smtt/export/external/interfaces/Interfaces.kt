// Stand-in for the X5 SDK's request and error types (com.tencent.smtt; the served tbssdk reaches Tencent's
// servers for its core, configuration and logs, and no run may leave this machine).
package com.tencent.smtt.export.external.interfaces

import android.net.Uri

interface WebResourceRequest {
    val url: Uri
}

interface WebResourceError {
    val description: CharSequence?
}

interface SslErrorHandler {
    fun cancel()
}

interface SslError

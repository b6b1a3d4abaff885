/*
 * Forwards each request to the rest of the chain without changing it or its response.
 */
package app.http

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class CommonInterceptor(context: Context, any: Any?, appName: Any?, phoneModel: Any?, version: Any?, flags: Int) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}

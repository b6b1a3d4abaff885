/*
 * Cancellation handler that cancels the held OkHttp call whatever the cause, including null.
 */
package app.network.await

import okhttp3.Call

@PublishedApi
internal class CallCancelHandler(
    private val call: Call
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}

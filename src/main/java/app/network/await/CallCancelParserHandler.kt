/*
 * Cancellation handler that cancels the held OkHttp call each time it is invoked, for any cause,
 * including a null one.
 */
package app.network.await

import app.network.parser.ResponseParser
import okhttp3.Call

@PublishedApi
internal class CallCancelParserHandler<T : Any>(
    private val call: Call,
    private val parser: ResponseParser<T>
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}

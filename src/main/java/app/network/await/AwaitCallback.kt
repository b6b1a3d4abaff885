/*
 * Bridges an OkHttp asynchronous callback to a suspended coroutine. A delivered response goes
 * through the parser, and its value resumes the continuation. A transport failure resumes it with
 * the IOException.
 */
package app.network.await

import app.network.parser.ResponseParser
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

@PublishedApi
internal class AwaitCallback<T : Any>(
    private val continuation: Continuation<T>,
    private val call: Call,
    private val parser: ResponseParser<T>
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        // Parser errors of any type are caught here too, so the suspended caller receives them as
        // exceptions.
        try {
            continuation.resume(parser.parse(response))
        } catch (throwable: Throwable) {
            continuation.resumeWithException(throwable)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }
}

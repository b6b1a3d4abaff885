/*
 * Resumes a suspended coroutine with the raw OkHttp Response, without parsing it, or with the
 * IOException on failure. The caller gets the open response and must read and close its body
 * itself.
 */
package app.network.await

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

@PublishedApi
internal class ResponseCallback(
    private val continuation: Continuation<Response>
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }
}

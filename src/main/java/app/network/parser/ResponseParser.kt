package app.network.parser

import java.io.IOException
import okhttp3.Response

/**
 * Turns an OkHttp response into a value.
 */
interface ResponseParser<T> {
    @Throws(IOException::class)
    fun parse(response: Response): T
}

/*
 * Builds one shared Retrofit instance whose OkHttp client runs TokenInterceptor and then
 * CommonInterceptor on each call and decodes replies with Gson. createRequestBody turns a map into
 * a UTF-8 JSON body for POST calls. The instance is built on the first instance() call and reused
 * after that.
 */
package app.api

import app.http.CommonInterceptor
import com.blankj.utilcode.util.GsonUtils
import com.galranix.common.MyApp
import com.galranix.kanyikan.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit over OkHttp; the base URL is the api_base_url setting.
 */
class RetrofitClient private constructor() {

    /**
     * The base URL is read from resources only once, when the single instance is built. Retrofit
     * rejects a base URL whose path does not end in "/".
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(MyApp.instance.getString(R.string.api_base_url))
        .client(
            OkHttpClient.Builder()
                .addInterceptor(TokenInterceptor())
                .addInterceptor(CommonInterceptor(MyApp.instance, null, null, null, null, 0))
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /** The JSON body of a catalogue request. */
    fun createRequestBody(map: Map<String, Any?>): RequestBody =
        GsonUtils.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())

    companion object {
        // The default lazy mode is synchronized, so concurrent first callers still get one client.
        private val INSTANCE by lazy { RetrofitClient() }

        @JvmStatic
        fun instance() = INSTANCE
    }
}

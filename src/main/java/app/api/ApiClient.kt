/*
 * Exposes one ApiService built from the shared Retrofit instance and reached through
 * SingletonHolder.instance.
 */
package app.api

/**
 * Retrofit 客户端
 */
class ApiClient private constructor() {

    val service: ApiService = RetrofitClient.instance().retrofit.create(ApiService::class.java)

    object SingletonHolder {
        val instance = ApiClient()
    }
}

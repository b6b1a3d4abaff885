package app.api

import app.event.UnauthorizedEvent
import com.galranix.common.bean.UserData
import com.tencent.mmkv.MMKV
import java.io.IOException
import k.c.a.a.e
import k.c.a.a.f
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    var token: String = ""

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val userData = e.a(MMKV.d().c("USER_INFO_", ""), UserData::class.java)

        if (userData != null) {
            token = userData.token
        }

        if (token.isNotEmpty()) {
            f.e(4, f.d_3.a(), "TokenInterceptor==***")
            val request = chain.request().newBuilder()
                .header("Authorization", token)
                .build()
            val response = chain.proceed(request)
            if (response.code == 401) {
                //触发未授权事件
                z.d.a.c.b().g(UnauthorizedEvent())
            }
            return response
        } else {
            return chain.proceed(chain.request())
        }
    }
}

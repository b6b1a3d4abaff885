/*
 * Adds the stored login token as the Authorization header and posts an UnauthorizedEvent on
 * EventBus when such a request comes back 401. The token is parsed from the USER_INFO_ JSON in the
 * default MMKV store on every request, so a value saved there applies to the next call.
 */
package app.api

import app.event.UnauthorizedEvent
import com.galranix.common.bean.UserData
import com.tencent.mmkv.MMKV
import java.io.IOException
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class TokenInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val userData = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("USER_INFO_", ""), UserData::class.java)

        // A null parse result or a null token becomes empty, so the request goes out unchanged and
        // skips the 401 check.
        val token = userData?.token ?: ""

        if (token.isNotEmpty()) {
            LogUtils.log(LogUtils.I, LogUtils.getConfig().globalTag, "TokenInterceptor==***")
            val request = chain.request().newBuilder()
                .header("Authorization", token)
                .build()
            val response = chain.proceed(request)
            if (response.code == 401) {
                //触发未授权事件
                EventBus.getDefault().post(UnauthorizedEvent())
            }
            // The 401 response is still returned, so the caller sees the failure as well as the
            // event.
            return response
        } else {
            return chain.proceed(chain.request())
        }
    }
}

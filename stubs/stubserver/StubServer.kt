// Stub server: stands in, on this machine (127.0.0.1), for the app's own server and the video catalogue,
// which can't be had. Every answer is computed from the request and from stubs/stub-data.json.
// Sign-in is a plain stand-in: users live in memory, an SMS code is printed on this console, and a login
// hands out a fresh token that setNewPass requires (401 without it).
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

class StubServer(port: Int = PORT, dataFile: File = File("stubs/stub-data.json")) {
    private val gson = Gson()
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** 1 opens the video UI, anything else the course UI. */
    var replaceUI = data["replaceUI"].asInt

    /** The SMS codes sent, by "phone/smsType". */
    val smsCodes = ConcurrentHashMap<String, String>()
    private val users = ConcurrentHashMap<String, JsonObject>()
    private val passwords = ConcurrentHashMap<String, String>()

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private class Reply(val status: Int, val body: Any?)

    private fun answer(exchange: HttpExchange) {
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.reader().readText()
        val post = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        val reply = route(exchange.requestURI.path, query, post, exchange.requestHeaders.getFirst("Authorization"))
        val bytes = gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(path: String, q: Map<String, String>, post: JsonObject, token: String?): Reply = when (path) {
        "/appVersion" -> ok(replaceUI)
        "/appVersion/checkApp" -> ok(checkApp(q["version"].orEmpty()))
        "/sendSms" -> sendSms(q["phone"].orEmpty(), q["smsType"].orEmpty())
        "/register" -> register(q["phone"].orEmpty(), q["pass"].orEmpty(), q["smsCode"].orEmpty(), q["inviteCode"].orEmpty())
        "/resetNewPass" -> resetPass(q["phone"].orEmpty(), q["pass"].orEmpty(), q["smsCode"].orEmpty())
        "/phoneLogin" -> login(q["phone"].orEmpty(), q["pass"].orEmpty())
        "/setNewPass" -> setNewPass(token, q["newPass"].orEmpty())
        "/course/getCategory" -> ok(data["categories"])
        "/course/getCourse" -> ok(coursePage(q["categoryId"]?.toInt() ?: 0, q["pageNo"]?.toInt() ?: 1, q["pageSize"]?.toInt() ?: 21))
        "/parseUrl/list" -> ok(data["parseUrls"])
        "/vod/types" -> success(types { it["type_pid"].asInt == 0 })
        "/vod/subtypes" -> success(types { it["type_pid"].asInt == post["type_id"].asInt })
        "/vod/videos" -> success(videoPage(post["type_id"].asInt, post["page"].asInt))
        "/vod/search" -> success(videos { it["vod_name"].asString.contains(post["content"].asString) })
        "/vod/detail" -> videos { it["vod_id"].asInt == post["vod_id"].asInt }.firstOrNull()
            ?.let { success(mapOf("Videos" to it)) } ?: Reply(200, mapOf("code" to 404, "msg" to "视频不存在"))
        else -> Reply(404, mapOf("code" to 404, "msg" to "no such endpoint: $path"))
    }

    private fun ok(data: Any?) = Reply(200, mapOf("code" to 200, "msg" to "OK", "data" to data))

    private fun refuse(msg: String) = Reply(200, mapOf("code" to 500, "msg" to msg))

    private fun success(data: Any?) = Reply(200, mapOf("req_id" to UUID.randomUUID().toString(), "code" to 0, "msg" to "Success", "data" to data))

    /** The version record when the asking version is older than it, else an empty path. */
    private fun checkApp(version: String): JsonElement {
        val latest = data["version"].asJsonObject
        fun parts(v: String) = v.split('.').map { it.toIntOrNull() ?: 0 }
        val older = parts(version).zip(parts(latest["versionName"].asString)).firstOrNull { it.first != it.second }
            ?.let { it.first < it.second } ?: false
        return if (older) latest else JsonObject().apply {
            addProperty("path", "")
            addProperty("foreUpdateApp", 0)
            addProperty("content", "")
        }
    }

    private fun sendSms(phone: String, smsType: String): Reply {
        if (!phone.matches(Regex("1\\d{10}"))) return refuse("手机号格式不正确")
        when (smsType) {
            "REGISTER" -> if (users.containsKey(phone)) return refuse("该手机号已注册")
            "RETRIEVE_PASSWORD" -> if (!users.containsKey(phone)) return refuse("该手机号未注册")
            else -> return refuse("未知的短信类型")
        }
        val code = Random.nextInt(100000, 1000000).toString()
        smsCodes["$phone/$smsType"] = code
        println("[stub server] SMS code for $phone ($smsType): $code")
        return ok(JsonObject().apply { addProperty("phone", phone) })
    }

    private fun checkCode(phone: String, smsType: String, smsCode: String): Boolean =
        smsCode.isNotEmpty() && smsCodes.remove("$phone/$smsType", smsCode)

    private fun register(phone: String, pass: String, smsCode: String, inviteCode: String): Reply {
        if (users.containsKey(phone)) return refuse("该手机号已注册")
        if (!checkCode(phone, "REGISTER", smsCode)) return refuse("验证码错误")
        if (pass.isBlank()) return refuse("密码不能为空")
        val user = JsonObject().apply {
            addProperty("id", users.size + 1)
            addProperty("phone", phone)
            addProperty("wxNickname", "用户" + phone.takeLast(4))
            addProperty("myInviteCode", UUID.randomUUID().toString().take(6))
            addProperty("parentInviteCode", inviteCode)
        }
        users[phone] = user
        passwords[phone] = pass
        return ok(user)
    }

    private fun resetPass(phone: String, pass: String, smsCode: String): Reply {
        val user = users[phone] ?: return refuse("该手机号未注册")
        if (!checkCode(phone, "RETRIEVE_PASSWORD", smsCode)) return refuse("验证码错误")
        if (pass.isBlank()) return refuse("密码不能为空")
        passwords[phone] = pass
        return ok(user)
    }

    private fun login(phone: String, pass: String): Reply {
        val user = users[phone]
        if (user == null || passwords[phone] != pass) return refuse("手机号或密码错误")
        user.addProperty("token", UUID.randomUUID().toString())
        return ok(user)
    }

    private fun setNewPass(token: String?, newPass: String): Reply {
        val user = users.values.firstOrNull { token != null && it["token"]?.asString == token }
            ?: return Reply(401, mapOf("code" to 401, "msg" to "请先登录"))
        if (newPass.isBlank()) return refuse("密码不能为空")
        passwords[user["phone"].asString] = newPass
        return ok(user)
    }

    /** Page pageNo (from 1) of a category's courses, as the course list pages them. */
    private fun coursePage(categoryId: Int, pageNo: Int, pageSize: Int): Map<String, Any> {
        val all = data["courses"].asJsonArray.filter { it.asJsonObject["categoryId"].asInt == categoryId }
        return mapOf(
            "records" to all.drop((pageNo - 1) * pageSize).take(pageSize),
            "total" to all.size, "size" to pageSize, "current" to pageNo,
            "pages" to (all.size + pageSize - 1) / pageSize
        )
    }

    /** Page page (from 0) of a type's videos, 21 to a page. */
    private fun videoPage(typeId: Int, page: Int): Map<String, Any> {
        val all = videos { it["type_id"].asInt == typeId }
        return mapOf("videos" to all.drop(page * 21).take(21), "is_first_page" to (page == 0), "total" to all.size)
    }

    private fun types(keep: (JsonObject) -> Boolean) = select("types", keep)

    private fun videos(keep: (JsonObject) -> Boolean) = select("videos", keep)

    private fun select(name: String, keep: (JsonObject) -> Boolean): List<JsonObject> =
        (data[name] as JsonArray).map { it.asJsonObject }.filter(keep)

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { pair -> pair.split('=', limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it.getOrElse(1) { "" } } }

    companion object {
        /** The port that the api_base_url and vod_base_url settings name. */
        const val PORT = 18080

        @JvmStatic
        fun main(args: Array<String>) {
            StubServer()
            println("[stub server] listening on http://127.0.0.1:$PORT/")
        }
    }
}

/*
 * Robolectric tests of the account screens against the test server reached through Screen.server.
 * They cover the login checks and the stored session, registration with SMS codes, the code
 * button's countdown, password reset, an expired token sending the user back to login, and a
 * password change that logs out. Helpers fill the fields, tap buttons by their text and read the
 * toast. Server answers arrive later, so those checks poll with waitUntil.
 */
package com.galranix.kanyikan

import android.widget.EditText
import app.api.RetrofitClient
import com.coorchice.library.SuperTextView
import com.galranix.kanyikan.Screen.follow
import com.galranix.kanyikan.Screen.server
import com.galranix.kanyikan.Screen.tap
import com.galranix.kanyikan.Screen.toast
import com.galranix.kanyikan.Screen.waitUntil
import com.galranix.kanyikan.ui.activity.LoginActivity
import com.galranix.kanyikan.ui.activity.MainActivity
import com.galranix.kanyikan.ui.activity.RegisteredOrForgetPassActivity
import com.galranix.kanyikan.ui.activity.SetNewPassActivity
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Log in, register, forgotten password, the session token, change password. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Reads Screen.server only for its side effect, so the test server is in place before any
     * request.
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { server }

    /**
     * Local validation toasts appear at once, so the returned toast is theirs. Toasts that depend
     * on the server need waitUntil instead.
     */
    private fun LoginActivity.attempt(phone: String, pass: String): String? {
        findViewById<EditText>(R.id.user_id).setText(phone)
        findViewById<EditText>(R.id.pass_word).setText(pass)
        findViewById<android.view.View>(R.id.login).performClick()
        return toast()
    }

    private fun RegisteredOrForgetPassActivity.fill(phone: String, code: String, pass: String) {
        findViewById<EditText>(R.id.phone).setText(phone)
        findViewById<EditText>(R.id.verification_code_edit).setText(code)
        findViewById<EditText>(R.id.re_password).setText(pass)
    }

    /**
     * Fills the form, taps 完成 and returns the toast that is showing right away.
     */
    private fun RegisteredOrForgetPassActivity.done(phone: String, code: String, pass: String): String? {
        fill(phone, code, pass)
        tap(this, "完成")
        return toast()
    }

    @Test
    fun loginChecksInOrderThenStoresTheUser() {
        val phone = Users.signUp()
        val screen = login()
        // A blank " " phone gives user_null even with a password. So the phone is trimmed and
        // checked first.
        assertEquals(screen.getString(R.string.user_null), screen.attempt(" ", "x"))
        // A bad phone gives phone_wrong although the password is empty, so the phone's format is
        // checked before the password.
        assertEquals(screen.getString(R.string.phone_wrong), screen.attempt("12345", ""))
        assertEquals(screen.getString(R.string.pass_null), screen.attempt(phone, " "))
        // A wrong password passes the local checks and is refused by the server later, hence the
        // wait.
        screen.attempt(phone, "wrong")
        waitUntil("the refusal") { toast() == "手机号或密码错误" }
        screen.attempt(phone, "secret1")
        // On success the login screen finishes, the session flag and the user JSON with its token
        // are stored, and MainActivity is started.
        waitUntil("the home screen") { screen.isFinishing }
        assertEquals("登录成功", toast())
        val mmkv = MMKV.defaultMMKV()
        assertTrue(mmkv.decodeBool("LOGINSUCCESS"))
        assertTrue(mmkv.decodeString("USER_INFO_", "")!!.contains("\"token\""))
        follow(MainActivity::class.java)
    }

    @Test
    fun registerSendsACodeAndChecksInOrder() {
        val screen = login()
        tap(screen, "注册")
        val register = follow(RegisteredOrForgetPassActivity::class.java)
        assertEquals("注册", register.titleName.text.toString())
        // With no phone typed, the code button answers register_account. With "123" it answers
        // check_phone.
        tap(register, "获取验证码")
        assertEquals(register.getString(R.string.register_account), toast())
        register.fill("123", "", "")
        tap(register, "获取验证码")
        assertEquals(register.getString(R.string.check_phone), toast())
        // done checks in this order: phone present, phone format, code not blank, then password
        // not empty.
        assertEquals(register.getString(R.string.register_account), register.done("", "1", "p"))
        assertEquals(register.getString(R.string.check_phone), register.done("123", "1", "p"))
        val phone = Users.newPhone()
        assertEquals(register.getString(R.string.sure_code), register.done(phone, " ", "p"))
        assertEquals(register.getString(R.string.please_new_password), register.done(phone, "1", ""))
        tap(register, "获取验证码")
        waitUntil("the code") { toast() == "获取验证码成功" }
        // A well-formed but wrong code reaches the server and is refused.
        register.done(phone, "000000", "secret1")
        waitUntil("the refusal") { toast() == "验证码错误" }
        // smsCodes holds each code the server issued, keyed "phone/purpose", here REGISTER.
        register.done(phone, server.smsCodes["$phone/REGISTER"]!!, "secret1")
        waitUntil("the screen to close") { register.isFinishing }
        // A successful registration stores the new user, so USER_INFO_ contains the phone.
        assertTrue(MMKV.defaultMMKV().decodeString("USER_INFO_", "")!!.contains(phone))
    }

    @Test
    fun codeButtonCountsDownThenComesBack() {
        val register = Robolectric.buildActivity(RegisteredOrForgetPassActivity::class.java).setup().get()
        // Touched only so the test server is up before the code request.
        server
        val button = register.findViewById<SuperTextView>(R.id.verification_code)
        register.fill(Users.signUp(), "", "")
        tap(register, "获取验证码")
        // Right after the tap the button shows a seconds count such as "59秒", is not clickable,
        // and turns grey in both text and fill.
        assertTrue(button.text.matches(Regex("\\d+秒")))
        assertFalse(button.isClickable)
        assertEquals(register.getColor(R.color.color_999999), button.currentTextColor)
        assertEquals(register.getColor(R.color.color_999999), button.solid)
        // Moves the main looper's clock 61 seconds ahead and runs every task due by then, which is
        // past the whole countdown. The button then shows its label, is clickable and has the
        // green fill again.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("获取验证码", button.text.toString())
        assertTrue(button.isClickable)
        assertEquals(register.getColor(R.color.color_03C160), button.solid)
    }

    @Test
    fun forgottenPasswordIsResetWithTheCode() {
        val phone = Users.signUp()
        val screen = login()
        tap(screen, "忘记密码")
        val reset = follow(RegisteredOrForgetPassActivity::class.java)
        assertEquals("忘记密码", reset.titleName.text.toString())
        reset.fill(phone, "", "")
        tap(reset, "获取验证码")
        waitUntil("the code") { toast() == "获取验证码成功" }
        // The reset flow uses the RETRIEVE_PASSWORD key for its code.
        reset.done(phone, server.smsCodes["$phone/RETRIEVE_PASSWORD"]!!, "secret2")
        waitUntil("the screen to close") { reset.isFinishing }
        assertEquals("OK", toast())
        // Logging in with the new password answers OK on the server, so the reset took effect
        // there.
        assertEquals("OK", Users.get("phoneLogin?pass=secret2&phone=$phone")["msg"].asString)
    }

    @Test
    fun unauthorizedCallOpensLogin() {
        // Uncaught exceptions on the test thread are collected, so a crash while handling the
        // refused call fails the final assertion.
        val uncaught = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            // The stored session carries a token the server refuses.
            Users.logIn(token = "expired")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val change = Robolectric.buildActivity(SetNewPassActivity::class.java).setup().get()
            change.findViewById<EditText>(R.id.newpass_edit).setText("secret2")
            tap(change, "确定")
            // The login screen is expected to be started from MainActivity, so MainActivity's
            // shadow is checked.
            waitUntil("the login screen") { shadowOf(main).peekNextStartedActivity() != null }
            assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            // Uses the OkHttp dispatcher behind the shared Retrofit client to wait until no call
            // is running. The looper is then idled so posted results run before the exception list
            // is checked.
            val calls = (RetrofitClient.instance().retrofit.callFactory() as OkHttpClient).dispatcher
            waitUntil("the calls to end") { calls.runningCallsCount() == 0 }
            ShadowLooper.idleMainLooper()
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            // Restores the default handler even when an assertion fails.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
    }

    @Test
    fun changePasswordNeedsTextThenLogsOut() {
        Users.logIn()
        val change = Robolectric.buildActivity(SetNewPassActivity::class.java).setup().get()
        // An empty field is refused locally with 新密码为空 before any request.
        tap(change, "确定")
        assertEquals("新密码为空", toast())
        change.findViewById<EditText>(R.id.newpass_edit).setText("secret3")
        tap(change, "确定")
        waitUntil("the change") { toast() == "新密码设置成功,请重新登录" }
        // A successful change clears LOGINSUCCESS, closes the screen and opens the login screen.
        assertFalse(MMKV.defaultMMKV().decodeBool("LOGINSUCCESS"))
        assertTrue(change.isFinishing)
        follow(LoginActivity::class.java)
    }
}

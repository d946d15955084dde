/*
 * Signs users in through LoginActivity under Robolectric and checks what the sign-in leaves
 * behind: a greenDAO user row with its token, Constans.userId, and a token that EasyHttp calls
 * send afterwards. post() seeds the server with form calls, and easyHttpWithToken() runs one
 * EasyHttp request and waits for its callback. oldSignIn() repeats the test's happy path, so other
 * test classes can get a signed-in user before opening a screen.
 */
package com.torteren.tymoveliveproject

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.DaoMaster
import com.torteren.tymoveliveproject.activity.login.LoginActivity
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** Posts one RetrofitService call to the backend stand-in, as the program would. */
private fun post(server: BackendServer, method: String, vararg kv: Pair<String, String>) {
    val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
    // The response is closed unread and its status is not checked.
    OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/" + method).post(form).build()).execute().close()
}

/** The reply of an EasyHttp call with the stored token, as JSON. */
private fun easyHttpWithToken(url: String): JSONObject {
    // Set by whichever callback fires, and polled by waitUntil below.
    var reply: String? = null
    // Asks EasyHttp to send the stored access token and a timestamp with the request.
    EasyHttp.post(url).accessToken(true).timeStamp(true).execute(object : SimpleCallBack<String>() {
        override fun onError(e: ApiException) {
            // A failure becomes a JSON reply with code -1, so callers read code the same way on
            // both paths.
            reply = "{\"code\":-1,\"msg\":\"${e.message}\"}"
        }

        override fun onSuccess(t: String) {
            reply = t
        }
    })
    waitUntil { reply != null }
    return JSONObject(reply!!)
}

/**
 * Signs a new user up, gives them a password and avatar, and signs in through the old
 * LoginActivity as the old screens expect (greenDAO user with its token); returns the user id.
 */
fun oldSignIn(server: BackendServer, phone: String, nick: String = "小林"): String {
    val id = signUp(server, phone)
    post(server, "upderPassword", "myId" to id, "newPassword" to "secret123")
    // Sets a nickname and an avatar URL before sign-in, so the stored user carries them.
    post(server, "upderUser", "id" to id, "nickName" to nick, "avatar" to server.baseUrl() + "files/avatar-1.png")
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.et_phone).setText(phone)
    login.findViewById<EditText>(R.id.et_password).setText("secret123")
    // Clicks without a frame wait, since nothing was clicked on this screen before.
    login.findViewById<View>(R.id.tv_login).performClick()
    // The login screen finishes itself only after a successful sign-in.
    waitUntil { login.isFinishing }
    return id
}

/** The old version's sign-in: LoginActivity, EasyHttp with its token, the greenDAO user. */
@RunWith(RobolectricTestRunner::class)
class OldSignInTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Each test starts on the same port with a reset server.
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        server.reset()
    }

    @After
    fun clearLogin() {
        // Clears the signed-in id, so tests do not share a session.
        Constans.userId = ""
    }

    @Test
    fun passwordSignInStoresTheUserWithItsTokenWhichLaterCallsSend() {
        val id = signUp(server, "13800000021")
        post(server, "upderPassword", "myId" to id, "newPassword" to "secret123")
        post(server, "upderUser", "id" to id, "nickName" to "小林", "avatar" to server.baseUrl() + "files/avatar-1.png")
        // A DAO session on the USER_DATA_BEAN database, used to read back what the sign-in stored.
        val users = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "USER_DATA_BEAN").userDataBeanDao

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phone = login.findViewById<EditText>(R.id.et_phone)
        val password = login.findViewById<EditText>(R.id.et_password)
        fun signIn(p: String, pass: String) {
            shadowOf(Looper.getMainLooper()).idle() // the binder takes one click per frame
            phone.setText(p)
            password.setText(pass)
            login.findViewById<View>(R.id.tv_login).performClick()
        }

        // Ten digits are rejected before any request is sent, so the toast is checked at once.
        signIn("1380000002", "secret123")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        signIn("13800000021", "wrong-pass")
        // A wrong password shows an error and stores no user.
        waitUntil { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertEquals(0L, users.count())
        // With no stored token, the server answers the request with code 1001.
        assertEquals(1001, easyHttpWithToken(BaseNetWorkAllApi.APP_getMessage).getInt("code"))

        signIn("13800000021", "secret123")
        // The correct password finishes the screen, starts MainActivity, and sets Constans.userId.
        waitUntil { login.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(id, Constans.userId)
        // Exactly one user row is stored, holding the id, the nickname and a token of 16
        // characters or more.
        val user = users.loadAll().single()
        assertEquals(id.toInt(), user.userId)
        assertEquals("小林", user.nick)
        assertTrue(user.token.length >= 16)

        // With the stored token, the same request now succeeds and returns this user.
        val me = easyHttpWithToken(BaseNetWorkAllApi.APP_getMessage)
        assertEquals(0, me.getInt("code"))
        assertEquals(id.toInt(), me.getJSONObject("data").getInt("id"))
        assertEquals("小林", me.getJSONObject("data").getString("nick"))
    }
}

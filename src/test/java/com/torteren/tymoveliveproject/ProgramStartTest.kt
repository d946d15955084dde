package com.torteren.tymoveliveproject

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.luck.picture.lib.utils.DoubleUtils
import com.torteren.tymoveliveproject.activity.user.login.SelectLoginTypeActivity
import com.torteren.tymoveliveproject.dialog.AgreementDialog
import com.torteren.tymoveliveproject.fragment.OtherFragment
import com.torteren.tymoveliveproject.fragment.ShouYeFragment
import com.torteren.tymoveliveproject.fragment.WoDeFragment
import com.torteren.tymoveliveproject.fragment.XiaoXiFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** Waits for work on other threads (Retrofit on Schedulers.io) to reach the main looper. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
        Thread.sleep(20)
    }
}

/**
 * PictureSelector drops an open within 600 ms of its last one; that time is a static that outlives
 * a test while the emulated clock restarts, so a test clears it before opening the picker.
 */
fun resetPickerTapGuard() = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

/** Signs a new phone number up through the backend the way the SMS login does; returns its id. */
fun signUp(server: BackendServer, phone: String): String {
    val client = OkHttpClient()
    fun post(method: String, vararg kv: Pair<String, String>): String {
        val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
        return client.newCall(Request.Builder().url(server.baseUrl() + "api/" + method).post(form).build())
            .execute().body!!.string()
    }
    post("sendMessage", "phone" to phone)
    val login = JsonParser.parseString(post("yzlogin", "phone" to phone, "pId" to "")).asJsonObject
    return login.getAsJsonObject("data").get("id").asString
}

@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        server.reset()
    }

    @After
    fun clearLogin() {
        Constans.userId = ""
        Constans.xieYiShow = "0"
    }

    private fun agreementDialog(): AgreementDialog {
        waitUntil { ShadowDialog.getLatestDialog() is AgreementDialog }
        return ShadowDialog.getLatestDialog() as AgreementDialog
    }

    @Test
    fun firstLaunchShowsAgreementAndAgreeOpensLogin() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val dialog = agreementDialog()
        assertTrue(dialog.url, dialog.url.contains("<p>"))
        dialog.findViewById<TextView>(R.id.tvSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(SelectLoginTypeActivity::class.java.name, next.component!!.className)
        assertTrue(welcome.isFinishing) // back from the sign-in does not return to it
        assertTrue(welcome.getSharedPreferences("hong_pa", Context.MODE_PRIVATE).getBoolean("isfirst", false))
        assertEquals("1", Constans.xieYiShow)
    }

    @Test
    fun firstLaunchDisagreeOrNoAgreementClosesWelcome() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        agreementDialog().findViewById<TextView>(R.id.tvFuZhi).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(welcome.isFinishing)
        assertEquals(null, shadowOf(welcome).nextStartedActivity)

        server.stop() // the agreement can't be loaded: the user is told, not left on a blank screen
        val offline = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        waitUntil { offline.isFinishing }
        assertEquals("加载失败，请检查网络后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loggedInLaunchOpensMainAndItsTabs() {
        fun click(v: android.view.View) {
            Thread.sleep(600) // MainActivity ignores a tap within 500 ms of the last one
            v.performClick()
        }
        val id = signUp(server, "13800000001")
        Constans.userId = id
        Constans.xieYiShow = "1"
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        fun shown(): Fragment? = main.supportFragmentManager.fragments.singleOrNull { it.id == R.id.frameLayout && !it.isHidden }
        waitUntil { shown() is OtherFragment && Constans.userInfo?.id == id }
        click(main.findViewById(R.id.llShouYe))
        waitUntil { shown() is ShouYeFragment }
        click(main.findViewById(R.id.llXiaoXi))
        waitUntil { shown() is XiaoXiFragment }
        click(main.findViewById(R.id.llWoDe))
        waitUntil { shown() is WoDeFragment }
        // turned: the restored tabs are reused, none is added twice
        val again = controller.recreate().get()
        assertEquals(4, again.supportFragmentManager.fragments.count { it.id == R.id.frameLayout })
    }
}

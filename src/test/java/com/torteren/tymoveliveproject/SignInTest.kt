/*
 * Drives the sign-in screens end to end under Robolectric against a local BackendServer that is
 * started and reset before each test. The tests cover consent on the login-type screen, SMS-code
 * sign-in, password reset and password sign-in, first-profile completion, phone binding for a
 * WeChat user, sign-out, and being kicked offline. Robolectric does not chain activities, so
 * `opened` builds each next screen from the intent the previous one started, and `giveResult`
 * passes a finished screen's result back by hand. Every tap goes through `tap`, which spaces taps
 * on a view and then idles the main looper. Login state kept in Constans and TUILogin is cleared
 * after each test.
 */
package com.torteren.tymoveliveproject

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuicore.TUILogin
import com.torteren.tymoveliveproject.activity.AgreementActivity
import com.torteren.tymoveliveproject.activity.PerfectInfoActivity
import com.torteren.tymoveliveproject.activity.SettingActivity
import com.torteren.tymoveliveproject.activity.user.login.BindPhoneActivity
import com.torteren.tymoveliveproject.activity.user.login.LoginByPassActivity
import com.torteren.tymoveliveproject.activity.user.login.LoginByPhoneActivity
import com.torteren.tymoveliveproject.activity.user.login.MessageCodeActivity
import com.torteren.tymoveliveproject.activity.user.login.ResetPassActivity
import com.torteren.tymoveliveproject.activity.user.login.SelectLoginTypeActivity
import com.torteren.tymoveliveproject.dialog.IdentifyCodeDialog
import com.torteren.tymoveliveproject.dialog.MyBaseDialog
import com.torteren.tymoveliveproject.dialog.SelectLabelDialog
import com.torteren.tymoveliveproject.event.GetWXInfoEvent
import com.torteren.tymoveliveproject.util.IdentifyingCode
import java.io.File
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** Calls the backend stand-in directly, as another device or the server's own data would. */
private fun api(server: BackendServer, method: String, vararg kv: Pair<String, String>): JsonObject {
    // Each pair becomes one form field, in the order given, so a call reads like the app's own
    // form posts.
    val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
    // The call runs synchronously on the test thread, not on the main looper, so the reply is
    // ready without idling.
    val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/" + method).post(form).build())
        .execute().body!!.string()
    // The reply must be a JSON object; any other body makes the parse throw.
    return JsonParser.parseString(body).asJsonObject
}

/**
 * Runs the tasks queued on the main looper up to now, such as click handlers' posted work and
 * callbacks that have reached it.
 */
private fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The text of the latest toast; utilcode's ToastUtils shows it in its own view. */
private fun toast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var server: BackendServer
    // Time of the last tap per view. JUnit builds a new instance for each test, so this map starts
    // empty in every test.
    private val lastTap = HashMap<View, Long>()

    @Before
    fun startBackend() {
        // Every test starts its own server on the same default port; reset runs before any screen
        // is built.
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        server.reset()
    }

    @After
    fun clearLogin() {
        // Shared statics outlive a test, so the next test would otherwise start signed in.
        Constans.userId = ""
        Constans.userInfo = null
        // Ends the IM session as well, because signOutAndKickOutReturnToSignIn checks
        // TUILogin.isUserLogined.
        TUILogin.logout(null)
    }

    /** Taps a view; the screens drop a second tap on a view within 500 ms, so that wait is kept. */
    private fun tap(v: View) {
        // Example: a view last tapped at t=1000 and tapped again at t=1250 waits 350 ms. A view
        // never tapped counts from 0, so the wait is negative and there is no sleep.
        val wait = 600 - (System.currentTimeMillis() - (lastTap[v] ?: 0L))
        if (wait > 0) Thread.sleep(wait)
        v.performClick()
        // The time is taken after the click, so the 600 ms counts from when the tap actually
        // happened.
        lastTap[v] = System.currentTimeMillis()
        idle()
    }

    private fun Activity.tap(id: Int) = tap(findViewById<View>(id))

    // setText fires the field's text watchers, as IdentifyCodeDialog relies on in passCaptcha, but
    // sends no key events.
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The next screen [from] started, which must be [cls]; it is opened with the intent it got. */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): Pair<T, Intent> {
        // Waits up to 10 s, because some screens start the next one only from a network callback.
        val intent = started(from, cls)
        // The intent is returned as well, so giveResult can match the request it answers.
        return Robolectric.buildActivity(cls, intent).setup().get() to intent
    }

    private fun started(from: Activity, cls: Class<out Activity>): Intent {
        // Peeks so that waiting does not consume the intent. nextStartedActivity then takes it,
        // and a later call sees the one after it.
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // component!! means an implicit intent fails here instead of passing the name check.
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    /** Hands the result [done] finished with back to [caller], which started it with [request]. */
    private fun giveResult(caller: Activity, request: Intent, done: Activity) {
        // A result is read only from a screen that has called finish.
        assertTrue(done.isFinishing)
        // Robolectric matches the request intent to the request code the caller used and calls the
        // caller's onActivityResult with it.
        shadowOf(caller).receiveResult(request, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        idle()
    }

    /** Types the picture code: first a wrong one, which is refused, then the one drawn. */
    private fun passCaptcha() {
        // The dialog may appear only after the tap's async work, so the test waits for it rather
        // than reading it at once.
        waitUntil { ShadowDialog.getLatestDialog() is IdentifyCodeDialog }
        val dialog = ShadowDialog.getLatestDialog() as IdentifyCodeDialog
        val field = dialog.findViewById<EditText>(R.id.etCode)
        field.setText("ZZZZ") // the code has only digits and lower-case letters
        assertEquals("请输入正确的图形码！", toast())
        // A refused code also empties the field, which is checked before the right code is typed.
        assertEquals("", field.text.toString())
        // The right code is read from the IdentifyingCode singleton the dialog drew it from.
        // Typing it closes the dialog without a confirm tap.
        field.setText(IdentifyingCode.getInstance().code)
        idle()
        assertFalse(dialog.isShowing)
    }

    /** Sets the columns of the picker dialog shown last to the given labels and confirms. */
    private fun pick(vararg labels: String) {
        // Dialog layout as walked here: child 0 of root is a title row whose third child is the
        // confirm button, and child 1 holds one NumberPicker per column.
        val root = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val columns = root.getChildAt(1) as ViewGroup
        labels.forEachIndexed { i, label ->
            val column = columns.getChildAt(i) as NumberPicker
            val old = column.value
            // NumberPicker.setValue does not notify its listener, so the listener is called by
            // hand with the old and new index.
            column.value = column.displayedValues.indexOf(label)
            shadowOf(column).onValueChangeListener?.onValueChange(column, old, column.value)
        }
        // Only the leading columns are set. pick() with no labels confirms whatever the columns
        // already show.
        tap((root.getChildAt(0) as ViewGroup).getChildAt(2))
    }

    private fun RecyclerView.item(position: Int): TextView {
        // Rows exist only after layout and binding, which can follow an async load.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tvName)
    }

    @Test
    fun loginTypeNeedsConsentFallsBackToPhoneLoginAndShowsAgreements() {
        val select = Robolectric.buildActivity(SelectLoginTypeActivity::class.java).setup().get()
        select.tap(R.id.tvLoginByPhone)
        assertEquals("请阅读并同意相关协议", toast())
        ShadowToast.reset()
        select.tap(R.id.tvLoginByWx)
        assertEquals("请阅读并同意相关协议", toast())
        assertNull(shadowOf(select).peekNextStartedActivity())

        // Consent is ticked here. After that, WeChat sign-in fails only because no client is
        // installed, and phone sign-in opens its screen.
        select.tap(R.id.tvTongYi)
        select.tap(R.id.tvLoginByWx)
        waitUntil { toast() == "您未安装微信客户端" }
        assertNull(shadowOf(select).peekNextStartedActivity())
        select.tap(R.id.tvLoginByPhone)
        opened(select, LoginByPhoneActivity::class.java)

        // Each link passes a protocol id, for example "2" for the user agreement. The page must
        // show the content the backend holds for that id.
        for ((link, id, title) in listOf(Triple(R.id.tvXieYiOfUser, "2", "用户协议"), Triple(R.id.tvXieYiOfYinSi, "1", "隐私协议"))) {
            select.tap(link)
            val agreement = opened(select, AgreementActivity::class.java).first
            assertEquals(title, agreement.findViewById<TextView>(R.id.tv_title_title).text.toString())
            val web = shadowOf(agreement.findViewById<WebView>(R.id.webView))
            waitUntil { web.lastLoadDataWithBaseURL != null }
            // The content comes from the backend itself, so the test needs no copy of the
            // agreement text.
            val text = api(server, "selectPmProtocolById", "id" to id).getAsJsonObject("data").get("content").asString
            assertTrue(web.lastLoadDataWithBaseURL.data.contains(text))
        }
    }

    @Test
    fun phoneAndSmsCodeSignInOpensMain() {
        val select = Robolectric.buildActivity(SelectLoginTypeActivity::class.java).setup().get()
        select.tap(R.id.tvTongYi)
        select.tap(R.id.tvLoginByPhone)
        val (byPhone, byPhoneIntent) = opened(select, LoginByPhoneActivity::class.java)
        byPhone.tap(R.id.tvCommit)
        assertEquals("请输入手机号", toast())
        // Seven digits pass the empty check but fail the phone-number format check.
        byPhone.type(R.id.etPhone, "1380000")
        byPhone.tap(R.id.tvCommit)
        assertEquals("请输入正确的手机号", toast())
        byPhone.type(R.id.etPhone, "13800000021")
        byPhone.tap(R.id.tvCommit)
        passCaptcha()

        val (code, codeIntent) = opened(byPhone, MessageCodeActivity::class.java)
        assertEquals("13800000021", codeIntent.getStringExtra("phone"))
        // codeMsg is filled when the backend's reply to the code request arrives; a full code has
        // four characters.
        waitUntil { code.codeMsg.length == 4 }
        // Picks a code that surely differs from the real one: "4321" if the real code is "1234",
        // otherwise "1234".
        code.type(R.id.passwordView, if (code.codeMsg == "1234") "4321" else "1234")
        code.tap(R.id.tvCommit)
        assertEquals("验证码错误！", toast())
        assertFalse(code.isFinishing)
        code.type(R.id.passwordView, code.codeMsg)
        code.tap(R.id.tvCommit)
        // The code screen finishes with its result, and byPhone completes the sign-in from it in
        // onActivityResult.
        giveResult(byPhone, codeIntent, code)

        waitUntil { byPhone.isFinishing }
        assertTrue(Constans.userId.isNotEmpty())
        assertEquals("13800000021", Constans.userInfo!!.phone)
        assertEquals(Constans.userId, Constans.userInfo!!.id)
        // The select screen starts MainActivity only after byPhone's result is handed to it, and
        // it then finishes.
        giveResult(select, byPhoneIntent, byPhone)
        opened(select, MainActivity::class.java)
        assertTrue(select.isFinishing)
    }

    @Test
    fun passwordResetThenPasswordSignIn() {
        // The account exists before any screen opens, so the reset below has a number to act on.
        val id = signUp(server, "13800000031")
        val byPhone = Robolectric.buildActivity(LoginByPhoneActivity::class.java).setup().get()
        byPhone.tap(R.id.tv_right_title)
        val (byPass, byPassIntent) = opened(byPhone, LoginByPassActivity::class.java)
        byPass.tap(R.id.tvForgetPass)
        val reset = opened(byPass, ResetPassActivity::class.java).first

        reset.type(R.id.etPhone, "13800000031")
        reset.tap(R.id.tvGetCode)
        passCaptcha()
        // The SMS code for the reset arrives the same way as in sign-in, in codeMsg.
        waitUntil { reset.codeMsg.length == 4 }
        reset.type(R.id.etCode, reset.codeMsg)
        reset.type(R.id.etPhone, "13800000032") // the code holds for the number it was sent to alone
        reset.tap(R.id.tvCommit)
        assertEquals("验证码错误！", toast())
        reset.type(R.id.etPhone, "13800000031")
        // The two new passwords differ in their last digit, so only the match check can refuse
        // them.
        reset.type(R.id.etPass, "secret77")
        reset.type(R.id.etPass2, "secret78")
        reset.tap(R.id.tvCommit)
        assertEquals("两次输入的新密码不一致", toast())
        reset.type(R.id.etPass2, "secret77")
        reset.tap(R.id.tvCommit)
        waitUntil { reset.isFinishing }
        assertEquals("密码重置成功，请登录！", toast())

        byPass.type(R.id.etPhone, "13800000031")
        // Three characters fail the 6-20 length check before any request is sent.
        byPass.type(R.id.etPass, "123")
        byPass.tap(R.id.tvCommit)
        assertEquals("请输入6-20位登录密码！", toast())
        byPass.type(R.id.etPass, "secret78")
        byPass.tap(R.id.tvCommit)
        // A wrong password is refused by the backend, asynchronously, and userId stays empty.
        waitUntil { toast() == "密码错误" }
        assertEquals("", Constans.userId)
        byPass.type(R.id.etPass, "secret77")
        byPass.tap(R.id.tvCommit)
        waitUntil { byPass.isFinishing }
        assertEquals(id, Constans.userId)
        assertEquals(id, Constans.userInfo!!.id)
        // Password sign-in is started for a result from byPhone, which finishes with RESULT_OK
        // once it gets that result.
        giveResult(byPhone, byPassIntent, byPass)
        assertTrue(byPhone.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(byPhone).resultCode)
    }

    @Test
    fun firstProfileIsCompletedAfterSignUp() {
        // A fresh account from signUp has no profile yet, so MainActivity starts
        // PerfectInfoActivity.
        Constans.userId = signUp(server, "13800000041")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val perfect = opened(main, PerfectInfoActivity::class.java).first
        // Ten options per list is what the backend returns; the label taps below need the lists
        // loaded first.
        waitUntil { perfect.mLabelAllListM.size == 10 && perfect.mXiHaoAllListM.size == 10 }

        // avatar: the gallery (PictureSelector) hands back the photo the user picked; PictureSelector
        // drops taps within 600 ms of its last open (a static; the emulated clock restarts each test)
        resetPickerTapGuard()
        // The guard time is now 0, so moving the emulated clock on by 1 s puts the next open past
        // the 600 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        perfect.tap(R.id.ivUserPic)
        // The picker activity is never run. Its result callback, registered in SelectorProviders,
        // is called directly with an 8x8 PNG.
        started(perfect, PictureSelectorSupporterActivity::class.java)
        val photo = File(perfect.cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = LocalMedia().apply { realPath = photo.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // The avatar counts as uploaded once the screen holds the URL the backend gave the
        // uploaded file.
        waitUntil { perfect.userAvatar.contains("/files/upload-") }

        perfect.tap(R.id.tvCommit)
        assertEquals("请输入昵称！", toast())
        perfect.type(R.id.etNikeName, "小林")
        perfect.tap(R.id.tvCommit)
        assertEquals("请选择身高！", toast()) // a picker left alone is refused
        perfect.tap(R.id.tvHeight)
        pick("172cm")
        perfect.tap(R.id.tvWeight)
        pick("60kg")
        perfect.tap(R.id.tvBirthday)
        // Confirming the preset columns gives today's date, which fails the age check.
        pick() // today: under 18
        assertEquals("需满足18周岁才可使用", toast())
        // A refused birthday also clears the field.
        assertEquals("", perfect.findViewById<TextView>(R.id.tvBirthday).text.toString())
        perfect.tap(R.id.tvBirthday)
        // Only the year column is set, so the check below looks at the year prefix alone.
        pick("1995")
        val birthday = perfect.findViewById<TextView>(R.id.tvBirthday).text.toString()
        assertTrue(birthday, birthday.startsWith("1995-"))

        tap(perfect.findViewById<RecyclerView>(R.id.recyclerViewLabel).item(0))
        val labels = ShadowDialog.getLatestDialog() as SelectLabelDialog
        val list = labels.findViewById<RecyclerView>(R.id.recyclerViewLabel)
        (0..3).forEach { tap(list.item(it)) }
        assertEquals("最多选择三个标签", toast())
        tap(labels.findViewById(R.id.tvNan))
        tap(labels.findViewById(R.id.tvCommit))
        tap(perfect.findViewById<RecyclerView>(R.id.recyclerViewXiHao).item(0))
        val likes = ShadowDialog.getLatestDialog() as SelectLabelDialog
        tap(likes.findViewById<RecyclerView>(R.id.recyclerViewLabel).item(1))
        tap(likes.findViewById(R.id.tvCommit))

        perfect.tap(R.id.tvCommit)
        waitUntil { perfect.isFinishing }
        assertEquals("提交成功", toast())
        val me = Constans.userInfo!!
        // All fields are compared as one list, so a failure shows every value at once.
        assertEquals(listOf("小林", "172cm", "60kg", birthday, "Tp,阳光,温柔,幽默", "Btm,旅行", perfect.userAvatar),
            listOf(me.nickName, me.userHeight, me.userWeight, me.birthday, me.userLabel, me.likeLabel, me.avatar))
        // The backend copy is checked too, so the labels were sent and not only stored locally.
        val saved = api(server, "userInfo", "userId" to Constans.userId).getAsJsonObject("data")
        assertEquals("Tp,阳光,温柔,幽默", saved.get("userLabel").asString)
    }

    @Test
    fun weChatUserBindsPhoneFromMain() {
        val select = Robolectric.buildActivity(SelectLoginTypeActivity::class.java).setup().get()
        // The event carries an open id, a nickname and an empty third value. The screen signs in
        // on it and starts MainActivity.
        EventBus.getDefault().post(GetWXInfoEvent("wx-open-51", "微信用户", "")) // WeChat's answer
        val mainIntent = started(select, MainActivity::class.java)
        // userId was set by the sign-in the event triggered.
        val id = Constans.userId
        // the first profile is filled in already (see firstProfileIsCompletedAfterSignUp)
        api(server, "upderUser", "id" to id, "avatar" to server.baseUrl() + "files/avatar-1.png")
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        // The account has no phone number, so MainActivity starts BindPhoneActivity, marked as
        // coming from "main".
        val (bind, bindIntent) = opened(main, BindPhoneActivity::class.java)
        assertEquals("main", bindIntent.getStringExtra("comeFrom"))

        bind.tap(R.id.tvGetCode)
        assertEquals("请输入手机号", toast())
        bind.type(R.id.etPhone, "13800000051")
        bind.tap(R.id.tvGetCode)
        passCaptcha()
        waitUntil { bind.codeMsg.length == 4 }
        bind.type(R.id.etCode, if (bind.codeMsg == "1234") "4321" else "1234")
        bind.tap(R.id.tvCommit)
        assertEquals("验证码错误！", toast())
        bind.type(R.id.etCode, bind.codeMsg)
        bind.type(R.id.etPhone, "13800000052") // nor is another number bound with it
        // The toast is reset so that the same text shown again can only come from the new tap.
        ShadowToast.reset()
        bind.tap(R.id.tvCommit)
        assertEquals("验证码错误！", toast())
        bind.type(R.id.etPhone, "13800000051")
        bind.tap(R.id.tvCommit)
        waitUntil { bind.isFinishing }
        assertEquals("13800000051", Constans.userInfo!!.phone)
        assertEquals("13800000051", api(server, "userInfo", "userId" to id).getAsJsonObject("data").get("phone").asString)
        // Binding from main ends by starting MainActivity again.
        opened(bind, MainActivity::class.java)
    }

    @Test
    fun signOutAndKickOutReturnToSignIn() {
        val id = signUp(server, "13800000061")
        api(server, "upderUser", "id" to id, "avatar" to server.baseUrl() + "files/avatar-2.png")
        Constans.userId = id
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The screens below need both the IM session and the loaded user info.
        waitUntil { TUILogin.isUserLogined() && Constans.userInfo != null }

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.tap(R.id.tvLogout)
        // Cancelling leaves both the IM session and userId in place.
        tap((ShadowDialog.getLatestDialog() as MyBaseDialog).findViewById(R.id.tvLeft)) // cancel
        assertTrue(TUILogin.isUserLogined())
        assertEquals(id, Constans.userId)
        settings.tap(R.id.tvLogout)
        tap((ShadowDialog.getLatestDialog() as MyBaseDialog).findViewById(R.id.tvRight))
        assertFalse(TUILogin.isUserLogined())
        // Confirming signs out of IM, clears Constans and goes back to the login-type screen.
        opened(settings, SelectLoginTypeActivity::class.java)
        assertTrue(settings.isFinishing)
        assertEquals("", Constans.userId)
        assertNull(Constans.userInfo)

        // signed in again, the account is then taken over on another device
        Constans.userId = id
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { TUILogin.isUserLogined() && Constans.userInfo != null }
        // The SDK's private listener list is read by reflection so the kick-out can be raised by
        // hand.
        @Suppress("UNCHECKED_CAST")
        val listeners = V2TIMManager::class.java.getDeclaredField("listeners")
            .apply { isAccessible = true }.get(V2TIMManager.getInstance()) as List<V2TIMSDKListener>
        // Calls onKickedOffline on every registered listener; the app clears its login state in
        // response.
        listeners.forEach { it.onKickedOffline() } // what the IM service tells the app
        idle()
        assertEquals("", Constans.userId)
        assertNull(Constans.userInfo)
        val dialog = ShadowDialog.getLatestDialog() as MyBaseDialog
        assertEquals("您的账号已在其他地方登录！", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        // The kick-out dialog has a single middle button, and it leads back to sign-in.
        tap(dialog.findViewById(R.id.tvMiddle))
        opened(main, SelectLoginTypeActivity::class.java)
        assertTrue(main.isFinishing)
    }
}

/*
 * Drives the app's profile, register, profile-completion, gold ledger, post, report and feed
 * screens under Robolectric against a BackendServer that is started and reset before each test,
 * and checks what each screen shows, toasts and starts. Test data is seeded by posting form calls
 * straight to the server through api(), while screens are driven through click(), which first
 * advances the main looper. A screen started by a tap is read from the shadow's next started
 * intent and built from that intent, and results are fed back with receiveResult. @After hangs up
 * calls, logs out of IM, clears Constans.userId and withdraws the AMap privacy answers so no state
 * carries into the next test.
 */
package com.torteren.tymoveliveproject

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.RechargeEvent
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.torteren.tymoveliveproject.TXKit.chat.ChatActivity
import com.torteren.tymoveliveproject.activity.DynamicDetailActivity
import com.torteren.tymoveliveproject.activity.GoldDetailListActivity
import com.torteren.tymoveliveproject.activity.PersonalDetailsActivity
import com.torteren.tymoveliveproject.activity.dongtai.ReleaseDynamicActivity
import com.torteren.tymoveliveproject.activity.dongtai.ReportActivity
import com.torteren.tymoveliveproject.activity.login.ImproveInformationActivity
import com.torteren.tymoveliveproject.activity.login.LabelActivity
import com.torteren.tymoveliveproject.activity.login.LoginActivity
import com.torteren.tymoveliveproject.activity.login.RegisterActivity
import com.torteren.tymoveliveproject.activity.mine.SetNiChengActivity
import com.torteren.tymoveliveproject.fragment.homeTwo.HotDynamicFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jaaksi.pickerview.widget.PickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/** Posts one RetrofitService call to the backend stand-in, as the program would; its reply. */
private fun api(server: BackendServer, method: String, vararg kv: Pair<String, String>): JsonObject {
    // Each pair becomes one form field in the given order, and a repeated key is sent once per
    // pair.
    val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
    // The URL is baseUrl() + "api/" + method, so baseUrl() must end in a slash. execute() blocks,
    // and use closes the response once the body is parsed; a reply that is not a JSON object makes
    // asJsonObject throw and fails the test.
    OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/" + method).post(form).build()).execute()
        .use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
}

/** The latest toast's text; utilcode's ToastUtils (the old TUIKit's ToastUtil) shows it in its own view. */
private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** A tap; the old screens' binders take one tap per frame, so a frame passes first. */
private fun click(v: View) {
    // Advancing the clock 50 ms before each tap lets any pending re-enable run; without it, a
    // second tap in a row could be dropped.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    // performClick runs the listener at once, but replies from the network arrive later, which is
    // why callers follow taps with waitUntil.
    v.performClick()
}

/**
 * Covers only the rows the RecyclerView has attached as children, not every adapter item, so
 * callers idle the looper when they need the rows laid out.
 */
private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

/**
 * A missing id ends in a NullPointerException rather than an empty string.
 */
private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

/**
 * Depth-first search in child order that returns the first TextView whose text matches exactly,
 * Buttons and CheckBoxes included since they are TextViews; null when nothing matches.
 */
private fun withText(v: View, text: String): View? = when {
    v is TextView && v.text.toString() == text -> v
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
    else -> null
}

/**
 * Same depth-first walk, matched by class: v itself counts, and subclasses of type match through
 * isInstance.
 */
private fun <T : View> find(v: View, type: Class<T>): T? = when {
    type.isInstance(v) -> type.cast(v)
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type) }
    else -> null
}

/** Reads the digits of a picture code as a person would (the backend draws them in its 5x7 dot font). */
private fun readPictureCode(png: ByteArray): String {
    @Suppress("UNCHECKED_CAST")
    val font = Class.forName("server.OldBackend").getDeclaredField("DIGITS").apply { isAccessible = true }.get(null) as Array<String>
    // ImageIO returns null for bytes it cannot decode, and the width read below then fails.
    val image = ImageIO.read(png.inputStream())
    // The alpha byte is masked off, and a pixel counts as ink only when its RGB equals this exact
    // colour; any other shade is treated as background.
    fun ink(x: Int, y: Int) = image.getRGB(x, y) and 0xFFFFFF == 0x2B4C7E
    val cell = 6 // pixels a dot; a digit is 5 dots wide with a gap of 1, after a margin of 1
    // Digit count is the width in cells minus the two margin cells, divided by six cells per
    // digit; for example a 240 px image gives 40 cells, (40 - 2) / 6 = 6 digits.
    return (0 until (image.width / cell - 2) / 6).joinToString("") { i ->
        val left = (1 + i * 6) * cell
        // Each digit finds its own top row, the first row with any ink across its 30 px span, so
        // digits drawn at different heights are still read; a digit with no ink throws
        // NoSuchElementException.
        val top = (0 until image.height).first { y -> (0 until 5 * cell).any { ink(left + it, y) } }
        // The 35 dots are read row by row, k % 5 giving the column and k / 5 the row, each sampled
        // 3 px into its 6 px cell; for example k = 7 samples pixel (left + 15, top + 9).
        val dots = (0 until 35).joinToString("") { k -> if (ink(left + k % 5 * cell + 3, top + k / 5 * cell + 3)) "1" else "0" }
        // indexOf matches the whole pattern, so an unmatched pattern turns into "-1" in the
        // result.
        font.indexOf(dots).toString()
    }
}

/** The other version's screens A: profile, register, complete profile, gold ledger, posts, reports, feed rows. */
@RunWith(RobolectricTestRunner::class)
class OldScreensATest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Evaluated on each access, like app and looper, rather than stored.
     */
    private val engine get() = TUICallEngine.createInstance(app)

    /** Sees what the old screens post on EventBus for a screen that is not there (the recharge prompt). */
    class RechargeEvents {
        // Each event's isShowDialog value, in the order EventBus delivered them.
        val seen = ArrayList<String>()

        // Events arrive only while the instance is registered, so callers register it before the
        // tap and unregister it afterwards.
        @Subscribe
        fun on(event: RechargeEvent) {
            seen.add(event.isShowDialog)
        }
    }

    @Before
    fun startBackend() {
        // Every test uses the same port, and reset() drops any data a previous test left there.
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        server.reset()
        // Granted up front, before any screen is opened.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun clearState() {
        looper.idleFor(Duration.ofMillis(50)) // lets the binders take taps again (ButterKnife re-enables them a frame later)
        // Hangs up any call a test started, then forces the calling status back to None so the
        // next test begins idle.
        engine.hangup(null)
        TUICallingStatusManager.sharedInstance(app).updateCallStatus(TUICallDefine.Status.None)
        V2TIMManager.getInstance().logout(null)
        Constans.userId = ""
        // Undoes the privacy answers that the post test sets, so other tests start without them.
        AMapLocationClient.updatePrivacyAgree(app, false)
        AMapLocationClient.updatePrivacyShow(app, false, false)
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are laid
     * out; a null intent gives the activity its default intent.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * nextStartedActivity consumes the intent from the shadow's queue; after checking its class,
     * the activity is built from that same intent so its extras reach it.
     */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return open(cls, next)
    }

    /** A new user with a nickname; with an inviter, the inviter earns gold. */
    private fun user(phone: String, nick: String, inviter: String = ""): String {
        // Sends the SMS code, then yzlogin with that phone returns the user's id under data; an
        // empty inviter means no pId is credited.
        api(server, "sendMessage", "phone" to phone)
        val id = api(server, "yzlogin", "phone" to phone, "pId" to inviter).getAsJsonObject("data").get("id").asString
        api(server, "upderUser", "id" to id, "nickName" to nick)
        return id
    }

    /**
     * Copies the server's avatar-n.png into a temp file that is deleted when the JVM exits.
     */
    private fun picture(n: Int): File = File.createTempFile("pic$n", ".png").apply {
        writeBytes(URL(server.baseUrl() + "files/avatar-$n.png").readBytes())
        deleteOnExit()
    }

    /** Taps view, which opens the picture picker (Matisse on PictureSelector), and picks files there. */
    private fun pick(host: Activity, view: View, vararg files: File) {
        resetPickerTapGuard()
        looper.idleFor(Duration.ofMillis(700)) // PictureSelector ignores an open within 600 ms
        click(view)
        // The request keeps its request code, so receiveResult below routes the result to the
        // host's onActivityResult as a real picker would.
        val picker = shadowOf(host).nextStartedActivityForResult
        assertEquals(PictureSelectorSupporterActivity::class.java.name, picker.intent.component!!.className)
        // Each file becomes a LocalMedia carrying its path and a PNG mime type; the picker
        // activity itself is never run.
        val picked = ArrayList(files.map { LocalMedia().apply { realPath = it.path; mimeType = "image/png" } })
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked))
    }

    @Test
    fun profileShowsUserFollowsChatsAndPaysForAVideoCall() {
        val me = oldSignIn(server, "13800000031", "小林")
        val amy = user("13800000032", "小美")
        // A post with no photos, so her posts tab below holds exactly one item.
        api(server, "addjyMoments", "userId" to amy, "content" to "今天去爬山", "photos" to "")

        // Another user's profile (a feed or nearby row), with their posts in the tab below.
        val profile = open(PersonalDetailsActivity::class.java,
            Intent().putExtra("userid", amy).putExtra("isSelfOrOther", "other"))
        val page = profile.window.decorView
        val follow = profile.findViewById<TextView>(R.id.tv_guanzhuBtn)
        // Both the nickname and the follow state arrive from the network, so the test waits until
        // both have been shown.
        waitUntil { text(page, R.id.heard_text) == "小美" && follow.text == "+关注" }
        assertEquals("10钻石/分", text(page, R.id.tv_money))
        val posts = profile.findViewById<RecyclerView>(R.id.recy_hotView)
        waitUntil { posts.adapter!!.itemCount == 1 }

        // The follow tap is checked by the label change and then by the toast.
        click(follow)
        waitUntil { follow.text == "已关注" }
        assertEquals("关注成功", toast())
        // My own profile (the mine tab): no follow button but the edit entry, and her among those I follow.
        val self = open(PersonalDetailsActivity::class.java, Intent().putExtra("isSelfOrOther", "self"))
        waitUntil { text(self.window.decorView, R.id.heard_text) == "小林" }
        // My ID line and a follow count of 1, which comes from the follow made just above.
        assertEquals(listOf("ID：$me", "关注 1"), listOf(text(self.window.decorView, R.id.tv_identity), text(self.window.decorView, R.id.tv_attention)))
        assertEquals(View.GONE, self.findViewById<View>(R.id.tv_guanzhuBtn).visibility)
        assertEquals(View.VISIBLE, self.findViewById<View>(R.id.rl_myself).visibility)
        // Tapping follow on her profile again undoes the follow, whatever the self screen opened
        // in between showed.
        click(follow)
        waitUntil { follow.text == "+关注" }
        assertEquals("已取消关注", toast())

        // This button starts ChatActivity with a ChatInfo whose id is hers.
        click(profile.findViewById(R.id.tv_sendLW))
        val chat = shadowOf(profile).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(amy, (chat.getSerializableExtra("chatInfo") as ChatInfo).id)

        // The call first, with the welcome diamonds: the price dialog, then the call to her.
        V2TIMManager.getInstance().login(me, "sig-$me", null) // the old main screen signs in to IM
        // With the welcome diamonds still there, the tap first shows the price dialog.
        click(profile.findViewById(R.id.rv_kaiqi_shipin))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val price = ShadowDialog.getLatestDialog()
        assertEquals("每分钟需要消耗10钻石", text(price.window!!.decorView, R.id.tv_content))
        click(price.findViewById(R.id.tv_payBuy))
        // The engine's status leaves None once the call to her has been placed.
        waitUntil { engine.status != TUICallDefine.Status.None }
        assertEquals(amy, engine.remoteUserId)
        // The profile finishes itself once the call has started.
        assertTrue(profile.isFinishing)
        engine.hangup(null)

        // With no diamonds left, no price dialog: the screen asks for a recharge.
        repeat(10) { api(server, "minutesPay", "myId" to me) }
        // Registered before the screen opens, so the recharge event cannot be missed.
        val recharge = RechargeEvents().also { EventBus.getDefault().register(it) }
        val again = open(PersonalDetailsActivity::class.java, Intent().putExtra("userid", amy).putExtra("isSelfOrOther", "other"))
        waitUntil { text(again.window.decorView, R.id.heard_text) == "小美" }
        // The latest dialog is kept here so the test can later prove that the tap opened no new
        // one.
        val lastDialog = ShadowDialog.getLatestDialog()
        click(again.findViewById(R.id.rv_kaiqi_shipin))
        // The recharge event carries "No", and nothing else was posted.
        waitUntil { recharge.seen == listOf("No") }
        EventBus.getDefault().unregister(recharge)
        // Checked by identity: the latest dialog is still the one seen before the tap.
        assertTrue(ShadowDialog.getLatestDialog() === lastDialog)
    }

    @Test
    fun registerNeedsThePictureCodeAndTheSmsCode() {
        val login = open(LoginActivity::class.java)
        click(login.findViewById(R.id.tv_goZhuche))
        // The login screen's register link starts RegisterActivity, which is then built from that
        // intent.
        val register = opened(login, RegisterActivity::class.java)
        fun type(id: Int, value: String) = register.findViewById<EditText>(id).setText(value)
        // Looking at the picture code: fetched as the screen fetches it, the newest picture being the valid one.
        fun pictureCode() = readPictureCode(URL(BaseNetWorkAllApi.baseUrlIP + BaseNetWorkAllApi.APP_vercode).readBytes())
        // Waits for the screen's own picture to load, so the code fetched next is the newest one.
        waitUntil { register.findViewById<ImageView>(R.id.iv_imageCode).drawable != null }

        type(R.id.et_phone, "13800000041")
        // Each digit is shifted by one mod 10, so "4096" becomes "5107", which makes every digit
        // wrong.
        type(R.id.et_image_code, pictureCode().map { '0' + (it - '0' + 1) % 10 }.joinToString("")) // misread
        click(register.findViewById(R.id.tv_get_code))
        waitUntil { toast() == "图形验证码错误，请点击图片刷新" }

        looper.idleFor(Duration.ofSeconds(61)) // the "get code" button counts down a minute
        type(R.id.et_image_code, pictureCode())
        click(register.findViewById(R.id.tv_get_code))
        // The SMS code comes back in the toast text.
        waitUntil { toast()?.startsWith("验证码已发送：") == true }
        // The code is the part of the toast after the full-width colon.
        type(R.id.et_Code, toast()!!.substringAfter("："))
        // Five characters, rejected before any request, so the toast is checked at once without
        // waiting.
        type(R.id.ed_password, "abc12")
        // Ticks the agreement checkbox before registering.
        register.findViewById<CheckBox>(R.id.cb_contact).isChecked = true
        click(register.findViewById(R.id.tv_register))
        assertEquals("请输入不少于6位的密码", toast())

        type(R.id.ed_password, "abc123")
        click(register.findViewById(R.id.tv_register))
        // The screen finishes itself once registration succeeds.
        waitUntil { register.isFinishing }
        assertEquals("注册成功", toast())
        val signIn = opened(register, LoginActivity::class.java)
        signIn.findViewById<EditText>(R.id.et_phone).setText("13800000041")
        signIn.findViewById<EditText>(R.id.et_password).setText("abc123")
        click(signIn.findViewById(R.id.tv_login))
        waitUntil { signIn.isFinishing }
        // A new account without a completed profile is sent to ImproveInformationActivity rather
        // than MainActivity.
        assertEquals(ImproveInformationActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstSignInCompletesTheProfile() {
        val me = signUp(server, "13800000051")
        // Gives the account a password, so it can sign in on the password form.
        api(server, "upderPassword", "myId" to me, "newPassword" to "secret123")
        val login = open(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_phone).setText("13800000051")
        login.findViewById<EditText>(R.id.et_password).setText("secret123")
        click(login.findViewById(R.id.tv_login))
        waitUntil { login.isFinishing }
        val form = opened(login, ImproveInformationActivity::class.java)

        // Picks the avatar through the picture picker.
        pick(form, form.findViewById(R.id.image_heard), picture(1))
        click(form.findViewById(R.id.rv_nicheng))
        val nickRequest = shadowOf(form).nextStartedActivityForResult
        // The nickname screen is built from the forwarded request intent, and its result intent is
        // passed back to the form.
        val nick = open(SetNiChengActivity::class.java, nickRequest.intent)
        nick.findViewById<EditText>(R.id.edit_commit).setText("阿青")
        click(nick.findViewById(R.id.tilt_right_tv))
        shadowOf(form).receiveResult(nickRequest.intent, Activity.RESULT_OK, shadowOf(nick).resultIntent)
        // The label screen shows the backend's catalogue; two ticked labels come back to the form.
        click(form.findViewById(R.id.rv_biaoqian))
        val labels = shadowOf(form).nextStartedActivityForResult
        val labelScreen = open(LabelActivity::class.java, labels.intent)
        val catalogue = labelScreen.findViewById<RecyclerView>(R.id.recy_label)
        // Idles inside the wait so new rows get laid out; the catalogue holds ten labels from the
        // backend.
        waitUntil { looper.idleFor(Duration.ofMillis(50)); rows(catalogue).size == 10 }
        // Ticks the first and third rows, whose labels are 阳光 and 幽默.
        click(withText(rows(catalogue)[0], "阳光")!!)
        click(withText(rows(catalogue)[2], "幽默")!!)
        click(labelScreen.findViewById(R.id.tv_queding))
        assertTrue(labelScreen.isFinishing)
        shadowOf(form).receiveResult(labels.intent, Activity.RESULT_OK, shadowOf(labelScreen).resultIntent)
        // Both labels come back to the form's list in the order they were ticked.
        waitUntil { looper.idleFor(Duration.ofMillis(50)); rows(form.findViewById(R.id.recy_biaoqingView)).map { text(it, R.id.tv_biaoqian) } == listOf("阳光", "幽默") }

        click(form.findViewById(R.id.tv_wancheng))
        // With height and weight both unset the form refuses, and its toast names the weight.
        assertEquals("体重不能为空!", toast())

        // Opens the row's picker dialog, sets the first PickerView's index, and taps the button
        // whose text is the platform's OK string.
        fun choose(row: Int, index: Int) {
            click(form.findViewById(row))
            val picker = ShadowDialog.getLatestDialog().window!!.decorView
            val wheel = find(picker, PickerView::class.java)!!
            waitUntil { wheel.maxValue > 0 } // the options come from the backend
            wheel.value = index
            click(withText(picker, app.getString(android.R.string.ok))!!)
        }
        choose(R.id.rv_shengao, 30) // 170cm
        choose(R.id.rv_weight, 20) // 55kg
        // The chosen height is shown on the form row.
        assertEquals("170cm", text(form.window.decorView, R.id.tv_shengao))
        click(form.findViewById(R.id.rv_zhiye))
        // The job chooser is a popup window with two lists, a left one and a right one.
        val jobs = shadowOf(app).latestPopupWindow!!.contentView
        fun pickJob(list: Int, index: Int) {
            // Waits until the list has laid out enough rows for the index.
            waitUntil { looper.idleFor(Duration.ofMillis(50)); rows(jobs.findViewById(list)).size > index }
            click(rows(jobs.findViewById(list))[index].findViewById(R.id.tv_sf_or_City))
        }
        pickJob(R.id.recy_left_sheng, 0) // IT/互联网
        pickJob(R.id.recy_right_city, 0) // 程序员
        click(jobs.findViewById(R.id.tv_city_queding))
        assertEquals("程序员", text(form.window.decorView, R.id.tv_zhiye))

        // All fields are now set, so the form is submitted and finishes.
        click(form.findViewById(R.id.tv_wancheng))
        waitUntil { form.isFinishing }
        assertEquals("资料已完善", toast())
        assertEquals(MainActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        // The server's record shows each value the form sent.
        val profile = api(server, "userInfo", "userId" to me).getAsJsonObject("data")
        assertEquals("阿青", profile.get("nickName").asString)
        assertEquals("170cm", profile.get("userHeight").asString)
        assertEquals("55kg", profile.get("userWeight").asString)
        assertTrue(profile.get("avatar").asString.startsWith(server.baseUrl() + "files/"))
    }

    @Test
    fun goldLedgerPagesAndRecoversFromEmpty() {
        val me = oldSignIn(server, "13800000061")
        val ledger = open(GoldDetailListActivity::class.java) // from the wallet, no extras
        val list = ledger.findViewById<RecyclerView>(R.id.recyview_blackList)
        val empty = ledger.findViewById<View>(R.id.iv_zanwu)
        // With no records yet, the empty view shows and the refresh layout is hidden.
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, ledger.findViewById<View>(R.id.smartrefreshlayout).visibility)

        // Loop values 10..20 give phones 13800000110 to 13800000120.
        for (i in 10..20) user("138000001$i", "好友$i", inviter = me) // eleven invites, 50 coins each
        api(server, "upderUser", "id" to me, "openId" to "wx-$me")
        api(server, "applyWithdrawal", "userId" to me, "type" to "1", "money" to "5") // 50 coins out

        click(withText(ledger.findViewById(R.id.state_layout), "暂无数据")!!) // the empty state: tap to retry
        // The first page holds 10 of the 12 records: 11 invites plus 1 withdrawal.
        waitUntil { list.adapter!!.itemCount == 10 }
        assertEquals(View.GONE, empty.visibility)
        // Idles so every visible row is bound before its texts are read.
        looper.idle()
        // Newest first, so the withdrawal, made last, is at the top.
        assertEquals(listOf("提现", "-50"), listOf(text(rows(list)[0], R.id.tv_text_neirong), text(rows(list)[0], R.id.tv_account_right)))
        assertEquals(listOf("邀请奖励", "+50"), listOf(text(rows(list)[1], R.id.tv_text_neirong), text(rows(list)[1], R.id.tv_account_right)))

        val refresh = ledger.findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)
        // autoLoadMore returns whether a load started, and the one-second idle lets it run to its
        // end.
        fun loadMore() = refresh.autoLoadMore().also { looper.idleFor(Duration.ofSeconds(1)) }
        assertTrue(loadMore())
        // Page two adds the remaining 2 records, for 12 in all.
        waitUntil { list.adapter!!.itemCount == 12 }
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(loadMore()) // page 3 is empty: the list has no more
        // Idles until the refresh layout has settled back to RefreshState.None.
        waitUntil { looper.idleFor(Duration.ofMillis(100)); refresh.state == RefreshState.None }
        // With no more data left, the layout does not start another load, and the count stays at
        // 12.
        assertFalse(loadMore())
        assertEquals(12, list.adapter!!.itemCount)
    }

    @Test
    fun postWithPicturesNeedsTextAndALocation() {
        val me = oldSignIn(server, "13800000071")
        // The agreement at first launch passes on AMap's privacy answer (WelcomeActivity).
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        val post = open(ReleaseDynamicActivity::class.java) // from the posts tab, no extras
        val grid = post.findViewById<RecyclerView>(R.id.recy_imageView)
        val text = post.findViewById<EditText>(R.id.edit_commit)

        // The last tile in the grid is the add tile.
        pick(post, rows(grid).last().findViewById(R.id.iv_image), picture(1), picture(2))
        waitUntil { grid.adapter!!.itemCount == 3 } // two pictures and the add tile
        click(post.findViewById(R.id.rl_right))
        // Pictures alone are refused.
        assertEquals("请填写发布内容", toast())
        text.setText("周末的海边")
        // "周末的海边" has 5 characters, so the counter shows 5 of 200.
        assertEquals("5/200", text(post.window.decorView, R.id.tv_textNum))
        click(post.findViewById(R.id.rl_right))
        assertEquals("经度为空!", toast()) // no location fix yet

        // The location service reports where the phone is.
        val fix = AMapLocation("gps").apply { latitude = 31.23; longitude = 121.47; city = "上海市"; errorCode = 0 }
        (ReleaseDynamicActivity::class.java.getDeclaredField("locationListener").apply { isAccessible = true }.get(post) as AMapLocationListener)
            .onLocationChanged(fix)
        // With text, pictures and a location, the post is sent and the screen finishes.
        click(post.findViewById(R.id.rl_right))
        waitUntil { post.isFinishing }
        // single() fails unless exactly one post of mine exists.
        val mine = api(server, "jyMomentslist", "myId" to me, "userId" to me, "pageNum" to "1", "pageSize" to "10")
            .getAsJsonArray("rows").single().asJsonObject
        assertEquals("周末的海边", mine.get("content").asString)
        // The two picture URLs are stored comma-joined.
        assertEquals(2, mine.get("photos").asString.split(",").size)
    }

    @Test
    fun reportNamesAReasonAndNeedsADescription() {
        oldSignIn(server, "13800000081")
        val amy = user("13800000082", "小美")
        val report = open(ReportActivity::class.java, Intent().putExtra("userid", amy))
        val reasons = report.findViewById<RecyclerView>(R.id.recy_reportView)
        // The six reasons are listed in fixed order.
        assertEquals(listOf("恶意骚扰", "诈骗", "政治暴恐", "盗用侵权", "传播谣言", "其他"), rows(reasons).map { (it as TextView).text.toString() })
        // The second row, 诈骗, is the reason chosen.
        click(rows(reasons)[1])
        // One picture is added through the add tile.
        pick(report, rows(report.findViewById(R.id.recy_imageView)).last().findViewById(R.id.iv_image), picture(3))

        click(report.findViewById(R.id.tv_queding))
        // A reason and a picture alone are refused.
        assertEquals("举报内容不能为空!", toast())
        report.findViewById<EditText>(R.id.edit_commit).setText("冒充客服要我转账")
        click(report.findViewById(R.id.tv_queding))
        waitUntil { report.isFinishing }
        assertEquals("举报成功，我们会尽快处理", toast())
        // What the backend keeps (it has no call that lists reports).
        val backend = BackendServer::class.java.getDeclaredField("backend").apply { isAccessible = true }.get(server)
        // Reads the private backend field, then its reports list; single() fails unless exactly
        // one report is kept.
        val kept = (backend.javaClass.getDeclaredField("reports").apply { isAccessible = true }.get(backend) as List<*>).single()!!
        // Calls the record's accessor of that name and reads the value as a String.
        fun part(name: String) = kept.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(kept) as String
        // The stored content is the reason and the description, joined by a full-width colon.
        assertEquals(listOf(amy, "诈骗：冒充客服要我转账"), listOf(part("targetId"), part("content")))
        assertEquals(1, part("photos").split(",").size)
    }

    @Test
    fun feedRowsLikeFollowAndOpen() {
        val me = oldSignIn(server, "13800000091", "小林")
        val amy = user("13800000092", "小美")
        // Her post carries one photo, mine carries none.
        api(server, "addjyMoments", "userId" to amy, "content" to "海边日落", "photos" to server.baseUrl() + "files/avatar-2.png")
        api(server, "addjyMoments", "userId" to me, "content" to "我的第一条", "photos" to "")
        val host = open(AppCompatActivity::class.java) // the posts tab's page
        // commitNow attaches the fragment synchronously, so the feed's views exist right away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HotDynamicFragment()).commitNow()
        val feed = host.findViewById<RecyclerView>(R.id.recy_hotView)
        waitUntil { feed.adapter!!.itemCount == 2 }
        looper.idle()
        fun row(i: Int) = rows(feed)[i]
        // Newest first: my post, made second, is row 0.
        assertEquals(listOf("我的第一条", "海边日落"), (0..1).map { text(row(it), R.id.message_item) })
        assertEquals("关注", text(row(1), R.id.tv_guanzhu))

        // A like shows 1, and a second tap brings it back to 0.
        click(row(1).findViewById(R.id.ll_dianZan))
        waitUntil { text(row(1), R.id.tv_dianZan) == "1" }
        click(row(1).findViewById(R.id.ll_dianZan))
        waitUntil { text(row(1), R.id.tv_dianZan) == "0" }
        // Following from a feed row changes its label and toasts.
        click(row(1).findViewById(R.id.tv_guanzhu))
        waitUntil { text(row(1), R.id.tv_guanzhu) == "已关注" }
        assertEquals("关注成功", toast())
        click(row(0).findViewById(R.id.tv_guanzhu)) // my own post
        waitUntil { toast() == "不能关注自己" }
        // My own row's label stays unchanged.
        assertEquals("关注", text(row(0), R.id.tv_guanzhu))

        // Her row's header opens her profile as "other", and my row's header opens it as "self".
        click(row(1).findViewById(R.id.linyout_hread))
        val profile = shadowOf(host).nextStartedActivity
        assertEquals(PersonalDetailsActivity::class.java.name, profile.component!!.className)
        assertEquals(listOf(amy, "other"), listOf(profile.getStringExtra("userid"), profile.getStringExtra("isSelfOrOther")))
        click(row(0).findViewById(R.id.linyout_hread))
        assertEquals("self", shadowOf(host).nextStartedActivity.getStringExtra("isSelfOrOther"))
        // Tapping the post text opens DynamicDetailActivity with that post's id.
        click(row(1).findViewById(R.id.message_item))
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(DynamicDetailActivity::class.java.name, detail.component!!.className)
        val amysPost = api(server, "jyMomentslist", "myId" to amy, "userId" to amy, "pageNum" to "1", "pageSize" to "10")
            .getAsJsonArray("rows").single().asJsonObject.get("id").asString
        assertEquals(amysPost, detail.getStringExtra("dynamicId"))
    }
}

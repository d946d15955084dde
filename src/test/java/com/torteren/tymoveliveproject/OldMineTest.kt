/*
 * Exercises the older wallet, recharge, withdrawal, payout-account binding, pay password,
 * blacklist and identity-verification screens under Robolectric. Before every test a backend is
 * started on the default port, reset, and a fixed phone is signed in. Tests seed state with call,
 * build screens with start (an explicit intent with no extras) or follow a tap with opened, and
 * check views, toasts and backend replies. Some checks read the backend's private collections by
 * reflection. Each click idles the main looper first so ButterKnife's one-click-per-frame guard
 * accepts it, and the After hook idles once more before clearing the stored user id.
 */
package com.torteren.tymoveliveproject

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.DaoMaster
import com.torteren.tymoveliveproject.activity.GoldDetailListActivity
import com.torteren.tymoveliveproject.activity.mine.AccountDetailactivity
import com.torteren.tymoveliveproject.activity.mine.AccountSafetyActivity
import com.torteren.tymoveliveproject.activity.mine.AutonymApproveActivity
import com.torteren.tymoveliveproject.activity.mine.BindingAlipayActivity
import com.torteren.tymoveliveproject.activity.mine.BlacklistActivity
import com.torteren.tymoveliveproject.activity.mine.DiamondDetailsActivity
import com.torteren.tymoveliveproject.activity.mine.MyWalletActivity
import com.torteren.tymoveliveproject.activity.mine.RechargeActivity
import com.torteren.tymoveliveproject.activity.mine.SetPayPassWordActivity
import com.torteren.tymoveliveproject.activity.mine.VideoRenZhengActivity
import com.torteren.tymoveliveproject.activity.mine.VideoRenzhengNewActivity
import com.torteren.tymoveliveproject.activity.mine.WithdrawDepositActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.io.File
import java.math.BigDecimal
import java.time.Duration

/** Posts a form to the backend stand-in at [path] ("api/<method>" or "app/<name>") and gives its reply. */
private fun call(server: BackendServer, path: String, vararg kv: Pair<String, String>): JsonObject {
    // Each pair becomes one form field in the order given.
    val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
    val request = Request.Builder().url(server.baseUrl() + path).post(form).build()
    // The call is synchronous. JsonParser throws on malformed text, and asJsonObject throws when
    // the reply is not an object.
    return JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
}

/**
 * Only the receiver's own class is searched, so a field from a superclass throws instead of being
 * found.
 */
private fun Any.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Calls a zero-argument method declared on the receiver's own class. It is used here with accessor
 * names such as money, payType and code.
 */
private fun Any.read(accessor: String): Any? =
    javaClass.getDeclaredMethod(accessor).apply { isAccessible = true }.invoke(this)

/** The old version's "mine" screens: wallet, recharge, withdraw, payout account, blacklist, verification. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OldMineTest {
    private lateinit var server: BackendServer
    private lateinit var me: String
    // A fixed phone lets signInElsewhere log in to the same account the test signed in with.
    private val phone = "13800000031"

    @Before
    fun signIn() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        server.reset()
        // me is the signed-in user's id. invite names it as the inviter, and backend lookups use
        // it as their key.
        me = oldSignIn(server, phone)
    }

    @After
    fun clearLogin() {
        shadowOf(Looper.getMainLooper()).idle() // lets ButterKnife take clicks again in the next test
        Constans.userId = ""
    }

    /** ButterKnife's binders take one click per frame, so the main looper runs first. */
    private fun click(v: View) {
        shadowOf(Looper.getMainLooper()).idle()
        v.performClick()
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    // Only the latest toast is compared. A wait therefore passes once the action's toast, or an
    // earlier toast with the same text, is the latest one.
    private fun waitForToast(text: String) = waitUntil { toast() == text }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun type(screen: Activity, id: Int, value: String) = screen.findViewById<EditText>(id).setText(value)

    private fun rowText(list: RecyclerView, position: Int, id: Int): String {
        // There is no scroll here, so only rows already laid out ever get a holder. A row off
        // screen would make this wait never end.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    /** Starts [screen] as its hosts do, with no extras. */
    private fun <T : Activity> start(screen: Class<T>): T =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen)).setup().get()

    /** Builds the screen [from] started last, after checking it is [screen]. */
    private fun <T : Activity> opened(from: Activity, screen: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The screen is built with the started intent itself, so any extras the tap set reach it.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Each sign-up naming me as inviter earns me 50 gold coins (5 yuan). */
    private fun invite(count: Int) = repeat(count) {
        // repeat counts from 0, so the phones run 13900000000, 13900000001 and so on. invite(3)
        // therefore earns 150 coins.
        val phone = "139000000%02d".format(it)
        call(server, "api/sendMessage", "phone" to phone)
        call(server, "api/yzlogin", "phone" to phone, "pId" to me)
    }

    // The profile is read fresh on each call, so it reflects the latest backend state.
    private fun backendUser() = call(server, "api/userInfo", "userId" to me).getAsJsonObject("data")

    /** Signing in on another device ends this one's session. */
    private fun signInElsewhere() =
        call(server, "app/APP_login", "loginname" to phone, "password" to "secret123")

    @Test
    fun walletShowsBalancesAndItsStatements() {
        // Three invites give 150 coins. minutesPay then takes 10 of the initial 100 diamonds,
        // leaving 90, which is the -10 statement row below.
        invite(3)
        call(server, "api/minutesPay", "myId" to me)
        val wallet = start(MyWalletActivity::class.java)
        waitUntil { text(wallet, R.id.tv_jinbi) == "150" }
        assertEquals("90", text(wallet, R.id.tv_zhuanshi))
        // Cash is coins at 10 per yuan, so 150 gives 15, and the withdrawable line shows the same
        // amount as ≈¥15.
        assertEquals("15", text(wallet, R.id.tv_xianjin))
        assertEquals("≈¥15", text(wallet, R.id.tv_ketixianMoney))

        click(wallet.findViewById(R.id.tv_zuanshi_mingxi))
        val diamonds = opened(wallet, DiamondDetailsActivity::class.java)
        val diamondRows = diamonds.findViewById<RecyclerView>(R.id.recyview_blackList)
        // There are two diamond rows, newest first: the -10 charge, then the +100 new-user reward.
        waitUntil { diamondRows.adapter!!.itemCount == 2 }
        assertEquals("-10", rowText(diamondRows, 0, R.id.tv_account_right))
        assertEquals("新用户奖励", rowText(diamondRows, 1, R.id.tv_text_neirong))
        assertEquals("+100", rowText(diamondRows, 1, R.id.tv_account_right))

        click(wallet.findViewById(R.id.jinbi_mingxi))
        val coins = opened(wallet, GoldDetailListActivity::class.java)
        val coinRows = coins.findViewById<RecyclerView>(R.id.recyview_blackList)
        // There is one coin row per invite. Row 2 is the oldest invite, each worth +50.
        waitUntil { coinRows.adapter!!.itemCount == 3 }
        assertEquals("邀请奖励", rowText(coinRows, 2, R.id.tv_text_neirong))
        assertEquals("+50", rowText(coinRows, 2, R.id.tv_account_right))

        click(wallet.findViewById(R.id.tilt_right_tv))
        val statement = opened(wallet, AccountDetailactivity::class.java)
        val titles = statement.findViewById<RecyclerView>(R.id.recy_type_view)
        // The five statement tabs appear in a fixed order, and position 3 is the fourth tab.
        assertEquals(listOf("充值", "提现", "兑换", "收礼", "送礼"), (0 until 5).map { rowText(titles, it, R.id.tv_title) })
        // The row is clicked directly, bypassing click. The idle that follows lets the pager move
        // and the tab restyle itself before the checks.
        titles.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, statement.findViewById<ViewPager>(R.id.mViewPager).currentItem)
        val picked = titles.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals(Typeface.BOLD, picked.findViewById<TextView>(R.id.tv_title).typeface.style)
        // The picked tab is shown in bold with its underline visible.
        assertEquals(View.VISIBLE, picked.findViewById<View>(R.id.view_line).visibility)

        // A new login gives the account a new session. Reopening the wallet must then show the
        // expired-session toast.
        signInElsewhere()
        start(MyWalletActivity::class.java)
        waitForToast("登录已失效，请重新登录")
    }

    @Test
    fun rechargeCreatesAnOrderThatStaysUnpaid() {
        val wallet = start(MyWalletActivity::class.java)
        // A new account starts with 100 diamonds.
        waitUntil { text(wallet, R.id.tv_zhuanshi) == "100" }
        click(wallet.findViewById(R.id.tv_chongzhi))
        val recharge = opened(wallet, RechargeActivity::class.java)
        val presets = recharge.findViewById<RecyclerView>(R.id.recy_money_view)
        waitUntil { presets.adapter!!.itemCount == 6 }
        // The ratio text matches the arithmetic below: 1 yuan buys 10 diamonds.
        assertEquals("钻石充值比例为 1：10", text(recharge, R.id.tv_chongzhiBL))

        // Validation runs in this order: a missing amount first, then a missing payment method.
        click(recharge.findViewById(R.id.tv_queding))
        waitForToast("请输入充值金额")
        // Preset 1 fills 30 into the amount field, which gives 300 diamonds at 1:10.
        presets.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("30", text(recharge, R.id.et_money_shuru))
        assertEquals("300", text(recharge, R.id.tv_zhuanshiAll))
        click(recharge.findViewById(R.id.tv_queding))
        waitForToast("请选择支付方式")

        click(recharge.findViewById(R.id.ll_weixin))
        // After WeChat is chosen, an amount of 0 is refused. 12.5 then converts to 125 diamonds.
        type(recharge, R.id.et_money_shuru, "0")
        click(recharge.findViewById(R.id.tv_queding))
        waitForToast("请输入正确的充值金额")
        type(recharge, R.id.et_money_shuru, "12.5")
        assertEquals("125", text(recharge, R.id.tv_zhuanshiAll))
        click(recharge.findViewById(R.id.tv_queding))

        // orders is the backend's live list, so the wait ends as soon as the order request is
        // stored.
        val orders = server.field("old")!!.field("recharges") as List<*>
        waitUntil { orders.size == 1 }
        assertEquals(BigDecimal("12.5"), orders[0]!!.read("money"))
        // payType 1 is what the WeChat choice above produces. money keeps the decimal 12.5 as a
        // BigDecimal.
        assertEquals(1, orders[0]!!.read("payType"))
        // WeChat Pay is not on the device, so nothing pays the order: the balance stays.
        val back = start(MyWalletActivity::class.java)
        waitUntil { text(back, R.id.tv_zhuanshi) == "100" }
        // The diamond balance stays at its initial 100 because no payment callback ever arrives.
        assertEquals(100, backendUser().get("diamonds").asBigDecimal.toInt())
    }

    @Test
    fun withdrawRefusesMoreThanTheBalance() {
        invite(3)
        val wallet = start(MyWalletActivity::class.java)
        // Three invites give 150 coins, which is 15 in cash.
        waitUntil { text(wallet, R.id.tv_xianjin) == "15" }
        click(wallet.findViewById(R.id.tv_xianjin_tixian))
        val withdraw = opened(wallet, WithdrawDepositActivity::class.java)
        // The amount field opens at 30, which is more than the 15 available.
        waitUntil { text(withdraw, R.id.et_money_shuru) == "30" }
        assertEquals("15", text(withdraw, R.id.tv_moneyAll))

        // The name check comes first. With a name and account filled in, the 30 is then refused
        // for exceeding the balance, and the screen stays open.
        click(withdraw.findViewById(R.id.tv_queding))
        waitForToast("请输入真实姓名")
        type(withdraw, R.id.et_NameXM, "张三")
        type(withdraw, R.id.et_phoneZFB, "zhangsan@example.com")
        click(withdraw.findViewById(R.id.tv_queding))
        waitForToast("可提现金额不足")
        assertFalse(withdraw.isFinishing)

        // The withdraw-all control fills in exactly the 15 available. That succeeds, finishes the
        // screen and takes the coin balance to 0.
        click(withdraw.findViewById(R.id.tv_alltixian))
        assertEquals("15", text(withdraw, R.id.et_money_shuru))
        click(withdraw.findViewById(R.id.tv_queding))
        waitUntil { withdraw.isFinishing }
        assertEquals("0", backendUser().get("goldCoins").asString)
        // the first withdrawal binds the account, as the program's binding does: the account and its holder
        assertEquals("zhangsan@example.com" to "张三", backendUser().let { it.get("zfbPhone").asString to it.get("zfbName").asString })
    }

    @Test
    fun bindAlipayNeedsThePictureAndSmsCodes() {
        val bind = start(BindingAlipayActivity::class.java)
        // captchas is the backend's live map. shownCode waits for both the image and an entry,
        // then reads the code of the single entry; single() throws if more than one captcha is
        // stored.
        val captchas = server.field("old")!!.field("captchas") as Map<*, *>
        fun shownCode(): String {
            waitUntil { bind.findViewById<ImageView>(R.id.iv_imageCode).drawable != null && captchas.isNotEmpty() }
            return captchas.values.single()!!.read("code") as String
        }
        type(bind, R.id.et_xingming, "张三")
        // A ten-digit phone fails the phone check before anything else, even with every other
        // field filled.
        type(bind, R.id.et_phone, "1380000003")
        type(bind, R.id.et_tuxing_code, "0")
        type(bind, R.id.et_yanzhengma, "0")
        click(bind.findViewById(R.id.tv_wancheng))
        waitForToast("请输入正确的手机号")

        type(bind, R.id.et_phone, phone)
        // This picks a code that cannot match the displayed one, so the SMS request must be
        // refused.
        type(bind, R.id.et_tuxing_code, if (shownCode() == "0000") "1111" else "0000")
        click(bind.findViewById(R.id.tv_yanzheng_code))
        waitForToast("图形验证码错误，请点击图片刷新")
        // Tapping the image asks for a fresh captcha, and shownCode then reads its code.
        click(bind.findViewById(R.id.iv_imageCode))
        type(bind, R.id.et_tuxing_code, shownCode())
        click(bind.findViewById(R.id.tv_yanzheng_code))
        waitUntil { toast()!!.startsWith("验证码已发送：") }
        // The SMS code is taken from the toast text after the full-width colon.
        val sms = toast()!!.substringAfter("：")

        // Every '0' becomes '1' and every other character becomes '0', so each position differs
        // from the sent code.
        type(bind, R.id.et_yanzhengma, sms.map { if (it == '0') '1' else '0' }.joinToString(""))
        click(bind.findViewById(R.id.tv_wancheng))
        waitForToast("短信验证码错误")
        type(bind, R.id.et_yanzhengma, sms)
        click(bind.findViewById(R.id.tv_wancheng))
        waitUntil { bind.isFinishing }
        assertEquals("绑定成功", toast())
        // A successful binding stores the phone and the name as the payout account.
        assertEquals(phone to "张三", backendUser().let { it.get("zfbPhone").asString to it.get("zfbName").asString })
    }

    @Test
    fun payPasswordIsSixDigits() {
        val safety = start(AccountSafetyActivity::class.java)
        click(safety.findViewById(R.id.ll_SetPayPass))
        val set = opened(safety, SetPayPassWordActivity::class.java)
        click(set.findViewById(R.id.tv_Commit))
        waitForToast("请输入支付密码")
        // Five digits are refused with a toast, and the screen stays open.
        type(set, R.id.et_PwdEditText, "12345")
        click(set.findViewById(R.id.tv_Commit))
        waitForToast("支付密码须为6位数字")
        assertFalse(set.isFinishing)
        type(set, R.id.et_PwdEditText, "1234567")
        // The field keeps at most six characters, so 1234567 is stored as 123456.
        assertEquals("123456", text(set, R.id.et_PwdEditText))
        click(set.findViewById(R.id.tv_Commit))
        waitUntil { set.isFinishing }
        assertEquals("支付密码已设置", toast())
        // The backend's extras map is keyed by user id, and only the saved hash's non-emptiness is
        // checked.
        val extra = (server.field("old")!!.field("extras") as Map<*, *>)[me]!!
        assertTrue((extra.field("payPasswordHash") as String).isNotEmpty())
    }

    @Test
    fun blacklistListsTheUsersIBlocked() {
        val empty = start(BlacklistActivity::class.java)
        // With nobody blocked, the empty-state image becomes visible.
        waitUntil { empty.findViewById<View>(R.id.iv_zanwu).visibility == View.VISIBLE }

        // Each user is created, given a nickname and then blocked, in that order.
        for ((p, nick) in listOf("13900000101" to "小红", "13900000102" to "小明")) {
            val id = signUp(server, p)
            call(server, "api/upderUser", "id" to id, "nickName" to nick)
            call(server, "api/laheiUser", "myId" to me, "targetUserId" to id)
        }
        val list = start(BlacklistActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyview_blackList)
        waitUntil { rows.adapter!!.itemCount == 2 }
        // The most recently blocked user is listed first.
        assertEquals(listOf("小明", "小红"), (0..1).map { rowText(rows, it, R.id.tv_text_account) })
        assertEquals(View.GONE, list.findViewById<View>(R.id.iv_zanwu).visibility)

        signInElsewhere()
        start(BlacklistActivity::class.java)
        waitForToast("登录已失效，请重新登录")
    }

    @Test
    fun realNameUploadsIdPhotosThenTheVideo() {
        val app = RuntimeEnvironment.getApplication()
        // Each fake file holds 64 bytes with values 0 through 63. It is written in the app cache
        // dir so that the picker result and the camera callback can point to a real path.
        fun file(name: String) = File(app.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val approve = start(AutonymApproveActivity::class.java)
        type(approve, R.id.et_name, "张三")
        type(approve, R.id.et_fenzheng, "11010519491231002X")
        // Submitting before either ID photo is chosen must be refused.
        click(approve.findViewById(R.id.tv_queding))
        waitForToast("请选择身份证正反面照片")
        for ((button, photo) in listOf(R.id.ll_shenfenz_zheng to "front.jpg", R.id.ll_shenfenz_fan to "back.jpg")) {
            resetPickerTapGuard()
            // Resetting the picker guard and advancing 600 ms lets the second tap through as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the picker drops taps 600 ms apart
            click(approve.findViewById(button))
            val gallery = shadowOf(approve).nextStartedActivity
            val picked = arrayListOf(LocalMedia.create().apply { realPath = file(photo).path })
            // putIntentResult packs the chosen media into a result intent, which is delivered as
            // the gallery's RESULT_OK reply.
            shadowOf(approve).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked))
        }
        type(approve, R.id.et_name, "张三")
        // With 17 characters the number fails the format check.
        type(approve, R.id.et_fenzheng, "11010519491231002")
        click(approve.findViewById(R.id.tv_queding))
        waitForToast("请输入正确的身份证号")
        // This number differs from the accepted one only in its last character, and it is refused
        // as incorrect.
        type(approve, R.id.et_fenzheng, "110105194912310021")
        click(approve.findViewById(R.id.tv_queding))
        waitForToast("身份证号不正确")
        type(approve, R.id.et_fenzheng, "11010519491231002X")
        click(approve.findViewById(R.id.tv_queding))
        waitUntil { approve.isFinishing }
        assertEquals("实名认证成功", toast())

        // A successful real-name step opens video verification.
        val video = opened(approve, VideoRenzhengNewActivity::class.java)
        val confirm = video.findViewById<TextView>(R.id.tv_queding)
        // Confirm stays disabled until a recording has been reported.
        assertFalse(confirm.isEnabled)
        // All four permissions are granted up front, so the tap goes straight to the camera.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        click(video.findViewById(R.id.rl_line_image))
        assertEquals(CameraActivity::class.java.name, shadowOf(video).nextStartedActivity.component!!.className)
        // the camera reports its recording
        CameraActivity.mCallBack.onSuccess(Intent().putExtra("camera_video_path", file("face.mp4").path)
            .putExtra("camera_image_path", file("cover.jpg").path))
        // The camera callback is what enables confirm.
        assertTrue(confirm.isEnabled)
        click(confirm)
        waitUntil { video.isFinishing }
        assertEquals("认证成功", toast())

        // The token comes from the local greenDAO user table that sign-in filled. single()
        // requires exactly one stored user.
        val token = DaoMaster.newDevSession(app, "USER_DATA_BEAN").userDataBeanDao.loadAll().single().token
        val profile = call(server, "app/APP_getMessage", "token" to token).getAsJsonObject("data")
        // After both steps the profile reports status 1 and shipinstate "1".
        assertEquals(1, profile.get("status").asInt)
        assertEquals("1", profile.get("shipinstate").asString)

        // The explanation screen loads its text independently of the verification flow.
        val about = start(VideoRenZhengActivity::class.java)
        waitUntil { text(about, R.id.tv_renzShuoming).contains("录制一段本人正脸视频") }
    }
}

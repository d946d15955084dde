/*
 * Runs end-to-end Robolectric tests of the VIP, diamond, gold-coin wallet and withdrawal screens
 * against a local BackendServer that is reset before each test. Each test first seeds backend
 * state through post() form calls, such as invites, call minutes and withdrawals. It then enters a
 * screen through the 我的 tab with fromMeTab and checks view text, toasts and paged list sizes.
 * Alipay payments are finished by payAlipayOrder, which takes the payment task off the main looper
 * and settles the order by reflection on the server's private fields. The tests share the static
 * Constans login, which signIn sets and clearLogin empties.
 */
package com.torteren.tymoveliveproject

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.torteren.tymoveliveproject.activity.AgreementActivity
import com.torteren.tymoveliveproject.activity.DiamondActivity
import com.torteren.tymoveliveproject.activity.DiamondDetailActivity
import com.torteren.tymoveliveproject.activity.TiXianJLActivity
import com.torteren.tymoveliveproject.activity.VipMainActivity
import com.torteren.tymoveliveproject.activity.user.BindALiActivity
import com.torteren.tymoveliveproject.activity.user.WalletActivity
import com.torteren.tymoveliveproject.activity.user.WithdrawActivity
import com.torteren.tymoveliveproject.dialog.SelectPayTypeDialog
import com.torteren.tymoveliveproject.fragment.WoDeFragment
import com.tsy.sdk.pay.alipay.Alipay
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

/** Posts a form to the backend stand-in and gives its reply. */
private fun post(server: BackendServer, method: String, vararg kv: Pair<String, String>): JsonObject {
    // Adds the pairs to the form in the order given; a repeated key is sent twice.
    val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
    // The URL is plain concatenation, so baseUrl() must end in a slash for "api/" to form a proper
    // path.
    val request = Request.Builder().url(server.baseUrl() + "api/" + method).post(form).build()
    // The call blocks the calling thread; a missing body fails on !!, and a reply that is not a
    // JSON object makes asJsonObject throw.
    return JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
}

/**
 * getDeclaredField looks only at the runtime class itself, so a field declared in a superclass
 * throws NoSuchFieldException.
 */
private fun Any.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Invokes a zero-argument method named exactly as given, declared on the runtime class itself; it
 * is not a getter-name lookup.
 */
private fun Any.read(accessor: String): Any? =
    javaClass.getDeclaredMethod(accessor).apply { isAccessible = true }.invoke(this)

/** The placeholder layouts stack every view, so the screen is made tall enough for the lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WalletTest {
    // A fresh server handle for each test, set in signIn.
    private lateinit var server: BackendServer
    // The id signUp returns for this test's user; invites and backend queries are keyed on it.
    private lateinit var me: String

    @Before
    fun signIn() {
        // Starts on the fixed default port; reset() then clears data an earlier test left behind.
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        server.reset()
        me = signUp(server, "13800000011")
        // The app screens read this global, so they act as the newly signed-up user.
        Constans.userId = me
    }

    @After
    fun clearLogin() {
        // Clears the static login so the next test starts signed out, whatever this one left.
        Constans.userId = ""
        Constans.userInfo = null
    }

    // Every tap pays the wait, so each click adds about 0.6 s to a test.
    private fun click(v: View) {
        Thread.sleep(600) // taps within 500 ms of the last one on the same view are dropped
        v.performClick()
    }

    /** The text of the screen's own view [id], not of a same-id view in a list row. */
    private fun text(screen: Activity, id: Int): String {
        // Depth-first search in child order; it does not descend into a RecyclerView, so row views
        // reusing the id are skipped.
        fun find(v: View): TextView? = when {
            // A matching view that is not a TextView throws ClassCastException here.
            v.id == id -> v as TextView
            v is RecyclerView || v !is ViewGroup -> null
            else -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        }
        // Fails with a NullPointerException when no view outside the lists has the id.
        return find(screen.window.decorView)!!.text.toString()
    }

    /** The latest toast's text; utilcode's ToastUtils shows it in its own view. */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun row(list: RecyclerView, position: Int, id: Int): View {
        // Scrolling only requests a layout, so the holder is awaited before it is read.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    private fun rowText(list: RecyclerView, position: Int, id: Int) = (row(list, position, id) as TextView).text.toString()

    // Reads the user's stored record from the server, so balances can be checked apart from what
    // the UI shows.
    private fun backendUser() = post(server, "userInfo", "userId" to me).getAsJsonObject("data")

    /** Each invited sign-up earns the inviter 50 gold coins. */
    private fun invite(count: Int) = repeat(count) {
        // For count 11 this gives 13900000000 to 13900000010; each sign-up carries pId = me, so
        // invite(11) yields 550 coins.
        val phone = "139000000%02d".format(it)
        post(server, "sendMessage", "phone" to phone)
        // sendMessage comes first, so the verification login has a code to accept for this phone.
        post(server, "yzlogin", "phone" to phone, "pId" to me)
    }

    /** The intent [from] started for [screen], past the others it started. */
    private fun started(from: Activity, screen: Class<*>): Intent {
        // Takes started intents off the shadow's queue; intents for other screens ahead of the
        // match are consumed and lost, and an empty queue ends in an AssertionError.
        while (true) {
            val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${screen.simpleName} not started")
            if (intent.component?.className == screen.name) return intent
        }
    }

    // Builds the activity from the very intent that was started, so its extras reach the new
    // screen; setup() takes it through to resumed and visible.
    private fun <T : Activity> open(from: Activity, screen: Class<T>): T =
        Robolectric.buildActivity(screen, started(from, screen)).setup().get()

    /** Starts the program's main screen, goes to the 我的 tab and taps [id] there. */
    private fun <T : Activity> fromMeTab(id: Int, screen: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity loads the user's info; tapping before it arrives would act on no user.
        waitUntil { Constans.userInfo?.id == me }
        click(main.findViewById(R.id.llWoDe))
        // The tab switch is awaited before the fragment's views are tapped.
        waitUntil { main.supportFragmentManager.fragments.any { it is WoDeFragment && !it.isHidden } }
        // requireView() throws if the fragment's view has not been created.
        click(main.supportFragmentManager.fragments.first { it is WoDeFragment }.requireView().findViewById(id))
        return open(main, screen)
    }

    /** Taps the screen's buy button, picks [option] in the pay-type dialog and confirms. */
    private fun buy(screen: Activity, option: Int) {
        click(screen.findViewById(R.id.tvCommit))
        // Assumes the buy tap showed the pay-type dialog last; any other dialog fails the cast.
        val dialog = ShadowDialog.getLatestDialog() as SelectPayTypeDialog
        click(dialog.findViewById(option))
        // This is the dialog's own confirm button, not the screen's tvCommit tapped first.
        click(dialog.findViewById(R.id.tvCommit))
    }

    /**
     * The test's own payment service (the Alipay stand-in and the backend never pay): runs the main
     * looper until the stand-in posts its answer to the order, drops that answer, settles the
     * order in the backend as the payment notice would (VIP days or diamonds) and reports success.
     */
    private fun payAlipayOrder() {
        val looper = shadowOf(Looper.getMainLooper())
        // A 10-second wall-clock limit on the search.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Only the head of the main MessageQueue is checked, through its private mMessages
            // field, so the payment task is caught once it reaches the front.
            val head = Looper.getMainLooper().queue.field("mMessages") as Message?
            val task = head?.callback
            // Matches callback classes whose names start with Alipay's class name followed by two
            // dollar signs.
            if (task != null && task.javaClass.name.startsWith(Alipay::class.java.name + "\$\$")) {
                // Removing the callback keeps the app from receiving Alipay's own reply for this
                // order.
                head.target.removeCallbacks(task)
                // Finds the Alipay instance the task holds by the field's type.
                val alipay = task.javaClass.declaredFields.first { it.type == Alipay::class.java }
                    .apply { isAccessible = true }.get(task)
                // Takes the text between "out_trade_no=" and the next "&"; for
                // "a=1&out_trade_no=X7&b=2" that is "X7".
                settle((alipay.field("mParams") as String).substringAfter("out_trade_no=").substringBefore("&"))
                (alipay.field("mCallback") as Alipay.AlipayResultCallBack).onSuccess()
                return
            }
            // Runs one task at a time so the head is checked again after each step; when idle it
            // sleeps 20 ms so the network reply can be posted.
            if (!looper.isIdle) looper.runOneTask() else Thread.sleep(20)
            if (System.currentTimeMillis() > end) throw AssertionError("no Alipay payment started")
        }
    }

    private fun settle(orderNo: String) {
        val backend = server.field("backend")!!
        // Holds the backend's monitor, so code synchronised on the same object does not run while
        // the order is applied.
        synchronized(backend) {
            // Throws NoSuchElementException when no order has this number.
            val order = (backend.field("orders") as List<*>).first { it!!.read("orderNo") == orderNo }!!
            val user = (backend.field("users") as Map<*, *>)[order.read("userId")]!!
            val content = order.read("content") as String
            // Only this type gets VIP days; every other order type is treated as a diamond
            // purchase.
            if (order.read("type") == "购买会员") {
                val plan = (backend.field("PLANS") as List<*>).first { it!!.read("id") == content }!!
                // Sets the expiry to now plus the plan's days, replacing any later expiry instead
                // of adding to it.
                user.javaClass.getDeclaredField("vipUntil").apply { isAccessible = true }
                    .set(user, LocalDateTime.now().plusDays((plan.read("days") as Int).toLong()))
            } else {
                // The order's content is parsed as a BigDecimal amount and credited under "购买钻石";
                // non-numeric content throws NumberFormatException.
                backend.javaClass.getDeclaredMethod("credit", user.javaClass, Boolean::class.javaPrimitiveType,
                    String::class.java, BigDecimal::class.java).apply { isAccessible = true }
                    .invoke(backend, user, false, "购买钻石", BigDecimal(content))
            }
        }
    }

    /** Pulls the list up for its next page; false when load-more is off (last page shown). */
    private fun loadMore(screen: Activity): Boolean {
        // autoLoadMore() gives false when load-more is disabled, which the tests take as the last
        // page.
        val more = screen.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        // Runs the main-looper work due within the next second, so the load's posted steps can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return more
    }

    @Test
    fun vipPlansAgreementAndPayment() {
        val vip = fromMeTab(R.id.tvVipDetail, VipMainActivity::class.java)
        val plans = vip.findViewById<RecyclerView>(R.id.recyclerViewVipType)
        val perks = vip.findViewById<RecyclerView>(R.id.recyclerViewQuanYi)
        // Three plans and a non-member remark must both be shown before the checks.
        waitUntil { plans.adapter!!.itemCount == 3 && text(vip, R.id.tvVipRemark) == "您还不是VIP会员" }
        assertEquals("月度会员", rowText(plans, 0, R.id.tvTitle))
        assertEquals(3, perks.adapter!!.itemCount)

        click(vip.findViewById(R.id.tvXy))
        val agreement = open(vip, AgreementActivity::class.java)
        val page = shadowOf(agreement.findViewById<WebView>(R.id.webView))
        waitUntil { page.lastLoadDataWithBaseURL?.data?.contains("<h3>会员协议</h3>") == true }

        // The checkbox is still unticked here, so the tap only shows the agreement toast.
        click(vip.findViewById(R.id.tvCommit))
        waitUntil { toast() == "请阅读并勾选协议" }
        vip.findViewById<CheckBox>(R.id.check).isChecked = true
        click(row(plans, 1, R.id.llAll)) // 季度会员, 90 days, 4 perks
        assertEquals(4, perks.adapter!!.itemCount)

        // With no WeChat app the WeChat route fails at once.
        buy(vip, R.id.tvPayWx)
        waitUntil { toast() == "未安装微信或微信版本过低" }
        // This first Alipay attempt is not intercepted, so it fails and the backend stays
        // non-member.
        buy(vip, R.id.tvPayALi)
        waitUntil { toast() == "支付失败:网络连接错误" }
        assertEquals(0, backendUser()["isMembers"].asInt)
        assertEquals("您还不是VIP会员", text(vip, R.id.tvVipRemark))

        buy(vip, R.id.tvPayALi)
        payAlipayOrder()
        waitUntil { text(vip, R.id.tvCommit) == "立即续费" }
        assertEquals("支付成功", toast())
        // The expiry is today plus the 90 days of the plan picked in row 1.
        assertTrue(text(vip, R.id.tvVipRemark), text(vip, R.id.tvVipRemark)
            .startsWith("会员到期时间 ${LocalDate.now().plusDays(90)}"))
        assertEquals(1, Constans.userInfo!!.isMembers)
    }

    @Test
    fun diamondPacksPaymentAndPagedLedger() {
        repeat(10) { post(server, "minutesPay", "myId" to me) } // ten call minutes use up the 100 welcome diamonds
        val diamond = fromMeTab(R.id.tvUserZuanShi, DiamondActivity::class.java)
        val packs = diamond.findViewById<RecyclerView>(R.id.recyclerViewDiamond)
        waitUntil { packs.adapter!!.itemCount == 5 }
        assertEquals("0", text(diamond, R.id.tvDiamondNumber))
        assertEquals("158", rowText(packs, 0, R.id.tvDiamondNumber))
        click(row(packs, 1, R.id.llAll)) // 460 diamonds for 45 yuan

        buy(diamond, R.id.tvPayWx)
        waitUntil { toast() == "未安装微信或微信版本过低" }
        buy(diamond, R.id.tvPayALi)
        waitUntil { toast() == "支付失败:网络连接错误" }
        // The failed attempts leave the backend balance at zero.
        assertEquals("0", backendUser()["diamonds"].asString)

        buy(diamond, R.id.tvPayALi)
        payAlipayOrder()
        waitUntil { text(diamond, R.id.tvDiamondNumber) == "460" }

        click(diamond.findViewById(R.id.tv_right_title))
        val detail = open(diamond, DiamondDetailActivity::class.java)
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerViewDetail)
        // 1 purchase, 10 minute charges and 1 welcome gift make 12 entries; the first page shows
        // 10, and load-more adds the last 2.
        waitUntil { rows.adapter!!.itemCount == 10 }
        assertEquals("购买钻石", rowText(rows, 0, R.id.tvTitle))
        assertEquals("+460", rowText(rows, 0, R.id.tvNumber))
        assertEquals("-10", rowText(rows, 1, R.id.tvNumber))
        assertTrue(loadMore(detail))
        waitUntil { rows.adapter!!.itemCount == 12 }
        assertEquals("新用户奖励", rowText(rows, 11, R.id.tvTitle))
        assertEquals("+100", rowText(rows, 11, R.id.tvNumber))
        // With all 12 shown, load-more is now off.
        assertFalse(loadMore(detail))
    }

    @Test
    fun goldWalletShowsBalanceAndPagedLedger() {
        invite(11)
        val wallet = fromMeTab(R.id.tvUserJinBi, WalletActivity::class.java)
        val rows = wallet.findViewById<RecyclerView>(R.id.recyclerView)
        // 550 coins show as 55.0 yuan, ten coins to the yuan; 11 invite rows fill one page of 10.
        waitUntil { text(wallet, R.id.tvMoney2) == "可提现55.0元" && rows.adapter!!.itemCount == 10 }
        assertEquals("550", text(wallet, R.id.tvMoney))
        assertEquals("邀请奖励", rowText(rows, 0, R.id.tvTitle))
        assertEquals("+50", rowText(rows, 0, R.id.tvNumber))
        assertTrue(loadMore(wallet))
        waitUntil { rows.adapter!!.itemCount == 11 }
        assertFalse(loadMore(wallet))

        click(wallet.findViewById(R.id.tvWithdraw))
        // Only checks that the withdraw screen was requested; it is not opened.
        started(wallet, WithdrawActivity::class.java)
        click(wallet.findViewById(R.id.tv_right_title))
        started(wallet, TiXianJLActivity::class.java)
    }

    @Test
    fun withdrawNeedsAmountWithinBalanceAndBoundAccount() {
        invite(6) // 300 coins, 30 yuan
        val wallet = fromMeTab(R.id.tvUserJinBi, WalletActivity::class.java)
        waitUntil { text(wallet, R.id.tvMoney) == "300" }
        click(wallet.findViewById(R.id.tvWithdraw))
        val request = started(wallet, WithdrawActivity::class.java)
        // The controller is kept so the screen can be paused and resumed after binding.
        val controller = Robolectric.buildActivity(WithdrawActivity::class.java, request).setup()
        val withdraw = controller.get()
        val amounts = withdraw.findViewById<RecyclerView>(R.id.recyclerViewMoney)
        waitUntil { amounts.adapter!!.itemCount == 4 }
        assertEquals("￥30.0", text(withdraw, R.id.tvTotalMoney))
        assertEquals("未绑定", text(withdraw, R.id.tvGoBinding))

        click(row(amounts, 1, R.id.tvName)) // 80 yuan
        click(withdraw.findViewById(R.id.tvCommit))
        // Checked on the spot with no server call, so no wait is needed.
        assertEquals("提现金额不能大于30", toast())
        click(row(amounts, 0, R.id.tvName)) // 30 yuan
        click(withdraw.findViewById(R.id.tvCommit))
        assertEquals("请绑定微信", toast())
        // With no WeChat client, binding WeChat only shows a toast.
        click(withdraw.findViewById(R.id.tvGoBinding))
        waitUntil { toast() == "您未安装微信客户端" }

        click(withdraw.findViewById(R.id.llTypeALi))
        assertEquals("绑定支付宝", text(withdraw, R.id.tvBindType))
        assertEquals("未绑定", text(withdraw, R.id.tvGoBinding))
        click(withdraw.findViewById(R.id.tvGoBinding))
        val bind = open(withdraw, BindALiActivity::class.java)
        click(bind.findViewById(R.id.tvCommit))
        assertEquals("请输入支付宝姓名", toast())
        bind.findViewById<EditText>(R.id.etName).setText("张三")
        bind.findViewById<EditText>(R.id.etPhone).setText("zhangsan@example.com")
        click(bind.findViewById(R.id.tvCommit))
        waitUntil { bind.isFinishing }
        assertEquals("张三", backendUser()["zfbName"].asString)
        assertEquals("zhangsan@example.com", backendUser()["zfbPhone"].asString) // the account, kept apart from the name

        // Running the screen's pause and resume again makes it show the new binding.
        controller.pause().resume()
        assertEquals("已绑定", text(withdraw, R.id.tvGoBinding))
        click(withdraw.findViewById(R.id.tvCommit))
        waitUntil { withdraw.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).resultCode)
        assertEquals("0", backendUser()["goldCoins"].asString)
        assertEquals("0", Constans.userInfo!!.goldCoins) // 30 yuan took 300 coins off the shown balance

        // Passes the withdraw result back to the wallet, which reloads its ledger: 6 invites plus
        // 1 withdrawal give 7 rows, the newest first.
        shadowOf(wallet).receiveResult(request, Activity.RESULT_OK, shadowOf(withdraw).resultIntent)
        val rows = wallet.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.adapter!!.itemCount == 7 }
        assertEquals("-300", rowText(rows, 0, R.id.tvNumber))
    }

    @Test
    fun withdrawalRecordsArePaged() {
        invite(3) // 150 coins
        // Binds the Alipay account straight through the backend, so the withdrawals below are
        // accepted.
        post(server, "upderUser", "id" to me, "zfbName" to "张三", "zfbPhone" to "zhangsan@example.com")
        // Eleven 1-yuan withdrawals take 10 coins each from 150: the newest leaves ¥4.0 and the
        // oldest left ¥14.0.
        repeat(11) { post(server, "applyWithdrawal", "userId" to me, "type" to "2", "money" to "1") }
        val wallet = fromMeTab(R.id.tvUserJinBi, WalletActivity::class.java)
        click(wallet.findViewById(R.id.tv_right_title))
        val records = open(wallet, TiXianJLActivity::class.java)
        val rows = records.findViewById<RecyclerView>(R.id.recyclerView)
        // Records page in tens, so the eleventh shows only after load-more.
        waitUntil { rows.adapter!!.itemCount == 10 }
        assertEquals("提现", rowText(rows, 0, R.id.tvTitle))
        assertEquals("-10", rowText(rows, 0, R.id.tvNumber))
        assertEquals("余额：¥4.0", rowText(rows, 0, R.id.tvYuE))
        assertTrue(loadMore(records))
        waitUntil { rows.adapter!!.itemCount == 11 }
        assertEquals("余额：¥14.0", rowText(rows, 10, R.id.tvYuE))
        assertFalse(loadMore(records))
    }
}

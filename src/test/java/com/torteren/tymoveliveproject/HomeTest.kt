/*
 * Drives MainActivity's home tab, other tab and match-record flows end to end under Robolectric
 * against a live BackendServer, while the tests also call that server over HTTP to act as other
 * users. Each test signs users up, opens Main through openMain and taps views with click. It then
 * waits on dialogs, recorded activity starts or laid-out list rows through dialog, opens and
 * laidOut. Tests that reach a call step the main looper with callRunsUntil, so the call's timers
 * count simulated seconds. startBackend resets the server and grants permissions before each test,
 * and clearState hangs up, tears down every started activity and clears the static login and
 * privacy state afterwards.
 */
package com.torteren.tymoveliveproject

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.torteren.tymoveliveproject.activity.DiamondActivity
import com.torteren.tymoveliveproject.activity.DynamicActivity
import com.torteren.tymoveliveproject.activity.JuBaoActivity
import com.torteren.tymoveliveproject.activity.MatchingRecordActivity
import com.torteren.tymoveliveproject.activity.NearbyPeopleActivity
import com.torteren.tymoveliveproject.activity.VipMainActivity
import com.torteren.tymoveliveproject.activity.user.InviteActivity
import com.torteren.tymoveliveproject.bean.MatchRecordListM
import com.torteren.tymoveliveproject.bean.MyYaoQingM
import com.torteren.tymoveliveproject.chat.MatchingActivity
import com.torteren.tymoveliveproject.dialog.FreeTimeFinishDialog
import com.torteren.tymoveliveproject.dialog.NoDiamondDialog
import com.torteren.tymoveliveproject.dialog.NoFreeDialog
import com.torteren.tymoveliveproject.dialog.NotVipDialog
import com.torteren.tymoveliveproject.dialog.QianDaoDialog
import com.torteren.tymoveliveproject.dialog.SelectLabelDialog
import com.torteren.tymoveliveproject.dialog.ShareDialog
import com.torteren.tymoveliveproject.dialog.ShouFeiDialog
import com.torteren.tymoveliveproject.fragment.OtherFragment
import com.torteren.tymoveliveproject.fragment.ShouYeFragment
import com.torteren.tymoveliveproject.fragment.WoDeFragment
import com.torteren.tymoveliveproject.util.QiaoDaoBean
import com.torteren.tymoveliveproject.util.shareUrl
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.tencent.trtc.TRTCCloud
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

/** One call to the backend stand-in, made as another user's device (or the user's own earlier use) would. */
private fun api(server: BackendServer, method: String, vararg kv: Pair<String, String>): JsonObject {
    // Each pair becomes one form field, in the order given; a repeated key is added twice rather
    // than replaced.
    val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
    val request = Request.Builder().url(server.baseUrl() + "api/" + method).post(form).build()
    // The request runs synchronously on the test thread, and the reply must be a JSON object; a
    // null body or a non-object reply throws here instead of returning.
    return JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
}

/** The member purchase goes through. Test code only: the payment stand-ins never pay. */
private fun makeMember(server: BackendServer, id: String) {
    // Reads private fields by their declared name on the exact runtime class through reflection,
    // so a renamed field, or one declared on a superclass, throws NoSuchFieldException.
    fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }
    val backend = field(server, "backend").get(server)
    // Looks the user up by id in the backend's users map; the !! makes an unknown id fail at once.
    val user = (field(backend, "users").get(backend) as Map<*, *>)[id]!!
    // Membership then runs 30 days from the current clock. The app sees it only after it reads the
    // user again, which the tests trigger with pause and resume.
    field(user, "vipUntil").set(user, LocalDateTime.now().plusDays(30))
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var server: BackendServer
    /**
     * Every controller started through start is kept here so that clearState can tear them all
     * down, newest first.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    /**
     * These are getters, not stored values: each use fetches the main looper's shadow, or calls
     * createInstance with the current test's application.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val engine get() = TUICallEngine.createInstance(RuntimeEnvironment.getApplication())

    @Before
    fun startBackend() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        // Called before every test, so each one begins from the server's reset state whatever
        // earlier tests signed up.
        server.reset()
        // Logs out any earlier IM user, so openMain's wait for loginUser to equal the new id
        // cannot pass on a stale login.
        V2TIMManager.getInstance().logout(null)
        // The host grants what the home tab asks for (microphone, camera, location).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    @After
    fun clearState() {
        // Ends any call left running and forces the status manager back to None, so one test's
        // call state does not carry into the next.
        engine.hangup(null)
        TUICallingStatusManager.sharedInstance(RuntimeEnvironment.getApplication()).updateCallStatus(TUICallDefine.Status.None)
        // Reversed, so screens opened later are torn down before the ones that started them. Each
        // step is wrapped in runCatching because a controller may already be finished, and one
        // failure must not skip the rest.
        controllers.reversed().forEach { c ->
            runCatching { c.pause() }
            runCatching { c.stop() }
            runCatching { c.destroy() }
        }
        V2TIMManager.getInstance().logout(null)
        // Constans holds static login and settings values that outlive the test instance, so each
        // one is set back here.
        Constans.userId = ""
        Constans.userInfo = null
        Constans.isOpenMeiYan = "0"
        Constans.isCalling = false
        Constans.xieYiShow = "0"
        // AMap keeps the privacy answer WelcomeActivity gave in a static: take it back, as before a first launch.
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), false)
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), false, false)
        server.stop() // frees the port for a test in another sandbox (other graphics mode)
    }

    private fun api(method: String, vararg kv: Pair<String, String>) = api(server, method, *kv)

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { controllers.add(it) }

    /** Launches the app logged in as [id] (with a profile photo, so no profile form opens) up to Main. */
    private fun openMain(id: String): ActivityController<MainActivity> {
        api("upderUser", "id" to id, "avatar" to server.baseUrl() + "files/avatar-1.png")
        Constans.userId = id
        // Both values must be set before WelcomeActivity is built, because it reads them during
        // setup to decide where to go.
        Constans.xieYiShow = "1"
        val welcome = start(WelcomeActivity::class.java).get()
        // WelcomeActivity only records the intent it starts. Building Main from
        // nextStartedActivity replays that exact intent, with its extras, as the launcher would
        // follow it.
        val main = start(MainActivity::class.java, shadowOf(welcome).nextStartedActivity)
        // Main counts as ready only once both the fetched user and the IM login match id; tests
        // that read Constans.userInfo rely on this wait.
        waitUntil { Constans.userInfo?.id == id && V2TIMManager.getInstance().loginUser == id }
        return main
    }

    private fun click(v: View) {
        Thread.sleep(600) // taps within 500 ms of the last one are dropped
        v.performClick()
        // idle runs the work the click posted on the main looper before the caller checks the
        // result.
        looper.idle()
    }

    /**
     * single fails the test unless exactly one visible fragment sits in frameLayout, which catches
     * a tab switch that left two fragments shown.
     */
    private fun shown(main: MainActivity) =
        main.supportFragmentManager.fragments.single { it.id == R.id.frameLayout && !it.isHidden }

    private fun home(main: MainActivity): ShouYeFragment {
        click(main.findViewById(R.id.llShouYe))
        // The home fragment is returned only after its label list is non-empty; a null or empty
        // list keeps the wait going.
        waitUntil { (shown(main) as? ShouYeFragment)?.mLabelAllListM?.isNotEmpty() == true }
        return shown(main) as ShouYeFragment
    }

    private inline fun <reified T : Dialog> dialog(): T {
        // The dialog must be both of type T and showing. The reified T lets the type check run at
        // runtime, so an older dialog of another type does not satisfy it.
        waitUntil { (ShadowDialog.getLatestDialog() as? T)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as T
    }

    /** Taps [v] and gives the class of the screen it opens. */
    private fun opens(a: Activity, v: View): String? {
        click(v)
        // peek waits without consuming the intent. The nextStartedActivity that follows removes
        // it, so the next opens call sees only its own start.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity.component!!.className
    }

    /** Waits until [list] has laid out rows whose view [id] shows [texts] (the first [atLeast] of them, if given). */
    private fun laidOut(list: RecyclerView, id: Int, texts: List<String>, atLeast: Int = texts.size) {
        waitUntil {
            looper.idleFor(Duration.ofMillis(10))
            // Reads the given text view of each attached child; rows not laid out yet are simply
            // absent from childCount.
            val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
            // Passes when enough rows are attached and they equal the same-length prefix of texts.
            // For example, with 3 expected texts, 2 rows laid out and atLeast 1, it passes if
            // those 2 rows match the first 2 texts.
            shown.size >= atLeast && texts.take(shown.size) == shown
        }
    }

    /** Lets the call run second by second, giving replies time to arrive, until [done]. */
    private fun callRunsUntil(done: () -> Boolean) {
        // At most 180 rounds, that is 180 simulated seconds of call time. Each round sleeps 30 ms
        // of real time so network replies can land, runs pending main-looper work, checks done,
        // and then moves the clock on by one second.
        repeat(180) {
            Thread.sleep(30)
            looper.idle()
            if (done()) return
            looper.idleFor(Duration.ofSeconds(1))
        }
        // Reached only when done stayed false through all 180 rounds.
        throw AssertionError("not reached during the call")
    }

    /** "开始匹配" on the home tab, then the matching screen it opens. */
    private fun startMatching(main: MainActivity): MatchingActivity {
        val home = home(main)
        click(home.binding.tvStartCall)
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Main only records the start. The matching screen is built from that recorded intent, so
        // it receives the label and the other extras Main put in.
        return start(MatchingActivity::class.java, shadowOf(main).nextStartedActivity).get()
    }

    @Test
    fun otherTabOpensItsEntriesAndGatesMatchRecordsByMembership() {
        val me = signUp(server, "13800000011")
        val mainController = openMain(me)
        val main = mainController.get()
        // The default tab. On resume it read the friend applications and the stored system notices,
        // which it cannot hand to a conversation list of its own: that is caught and logged.
        assertTrue(api("jyXitonglist", "type" to "系统通知").get("total").asInt > 0)
        val other = shown(main) as OtherFragment
        assertEquals(NearbyPeopleActivity::class.java.name, opens(main, other.binding.tvFuJin))
        assertEquals(DynamicActivity::class.java.name, opens(main, other.binding.tvDongTai))
        assertEquals(DiamondActivity::class.java.name, opens(main, other.binding.ivZuanShi))

        click(other.binding.tvPiPei) // not a member: asked to become one
        // The NotVipDialog's tvSave button is the one that leads to VipMainActivity.
        assertEquals(VipMainActivity::class.java.name, opens(main, dialog<NotVipDialog>().findViewById(R.id.tvSave)))

        makeMember(server, me)
        // pause and resume make Main read the user again; the wait below confirms isMembers became
        // 1 before the gate is tried a second time.
        mainController.pause().resume() // back from the VIP screen, Main reads the user again
        waitUntil { Constans.userInfo?.isMembers == 1 }
        assertEquals(MatchingRecordActivity::class.java.name, opens(main, other.binding.tvPiPei))
    }

    @Test
    fun dailySignInShowsTheWeekAddsTodaysDiamondsAndIsRefusedTwice() {
        val me = signUp(server, "13800000012")
        val main = openMain(me).get()
        val today = LocalDate.now().dayOfWeek.value // Monday is 1
        val table = api("qiandaolist").getAsJsonObject("data")
        // The seven keys are in weekday order, Monday first, so index today - 1 is today's reward.
        val rewards = listOf("oneday", "tuoday", "threeday", "fourday", "fiveday", "sixday", "sevenday")
            .map { table.get(it).asString }
        click(main.findViewById(R.id.llWoDe))
        val mine = shown(main) as WoDeFragment
        // A freshly signed-up user shows 100 diamonds; the expected totals below build on that.
        assertEquals("100", mine.binding.tvUserZuanShi.text.toString())

        click(main.findViewById(R.id.other))
        click((shown(main) as OtherFragment).binding.ivQianDao)
        val week = dialog<QianDaoDialog>()
        @Suppress("UNCHECKED_CAST")
        val riLi = week.findViewById<RecyclerView>(R.id.recyclerViewRiLi)
        val days = (riLi.adapter as BaseQuickAdapter<QiaoDaoBean, *>).data
        assertEquals(rewards, days.map { it.diamonds })
        laidOut(riLi, R.id.tvDiamondNumber, rewards.map { "+${it}钻石" }) // the week is drawn
        // Expected type per day: 0 before today, 1 for today, 2 after. For a Wednesday (today = 3)
        // that is 0, 0, 1, 2, 2, 2, 2.
        assertEquals(List(7) { if (it + 1 < today) 0 else if (it + 1 == today) 1 else 2 }, days.map { it.type })
        click(week.findViewById(R.id.tvQianDao))
        // The balance after signing in is 100 plus today's reward; a reward of "15", for example,
        // gives "115".
        val total = (100 + rewards[today - 1].toInt()).toString()
        waitUntil { mine.binding.tvUserZuanShi.text.toString() == total } // shown after userInfo is read again
        assertEquals("恭喜获得${rewards[today - 1]}个钻石", ShadowToast.getTextOfLatestToast())

        click(home(main).binding.ivQianDao) // the home tab's sign-in, the same day
        click(dialog<QianDaoDialog>().findViewById(R.id.tvQianDao))
        waitUntil { ShadowToast.getTextOfLatestToast() == "今天已经签到过了" }
        // The server still holds the first total, so the refused second sign-in added nothing.
        assertEquals(total, api("userInfo", "userId" to me).getAsJsonObject("data").get("diamonds").asString)
    }

    @Test
    fun homeTabFiltersTogglesBeautyAndStartsMatchingWhileFreeMatchesLast() {
        val me = signUp(server, "13800000013")
        val main = openMain(me).get()
        val home = home(main)
        // The TRTC beauty manager records the level the home tab applies, so the toggle is checked
        // against it.
        val beauty = TRTCCloud.sharedInstance(main).beautyManager
        assertEquals("1", Constans.isOpenMeiYan) // on by default
        click(home.binding.ivMeiYan)
        assertEquals("0", Constans.isOpenMeiYan)
        // Turning beauty off sets level 0; turning it back on restores level 8.
        assertEquals(0f, beauty.beautyLevel)
        click(home.binding.ivMeiYan)
        assertEquals(8f, beauty.beautyLevel)
        assertEquals(DiamondActivity::class.java.name, opens(main, home.binding.ivZuanShi))

        click(home.binding.ivSaiXuan)
        val filter = dialog<SelectLabelDialog>()
        val labels = filter.findViewById<RecyclerView>(R.id.recyclerViewLabel)
        click(filter.findViewById(R.id.tvNan))
        // After tvNan is chosen, four labels are tapped. The fourth is refused with the limit
        // toast, which leaves three.
        for (i in 0..3) click(labels.findViewHolderForAdapterPosition(i)!!.itemView)
        assertEquals("最多选择三个标签", ShadowToast.getTextOfLatestToast())
        click(filter.findViewById(R.id.tvCommit))
        click(home.binding.tvStartCall)
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val matching = shadowOf(main).nextStartedActivity
        assertEquals(MatchingActivity::class.java.name, matching.component!!.className)
        // The label extra is the chosen gender prefix followed by the three accepted labels,
        // joined with commas.
        assertEquals("Tp,运动,旅行,电影", matching.getStringExtra("label"))
        val status = TUICallingStatusManager.sharedInstance(main) // the start tap opened the camera
        assertTrue(status.isCameraOpen)
        click(main.findViewById(R.id.llWoDe))
        assertFalse(status.isCameraOpen)
        click(main.findViewById(R.id.llShouYe))
        assertTrue(status.isCameraOpen) // the preview comes back with the tab

        for (i in 1..5) { // the day's five free matches, made elsewhere
            val partner = signUp(server, "1380000010$i")
            api("pipei", "myId" to partner)
            // Each partner waits first and is then paired with me, which must return code 3 and
            // uses one of my free matches. After five rounds, the next start tap shows
            // NoFreeDialog.
            assertEquals(3, api("pipei", "myId" to me).get("code").asInt)
        }
        click(home.binding.tvStartCall)
        // NoFreeDialog offers two exits: tvFuZhi opens InviteActivity and tvSave opens
        // VipMainActivity. Each check needs a fresh dialog, so the start button is tapped again.
        assertEquals(InviteActivity::class.java.name, opens(main, dialog<NoFreeDialog>().findViewById(R.id.tvFuZhi)))
        click(home.binding.tvStartCall)
        assertEquals(VipMainActivity::class.java.name, opens(main, dialog<NoFreeDialog>().findViewById(R.id.tvSave)))
    }

    @Test
    fun randomMatchCallsTheWaitingUserAddsAFriendAndBillsMinutesPastTheFreeTime() {
        val partner = signUp(server, "13800000020")
        // Gives the partner labels, which the matching screen shows later without the leading
        // gender tag.
        api("upderUser", "id" to partner, "userLabel" to "Btm,运动,旅行")
        val me = signUp(server, "13800000021")
        repeat(6) { api("minutesPay", "myId" to me) } // 40 of the 100 welcome diamonds left
        val main = openMain(me).get()
        api("pipei", "myId" to partner) // the partner is already waiting
        val matching = startMatching(main)
        waitUntil { engine.status == TUICallDefine.Status.Accept } // code 3: this side called the partner
        assertEquals(partner, engine.remoteUserId)
        assertEquals("用户$partner", matching.binding.tvUserName.text.toString())
        // Only the two labels are listed; the Btm prefix sent with upderUser is not shown as a
        // label.
        laidOut(matching.binding.recyclerViewLabel, R.id.tvName, listOf("运动", "旅行"))
        assertEquals(View.GONE, matching.binding.blurView.visibility) // the remote video started
        assertEquals(JuBaoActivity::class.java.name, opens(matching, matching.binding.ivJvBao))

        // tvTime counts down. At 21s tvAddFriend is still hidden; it first shows at 20s.
        callRunsUntil { matching.binding.tvTime.text.toString() == "21s" }
        assertEquals(View.GONE, matching.binding.tvAddFriend.visibility)
        callRunsUntil { matching.binding.tvTime.text.toString() == "20s" } // friendtime: 20 s of free time left
        assertEquals(View.VISIBLE, matching.binding.tvAddFriend.visibility)
        click(matching.binding.tvAddFriend)
        val fee = dialog<ShouFeiDialog>()
        assertEquals("添加好友需要花费20个钻石", fee.findViewById<TextView>(R.id.tvRemark).text.toString())
        click(fee.findViewById(R.id.tvCommit))
        waitUntil { ShadowToast.getTextOfLatestToast() == "发起成功，等待对方审核" }
        // The 40 diamonds held before the request, minus the 20-diamond fee, leave "20".
        assertEquals("20", Constans.userInfo!!.diamonds)

        callRunsUntil { ShadowDialog.getLatestDialog() is FreeTimeFinishDialog }
        // FreeTimeFinishDialog appears while 5 seconds of free time remain.
        assertEquals("5s", matching.binding.tvTime.text.toString())
        val goOn = ShadowDialog.getLatestDialog() as FreeTimeFinishDialog
        assertEquals("视频收费标准：钻石：10个/分钟", goOn.findViewById<TextView>(R.id.tvRemark).text.toString())
        click(goOn.findViewById(R.id.tvCommit))
        // After continuing, the first paid minute takes 10 of the 20 diamonds and leaves "10",
        // while the call stays in Accept.
        callRunsUntil { Constans.userInfo!!.diamonds == "10" } // the first paid minute, past the free time
        assertEquals(TUICallDefine.Status.Accept, engine.status)

        // The next minute: 10 diamonds do not cover a 10-diamond minute.
        callRunsUntil { ShadowDialog.getLatestDialog() is NoDiamondDialog }
        // Closing NoDiamondDialog ends the call: the matching screen finishes and the engine
        // returns to None.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivClose))
        waitUntil { matching.isFinishing }
        assertEquals(TUICallDefine.Status.None, engine.status)
        // The server's balance agrees: 10 left, so the minute that could not be paid charged
        // nothing.
        assertEquals("10", api("userInfo", "userId" to me).getAsJsonObject("data").get("diamonds").asString)
        // The partner's incoming friend requests list this user as the requester, from the
        // add-friend tap earlier in the call.
        assertEquals(me, api("friendShenqing", "targetUserId" to partner).getAsJsonArray("rows")[0].asJsonObject.get("userId").asString)
    }

    @Test
    fun matchedSecondWaitsForThePartnersCallAcceptsItAndEndsWithTheFreeTime() {
        val me = signUp(server, "13800000030")
        val main = openMain(me).get()
        val matching = startMatching(main)
        waitUntil { matching.binding.tvTime.visibility == View.GONE } // code 2: nobody waits yet, polls again
        val partner = signUp(server, "13800000031")
        // The partner's pipei now pairs with the user already waiting. Its reply names me as the
        // target and carries code 3, which tells the partner's side to place the call.
        val paired = api("pipei", "myId" to partner)
        assertEquals(3, paired.get("code").asInt)
        assertEquals(me, paired.getAsJsonObject("data").get("targetUserId").asString)
        waitUntil { matching.binding.llMatchSuccess.visibility == View.VISIBLE } // code 4: wait for the call
        // With code 4 this side only waits. No call starts from here, so the engine stays in None
        // until receiveCall.
        assertEquals(TUICallDefine.Status.None, engine.status)

        engine.receiveCall(partner, TUICallDefine.MediaType.Video) // the partner's device calls
        looper.idle()
        assertEquals(TUICallDefine.Status.Accept, engine.status)
        assertEquals(View.GONE, matching.binding.blurView.visibility)
        callRunsUntil { ShadowDialog.getLatestDialog() is FreeTimeFinishDialog }
        callRunsUntil { matching.isFinishing } // not taken up: the call ends with the free time
        // The free time ran all the way down to 0s before the call ended.
        assertEquals("0s", matching.binding.tvTime.text.toString())
        assertEquals(TUICallDefine.Status.None, engine.status)
    }

    @Test
    fun matchHistoryIsForMembersAndPagesTenAtATime() {
        val me = signUp(server, "13800000040")
        val mainController = openMain(me)
        val main = mainController.get()
        val home = home(main)
        click(home.binding.ivJiJu)
        click(dialog<NotVipDialog>().findViewById(R.id.tvFuZhi)) // not a member: "later" opens nothing
        assertNull(shadowOf(main).nextStartedActivity)

        makeMember(server, me)
        var last = ""
        // i from 10 to 20 gives eleven phone numbers, 13800000110 to 13800000120, and each round
        // records one match for me.
        for (i in 10..20) { // eleven matches, made elsewhere
            last = signUp(server, "138000001$i")
            api("pipei", "myId" to last)
            // The partner waits first, and my pipei then pairs with them, adding one entry to my
            // record.
            api("pipei", "myId" to me)
        }
        mainController.pause().resume()
        waitUntil { Constans.userInfo?.isMembers == 1 }
        click(home.binding.ivJiJu)
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val record = start(MatchingRecordActivity::class.java, shadowOf(main).nextStartedActivity).get()
        @Suppress("UNCHECKED_CAST")
        val rows = (record.binding.recyclerViewJiJu.adapter as BaseQuickAdapter<MatchRecordListM.RowBean?, *>).data
        // The first page holds ten rows; the eleventh arrives only with load-more.
        waitUntil { rows.size == 10 }
        assertEquals("用户$last", rows[0]!!.targetUser!!.nickName) // newest first
        laidOut(record.binding.recyclerViewJiJu, R.id.tvUserName, rows.map { it!!.targetUser!!.nickName.toString() }, 1)
        // autoLoadMore returns true when it starts a load. Once the eleventh row is in, a second
        // call returns false because no further page remains.
        assertTrue(record.binding.smartRefreshLayout.autoLoadMore())
        waitUntil { looper.idleFor(Duration.ofMillis(100)); rows.size == 11 }
        // The extra simulated second lets the load-more finish its state change before it is tried
        // again.
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(record.binding.smartRefreshLayout.autoLoadMore()) // the last page is in
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // saving the share card decodes the image it wrote
    fun invitePageCountsInvitedUsersAndShareDialogSharesTheLink() {
        val me = signUp(server, "13800000050")
        // Two phones log in with my id as pId, and one with an id that no user has.
        for ((phone, code) in listOf("13800000051" to me, "13800000052" to me, "13800000053" to "99999")) {
            api("sendMessage", "phone" to phone)
            api("yzlogin", "phone" to phone, "pId" to code) // the last one names no user: nobody earns
        }
        openMain(me)
        val invite = start(InviteActivity::class.java).get() // as NoFreeDialog's "invite" opens it
        // Two users named me as their inviter, so the count reads 2.
        waitUntil { invite.binding.tvInviteNumber.text.toString() == "我邀请的用户：2" }
        assertEquals("￥10.0", invite.binding.tvMoney.text.toString())
        assertEquals("用户$me", invite.binding.tvUserName.text.toString())
        @Suppress("UNCHECKED_CAST")
        val rows = (invite.binding.recyclerViewDetail.adapter as BaseQuickAdapter<MyYaoQingM.ListBean, *>).data
        // One reward row per invited user, each worth 50.
        assertEquals(listOf("50", "50"), rows.map { it.nums })
        laidOut(invite.binding.recyclerViewDetail, R.id.tvMoney, listOf("+50金币", "+50金币"))

        click(invite.binding.tvGoShare)
        val share = dialog<ShareDialog>()
        val qr = (share.findViewById<ImageView>(R.id.ivPic).drawable as BitmapDrawable).bitmap
        // getPixels fills ARGB ints row by row, which RGBLuminanceSource reads so that ZXing can
        // decode the QR code drawn in ivPic.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals("http://down.example/download?pid=$me", text)
        // The decoded link equals the app's shareUrl, which the copy button then puts on the
        // clipboard.
        assertEquals(shareUrl, text)
        click(share.findViewById(R.id.tvFuZhi))
        val clipboard = invite.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(shareUrl, clipboard.primaryClip!!.getItemAt(0).text.toString())
        click(share.findViewById(R.id.tvSave))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Saving writes exactly one file into filesDir/jiaoyou. If the directory were missing,
        // list() would return null and the !! would throw.
        assertEquals(1, File(invite.filesDir, "jiaoyou").list()!!.size)
    }
}

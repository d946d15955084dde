/*
 * Drives the app's messages area end to end under Robolectric: the conversation list, friend list,
 * one-to-one chat with its paid video call, notices, help centre, feedback and reports. Each test
 * starts and resets the backend, seeds users, friendships, messages and moments through api() and
 * signUp(), then opens activities and waits for their views to show that state. Assertions find
 * views by their shown text, walking view trees depth first, rather than by id. Every activity
 * built through open() is kept in opened and destroyed newest first after the test, then this
 * user's IM conversations are deleted and the login globals in Constans are cleared.
 */
package com.torteren.tymoveliveproject

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout
import com.torteren.tymoveliveproject.activity.ChatC2CActivity
import com.torteren.tymoveliveproject.activity.DiamondActivity
import com.torteren.tymoveliveproject.activity.FanKuiActivity
import com.torteren.tymoveliveproject.activity.HelpCenterActivity
import com.torteren.tymoveliveproject.activity.JuBaoActivity
import com.torteren.tymoveliveproject.activity.MessageDetailActivity
import com.torteren.tymoveliveproject.activity.UserMainActivity
import com.torteren.tymoveliveproject.dialog.NoDiamondDialog
import com.torteren.tymoveliveproject.dialog.StartCallDialog
import com.torteren.tymoveliveproject.event.FriendChangedEvent
import com.torteren.tymoveliveproject.fragment.ConversationFragment
import com.torteren.tymoveliveproject.fragment.FriendListFragment
import com.torteren.tymoveliveproject.fragment.XiaoXiFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.io.File
import java.net.URL
import java.time.Duration

/** Calls the backend stand-in as another device or the server's admin would. */
private fun api(server: BackendServer, method: String, vararg kv: Pair<String, String>): JsonObject {
    // Each pair becomes one form field, so a repeated key is sent twice rather than merged.
    val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
    // The method name is appended directly after "api/"; a new client is built per call, and
    // execute() blocks the test thread until the reply arrives.
    val reply = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/" + method).post(form).build())
        .execute().body!!.string()
    // A reply that is not a JSON object throws here, so a non-JSON error fails the test at this
    // call.
    return JsonParser.parseString(reply).asJsonObject
}

/** Every text shown under v, depth first. */
private fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString().trim())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Depth-first search for the first TextView whose trimmed text equals text exactly; a partial
 * match or text drawn by a non-TextView is not found, giving null.
 */
private fun viewWithText(v: View, text: String): View? = when {
    v is TextView && v.text.toString().trim() == text -> v
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewWithText(v.getChildAt(it), text) }
    else -> null
}

/**
 * Returns v itself when it already has the type, otherwise the first match in pre-order; the cast
 * cannot fail because isInstance was checked.
 */
private fun <T : View> firstOf(v: View, type: Class<T>): T? = when {
    type.isInstance(v) -> type.cast(v)
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstOf(v.getChildAt(it), type) }
    else -> null
}

/**
 * Only the children currently laid out, in layout order, not every item in the adapter.
 */
private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

/**
 * Null when no toast has been shown yet.
 */
private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** Taps a view that ignores taps within 500 ms of the one before. */
private fun tap(v: View?) {
    // 600 ms of real time clears the 500 ms window, so each tap through this helper costs that
    // long.
    Thread.sleep(600)
    // A missing view fails here with a NullPointerException.
    v!!.performClick()
}

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private lateinit var server: BackendServer
    /**
     * Controllers of every activity built by open(), in creation order, so teardown can go newest
     * first.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun startBackend() {
        // reset() clears data a previous test left on the same port.
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        server.reset()
    }

    @After
    fun clearLogin() {
        // Newest first, so a chat opened over MainActivity goes before MainActivity; runCatching
        // keeps one failing teardown from skipping the rest and the cleanup below.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // The IM replacement keeps its conversations between tests: drop this user's.
        V2TIMManager.getConversationManager().getConversationList(0, 0, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(r: V2TIMConversationResult) =
                r.conversationList.forEach { V2TIMManager.getConversationManager().deleteConversation(it.conversationID, null) }

            // A failed listing is ignored, so cleanup never fails the test.
            override fun onError(code: Int, desc: String) {}
        })
        // Logging out and blanking Constans keeps one test's user from carrying into the next.
        TUILogin.logout(null)
        Constans.userId = ""
        Constans.userInfo = null
    }

    /**
     * The controller is recorded before setup() runs, so an activity that throws while starting is
     * still torn down.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()

    private fun intentOf(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)

    /** MainActivity of a logged-in user, once it has loaded the user and logged in to IM. */
    private fun openMain(me: String): MainActivity {
        // Set before MainActivity is built, which is when it is expected to load this user.
        Constans.userId = me
        val main = open(MainActivity::class.java)
        // Waits until both the loaded profile and the IM login belong to me, so the conversation
        // list is this user's.
        waitUntil { Constans.userInfo?.id == me && TUILogin.getLoginUser() == me }
        return main
    }

    private fun openXiaoXi(main: MainActivity): XiaoXiFragment {
        tap(main.findViewById(R.id.llXiaoXi))
        // Null while the fragment is not attached yet, and also if more than one were attached.
        fun shown() = main.supportFragmentManager.fragments.filterIsInstance<XiaoXiFragment>().singleOrNull()
        // conversations() calls requireView() on page 0, which would throw before its view exists.
        waitUntil { shown()?.fragments?.getOrNull(0)?.view != null }
        return shown()!!
    }

    /**
     * Page 0's root view must be a ConversationLayout, or the cast throws.
     */
    private fun conversations(xiaoxi: XiaoXiFragment) =
        (xiaoxi.fragments[0].requireView() as ConversationLayout).conversationList

    /** Another user's device sending a message through the IM replacement. */
    private fun sendAs(from: String, to: String, text: String) {
        // Logs in as the sender, sends to to, then logs out; both tests that call this do so
        // before openMain.
        V2TIMManager.getInstance().login(from, "sig-$from", null)
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), to, null,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(t: V2TIMMessage) {}
                // A failed send fails the test by throwing from the callback.
                override fun onError(code: Int, desc: String) = throw AssertionError(desc)
            })
        V2TIMManager.getInstance().logout(null)
    }

    /** A new user named name who has become the friend of me (each asked the other). */
    private fun befriend(me: String, phone: String, name: String): String {
        val id = signUp(server, phone)
        api(server, "upderUser", "id" to id, "nickName" to name)
        api(server, "addFriend", "myId" to id, "targetUserId" to me)
        assertEquals("你们已经成为好友", api(server, "addFriend", "myId" to me, "targetUserId" to id).get("msg").asString)
        return id
    }

    /**
     * diamonds comes back as a string; toInt() throws if it is not numeric.
     */
    private fun diamonds(id: String) =
        api(server, "userInfo", "userId" to id).getAsJsonObject("data").get("diamonds").asString.toInt()

    /** Taps the add tile of a picture grid and picks files in PictureSelector; returns how many it allowed. */
    private fun pick(host: Activity, grid: RecyclerView, vararg files: File): Int {
        // PictureSelector ignores an open within 600 ms (of the emulated clock, which restarts each test)
        resetPickerTapGuard()
        // 700 ms of emulated time clears the 600 ms guard and also runs any main-looper tasks due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // The add tile is the grid's last row.
        tap(rows(grid).last().findViewById(R.id.ivAddImage))
        // nextStartedActivity consumes the recorded start, so later checks see only newer ones.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        val config = SelectorProviders.getInstance().selectorConfig
        // The picker's screen is not driven: its result listener is called directly, and no files
        // means a cancel.
        if (files.isEmpty()) config.onResultCallListener.onCancel()
        else config.onResultCallListener.onResult(ArrayList(files.map { f ->
            LocalMedia().apply { realPath = f.path; mimeType = "image/png" }
        }))
        // Read after the result, so it shows what is still allowed: the feedback test gets 9
        // first, then 7 after two pictures.
        return config.maxSelectNum
    }

    /**
     * Downloads avatar-n.png from the server so the picked file holds real PNG bytes; it is
     * deleted when the JVM exits.
     */
    private fun picture(n: Int): File = File.createTempFile("pic$n", ".png").apply {
        writeBytes(URL(server.baseUrl() + "files/avatar-$n.png").readBytes())
        deleteOnExit()
    }

    @Test
    fun messagesTabShowsConversationAndFriendPages() {
        val main = openMain(signUp(server, "13800000001"))
        val xiaoxi = openXiaoXi(main)
        val tabs = xiaoxi.binding.tabLayout
        val pager = xiaoxi.binding.viewPager
        assertEquals(listOf("消息", "好友"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        assertEquals(0, pager.currentItem)
        assertTrue(xiaoxi.fragments[0] is ConversationFragment)

        // The tab strip's first child holds the tab views; index 1 is the second tab.
        tap((tabs.getChildAt(0) as ViewGroup).getChildAt(1))
        // Waits for both the page change and the page's fragment resuming.
        waitUntil { pager.currentItem == 1 && xiaoxi.fragments[1].isResumed }
        assertTrue(xiaoxi.fragments[1] is FriendListFragment)
        tap((tabs.getChildAt(0) as ViewGroup).getChildAt(0))
        waitUntil { pager.currentItem == 0 && xiaoxi.fragments[0].isResumed }
    }

    @Test
    fun conversationListCarriesNewestNoticeAndOpensNoticesAndChats() {
        val me = signUp(server, "13800000001")
        val bob = signUp(server, "13800000002")
        val amy = signUp(server, "13800000003")
        sendAs(bob, me, "晚上好")
        sendAs(amy, me, "周末有空吗")
        val main = openMain(me)
        val list = conversations(openXiaoXi(main))
        // Three rows: the notice row plus one chat per sender; the wait holds until row 0 carries
        // the newest notice title.
        waitUntil { list.childCount == 3 && "文明交友提醒" in texts(list.getChildAt(0)) }
        assertEquals("系统消息", texts(list.getChildAt(0))[0])
        fun rowOf(text: String) = rows(list).single { text in texts(it) }
        // A row's last text is its unread badge; one message each gives "1".
        assertEquals("1", texts(rowOf("晚上好")).last())
        assertEquals("1", texts(rowOf("周末有空吗")).last())

        // The notice row is clicked without tap(); the started intent is only recorded, not
        // launched.
        list.getChildAt(0).performClick()
        val notices = shadowOf(main).nextStartedActivity
        assertEquals(HelpCenterActivity::class.java.name, notices.component!!.className)
        assertEquals("系统通知", notices.getStringExtra("type"))

        rowOf("晚上好").performClick()
        val chatIntent = shadowOf(main).nextStartedActivity
        assertEquals(ChatC2CActivity::class.java.name, chatIntent.component!!.className)
        // The chat row passes chatType 1 and the sender's id as chatId.
        assertEquals(1, chatIntent.getIntExtra("chatType", 0))
        assertEquals(bob, chatIntent.getStringExtra("chatId"))
        // Opening the recorded intent through open() registers the chat for teardown.
        val chat = open(ChatC2CActivity::class.java, chatIntent)
        waitUntil { viewWithText(chat.window.decorView, "晚上好") != null }
        // reading the chat clears its unread count; the other chat stays unread
        waitUntil { texts(rowOf("晚上好")).last() == "" }
        assertEquals("1", texts(rowOf("周末有空吗")).last())
    }

    @Test
    fun friendListGroupsByLetterJumpsOpensBlocksDeletesAndReloads() {
        val me = signUp(server, "13800000001")
        val amy = befriend(me, "13800000002", "Amy")
        val bob = befriend(me, "13800000003", "Bob")
        befriend(me, "13800000004", "Dan")
        befriend(me, "13800000005", "Eve")
        val main = openMain(me)
        val xiaoxi = openXiaoXi(main)
        tap((xiaoxi.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(1))
        val friends = xiaoxi.fragments[1] as FriendListFragment
        val list = friends.binding.recyclerViewApply
        fun letters() = friends.mDataList.map { it.first }
        // Amy, Bob, Dan and Eve give the groups A, B, D, E; mDataList holds one entry per letter
        // with the letter first.
        waitUntil { letters() == listOf("A", "B", "D", "E") && list.childCount > 0 }

        // the A–Z bar jumps to a letter's group
        val bar = friends.binding.sideBar
        val layout = list.layoutManager as LinearLayoutManager
        fun touchLetter(index: Int) {
            // The bar is split into 27 equal slots and y is the centre of slot index: with a
            // height of 540, touchLetter(4) touches at 540 × 4.5 / 27 = 90.
            val y = bar.height * (index + 0.5f) / 27
            // A down and an up at the same point; x = 5 stays inside the bar's left edge.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f, y, 0))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, y, 0))
        }
        assertEquals(0, layout.findFirstVisibleItemPosition())
        touchLetter(4) // E
        // After jumping to E, the fourth group (position 3) is the last visible and position 0 has
        // scrolled off.
        waitUntil { layout.findLastVisibleItemPosition() == 3 && layout.findFirstVisibleItemPosition() > 0 }
        touchLetter(0) // A
        waitUntil { layout.findFirstVisibleItemPosition() == 0 }

        fun row(name: String): View {
            var v = viewWithText(list, name)!!
            // Climbs until the parent is a RecyclerView other than list, so the row found is an
            // item of a nested list inside a letter group; without such a parent the cast
            // eventually throws.
            while (v.parent !is RecyclerView || v.parent === list) v = v.parent as View
            return v
        }
        // a row opens the friend's profile
        tap(row("Amy").findViewById(R.id.llAll))
        val profile = shadowOf(main).nextStartedActivity
        assertEquals(UserMainActivity::class.java.name, profile.component!!.className)
        // The profile intent carries the friend's id under UserMainActivity.POSITION.
        assertEquals(amy, profile.getStringExtra(UserMainActivity.POSITION))

        // the swipe menu blocks one friend and deletes another
        viewWithText(row("Amy"), "拉黑")!!.performClick()
        // Blocking removes Amy, and with her the whole A group.
        waitUntil { toast() == "拉黑成功" && letters() == listOf("B", "D", "E") }
        // After reset the block list is empty, so its first row must be the one just added.
        assertEquals(amy, api(server, "laheiUserList", "userId" to me).getAsJsonArray("rows")[0].asJsonObject.get("targetUserId").asString)
        viewWithText(row("Bob"), "删除")!!.performClick()
        waitUntil { toast() == "删除成功" && letters() == listOf("D", "E") }
        // After deleting, the server reports isFriend as "0" for Bob.
        assertEquals("0", api(server, "otherUserInfo", "myId" to me, "targetUserId" to bob).getAsJsonObject("data").get("isFriend").asString)

        // a friendship made elsewhere shows once FriendChangedEvent(1) is posted
        befriend(me, "13800000006", "Cody")
        EventBus.getDefault().post(FriendChangedEvent(1))
        waitUntil { letters() == listOf("C", "D", "E") }
    }

    @Test
    fun chatSendsTextsOpensReportAndChargesVideoCallUntilDiamondsRunOut() {
        val me = signUp(server, "13800000001")
        val bob = signUp(server, "13800000002")
        val main = openMain(me)
        // as UserMainActivity opens it
        val chat = open(ChatC2CActivity::class.java, intentOf(ChatC2CActivity::class.java)
            .putExtra("chatType", 1).putExtra("chatId", bob).putExtra("chatName", "Bob"))
        // The chat page is the fragment placed in R.id.empty_view.
        val page = chat.supportFragmentManager.findFragmentById(R.id.empty_view)!!.requireView()
        val messages = firstOf(page, RecyclerView::class.java)!!
        // Each text is typed into the first EditText on the page and sent with a direct click.
        for (text in listOf("你好", "在吗")) {
            firstOf(page, EditText::class.java)!!.setText(text)
            viewWithText(page, "发送")!!.performClick()
        }
        // Exactly the two sent texts, in sending order.
        waitUntil { texts(messages) == listOf("你好", "在吗") }
        val list = conversations(openXiaoXi(main))
        // The conversation row shows the chatName passed in the intent and the latest message.
        waitUntil { rows(list).any { texts(it).containsAll(listOf("Bob", "在吗")) } }

        val menu = chat.findViewById<View>(R.id.llCaoZuo)
        assertEquals(View.GONE, menu.visibility) // the menu shows once its opener is tapped
        // juBaos toggles the menu holding report and block.
        chat.findViewById<View>(R.id.juBaos).performClick()
        assertEquals(View.VISIBLE, menu.visibility)
        tap(chat.findViewById(R.id.tvJuBao))
        val report = shadowOf(chat).nextStartedActivity
        assertEquals(JuBaoActivity::class.java.name, report.component!!.className)
        assertEquals(bob, report.getStringExtra("tId"))
        assertEquals("用户举报", report.getStringExtra("type"))

        // the call shows the fee, connects, and is charged each minute (new users have 100 diamonds)
        viewWithText(page, "视频通话")!!.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is StartCallDialog }
        val fee = ShadowDialog.getLatestDialog()
        assertEquals("视频收费标准：钻石：10个/分钟", fee.findViewById<TextView>(R.id.tvRemark).text.toString())
        fee.findViewById<View>(R.id.tvCommit).performClick()
        // Confirming charges the first minute at once: 100 becomes 90.
        waitUntil { diamonds(me) == 90 }
        // The engine created for the chat reports the call as accepted.
        assertEquals(TUICallDefine.Status.Accept, TUICallEngine.createInstance(chat).status)
        // Each emulated minute runs the per-minute charge: 80, 70 and so on down to 10, eight
        // charges in all.
        for (left in 80 downTo 10 step 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
            waitUntil { diamonds(me) == left }
        }
        // a minute costs 10: with 10 left (not more) the call is hung up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // The balance stays 10, so the hang-up happens before charging rather than going below 10.
        waitUntil { ShadowDialog.getLatestDialog() is NoDiamondDialog }
        assertEquals(TUICallDefine.Status.None, TUICallEngine.createInstance(chat).status)
        assertEquals(10, diamonds(me))
        // The out-of-diamonds dialog's confirm leads to DiamondActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCommit).performClick()
        assertEquals(DiamondActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)

        // the menu's block reaches the backend
        chat.findViewById<View>(R.id.juBaos).performClick()
        tap(chat.findViewById(R.id.tvLaHei))
        // The block is done once its label reads "已拉黑", and the menu closes.
        waitUntil { chat.findViewById<TextView>(R.id.tvLaHei).text.toString() == "已拉黑" }
        assertEquals(View.GONE, menu.visibility)
        assertEquals(bob, api(server, "laheiUserList", "userId" to me).getAsJsonArray("rows")[0].asJsonObject.get("targetUserId").asString)
    }

    @Test
    fun noticesOpenTheirDetailAndHelpCentreOpensFeedback() {
        Constans.userId = signUp(server, "13800000001")
        val notices = open(HelpCenterActivity::class.java, intentOf(HelpCenterActivity::class.java).putExtra("type", "系统通知"))
        val list = notices.findViewById<RecyclerView>(R.id.recyclerView)
        // The reset backend holds two notices.
        waitUntil { list.childCount == 2 }
        assertEquals("系统通知", notices.findViewById<TextView>(R.id.tv_title_title).text.toString())
        assertEquals(listOf("文明交友提醒", "欢迎加入"), rows(list).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        // On the notices page the right title starts nothing.
        tap(notices.findViewById(R.id.tv_right_title))
        assertNull(shadowOf(notices).nextStartedActivity)

        tap(list.getChildAt(0))
        // Tapping a notice starts MessageDetailActivity; that intent is then opened.
        val detail = open(MessageDetailActivity::class.java, shadowOf(notices).nextStartedActivity)
        assertEquals("文明交友提醒", detail.findViewById<TextView>(R.id.tv_title_title).text.toString())
        // The notice body reaches the WebView through loadDataWithBaseURL.
        assertTrue(shadowOf(detail.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("请勿向陌生人转账"))

        // as WoDeFragment's 帮助中心 opens it
        val help = open(HelpCenterActivity::class.java, intentOf(HelpCenterActivity::class.java).putExtra("type", "帮助中心"))
        val helpList = help.findViewById<RecyclerView>(R.id.recyclerView)
        // The help centre lists three entries and its right title opens feedback.
        waitUntil { helpList.childCount == 3 }
        val feedback = help.findViewById<TextView>(R.id.tv_right_title)
        assertEquals("意见反馈", feedback.text.toString())
        tap(feedback)
        assertEquals(FanKuiActivity::class.java.name, shadowOf(help).nextStartedActivity.component!!.className)
    }

    @Test
    fun feedbackNeedsTextAndPictureThenSubmits() {
        Constans.userId = signUp(server, "13800000001")
        val page = open(FanKuiActivity::class.java)
        val text = page.findViewById<EditText>(R.id.etRemark)
        val commit = page.findViewById<View>(R.id.tvCommit)
        // Empty text is rejected first.
        tap(commit)
        assertEquals("请输入您的意见或建议！", toast())

        // 250 characters are cut to 200, so the counter reads "200/200".
        text.setText("慢".repeat(250))
        assertEquals("200/200", page.findViewById<TextView>(R.id.tvContentNumber).text.toString())
        text.setText("希望增加语音消息")
        // The counter counts characters: eight here.
        assertEquals("8/200", page.findViewById<TextView>(R.id.tvContentNumber).text.toString())
        tap(commit)
        // Text without a picture is still rejected.
        assertEquals("请上传图片", toast())

        val grid = page.findViewById<RecyclerView>(R.id.recyclerViewPic)
        val files = listOf(picture(1), picture(2))
        assertEquals(9, pick(page, grid, *files.toTypedArray()))
        // Two uploaded URLs plus an empty trailing entry for the add tile make three items and
        // three rows.
        waitUntil { page.imageListDetail.size == 3 && grid.childCount == 3 }
        assertEquals("", page.imageListDetail[2])
        // Uploaded files are compared by bytes as sets, so their order does not matter.
        assertEquals(files.map { it.readBytes().toList() }.toSet(),
            page.imageListDetail.take(2).map { URL(it).readBytes().toList() }.toSet())
        // 9 minus the two picked gives 7; this pick cancels.
        assertEquals(7, pick(page, grid))

        tap(commit)
        // Success shows a toast and finishes the page.
        waitUntil { toast() == "提交成功！" && page.isFinishing }
    }

    @Test
    fun reportNeedsContentAndSendsUserAndMomentReports() {
        val me = signUp(server, "13800000001")
        val bob = signUp(server, "13800000002")
        Constans.userId = me
        // as ChatC2CActivity and UserMainActivity open it
        val user = open(JuBaoActivity::class.java, intentOf(JuBaoActivity::class.java).putExtra("tId", bob).putExtra("type", "用户举报"))
        // Unlike feedback, the report first asks for content.
        tap(user.findViewById(R.id.tvCommit))
        assertEquals("请输入举报内容", toast())
        val grid = user.findViewById<RecyclerView>(R.id.recyclerViewPic)
        assertEquals(9, pick(user, grid, picture(3)))
        // One picture plus the empty add-tile entry.
        waitUntil { user.imageList.size == 2 && user.imageList[1] == "" }
        user.findViewById<EditText>(R.id.etContent).setText("他发骚扰信息")
        tap(user.findViewById(R.id.tvCommit))
        waitUntil { toast() == "提交成功" && user.isFinishing }

        // as DynamicDetailActivity opens it; pictures are optional
        api(server, "addjyMoments", "userId" to bob, "content" to "周末爬山", "photos" to "")
        val moment = api(server, "jyMomentslist", "myId" to me).getAsJsonArray("rows")[0].asJsonObject.get("id").asString
        val post = open(JuBaoActivity::class.java, intentOf(JuBaoActivity::class.java).putExtra("tId", moment).putExtra("type", "动态举报"))
        post.findViewById<EditText>(R.id.etContent).setText("广告")
        // No pictures are chosen, and the report is still accepted.
        tap(post.findViewById(R.id.tvCommit))
        waitUntil { toast() == "提交成功" && post.isFinishing }
    }
}

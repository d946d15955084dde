/*
 * Drives the older profile-section screens under Robolectric against a backend started on the
 * default port. Each test seeds users, invitations, rooms or favourites with direct form posts,
 * signs a user in, then builds a screen with start or follows a tap's started intent with next.
 * Clicks idle the main looper first so the click binders accept them. List checks scroll to a row
 * and wait for its view holder before reading it. The After hook clears the stored user id and
 * drains the looper so neither leaks into the next test.
 */
package com.torteren.tymoveliveproject

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.torteren.tymoveliveproject.activity.PersonalDetailsActivity
import com.torteren.tymoveliveproject.activity.VoiceRoomNewAudienceActivity
import com.torteren.tymoveliveproject.activity.mine.AgreementYSActivity
import com.torteren.tymoveliveproject.activity.mine.AmentNameActivity
import com.torteren.tymoveliveproject.activity.mine.ContactUsActivity
import com.torteren.tymoveliveproject.activity.mine.InviteFriendsActivity
import com.torteren.tymoveliveproject.activity.mine.MyCollectionActivity
import com.torteren.tymoveliveproject.activity.mine.MyTeamActivity
import com.torteren.tymoveliveproject.activity.mine.PrivacyAgreementActivity
import com.torteren.tymoveliveproject.activity.mine.SetingRemarkActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.time.Duration

/** Posts a form to the backend stand-in at path (api/<method> or app/<name>); the reply as JSON. */
private fun post(server: BackendServer, path: String, vararg kv: Pair<String, String>): JSONObject {
    // Each pair becomes one form field, in the order given; with no pairs the body is an empty
    // form.
    val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
    val request = Request.Builder().url(server.baseUrl() + path).post(form).build()
    // The call runs synchronously on the test thread. body!! throws when there is no response
    // body, and JSONObject throws when the reply is not a JSON object, so either failure ends the
    // test.
    return JSONObject(OkHttpClient().newCall(request).execute().body!!.string())
}

/**
 * getDeclaredField looks only at the receiver's own class, so a field declared in a superclass
 * throws NoSuchFieldException instead of being found.
 */
private fun Any.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The old "mine" screens B: invite, team, room collection, nickname and remark, agreements and contact. */
@RunWith(RobolectricTestRunner::class)
class OldMineBTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // A new server object is assigned before every test, and reset runs before any data is
        // seeded.
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        server.reset()
    }

    @After
    fun clearLogin() {
        // Blanking the stored id keeps a test that never signs in from inheriting the previous
        // test's user.
        Constans.userId = ""
        // ButterKnife's debouncer blocks every click until its next frame: let it run before the
        // next test, whose sign-in taps a binder.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // setup() takes the activity through create, start and resume, so its views and any loading
    // begun in those callbacks exist before the caller inspects them. A null intent leaves
    // Robolectric to build a default one.
    private fun <T : Activity> start(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** Builds the screen that the last tap on `from` started, with the intent it was given. */
    private fun <T : Activity> next(from: Activity, screen: Class<T>): T {
        // nextStartedActivity removes and returns the oldest start not yet read. It is null when
        // nothing was started, and the next line then throws instead of failing an assertion.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The screen is built with the intent the tap produced, so its extras reach the new
        // activity unchanged.
        return start(screen, intent)
    }

    private fun click(v: View) {
        shadowOf(Looper.getMainLooper()).idle() // the binders take one click per frame
        v.performClick()
    }

    private fun click(screen: Activity, id: Int) = click(screen.findViewById<View>(id))

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    // When the latest toast has no plain text (null or empty), this reads the message TextView
    // inside its custom view.
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun row(list: RecyclerView, position: Int, id: Int): View {
        // Scrolling does not bind the row at once. The wait below polls until a holder exists at
        // that position, so the later !! cannot fail.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        // This returns the child with the given id, not the row itself; callers take its parent
        // when they need the clickable row.
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    // The cast throws if the view with that id is not a TextView.
    private fun rowText(list: RecyclerView, position: Int, id: Int) = (row(list, position, id) as TextView).text.toString()

    /** Pulls the list up and waits for its next page; false when load-more is off (the last page is in). */
    private fun loadMore(screen: Activity): Boolean {
        val layout = screen.findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)
        // The existing comment treats a false result as load-more being switched off. In that case
        // nothing is awaited and the adapter is left as it was.
        if (!layout.autoLoadMore()) return false
        // Each poll advances the main looper by 100 ms so the layout's animation and the page's
        // callbacks can run. Returning to RefreshState.None marks the page as appended.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); layout.state == RefreshState.None }
        return true
    }

    /** A new user who signs up with inviter's code, as the program's SMS sign-up does; their id. */
    private fun invitedSignUp(phone: String, inviter: String): String {
        post(server, "api/sendMessage", "phone" to phone)
        // Asking for a code first follows the app's SMS sign-up order. pId links the new account
        // to inviter, and the returned data.id is the new user's id.
        return post(server, "api/yzlogin", "phone" to phone, "pId" to inviter).getJSONObject("data").getString("id")
    }

    /** A new user who signs in to the old version and opens a room (kind 1 voice, 2 video); its id. */
    private fun openRoom(phone: String, title: String, kind: String): String {
        val id = signUp(server, phone)
        // A known password lets the old login endpoint issue a token. That token authorises the
        // room-opening call.
        post(server, "api/upderPassword", "myId" to id, "newPassword" to "secret123")
        val token = post(server, "app/APP_login", "loginname" to phone, "password" to "secret123")
            .getJSONObject("data").getString("token")
        // roomtype is always 1 here, and only leixing varies with kind.
        return post(server, "app/APP_startLiveBroadcast", "token" to token, "leixing" to kind, "roomtitle" to title,
            "roomtype" to "1").getJSONObject("data").getString("roomid")
    }

    /** Nothing in the build collects a room (the room screens are not in the tree): the test puts them in. */
    @Suppress("UNCHECKED_CAST")
    private fun collect(userId: String, rooms: List<String>) {
        val backend = server.field("backend")!!
        // Synchronizing on the backend object keeps this write from interleaving with any code
        // that holds the same monitor. The entry replaces earlier favourites for userId, and
        // LinkedHashSet keeps the rooms in list order while dropping duplicates.
        synchronized(backend) {
            (server.field("old")!!.field("favourites") as MutableMap<String, Set<String>>)[userId] = LinkedHashSet(rooms)
        }
    }

    @Test
    fun inviteShowsMyCodeAndRewardsAndBindsAnUplineCodeOnce() {
        val me = oldSignIn(server, "13800000061")
        invitedSignUp("13800000062", me)
        val upline = signUp(server, "13800000063")
        val invite = start(InviteFriendsActivity::class.java)
        // The invite-code field shows the user's own id, so waiting for me also waits for the
        // page's data.
        waitUntil { text(invite, R.id.tv_yaoqingma) == me }
        // Exactly one invitee exists so far, which gives a count of 1 and a reward total of 50.
        assertEquals("1", text(invite, R.id.tv_PeoleNum))
        assertEquals("50", text(invite, R.id.tv_JIangliMoney))
        assertTrue(text(invite, R.id.tv_yaoqingGZ).contains("你可获得50金币"))

        click(invite, R.id.tv_fuzhi)
        assertEquals("复制成功", toast())
        val clipboard = invite.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is a download link made of the backend base URL, app/download?pid= and
        // the user's id.
        assertEquals(server.baseUrl() + "app/download?pid=" + me, clipboard.text.toString())

        // Every bind reuses the same screen, so each toast comes from that one activity.
        fun bind(code: String) {
            invite.findViewById<EditText>(R.id.et_yaoqingma).setText(code)
            click(invite, R.id.tv_queding)
        }
        // The cases must run in this order: empty, own code, a valid upline, then that upline
        // again. The last one checks that a second binding is refused.
        bind("")
        waitUntil { toast() == "邀请码不能为空!" }
        bind(me)
        waitUntil { toast() == "不能填写自己的邀请码" }
        bind(upline)
        waitUntil { toast() == "绑定成功" }
        // The upline's own invite list now counts one entry, the signed-in user, and its fName
        // carries the nickname expected for that user.
        val theirs = post(server, "api/myYaoQing", "myId" to upline)
        assertEquals("1", theirs.getString("nums"))
        assertEquals("小林", theirs.getJSONArray("list").getJSONObject(0).getString("fName"))
        bind(upline)
        waitUntil { toast() == "已经绑定过邀请人" }

        click(invite, R.id.tv_myTuanDui)
        // Only the started intent is checked here; the team screen itself is not built.
        assertEquals(MyTeamActivity::class.java.name, shadowOf(invite).nextStartedActivity.component!!.className)
    }

    @Test
    fun myTeamListsTheUsersIInvitedPageByPage() {
        val me = oldSignIn(server, "13800000071")
        val empty = start(MyTeamActivity::class.java)
        // With no invitees, the empty-state image becomes visible.
        waitUntil { empty.findViewById<View>(R.id.iv_zanwu).visibility == View.VISIBLE }

        // The format gives phones 13900000101 to 13900000112. Twelve invitees fill a first page of
        // 10 and a second page of 2.
        val invited = (1..12).map { invitedSignUp("139000001%02d".format(it), me) }
        val team = start(MyTeamActivity::class.java)
        val list = team.findViewById<RecyclerView>(R.id.recyview_team)
        waitUntil { list.adapter!!.itemCount == 10 }
        assertEquals(View.GONE, team.findViewById<View>(R.id.iv_zanwu).visibility)
        // Row 0 belongs to the last invitee because the list is ordered newest first.
        assertEquals("用户${invited.last()}", rowText(list, 0, R.id.tv_text_account)) // newest first
        assertEquals("+50", rowText(list, 0, R.id.tv_jialiMoney))
        // The first load-more brings the other 2 (12 in all). The second receives an empty page 3,
        // after which load-more is off, so the third call returns false and the count stays at 12.
        assertTrue(loadMore(team))
        assertEquals(12, list.adapter!!.itemCount)
        assertTrue(loadMore(team)) // page 3 is empty: the end
        assertFalse(loadMore(team))
        assertEquals(12, list.adapter!!.itemCount)

        // Position 11 is the oldest invitee, so the details intent must carry invited.first() as
        // userid.
        click(row(list, 11, R.id.tv_text_account).parent as View) // the oldest invitee's row
        val details = shadowOf(team).nextStartedActivity
        assertEquals(PersonalDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(invited.first(), details.getStringExtra("userid"))
        assertEquals("other", details.getStringExtra("isSelfOrOther"))
    }

    @Test
    fun collectionShowsMyRoomsPageByPageAndRemovesOne() {
        val me = oldSignIn(server, "13800000081")
        // Twelve owners each open one room. Even indices open video rooms (kind 2) and odd ones
        // voice rooms (kind 1), so rooms[0] is a voice room.
        val rooms = (1..12).map { openRoom("139000002%02d".format(it), "房间$it", if (it % 2 == 0) "2" else "1") }
        collect(me, rooms)
        val screen = start(MyCollectionActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyview_backpack)
        waitUntil { list.adapter!!.itemCount == 10 }
        // Collected rooms come back in insertion order, so row 0 is the first room and shows its
        // id.
        assertEquals("房间1", rowText(list, 0, R.id.tv_nicheng))
        assertEquals("ID: ${rooms[0]}", rowText(list, 0, R.id.tv_id))
        assertTrue(loadMore(screen))
        assertEquals(12, list.adapter!!.itemCount)
        assertEquals("房间12", rowText(list, 11, R.id.tv_nicheng))
        assertTrue(loadMore(screen)) // page 3 is empty: the end
        assertFalse(loadMore(screen))
        assertEquals(12, list.adapter!!.itemCount)

        // Entering takes the login code the sign-in stored: another user's voice room opens for its audience.
        shadowOf(screen).clearNextStartedActivities()
        // The clear above drops intents left by earlier taps, so the next read is the room screen
        // this tap opened.
        click(row(list, 0, R.id.tv_Entertheroom))
        val room = shadowOf(screen).nextStartedActivity
        assertEquals(VoiceRoomNewAudienceActivity::class.java.name, room.component!!.className)
        assertEquals(rooms[0], room.getStringExtra("userRoomId"))

        // Removing a room reloads from page 1. With 11 rooms left, that page holds titles 2
        // through 11, which the next two checks confirm.
        click(row(list, 0, R.id.iv_remove)) // the list is loaded again from page 1
        waitUntil { list.adapter!!.itemCount == 10 && rowText(list, 0, R.id.tv_nicheng) == "房间2" }
        assertEquals("房间11", rowText(list, 9, R.id.tv_nicheng))
    }

    @Test
    fun nicknameIsSavedAndReturnedAndTheRemarkScreenOffersSave() {
        val me = oldSignIn(server, "13800000091")
        val screen = start(AmentNameActivity::class.java)
        assertEquals("保存", text(screen, R.id.tilt_right_tv))
        // Saving with an empty box must toast and leave the screen open.
        click(screen, R.id.tilt_right_tv)
        waitUntil { toast() == "请输入昵称" }
        assertFalse(screen.isFinishing)

        screen.findViewById<EditText>(R.id.edit_commit).setText("小雨")
        click(screen, R.id.tilt_right_tv)
        // A valid nickname finishes the screen with RESULT_OK and the name under the Result extra.
        // The backend profile must show the same name.
        waitUntil { screen.isFinishing }
        assertEquals("昵称已修改", toast())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("小雨", shadowOf(screen).resultIntent.getStringExtra("Result"))
        assertEquals("小雨", post(server, "api/userInfo", "userId" to me).getJSONObject("data").getString("nickName"))

        val remark = start(SetingRemarkActivity::class.java)
        assertEquals("保存", text(remark, R.id.tilt_right_tv))
        // The remark screen is only checked for a visible save action with the same label.
        assertEquals(View.VISIBLE, remark.findViewById<View>(R.id.tilt_right_tv).visibility)
    }

    @Test
    fun agreementAndContactScreensShowTheirText() {
        oldSignIn(server, "13800000101")
        val privacy = start(PrivacyAgreementActivity::class.java)
        // Both rows open the same activity. The texts differ by tap, which is checked by one
        // phrase that is present and another that is absent from the policy.
        click(privacy, R.id.rv_yonghu_xieyi)
        val terms = next(privacy, AgreementYSActivity::class.java)
        waitUntil { text(terms, R.id.tv_text).contains("使用本应用即表示你同意文明交友") }
        click(privacy, R.id.rv_yinsi_xieyi)
        val policy = next(privacy, AgreementYSActivity::class.java)
        waitUntil { text(policy, R.id.tv_text).contains("这些信息不会出售给任何第三方") }
        assertFalse(text(policy, R.id.tv_text).contains("文明交友"))

        val contact = start(ContactUsActivity::class.java)
        // Gathers every TextView's text depth-first, so the assertion proves the contact screen
        // shows exactly one text.
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        assertEquals(listOf("联系我们"), texts(contact.findViewById(android.R.id.content)))
    }
}

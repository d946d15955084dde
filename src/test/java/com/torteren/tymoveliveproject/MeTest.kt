/*
 * Exercises the Me tab and the screens reached from it (profiles, settings, youth mode, the black
 * list, the photo viewer, dynamics and nearby people) under Robolectric against a live
 * BackendServer. Each test prepares users and content over HTTP with call, and signs in with
 * signIn, filling Constans the way MainActivity would. It opens screens with open and follows the
 * intents they record with follow or lastStarted. PictureSelector is answered through pick after
 * openPicker clears its tap guard, and dialogs are read through dialogViews. clearLogin destroys
 * every opened screen and clears the stored login and youth-mode password.
 */
package com.torteren.tymoveliveproject

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.torteren.tymoveliveproject.activity.AddDynamicActivity
import com.torteren.tymoveliveproject.activity.AgreementActivity
import com.torteren.tymoveliveproject.activity.BlackListActivity
import com.torteren.tymoveliveproject.activity.ChatC2CActivity
import com.torteren.tymoveliveproject.activity.DiamondActivity
import com.torteren.tymoveliveproject.activity.DynamicActivity
import com.torteren.tymoveliveproject.activity.DynamicDetailActivity
import com.torteren.tymoveliveproject.activity.HelpCenterActivity
import com.torteren.tymoveliveproject.activity.ImageActivity
import com.torteren.tymoveliveproject.activity.JuBaoActivity
import com.torteren.tymoveliveproject.activity.MainActivityYouth
import com.torteren.tymoveliveproject.activity.NearbyPeopleActivity
import com.torteren.tymoveliveproject.activity.SettingActivity
import com.torteren.tymoveliveproject.activity.UserMainActivity
import com.torteren.tymoveliveproject.activity.VipMainActivity
import com.torteren.tymoveliveproject.activity.YouthModelActivity
import com.torteren.tymoveliveproject.activity.user.AccountSecurityActivity
import com.torteren.tymoveliveproject.activity.user.ChangePassActivity
import com.torteren.tymoveliveproject.activity.user.EditUserInfoActivity
import com.torteren.tymoveliveproject.activity.user.InviteActivity
import com.torteren.tymoveliveproject.activity.user.WalletActivity
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.dialog.NoDiamondDialog
import com.torteren.tymoveliveproject.dialog.SelectLabelDialog
import com.torteren.tymoveliveproject.dialog.ShouFeiDialog
import com.torteren.tymoveliveproject.fragment.ImageFragment
import com.torteren.tymoveliveproject.fragment.WoDeFragment
import com.torteren.tymoveliveproject.view.CommendInputDialogFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** The text of the latest toast, also when it shows a view of its own (utilcode ToastUtils). */
private fun toast(): String? {
    // Returns null while no toast has been shown.
    val latest = ShadowToast.getLatestToast() ?: return null
    val text = ShadowToast.getTextOfLatestToast()
    // A text toast returns its text. Empty text with a custom view falls through to the first
    // TextView found depth first in that view.
    if (!text.isNullOrEmpty() || latest.view == null) return text
    return views(latest.view!!).filterIsInstance<TextView>().firstOrNull()?.text?.toString()
}

/**
 * Pre-order flattening: the view itself, then each child's subtree in child order.
 */
private fun views(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/** Taps a view; waits first so its 500 ms double-tap guard lets the tap through. */
private fun tap(v: View) {
    // A real sleep rather than looper time, so the guard sees more than 500 ms pass since any
    // earlier tap.
    Thread.sleep(550)
    v.performClick()
}

/**
 * Taps a view that opens PictureSelector. It drops an open within 600 ms of its last one on the
 * device clock, which Robolectric restarts for each test while the library's static keeps the time.
 */
private fun openPicker(v: View) {
    // Clears the library's remembered time, then lets 700 ms of device clock pass, more than the
    // 600 ms window, before tapping.
    resetPickerTapGuard()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    tap(v)
}

/** The row view at position, scrolled to and laid out. */
private fun RecyclerView.row(position: Int): View {
    // Scrolls first so an off-screen row gets created; the wait lets layout attach its holder.
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * A list without an adapter counts as 0. itemCount includes non-data tiles such as an add button.
 */
private fun RecyclerView.count(): Int = adapter?.itemCount ?: 0

/** Every view of the latest dialog. */
private fun dialogViews(): List<View> {
    // The latest dialog must exist and have a window, otherwise the !! throws.
    return views(ShadowDialog.getLatestDialog().window!!.decorView)
}

/**
 * Returns the first TextView whose text matches exactly, such as a dialog's OK button read from
 * android.R.string.ok, and throws NoSuchElementException when none matches.
 */
private fun dialogText(text: String): View = dialogViews().first { it is TextView && it.text.toString() == text }

/** Turns a picker wheel the way a swipe does, so its change listener hears it. */
private fun NumberPicker.turnTo(value: Int) {
    // setValueInternal with notify true fires onValueChange as a swipe would, whereas assigning
    // value directly, as the height step does, gives no notification.
    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }.invoke(this, value, true)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MeTest {
    private lateinit var server: BackendServer
    /**
     * A single client shared by every call in the class.
     */
    private val http = OkHttpClient()
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun startBackend() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        server.reset()
    }

    @After
    fun clearLogin() {
        // Destroyed newest first; runCatching keeps a screen that already finished from stopping
        // the rest.
        opened.reversed().forEach { runCatching { it.destroy() } }
        Constans.userId = ""
        Constans.userInfo = null
        // The youth-mode password lives in SPUtils and outlives the test, so it is removed here.
        SPUtils.getInstance().remove(YouthModelActivity.KEY_PASSWORD)
    }

    /** Calls the backend directly, as another phone would. */
    private fun call(method: String, vararg kv: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
        val body = http.newCall(Request.Builder().url(server.baseUrl() + "api/" + method).post(form).build())
            .execute().body!!.string()
        return JsonParser.parseString(body).asJsonObject
    }

    /** A signed-up user with the given profile fields; returns its id. */
    private fun user(phone: String, vararg profile: Pair<String, String>): String {
        val id = signUp(server, phone)
        // Profile fields are sent only when given; with none, the user keeps its sign-up values.
        if (profile.isNotEmpty()) call("upderUser", "id" to id, *profile)
        return id
    }

    /** Signs in on this phone as MainActivity leaves it: the id and the fetched user stored. */
    private fun signIn(id: String) {
        Constans.userId = id
        // Parses the whole userInfo reply as LoginResultM and stores its data object, the same
        // shape the app keeps in Constans.userInfo.
        Constans.userInfo = Gson().fromJson(call("userInfo", "userId" to id), LoginResultM::class.java).data
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened.add(controller)
        return controller.get()
    }

    /** Opens the screen the last tap started, as the program starts it. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // Takes the newest intent the activity started and drops any earlier ones; with none, the
        // !! fails.
        val next = lastStarted(from)!!
        assertEquals(cls.name, next.component!!.className)
        return open(cls, next)
    }

    private fun lastStarted(from: Activity): Intent? {
        var last: Intent? = null
        // Drains the recorded start queue and returns the newest intent, or null when there is
        // none. The queue is left empty, so the next call sees only later starts.
        while (true) last = shadowOf(from).nextStartedActivity ?: return last
    }

    private fun image(name: String) = server.baseUrl() + "files/" + name

    /** Answers the open PictureSelector as if these files had been picked. */
    private fun pick(count: Int) {
        val media = (1..count).map {
            // Each pick is a real temporary file with distinct contents, so every upload has
            // something to send.
            val f = File.createTempFile("pick", ".png").apply { writeText("image $it") }
            LocalMedia.create().apply { realPath = f.path; path = f.path }
        }
        // Hands the media to the result listener that the picker just opened has set, the way
        // PictureSelector reports a choice.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
    }

    @Test
    fun meTabShowsTheUserAndOpensItsScreens() {
        val id = user("13800000011", "nickName" to "小明", "avatar" to image("avatar-1.png"))
        Constans.userId = id
        // Built without WelcomeActivity: only userId is set, so MainActivity fetches the user
        // itself.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        opened.add(controller)
        val main = controller.get()
        tap(main.findViewById(R.id.llWoDe))
        // The visible fragment in frameLayout, or null until the Me tab is shown.
        fun me(): WoDeFragment? = main.supportFragmentManager.fragments.singleOrNull { it.id == R.id.frameLayout && !it.isHidden } as? WoDeFragment
        fun shown(id: Int) = me()!!.requireView().findViewById<TextView>(id).text.toString()
        waitUntil { me() != null && shown(R.id.tvUserName) == "小明" }
        // A new user starts with 100 diamonds, 0 gold coins and no membership.
        assertEquals("100", shown(R.id.tvUserZuanShi))
        assertEquals("0", shown(R.id.tvUserJinBi))
        assertEquals("您还不是VIP会员", shown(R.id.tvVipRemark))

        call("upderUser", "id" to id, "nickName" to "小红")
        controller.pause().resume() // MainActivity reloads the user and posts UserInfoChangedEvent
        waitUntil { shown(R.id.tvUserName) == "小红" }

        val screens = mapOf(R.id.ivBianJi to EditUserInfoActivity::class.java, R.id.tvUserJinBi to WalletActivity::class.java,
            R.id.tvUserZuanShi to DiamondActivity::class.java, R.id.tvVipDetail to VipMainActivity::class.java,
            R.id.tvYaoQing to InviteActivity::class.java, R.id.tvSetting to SettingActivity::class.java,
            R.id.tvBangZhu to HelpCenterActivity::class.java)
        // Drains the starts made so far, so each tap in the loop is checked against its own start
        // only.
        lastStarted(main)
        for ((view, screen) in screens) {
            me()!!.requireView().findViewById<View>(view).performClick()
            assertEquals(screen.name, lastStarted(main)!!.component!!.className)
        }
    }

    @Test
    fun editProfileSavesEveryField() {
        val id = user("13800000021", "nickName" to "阿杰", "avatar" to image("avatar-1.png"), "signWord" to "你好",
            "photots" to image("avatar-2.png") + "," + image("avatar-3.png"), "userHeight" to "175cm",
            "userWeight" to "65kg", "birthday" to "1995-05-05", "userLabel" to "Tp,阳光", "likeLabel" to "Btm,运动")
        signIn(id)
        val edit = open(EditUserInfoActivity::class.java)
        val photos = edit.findViewById<RecyclerView>(R.id.recyclerViewPic)
        assertEquals("阿杰", edit.findViewById<EditText>(R.id.etNikeName).text.toString())
        assertEquals("175cm", edit.findViewById<TextView>(R.id.tvHeight).text.toString())
        assertEquals(3, photos.count()) // two photos and the add tile

        openPicker(edit.findViewById(R.id.ivUserPic))
        pick(1)
        // Once the picked file is uploaded, the avatar becomes a server upload URL.
        waitUntil { edit.userAvatar.contains("files/upload-") }
        // The add tile sits at row 2, after the two photos; with 2 of 6 photos used, the picker
        // allows 4 more.
        openPicker(photos.row(2).findViewById(R.id.ivAddImage))
        assertEquals(4, SelectorProviders.getInstance().selectorConfig.maxSelectNum) // up to 6 photos
        pick(1)
        // The new photo takes index 2 ahead of the add tile, so there are four entries.
        waitUntil { edit.imageList.size == 4 && edit.imageList[2].contains("files/upload-") }

        tap(edit.findViewById(R.id.tvHeight))
        // Value 10 on the height wheel is what the OK button turns into the 155cm asserted below.
        dialogViews().filterIsInstance<NumberPicker>().single().value = 10
        dialogText(edit.getString(android.R.string.ok)).performClick()
        assertEquals("155cm", edit.findViewById<TextView>(R.id.tvHeight).text.toString())

        val birthday = edit.findViewById<TextView>(R.id.tvBirthday)
        tap(birthday)
        dialogText(edit.getString(android.R.string.ok)).performClick() // today: under 18
        waitUntil { toast() == "需满足18周岁才可使用" }
        // A refused birthday leaves the field empty.
        assertEquals("", birthday.text.toString())
        tap(birthday)
        val year = dialogViews().filterIsInstance<NumberPicker>().first()
        // Turned 20 years back from the wheel's top year, so the user is old enough and the saved
        // date starts with that year.
        year.turnTo(year.maxValue - 20)
        dialogText(edit.getString(android.R.string.ok)).performClick()
        assertTrue(birthday.text.startsWith("${LocalDate.now().year - 20}-"))

        // Waits for all 10 labels of the pool before opening the label picker.
        waitUntil { edit.mLabelAllListM.size == 10 }
        tap(edit.findViewById<RecyclerView>(R.id.recyclerViewLabel).row(0).findViewById(R.id.tvName))
        val pool = dialogViews().filterIsInstance<RecyclerView>().single()
        // Rows 1 and 2 are added and the gender is switched with tvNv. The saved userLabel shows
        // the new prefix with the kept label and the two added ones.
        pool.row(1).findViewById<View>(R.id.tvName).performClick()
        pool.row(2).findViewById<View>(R.id.tvName).performClick()
        dialogViews().first { it.id == R.id.tvNv }.performClick()
        dialogViews().first { it.id == R.id.tvCommit }.performClick()
        assertEquals(3, edit.findViewById<RecyclerView>(R.id.recyclerViewLabel).count()) // three labels, no add button

        val nickName = edit.findViewById<EditText>(R.id.etNikeName)
        // An empty nickname is refused before anything is sent.
        nickName.setText("")
        tap(edit.findViewById(R.id.tvCommit))
        assertEquals("请输入昵称！", toast())
        nickName.setText("阿杰哥")
        tap(edit.findViewById(R.id.tvCommit))
        waitUntil { edit.isFinishing }
        assertEquals("提交成功", toast())
        val saved = call("userInfo", "userId" to id).getAsJsonObject("data")
        assertEquals("阿杰哥", saved["nickName"].asString)
        // The saved avatar is the uploaded URL the screen holds, the three photos are joined with
        // commas, and likeLabel keeps its earlier value.
        assertEquals(edit.userAvatar, saved["avatar"].asString)
        assertEquals(3, saved["photots"].asString.split(",").size)
        assertEquals("155cm", saved["userHeight"].asString)
        assertEquals(birthday.text.toString(), saved["birthday"].asString)
        assertEquals("Btm,阳光,温柔,幽默", saved["userLabel"].asString)
        assertEquals("Btm,运动", saved["likeLabel"].asString)
    }

    @Test
    fun otherUsersProfileShowsPhotosDynamicsAndActions() {
        val me = user("13800000031")
        val her = user("13800000032", "nickName" to "小美", "avatar" to image("avatar-1.png"), "userLabel" to "Btm,温柔,安静")
        call("addjyMoments", "userId" to her, "content" to "一张", "photos" to image("avatar-2.png"))
        call("addjyMoments", "userId" to her, "content" to "两张", "photos" to image("avatar-3.png") + "," + image("avatar-4.png"))
        signIn(me)
        val profile = open(UserMainActivity::class.java, Intent().putExtra(UserMainActivity.POSITION, her))
        waitUntil { profile.findViewById<TextView>(R.id.tvUserName).text == "小美" }
        // Labels are shown without the gender prefix, each followed by four spaces.
        assertEquals("温柔    安静    ", profile.findViewById<TextView>(R.id.tvUserLabel).text.toString())
        val dynamics = profile.findViewById<RecyclerView>(R.id.recyclerViewDynamic)
        waitUntil { dynamics.count() == 2 }

        // Row 0 is the newer moment, the one with two photos; row 1 has a single photo.
        val grid = dynamics.row(0).findViewById<RecyclerView>(R.id.recyclerViewPic)
        assertEquals(View.VISIBLE, grid.visibility) // two photos show as a grid
        for (i in 0..1) {
            grid.row(i).findViewById<View>(R.id.ivPic).performClick()
            val viewer = lastStarted(profile)!!
            assertEquals(image("avatar-3.png") + "," + image("avatar-4.png"), viewer.getStringExtra("image"))
            // Tapping a grid photo passes all of that moment's photos joined with commas, plus the
            // index tapped.
            assertEquals(i, viewer.getIntExtra("position", -1))
        }
        dynamics.row(1).findViewById<View>(R.id.ivPic).performClick()
        // A single-photo moment shows it in ivPic and passes only that URL.
        assertEquals(image("avatar-2.png"), lastStarted(profile)!!.getStringExtra("image"))

        dynamics.row(1).findViewById<View>(R.id.tvDianZan).performClick()
        // The like count becomes 1 once the server's reply arrives.
        waitUntil { dynamics.row(1).findViewById<TextView>(R.id.tvDianZan).text == "1" }

        profile.findViewById<View>(R.id.tvChat).performClick()
        val chat = lastStarted(profile)!!
        assertEquals(ChatC2CActivity::class.java.name, chat.component!!.className)
        assertEquals(her, chat.getStringExtra("chatId"))
        assertEquals("小美", chat.getStringExtra("chatName"))

        assertEquals(View.GONE, profile.findViewById<View>(R.id.llCaoZuo).visibility) // the menu waits for its opener
        profile.findViewById<View>(R.id.iv_right_logo).performClick()
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.llCaoZuo).visibility)
        profile.findViewById<View>(R.id.tvJuBao).performClick()
        val report = lastStarted(profile)!!
        assertEquals(JuBaoActivity::class.java.name, report.component!!.className)
        assertEquals(her to "用户举报", report.getStringExtra("tId") to report.getStringExtra("type"))
        // tap waits out the guard, since iv_right_logo was clicked only moments ago.
        tap(profile.findViewById(R.id.iv_right_logo))
        profile.findViewById<View>(R.id.tvLaHei).performClick()
        waitUntil { profile.findViewById<TextView>(R.id.tvLaHei).text == "已拉黑" }
        // The block reached the server: she is the first entry in my black list.
        assertEquals(her, call("laheiUserList", "userId" to me).getAsJsonArray("rows")[0].asJsonObject["targetUserId"].asString)
    }

    @Test
    fun friendRequestChargesTheDiamondsItChecks() {
        val me = user("13800000041")
        for (i in 1..4) call("addFriend", "myId" to me, "targetUserId" to user("1380000005$i")) // 100 - 4 x 20
        val her = user("13800000042", "nickName" to "小美")
        val other = user("13800000043", "nickName" to "小丽")
        signIn(me)
        fun askFriend(target: String, nickName: String): UserMainActivity {
            val profile = open(UserMainActivity::class.java, Intent().putExtra(UserMainActivity.POSITION, target))
            waitUntil { profile.findViewById<TextView>(R.id.tvUserName).text == nickName }
            profile.findViewById<View>(R.id.tvMakeFriend).performClick()
            // Waits until the fee dialog is showing before reading its text and confirming.
            waitUntil { ShadowDialog.getLatestDialog() is ShouFeiDialog && ShadowDialog.getLatestDialog().isShowing }
            assertEquals("添加好友需要花费20个钻石", dialogViews().first { it.id == R.id.tvRemark }.let { (it as TextView).text })
            dialogViews().first { it.id == R.id.tvCommit }.performClick()
            return profile
        }

        val profile = askFriend(her, "小美") // 20 left: exactly enough
        // 20 diamonds exactly cover the fee, so the request goes through and the button hides.
        waitUntil { profile.findViewById<View>(R.id.tvMakeFriend).visibility == View.GONE }
        assertEquals("发起成功，等待对方审核", toast())
        assertEquals("0", Constans.userInfo!!.diamonds)
        // Gold coins stay at 0; only diamonds were charged.
        assertEquals("0", Constans.userInfo!!.goldCoins)

        askFriend(other, "小丽") // 0 left
        // With 0 diamonds, confirming leads to NoDiamondDialog, and no request reaches the server.
        assertTrue(ShadowDialog.getLatestDialog() is NoDiamondDialog)
        assertEquals(0, call("friendShenqing", "targetUserId" to other).get("total").asInt)
    }

    @Test
    fun settingsOpenEachEntry() {
        val id = user("13800000061")
        signIn(id)
        val settings = open(SettingActivity::class.java)
        settings.findViewById<View>(R.id.tvAccountSecurity).performClick()
        val security = follow(settings, AccountSecurityActivity::class.java)
        security.findViewById<View>(R.id.tvChangePass).performClick()
        val change = follow(security, ChangePassActivity::class.java)
        fun changeTo(pass: String, again: String) {
            change.findViewById<EditText>(R.id.etPassNew).setText(pass)
            change.findViewById<EditText>(R.id.etPassNewTwo).setText(again)
            tap(change.findViewById(R.id.tvCommit))
        }
        // Three tries in order: too short, mismatched, accepted. Each toast is read right after
        // its tap.
        changeTo("123", "123")
        assertEquals("请设置登录密码！", toast())
        changeTo("abc123", "abc124")
        assertEquals("两次输入的新密码不一致", toast())
        changeTo("abc123", "abc123")
        waitUntil { change.isFinishing }
        // Code "0" from passwordLogin with the new password shows the server stored it.
        assertEquals("0", call("passwordLogin", "phone" to "13800000061", "passWord" to "abc123")["code"].asString)

        settings.findViewById<View>(R.id.tvBlackList).performClick()
        assertEquals(BlackListActivity::class.java.name, lastStarted(settings)!!.component!!.className)

        // A file under cacheDir/glide that clearing the cache must delete.
        val cached = File(settings.cacheDir, "glide/a.png").apply { parentFile!!.mkdirs(); writeText("x") }
        settings.findViewById<View>(R.id.tvHuanCun).performClick()
        assertFalse(cached.exists())
        assertEquals("清除成功！", toast())

        // Each agreement link passes its own type code to AgreementActivity.
        for ((view, type) in listOf(R.id.tvXieYiOfUser to "2", R.id.tvXieYiOfYinSi to "1", R.id.tvXieYiOfVip to "4")) {
            settings.findViewById<View>(view).performClick()
            val agreement = lastStarted(settings)!!
            assertEquals(AgreementActivity::class.java.name, agreement.component!!.className)
            assertEquals(type, agreement.getStringExtra("type"))
        }
        settings.findViewById<View>(R.id.tv_youth).performClick()
        assertEquals(YouthModelActivity::class.java.name, lastStarted(settings)!!.component!!.className)
    }

    @Test
    fun youthModeShowsOnlyTheMeTabAndNeedsItsPasswordToEnd() {
        signIn(user("13800000071", "avatar" to image("avatar-1.png")))
        fun youth(pass: String): YouthModelActivity {
            val screen = open(YouthModelActivity::class.java)
            screen.findViewById<EditText>(R.id.etPass).setText(pass)
            screen.findViewById<View>(R.id.tvModel).performClick()
            return screen
        }
        // A 2-character password is refused.
        youth("12")
        assertEquals("密码不能少于4位", toast())
        val on = youth("1234")
        // A 4-digit password starts MainActivityYouth.
        val shell = follow(on, MainActivityYouth::class.java)
        assertTrue(shell.findViewById<View>(R.id.llWoDe).isSelected) // its tab click is registered
        assertEquals(View.GONE, shell.findViewById<View>(R.id.llShouYe).visibility)
        assertTrue(shell.supportFragmentManager.fragments.any { it is WoDeFragment && !it.isHidden })

        // Once a password is set, the screen checks it instead, and a wrong one is refused.
        youth("0000")
        assertEquals("密码错误", toast())
        val off = youth("1234")
        // The right password goes back to MainActivity and clears the stored password.
        assertEquals(MainActivity::class.java.name, lastStarted(off)!!.component!!.className)
        assertEquals("", SPUtils.getInstance().getString(YouthModelActivity.KEY_PASSWORD, ""))
    }

    @Test
    fun blackListShowsAndUnblocksAndSurvivesErrors() {
        val me = user("13800000081")
        val first = user("13800000082", "nickName" to "甲")
        val second = user("13800000083", "nickName" to "乙")
        call("laheiUser", "myId" to me, "targetUserId" to first)
        call("laheiUser", "myId" to me, "targetUserId" to second)
        signIn(me)
        val list = open(BlackListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.count() == 2 }
        // The newest block comes first, so the second user is in row 0.
        assertEquals("乙", rows.row(0).findViewById<TextView>(R.id.tvUserName).text)
        rows.row(0).findViewById<View>(R.id.llAll).performClick()
        assertEquals(second, lastStarted(list)!!.getStringExtra(UserMainActivity.POSITION))

        val menu = (rows.row(0) as ViewGroup).getChildAt(0) as ViewGroup // the swipe menu behind the row
        menu.getChildAt(0).performClick()
        // Unblocking removes the row on the screen and on the server, leaving only the first user.
        waitUntil { rows.count() == 1 }
        assertEquals(first, call("laheiUserList", "userId" to me).getAsJsonArray("rows")[0].asJsonObject["targetUserId"].asString)

        // An id the server does not know makes the list request come back with an error toast.
        Constans.userId = "99999"
        open(BlackListActivity::class.java)
        waitUntil { toast() == "用户不存在" }

        var crash: Throwable? = null
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Captures any exception thrown on this thread while the server is down, so a crash can be
        // asserted instead of ending the run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        // With the server stopped, the next request fails at the network level.
        server.stop()
        try {
            val offline = open(BlackListActivity::class.java)
            // About 2 seconds of real time, with the main looper drained every 20 ms, so the
            // failed request has time to report back.
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertNull(crash)
            assertFalse(offline.isFinishing)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
            // Restarted in finally, so later tests still find a server on the default port.
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }
    }

    @Test
    fun photoViewerPagesTheGivenImages() {
        val urls = listOf(image("avatar-1.png"), image("avatar-2.png"), image("avatar-3.png"))
        fun pages(viewer: ImageActivity): List<String> {
            val pager = viewer.findViewById<ViewPager>(R.id.viewPager)
            val adapter = pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter
            // Reads each page's URL from the fragment the adapter creates for it.
            return (0 until adapter.count).map { (adapter.getItem(it) as ImageFragment).imageUrl }
        }
        // Comma-joined URLs give one page each, and position picks the page shown first.
        val many = open(ImageActivity::class.java, Intent().putExtra("image", urls.joinToString(",")).putExtra("position", 2))
        assertEquals(urls, pages(many))
        assertEquals(2, many.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val one = open(ImageActivity::class.java, Intent().putExtra("image", urls[0]))
        assertEquals(listOf(urls[0]), pages(one))
        // Without a position extra, the viewer opens at page 0.
        assertEquals(0, one.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun dynamicsFeedPagesLikesAndOpens() {
        val me = user("13800000091")
        val author = user("13800000092", "nickName" to "作者")
        // Eleven moments, one more than a page of ten.
        for (i in 1..11) call("addjyMoments", "userId" to author, "content" to "动态$i")
        signIn(me)
        val feed = open(DynamicActivity::class.java)
        val rows = feed.findViewById<RecyclerView>(R.id.recyclerViewDynamic)
        val refresh = feed.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        waitUntil { feed.mDataList.size == 10 }
        // Newest first, so the eleventh moment leads.
        assertEquals("动态11", feed.mDataList[0].content)
        assertTrue(refresh.autoLoadMore())
        // 2 simulated seconds let load-more finish before the row count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { feed.mDataList.size == 11 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(refresh.autoLoadMore()) // the last page is in
        call("addjyMoments", "userId" to author, "content" to "动态12")
        refresh.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Refresh reloads the first page only: ten rows, starting with the newest moment.
        waitUntil { feed.mDataList.size == 10 && feed.mDataList[0].content == "动态12" }

        val like = rows.row(0).findViewById<TextView>(R.id.tvDianZan)
        // The first like is a plain click; the second press waits out the guard and takes the
        // count back to 0.
        like.performClick()
        waitUntil { rows.row(0).findViewById<TextView>(R.id.tvDianZan).text == "1" }
        tap(rows.row(0).findViewById(R.id.tvDianZan))
        waitUntil { rows.row(0).findViewById<TextView>(R.id.tvDianZan).text == "0" }

        rows.row(0).findViewById<View>(R.id.llAll).performClick()
        val detail = lastStarted(feed)!!
        assertEquals(DynamicDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(feed.mDataList[0].id, detail.getStringExtra("dynamicId"))
        rows.row(0).findViewById<View>(R.id.ivUserPic).performClick()
        // The avatar opens the author's profile, and the right title then opens the publish
        // screen.
        assertEquals(author, lastStarted(feed)!!.getStringExtra(UserMainActivity.POSITION))
        feed.findViewById<View>(R.id.tv_right_title).performClick()
        assertEquals(AddDynamicActivity::class.java.name, lastStarted(feed)!!.component!!.className)
    }

    @Test
    fun publishedDynamicShowsInTheFeed() {
        signIn(user("13800000101"))
        val feed = open(DynamicActivity::class.java)
        feed.findViewById<View>(R.id.tv_right_title).performClick()
        val add = follow(feed, AddDynamicActivity::class.java)
        tap(add.findViewById(R.id.tvCommit))
        // Empty content is refused before anything is uploaded.
        assertEquals("分享有趣的事吧", toast())

        openPicker(add.findViewById<RecyclerView>(R.id.recyclerViewPic).row(0).findViewById(R.id.ivAddImage))
        // A new moment allows up to 9 photos.
        assertEquals(9, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
        pick(2)
        // Two picked photos plus the add tile make three entries.
        waitUntil { add.imageList.size == 3 }
        val content = add.findViewById<EditText>(R.id.etContent)
        content.setText("一起去赌博")
        tap(add.findViewById(R.id.tvCommit))
        // Content the server rejects keeps the screen open with its photos.
        waitUntil { toast() == "内容含有违规信息，请修改后再发布" }
        assertEquals(listOf(""), add.imageList.drop(2)) // the add tile stays after a refused post
        content.setText("周末去爬山")
        tap(add.findViewById(R.id.tvCommit))
        waitUntil { add.isFinishing }
        assertEquals("发布成功，等待审核", toast())
        // The feed updates on its own after publishing, showing the one new moment.
        waitUntil { feed.mDataList.size == 1 }
        assertEquals("周末去爬山", feed.mDataList[0].content)
        // The feed's photos are the uploaded list without the empty add-tile entry, joined with
        // commas.
        assertEquals(add.imageList.filter { it.isNotEmpty() }.joinToString(","), feed.mDataList[0].photos)
    }

    @Test
    fun dynamicDetailShowsCommentsAndTakesNewOnes() {
        val me = user("13800000111", "nickName" to "我")
        val author = user("13800000112", "nickName" to "作者")
        val fan = user("13800000113", "nickName" to "粉丝")
        val moment = call("addjyMoments", "userId" to author, "content" to "看海", "photos" to image("avatar-1.png"))
            .getAsJsonObject("data")["id"].asString
        call("addComment", "mId" to moment, "userId" to fan, "content" to "真美")
        // A reply to the fan's comment, marked by pId, nests under that comment instead of adding
        // a top-level one.
        call("addComment", "mId" to moment, "userId" to author, "content" to "谢谢", "pId" to fan)
        signIn(me)
        val detail = open(DynamicDetailActivity::class.java, Intent().putExtra("dynamicId", moment))
        val comments = detail.findViewById<RecyclerView>(R.id.recyclerViewPingLun)
        waitUntil { detail.binding.tvContent.text == "看海" && comments.count() == 1 }
        assertEquals(1, comments.row(0).findViewById<RecyclerView>(R.id.recyclerViewChild).count()) // the reply

        detail.binding.tvDianZan.performClick()
        waitUntil { detail.binding.tvDianZan.text == "1" }

        detail.binding.tvInput.performClick()
        waitUntil { detail.supportFragmentManager.fragments.any { it is CommendInputDialogFragment } }
        fun input(): View = detail.supportFragmentManager.fragments.filterIsInstance<CommendInputDialogFragment>().single().requireView()
        input().findViewById<View>(R.id.mTvSend).performClick()
        // Sending empty text is refused with a toast.
        assertEquals("请输入评论内容", toast())
        input().findViewById<EditText>(R.id.mEditText).setText("想去")
        tap(input().findViewById(R.id.mTvSend))
        waitUntil { comments.count() == 2 }
        // The count covers top-level comments only: the fan's and the new one make (2), and the
        // reply is not counted.
        assertEquals("(2)", detail.binding.tvCommentNumber.text.toString())
        // The new comment is listed first, which pushes the fan's comment to row 1.
        assertEquals("想去", comments.row(0).findViewById<TextView>(R.id.tvContent).text)

        comments.row(1).findViewById<View>(R.id.llAll).performClick()
        val chat = lastStarted(detail)!!
        assertEquals(ChatC2CActivity::class.java.name, chat.component!!.className)
        // Tapping a comment row opens a chat with that comment's author.
        assertEquals(fan to "粉丝", chat.getStringExtra("chatId") to chat.getStringExtra("chatName"))
        detail.binding.ivJvBao.performClick()
        val report = lastStarted(detail)!!
        assertEquals(moment to "动态举报", report.getStringExtra("tId") to report.getStringExtra("type"))
    }

    @Test
    fun nearbyPeopleListsByDistanceAndFilters() {
        val me = user("13800000121")
        val near = user("13800000122", "nickName" to "近", "userLabel" to "Tp,阳光")
        val far = user("13800000123", "nickName" to "远", "userLabel" to "Btm,温柔")
        val unknown = user("13800000124", "nickName" to "未知", "userLabel" to "Tp,幽默")
        // Coordinates sent with userInfo give these users a location; the third user has none.
        call("userInfo", "userId" to near, "latitude" to "34.76", "longitude" to "113.64")
        call("userInfo", "userId" to far, "latitude" to "39.90", "longitude" to "116.40")
        signIn(me)
        val nearby = open(NearbyPeopleActivity::class.java)
        waitUntil { nearby.mDataList.size == 3 }
        // Nearer first, then farther, then the user without a location last.
        assertEquals(listOf(near, far, unknown), nearby.mDataList.map { it.id })

        waitUntil { nearby.mLabelAllListM.size == 10 }
        nearby.findViewById<View>(R.id.iv_right_logo).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is SelectLabelDialog)
        val pool = dialogViews().filterIsInstance<RecyclerView>().single()
        // Four taps exceed the limit of three, so the fourth is refused.
        for (i in 0..3) pool.row(i).findViewById<View>(R.id.tvName).performClick()
        assertEquals("最多选择三个标签", toast())
        for (i in 1..2) tap(pool.row(i).findViewById(R.id.tvName)) // leaves 阳光
        dialogViews().first { it.id == R.id.tvNan }.performClick()
        dialogViews().first { it.id == R.id.tvCommit }.performClick()
        // tvNan with the one remaining label gives "Tp,阳光".
        assertEquals("Tp,阳光", nearby.userLabel)
        // The filter leaves only the user whose labels match.
        waitUntil { nearby.mDataList.map { it.id } == listOf(near) }

        val rows = nearby.findViewById<RecyclerView>(R.id.recyclerViewPeople)
        rows.row(0).findViewById<View>(R.id.llAll).performClick()
        assertEquals(near, lastStarted(nearby)!!.getStringExtra(UserMainActivity.POSITION))
    }
}

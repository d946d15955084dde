package com.torteren.tymoveliveproject

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.TXAppLication
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.DaoMaster
import com.torteren.tymoveliveproject.TXKit.chat.ChatActivity
import com.torteren.tymoveliveproject.activity.FreeTimeCallActivity
import com.torteren.tymoveliveproject.activity.MatchingRulesActivity
import com.torteren.tymoveliveproject.activity.OpenLiveActivity
import com.torteren.tymoveliveproject.activity.VideoLiveRoomAudienceActivity
import com.torteren.tymoveliveproject.activity.VideoLiveRoomMasterActivity
import com.torteren.tymoveliveproject.activity.VideoOnlineMatchingActivity
import com.torteren.tymoveliveproject.activity.VoiceRoomMasterActivity
import com.torteren.tymoveliveproject.activity.home.LiveBroadcastActivity
import com.torteren.tymoveliveproject.activity.home.SearchUserInfoActivity
import com.torteren.tymoveliveproject.activity.videolive.CreationRoomActivity
import com.torteren.tymoveliveproject.activity.videolive.DrawaLotteryActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jaaksi.pickerview.widget.PickerView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.io.File
import java.time.Duration

/** Taps a view; the binders take one click per frame, so the main looper runs first. */
private fun click(v: View) {
    shadowOf(Looper.getMainLooper()).idle()
    v.performClick()
}

/** The latest toast's text; utilcode's ToastUtils shows it in its own view. */
private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

private fun <T : View> find(root: View, type: Class<T>): T? {
    if (type.isInstance(root)) return type.cast(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
    return null
}

private fun withText(root: View, text: String): View? {
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** A picture on the device, as the camera or the gallery would give it. */
private fun picture(name: String): File {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** The next activity started of this type (those started before it, e.g. by the sign-in, are passed over). */
private fun started(screen: Activity, type: Class<*>): Intent =
    generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == type.name }

/** The gallery (PictureSelector) started for a result, if it was. */
private fun pickerRequest(screen: Activity) = generateSequence { shadowOf(screen).nextStartedActivityForResult }
    .firstOrNull { it.intent.component?.className == PictureSelectorSupporterActivity::class.java.name }

/** The gallery (PictureSelector) returning one picture to the screen that opened it. */
private fun galleryReturns(screen: Activity, file: File) {
    val request = pickerRequest(screen)!!
    val media = LocalMedia().apply { path = file.path; realPath = file.path }
    val data = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media))
    shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, data)
}

/** Posts a call of the other version's API as another user's device would (token in the header). */
private fun postOld(server: BackendServer, token: String, name: String, vararg kv: Pair<String, String>) {
    val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second) } }.build()
    OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "app/" + name).header("token", token).post(form).build())
        .execute().close()
}

/** The old version's live rooms, room creation, audio/video matching and live list. */
@RunWith(RobolectricTestRunner::class)
class OldLiveTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun startBackend() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        server.reset()
        V2TIMManager.getInstance().logout(null)
        // The host grants what the live and matching screens ask for.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // PictureSelector keeps when it last opened (600 ms guard) in a static, on the clock of an earlier test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
    }

    @After
    fun clearState() {
        looper.idle() // lets ButterKnife's click guard (a static) open again for the next test
        TUICallEngine.createInstance(app).hangup(null)
        TUICallingStatusManager.sharedInstance(app).updateCallStatus(TUICallDefine.Status.None)
        V2TIMManager.getInstance().logout(null)
        TXAppLication.isOnline = false
        TXAppLication.isOnlineVideo = false
        CameraActivity.mCallBack = null
        Constans.userId = ""
    }

    private fun token(userId: String): String = DaoMaster.newDevSession(app, "USER_DATA_BEAN").userDataBeanDao
        .loadAll().first { it.userId.toString() == userId }.token

    /** Picks the room tag at index in OpenLiveActivity's picker (once the tags have arrived); its shown name. */
    private fun pickTag(open: Activity, index: Int, expected: String): String {
        lateinit var picker: PickerView
        waitUntil { // the tag list of the chosen room type arrives from the backend
            click(open.findViewById(R.id.ll_biaoqian))
            picker = find(ShadowDialog.getLatestDialog().window!!.decorView, PickerView::class.java)!!
            (picker.displayedValues?.getOrNull(index) == expected).also { if (!it) ShadowDialog.getLatestDialog().dismiss() }
        }
        picker.value = index
        click(withText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(android.R.string.ok))!!)
        return open.findViewById<TextView>(R.id.tv_biaoqian).text.toString()
    }

    /** Starts the room with this announcement through OpenLiveActivity's dialog. */
    private fun announce(open: Activity, text: String) {
        click(open.findViewById(R.id.rv_kaiqi_zhibo))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_commit).setText(text)
        click(dialog.findViewById(R.id.tv_queding))
    }

    /** Opens OpenLiveActivity's picture popup (cover or background) and taps one of its entries. */
    private fun picturePopup(open: Activity, slot: Int, entry: Int) {
        looper.idleFor(Duration.ofMillis(650)) // the gallery opens at most once in 600 ms
        click(open.findViewById(slot))
        click(shadowOf(app).latestPopupWindow.contentView.findViewById(entry))
    }

    @Test
    fun goLiveCreatesAVideoRoomWithACameraCoverThenAVoiceRoomWithGalleryPictures() {
        val me = oldSignIn(server, "13800000031", "小林")
        // LiveBroadcastActivity's iv_kaiqizhibo starts it with no extras.
        val video = Robolectric.buildActivity(OpenLiveActivity::class.java).setup().get()

        click(video.findViewById(R.id.rv_kaiqi_zhibo))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding))
        assertEquals("公告不能为空!", toast())
        announce(video, "欢迎来聊天")
        assertEquals("请上传房间封面", toast())

        picturePopup(video, R.id.ll_fengmian, R.id.tv_paizhao)
        assertEquals(257, started(video, CameraActivity::class.java).getIntExtra("camera_type", 0))
        CameraActivity.mCallBack.onSuccess(picture("cover.png").path)
        assertEquals("聊天", pickTag(video, 1, "聊天"))
        video.findViewById<EditText>(R.id.et_title).setText("夜聊")
        announce(video, "欢迎来聊天")
        waitUntil { video.isFinishing }
        val host = started(video, VideoLiveRoomMasterActivity::class.java)
        assertEquals(me, host.getStringExtra("tengxunCode"))
        val roomId = host.getStringExtra("userRoomId")!!

        val voice = Robolectric.buildActivity(OpenLiveActivity::class.java).setup().get()
        // the video tags the screen loads on start arrive before the switch asks for the voice ones
        val tags = OpenLiveActivity::class.java.getDeclaredField("roomTypedataBeanList").apply { isAccessible = true }.get(voice) as List<*>
        waitUntil { tags.isNotEmpty() }
        click(voice.findViewById(R.id.ll_yuyin))
        assertEquals(View.VISIBLE, voice.findViewById<View>(R.id.ll_beijing).visibility)
        picturePopup(voice, R.id.ll_fengmian, R.id.tv_xuanqu)
        val cover = picture("cover2.png")
        galleryReturns(voice, cover)
        picturePopup(voice, R.id.ll_beijing, R.id.tv_xuanqu)
        galleryReturns(voice, picture("background.png"))
        waitUntil { toast() == "上传成功" }
        // the background does not replace the cover the room is created with
        assertEquals(cover.path, OpenLiveActivity::class.java.getDeclaredField("headPath").apply { isAccessible = true }.get(voice))
        assertEquals("闲聊", pickTag(voice, 1, "闲聊"))
        voice.findViewById<EditText>(R.id.et_title).setText("唱歌房")
        announce(voice, "一起唱")
        waitUntil { voice.isFinishing }
        val voiceHost = started(voice, VoiceRoomMasterActivity::class.java)
        assertEquals(roomId, voiceHost.getStringExtra("userRoomId")) // the host's one room, reopened
        assertEquals(me, voiceHost.getStringExtra("tengxunCode"))
    }

    @Test
    fun creationRoomAsksForPermissionThenKeepsCoverBackgroundAndChoices() {
        oldSignIn(server, "13800000035")
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val form = Robolectric.buildActivity(CreationRoomActivity::class.java).setup().get()

        click(form.findViewById(R.id.rl_roomFM))
        assertNull(pickerRequest(form))
        assertTrue(shadowOf(form).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(form.findViewById(R.id.rl_roomFM))
        galleryReturns(form, picture("cover.png"))
        looper.idleFor(Duration.ofMillis(650)) // the gallery opens at most once in 600 ms
        click(form.findViewById(R.id.rl_itemImage1))
        galleryReturns(form, picture("background.png"))
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.iv_imageSD).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.tv_imageadd).visibility)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.iv_image_xuanzhong1).visibility)

        click(form.findViewById(R.id.ll_roomType_video))
        assertEquals(View.GONE, form.findViewById<View>(R.id.ll_paimai).visibility)
        click(form.findViewById(R.id.ll_roomType_audio))
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.ll_paimai).visibility)
    }

    @Test
    fun matchingRefusesWhileInALiveRoomThenPairsByVideoAndByVoice() {
        val voicePeer = oldSignIn(server, "13800000043", "小美")
        val me = oldSignIn(server, "13800000041", "小林")
        val videoPeer = signUp(server, "13800000042")
        fun matching(type: String) =
            Robolectric.buildActivity(VideoOnlineMatchingActivity::class.java, Intent().putExtra("type", type)).setup().get()

        val first = matching("2")
        click(first.findViewById(R.id.tv_guize))
        val rules = Robolectric.buildActivity(MatchingRulesActivity::class.java, started(first, MatchingRulesActivity::class.java)).setup().get()
        waitUntil { rules.findViewById<TextView>(R.id.tv_content).text.contains("免费匹配5次") }

        // Still in a live room: the match is refused, then cancelled.
        val room = Robolectric.buildActivity(VideoLiveRoomMasterActivity::class.java,
            Intent().putExtra("userRoomId", "1").putExtra("tengxunCode", me)).setup().get()
        looper.idleFor(Duration.ofSeconds(8))
        waitUntil { toast() == "请先退出直播房间！" }
        assertFalse(first.isFinishing)
        click(first.findViewById(R.id.tv_quxiaopipei))
        assertTrue(first.isFinishing)
        click(room.findViewById(R.id.rl_rommRightMore))
        assertFalse(TXAppLication.isOnline)
        // the cancel leaves the backend's match queue before another user joins it
        val backend = BackendServer::class.java.getDeclaredField("backend").apply { isAccessible = true }.get(server)
        val waiting = backend.javaClass.getDeclaredField("waiting").apply { isAccessible = true }.get(backend) as Map<*, *>
        waitUntil { me !in waiting }

        // The old session bootstrap (activity/MainActivity.java, out of the build) signs in to IM.
        TUIKit.login(me, "sig-$me", null)
        waitUntil { V2TIMManager.getInstance().loginUser == me }
        // Another user waits in the video match queue (from the program's home tab).
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/pipei")
            .post(FormBody.Builder().add("myId", videoPeer).add("label", "").build()).build()).execute().close()
        val video = matching("2")
        waitUntil { looper.idleFor(Duration.ofSeconds(1)); video.isFinishing } // its polls run every 5-7 s
        assertEquals(videoPeer, TUICallEngine.createInstance(app).remoteUserId)

        postOld(server, token(voicePeer), "APP_yiduiyiyinpin", "leixing" to "1") // waits for a voice match
        val voice = matching("1")
        waitUntil { looper.idleFor(Duration.ofSeconds(1)); voice.isFinishing }
        val chat = started(voice, ChatActivity::class.java)
        val info = chat.getSerializableExtra("chatInfo") as ChatInfo
        assertEquals(voicePeer, info.id)
        assertEquals("小美", info.chatName)
    }

    @Test
    fun liveListOpensOnThePageTheHomeAskedForAndStartsGoingLiveAndSearch() {
        oldSignIn(server, "13800000051")
        fun list(type: String) =
            Robolectric.buildActivity(LiveBroadcastActivity::class.java, Intent().putExtra("type", type)).setup().get()
        val black = app.getColor(R.color.black)

        val voiceFirst = list("1")
        val pager = voiceFirst.findViewById<ViewPager>(R.id.mViewPager)
        assertEquals(1, pager.currentItem)
        assertEquals(black, voiceFirst.findViewById<TextView>(R.id.tv_zhibo).currentTextColor)
        click(voiceFirst.findViewById(R.id.ll_hotDT))
        assertEquals(0, pager.currentItem)
        assertEquals(black, voiceFirst.findViewById<TextView>(R.id.tv_shipin).currentTextColor)
        assertEquals(app.getColor(R.color.main_text9), voiceFirst.findViewById<TextView>(R.id.tv_zhibo).currentTextColor)
        assertEquals(View.INVISIBLE, voiceFirst.findViewById<View>(R.id.view_line_two).visibility)

        click(voiceFirst.findViewById(R.id.iv_kaiqizhibo))
        started(voiceFirst, OpenLiveActivity::class.java)
        click(voiceFirst.findViewById(R.id.iv_sousuo))
        started(voiceFirst, SearchUserInfoActivity::class.java)
        click(voiceFirst.findViewById(R.id.rl_back))
        assertTrue(voiceFirst.isFinishing)

        val liveFirst = list("2")
        assertEquals(0, liveFirst.findViewById<ViewPager>(R.id.mViewPager).currentItem)
        assertEquals(View.VISIBLE, liveFirst.findViewById<View>(R.id.view_line_one).visibility)
    }

    @Test
    fun liveRoomsLotteryAndFreeTimeLedgerOpenAndDoWhatTheirBindersWire() {
        val host = oldSignIn(server, "13800000062", "阿杰")
        val me = oldSignIn(server, "13800000061", "小林")

        // As OpenLiveActivity opens the host's room.
        val master = Robolectric.buildActivity(VideoLiveRoomMasterActivity::class.java,
            Intent().putExtra("userRoomId", "7").putExtra("tengxunCode", me)).setup().get()
        assertEquals("ID:7", master.findViewById<TextView>(R.id.tv_RoomID).text.toString())
        assertEquals("小林", master.findViewById<TextView>(R.id.tv_room_Name).text.toString())
        assertTrue(TXAppLication.isOnline)
        click(master.findViewById(R.id.btn_beauty_before_live))
        assertEquals(View.VISIBLE, master.findViewById<View>(R.id.beauty_panel).visibility)
        click(master.findViewById(R.id.btn_audio_ctrl))
        assertEquals(View.GONE, master.findViewById<View>(R.id.beauty_panel).visibility)
        assertEquals(View.VISIBLE, master.findViewById<View>(R.id.anchor_audio_panel).visibility)
        click(master.findViewById(R.id.btn_mic))
        assertTrue(master.findViewById<View>(R.id.btn_mic).isSelected)

        while (shadowOf(master).nextStartedActivity != null) Unit // forget what the sign-ins started
        click(master.findViewById(R.id.iv_choujiang))
        val lottery = Robolectric.buildActivity(DrawaLotteryActivity::class.java, started(master, DrawaLotteryActivity::class.java)).setup().get()
        val page = find(lottery.findViewById(R.id.ll_webView), WebView::class.java)!!
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("game/index.html#/?token=" + token(me)))
        click(lottery.findViewById(R.id.rl_close))
        assertTrue(lottery.isFinishing)
        assertNull(shadowOf(lottery).nextStartedActivity) // no voice room to reopen: back to this video room

        click(master.findViewById(R.id.rl_rommRightMore))
        assertTrue(master.isFinishing)
        assertFalse(TXAppLication.isOnline)

        // As the room favourites open someone else's room; an unknown host is refused.
        val audience = Robolectric.buildActivity(VideoLiveRoomAudienceActivity::class.java,
            Intent().putExtra("userRoomId", "8").putExtra("tengxunCode", host)).setup().get()
        waitUntil { audience.findViewById<TextView>(R.id.tv_room_Name).text.toString() == "阿杰" }
        assertEquals("ID:8", audience.findViewById<TextView>(R.id.tv_RoomID).text.toString())
        Robolectric.buildActivity(VideoLiveRoomAudienceActivity::class.java,
            Intent().putExtra("userRoomId", "9").putExtra("tengxunCode", "99999")).setup()
        waitUntil { toast() == "用户不存在" }

        // The wallet's free call time: no call lists it, so the ledger shows its empty state.
        val free = Robolectric.buildActivity(FreeTimeCallActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, free.findViewById<View>(R.id.iv_zanwu).visibility)
        assertEquals(View.GONE, free.findViewById<View>(R.id.smartrefreshlayout).visibility)
    }
}

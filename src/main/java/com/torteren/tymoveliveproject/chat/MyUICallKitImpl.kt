/*
 * Keeps one call-engine wrapper per process and turns the engine's callbacks into EventBus events
 * for the matching screen. callUserId is the state everything shares: call() or an auto-answered
 * onCallReceived sets it, every later begin, end or leave callback is checked against it, and
 * stop() clears it. The observer is registered in the constructor, so no callback is seen until
 * createInstance has run once.
 */
package com.torteren.tymoveliveproject.chat

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.torteren.tymoveliveproject.event.CallBeginEvent
import com.torteren.tymoveliveproject.event.CallEndEvent
import com.torteren.tymoveliveproject.event.CallUserLiveEvent
import com.torteren.tymoveliveproject.event.CallingTimerEvent
import com.torteren.tymoveliveproject.event.StartRemoteViewEvent
import com.torteren.tymoveliveproject.util.toastShort
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallObserver
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import org.greenrobot.eventbus.EventBus

/**
 * 匹配视频通话：发起通话；匹配中（isCalling为true）收到的来电自动接听。
 * 通话状态以事件发出：接通发CallBeginEvent和StartRemoteViewEvent，之后每秒发CallingTimerEvent
 * （已通话秒数），挂断发CallEndEvent，对方离开发CallUserLiveEvent。
 * Only calls this kit placed or answered are reported, so a chat call does not reach the
 * matching screen.
 */
class MyUICallKitImpl private constructor(context: Context) {

    /**
     * The application context is what the engine and the status manager receive, so the long-lived
     * singleton keeps no Activity alive.
     */
    private val appContext = context.applicationContext
    /**
     * Main-looper handler, so timer ticks and their CallingTimerEvent posts run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Peer of the tracked call; while it is null every begin, end and leave callback returns
     * early, because their ids are non-null Strings.
     */
    private var callUserId: String? = null
    /**
     * Elapsed call seconds: reset in onCallBegin and raised by one on each tick.
     */
    private var seconds = 0

    /**
     * Reschedules itself on each run and only removeCallbacks stops it. Example: begin at t posts
     * 1 at t+1s and 2 at t+2s.
     */
    private val timer = object : Runnable {
        override fun run() {
            seconds++
            EventBus.getDefault().post(CallingTimerEvent(seconds))
            handler.postDelayed(this, 1000)
        }
    }

    private val observer = object : TUICallObserver() {
        override fun onCallReceived(callerId: String, mediaType: TUICallDefine.MediaType) {
            //匹配中自动接听
            if (SPUtils.getInstance().getBoolean("isCalling", false)) {
                // The caller is recorded before accepting so that onCallBegin passes its id check.
                // With isCalling false, nothing here changes and the call is not accepted.
                callUserId = callerId
                TUICallingStatusManager.sharedInstance(appContext).updateCallStatus(TUICallDefine.Status.Waiting)
                // No result callback is passed, so a failed accept is not reported here and
                // callUserId stays set.
                engine().accept(null)
            }
        }

        override fun onCallBegin(remoteUserId: String, mediaType: TUICallDefine.MediaType, role: TUICallDefine.Role) {
            if (remoteUserId != callUserId) return
            TUICallingStatusManager.sharedInstance(appContext).updateCallStatus(TUICallDefine.Status.Accept)
            seconds = 0
            // Dropping any pending tick before restarting keeps a repeated begin from running two
            // timers at once.
            handler.removeCallbacks(timer)
            EventBus.getDefault().post(CallBeginEvent())
            EventBus.getDefault().post(StartRemoteViewEvent())
            // The first tick comes one second after the call connects, so the first event carries
            // 1, not 0.
            handler.postDelayed(timer, 1000)
        }

        override fun onCallEnd(remoteUserId: String, mediaType: TUICallDefine.MediaType, role: TUICallDefine.Role, totalTime: Long) {
            if (remoteUserId != callUserId) return
            // stop runs before the event, so no tick can follow the CallEndEvent.
            stop()
            EventBus.getDefault().post(CallEndEvent())
        }

        override fun onUserLeave(userId: String) {
            if (userId != callUserId) return
            stop()
            EventBus.getDefault().post(CallUserLiveEvent())
        }
    }

    init {
        engine().addObserver(observer)
    }

    fun call(userId: String, mediaType: TUICallDefine.MediaType) {
        // The peer is set before the engine call, so an early onCallBegin already matches.
        callUserId = userId
        engine().call(userId, mediaType, object : TUICommonDefine.Callback {
            override fun onSuccess() {
                TUICallingStatusManager.sharedInstance(appContext).updateCallStatus(TUICallDefine.Status.Waiting)
            }

            override fun onError(errCode: Int, errMsg: String?) {
                // The peer is cleared only if no newer call() has replaced it. Example: call("a"),
                // then call("b"), then a's error still leaves "b".
                if (callUserId == userId) callUserId = null
                toastShort(errMsg)
            }
        })
    }

    /**
     * Ends the timer and the tracking but leaves seconds as they are; onCallBegin resets them.
     */
    private fun stop() {
        handler.removeCallbacks(timer)
        callUserId = null
        TUICallingStatusManager.sharedInstance(appContext).updateCallStatus(TUICallDefine.Status.None)
    }

    private fun engine() = TUICallEngine.createInstance(appContext)

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: MyUICallKitImpl? = null

        // The first context passed creates the instance; later calls return that same instance
        // whatever context they pass.
        @JvmStatic
        fun createInstance(context: Context): MyUICallKitImpl =
            instance ?: synchronized(this) {
                instance ?: MyUICallKitImpl(context).also { instance = it }
            }
    }
}

/*
 * Runs a video-matching session: it asks the server for a match, shows the matched user, drives
 * the call engine, and counts down free time before charging per minute. onCreate wires the
 * buttons and fires two async requests, shoufeiInfo and pipeiParam, whose result actions are
 * handled outside this class. A pipei response either stores a MatchSuccessM.DataBean in
 * matchBean, retries, or shows a dialog. EventBus events from the call layer then update the
 * progress bar, the timer label and the billing. matchBean, timeBean and shouFeiM are lateinit and
 * shared by most handlers, so each must be assigned before any code that reads it runs.
 */
package com.torteren.tymoveliveproject.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.activity.DiamondActivity
import com.torteren.tymoveliveproject.activity.JuBaoActivity
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.BaseM
import com.torteren.tymoveliveproject.bean.MatchSuccessM
import com.torteren.tymoveliveproject.bean.MatchTimeM
import com.torteren.tymoveliveproject.bean.ShouFeiM
import com.torteren.tymoveliveproject.databinding.ActivityMatchingBinding
import com.torteren.tymoveliveproject.dialog.FinishCallDialog
import com.torteren.tymoveliveproject.dialog.FreeTimeFinishDialog
import com.torteren.tymoveliveproject.dialog.NoDiamondDialog
import com.torteren.tymoveliveproject.dialog.NoFreeDialog
import com.torteren.tymoveliveproject.dialog.ShouFeiDialog
import com.torteren.tymoveliveproject.event.CallBeginEvent
import com.torteren.tymoveliveproject.event.CallEndEvent
import com.torteren.tymoveliveproject.event.CallUserLiveEvent
import com.torteren.tymoveliveproject.event.CallingTimerEvent
import com.torteren.tymoveliveproject.event.StartRemoteViewEvent
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.tencent.qcloud.tuikit.tuicallkit.utils.DeviceUtils
import com.tencent.qcloud.tuikit.tuicallkit.utils.PermissionRequest
import com.tencent.trtc.TRTCCloud
import java.math.BigDecimal
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MatchingActivity : BaseActivity() {

    /**
     * Read by the timer and call-begin handlers (freetime, friendtime); never assigned in this
     * class, so it must be set before those events arrive.
     */
    lateinit var timeBean: MatchTimeM.DataBean
    /**
     * Supplies mindiamonds for the per-minute price check and diamonds for the add-friend cost.
     */
    lateinit var shouFeiM: ShouFeiM.DataBean
    private lateinit var mUICallKitImpl: MyUICallKitImpl
    /**
     * Assigned only when a pipei response has code "3" or "4"; every place that picks the remote
     * user id reads it.
     */
    private lateinit var matchBean: MatchSuccessM.DataBean
    /**
     * True while the call runs on free time; set false when the user accepts the charge in
     * FreeTimeFinishDialog, and reset to true on every new match.
     */
    private var isUseFreeTime = true
    /**
     * Held so a new pipei result can dismiss a balance dialog still left open from the previous
     * match.
     */
    private var noDiamondDialog: NoDiamondDialog? = null
    private var freeTimeFinishDialog: FreeTimeFinishDialog? = null
    /**
     * Taken from the "label" intent extra, or "" if it is absent, and sent with every pipei
     * request.
     */
    private var label: String = ""
    lateinit var binding: ActivityMatchingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchingBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        setStatusBar(mIs_blackColor = false)
        // Marks a call as in progress in shared preferences; onDestroy resets it to false.
        SPUtils.getInstance().put("isCalling", true)
        label = intent.getStringExtra("label")?:""
        // Used to place the outgoing video call when pipei returns code "3".
        mUICallKitImpl = MyUICallKitImpl.createInstance(this)
        DeviceUtils.setScreenLockParams(window)
        binding.ivClose.clickDelay {
            // The close button goes through a confirmation dialog, because onBackPressed is empty
            // and back does nothing.
            FinishCallDialog(this, finishCallDialogAction(this)).show()
        }
        binding.ivAddFriend.clickDelay {
            addFraend()
        }
        binding.tvAddFriend.clickDelay {
            addFraend()
        }
        binding.ivJvBao.clickDelay {
            // The report target is the other party. If my id equals targetUserId, the other party
            // is userId; otherwise it is targetUserId. For example, userId 7, targetUserId 9 and
            // me 9 give "7".
            startActivity(
                Intent(
                    this,
                    JuBaoActivity::class.java
                ).putExtra("tId",if(Constans.userId==matchBean.targetUserId)"${matchBean.userId}"else"${matchBean.targetUserId}")
                    .putExtra("type", "用户举报")
            )
        }
        binding.ivMeiYan.clickDelay {
            changeMeiYan()
        }
        // Both requests are asynchronous, so their results may come back in either order.
        shoufeiInfo()
        pipeiParam()
    }

    /**
     * Toggles beauty filtering through the global Constans.isOpenMeiYan flag. Only "0" counts as
     * off: "0" applies style 0 with levels 8/8/6 and stores "1". Any other value applies style 1
     * with all levels at 0 and stores "0".
     */
    private fun changeMeiYan() {
        if(Constans.isOpenMeiYan=="0"){
            TRTCCloud.sharedInstance(this).beautyManager.run {
                setBeautyStyle(0)
                setBeautyLevel(8f)
                setWhitenessLevel(8f)
                setRuddyLevel(6f)
            }
            Constans.isOpenMeiYan="1"
        }else{
            TRTCCloud.sharedInstance(this).beautyManager.run {
                setBeautyStyle(1)
                setBeautyLevel(0f)
                setWhitenessLevel(0F)
                setRuddyLevel(0F)
            }
            Constans.isOpenMeiYan="0"
        }
    }

    override fun onResume() {
        super.onResume()
        // 清除所有通知
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // The camera is reopened on each resume and closed in onPause, so the local preview
        // follows the activity's visibility.
        openCamera()
    }

    override fun onPause() {
        super.onPause()
        closeCamera()
    }

    /**
     * The camera opens into myVideoView only inside onGranted, so nothing happens if the
     * permission is refused.
     */
    private fun openCamera() {
        //检测权限
        PermissionRequest.requestPermission(this, 1, 2, object :
            PermissionRequest.PermissionCallback() {
            override fun onGranted() {
                super.onGranted()
                TUICallEngine.createInstance(this@MatchingActivity).openCamera(TUICallingStatusManager.sharedInstance(this@MatchingActivity).frontCamera,binding.myVideoView,openCameraCallback(this@MatchingActivity))
            }
        })
    }

    private fun closeCamera() {
        TUICallEngine.createInstance(this).closeCamera()
        // Records the camera as closed while keeping the current front/back choice, so the next
        // openCamera uses the same lens.
        TUICallingStatusManager.sharedInstance(this).updateCameraOpenStatus(false,TUICallingStatusManager.sharedInstance(this).frontCamera)
    }


    /**
     * Always clears the calling flag first. It hangs up only if the call status is not None, and
     * it resets the status to None on both success and error so the shared status never stays
     * active.
     */
    override fun onDestroy() {
        super.onDestroy()
        SPUtils.getInstance().put("isCalling", false)
        if(TUICallingStatusManager.sharedInstance(this).callStatus== TUICallDefine.Status.None)
            return
        TUICallEngine.createInstance(this).stopRemoteView(if (Constans.userId == matchBean.targetUserId)matchBean.userId else matchBean.targetUserId)
        TUICallEngine.createInstance(this).hangup(object :TUICommonDefine.Callback{
            override fun onSuccess() {
                TUICallingStatusManager.sharedInstance(this@MatchingActivity).updateCallStatus(TUICallDefine.Status.None)
            }
            override fun onError(errCode: Int, errMsg: String) {
                TUICallingStatusManager.sharedInstance(this@MatchingActivity).updateCallStatus(TUICallDefine.Status.None)
            }

        })
    }

    /**
     * Left empty so the back key cannot leave the call screen.
     */
    override fun onBackPressed() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallBeginMessage(message: CallBeginEvent) {
        // When the call starts on free time, the progress bar is set full at freetime units so
        // that later updates count down from it.
        if(isUseFreeTime){
            binding.squareProgress.setMaxProgress(timeBean.freetime)
            binding.squareProgress.setCurProgress(timeBean.freetime)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndMessage(message: CallEndEvent) {
        // Removes the c2c conversation with the other party when the call ends, then empties the
        // progress bar.
        deleteMessage()
        binding.squareProgress.setCurProgress(0)
    }

    /**
     * Runs when the other party leaves. It shows the matching layout, reopens the camera, and asks
     * for a new match after a 3 second pause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallUserLiveMessage(message: CallUserLiveEvent) {
        toastShort("对方已退出，将为您自动匹配下一位用户")
        binding.squareProgress.setCurProgress(0)
        showLayout(binding.llMatching)
        binding.tvTime.visibility=View.GONE
        openCamera()
        Thread(Runnable {
            Thread.sleep(3000)
            pipei()
        }).start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartRemoteViewMessage(message: StartRemoteViewEvent) {
        // Starts the remote video for the other party, chosen the same way as elsewhere, and
        // removes the blur that covered the view while connecting.
        TUICallEngine.createInstance(this).startRemoteView(if (Constans.userId == matchBean.targetUserId)matchBean.userId else matchBean.targetUserId,binding.otherVideoView,null)
        Log.i("kkk", "${matchBean.userId}---${matchBean.targetUserId}")
        binding.blurView.visibility=View.GONE
    }


    /**
     * Time left is freetime minus message.time. With freetime 60, the price dialog appears at time
     * 55, when 5 are left. Accepting it with a balance strictly above mindiamonds switches off
     * free time. An equal or lower balance opens NoDiamondDialog instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallingTimerMessage(message: CallingTimerEvent) {
        //免费时长剩5秒，提示收费标准
        if(timeBean.freetime - message.time == 5 ){
            freeTimeFinishDialog  = FreeTimeFinishDialog(
                this,
                "视频收费标准：钻石：${shouFeiM.mindiamonds}个/分钟",
                {
                    //缓存中有用户数据时才处理
                    if (Constans.userInfo != null) {
                        //判断余额是否充足
                        if (BigDecimal(Constans.userInfo?.diamonds) > BigDecimal(shouFeiM.mindiamonds)) {
                            //续费
                            isUseFreeTime = false
                        }else{
                            noDiamondDialog = NoDiamondDialog(
                                this,
                                timerRechargeAction(this),
                                timerCancelAction(this)
                            )
                            noDiamondDialog?.show()
                        }
                    }
                },
                {
                    finishCall()
                }
            )
            freeTimeFinishDialog?.show()
        }
        //剩余时间不超过friendtime时，显示添加好友按钮
        if((timeBean.freetime - message.time) <= timeBean.friendtime){
            binding.tvAddFriend.visibility=View.VISIBLE
        }else{
            binding.tvAddFriend.visibility=View.GONE
        }
        binding.tvTime.text=("${timeBean.freetime - message.time}s")
        if(timeBean.freetime - message.time>0){
            binding.tvTime.visibility=View.VISIBLE
        }else{
            binding.tvTime.visibility=View.GONE
        }
        //倒计时为0且用免费时长，则结束通话
        if(timeBean.freetime - message.time == 0 && isUseFreeTime){
            finishCall()
        }
        //未使用免费时长，则收费
        if(!isUseFreeTime){
            // The first charge falls 5 units after free time ends, then one falls every 60. With
            // freetime 60, minutesPay runs at 65, 125, 185 and so on. Between 61 and 64 the
            // remainder is negative and never 0.
            if(message.time > timeBean.freetime && (message.time - timeBean.freetime - 5)%60==0){
                //缓存中有用户数据时才处理
                if (Constans.userInfo != null) {
                    //判断余额是否充足
                    if (BigDecimal(Constans.userInfo?.diamonds) > BigDecimal(shouFeiM.mindiamonds)) {
                        //续费
                        minutesPay()
                    }else{
                        // If the balance is not above mindiamonds at a charge point, both choices
                        // call quxiaopipei(true); recharge also opens DiamondActivity first.
                        noDiamondDialog = NoDiamondDialog(
                            this,
                            {
                                val intent = Intent(this, DiamondActivity::class.java)
                                startActivity(intent)
                                //取消匹配
                                quxiaopipei(true)
                            },
                            {
                                //取消匹配
                                quxiaopipei(true)
                            }
                        )
                        noDiamondDialog?.show()
                    }
                }
            }
        }
    }

    //开始匹配之前传入参数
    private fun pipeiParam() {
        val map = HashMap<String, Any?>()
        map["myId"] = Constans.userId
        mCompositeSubscription!!.add(
            retrofitService!!.pipeiParam(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        // An OkHttp ResponseBody can be read only once, so the text is stored and
                        // the same string goes both to parsingReturnData and to the result action.
                        val string = data.string()
                        parsingReturnData(string, pipeiParamResultAction(string,this@MatchingActivity))
                    }
                })
        )
    }

    //开启匹配
    fun startpipei() {
        // Opens the camera before the request, so the local preview is running while the match
        // request is sent.
        openCamera()
        val map = HashMap<String, Any?>()
        map["myId"] = Constans.userId
        mCompositeSubscription!!.add(
            retrofitService!!.startpipei(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        parsingReturnData(data.string(), startpipeiResultAction(this@MatchingActivity))
                    }
                })
        )
    }

    //取消匹配
    fun quxiaopipei(isFinishActivity:Boolean) {
        val map = HashMap<String, Any?>()
        map["myId"] = Constans.userId
        mCompositeSubscription!!.add(
            retrofitService!!.quxiaopipei(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        parsingReturnData(data.string(), quxiaopipeiResultAction(isFinishActivity,this@MatchingActivity))
                    }
                })
        )
    }

    //分钟支付
    private fun minutesPay() {
        val map = HashMap<String, Any?>()
        map["myId"] = Constans.userId
        mCompositeSubscription!!.add(
            retrofitService!!.minutesPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        parsingReturnData(data.string(), minutesPayResultAction(this@MatchingActivity))
                    }
                })
        )
    }

    //请求匹配
    fun pipei() {
        val map = HashMap<String, Any?>()
        map["myId"] = Constans.userId
        map["longitude"] = Constans.longitude
        map["latitude"] = Constans.latitude
        map["label"] = label
        mCompositeSubscription!!.add(
            retrofitService!!.pipei(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        val string = data.string()
                        val baseM = Gson().fromJson(string, BaseM::class.java)
                        when (baseM.code) {
                            "3" -> {
                                // Dialogs from the previous match are dismissed first, so none can
                                // act on the new one.
                                if (noDiamondDialog?.isShowing == true) {
                                    noDiamondDialog?.dismiss()
                                }
                                if (freeTimeFinishDialog?.isShowing == true) {
                                    freeTimeFinishDialog?.dismiss()
                                }
                                //匹配成功，发起视频通话
                                val data =
                                    Gson().fromJson(string, MatchSuccessM::class.java).data
                                    ?: return
                                // If data is missing, the earlier return leaves matchBean
                                // unchanged and skips the call.
                                matchBean = data
                                // Every new match starts on free time again, whatever was chosen
                                // in the previous call.
                                isUseFreeTime = true
                                updateUserUI()
                                mUICallKitImpl.call(data.targetUserId, TUICallDefine.MediaType.Video)
                                showLayout(binding.llMatchSuccess)
                                Log.i("kkk", "onNext:匹配成功1")
                                binding.blurView.visibility=View.VISIBLE
                            }
                            "4" -> {
                                if (noDiamondDialog?.isShowing == true) {
                                    noDiamondDialog?.dismiss()
                                }
                                if (freeTimeFinishDialog?.isShowing == true) {
                                    freeTimeFinishDialog?.dismiss()
                                }
                                //匹配成功
                                val data =
                                    Gson().fromJson(string, MatchSuccessM::class.java).data
                                    ?: return
                                isUseFreeTime = true
                                matchBean = data
                                updateUserUI()
                                showLayout(binding.llMatchSuccess)
                                Log.i("kkk", "onNext:匹配成功2")
                                binding.blurView.visibility=View.VISIBLE
                            }
                            "2" -> {
                                // No match yet: the waiting layout is shown, the timer label is
                                // hidden, and a new request is sent after a 2 second pause.
                                showLayout(binding.llMatching)
                                if (noDiamondDialog?.isShowing == true) {
                                    noDiamondDialog?.dismiss()
                                }
                                if (freeTimeFinishDialog?.isShowing == true) {
                                    freeTimeFinishDialog?.dismiss()
                                }
                                binding.tvTime.visibility=View.GONE
                                Thread(Runnable {
                                    Thread.sleep(2000)
                                    pipei()
                                }).start()
                            }
                            "1", "500" -> {
                                showLayout(binding.llMatching)
                                binding.tvTime.visibility=View.GONE
                                NoFreeDialog(
                                    this@MatchingActivity,
                                    noFreeRechargeAction(this@MatchingActivity),
                                    noFreeCancelAction(this@MatchingActivity)
                                ).show()
                            }
                        }
                    }
                })
        )
    }

    //查看收费信息
    private fun shoufeiInfo() {
        // Sends an empty map. Unlike the other requests, this one and addFriend never close the
        // progress dialog.
        val map = HashMap<String, Any?>()
        mCompositeSubscription!!.add(
            retrofitService!!.shoufei(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(data: ResponseBody) {
                        val string = data.string()
                        parsingReturnData(string, shoufeiInfoResultAction(string,this@MatchingActivity))
                    }
                })
        )
    }
    

    //添加好友
    private fun addFriend() {
        val map = HashMap<String, Any?>()
        // The friend target is the other party, chosen with the same rule used for the report.
        map["targetUserId"] = if (Constans.userId == matchBean.targetUserId)"${matchBean.userId}" else "${matchBean.targetUserId}"
        map["myId"] = Constans.userId
        mCompositeSubscription!!.add(
            retrofitService!!.addFriend(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(data: ResponseBody) {
                        parsingReturnData(data.string(), addFriendResultAction(this@MatchingActivity))
                    }
                })
        )
    }

    /**
     * Hangs up only when a call is active, and always resets the status to None afterwards.
     * Passing false keeps the activity open, for example so that matching can continue.
     */
    internal fun finishCall(isFinishActivity: Boolean = true) {
        if(TUICallingStatusManager.sharedInstance(this).callStatus != TUICallDefine.Status.None) {
            TUICallEngine.createInstance(this).stopRemoteView(if (Constans.userId == matchBean.targetUserId)matchBean.userId else matchBean.targetUserId)
            TUICallEngine.createInstance(this).hangup(object :TUICommonDefine.Callback{
                override fun onSuccess() {
                    TUICallingStatusManager.sharedInstance(this@MatchingActivity).updateCallStatus(TUICallDefine.Status.None)
                }
                override fun onError(errCode: Int, errMsg: String) {
                    TUICallingStatusManager.sharedInstance(this@MatchingActivity).updateCallStatus(TUICallDefine.Status.None)
                }

            })
        }
        if(isFinishActivity)
        finish()
    }

    private fun deleteMessage(){
        //删除跟当前对方的消息记录
        val conversationManager = V2TIMManager.getConversationManager()
        // Uses the other party's id, the same remote-id choice made elsewhere.
        conversationManager.deleteConversation(if (Constans.userId == matchBean.targetUserId)"c2c_${matchBean.userId}" else "c2c_${matchBean.targetUserId}", null)
    }

    /**
     * Deletes the conversation keyed on targetUserId only if it has no last message. A failed
     * lookup is ignored.
     */
    private fun deleteConversation() {
        val conversationManager = V2TIMManager.getConversationManager()
        conversationManager.getConversation("c2c_${matchBean.targetUserId}", object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                conversation?.let {
                    if(it.lastMessage == null){
                        //会话最后一条消息为空。删除会话
                        V2TIMManager.getConversationManager().deleteConversation("c2c_${matchBean.targetUserId}", null)
                    }
                }
            }
            override fun onError(code: Int, info: String?) { }
        })
    }

    /**
     * Shows the cost first; nothing happens on confirm when userInfo is null. Here a balance equal
     * to the cost is enough, because the check is strictly less than; the per-minute charge needs
     * a balance strictly above the price.
     */
    private fun addFraend() {
        ShouFeiDialog(this@MatchingActivity, "添加好友需要花费${shouFeiM.diamonds}个钻石") {
            if (Constans.userInfo != null) {
                //判断余额是否充足
                if (BigDecimal(Constans.userInfo?.diamonds) < BigDecimal(shouFeiM.diamonds)) {
                    NoDiamondDialog(
                        this@MatchingActivity,
                        addFraendRechargeAction(this@MatchingActivity),
                        addFraendCancelAction(this@MatchingActivity)
                    ).show()
                } else {
                    addFriend()
                }
            }
        }.show()
    }

    /**
     * Hides both panels and then shows the one given, so with either panel exactly one of the two
     * stays visible.
     */
    fun showLayout(layout: ConstraintLayout) {
        binding.llMatching.visibility = View.GONE
        binding.llMatchSuccess.visibility = View.GONE
        layout.visibility = View.VISIBLE
    }

    /**
     * Fills the matched user's card. Age is cut at the first ".", so "23.0" shows as "23". The
     * first comma-separated label joins the age and distance line, and the rest feed the label
     * list.
     */
    private fun updateUserUI() {
        matchBean.targetUser?.let {
            this@MatchingActivity.showGlideRoundedImage(
                it.avatar,
                binding.ivUserPic
            )
            binding.tvUserName.text = it.nickName
            binding.tvUserRemark.text =
                "${it.age?.split(".")?.get(0)}岁      ${it.distance}"
            val listLabel = ArrayList<String>()
            // split always returns at least one element, so index 0 always runs and the remark set
            // just above is always replaced. For "sporty,music,,travel", the remark uses "sporty"
            // and the list gets [music, travel]. Empty pieces are skipped.
            val userLabel = it.userLabel ?: ""
            userLabel.split(",").forEachIndexed { index, s ->
                if (index == 0) {
                    binding.tvUserRemark.text =
                        "${it.age?.split(".")?.get(0)}岁   ${s}   ${it.distance}km"
                } else {
                    if (s.isNotEmpty())
                        listLabel.add(s)
                }
            }
            binding.recyclerViewLabel.adapter = LabelAdapter(listLabel)
        }
    }

    /**
     * Binds each label string to tvName in item_user_label2. As an inner class it can reach the
     * activity's members.
     */
    inner class LabelAdapter(data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_label2, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvName, item)
        }

    }


}

/*
 * Shows a one-to-one or group chat built from Intent extras, with a report/block panel and
 * pay-per-minute video calling on top. onCreate turns the Intent into a ChatInfo, passes it to a
 * ChatC2CFragment wired to a C2CChatPresenter, and sets click handlers on the panel. String events
 * on EventBus drive the calls. CALLING_CALL fetches the per-minute diamond price into mindiamonds
 * and offers to start a video call to userId. Each CALLING_TIMER event takes that price off the
 * cached user balance and reports the minute, or hangs up when the balance is not larger. Until a
 * price has been fetched, mindiamonds is 0, so a timer event takes nothing off the balance.
 */
package com.torteren.tymoveliveproject.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.ShouFeiM
import com.torteren.tymoveliveproject.databinding.ActivityChatC2CBinding
import com.torteren.tymoveliveproject.dialog.NoDiamondDialog
import com.torteren.tymoveliveproject.dialog.StartCallDialog
import com.torteren.tymoveliveproject.fragment.ChatC2CFragment
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.EventBusForString
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.math.BigDecimal

class ChatC2CActivity:BaseActivity() {
    /**
     * Set in onCreate before any listener or callback reads it.
     */
    lateinit var binding:ActivityChatC2CBinding
    private lateinit var chatFragment: ChatC2CFragment
    private lateinit var presenter: C2CChatPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityChatC2CBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //解析数据
        val chatInfo = getChatInfo(intent)
        //打开聊天界面
        initChat(chatInfo)
        // Only opens the action panel llCaoZuo; every action below hides it again.
        binding.juBaos.setOnClickListener {
            binding.llCaoZuo.visibility=View.VISIBLE
        }
        // tvJuBao and tvJubao are two separate views whose handlers do the same thing: each opens
        // JuBaoActivity with the chat id as tId.
        binding.tvJuBao.clickDelay{
            binding.llCaoZuo.visibility=View.GONE
            startActivity(Intent(this,JuBaoActivity::class.java).putExtra("tId",chatInfo.id).putExtra("type","用户举报"))

        }
        binding.tvJubao.clickDelay{
            binding.llCaoZuo.visibility=View.GONE
            startActivity(Intent(this,JuBaoActivity::class.java).putExtra("tId",chatInfo.id).putExtra("type","用户举报"))

        }
        // The request is sent only while the label still reads 拉黑. After a successful block,
        // laheiUser changes the label, so later taps just close the panel.
        binding.tvLaHei.clickDelay{
            if(binding.tvLaHei.text.toString()=="拉黑"){
                laheiUser(chatInfo.id)
            }
           binding.llCaoZuo.visibility=View.GONE
        }
        binding.tvCancel.clickDelay{
            binding.llCaoZuo.visibility=View.GONE
        }

    }
    /**
     * Sends the current user id and the target id on the io scheduler and handles the reply on the
     * main thread. The subscription is added to mCompositeSubscription. On error the stack trace
     * is printed and the label stays as it was, so the user can tap again.
     */
    private fun laheiUser(targetUserId:String){

        val data = mutableMapOf<String, Any>()
        data["myId"] = Constans.userId
        data["targetUserId"] = targetUserId
        mCompositeSubscription!!.add(
            retrofitService!!.laheiUser(data).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(t: ResponseBody) {
                    // The toast and relabel run inside the callback passed to parsingReturnData,
                    // so whether they happen depends on how that helper judges the response text.
                    parsingReturnData(t.string()) {
                        toastShort("拉黑成功")
                        binding.tvLaHei.text="已拉黑"
                    }
                }
            })
        )
    }

    /**
     * Each call creates a new fragment and presenter. ChatInfo travels as a Serializable argument
     * under "chatInfo". initListener runs before setPresenter. commitAllowingStateLoss lets the
     * replace go through even after state has been saved, but the transaction may be lost if the
     * activity is restored.
     */
    fun initChat(chatInfo: ChatInfo) {
        chatFragment = ChatC2CFragment()
        val bundle = Bundle()
        bundle.putSerializable("chatInfo", chatInfo)
        chatFragment.arguments = bundle
        presenter= C2CChatPresenter()
        presenter.initListener()
        chatFragment.setPresenter(presenter)
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss()

    }
    /**
     * Holds the same chatId extra. It is the callee for the video call and the targetUserId for
     * billing.
     */
    private var userId:String? = null
    /**
     * Diamonds charged per call minute, filled by shoufeiInfo.
     */
    var mindiamonds = 0
    private fun getChatInfo(intent: Intent):ChatInfo{
        // Defaults to 0 when the extra is absent. Any value other than 1 builds a GroupInfo, so 0
        // gives a GroupInfo, yet the group fields below are filled only for 2.
        val chatType:Int=intent.getIntExtra("chatType",0)
        // 1 is a one-to-one chat, 2 a group chat
        val chatInfo=if (chatType==1) ChatInfo() else GroupInfo()
        chatInfo.type=chatType
        chatInfo.id=intent.getStringExtra("chatId")
        userId=intent.getStringExtra("chatId")
        chatInfo.chatName=intent.getStringExtra("chatName")
        val draftInfo=DraftInfo()
        draftInfo.draftText=intent.getStringExtra("draftText")
        // 0 when no draft time was passed.
        draftInfo.draftTime=intent.getLongExtra("draftTime",0)
        chatInfo.draft=draftInfo

        chatInfo.isTopChat=intent.getBooleanExtra("isTopChat",false)
        chatInfo.locateMessage=ChatMessageParser.parseMessage(intent.getSerializableExtra("locateMessage") as V2TIMMessage?)
        chatInfo.atInfoList=intent.getSerializableExtra("atInfoList") as List<V2TIMGroupAtInfo?>?
        if(chatType==2){
            (chatInfo as GroupInfo).faceUrl=intent.getStringExtra("faceUrl")
            // The cast on the line above smart-casts the val chatInfo, so the remaining group
            // fields are set without another cast.
            chatInfo.groupName= intent.getStringExtra("groupName")
            chatInfo.groupType=intent.getStringExtra("groupType")
            chatInfo.joinType=intent.getIntExtra("joinType", 0)
            chatInfo.memberCount = intent.getIntExtra("memberCount", 0)
            chatInfo.isMessageReceiveOption = intent.getBooleanExtra("receiveOption", false)
            chatInfo.notice = intent.getStringExtra("notice")
            chatInfo.owner = intent.getStringExtra("owner")
            chatInfo.memberDetails = intent.getSerializableExtra("memberDetails") as List<GroupMemberInfo?>?
        }
        return chatInfo
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStringMessage(message: EventBusForString) {
        // Example: diamonds "100" with mindiamonds 10 gives "90", which is stored back into
        // Constans.userInfo before the minute is reported. With diamonds "10", the check 10 > 10
        // fails, so the call is hung up. The comparison uses BigDecimal, so a decimal balance such
        // as "100.5" becomes "90.5".
        if(message.event==EventBusForString.CALLING_TIMER){
           val userInfo=Constans.userInfo
            if(userInfo!=null){
                // Strictly greater: a balance equal to the price ends the call rather than paying
                // for one more minute.
                if(userInfo.diamonds.toBigDecimal()>mindiamonds.toBigDecimal()){
                    val coin=(userInfo.diamonds.toBigDecimal()-mindiamonds.toBigDecimal()).toString()
                    userInfo.diamonds=coin
                    Constans.userInfo=userInfo
                    shipinminutesPay()
                }else{
                    // Both the success and the error callbacks reset the calling status to None,
                    // so the call UI state is cleared whatever the hangup result.
                    val createInstance = TUICallEngine.createInstance(this)
                    createInstance.hangup(object :TUICommonDefine.Callback{
                        override fun onSuccess() {
                            TUICallingStatusManager.sharedInstance(this@ChatC2CActivity)
                                .updateCallStatus(TUICallDefine.Status.None)
                        }

                        override fun onError(errCode: Int, errMsg: String?) {

                            TUICallingStatusManager.sharedInstance(this@ChatC2CActivity)
                                .updateCallStatus(TUICallDefine.Status.None)
                        }

                    })
                    // The first callback opens DiamondActivity and the second closes this chat
                    // screen.
                    NoDiamondDialog(this,{
                        startActivity(Intent(this,DiamondActivity::class.java))
                    }, {
                        finish()
                    }).show()
                }

            }

        }
        // A separate check, not an else, so each event string is tested on its own.
        if(message.event==EventBusForString.CALLING_CALL){
            shoufeiInfo()
        }

    }
    /**
     * Reports one billed minute for userId; a null userId is sent as the text "null". The local
     * balance was already reduced before this request, and neither callback changes it.
     */
    private fun shipinminutesPay(){
        val data = mutableMapOf<String, Any>()
        data["myId"] = Constans.userId
        data["targetUserId"] = userId.toString()
        mCompositeSubscription!!.add(
            retrofitService!!.shipinminutesPay(data).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(t: ResponseBody) {

                }
            })
        )
    }
    /**
     * Sends an empty parameter map. The body is read into a string once, because an OkHttp
     * ResponseBody can be consumed only once, and that string serves both parsingReturnData and
     * Gson.
     */
    private fun shoufeiInfo() {
        val map = HashMap<String, Any>()
        mCompositeSubscription!!.add(
            retrofitService!!.shoufei(map).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                }
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
                override fun onNext(data: ResponseBody) {
                    val string = data.string()
                    parsingReturnData(string) {
                        val datas = Gson().fromJson(string, ShouFeiM::class.java).data
                        if(datas!=null){
                            // Stored before the dialog is shown, so later timer events use this
                            // price whether or not the user confirms.
                            mindiamonds=datas.mindiamonds
                            // Example: mindiamonds 5 shows a rate of 5 diamonds per minute.
                            // Confirming starts a TUICallKit video call to userId; if userId is
                            // null, nothing happens.
                            StartCallDialog(this@ChatC2CActivity, "视频收费标准：钻石：${datas.mindiamonds}个/分钟",{
                                if(userId!=null){
                                    val createInstance = TUICallKit.createInstance(this@ChatC2CActivity)
                                    createInstance.call(userId!!, TUICallDefine.MediaType.Video)
                                }

                            }
                            ).show()

                        }

                    }

                }
            }))
    }

}

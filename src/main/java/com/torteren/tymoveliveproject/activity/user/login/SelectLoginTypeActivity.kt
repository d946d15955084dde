/*
 * Lets a user sign in by one of two routes, and only once the agreement toggle is selected:
 * one-tap carrier verification through SecVerify, or WeChat authorization. The carrier route
 * trades the verification tokens for a phone number in getPhone and then logs in with yzlogin. The
 * WeChat route arrives as a GetWXInfoEvent and calls appleLogin with the openid. Both backend
 * logins store the returned user in Constans, open MainActivity and finish this screen. If carrier
 * verification fails or the user picks another method, LoginByPhoneActivity is started instead.
 */
package com.torteren.tymoveliveproject.activity.user.login

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import com.google.gson.Gson
import com.mob.MobSDK
import com.mob.secverify.SecVerify
import com.mob.secverify.datatype.VerifyResult
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.MainActivity
import com.torteren.tymoveliveproject.activity.AgreementActivity
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.BaseM
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.databinding.ActivitySelectLoginTypeBinding
import com.torteren.tymoveliveproject.event.GetWXInfoEvent
import com.torteren.tymoveliveproject.event.LoginByPhoneEvent
import com.torteren.tymoveliveproject.util.ActivityContainer
import com.torteren.tymoveliveproject.util.MyLoginAdapter
import com.torteren.tymoveliveproject.util.WeChatApiUtil
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.startActivityForResult
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.HashMap

class SelectLoginTypeActivity : BaseActivity() {

    /**
     * Starts empty and changes only if the ShareTrace install parameters contain "=". appleLogin
     * and yzlogin both send it as pId, so a login made before ShareTrace answers, or after it
     * reports an error, sends "".
     */
    private var pid: String = ""

    private lateinit var binding: ActivitySelectLoginTypeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLoginTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the global session when this screen is created; the login paths below set both
        // values again only when a login succeeds.
        Constans.userInfo = null
        Constans.userId = ""
        ActivityContainer.getInstance().finishAllButNoMeActivity(this)
        binding.apply {
            tvTongYi.clickDelay {
                // The selected state of tvTongYi is the only record of agreement consent, and both
                // login buttons check it before starting.
                tvTongYi.isSelected = !tvTongYi.isSelected
            }
            tvXieYiOfYinSi.clickDelay {
                AgreementActivity.openMain(this@SelectLoginTypeActivity, "1", "隐私协议")
            }
            tvXieYiOfUser.clickDelay {
                AgreementActivity.openMain(this@SelectLoginTypeActivity, "2", "用户协议")
            }
            //手机号登录
            tvLoginByPhone.clickDelay {
                if (tvTongYi.isSelected) {
                    loginMob()
                } else {
                    "请阅读并同意相关协议".toastShort()
                }
            }
            //微信登录
            tvLoginByWx.clickDelay {
                if (tvTongYi.isSelected) {
                    WeChatApiUtil.requestWeChatLogin()
                } else {
                    "请阅读并同意相关协议".toastShort()
                }
            }


            // 安装参数形如 "key=value"，取等号后的值作为 pid
            ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
                override fun onInstall(data: AppData) {
                    // For "channel=abc" the split gives ["channel", "abc"], so pid becomes "abc".
                    // For "a=b=c" only "b" is kept. A null paramsData becomes "", which splits
                    // into one item and leaves pid unchanged.
                    val list = (data.paramsData ?: "").split("=")
                    if (list.size > 1) {
                        pid = list[1]
                    }
                }
                override fun onError(code: Int, msg: String) {

                }
            })



        }
    }

    /**
     * Delivered on the main thread because it starts activities. The lambda given to the
     * startActivityForResult helper ignores its argument, opens MainActivity and finishes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginByPhoneMessage(message: LoginByPhoneEvent) {
        val intent = Intent(this, LoginByPhoneActivity::class.java)
        startActivityForResult(this, intent, true) { _ ->
            startActivity(Intent(this, MainActivity::class.java))
            this.finish()
        }
    }


    /**
     * The WeChat authorization result comes back through the event bus, and its openid is the only
     * value taken from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetWXInfoMessage(message: GetWXInfoEvent) {
        appleLogin(message.wechatOpenid)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends the openid and pid. The request runs on the io scheduler and the observer on the main
     * thread, and the subscription is held in mCompositeSubscription. The progress dialog is
     * closed on completion or on error. The screen changes only when parsingReturnData runs its
     * block and the parsed data is non-null; otherwise the user stays here.
     */
    private fun appleLogin(openId: String) {
        val map: HashMap<String, Any> = HashMap()
        map["openId"] = openId
        map["pId"] = pid
        mCompositeSubscription!!.add(retrofitService!!.appleLogin(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody>{
                override fun onCompleted() {
                    cancelProgressDialog()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    cancelProgressDialog()
                }

                override fun onNext(data: ResponseBody) {
                    // OkHttp's ResponseBody.string() consumes the body and can be read only once,
                    // so the text is kept in json and parsed again inside the block.
                    val json = data.string()
                    json.parsingReturnData {
                        val userData = Gson().fromJson(json, LoginResultM::class.java)
                        userData.data?.let {
                            Constans.userInfo = it
                            Constans.userId = it.id ?: ""

                            startActivity(Intent(this@SelectLoginTypeActivity, MainActivity::class.java))
                            this@SelectLoginTypeActivity.finish()
                        }
                    }

                }

            }))

    }

    /**
     * Privacy consent is submitted to MobSDK, and the adapter class is registered, before verify
     * opens the authorization page. The onOtherLogin and onFailure callbacks share the same
     * fallback to phone login.
     */
    private fun loginMob() {
        MobSDK.submitPolicyGrantResult(true, null)
        SecVerify.setAdapterClass(MyLoginAdapter::class.java)
        SecVerify.verify {
            //第三方登录时执行的回调
            onOtherLogin {
                val loginByPhone = Intent(this@SelectLoginTypeActivity, LoginByPhoneActivity::class.java)
                startActivityForResult(this@SelectLoginTypeActivity,
                    loginByPhone, true) { _ ->
                    startActivity(Intent(this@SelectLoginTypeActivity, MainActivity::class.java))
                    this@SelectLoginTypeActivity.finish()
                }
            }

            //关闭授权登录界面时执行
            onCancel {

            }

            //获取tokenAndOpToken成功后执行
            onComplete { data: VerifyResult ->
                //运营商token信息
                var token: String? = data.token
                var opToken: String? = data.opToken
                //运营商类型
                var operator: String? = data.operator
                // The non-null assertions require all three carrier values. getPhone only
                // subscribes to a request and returns at once, so the authorization page is closed
                // without waiting for the network response.
                getPhone(token!!, opToken!!, operator!!)

                SecVerify.finishOAuthPage()
            }

            //唤起授权登录界面失败时执行
            onFailure { error ->
                val loginByPhone = Intent(this@SelectLoginTypeActivity, LoginByPhoneActivity::class.java)
                startActivityForResult(this@SelectLoginTypeActivity,
                    loginByPhone, true) { _ ->
                    startActivity(Intent(this@SelectLoginTypeActivity, MainActivity::class.java))
                    this@SelectLoginTypeActivity.finish()
                }
            }
        }
    }

    /**
     * First step of the carrier route. On success the msg field of BaseM is passed to yzlogin as
     * the phone number. This request opens no progress dialog, and errors are only printed, so on
     * failure the user stays on this screen.
     */
    private fun getPhone(token: String, opToken: String, operator: String) {
        val map: HashMap<String, Any> = HashMap()
        map["token"] = token
        map["opToken"] = opToken
        map["operator"] = operator

        mCompositeSubscription!!.add(retrofitService!!.getPhone(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(data: ResponseBody) {
                    val json = data.string()
                    json.parsingReturnData {
                        val baseM = Gson().fromJson(json, BaseM::class.java)
                        baseM?.let {
                            yzlogin(it.msg.toString())
                        }

                    }
                }
            }))
    }

    /**
     * Second step of the carrier route, built like appleLogin but sending the phone instead of the
     * openid, together with pid. On a non-null result it sets the session, opens MainActivity and
     * finishes this screen.
     */
    fun yzlogin(phone: String) {
        val map: HashMap<String, Any> = HashMap()
        map["phone"] = phone
        map["pId"] = pid


        mCompositeSubscription!!.add(retrofitService!!.yzlogin(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody>{
                override fun onCompleted() {
                    cancelProgressDialog()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    cancelProgressDialog()
                }

                override fun onNext(data: ResponseBody) {
                    val json = data.string()
                    json.parsingReturnData {
                        val userData = Gson().fromJson(json, LoginResultM::class.java)

                        userData.data?.let {
                            Constans.userId = it.id ?: ""
                            Constans.userInfo = it

                            startActivity(Intent(this@SelectLoginTypeActivity, MainActivity::class.java))
                            this@SelectLoginTypeActivity.finish()
                        }
                    }
                }

            }))
    }

    //记录用户首次点击返回键的时间
    private var exitTime = 0L
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: exitTime starts at 0, so the first press at time t exceeds 2000 and shows
            // the toast, recording t. A second press at t+1500 is not above 2000 and finishes. A
            // press at t+2500 instead shows the toast again and resets the time.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

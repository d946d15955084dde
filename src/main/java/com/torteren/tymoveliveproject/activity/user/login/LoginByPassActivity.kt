/*
 * Signs a user in with phone number and password. The screen is built from a view binding, and
 * clicks on the back and right title views close it. A small icon toggles password masking, and
 * the commit button checks the input before sending the login request. A ShareTrace install
 * callback may fill pid at any time before commit; if it has not arrived, an empty pid is sent. On
 * success the user is stored in Constans, and the screen returns RESULT_OK and closes.
 */
package com.torteren.tymoveliveproject.activity.user.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.databinding.ActivityLoginByPassBinding
import com.torteren.tymoveliveproject.util.AsteriskPasswordTransformationMethod
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginByPassActivity : BaseActivity() {

    private lateinit var binding : ActivityLoginByPassBinding
    /**
     * True means the password field is masked with asterisks; each icon click flips it and swaps
     * both the icon and the transformation.
     */
    private var isCloseYanPass = true
    private var pid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginByPassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay { finish() }
        binding.top.tvRightTitle.text = "验证码登录"
        binding.top.tvRightTitle.clickDelay { finish() }

        binding.ivPass.clickDelay {
            isCloseYanPass = !isCloseYanPass
            if (isCloseYanPass){
                binding.ivPass.setImageResource(R.mipmap.icon_biyan)
                binding.etPass.transformationMethod = AsteriskPasswordTransformationMethod()
            }else{
                binding.ivPass.setImageResource(R.mipmap.icon_zhengyan)
                binding.etPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        binding.tvForgetPass.clickDelay {
            startActivity(Intent(this, ResetPassActivity::class.java))
        }

        binding.tvCommit.clickDelay {
            val phone = binding.etPhone.text.toString()
            // Only emptiness is checked for the phone; its format is left to the server.
            if (phone.isEmpty()){
                toastShort("请输入手机号！")
                return@clickDelay
            }

            val pass = binding.etPass.text.toString()
            // A password shorter than 6 characters, for example 5, shows the toast and sends no
            // request.
            if (pass.isEmpty() || pass.length < 6){
                toastShort("请输入6-20位登录密码！")
                return@clickDelay
            }

            passwordLogin(phone,pass)
        }

        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(data: AppData) {
                val paramsData = data.paramsData ?: ""
                // Splits on "=", so "pid=123" gives ["pid", "123"] and pid becomes "123"; an empty
                // string gives one element and leaves pid unchanged.
                val list = paramsData.split("=")
                if (list.size > 1){
                    pid = list[1]
                }
            }
            // Errors are ignored, so pid keeps its previous value, empty by default.
            override fun onError(code: Int, msg: String) {
            }
        })

    }


    /**
     * Only delegates to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 密码登录
     */
    private fun passwordLogin(phone:String,password:String){
        val map = HashMap<String,Any>()
        map["phone"] = phone
        map["passWord"] = password
        map["pId"] = pid
        // Both fields come from BaseActivity and throw if null; the request runs on an IO thread
        // and the callbacks run on the main thread.
        mCompositeSubscription!!.add(retrofitService!!.passwordLogin(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                    cancelProgressDialog()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    toastShort("登录失败，请稍后重试")
                    cancelProgressDialog()
                }

                override fun onNext(data: ResponseBody) {
                    // The body can be read only once, so the text is kept and reused for parsing.
                    val s = data.string()
                    parsingReturnData(s) {
                        val loginResultM = Gson().fromJson(s, LoginResultM::class.java)
                        // A missing data object ends the block without storing anything, so the
                        // screen stays open.
                        val data = loginResultM.data ?: return@parsingReturnData
                        Constans.userInfo = data
                        Constans.userId = data.id ?: ""
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                }

            }))
    }



}

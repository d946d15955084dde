/*
 * Lets the user bind a phone number to the current account. The get-code tap checks the number and
 * shows IdentifyCodeDialog, and only that dialog's callback calls sendMessage. A successful send
 * stores codeMsg and codePhone and starts a 60-second countdown on the get-code button. The commit
 * tap checks the input against those two fields and then calls bangding, which writes the number
 * into Constans.userInfo. Both requests run on the io scheduler, are delivered on the main thread,
 * and are registered with mCompositeSubscription.
 */
package com.torteren.tymoveliveproject.activity.user.login

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.MainActivity
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.BaseHaveStringM
import com.torteren.tymoveliveproject.databinding.ActivityBindPhoneBinding
import com.torteren.tymoveliveproject.dialog.IdentifyCodeDialog
import com.torteren.tymoveliveproject.util.RegisterMessageCodeTimeUtil
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.HashMap

class BindPhoneActivity : BaseActivity() {
    lateinit var binding: ActivityBindPhoneBinding
    /**
     * Points at the countdown from the latest successful send; onDestroy cancels it.
     */
    public var timeUtil: RegisterMessageCodeTimeUtil? = null
    private var comeFrom = ""
    var codeMsg = "";
    /** The number the code was sent to: a code holds for it alone. */
    private var codePhone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay { closeActivity() }

        // When the extra is absent, the value falls back to "login", so closeActivity only
        // finishes the screen.
        comeFrom = intent.getStringExtra("comeFrom") ?: "login"

        binding.tvCommit.clickDelay { closeActivity() }
        binding.tvCommit.clickDelay {
            val phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                toastShort("请输入手机号")
                return@clickDelay
            }
            if (!RegexUtils.isMobileExact(phone)) {
                toastShort("请输入正确的手机号")
                return@clickDelay
            }
            // Checks run in this order: number empty, number format, code empty, code length, then
            // match. The first one that fails shows a toast and stops the tap.
            var codeStr =binding.etCode.text.toString();
            if (codeStr.isEmpty()) {
                toastShort("请输入短信验证码！")
                return@clickDelay
            }
            if (codeStr.length < 4) {
                toastShort("请输入4位短信验证码！")
                return@clickDelay
            }
            // Before any send succeeds codeMsg is "", and an empty code was already rejected
            // above, so no commit passes. A code sent to 13800000000 is also rejected if the field
            // has since been changed to another number.
            if (codeStr != codeMsg || phone != codePhone) {
                toastShort("验证码错误！")
                return@clickDelay
            }
            bangding(phone)
        }

        binding.tvGetCode.clickDelay {
            val phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                toastShort("请输入手机号")
                return@clickDelay
            }
            if (!RegexUtils.isMobileExact(phone)) {
                toastShort("请输入正确的手机号")
                return@clickDelay
            }
            // The phone value is taken at tap time, so the code goes to the number that was
            // checked here, even if the field is edited while the dialog is open.
            IdentifyCodeDialog(this) {
               sendMessage(phone)
           }.show()


        }
    }

    /**
     * Sends the new phone together with Constans.userId.
     */
    private fun bangding(phone: String) {
        val params = HashMap<String, Any>()
        params["phone"] = phone
        params["id"] = Constans.userId

        mCompositeSubscription!!.add(
            retrofitService!!.bangding(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        toastShort("绑定失败，请稍后重试")
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        val json = data.string()
                        // Inside the parsingReturnData block, a null Constans.userInfo means
                        // nothing is updated and the screen stays open. Otherwise the stored user
                        // gets the new phone and the screen closes.
                        json.parsingReturnData {
                            val user = Constans.userInfo
                            user?.let {
                                it.phone = phone
                                Constans.userInfo = it
                                closeActivity()
                            }
                        }
                    }
                })
        )


    }

    public fun sendMessage(phone:String) {

        val params = HashMap<String, Any>()
        params["phone"] = phone
        mCompositeSubscription!!.add(
            retrofitService!!.sendMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        toastShort("发送失败，请稍后重试")
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        val json = data.string()
                        json.parsingReturnData {
                            // The server returns the sent code in the msg field
                            val baseM = Gson().fromJson(json, BaseHaveStringM::class.java)
                            // codeMsg and codePhone are set together, so the commit check compares
                            // a code with the number it was sent to.
                            codeMsg = baseM.msg.toString();
                            codePhone = phone
                            // 60000 ms total with a 1000 ms tick gives 60 ticks on tvGetCode,
                            // which uses the same color for both color arguments.
                            timeUtil = RegisterMessageCodeTimeUtil(
                                60000, 1000,
                                binding.tvGetCode, resources.getColor(R.color.color_777777, null),
                                resources.getColor(R.color.color_777777, null)
                            )
                            timeUtil!!.start()
                        }
                    }
                })
        )


    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown held in timeUtil once the screen is destroyed.
        timeUtil?.cancel()
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first. closeActivity then may start MainActivity and calls
        // finish.
        super.onBackPressed()
        closeActivity()
    }
    fun closeActivity() {
        // Only callers that did not pass "login" (or passed nothing) are sent on to MainActivity.
        // Coming from login just returns to the previous screen.
        if (comeFrom != "login") {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}

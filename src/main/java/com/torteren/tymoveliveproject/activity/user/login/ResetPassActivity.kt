/*
 * Lets a user reset a login password by phone. The get-code button checks the number, shows
 * IdentifyCodeDialog and calls sendMessage from its callback; a successful send records the
 * returned code with that phone and starts a countdown on the button. The submit button checks the
 * number, code and both password fields in order, stopping at the first failure with a toast, then
 * calls wangjiPassword, which closes the screen after a parsed success. Both requests run on the
 * IO scheduler, deliver on the main thread, and are added to the base class's
 * mCompositeSubscription.
 */
package com.torteren.tymoveliveproject.activity.user.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod

import com.blankj.utilcode.util.RegexUtils
import com.google.gson.Gson
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.BaseHaveStringM
import com.torteren.tymoveliveproject.databinding.ActivityResetPassBinding
import com.torteren.tymoveliveproject.dialog.IdentifyCodeDialog
import com.torteren.tymoveliveproject.util.AsteriskPasswordTransformationMethod
import com.torteren.tymoveliveproject.util.RegisterMessageCodeTimeUtil
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay

import okhttp3.ResponseBody

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ResetPassActivity : BaseActivity() {
    private lateinit var binding: ActivityResetPassBinding
    /**
     * A new instance is created on each successful send, and onDestroy cancels it so a running
     * countdown is stopped when the screen goes away.
     */
    private var timeUtil: RegisterMessageCodeTimeUtil? = null
    /**
     * True while the password field is masked; each tap on its eye icon flips the flag and sets
     * the icon and transformation to match. The flag below does the same for the confirm field.
     */
    private var isCloseYanPass = true
    private var isCloseYanPass2 = true

    var codeMsg = ""
    /** The number the code was sent to: a code holds for it alone. */
    private var codePhone = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay {
            finish()
        }

        /** 密码 */
        binding.ivPass.clickDelay {
            // The flag is flipped before it is applied. After the first tap it is false, so the
            // open-eye icon and plain text are shown.
            isCloseYanPass = !isCloseYanPass
            if (isCloseYanPass) {
                binding.ivPass.setImageResource(R.mipmap.icon_biyan)
                binding.etPass.transformationMethod = AsteriskPasswordTransformationMethod()
            } else {
                binding.ivPass.setImageResource(R.mipmap.icon_zhengyan)
                binding.etPass.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }
        /** 确认密码 */
        binding.ivPass2.clickDelay {
            isCloseYanPass2 = !isCloseYanPass2
            if (isCloseYanPass2) {
                binding.ivPass2.setImageResource(R.mipmap.icon_biyan)
                binding.etPass2.transformationMethod = AsteriskPasswordTransformationMethod()
            } else {
                binding.ivPass2.setImageResource(R.mipmap.icon_zhengyan)
                binding.etPass2.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }

        /** 提交 */
        binding.tvCommit.clickDelay {
            val phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                "请输入手机号".toastShort()
                return@clickDelay
            }
            // Uses the same format rule as the get-code button, so a number that could not have
            // received a code is rejected before the code checks.
            if (!RegexUtils.isMobileExact(phone)) {
                "请输入正确的手机号".toastShort()
                return@clickDelay
            }

            val msgCode = binding.etCode.text.toString()
            if (msgCode.isEmpty()) {
                "请输入短信验证码！".toastShort()
                return@clickDelay
            }
            // This is only a lower bound: any code of four or more characters passes this step and
            // is then matched exactly in the next one.
            if (msgCode.length < 4) {
                "请输入4位短信验证码！".toastShort()
                return@clickDelay
            }
            // Example: a code is sent to number A and the field is then changed to B. The submit
            // fails here even with the right digits, and a new code must be requested for B.
            if (msgCode != codeMsg || phone != codePhone) {
                "验证码错误！".toastShort()
                return@clickDelay
            }

            val password = binding.etPass.text.toString()
            // Lengths under six are rejected here. After that, the two fields must match character
            // for character.
            if (password.isEmpty() || password.length < 6) {
                "请设置6-20位登录密码！".toastShort()
                return@clickDelay
            }

            val password2 = binding.etPass2.text.toString()
            if (password2.isEmpty()) {
                "请再次输入新密码".toastShort()
                return@clickDelay
            }
            if (password != password2) {
                "两次输入的新密码不一致".toastShort()
                return@clickDelay
            }
            // This is reached only when every check above has passed, so the phone sent is the one
            // the code was matched against.
            wangjiPassword(phone, password)
        }

        /** 获取验证码 */
        binding.tvGetCode.clickDelay {
            val phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                "请输入手机号".toastShort()
                return@clickDelay
            }
            if (!RegexUtils.isMobileExact(phone)) {
                "请输入正确的手机号".toastShort()
                return@clickDelay
            }
            // The SMS request goes out only from the dialog's callback, not on the button tap
            // itself.
            IdentifyCodeDialog(this) {
                sendMessage(phone)
            }.show()
        }
    }

    private fun wangjiPassword(phone: String, newPassword: String) {
        val params = mutableMapOf<String, Any>()
        params["phone"] = phone
        params["newPassword"] = newPassword
        // The !! operators throw NullPointerException if either base-class field is still null
        // when submit is pressed.
        mCompositeSubscription!!.add(
            retrofitService!!.wangjiPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        "重置失败，请稍后重试".toastShort()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        // The toast and finish run inside the block given to parsingReturnData, so
                        // whether the screen closes depends on how that function judges the body.
                        data.string().parsingReturnData {
                            "密码重置成功，请登录！".toastShort()
                            finish()
                        }
                    }
                })
        )
    }

    /**
     * 发送短信验证码
     */
    fun sendMessage(phone: String) {
        val params = mutableMapOf<String, Any>()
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
                        "发送失败，请稍后重试".toastShort()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        // The body is read into a string once and that string is reused, because
                        // an OkHttp ResponseBody can be consumed only once. Gson parses the same
                        // text again below.
                        val body = data.string()
                        body.parsingReturnData {
                            codeMsg = "${Gson().fromJson(body, BaseHaveStringM::class.java).msg}"
                            codePhone = phone
                            // Counts down 60 000 ms in 1 000 ms steps, which is 60 ticks, on the
                            // get-code button, with the same colour passed for both colour
                            // arguments.
                            timeUtil = RegisterMessageCodeTimeUtil(
                                60 * 1000L,
                                1000L,
                                binding.tvGetCode,
                                resources.getColor(R.color.color_777777, null),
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
        // The ?. skips the cancel when no code was ever sent and timeUtil is still null.
        timeUtil?.cancel()
    }
}

/*
 * Verifies the SMS code for the phone passed in the "phone" extra. A send request goes out on open
 * and again on each resend tap. A successful reply stores its msg field in codeMsg and starts a
 * countdown on the resend view. Commit compares the typed code with codeMsg and, on a match,
 * finishes with RESULT_OK, which LoginByPhoneActivity takes as verification.
 */
package com.torteren.tymoveliveproject.activity.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.BaseHaveStringM
import com.torteren.tymoveliveproject.databinding.ActivityMessageCodeBinding
import com.torteren.tymoveliveproject.util.RegisterMessageCodeTimeUtil
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import java.util.HashMap
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MessageCodeActivity : BaseActivity() {

    lateinit var binding: ActivityMessageCodeBinding

    /**
     * Replaced on each successful send; onDestroy cancels only the most recent instance.
     */
    var timeUtil: RegisterMessageCodeTimeUtil? = null

    /**
     * Empty until a send succeeds, and the length check below means no accepted input can equal an
     * empty value.
     */
    var codeMsg: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay {
            finish()
        }

        // Closing without a result returns to phone entry, where a missing result starts no login.
        binding.tvChangePhone.clickDelay { finish() }

        // A missing extra becomes "" and is still sent.
        val phone = intent.getStringExtra("phone") ?: ""
        binding.tvPhone.text = "已发送验证码至$phone"

        sendMessage(phone)

        binding.tvGetCode.clickDelay {
            sendMessage(phone)
        }

        binding.tvCommit.clickDelay {
            val msg = binding.passwordView.text.toString()
            if (msg.isEmpty()) {
                toastShort("请输入短信验证码！")
                return@clickDelay
            }

            // Input longer than four characters passes this check and then must match codeMsg
            // exactly.
            if (msg.length < 4) {
                toastShort("请输入4位短信验证码！")
                return@clickDelay
            }

            if (msg != codeMsg) {
                toastShort("验证码错误！")
                return@clickDelay
            }

            setResult(Activity.RESULT_OK, Intent())
            finish()

        }
    }

    private fun sendMessage(phone: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["phone"] = phone
        mCompositeSubscription!!.add(retrofitService!!.sendMessage(paramsMap)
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

                override fun onNext(responseBody: ResponseBody) {
                    val string = responseBody.string()
                    parsingReturnData(string) {
                        // The reply's msg field is taken as the expected code; a null msg becomes
                        // the text "null".
                        codeMsg = Gson().fromJson(string, BaseHaveStringM::class.java).msg.toString()

                        // Passes 60 * 1000 = 60,000 ms and a 1,000 ms step, bound to tvGetCode,
                        // with the colour color_777777 given for both colour arguments.
                        timeUtil = RegisterMessageCodeTimeUtil(
                            60 * 1000, 1000,
                            binding.tvGetCode,
                            getResources().getColor(R.color.color_777777, null),
                            getResources().getColor(R.color.color_777777, null)
                        )
                        timeUtil?.start()

                    }
                }
            }))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the running countdown so it does not keep updating tvGetCode after the screen is
        // gone.
        timeUtil?.cancel()
    }

}

/*
 * Runs phone-number login. Tapping commit checks the number, shows IdentifyCodeDialog, and then
 * opens MessageCodeActivity for that number. When that screen returns a non-null result, yzlogin
 * posts the phone and pid to the server, stores the returned user in Constans, and closes with
 * RESULT_OK. The password-login route ends the same way through its own callback. pid is filled in
 * the background by the install-trace callback, so it may still be empty when login runs.
 */
package com.torteren.tymoveliveproject.activity.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.databinding.ActivityLoginByPhoneBinding
import com.torteren.tymoveliveproject.dialog.IdentifyCodeDialog
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.startActivityForResult
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import java.util.HashMap
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginByPhoneActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginByPhoneBinding

    /**
     * Stays empty unless the install callback delivers params containing "=", and it is sent
     * unchanged in that case.
     */
    private var pid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginByPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay {
            finish()
        }

        binding.top.tvRightTitle.text = "密码登录"

        binding.top.tvRightTitle.clickDelay {
            val intent = Intent(this@LoginByPhoneActivity, LoginByPassActivity::class.java)
            // When the password screen reports back, this screen also reports RESULT_OK and
            // closes, so its caller sees a single login success.
            startActivityForResult(this@LoginByPhoneActivity, intent, true) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }

        binding.tvCommit.clickDelay {
            val phone = binding.etPhone.text.toString()
            // The empty check runs first so that a blank field gets its own message instead of the
            // format error.
            if (phone.isEmpty()) {
                toastShort("请输入手机号")
                return@clickDelay
            }
            if (!RegexUtils.isMobileExact(phone)) {
                toastShort("请输入正确的手机号")
                return@clickDelay
            }
            // The phone captured at click time is what MessageCodeActivity receives as its "phone"
            // extra.
            IdentifyCodeDialog(this@LoginByPhoneActivity) {
                val intent = Intent(this@LoginByPhoneActivity, MessageCodeActivity::class.java)
                intent.putExtra("phone", phone)
                startActivityForResult(this@LoginByPhoneActivity, intent, false) {
                    // MessageCodeActivity passes back an empty Intent only after the entered code
                    // matches, and only a non-null result here starts the login call.
                    if (it != null) {
                        yzlogin()
                    }
                }
            }.show()
        }

        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData) {
                // the install parameters carry the inviter id as "key=value"
                val msg = "${appData.paramsData ?: ""}"
                // For example, "id=123" splits into ["id", "123"] and sets pid to "123", while
                // text with no "=" leaves pid unchanged.
                val split = msg.split("=")
                if (split.size > 1) {
                    pid = split[1]
                }
            }

            // Failures are ignored, so pid keeps its current value.
            override fun onError(code: Int, msg: String) {
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 登录接口
     * */
    private fun yzlogin() {
        val paramsMap = HashMap<String, Any>()
        // Reads the field again at call time rather than using the phone validated on click.
        paramsMap["phone"] = binding.etPhone.text.toString()
        paramsMap["pId"] = pid
        // The request runs on the IO scheduler and callbacks arrive on the main thread, where the
        // UI and Constans are updated; the progress dialog is cancelled on both completion and
        // error.
        mCompositeSubscription!!.add(retrofitService!!.yzlogin(paramsMap)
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
                    // The body is read once, and the same text feeds both parsingReturnData and
                    // the Gson parse.
                    val string = responseBody.string()
                    parsingReturnData(string) {
                        val data = Gson().fromJson(string, LoginResultM::class.java).data
                        // A reply without data leaves the screen open and shows nothing.
                        if (data != null) {
                            Constans.userInfo = data
                            // A null id is stored as an empty string.
                            Constans.userId = data.id ?: ""
                            setResult(Activity.RESULT_OK, Intent())
                            finish()
                        }
                    }
                }
            }))
    }

}

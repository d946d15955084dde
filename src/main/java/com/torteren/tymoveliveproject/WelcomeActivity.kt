/*
 * Acts as the launch screen that gates the app behind the privacy agreement. If Constans.xieYiShow
 * is "0", it fetches agreement record id 1 on an IO thread and shows its content in an
 * AgreementDialog. Declining closes the screen. Accepting stores the "isfirst" flag and sets up
 * ShareTrace and the picker defaults at once, because MyApp already skipped them on this launch.
 * Either path ends in goToMainActivity, which sends the user to MainActivity or
 * SelectLoginTypeActivity based on Constans.isLogin, then finishes.
 */
package com.torteren.tymoveliveproject

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.amap.api.location.AMapLocationClient
import com.google.gson.Gson
import com.torteren.tymoveliveproject.activity.user.login.SelectLoginTypeActivity
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.AgreementM
import com.torteren.tymoveliveproject.dialog.AgreementDialog
import com.torteren.tymoveliveproject.util.SharedPreferencesHelper
import com.torteren.tymoveliveproject.util.getHtmlData
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort

import java.util.HashMap

import cn.net.shoot.sharetracesdk.ShareTrace

import okhttp3.ResponseBody

import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WelcomeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Activity已经启动就不执行默认的onCreate()
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            finish()
            return
        }

        //全屏显示
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        /*如果用户已经同意了隐私协议 直接 下一步 否则 弹窗隐私协议弹窗*/
        if (Constans.xieYiShow.equals("0")){
            getAgreementInfo()
        }else{
            goToMainActivity()
        }

    }
    /**
     * On error the user is told and the screen closes, so the next launch asks again.
     */
    private fun getAgreementInfo() {
        // The request body is a single entry, id = 1, which selects the agreement record to show.
        val params2 = HashMap<String, Any>()
        params2["id"] = 1
        // The subscription is added to the activity's composite subscription. The call runs on
        // Schedulers.io, and its callbacks come back on the main thread so the toast and dialog
        // can touch the UI.
        mCompositeSubscription!!.add(
            retrofitService!!.selectPmProtocolById(params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        toastShort("加载失败，请检查网络后重试")
                        finish()
                    }

                    override fun onNext(data: ResponseBody) {
                        // The body can only be read once, so the same str is handed to
                        // parsingReturnData and to Gson.
                        val str = data.string()
                        parsingReturnData(str) {
                            val dataBean = Gson().fromJson(
                                str,
                                AgreementM::class.java
                            ).data
                            if (dataBean != null) {
                                // A null content becomes an empty string before getHtmlData wraps
                                // it.
                                val html = getHtmlData(dataBean.content ?: "")
                                // The first lambda only finishes the screen and stores nothing, so
                                // the dialog shows again on the next launch. The trailing lambda
                                // holds the acceptance steps.
                                AgreementDialog(
                                    this@WelcomeActivity,
                                    html,
                                    {
                                        finish()
                                    }) {
                                    //用户同意隐私协议后 ，才去初始化第三方sdk
                                    SharedPreferencesHelper.getInstance(this@WelcomeActivity).putData("isfirst", true)
                                    ShareTrace.init(application) // 闪传SDK初始化
                                    initDefaultPicker() // 初始化pickerview参数
                                    // This updates the in-memory flag that onCreate checks.
                                    Constans.xieYiShow = "1"
                                    goToMainActivity()
                                }.show()
                            }
                        }
                    }

                    override fun onCompleted() {}
                })
        )
    }
    /**
     * 跳转到首页或登录页面
     */
    fun goToMainActivity() {
        // Called on both paths into this method, so the AMap privacy state is set even on a first
        // launch where MyApp skipped it.
        AMapLocationClient.updatePrivacyShow(MyApp.context, true, true);
        AMapLocationClient.updatePrivacyAgree(MyApp.context, true);
        val intent: Intent
        if (Constans.isLogin) {
            intent = Intent(this@WelcomeActivity, MainActivity::class.java)
        } else {
            intent = Intent(this@WelcomeActivity, SelectLoginTypeActivity::class.java)
        }
        startActivity(intent)
        // Finishing here keeps Back from returning to the welcome screen.
        finish()
    }
    /**
     * Mirrors MyApp.initDefaultPicker. The two must be changed together, or pickers will look
     * different on the first launch than on later ones.
     */
    private fun initDefaultPicker() {
        PickerView.sDefaultVisibleItemCount = 5
        PickerView.sDefaultIsCirculation = true
        PickerView.sOutTextSize = 16
        PickerView.sCenterTextSize = 16
        PickerView.sCenterColor = resources.getColor(R.color.color_333333)
        PickerView.sOutColor = resources.getColor(R.color.color_999999)
        DefaultCenterDecoration.sDefaultLineWidth = 0f
        DefaultCenterDecoration.sDefaultLineColor = resources.getColor(R.color.color_eee)
        DefaultCenterDecoration.sDefaultDrawable =
            resources.getDrawable(R.color.color_white)
    }
}

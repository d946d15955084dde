/*
 * Shows an agreement document from the server inside a WebView, with the screen title taken from
 * the launching intent. openMain puts "type" and "title" into the intent. onCreate reads the
 * title, sets up the WebView and then requests the document, using "type" as its id. The returned
 * HTML content is loaded into the WebView, and the activity passes its pause, resume and destroy
 * calls on to the WebView.
 */
package com.torteren.tymoveliveproject.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import com.google.gson.Gson
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.AgreementM
import com.torteren.tymoveliveproject.databinding.ActivityAgreementBinding
import com.torteren.tymoveliveproject.util.getHtmlData
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.view.clickDelay
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AgreementActivity : BaseActivity() {
    private lateinit var binding: ActivityAgreementBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.top.ivBackTitle.clickDelay {
            finish()
        }
        binding.top.tvTitleTitle.text = intent.getStringExtra("title") ?: ""
        initWebView()
        getAgreementInfo()
    }

    private fun initWebView() {
        val setting = binding.webView.settings
        setting.javaScriptEnabled = true
        setting.useWideViewPort = true//设置此属性，可任意比例缩放
        setting.loadWithOverviewMode = true//设置webview推荐使用的窗口
        setting.allowFileAccess = false//禁止访问本地文件
        setting.saveFormData = false  //true保存表单数据
        setting.domStorageEnabled = true //开启 DOM storage API 功能
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS//支持自适应
        // This replaces the NARROW_COLUMNS value set on the line above, so SINGLE_COLUMN is the
        // layout that takes effect.
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN//自适应屏幕
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun getAgreementInfo() {
        val map = HashMap<String, Any?>()
        // A missing "type" extra still sends the request, with an empty id.
        map["id"] = intent.getStringExtra("type")?:""
        // The request runs on the io scheduler and delivers on the main thread, so onNext can
        // update the WebView directly.
        mCompositeSubscription!!.add(retrofitService!!.selectPmProtocolById(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onError(e: Throwable) {
                    // Errors are only printed, and nothing is loaded into the WebView.
                    e.printStackTrace()
                }

                override fun onNext(t: ResponseBody) {
                    // A ResponseBody can be read only once, so the text is kept in data and used
                    // for both parsingReturnData and Gson.
                    val data = t.string()
                    parsingReturnData(data) {
                        val dataBean = Gson().fromJson(data,AgreementM::class.java)
                        val agreementBean = dataBean.data
                        // When the response has no data object, the WebView is left unchanged.
                        if(agreementBean!=null){
                            binding.webView.clearCache(true)
                            binding.webView.loadDataWithBaseURL(null, getHtmlData(agreementBean.content?:""), "text/html", "utf-8", null)
                        }

                    }
                }

                override fun onCompleted() {
                }

            })
        )

    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause();
        // pauseTimers affects every WebView in the process, so it must stay paired with
        // resumeTimers in onResume.
        binding.webView.pauseTimers();
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume();
        binding.webView.resumeTimers();
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy();
    }

    companion object{
        /**
         * Both type and title are required here, and onCreate reads them back from the same extra
         * keys.
         */
        fun openMain(context: Context,type:String,title:String) {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows one message in full, with the message's title in the header and its content in a WebView.
 * The caller passes the message as a serializable extra named "bean". Its content goes through
 * getHtmlData and is then loaded as inline HTML.
 */
package com.torteren.tymoveliveproject.activity

import android.os.Bundle
import android.webkit.WebSettings
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.MessageListM
import com.torteren.tymoveliveproject.databinding.ActivityMessageDetailBinding
import com.torteren.tymoveliveproject.util.getHtmlData
import com.torteren.tymoveliveproject.view.clickDelay

class MessageDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityMessageDetailBinding
    private lateinit var messageInfo: MessageListM.RowBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickDelay(binding.top.ivBackTitle) {
            finish()
        }
        // The caller must put a MessageListM.RowBean under "bean", because a missing extra or one
        // of another type makes this cast throw.
        messageInfo = intent.getSerializableExtra("bean") as MessageListM.RowBean
        binding.top.tvTitleTitle.text = messageInfo.title
        initWebView()
        // Passing true clears the disk cache as well as the memory cache before new content is
        // loaded.
        binding.webView.clearCache(true)
        val htmlData = messageInfo.content.getHtmlData()
        // With a null base URL, relative links in the content have nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
    }

    /**
     * 这里解决webView的适配问题
     */
    private fun initWebView() {
        binding.webView.settings?.javaScriptEnabled = true //打开js支持
        //设置自适应屏幕，两者合用
        binding.webView.settings?.useWideViewPort = true //将图片调整到适合webview的大小
        binding.webView.settings?.loadWithOverviewMode = true // 缩放至屏幕的大小
        //其他细节操作
        binding.webView.settings?.allowFileAccess = false //禁止访问文件
        binding.webView.settings?.saveFormData = false
        binding.webView.settings?.domStorageEnabled = true
        binding.webView.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持内容重新布局
        //这个是用来解决自动适配宽度的，让显示的html文本和手机屏幕对应起来
        binding.webView.settings?.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN //支持内容重新布局
        // Colour 0 has zero alpha, so the page background lets the activity's background show
        // through.
        binding.webView.setBackgroundColor(0) //透明

    }

}

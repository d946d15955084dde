/*
 * Sets up app-wide defaults when the process starts. The companion init gives every
 * SmartRefreshLayout a default header and footer. onCreate publishes the application context,
 * creates the preferences helper and starts Fresco. The ShareTrace, picker and AMap privacy setup
 * runs only when the stored "isfirst" flag is true. WelcomeActivity writes that flag once the user
 * accepts the agreement, so on a fresh install those SDKs are set up there instead.
 */
package com.torteren.tymoveliveproject

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import cn.net.shoot.sharetracesdk.ShareTrace

import com.amap.api.location.AMapLocationClient
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.torteren.tymoveliveproject.util.SharedPreferencesHelper
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

class MyApp :Application(){

    companion object {
        /**
         * Assigned in onCreate and null before that. The private setter means only MyApp can write
         * it. WelcomeActivity reads it for the AMap privacy calls.
         */
        var context: Context? = null
            private set

        /**
         * Runs once, when the MyApp class is initialized. That is before any layout inflates, so
         * each later SmartRefreshLayout gets a MaterialHeader and a ClassicsFooter with 20f
         * drawables by default.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator { context, layout ->
                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.color_white,android.R.color.white)
                MaterialHeader(context)
            })
            SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator{context, _ ->
                ClassicsFooter(context).setDrawableSize(20f)
            })
        }
    }
    /**
     * Built in onCreate from this Application. The public setter lets other code swap the
     * instance.
     */
    private var sharedPreferencesHelper: SharedPreferencesHelper? = null
    fun getSharedPreferencesHelper(): SharedPreferencesHelper? {
        return sharedPreferencesHelper
    }
    fun setSharedPreferencesHelper(sharedPreferencesHelper: SharedPreferencesHelper?) {
        this.sharedPreferencesHelper = sharedPreferencesHelper
    }
    /**
     * 安装分包
     *
     * @param base 上下文
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        //安装多dex
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        MyApp.context = applicationContext
        sharedPreferencesHelper = SharedPreferencesHelper(this)
        // The old screens' SimpleDraweeViews need Fresco before they inflate (Java memory, no native code:
        // Fresco's native modules are not in the build).
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(), null, false)

        // Reads the flag that WelcomeActivity stores on acceptance. Until it is true, these
        // third-party SDKs are not touched at launch.
        if (sharedPreferencesHelper!!.getData("isfirst")){
            //初始化第三方sdk(只有同意隐私协议 才可以初始化)
            //闪传SDK初始化
            ShareTrace.init(this)
            // 初始化pickerView属性
            initDefaultPicker()

            //在调用高德定位SDK接口前，需要先更新隐私合规政策配置
            AMapLocationClient.updatePrivacyShow(this@MyApp, true, true);
            AMapLocationClient.updatePrivacyAgree(this@MyApp, true);
        }
    }
    private  fun initDefaultPicker() {
        // These defaults are static, so they apply to every PickerView created later. The values
        // match WelcomeActivity.initDefaultPicker, so both setup paths give the same look.
        PickerView.sDefaultVisibleItemCount = 5
        PickerView.sDefaultIsCirculation = true
        PickerView.sOutTextSize = 16
        PickerView.sCenterTextSize = 16
        PickerView.sCenterColor = resources.getColor(R.color.color_333333)
        PickerView.sOutColor = resources.getColor(R.color.color_999999)
        DefaultCenterDecoration.sDefaultLineWidth = 0f
        DefaultCenterDecoration.sDefaultLineColor = resources.getColor(R.color.color_eee)
        DefaultCenterDecoration.sDefaultDrawable = resources.getDrawable(R.color.color_white)
    }
}

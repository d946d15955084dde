/*
 * Gives every screen one shared lifecycle. onCreate connects the activity to the app-wide
 * registries and services, onResume and onPause keep isFront current, and onDestroy also cancels
 * mainScope and hides an open soft keyboard. isFront gates showProgressDialog, so the shared
 * WaitDialog only appears on a screen in the foreground. getResources is overridden, so every
 * resource lookup goes through a default configuration scaled to a 360-wide design, including the
 * default colour of setStatusBar. The top-level loadUserDataBean reads the signed-in user for both
 * this class and BaseFragment.
 */
package com.torteren.tymoveliveproject.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.DaoMaster
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.UserDataBean
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao
import com.torteren.tymoveliveproject.api.RetrofitHelper
import com.torteren.tymoveliveproject.api.RetrofitService
import com.torteren.tymoveliveproject.dialog.WaitDialog
import com.torteren.tymoveliveproject.util.ActivityContainer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.subscriptions.CompositeSubscription

/**
 * Base for all screens: onCreate registers this activity with ActivityContainer and EventBus and
 * creates the Retrofit service and subscription holder; onDestroy undoes each of these.
 *
 * The old (Java, ButterKnife) screens name their layout in getLayoutId(): for them onCreate then
 * sets that layout, binds ButterKnife (their committed *_ViewBinding), loads userDataBean and runs initData()
 * and initView(). The program's own screens leave getLayoutId() at 0 and set their view
 * themselves; the other old-screen members, but requestPermission, are empty here.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Time in milliseconds of the last click that fastClick let through; starting at 0 means the
     * first call always passes.
     */
    private var lastClickTime: Long = 0
    var retrofitService: RetrofitService? = null
    var mCompositeSubscription: CompositeSubscription? = null
    protected var isFront = false
    /**
     * Coroutines launched here run on the main thread and are all cancelled in onDestroy, so none
     * of them outlive the screen.
     */
    protected val mainScope = MainScope()

    private var waitDialog: WaitDialog? = null

    /**
     * Paging counters for subclasses; both start at 1 and nothing in this class changes them.
     */
    var pageNo = 1
    protected var pageTotal = 1

    /** The signed-in user of the old screens (see loadUserDataBean). */
    @JvmField
    protected var userDataBean: UserDataBean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout comes first. A screen with a layout id replaces it at the setContentView
        // below, and the program's own screens replace it when they set their view.
        setContentView(R.layout.activity_base)

        setStatusBar()
        // The activity is added only when the container does not already hold it, so this path
        // does not add it a second time.
        if (!ActivityContainer.getInstance().haveThisActivity(this)) {
            ActivityContainer.getInstance().addActivity(this)
        }

        retrofitService = RetrofitHelper.getInstance(this).server

        mCompositeSubscription = CompositeSubscription()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Order matters here: the layout must be set before ButterKnife.bind can find its views,
        // and userDataBean is loaded before initData and initView so both can read it.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
            ButterKnife.bind(this)
            userDataBean = loadUserDataBean(this)
            initData()
            initView()
        }
    }

    protected open fun getLayoutId(): Int = 0

    protected open fun initData() {}

    protected open fun initView() {}

    open fun initTitle(title: String?, right: String?, back: Boolean) {}

    open fun showLoading() {}

    open fun showLoading(msg: String?) {}

    open fun hideLoading() {}

    open fun columnTitle() {}

    open fun statusbar(b: Boolean) {}

    open fun logout(context: Context?) {}

    /** Whether the camera and storage may be used; asks for the permissions not granted yet. */
    open fun requestPermission(): Boolean {
        // Keeps only the permissions not granted yet. For example, if the camera is granted but
        // storage is not, two entries remain.
        val missing = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        // The system dialog asks only for the missing ones and the method returns false at once.
        // The answer arrives later in onRequestPermissionsResult with request code 1, so callers
        // must check again then.
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(this, missing.toTypedArray(), 1)
        return missing.isEmpty()
    }

    /**
     * 设置全屏和沉浸式
     */
    protected fun setStatusBar(
        mColor: Int = resources.getColor(R.color.color_touming),
        mIs_xuanFu: Boolean = true,
        mIs_blackColor: Boolean = true
    ) {
        // On API 21 and up the bar is coloured and layout flags are chosen; API 19-20 only get a
        // translucent bar; older versions are left unchanged. With the defaults on API 23 and up,
        // content lays out under a transparent bar with dark icons. The light-bar flag needs API
        // 23, so API 21-22 get only the full-screen layout flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            window.statusBarColor = mColor //设置颜色
            val option: Int = if (mIs_xuanFu) {
                if (mIs_blackColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            } else {
                if (mIs_blackColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
            // Assigning replaces all earlier system UI flags rather than adding to them.
            decorView.systemUiVisibility = option
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.attributes.apply {
                flags = flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            }
        }
    }


    /**
     * 快速点击判断
     *
     */
    protected fun fastClick(): Boolean {
        // A click within 500 ms of the last accepted one counts as fast and does not move the
        // mark. Example: accepted at 1000, a call at 1400 gives 400 ≤ 500 and returns true; a call
        // at 1600 gives 600 and returns false, and 1600 becomes the new mark.
        if (System.currentTimeMillis() - lastClickTime <= 500) {
            return true
        }
        lastClickTime = System.currentTimeMillis()
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
        if (ActivityContainer.getInstance().haveThisActivity(this)) {
            ActivityContainer.getInstance().removeActivity(this)
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Unsubscribes only when something was added. After that, RxJava unsubscribes at once
        // anything later added to this holder.
        if (mCompositeSubscription != null && mCompositeSubscription!!.hasSubscriptions()) {
            mCompositeSubscription!!.unsubscribe()
        }

        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }

    }

    protected fun goToActivity(intent: Intent, isFinsh: Boolean) {
        startActivity(intent)
        // With isFinsh, the current screen leaves the back stack right after the next one starts.
        if (isFinsh) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        isFront = true
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }

    /**
     * 显示 等待 对话框
     */
    fun showProgressDialog() {
        // One dialog is created lazily and reused; because it is non-cancelable, the back key does
        // not close it.
        if (waitDialog == null) {
            waitDialog = WaitDialog(this)
            waitDialog!!.setCancelable(false)
        }
        // While paused, isFront is false and nothing is shown; the request is not kept for later.
        if (!waitDialog!!.isShowing && isFront) {
            waitDialog!!.show()
        }
    }

    /***
     * 隐藏 等待 对话框
     */
    fun cancelProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (waitDialog != null && waitDialog!!.isShowing) {
            waitDialog!!.dismiss()
        }
    }

    /**
     * Runs on every resource lookup. setToDefaults resets settings such as font scale to 1, so the
     * system font size does not enlarge text. adaptWidth then scales the metrics to a 360-wide
     * design; for example, on a 1080-pixel-wide screen one pt unit spans 3 pixels.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        res.updateConfiguration(configuration, res.displayMetrics)
        return AdaptScreenUtils.adaptWidth(res, 360)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnLoginMessage(message: String) {
    }
}

/**
 * The signed-in user of the old screens: the newest row of the "USER_DATA_BEAN" database, or an
 * empty one when nobody has signed in.
 */
internal fun loadUserDataBean(context: Context): UserDataBean {
    val session = DaoMaster.newDevSession(context, "USER_DATA_BEAN")
    try {
        // The highest Id counts as newest. unique() yields null when the table is empty, and that
        // becomes a fresh UserDataBean.
        return session.userDataBeanDao.queryBuilder()
            .orderDesc(UserDataBeanDao.Properties.Id).limit(1).unique() ?: UserDataBean()
    } finally {
        // Closed in finally, so the database opened for this call is released even when the query
        // throws.
        session.database.close()
    }
}

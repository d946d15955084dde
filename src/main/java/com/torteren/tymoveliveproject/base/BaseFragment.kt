/*
 * Fragment base for layouts bound with ButterKnife. onActivityCreated registers with EventBus and
 * sets up the Retrofit service and subscription holder. It then binds views and reads the user
 * before handing over to the subclass. isFront, kept by the visibility callbacks, decides whether
 * showProgressDialog shows anything, and onDestroy unregisters and ends subscriptions.
 */
package com.torteren.tymoveliveproject.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.torteren.tymoveliveproject.SqlitUtils.sqlitbean.UserDataBean
import com.torteren.tymoveliveproject.api.RetrofitHelper
import com.torteren.tymoveliveproject.api.RetrofitService
import com.torteren.tymoveliveproject.dialog.WaitDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.subscriptions.CompositeSubscription

/**
 * Layout-id based fragment base; subclasses return a layout from getLayoutId, get their
 * *_ViewBinding bound to its view, then start work in initData and initView.
 */
abstract class BaseFragment : Fragment() {

    private var lastClickTime: Long = 0
    var retrofitService: RetrofitService? = null
    var mCompositeSubscription: CompositeSubscription? = null
    protected var isFront = false

    private var waitDialog: WaitDialog? = null

    /**
     * Paging counters for subclasses, starting at 1; nothing here changes them.
     */
    protected var pageNo = 1
    protected var pageTotal = 1

    /** The signed-in user (see loadUserDataBean). */
    @JvmField
    protected var userDataBean: UserDataBean? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Four callbacks write isFront; whichever ran last decides its value.
        isFront = isVisibleToUser
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isFront = !hidden
    }

    override fun onResume() {
        super.onResume()
        isFront = true
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated against container for its layout params but not attached (false), so the
        // fragment manager adds the view itself. getLayoutId must name a real layout, or inflation
        // throws.
        return inflater.inflate(getLayoutId(), container, false)
    }

    @Subscribe
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        retrofitService = RetrofitHelper.getInstance(requireContext()).server
        mCompositeSubscription = CompositeSubscription()

        // requireView returns the view made in onCreateView, so binding can only happen from this
        // point on. It comes before initData and initView so that both see bound fields.
        ButterKnife.bind(this, requireView())
        // Read from the database each time the activity is created, so a recreated fragment sees
        // the newest stored user.
        userDataBean = loadUserDataBean(requireContext())
        initData()
        initView()
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    /** Empty unless overridden (NearbyFragment has none). */
    protected open fun initData() {}

    open fun showLoading() {}

    open fun showLoading(msg: String?) {}

    open fun hideLoading() {}

    fun goToActivity(intent: Intent) {
        startActivity(intent)
    }

    /**
     * 快速点击判断
     *
     */
    protected fun fastClick(): Boolean {
        // Example: after a click accepted at 2000 ms, a call at 2500 gives 500 ≤ 500 and is fast;
        // a call at 2501 passes and moves the mark.
        if (System.currentTimeMillis() - lastClickTime <= 500) {
            return true
        }
        lastClickTime = System.currentTimeMillis()
        return false
    }


    /**
     * 显示 等待 对话框
     */
    fun showProgressDialog() {
        if (waitDialog == null) {
            // Created once and reused; because it is non-cancelable, the back key does not dismiss
            // it.
            waitDialog = WaitDialog(requireContext())
            waitDialog!!.setCancelable(false)
        }
        // Shown only while isFront is true; otherwise the call has no effect.
        if (!waitDialog!!.isShowing && isFront) {
            waitDialog!!.show()
        }
    }

    /***
     * 隐藏 等待 对话框
     */
    fun cancelProgressDialog() {
        if (waitDialog != null && waitDialog!!.isShowing) {
            waitDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // An empty holder is left open. A non-empty one is unsubscribed, after which RxJava
        // unsubscribes anything added to it immediately.
        if (mCompositeSubscription != null && mCompositeSubscription!!.hasSubscriptions()) {
            mCompositeSubscription!!.unsubscribe()
        }

    }

}

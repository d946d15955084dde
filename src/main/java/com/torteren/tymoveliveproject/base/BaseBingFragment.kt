/*
 * Fragment base that builds its view from a ViewBinding chosen by the subclass in getViewBinding.
 * onCreateView stores the binding. onActivityCreated then registers with EventBus, creates the
 * Retrofit service and subscription holder and calls initData, so initData can use the binding and
 * both fields. Visibility callbacks keep isFront current, and isFront gates showProgressDialog.
 * onDestroy unregisters, ends subscriptions and drops the binding.
 */
package com.torteren.tymoveliveproject.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.torteren.tymoveliveproject.api.RetrofitHelper
import com.torteren.tymoveliveproject.api.RetrofitService
import com.torteren.tymoveliveproject.dialog.WaitDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.subscriptions.CompositeSubscription

abstract class BaseBingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws a NullPointerException before onCreateView or after onDestroy, when _binding is null.
     */
    val binding: VB get() = _binding!!

    private var lastClickTime: Long = 0
    var retrofitService: RetrofitService? = null
    var mCompositeSubscription: CompositeSubscription? = null
    protected var isFront = false

    private var waitDialog: WaitDialog? = null

    var pageNo: Int = 1
        /**
         * Anyone can read it, but only subclasses may change it.
         */
        protected set
    protected var pageTotal = 1

    protected abstract fun getViewBinding(inflater: LayoutInflater): VB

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getViewBinding(inflater)
        return binding.root
    }

    @Subscribe
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        retrofitService = RetrofitHelper.getInstance(requireContext()).server
        mCompositeSubscription = CompositeSubscription()
        initData()
    }

    abstract fun initData()

    fun goToActivity(intent: Intent) {
        startActivity(intent)
    }

    /**
     * 快速点击判断
     *
     */
    protected fun fastClick(): Boolean {
        // A rejected click leaves lastClickTime unchanged, so rapid taps stay blocked until 500 ms
        // after the last accepted one.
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
            // requireContext throws when the fragment is not attached, so this must be called only
            // while it is attached.
            waitDialog = WaitDialog(requireContext())
            waitDialog!!.setCancelable(false)
        }
        // When the fragment is not in front, nothing is shown and the request is dropped.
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
        if (mCompositeSubscription != null && mCompositeSubscription!!.hasSubscriptions()) {
            mCompositeSubscription!!.unsubscribe()
        }

        // Releases the views held by the binding; any later access to binding throws.
        _binding = null
    }

}

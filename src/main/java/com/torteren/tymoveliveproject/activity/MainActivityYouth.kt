/*
 * Hosts a bottom-tab screen whose tab bar switches three fragments inside one frame. In this
 * screen only the "WoDe" tab is visible and opened at start. Tab clicks run through onClick, which
 * hides every known fragment and then adds or shows the chosen one in a single transaction. On
 * each resume the current user's profile is fetched and stored globally. That fetch also logs into
 * the Tencent IM SDK if needed, or syncs nickname and avatar, and can send the user to complete
 * their profile or bind a phone.
 */
package com.torteren.tymoveliveproject.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.GenerateTestUserSig
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.activity.user.login.BindPhoneActivity
import com.torteren.tymoveliveproject.activity.user.login.SelectLoginTypeActivity
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.databinding.ActivityMainBinding
import com.torteren.tymoveliveproject.dialog.MyBaseDialog
import com.torteren.tymoveliveproject.event.UserInfoChangedEvent
import com.torteren.tymoveliveproject.fragment.ShouYeFragment
import com.torteren.tymoveliveproject.fragment.WoDeFragment
import com.torteren.tymoveliveproject.fragment.XiaoXiFragment
import com.torteren.tymoveliveproject.util.ActivityContainer
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import org.greenrobot.eventbus.EventBus
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import okhttp3.ResponseBody

class MainActivityYouth : BaseActivity(), View.OnClickListener {

    private lateinit var binding : ActivityMainBinding

    /**
     * Time in milliseconds of the last back press that showed the exit toast; zero means no such
     * press yet.
     */
    private var exitTime: Long = 0

    /**
     * Fragment references stay null until a tab first creates them or a restored instance is
     * found; hideAllFragment and onClick null-check them for that reason.
     */
    private var shouYeFragment: ShouYeFragment? = null

    private var xiaoXiFragment: XiaoXiFragment? = null
    private var woDeFragment: WoDeFragment? = null

    /**
     * The one IM listener this activity has registered, kept so it can be removed before adding
     * another and again in onDestroy.
     */
    private var imSdkListener: V2TIMSDKListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityContainer.getInstance().finishAllButNoMeActivity(this)

        // After recreation the fragment manager already holds restored fragments, so they are
        // picked up here; without this, clicks would add second copies into the same frame.
        supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is ShouYeFragment -> shouYeFragment = fragment
                is XiaoXiFragment -> xiaoXiFragment = fragment
                is WoDeFragment -> woDeFragment = fragment
            }
        }

        binding.llShouYe.setOnClickListener(this)
        binding.llXiaoXi.setOnClickListener(this)
        binding.llWoDe.setOnClickListener(this)
        // Goes through onClick, which normally creates and adds the WoDe fragment. If fastClick
        // blocks the click, woDeFragment is still null and the transaction below adds it instead.
        binding.llWoDe.performClick()
        // Both other tabs are hidden, leaving WoDe as the only reachable tab.
        binding.llXiaoXi.visibility =  View.GONE
        binding.llShouYe.visibility =  View.GONE

        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction0: FragmentTransaction = fragmentManager.beginTransaction()
        // By now onClick has usually set woDeFragment, so this branch just shows it again in the
        // same frame.
        if (woDeFragment == null) {
            woDeFragment = WoDeFragment()
            transaction0.add(R.id.frameLayout, woDeFragment!!)
        } else {
            transaction0.show(woDeFragment!!)
        }
        transaction0.commit()
    }


    override fun onClick(v: View?) {
        // Returns before any transaction is begun, so a rejected fast click leaves tabs and
        // selection untouched.
        if (fastClick())return
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The listener is set only on the three tab layouts, so v is never null here, and ids
        // outside these branches commit an empty transaction.
        when (v!!.id) {
            R.id.llShouYe -> {
                // Each branch hides everything first, so at most the chosen fragment is visible
                // once the single commit below runs.
                hideAllFragment(transaction)
                setSelected(binding.llShouYe)
                setStatusBar(0, false, false)
                if (shouYeFragment == null) {
                    shouYeFragment = ShouYeFragment()
                    transaction.add(R.id.frameLayout, shouYeFragment!!)
                } else {
                    transaction.show(shouYeFragment!!)
                }
            }
            R.id.llXiaoXi -> {
                hideAllFragment(transaction)
                setSelected(binding.llXiaoXi)
                setStatusBar(0, false, true)
                if (xiaoXiFragment == null) {
                    xiaoXiFragment = XiaoXiFragment()
                    transaction.add(R.id.frameLayout, xiaoXiFragment!!)
                } else {
                    transaction.show(xiaoXiFragment!!)
                }
            }
            R.id.llWoDe -> {
                hideAllFragment(transaction)
                setSelected(binding.llWoDe)
                setStatusBar(0, false, true)
                if (woDeFragment == null) {
                    woDeFragment = WoDeFragment()
                    transaction.add(R.id.frameLayout, woDeFragment!!)
                } else {
                    transaction.show(woDeFragment!!)
                }
            }
        }
        transaction.commit()
    }

    /**
     * Only queues hide operations on the caller's transaction; nothing changes on screen until
     * that transaction is committed.
     */
    private fun hideAllFragment(fragmentTransaction: FragmentTransaction) {
        if (shouYeFragment != null) {
            fragmentTransaction.hide(shouYeFragment!!)
        }
        if (xiaoXiFragment != null) {
            fragmentTransaction.hide(xiaoXiFragment!!)
        }
        if (woDeFragment != null) {
            fragmentTransaction.hide(woDeFragment!!)
        }
    }

    /**
     * Clears all three selection flags before setting one, so exactly one tab shows as selected.
     */
    private fun setSelected(layout: LinearLayout) {
        binding.llShouYe.isSelected = false
        binding.llXiaoXi.isSelected = false
        binding.llWoDe.isSelected = false
        layout.isSelected = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms exit. Example: a press at t shows the toast, and a press
            // at t+1500 finishes the activity. A press at t+2500 instead shows the toast again and
            // restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            // Consuming the back key here stops the default back handling, so only the double
            // press closes the screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initLocationPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            val rxPermissions = RxPermissions(this)
            // The combined request emits one result for both permissions together, so getLocation
            // runs only when both are granted.
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe { permission ->
                    if (permission.granted) {
                        getLocation()
                    } else if (permission.shouldShowRequestPermissionRationale) {

                    } else {

                    }
                }
        } else {
            getLocation()
        }
    }

    /**
     * A new client is built for each call and handles exactly one location callback.
     */
    private fun getLocation() {
        //声明AMapLocationClient类对象
        val mLocationClient = AMapLocationClient(this)
        //设置定位监听
        mLocationClient.setLocationListener { loc ->
            if (null != loc) {
                // Only a callback with errorCode 0 updates the shared city and coordinates and
                // triggers a profile fetch. Failed fixes are dropped silently.
                if (loc.errorCode == 0) {
                    val city = loc.city
                    Constans.city = city
                    Constans.longitude = loc.longitude.toString()
                    Constans.latitude = loc.latitude.toString()
                    // Called with the default isLocation, so this fetch never opens the profile or
                    // phone screens.
                    selectPmUserById()
                }
            }
            // Runs whether or not the fix succeeded, so one callback stops and releases this
            // client.
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        //启动定位
        mLocationClient.startLocation()
    }

    override fun onResume() {
        super.onResume()
        // Passing false means every return to this screen can open the profile or phone prompts
        // again, until the server returns an avatar and a phone.
        selectPmUserById(false)
    }

    override fun onDestroy() {
        // The IM SDK keeps listeners across activities, so this one is removed here to stop
        // kick-offline callbacks from reaching a destroyed activity.
        imSdkListener?.let { V2TIMManager.getInstance().removeIMSDKListener(it) }
        imSdkListener = null
        super.onDestroy()
    }

    // isLocation: true when called after a location fix; then the profile / phone prompts are skipped
    private fun selectPmUserById(isLocation : Boolean = true) {
        // The request carries the global user id and the coordinates, which stay as whatever
        // Constans holds when no location fix has been stored.
        val map : MutableMap<String , String?> = HashMap()
        map["userId"] = Constans.userId
        map["longitude"] = Constans.longitude
        map["latitude"] = Constans.latitude
        // The network call runs on the IO scheduler and results arrive on the main thread, because
        // the callbacks below change UI and start activities.
        mCompositeSubscription!!.add(retrofitService!!.userInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                // Both terminal callbacks close the progress dialog, so it is dismissed on success
                // or failure.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    cancelProgressDialog()
                }
                override fun onCompleted() {
                    cancelProgressDialog()
                }
                override fun onNext(responseBody: ResponseBody) {
                    // The body is read once into a string, because the same text is used for the
                    // status check and then for Gson parsing.
                    val parsingData = responseBody.string()
                    parsingReturnData(parsingData) {
                        // A null data field skips everything below, including IM login and the
                        // prompts.
                        Gson().fromJson(parsingData, LoginResultM::class.java).data?.apply {
                            Constans.userInfo = this
                            // Listeners are notified only after Constans.userInfo has been
                            // replaced, so they read the new profile.
                            EventBus.getDefault().post(UserInfoChangedEvent())
                            // A fresh IM login happens only when no TUI user is logged in;
                            // otherwise the current profile is pushed to the IM side instead.
                            if (!TUILogin.isUserLogined()) {
                                // Tencent IM SDKAppID
                                val appId = 0
                                val userId = Constans.userId
                                val userSig = GenerateTestUserSig.genTestUserSig(userId)
                                val loginResultCallback: TUICallback = object : TUICallback() {
                                    override  fun onSuccess() {
                                        // Removing the previous listener first keeps exactly one
                                        // kick-offline listener registered, even after repeated
                                        // logins.
                                        imSdkListener?.let { V2TIMManager.getInstance().removeIMSDKListener(it) }
                                        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
                                            override fun onKickedOffline() {
                                                super.onKickedOffline()
                                                // Global user state is cleared before the dialog
                                                // appears, so later screens see a logged-out user.
                                                Constans.userId = ""
                                                Constans.userInfo = null
                                                MyBaseDialog(this@MainActivityYouth).apply {
                                                    setMessageText("您的账号已在其他地方登录！")
                                                    setLeftAndRightVisibility(false)
                                                    setMeddleVisibility(true)
                                                    setOnDialogClickListener(object : MyBaseDialog.OnDialogClickListener {
                                                        override fun onClick() {
                                                            // The dialog's only action moves to the login-type
                                                            // screen and closes this one.
                                                            startActivity(Intent(this@MainActivityYouth, SelectLoginTypeActivity :: class.java))
                                                            finish()
                                                        }
                                                    })
                                                    show()
                                                }
                                            }
                                        }.also { imSdkListener = it })
                                    }

                                    // A failed IM login only shows a toast; the profile has
                                    // already been stored and the prompts below still run.
                                    override fun onError(errorCode: Int, errorMessage: String?) {
                                        toastShort("登录失败," + errorCode + " --- " + errorMessage)
                                    }
                                }
                                TUILogin.login(this@MainActivityYouth, appId, userId, userSig, loginResultCallback)
                            } else {
                                // Only nickname and avatar URL are set, so other IM profile fields
                                // are not overwritten by this call.
                                val v2TIMUserFullInfo = V2TIMUserFullInfo()
                                v2TIMUserFullInfo.nickname = this.nickName
                                v2TIMUserFullInfo.faceUrl = this.avatar
                                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                                    override fun onSuccess() {}
                                    override fun onError(errorCode: Int, errorMessage: String?) {
                                        ToastUtils.showShort("设置信息失败：$errorMessage")
                                    }
                                })
                            }
                            if (!isLocation) {
                                // The missing-avatar check comes first, so the phone-binding
                                // screen opens only for users who already have an avatar.
                                if (this.avatar.isNullOrEmpty()) {
                                    startActivity(Intent(this@MainActivityYouth, PerfectInfoActivity :: class.java))
                                } else {
                                    if (this.phone.isNullOrEmpty()) {
                                        // The "main" extra tells BindPhoneActivity which screen it
                                        // was opened from.
                                        startActivity(Intent(this@MainActivityYouth, BindPhoneActivity :: class.java).putExtra("comeFrom" , "main"))
                                    }
                                }
                            }
                        }
                    }
                }
            }))
    }

}

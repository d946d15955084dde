/*
 * Hosts the app's main screen: four bottom tabs that switch fragments in one frame, a double-press
 * Back exit, and a refresh of the signed-in user's profile. Tab clicks go through onClick, which
 * hides every known fragment, marks one tab as selected, then adds the chosen fragment on its
 * first visit or shows it again later, all in one transaction. On each resume, and after a
 * location fix, selectPmUserById posts the user id and coordinates held in Constans. It stores the
 * returned user data back in Constans, signs in to Tencent IM or updates the IM profile, and on
 * the resume path may send the user on to finish their profile. The IM listener is kept in a field
 * so that it can be replaced or removed, and only one stays registered.
 */
package com.torteren.tymoveliveproject

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torteren.tymoveliveproject.activity.PerfectInfoActivity
import com.torteren.tymoveliveproject.activity.user.login.BindPhoneActivity
import com.torteren.tymoveliveproject.activity.user.login.SelectLoginTypeActivity
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.databinding.ActivityMainBinding
import com.torteren.tymoveliveproject.dialog.MyBaseDialog
import com.torteren.tymoveliveproject.event.UserInfoChangedEvent
import com.torteren.tymoveliveproject.fragment.OtherFragment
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
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 主页
 * */
class MainActivity: BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMainBinding

    /**
     * Each tab fragment stays null until its tab is first opened or until onCreate finds it among
     * restored fragments, so every use checks for null first.
     */
    private var shouYeFragment: ShouYeFragment? = null
    private var xiaoXiFragment: XiaoXiFragment? = null
    private var woDeFragment: WoDeFragment? = null
    private var otherFragment: OtherFragment? = null

    //记录用户首次点击返回键的时间
    private var exitTime: Long = 0

    /**
     * Holds the listener currently registered with the V2TIMManager singleton, so a new IM login
     * can replace it and onDestroy can unregister it.
     */
    private var imSdkListener: V2TIMSDKListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every other activity held in ActivityContainer is closed, so this screen becomes the
        // only one in that stack.
        ActivityContainer.getInstance().finishAllButNoMeActivity(this)

        // After the activity is recreated, the fragment manager has already restored the tab
        // fragments, and they are bound back to the fields here. Without this, onClick would see
        // null and add a second copy of a fragment into the frame.
        supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is ShouYeFragment -> shouYeFragment = fragment
                is XiaoXiFragment -> xiaoXiFragment = fragment
                is WoDeFragment -> woDeFragment = fragment
                is OtherFragment -> otherFragment = fragment
            }
        }


        binding.llShouYe.setOnClickListener(this)
        binding.llXiaoXi.setOnClickListener(this)
        binding.other.setOnClickListener(this)
        binding.llWoDe.setOnClickListener(this)

        // Opens the "other" tab at start-up by running the same click path a user tap would.
        binding.other.performClick()

    }


    override fun onClick(v: View?) {
        // When fastClick() returns true, the tap is ignored before a transaction is started, so
        // nothing is left uncommitted.
        if (fastClick()) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        when (v!!.id) {

            R.id.llShouYe -> { //首页
                hideAllFragment(transaction)
                setSelected(binding.llShouYe)
                // This is the only tab that passes false to setStatusBar; the other three pass
                // true.
                setStatusBar(mIs_blackColor = false)
                // Each fragment is created lazily and added only once; later visits just show the
                // existing instance, which keeps its state.
                if (shouYeFragment == null) {
                    shouYeFragment = ShouYeFragment().also { fragment ->
                        transaction.add(R.id.frameLayout, fragment)
                    }
                } else {
                    transaction.show(shouYeFragment!!)
                }
            }

            R.id.llXiaoXi -> { //消息
                hideAllFragment(transaction)
                setSelected(binding.llXiaoXi)

                setStatusBar(mIs_blackColor = true)

                if (xiaoXiFragment == null) {
                    xiaoXiFragment = XiaoXiFragment().also { fragment ->
                        transaction.add(R.id.frameLayout, fragment)
                    }
                } else {
                    transaction.show(xiaoXiFragment!!)
                }
            }

            R.id.llWoDe -> { //我的
                hideAllFragment(transaction)
                setSelected(binding.llWoDe)

                setStatusBar(mIs_blackColor = true)

                if (woDeFragment == null) {
                    woDeFragment = WoDeFragment().also { fragment ->
                        transaction.add(R.id.frameLayout, fragment)
                    }
                } else {
                    transaction.show(woDeFragment!!)
                }
            }

            R.id.other -> { //其他
                hideAllFragment(transaction)
                setSelected(binding.other)

                setStatusBar(mIs_blackColor = true)

                if (otherFragment == null) {
                    otherFragment = OtherFragment().also { fragment ->
                        transaction.add(R.id.frameLayout, fragment)
                    }
                } else {
                    transaction.show(otherFragment!!)
                }
            }
        }
        // One commit applies the hides plus the add or show together, so the frame never shows two
        // tabs at once.
        transaction.commit()
    }

    //私有函数，隐藏所有Fragment
    private fun hideAllFragment(fragmentTransaction: FragmentTransaction) {
        // Tabs that were never opened are still null and are skipped, because only fragments that
        // were created can be hidden.
        if (shouYeFragment != null) {
            fragmentTransaction.hide(shouYeFragment!!)
        }
        if (xiaoXiFragment != null) {
            fragmentTransaction.hide(xiaoXiFragment!!)
        }

        if (woDeFragment != null) {
            fragmentTransaction.hide(woDeFragment!!)
        }
        if (otherFragment != null) {
            fragmentTransaction.hide(otherFragment!!)
        }

    }

    //私有函数，设置选中状态
    private fun setSelected(layout: LinearLayout) {
        // All four tabs are cleared before the chosen one is set, so exactly one tab is selected
        // at any time.
        binding.llShouYe.isSelected = false
        binding.llXiaoXi.isSelected = false
        binding.llWoDe.isSelected = false
        binding.other.isSelected = false
        layout.isSelected = true
    }

    /**
     * 监听后退按钮  点两次 退出程序
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Presses less than 2000 ms apart close the screen. For example, with exitTime 0, a
            // press at 10000 shows the toast and stores 10000; a press at 11500 (1500 later)
            // finishes. A press at 12500 instead (2500 later) would toast again and reset the
            // timer.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT)
                    .show()
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            // Back is always consumed here, so the default handler for KEYCODE_BACK never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     **初始化定位功能权限，
     * 6.0以上需动态请求权限
     */
    @SuppressLint("CheckResult")
    private fun initLocationPermission() {
        // On API 23 and above, both location permissions are requested together at runtime, and
        // getLocation runs only if the combined result is granted. On older versions the
        // install-time grant is used and the request is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val rxPermission = RxPermissions(this@MainActivity)
            rxPermission.requestEachCombined(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
                .subscribe { permission ->
                    if (permission.granted) {
                        // 用户已经同意该权限
                        getLocation()
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                    }
                }
        } else {
            getLocation()
        }
    }

    /**
     * 获取经纬度
     */
    private fun getLocation() {
        // A new AMap client is made for each call and is used for just one fix.
        var mLocationClient = AMapLocationClient(this@MainActivity)
        //设置定位监听
        mLocationClient.setLocationListener { amapLocation ->
            if (amapLocation != null) {
                // An errorCode of 0 is AMap's success result; any other code leaves the stored
                // city and coordinates unchanged.
                if (amapLocation.errorCode == 0) {
                    var myCityName = amapLocation.city
                    Constans.city = myCityName
                    //经度
                    Constans.longitude = amapLocation.longitude.toString() + ""
                    //纬度
                    Constans.latitude = amapLocation.latitude.toString() + ""

                    // The default isLocation of true sends the new coordinates to the server but
                    // skips the profile-completion navigation.
                    selectPmUserById()
                }
            }
            // The client is stopped and destroyed after the first callback, whether or not the fix
            // succeeded, so location is not tracked continuously.
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        mLocationClient.startLocation()
    }


    override fun onResume() {
        super.onResume()
        // Passing false here makes this the path that may open the profile or phone-binding
        // screen, so it runs again each time the screen returns to the foreground.
        selectPmUserById(false)
    }

    override fun onDestroy() {
        // The listener is removed before this activity goes away, so the IM singleton no longer
        // points at a finished activity.
        imSdkListener?.let { V2TIMManager.getInstance().removeIMSDKListener(it) }
        imSdkListener = null
        super.onDestroy()
    }

    /**
     * 根据不同条件查询用户
     */
    private fun selectPmUserById(isLocation: Boolean = true) {
        // The request always sends the current userId, longitude and latitude from Constans,
        // whatever their values are at that moment.
        var map = hashMapOf<String, Any?>()
        map["userId"] = Constans.userId
        map["longitude"] = Constans.longitude
        map["latitude"] = Constans.latitude

        // The network call runs on the IO scheduler and its callbacks run on the main thread, so
        // the UI work in onNext is safe to do there. The subscription is added to the base class's
        // mCompositeSubscription.
        mCompositeSubscription!!.add(
            retrofitService!!.userInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        // A ResponseBody can be read only once, so the text is saved here and
                        // reused for parsing.
                        val string = data.string()

                        parsingReturnData(string) {
                            val bean = Gson().fromJson(string, LoginResultM::class.java)

                            // When the response has no data, the lambda returns early, and the
                            // stored user, the IM steps and the navigation are all skipped.
                            val userData = bean.data ?: return@parsingReturnData

                            Constans.userInfo = userData
                            // Any subscriber to UserInfoChangedEvent, such as a tab, can now
                            // reread Constans.userInfo.
                            EventBus.getDefault().post(UserInfoChangedEvent())

                            // IM login is attempted only when no IM user is signed in; otherwise
                            // only the IM nickname and avatar are updated from the new data.
                            if (!TUILogin.isUserLogined()) {
                                // The user signature passed in comes from GenerateTestUserSig for
                                // the same userId.
                                TUILogin.login(
                                    this@MainActivity,
                                    0, // 腾讯云 IM SDKAppID
                                    Constans.userId,
                                    GenerateTestUserSig.genTestUserSig(Constans.userId),
                                    object : TUICallback() {
                                        override fun onSuccess() {

                                            // Any earlier listener is removed before the new one
                                            // is added, so repeated logins never leave two
                                            // kicked-offline handlers running.
                                            imSdkListener?.let { V2TIMManager.getInstance().removeIMSDKListener(it) }
                                            V2TIMManager.getInstance()
                                                .addIMSDKListener(object : V2TIMSDKListener() {
                                                    override fun onKickedOffline() {
                                                        super.onKickedOffline()
                                                        // When the account signs in elsewhere, the local id
                                                        // and profile are cleared before the dialog appears.
                                                        Constans.userId = ""
                                                        Constans.userInfo = null

                                                        // Only the middle button is visible, and tapping it
                                                        // opens SelectLoginTypeActivity and closes this
                                                        // screen.
                                                        MyBaseDialog(this@MainActivity)
                                                            .setMessageText("您的账号已在其他地方登录！")
                                                            .setLeftAndRightVisibility(false)
                                                            .setMeddleVisibility(true)
                                                            .setOnDialogClickListener(object :
                                                                MyBaseDialog.OnDialogClickListener {
                                                                override fun onClick() {
                                                                    startActivity(
                                                                        Intent(
                                                                            this@MainActivity,
                                                                            SelectLoginTypeActivity::class.java
                                                                        )
                                                                    )
                                                                    finish()
                                                                }

                                                            })
                                                            .show()

                                                    }
                                                }.also { imSdkListener = it })

                                        }

                                        override fun onError(
                                            errorCode: Int,
                                            errorMessage: String?
                                        ) {
                                            // A failed IM login shows the error code and message
                                            // in a toast; the profile data is still stored and the
                                            // navigation below still runs.
                                            toastShort("登录失败,$errorCode --- $errorMessage")
                                        }
                                    }
                                )
                            } else {

                                // Copies the server nickname and avatar into the IM profile.
                                // Success does nothing, and failure shows the description in a
                                // toast.
                                val v2TIMUserFullInfo = V2TIMUserFullInfo()
                                v2TIMUserFullInfo.nickname = userData.nickName
                                v2TIMUserFullInfo.faceUrl = userData.avatar

                                V2TIMManager.getInstance().setSelfInfo(
                                    v2TIMUserFullInfo, object : V2TIMCallback {
                                        override fun onSuccess() {

                                        }

                                        override fun onError(code: Int, desc: String?) {
                                            ToastUtils.showShort("设置信息失败：${desc}")
                                        }
                                    }
                                )

                            }

                            // Only on the resume path: an empty avatar opens PerfectInfoActivity
                            // first. Only when an avatar exists and the phone is empty does
                            // BindPhoneActivity open, with comeFrom set to "main".
                            if (!isLocation) {//如果头像未设置则引导进入设置信息页面
                                if (userData.avatar.isNullOrEmpty()) {
                                    startActivity(
                                        Intent(
                                            this@MainActivity,
                                            PerfectInfoActivity::class.java
                                        )
                                    )
                                } else if (userData.phone.isNullOrEmpty()) {

                                    //绑定手机号
                                    startActivity(
                                        Intent(this@MainActivity, BindPhoneActivity::class.java)
                                            .putExtra("comeFrom", "main")
                                    )

                                }
                            }
                        }
                    }
                })
        )
    }


}

/*
 * Drives a home screen that shows a blurred live camera preview, lets the user pick preference
 * labels and starts matching through backend calls. Tapping the start button runs
 * PermissionRequest; on grant it starts a location fetch, opens the camera into the binding's
 * video view and calls pipeinum. pipeinum either shows NoFreeDialog or requests audio and camera
 * permissions, then opens MatchingActivity with userLabel. mLabelAllListM, mLabelListM, labelSex
 * and userLabel are shared between the filter dialog and the match request. Lifecycle callbacks
 * close the camera on pause or hide and reopen it once isPermission is set, and the sign-in flow
 * chains qiandaolist, qiandao and selectPmUserById.
 */
package com.torteren.tymoveliveproject.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.activity.DiamondActivity
import com.torteren.tymoveliveproject.activity.MatchingRecordActivity
import com.torteren.tymoveliveproject.activity.VipMainActivity
import com.torteren.tymoveliveproject.activity.user.InviteActivity
import com.torteren.tymoveliveproject.base.BaseBingFragment
import com.torteren.tymoveliveproject.bean.BaseM
import com.torteren.tymoveliveproject.bean.LabelListM
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.bean.QianDaoListM
import com.torteren.tymoveliveproject.chat.MatchingActivity
import com.torteren.tymoveliveproject.databinding.FragmentShouyeBinding
import com.torteren.tymoveliveproject.dialog.NoFreeDialog
import com.torteren.tymoveliveproject.dialog.NotVipDialog
import com.torteren.tymoveliveproject.dialog.QianDaoDialog
import com.torteren.tymoveliveproject.dialog.SelectLabelDialog
import com.torteren.tymoveliveproject.dialog.ShareDialog
import com.torteren.tymoveliveproject.event.CallBeginEvent
import com.torteren.tymoveliveproject.event.CallEndEvent
import com.torteren.tymoveliveproject.event.UserInfoChangedEvent
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.tencent.qcloud.tuikit.tuicallkit.utils.PermissionRequest
import com.tencent.trtc.TRTCCloud
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ShouYeFragment : BaseBingFragment<FragmentShouyeBinding>() {
    /**
     * Set to true only in onGranted. onResume and onHiddenChanged check it before reopening the
     * camera, so the preview stays closed until the first grant.
     */
    private var isPermission = false
    /**
     * Full label list appended by labelList. Each entry's isCheck flag is the selection state that
     * SelectLabelDialog shows and that its callback reads back.
     */
    val mLabelAllListM = ArrayList<LabelListM.DataBean>()
    /**
     * Labels confirmed by the last dialog callback. They are used to restore the isCheck flags
     * each time the dialog opens.
     */
    val mLabelListM = ArrayList<LabelListM.DataBean>()

    override fun getViewBinding(inflater: LayoutInflater): FragmentShouyeBinding {
        return FragmentShouyeBinding.inflate(inflater, null, false)
    }

    override fun initData() {
        val decorView = requireActivity().window.decorView
        val windowBackground = decorView.background
        // The blur view draws a blurred copy of binding.target at radius 20. The activity's window
        // background is used as the frame-clear drawable, so it is painted behind the blurred
        // content.
        binding.blurView.setupWith(binding.target)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
        // Hides both the blur and its close button. Nothing in this class makes them visible
        // again.
        binding.closeBlurBt.clickDelay {
            binding.blurView.visibility = View.INVISIBLE
            binding.closeBlurBt.visibility = View.INVISIBLE
        }
        binding.ivSaiXuan.clickDelay {

            // Clears every flag, then re-marks entries whose label matches a confirmed one. Each
            // dialog opening therefore starts from the last confirmed selection, not from ticks
            // left on the shared objects. Matching is by label string, so entries with the same
            // label are all marked.
            mLabelAllListM.forEach {
                it.isCheck = false
            }
            mLabelListM.forEach { bean0 ->
                mLabelAllListM.forEach { bean1 ->
                    if (bean1.label == bean0.label) {
                        bean1.isCheck = true
                    }
                }
            }

            SelectLabelDialog(
                requireContext(),
                labelSex,
                mLabelAllListM,
            ) {
                // The dialog returns the new labelSex value. mLabelListM is rebuilt from whichever
                // entries of mLabelAllListM are checked at that moment.
                labelSex = it
                mLabelListM.clear()
                mLabelAllListM.forEach { bean ->
                    if (bean.isCheck) {
                        mLabelListM.add(bean)
                    }
                }

                // Builds the match label string with labelSex first and the checked labels after
                // it, each preceded by a comma. For example, "Btm" with labels A and B gives
                // "Btm,A,B", and with no labels ticked it stays "Btm".
                userLabel = ""
                mLabelListM.forEach { bean ->
                    userLabel += "," + bean.label
                }
                userLabel = labelSex + userLabel
            }.show()
        }
        //匹配记录
        binding.ivJiJu.clickDelay {
            // When isMembers is 0, NotVipDialog is shown and the return skips the record screen;
            // its action opens VipMainActivity. If userInfo is null, the let block is skipped and
            // MatchingRecordActivity opens directly.
            Constans.userInfo?.let { user ->
                if (user.isMembers == 0) {
                    NotVipDialog(requireContext()) {
                        startActivity(
                            Intent(
                                requireContext(),
                                VipMainActivity::class.java
                            )
                        )
                    }.show()
                    return@clickDelay
                }
            }
            startActivity(Intent(requireContext(), MatchingRecordActivity::class.java))
        }
        //充值
        binding.ivZuanShi.clickDelay {
            startActivity(Intent(requireContext(), DiamondActivity::class.java))
        }
        binding.ivQianDao.clickDelay {
            qiandaolist()
        }
        binding.ivMeiYan.clickDelay {
            changeMeiYan()
        }
        //开始匹配
        binding.tvStartCall.clickDelay {
            initPermission()
        }

        labelList()

        // On the first initData with the flag at "0", applies the same beauty values as
        // changeMeiYan's "on" branch and flips the flag to "1". Later calls leave the user's
        // toggle as it is.
        if (Constans.isOpenMeiYan == "0") {
            TRTCCloud.sharedInstance(requireContext()).beautyManager.apply {
                setBeautyStyle(0)
                setBeautyLevel(8f)
                setWhitenessLevel(8f)
                setRuddyLevel(6f)
            }
            Constans.isOpenMeiYan = "1"
        }
    }

    private fun initPermission() {
        PermissionRequest.requestPermission(
            requireContext(),
            1,
            2,
            3,
            object : PermissionRequest.PermissionCallback() {
                override fun onGranted() {
                    super.onGranted()
                    // getLocation reports back through a listener, so pipeinum below does not wait
                    // for it. The match request sends whatever coordinates Constans holds when the
                    // call is made.
                    isPermission = true
                    getLocation()
                    // Opens the stored front/back camera into videoView. On success it records the
                    // open state and the camera side in TUICallingStatusManager, so later close
                    // and reopen calls use the same camera.
                    TUICallEngine.createInstance(requireContext()).openCamera(
                        TUICallingStatusManager.sharedInstance(requireContext()).frontCamera,
                        binding.videoView,
                        object : TUICommonDefine.Callback {
                            override fun onSuccess() {
                                Log.v("abc", "TUICommonDefine.Callback onSuccess")
                                val frontCamera =
                                    TUICallingStatusManager.sharedInstance(requireContext())
                                        .frontCamera
                                TUICallingStatusManager.sharedInstance(requireContext())
                                    .updateCameraOpenStatus(true, frontCamera)
                                TUICallingStatusManager.sharedInstance(requireContext())
                                    .updateFrontCameraStatus(frontCamera)
                            }

                            override fun onError(errCode: Int, errMsg: String) {

                            }
                        })
                    pipeinum()
                }

                override fun onDenied() {
                    super.onDenied()

                }
            })


    }


    /**
     * Asks the backend to start matching with the user id and the current Constans coordinates.
     * The response code decides whether the no-free dialog appears or the match screen opens.
     */
    private fun pipeinum() {
        var params = HashMap<String, Any>()
        params["myId"] = Constans.userId
        params["longitude"] = Constans.longitude
        params["latitude"] = Constans.latitude
        mCompositeSubscription!!.add(
            retrofitService!!.pipeinum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                        Log.v("abc", "onCompleted")
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        // string() reads the whole response body. The result is kept in a local so
                        // the body is read only once.
                        val string = data.string()
                        val bean = Gson().fromJson(string, BaseM::class.java)
                        Log.v("abc", "${bean.msg}${bean.code}")
                        // For code "1" or "500", NoFreeDialog offers InviteActivity through its
                        // first action and VipMainActivity through its second. The return stops
                        // before the permission request, so MatchingActivity does not open.
                        if (bean.code == "1" || bean.code == "500") {
                            NoFreeDialog(requireContext(), {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        InviteActivity::class.java
                                    )
                                )

                            }, {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        VipMainActivity::class.java
                                    )
                                )

                            }).show()
                            return
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The request runs only while isShowCamera is false, and both denial
                            // branches below leave it false.
                            if (!isShowCamera) {
                                // requestEachCombined emits one combined result. granted is true
                                // only when both audio and camera are granted, and only then does
                                // MatchingActivity open with the label extra.
                                RxPermissions(requireActivity())
                                    .requestEachCombined(
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.CAMERA
                                    )
                                    .subscribe { permission ->
                                        if (permission.granted) {
                                            // `permission.granted` is true if all permissions are granted
                                            startActivity(
                                                Intent(
                                                    requireContext(),
                                                    MatchingActivity::class.java
                                                ).putExtra(
                                                    "label",
                                                    userLabel
                                                )
                                            )
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            //点击了相机和录音任何一个的拒绝，但不是永远拒绝
                                            isShowCamera = false

                                        } else {
                                            //被永远拒绝了
                                            isShowCamera = false
                                        }
                                    }

                            }
                        } else {
                            // Below API 23 no runtime permission request is made, and the match
                            // screen opens directly.
                            startActivity(
                                Intent(
                                    requireContext(),
                                    MatchingActivity::class.java
                                ).putExtra(
                                    "label",
                                    userLabel
                                )
                            )
                        }
                    }

                })
        )
    }

    /**
     * Toggles beauty by the string flag. "0" applies style 0 with levels 8, 8 and 6 and stores
     * "1". Any other value applies style 1 with all levels at 0 and stores "0".
     */
    private fun changeMeiYan() {
        if (Constans.isOpenMeiYan == "0") {
            TRTCCloud.sharedInstance(requireContext()).beautyManager.apply {
                setBeautyStyle(0)
                setBeautyLevel(8f)
                setWhitenessLevel(8f)
                setRuddyLevel(6f)
            }
            Constans.isOpenMeiYan = "1"
        } else {
            TRTCCloud.sharedInstance(requireContext()).beautyManager.apply {
                setBeautyStyle(1)
                setBeautyLevel(0f)
                setWhitenessLevel(0f)
                setRuddyLevel(0f)
            }
            Constans.isOpenMeiYan = "0"
        }
    }

    /**
     * Sends only myId. The response is handed to parsingReturnData with an empty block, so a
     * successful reply changes no state here. It runs from onResume, so it is sent each time the
     * fragment resumes, including on return from MatchingActivity.
     */
    private fun quxiaopipei() {
        var params = HashMap<String, Any>()
        params["myId"] = Constans.userId

        mCompositeSubscription!!.add(
            retrofitService!!.quxiaopipei(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {

                        parsingReturnData(data.string()) {

                        }
                    }
                })
        )
    }

    /**
     * First part of userLabel. SelectLabelDialog starts from this value and its callback replaces
     * it.
     */
    var labelSex = "Btm"
    private fun labelList() {
        var params = HashMap<String, Any>()
        // The label list is requested with a fixed type value.
        params["type"] = "喜好标签"
        mCompositeSubscription!!.add(
            retrofitService!!.labelList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        val string = data.string()
                        parsingReturnData(string) {
                            val bean = Gson().fromJson(string, LabelListM::class.java)
                            // Rows are appended, not replaced. This happens only inside
                            // parsingReturnData's success block, so a failed reply leaves the list
                            // as it was.
                            mLabelAllListM.addAll(bean.rows)
                        }
                    }
                })
        )
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, before the camera is reopened.
        quxiaopipei()
        if (isPermission) {
            openCamera()
        }
    }

    /**
     * Same camera opening as in onGranted, but without the location fetch or the match request. It
     * is used to restore the preview after pause or unhide.
     */
    private fun openCamera() {
        TUICallEngine.createInstance(requireContext()).openCamera(
            TUICallingStatusManager.sharedInstance(requireContext()).frontCamera,
            binding.videoView,
            object : TUICommonDefine.Callback {
                override fun onSuccess() {
                    val frontCamera =
                        TUICallingStatusManager.sharedInstance(requireContext()).frontCamera
                    TUICallingStatusManager.sharedInstance(requireContext())
                        .updateCameraOpenStatus(true, frontCamera)
                    TUICallingStatusManager.sharedInstance(requireContext())
                        .updateFrontCameraStatus(frontCamera)
                }

                override fun onError(errCode: Int, errMsg: String) {

                }

            })
    }

    /**
     * Covers show/hide fragment transactions, where onPause is not called. Hiding closes the
     * camera and marks it closed; showing reopens it only after a grant.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            TUICallEngine.createInstance(requireContext()).closeCamera()
            TUICallingStatusManager.sharedInstance(requireContext()).updateCameraOpenStatus(
                false,
                TUICallingStatusManager.sharedInstance(requireContext()).frontCamera
            )
        } else if (isPermission) {
            openCamera()
        }
    }

    /**
     * Always closes the camera and records the closed state for the current side, whether or not
     * permission was granted. onResume reopens it.
     */
    override fun onPause() {
        super.onPause()
        TUICallEngine.createInstance(requireContext()).closeCamera()
        TUICallingStatusManager.sharedInstance(requireContext()).updateCameraOpenStatus(
            false,
            TUICallingStatusManager.sharedInstance(requireContext()).frontCamera
        )
    }

    private var isShowCamera = false

    /**
     * Starts equal to labelSex's default, so a match started before any filtering sends just
     * "Btm".
     */
    private var userLabel = "Btm"

    /**
     * Fetches the sign-in list with no parameters. QianDaoDialog is shown only when the reply
     * passes parsingReturnData and carries non-null data. Its first action forwards a value to
     * qiandao and its second opens ShareDialog.
     */
    private fun qiandaolist() {
        var params = HashMap<String, Any>()
        mCompositeSubscription!!.add(
            retrofitService!!.qiandaolist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        val string = data.string()
                        parsingReturnData(string) {
                            val bean = Gson().fromJson(string, QianDaoListM::class.java)
                            val signData = bean.data
                            if (signData != null) {
                                QianDaoDialog(requireContext(), signData, {
                                    qiandao(it)
                                }, {
                                    ShareDialog(requireContext()).show()
                                }).show()
                            }

                        }
                    }
                })
        )
    }

    /**
     * Sends the user id and the diamond amount as a string. On a successful reply it shows a toast
     * with that amount and then refreshes the user through selectPmUserById. Unlike the other
     * calls, it does not cancel a progress dialog.
     */
    internal fun qiandao(diamonds: String) {
        var params = HashMap<String, Any>()
        params["myId"] = Constans.userId
        params["diamonds"] = diamonds
        mCompositeSubscription!!.add(
            retrofitService!!.qiandao(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Observer<ResponseBody> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(data: ResponseBody) {

                        parsingReturnData(data.string()) {
                            toastShort("恭喜获得" + diamonds + "个钻石")
                            selectPmUserById()
                        }
                    }
                })
        )
    }

    /**
     * Reloads the current user with the stored coordinates. Constans.userInfo is replaced only
     * when the reply has non-null data, and only then is UserInfoChangedEvent posted for other
     * listeners. It is called after a successful sign-in and after each successful location fix.
     */
    internal fun selectPmUserById() {
        var params = HashMap<String, Any>()
        params["userId"] = Constans.userId
        params["longitude"] = Constans.longitude
        params["latitude"] = Constans.latitude
        mCompositeSubscription!!.add(
            retrofitService!!.userInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        val string = data.string()
                        parsingReturnData(string) {
                            val bean = Gson().fromJson(string, LoginResultM::class.java)
                            val userData = bean.data
                            if (userData != null) {
                                Constans.userInfo = userData
                                EventBus.getDefault().post(UserInfoChangedEvent())
                            }
                        }
                    }
                })
        )
    }

    /**
     * Below API 23 it goes straight to getLocation. Otherwise getLocation runs only when both
     * location permissions are granted, and both denial branches do nothing.
     */
    private fun initLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions(this)
                .requestEachCombined(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe { permission ->
                    if (permission.granted) {
                        //同意了定位权限
                        getLocation()

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 点击了定位的拒绝，但不是永远拒绝
                    } else {
                        // 永远拒绝了
                    }
                }
        } else {
            getLocation()
        }
    }

    /**
     * Creates a fresh AMap client on each call and uses it for a single fix. After the first
     * callback, whether or not it succeeded, the client is stopped and destroyed.
     */
    private fun getLocation() {
        val mLocationClient = AMapLocationClient(context)
        mLocationClient.setLocationListener { aMapLocation ->
            if (aMapLocation != null) {
                // Only errorCode 0 updates city, longitude and latitude, stored as strings, and
                // triggers the user refresh. A null or failed result still stops the client.
                if (aMapLocation.errorCode == 0) {
                    Constans.city = aMapLocation.city
                    Constans.longitude = aMapLocation.longitude.toString()
                    Constans.latitude = aMapLocation.latitude.toString()
                    selectPmUserById()
                }
            }
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        mLocationClient.startLocation()
    }

    /**
     * Logs receipt of CallBeginEvent on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallBeginEvent(event: CallBeginEvent) {
        Log.v("abc", "ShouYeFragment 收到 CallBeginEvent")
        requireActivity().runOnUiThread {
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndMessage(message: CallEndEvent) {
    }
}

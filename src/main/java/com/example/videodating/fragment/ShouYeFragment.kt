/*
 * Sets up a blur view, lets the user pick preference labels and a sex value, and starts a matching
 * flow. Tapping the start button first asks for permissions through the call kit. It then starts a
 * location fix, opens the camera chosen by TUICallingStatusManager's frontCamera into videoView,
 * and posts pipeinum; a reply code other than "1" or "500" leads to MatchingActivity with
 * userLabel. Location fixes write city and coordinates into Constans, which pipeinum and
 * selectPmUserById read. Lifecycle hooks close the camera on pause or hide and reopen it on resume
 * or show once permission was granted; each resume also posts quxiaopipei.
 */
package com.example.videodating.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.example.videodating.Constans
import com.example.videodating.R
import com.example.videodating.activity.DiamondActivity
import com.example.videodating.activity.MatchingRecordActivity
import com.example.videodating.activity.VipMainActivity
import com.example.videodating.base.BaseFragment
import com.example.videodating.bean.BaseM
import com.example.videodating.bean.LabelListM
import com.example.videodating.chat.MatchingActivity
import com.example.videodating.dialog.NoFreeDialog
import com.example.videodating.dialog.NotVipDialog
import com.example.videodating.dialog.SelectLabelDialog
import com.example.videodating.event.CallBeginEvent
import com.example.videodating.util.parsingReturnData
import com.example.videodating.view.clickDelay
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager
import com.tencent.qcloud.tuikit.tuicallkit.utils.PermissionRequest
import com.tencent.trtc.TRTCCloud
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView
import kotlinx.android.synthetic.main.fragment_shouye.*
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ShouYeFragment : BaseFragment() {

    /**
     * Set true only when the call-kit permission request succeeds, and never cleared in this
     * class. onResume and onHiddenChanged reopen the camera preview only while it is true.
     */
    private var isPermission = false

    /**
     * EventBus subscriber delivered on the main thread; it only logs the event and changes no
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallBeginEvent(event: CallBeginEvent) {
        Log.v("abc", "ShouYeFragment 收到 CallBeginEvent")
    }

    override fun initView(): Int {
        return R.layout.fragment_shouye
    }

    override fun initData() {
        // The decor view's background is captured here so the blur view can draw it as the frame
        // clear drawable, which fills areas the blurred target leaves transparent.
        val windowBackground = requireActivity().window.decorView.background

        // Blurs what the BlurTarget with id target renders, at radius 20.
        requireView().findViewById<BlurView>(R.id.blurView)
            .setupWith(requireView().findViewById<BlurTarget>(R.id.target))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)

        // Hides both the blur and its close button; INVISIBLE keeps their layout space, so
        // surrounding views do not shift.
        closeBlurBt.clickDelay() {
            blurView.visibility = View.INVISIBLE
            closeBlurBt.visibility = View.INVISIBLE
        }

        // Before the dialog opens, the isCheck flags on the full list are rebuilt from the current
        // selection. Every flag is cleared, then each entry whose label text equals a selected
        // entry's label is checked, so entries sharing the same text are all checked.
        ivSaiXuan.clickDelay() {
            for (bean in mLabelAllListM) {
                bean.isCheck = false
            }
            for (bean in mLabelListM) {
                for (bean1 in mLabelAllListM) {
                    if (bean1.label == bean.label) {
                        bean1.isCheck = true
                    }
                }
            }
            // The dialog receives the same mLabelAllListM instances and edits their isCheck flags.
            // The callback only gets the sex value and reads the selection back from those flags.
            SelectLabelDialog(requireContext(), labelSex, mLabelAllListM) { sex ->
                labelSex = sex
                // mLabelListM is rebuilt in list order from whichever entries are checked; with
                // none checked it ends up empty.
                mLabelListM.clear()
                for (bean in mLabelAllListM) {
                    if (bean.isCheck) {
                        mLabelListM.add(bean)
                    }
                }
                // userLabel becomes the sex value followed by each selected label, each with a
                // leading comma. Sex "S" with labels "a" and "b" gives "S,a,b"; with no labels it
                // is just "S".
                userLabel = ""
                for (bean in mLabelListM) {
                    userLabel += "," + bean.label
                }
                userLabel = labelSex + userLabel
            }.show()
        }

        // Only a loaded user whose isMembers is 0 is stopped with NotVipDialog, whose confirm
        // action opens VipMainActivity. A null userInfo or any other isMembers value goes straight
        // to MatchingRecordActivity.
        ivJiJu.clickDelay() {
            if (Constans.userInfo != null) {
                if (Constans.userInfo!!.isMembers == 0) {
                    NotVipDialog(requireContext()) {
                        startActivity(Intent(requireContext(), VipMainActivity::class.java))
                    }.show()
                    return@clickDelay
                }
            }
            startActivity(Intent(requireContext(), MatchingRecordActivity::class.java))
        }
        ivZuanShi.clickDelay() {
            startActivity(Intent(requireContext(), DiamondActivity::class.java))
        }

        ivQianDao.clickDelay() {
            qiandaolist()
        }

        ivMeiYan.clickDelay() {
            changeMeiYan()
        }


        // Starting a match always goes through initPermission; nothing is sent until its callback
        // reports the permissions granted.
        tvStartCall.clickDelay() {
            initPermission()
        }
        // The label list is requested every time initData runs; its reply is handled by
        // labelListOnNext with this fragment.
        labelList()
        // Beauty is applied here only when the shared flag reads "0", using style 0 and levels 8,
        // 8 and 6, and the flag is then set to "1". When the flag already reads "1", nothing is
        // applied.
        if (Constans.openMeiYan == "0") {
            TRTCCloud.sharedInstance(requireContext()).beautyManager.let {
                with(it) {
                    setBeautyStyle(0)
                    setBeautyLevel(8f)
                    setWhitenessLevel(8f)
                    setRuddyLevel(6f)
                }
            }
            Constans.openMeiYan = "1"
        }
    }


    private var isShowCamera: Boolean = false

    /**
     * Passes three request codes to PermissionRequest. Only onGranted acts: it sets isPermission,
     * starts a location fix, opens the camera preview and posts pipeinum. A denial leaves
     * isPermission unchanged.
     */
    @SuppressLint("MissingPermission")
    private fun initPermission() {

        PermissionRequest.requestPermission(
            this.requireContext(),
            1,
            2,
            3,
            object : PermissionRequest.PermissionCallback() {
                override fun onGranted() {
                    super.onGranted()
                    isPermission = true
                    // getLocation is asynchronous, and pipeinum below is called without waiting
                    // for it. So pipeinum sends whatever coordinates Constans already holds, while
                    // the new fix only updates Constans and triggers selectPmUserById.
                    getLocation()
                    TUICallEngine.createInstance(requireContext()).openCamera(
                        TUICallingStatusManager.sharedInstance(requireContext()).frontCamera,
                        videoView,
                        object : TUICommonDefine.Callback {
                            // On success the status manager is told the camera is open, keeping
                            // its record in step with the preview; onError leaves that state
                            // untouched.
                            override fun onSuccess() {
                                Log.v("abc", "TUICommonDefine.Callback onSuccess")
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
                    pipeinum()
                }

                override fun onDenied() {
                    super.onDenied()

                }
            }
        )
    }

    /**
     * Posts the user id and the coordinates currently in Constans, and the reply's code decides
     * the next step. A network error only logs and clears the progress dialog.
     * mCompositeSubscription and retrofitService are dereferenced with !!, so a null there throws.
     */
    private fun pipeinum() {
        val map = HashMap<String, Any>()
        map.put("myId", Constans.userId)
        map.put("longitude", Constans.longitude)
        map.put("latitude", Constans.latitude)
        mCompositeSubscription!!.add(
            retrofitService!!.pipeinum(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                        Log.v("abc", "onCompleted")
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        // The body is read fully as a string on the main thread, because observeOn
                        // moved delivery there.
                        val dataString = data.string()
                        val m = Gson().fromJson(dataString, BaseM::class.java)
                        Log.v("abc", "" + m.msg + m.code)
                        // Codes are compared as strings. "1" and "500" show NoFreeDialog with two
                        // handlers built from this fragment, and any other code continues to the
                        // matching screen.
                        when (m.code) {
                            "1", "500" -> {
                                NoFreeDialog(requireContext(), pipeinumNoFreeYes(this@ShouYeFragment),pipeinumNoFreeNo(this@ShouYeFragment)).show()
                            }

                            else -> {
                                // Below API 23 runtime permissions are granted at install, so
                                // MatchingActivity opens at once.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // A refused camera or audio request leaves isShowCamera false,
                                    // so a later tap asks again and opens MatchingActivity once
                                    // both are granted.
                                    if (!isShowCamera) {
                                        // requestEachCombined emits one combined result for audio
                                        // and camera. MatchingActivity opens, carrying userLabel
                                        // as the label extra, only when both are granted.
                                        RxPermissions(requireActivity())
                                            .requestEachCombined(
                                                Manifest.permission.RECORD_AUDIO,
                                                Manifest.permission.CAMERA
                                            )
                                            .subscribe { permission ->
                                                if (permission.granted) {
                                                    startActivity(
                                                        Intent(
                                                            requireContext(),
                                                            MatchingActivity::class.java
                                                        ).putExtra("label", userLabel)
                                                    )
                                                } else if (permission.shouldShowRequestPermissionRationale) {
                                                    isShowCamera = false
                                                } else {
                                                    isShowCamera = false
                                                }
                                            }
                                    }
                                } else {
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            MatchingActivity::class.java
                                        ).putExtra("label", userLabel)
                                    )
                                }
                            }

                        }

                    }
                })
        )
    }

    /**
     * Toggles beauty through the shared Constans.openMeiYan flag. From "0" it applies style 0 with
     * levels 8, 8 and 6 and stores "1"; otherwise it applies style 1 with all levels at 0 and
     * stores "0". So any value other than "0" counts as on.
     */
    private fun changeMeiYan() {
        if (Constans.openMeiYan == "0") {
            TRTCCloud.sharedInstance(requireContext()).beautyManager.let {
                with(it) {
                    setBeautyStyle(0)
                    setBeautyLevel(8f)
                    setWhitenessLevel(8f)
                    setRuddyLevel(6f)
                }
            }
            Constans.openMeiYan = "1"
        } else {
            TRTCCloud.sharedInstance(requireContext()).beautyManager.let {
                with(it) {
                    setBeautyStyle(1)
                    setBeautyLevel(0f)
                    setWhitenessLevel(0f)
                    setRuddyLevel(0f)
                }
            }
            Constans.openMeiYan = "0"
        }
    }

    /**
     * Posts the user id and hands the body to parsingReturnData with quxiaopipeiOnNext. onResume
     * calls this on every resume, before the camera is reopened.
     */
    private fun quxiaopipei() {
        val map = HashMap<String, Any>()
        map.put("myId", Constans.userId)
        mCompositeSubscription!!.add(
            retrofitService!!.quxiaopipei(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        val dataString = data.string()
                        parsingReturnData(dataString, quxiaopipeiOnNext)
                    }
                })
        )
    }

    /**
     * Full label list whose isCheck flags the selection dialog edits. mLabelListM holds the
     * checked subset in list order, and userLabel is built from it.
     */
    val mLabelAllListM = arrayListOf<LabelListM.DataBean>()
    val mLabelListM = arrayListOf<LabelListM.DataBean>()

    /**
     * labelSex is passed into SelectLabelDialog as the current choice. userLabel is sent as the
     * label extra to MatchingActivity and is rebuilt only in the dialog callback, so until then it
     * keeps its initial value.
     */
    var labelSex = "Btm"
    var userLabel = "Btm"
    /**
     * Requests labels of one fixed type; the raw body and this fragment go to labelListOnNext via
     * parsingReturnData.
     */
    private fun labelList() {
        val map = HashMap<String, Any>()
        map.put("type", "喜好标签")
        mCompositeSubscription!!.add(
            retrofitService!!.labelList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        val string = data.string()
                        parsingReturnData(string, labelListOnNext(string, this@ShouYeFragment))
                    }
                })
        )
    }

    /**
     * Runs quxiaopipei on every resume, then reopens the preview only if permission was granted
     * earlier. This pairs each open with the close in onPause.
     */
    override fun onResume() {
        super.onResume()
        quxiaopipei()
        if (isPermission) {
            openCamera()
        }
    }

    /**
     * Opens the camera chosen by the status manager's frontCamera into videoView and, on success,
     * records it as open. The same steps run in initPermission's onGranted.
     */
    private fun openCamera() {
        TUICallEngine.createInstance(requireContext()).openCamera(
            TUICallingStatusManager.sharedInstance(requireContext()).frontCamera,
            videoView,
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
     * Fragments switched by show and hide are not paused. So hiding closes the camera and marks it
     * closed here, and showing again reopens it only if permission was granted.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {  // 不在最前端界面显示
            TUICallEngine.createInstance(requireContext()).closeCamera()
            val frontCamera = TUICallingStatusManager.sharedInstance(requireContext()).frontCamera
            TUICallingStatusManager.sharedInstance(requireContext())
                .updateCameraOpenStatus(false, frontCamera)
        } else if (isPermission) {
            openCamera()
        }

    }


    /**
     * Closing on every pause frees the camera while another screen is in front. The status manager
     * is told the camera is closed, with the current frontCamera value.
     */
    override fun onPause() {
        super.onPause()
        TUICallEngine.createInstance(requireContext()).closeCamera()
        val frontCamera = TUICallingStatusManager.sharedInstance(requireContext()).frontCamera
        TUICallingStatusManager.sharedInstance(requireContext())
            .updateCameraOpenStatus(false, frontCamera)
    }


    /**
     * Posts an empty map; the body and this fragment go to qiandaolistOnNext via
     * parsingReturnData.
     */
    private fun qiandaolist() {
        val map = HashMap<String, Any>()

        mCompositeSubscription!!.add(
            retrofitService!!.qiandaolist(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        val string = data.string()
                        parsingReturnData(string, qiandaolistOnNext(string, this@ShouYeFragment))

                    }
                })
        )
    }

    /**
     * Posts the user id with the diamonds string as given. The reply goes to a qiandaoObserver
     * built from the same diamonds value and this fragment.
     */
    fun qiandao(diamonds: String) {
        val map = HashMap<String, Any>()
        map.put("myId", Constans.userId)
        map.put("diamonds", diamonds)
        mCompositeSubscription!!.add(
            retrofitService!!.qiandao(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    qiandaoObserver(
                        diamonds,
                        this@ShouYeFragment
                    )
                )
        )
    }

    /**
     * getLocation calls this after a successful fix, so the coordinates posted are the ones just
     * stored in Constans. The body goes to selectPmUserByIdOnNext.
     */
    fun selectPmUserById() {
        val map = HashMap<String, Any>()

        map.put("userId", Constans.userId)
        map.put("longitude", Constans.longitude)
        map.put("latitude", Constans.latitude)
        mCompositeSubscription!!.add(
            retrofitService!!.userInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        val string = data.string()
                        parsingReturnData(string, selectPmUserByIdOnNext(string))
                    }
                })
        )
    }


    /**
     * Requests fine and coarse location together on API 23 and above; only a combined grant calls
     * getLocation, and both refusal branches do nothing. Below API 23 it locates directly.
     */
    @SuppressLint("LongLogTag")
    private fun initLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions(this)
                .requestEachCombined(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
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

    @SuppressLint("LongLogTag")
    private fun getLocation() {


        // Each call creates a new client with its own listener. The listener stops and destroys
        // that client after its first result, so every call yields at most one fix.
        val mLocationClient = AMapLocationClient(context)
        mLocationClient.setLocationListener { mapLocation ->
            if (mapLocation != null) {
                when (mapLocation.errorCode) {
                    // Only errorCode 0 stores the coordinates and fetches the user info. The
                    // client is stopped and destroyed after any result, including a null one.
                    0 -> {/*获取坐标成功*/
                        // City and coordinates are stored in Constans as strings, the form in
                        // which pipeinum and selectPmUserById send them.
                        Constans.city = mapLocation.city
                        Constans.longitude = mapLocation.longitude.toString()
                        Constans.latitude = mapLocation.latitude.toString()
                        selectPmUserById()
                    }
                }
            }
            mLocationClient.stopLocation()//停止定位
            mLocationClient.onDestroy() //销毁定位客户端。
        }
        mLocationClient.startLocation()
    }

}

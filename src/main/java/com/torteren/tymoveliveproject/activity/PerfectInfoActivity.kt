/*
 * Collects a user's profile (avatar, nickname, height, weight, birthday and two sets of tags),
 * validates it and submits it to the server. On creation the screen starts three requests: one
 * prefills the avatar, and two load the full tag catalogs into mLabelAllListM and mXiHaoAllListM.
 * Each tile in the two RecyclerViews opens SelectLabelDialog over the matching catalog, and the
 * checked entries are copied into mLabelListM or mXiHaoListM, which back the adapters. Picking a
 * photo uploads it and keeps the returned url in userAvatar, which the commit handler requires and
 * upderUser sends with the form fields.
 */
package com.torteren.tymoveliveproject.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.AvatarM
import com.torteren.tymoveliveproject.bean.LabelListM
import com.torteren.tymoveliveproject.bean.UplodeFileResultM
import com.torteren.tymoveliveproject.databinding.ActivityPerfectInfoBinding
import com.torteren.tymoveliveproject.dialog.SelectLabelDialog
import com.torteren.tymoveliveproject.util.GlideEngine
import com.torteren.tymoveliveproject.util.ImageFileCropEngine
import com.torteren.tymoveliveproject.util.MeOnPermissionDeniedListener
import com.torteren.tymoveliveproject.util.MeOnPermissionDescriptionListener
import com.torteren.tymoveliveproject.util.MyTimeUtils
import com.torteren.tymoveliveproject.util.heightList
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.selectTime
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.util.showSelect
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.util.weightList
import com.torteren.tymoveliveproject.view.clickDelay
import java.io.File
import java.text.SimpleDateFormat
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PerfectInfoActivity : BaseActivity() {
    /**
     * Time of the last back press that showed the exit toast; starting at 0 puts the first press
     * outside the two-second window.
     */
    private var exitTime: Long = 0
    lateinit var binding: ActivityPerfectInfoBinding
    /**
     * Remote avatar url, set by jyAvatar or by a successful upload; while it is empty, commit
     * stops at the avatar prompt.
     */
    var userAvatar = ""
    /**
     * Catalog for the matching tags, filled by labelList("匹配标签"); its isCheck flags are reset and
     * re-derived each time a tag tile is tapped.
     */
    val mLabelAllListM = ArrayList<LabelListM.DataBean>()
    /**
     * Tags shown by LabelAdapter, plus one blank placeholder entry while fewer than three are
     * present.
     */
    val mLabelListM = ArrayList<LabelListM.DataBean>()
    /**
     * Catalog for the liked tags, filled by labelList("喜好标签"); handled the same way as
     * mLabelAllListM.
     */
    val mXiHaoAllListM = ArrayList<LabelListM.DataBean>()
    /**
     * Tags shown by XiHaoAdapter, with the same placeholder rule as mLabelListM.
     */
    val mXiHaoListM = ArrayList<LabelListM.DataBean>()
    /**
     * Value passed to SelectLabelDialog and replaced by its callback; it becomes the prefix of the
     * submitted userLabel string.
     */
    var labelSex = "Btm"
    var xiHaoSex = "Btm"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerfectInfoBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        clickDelay(binding.top.ivBackTitle) {
            finish()
        }
        // The arrow is made invisible, so it takes no taps; back navigation goes through onKeyDown
        // instead.
        binding.top.ivBackTitle.visibility = View.INVISIBLE
        binding.top.tvTitleTitle.setText("完善资料")


        // A blank DataBean makes each list start with a single tile, which the adapters render as
        // the add prompt because its label is empty.
        mLabelListM.add(LabelListM.DataBean())
        mXiHaoListM.add(LabelListM.DataBean())
        binding.recyclerViewLabel.adapter = LabelAdapter(mLabelListM)
        binding.recyclerViewXiHao.adapter = XiHaoAdapter(mXiHaoListM)

        clickDelay(binding.ivUserPic) {
            selectPic()
        }
        clickDelay(binding.tvHeight) {
            // The picked value is stored only as the TextView's text; commit reads it back, so
            // empty text means nothing was picked.
            showSelect(this@PerfectInfoActivity, heightList, "身高") {
                binding.tvHeight.text = "" + it
            }
        }
        clickDelay(binding.tvWeight) {
            showSelect(this@PerfectInfoActivity, weightList, "体重") {
                binding.tvWeight.text = "" + it
            }
        }
        clickDelay(binding.tvBirthday) {
            selectTime(this@PerfectInfoActivity) {
                // The picked date is parsed with the yyyy-MM-dd pattern, and checkAdult decides
                // whether it is kept.
                val checkAdult = MyTimeUtils.checkAdult(
                    TimeUtils.string2Date(
                        "" + it,
                        SimpleDateFormat("yyyy-MM-dd")
                    )
                )
                if (checkAdult) {
                    binding.tvBirthday.text = "" + it
                } else {
                    // Clearing the text makes commit stop at the birthday prompt, so a rejected
                    // date can't be submitted.
                    binding.tvBirthday.text = ""
                    ToastUtils.showShort("需满足18周岁才可使用")
                }
            }
        }
        // These three requests run without any ordering; a tag tile tapped before a catalog
        // arrives opens the dialog with whatever has been added so far.
        jyAvatar()
        labelList("喜好标签")
        labelList("匹配标签")
        clickDelay(binding.tvCommit) {
            // Checks run in form order and return at the first failure, so only one toast is shown
            // per tap.
            if (userAvatar.isEmpty()) {
                "请上传头像".toastShort()
                return@clickDelay
            }
            val nickNameStr = binding.etNikeName.text.toString()
            if (nickNameStr.isEmpty()) {
                "请输入昵称！".toastShort()
                return@clickDelay
            }
            val heightStr = binding.tvHeight.text.toString()
            if (heightStr.isEmpty()) {
                "请选择身高！".toastShort()
                return@clickDelay
            }
            val weightStr = binding.tvWeight.text.toString()
            if (weightStr.isEmpty()) {
                "请选择体重！".toastShort()
                return@clickDelay
            }
            val birthdayStr = binding.tvBirthday.text.toString()
            if (birthdayStr.isEmpty()) {
                "请选择出生日期！".toastShort()
                return@clickDelay
            }
            var labelStr = ""
            // Only entries with isCheck set are joined, each with a leading comma.
            mLabelListM.forEach {
                if (it.isCheck) {
                    labelStr += "," + it.label
                }
            }
            if (labelStr.isEmpty()) {
                "请新增标签！".toastShort()
                return@clickDelay
            }
            // Example: labelSex "Btm" with checked tags a and b gives ",a,b" and then "Btm,a,b".
            labelStr = labelSex + labelStr

            var xiHaoStr = ""
            mXiHaoListM.forEach {
                if (it.isCheck) {
                    xiHaoStr += "," + it.label
                }
            }
            if (xiHaoStr.isEmpty()) {
                "请新增喜好！".toastShort()
                return@clickDelay
            }
            xiHaoStr = xiHaoSex + xiHaoStr
            upderUser(
                nickName = nickNameStr,
                userHeight = heightStr,
                userWeight = weightStr,
                birthday = birthdayStr,
                userLabel = labelStr,
                likeLabel = xiHaoStr
            )
        }
    }

    private fun jyAvatar() {
        val map = HashMap<String, Any>()
        // The request runs on the io scheduler and its callbacks on the main thread, so onNext may
        // touch views directly.
        mCompositeSubscription!!.add(
            retrofitService!!.jyAvatar(map)
                .subscribeOn(Schedulers.io())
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
                        // The body is read once into a string because an OkHttp ResponseBody can
                        // be consumed only once, and the text is needed both by parsingReturnData
                        // and by Gson.
                        val string = data.string()
                        parsingReturnData(string) {
                            val bean = Gson().fromJson(string, AvatarM::class.java)
                            bean.data?.apply {
                                // A null avatar becomes "", which keeps the commit check blocking
                                // until a photo is uploaded.
                                userAvatar = this.avatar ?: ""
                                showGlideRoundedImage(
                                    this@PerfectInfoActivity,
                                    userAvatar,
                                    binding.ivUserPic
                                )
                            }
                        }
                    }

                })
        )
    }

    private fun upderUser(
        nickName: String,
        userHeight: String,
        userWeight: String,
        birthday: String,
        userLabel: String,
        likeLabel: String
    ) {
        val map = HashMap<String, Any>()
        // The record is keyed by Constans.userId; every other value comes from the validated form
        // or userAvatar.
        map["id"] = Constans.userId
        map["avatar"] = userAvatar
        map["nickName"] = nickName
        map["userHeight"] = userHeight
        map["userWeight"] = userWeight
        map["birthday"] = birthday
        map["userLabel"] = userLabel
        map["likeLabel"] = likeLabel
        mCompositeSubscription!!.add(
            retrofitService!!.upderUser(map)
                .subscribeOn(Schedulers.io())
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
                        parsingReturnData(data.string()) {
                            // With a null userInfo the safe call skips apply and the cache stays
                            // null; otherwise the cached object is updated in place with the
                            // values just sent.
                            Constans.userInfo = Constans.userInfo?.apply {
                                this.avatar = userAvatar
                                this.nickName = nickName
                                this.userHeight = userHeight
                                this.userWeight = userWeight
                                this.birthday = birthday
                                this.userLabel = userLabel
                                this.likeLabel = likeLabel
                            }
                            "提交成功".toastShort()
                            // The screen closes only on a successful parse; on error it stays open
                            // with the form intact.
                            finish()
                        }
                    }

                })
        )
    }

    private fun labelList(type: String) {
        val map = HashMap<String, Any>()
        // The same type string is sent to the server and later used in onNext to pick which
        // catalog receives the rows.
        map["type"] = type
        mCompositeSubscription!!.add(
            retrofitService!!.labelList(map)
                .subscribeOn(Schedulers.io())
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
                        parsingReturnData(string) {
                            val bean = Gson().fromJson(string, LabelListM::class.java)
                            bean.rows.apply {
                                // Any type other than this literal goes to the matching-tag
                                // catalog.
                                if (type == "喜好标签") {
                                    // addAll appends, so each type is expected to load once;
                                    // onCreate calls each type exactly once.
                                    mXiHaoAllListM.addAll(this!!)
                                } else {
                                    mLabelAllListM.addAll(this!!)
                                }
                            }
                        }
                    }

                })
        )
    }

    private fun selectPic() {
        // Opens the gallery for images only, with a camera tile, a single pick, cropping and
        // preview.
        PictureSelector.create(this@PerfectInfoActivity)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
            .isPreviewImage(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        for (media in result) {
                            // The cropped file is used when cropping took place, otherwise the
                            // original path.
                            val file = FileUtils.getFileByPath(
                                if (media.isCut) {
                                    media.cutPath
                                } else {
                                    media.realPath
                                }
                            )
                            // Each result is uploaded; with setMaxSelectNum(1) there is at most
                            // one.
                            uploadFile(file)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }


    private fun uploadFile(file: File) {
        // The file is sent as a multipart part named "file" with the image/jpg type.
        var requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        requestBody?.apply {
            val part =
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    this
                )
            isFront = true
            // Among the requests here, only the upload opens a progress dialog; the others cancel
            // one without having opened it.
            showProgressDialog()
            mCompositeSubscription!!.add(
                retrofitService!!.uploadFile(part)
                    .subscribeOn(Schedulers.io())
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
                            parsingReturnData(string) {
                                Gson().fromJson(string, UplodeFileResultM::class.java).apply {
                                    url?.apply {
                                        showGlideRoundedImage(
                                            this@PerfectInfoActivity,
                                            this,
                                            binding.ivUserPic
                                        )
                                        // userAvatar changes only when the response has a url;
                                        // otherwise the previous avatar stays.
                                        userAvatar = this
                                    }
                                }
                            }
                        }

                    })
            )

        }

    }


    // Back must be pressed twice within two seconds to exit the app
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, so the default handling that would finish the
        // activity never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - exitTime <= 2000) {
                // System.exit ends the whole process, not just this activity.
                System.exit(0)
            } else {
                Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Renders mLabelListM; every tile, placeholder or not, opens the same selection dialog.
     */
    inner class LabelAdapter(data: ArrayList<LabelListM.DataBean>) :
        BaseQuickAdapter<LabelListM.DataBean, BaseViewHolder>(
            R.layout.item_user_label,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: LabelListM.DataBean) {
            holder.getView<TextView>(R.id.tvName).apply {
                // An empty label marks the placeholder, which is drawn with the outline background
                // and the add prompt.
                if (item.label.isEmpty()) {
                    text = "+新增标签"
                    setBackgroundResource(R.drawable.share_kuangcccccc_round5)
                } else {
                    text = item.label
                    setBackgroundResource(R.drawable.share_solidf5f5f5_round5)
                }
                clickDelay(this) {
                    // Flags are cleared first, then catalog entries whose label matches a shown
                    // tag are re-checked, so the dialog opens with the current picks ticked.
                    mLabelAllListM.forEach {
                        it.isCheck = false
                    }
                    mLabelListM.forEach {
                        mLabelAllListM.forEach { allTemp ->
                            if (allTemp.label == it.label) {
                                allTemp.isCheck = true
                            }
                        }
                    }
                    // The callback rebuilds the shown list from the catalog entries that are still
                    // checked after the dialog.
                    SelectLabelDialog(this@PerfectInfoActivity, labelSex, mLabelAllListM) {
                        labelSex = it
                        mLabelListM.clear()
                        mLabelAllListM.forEach {
                            if (it.isCheck) {
                                mLabelListM.add(it)
                            }
                        }
                        // Example: two checked tags give three tiles, two tags and the add tile;
                        // three give three tags and no add tile, and tapping any tag still reopens
                        // the dialog.
                        if (mLabelListM.size < 3) {
                            mLabelListM.add(LabelListM.DataBean())
                        }
                        // The whole list was replaced, so a full refresh is used.
                        binding.recyclerViewLabel.adapter?.notifyDataSetChanged()
                    }.show()
                }
            }
        }
    }

    /**
     * Mirrors LabelAdapter but works on mXiHaoListM, mXiHaoAllListM and xiHaoSex, and shows its
     * own add prompt.
     */
    inner class XiHaoAdapter(data: ArrayList<LabelListM.DataBean>) :
        BaseQuickAdapter<LabelListM.DataBean, BaseViewHolder>(
            R.layout.item_user_label,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: LabelListM.DataBean) {
            holder.getView<TextView>(R.id.tvName).apply {
                if (item.label.isEmpty()) {
                    text = "+新增喜好"
                    setBackgroundResource(R.drawable.share_kuangcccccc_round5)
                } else {
                    text = item.label
                    setBackgroundResource(R.drawable.share_solidf5f5f5_round5)
                }
                clickDelay(this) {
                    // Same reset and label-match step as in LabelAdapter, so the dialog opens with
                    // the shown likes ticked.
                    mXiHaoAllListM.forEach {
                        it.isCheck = false
                    }
                    mXiHaoListM.forEach {
                        mXiHaoAllListM.forEach { allTemp ->
                            if (allTemp.label == it.label) {
                                allTemp.isCheck = true
                            }
                        }
                    }
                    SelectLabelDialog(this@PerfectInfoActivity, xiHaoSex, mXiHaoAllListM) {
                        xiHaoSex = it
                        mXiHaoListM.clear()
                        mXiHaoAllListM.forEach {
                            if (it.isCheck) {
                                mXiHaoListM.add(it)
                            }
                        }
                        // The same three-tile rule as for the matching tags keeps an add tile
                        // while fewer than three likes are chosen.
                        if (mXiHaoListM.size < 3) {
                            mXiHaoListM.add(LabelListM.DataBean())
                        }
                        binding.recyclerViewXiHao.adapter?.notifyDataSetChanged()
                    }.show()
                }
            }
        }
    }
}

/*
 * Runs the profile-editing screen: it fills the form from Constans.userInfo, lets the user change
 * the avatar, the photo grid, height, weight, birthday and two label sets, then validates and
 * posts everything through upderUser. Photo and avatar picks go through PictureSelector, and each
 * picked file is uploaded on its own by uploadFile or uploadFile2, whose returned url goes into
 * userAvatar or imageList. The two label catalogs are fetched by labelList when the screen is
 * created and are only read when a SelectLabelDialog opens. The adapters render the same lists the
 * activity mutates, so every change is followed by a notify call.
 */
package com.torteren.tymoveliveproject.activity.user

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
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
import com.makeramen.roundedimageview.RoundedImageView
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.LabelListM
import com.torteren.tymoveliveproject.bean.UplodeFileResultM
import com.torteren.tymoveliveproject.databinding.ActivityEditUserInfoBinding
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
import okhttp3.RequestBody
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class EditUserInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityEditUserInfoBinding
    /**
     * Photo URLs in display order, plus one "" entry at the end that the adapter draws as the add
     * tile; the tile is present only while there are fewer than 6 photos. MyImageAdapter holds
     * this same list object, so edits here must be followed by a notify call.
     */
    val imageList = ArrayList<String>()
    /**
     * Empty means no avatar yet, and the submit handler refuses to continue in that case.
     */
    var userAvatar = ""

    /**
     * The All list holds the full catalog from labelList; the other holds what the grid shows: the
     * chosen beans plus, while there are fewer than 3, a bean with an empty label that acts as the
     * add button.
     */
    val mLabelAllListM = ArrayList<LabelListM.DataBean>()
    val mLabelListM = ArrayList<LabelListM.DataBean>()

    /**
     * Same pair as above, for the catalog requested with the type 喜好标签 and the grid
     * recyclerViewXiHao.
     */
    val mXiHaoAllListM = ArrayList<LabelListM.DataBean>()
    val mXiHaoListM = ArrayList<LabelListM.DataBean>()
    /**
     * Holds the first comma-separated element of the stored label string; the dialog may replace
     * it, and submit puts it back in front of the chosen labels.
     */
    var labelSex = "Btm"
    var xiHaoSex = "Btm"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay {
            finish()
        }

        binding.top.tvTitleTitle.text = "编辑资料"

        // When userInfo is null none of this runs, so the three grids get no adapter and the lists
        // stay empty.
        Constans.userInfo?.let {
            userAvatar = "${it.avatar}"
            showGlideRoundedImage(this, userAvatar, binding.ivUserPic)

            val photots = it.photots
            // Example: photots "a,b" gives ["a","b",""]; with six stored photos no add tile is
            // appended.
            if (photots.isNullOrEmpty()) {
                imageList.add("")
            } else {
                photots.split(",").forEach { item ->
                    imageList.add(item)
                }
                if (imageList.size < 6) {
                    imageList.add("")
                }
            }
            binding.recyclerViewPic.adapter = MyImageAdapter(imageList)

            binding.etNikeName.setText(it.nickName)
            binding.tvCity.setText(Constans.city)
            binding.etRemark.setText(it.signWord)
            binding.tvHeight.setText(it.userHeight)
            binding.tvWeight.setText(it.userWeight)
            binding.tvBirthday.setText(it.birthday)


            val labelString = ArrayList<String>()
            it.userLabel?.let {
                it.split(",").forEach {
                    labelString.add(it)
                }
            }
            // Example: userLabel "Btm,x,y" sets labelSex to "Btm" and adds checked beans x and y.
            // Matching against the catalog later works by label text, because these beans are new
            // objects.
            labelString.forEachIndexed { index, s ->
                if (index == 0) {
                    labelSex = s
                } else {
                    val bean = LabelListM.DataBean()
                    bean.isCheck = true
                    bean.label = s
                    mLabelListM.add(bean)
                }
            }

            // Two labels give three grid cells, the last being the add button; three or more
            // labels get no button.
            if (mLabelListM.size < 3) {
                //显示按钮
                val bean = LabelListM.DataBean()
                mLabelListM.add(bean)
            }

            binding.recyclerViewLabel.adapter = LabelAdapter(mLabelListM)

            val labelStringxiHao = ArrayList<String>()
            it.likeLabel?.let {
                it.split(",").forEach {
                    labelStringxiHao.add(it)
                }
            }
            // Same split as for userLabel: element 0 goes to xiHaoSex, the rest become checked
            // beans.
            labelStringxiHao.forEachIndexed { index, s ->
                if (index == 0) {
                    xiHaoSex = s
                } else {
                    val bean = LabelListM.DataBean()
                    bean.isCheck = true
                    bean.label = s
                    mXiHaoListM.add(bean)
                }
            }

            if (mXiHaoListM.size < 3) {
                //显示按钮
                val bean = LabelListM.DataBean()
                mXiHaoListM.add(bean)
            }

            binding.recyclerViewXiHao.adapter = XiHaoAdapter(mXiHaoListM)

        }

        //- 上传头像
        binding.ivUserPic.clickDelay {
            selectPic()
        }

        //- 身高
        binding.tvHeight.clickDelay {
            showSelect(this, heightList, "身高") { position ->
                binding.tvHeight.text = position
            }
        }
        //- 体重
        binding.tvWeight.clickDelay {
            showSelect(this, weightList, "体重") { position ->
                binding.tvWeight.text = position
            }
        }
        //- 生日
        binding.tvBirthday.clickDelay {
            // The picker returns a yyyy-MM-dd string. When checkAdult rejects it the field is
            // cleared, so a later submit stops at the birthday check.
            selectTime(this, { time ->
                val checkAdult =
                    MyTimeUtils.checkAdult(TimeUtils.string2Date(time, SimpleDateFormat("yyyy-MM-dd")))
                if (checkAdult) {
                    binding.tvBirthday.text = time
                } else {
                    binding.tvBirthday.text = ""
                    ToastUtils.showShort("需满足18周岁才可使用")
                }
            })
        }

        // Both requests start together and fill the catalogs asynchronously. A dialog opened
        // before a response arrives sees an empty or partial catalog.
        labelList("喜好标签")
        labelList("匹配标签")

        binding.tvCommit.clickDelay {
            if (userAvatar.isEmpty()) {
                toastShort("请上传头像")
                return@clickDelay
            }

            // Joins non-empty entries with a leading comma, then drops the first character.
            // Example: ["a","b",""] gives ",a,b" and then "a,b"; with no photos it stays "".
            var strImage = ""

            imageList.forEach {
                if (it.isNotEmpty()) {
                    strImage = strImage + "," + "$it"
                }
            }

            if (strImage.isNotEmpty()) {
                strImage = strImage.substring(1)
            }

            val nickName = binding.etNikeName.text.toString()
            if (nickName.isEmpty()) {
                toastShort("请输入昵称！")
                return@clickDelay
            }

            val signWord = binding.etRemark.text.toString()
            if (signWord.isEmpty()) {
                toastShort("用一句话介绍自己吧！")
                return@clickDelay
            }

            val userHeight = binding.tvHeight.text.toString()
            if (userHeight.isEmpty()) {
                toastShort("请选择身高！")
                return@clickDelay
            }

            val userWeight = binding.tvWeight.text.toString()
            if (userWeight.isEmpty()) {
                toastShort("请选择体重！")
                return@clickDelay
            }

            val birthday = binding.tvBirthday.text.toString()
            if (birthday.isEmpty()) {
                toastShort("请选择出生日期！")
                return@clickDelay
            }

            var labelAll = ""

            // Only beans with isCheck are joined, so the add-button bean never appears. The result
            // has the form labelSex + ",x,y", the same shape the onCreate parsing splits.
            mLabelListM.forEach {
                if (it.isCheck) {
                    labelAll = labelAll + "," + it.label
                }
            }

            if (labelAll.isEmpty()) {
                toastShort("请新增标签！")
                return@clickDelay
            }
            labelAll = labelSex + labelAll


            var labelXiHao = ""

            // Same join as labelAll, giving xiHaoSex + ",a,b"; it is empty only when no checked
            // bean exists.
            mXiHaoListM.forEach {
                if (it.isCheck) {
                    labelXiHao = labelXiHao + "," + it.label
                }
            }

            if (labelXiHao.isEmpty()) {
                toastShort("请新增喜好！")
                return@clickDelay
            }
            labelXiHao = xiHaoSex + labelXiHao

            upderUser(
                strImage, nickName, signWord, userHeight, userWeight, birthday, labelAll, labelXiHao
            )
        }
    }

    /**
     * Sends all profile fields in one map. id comes from Constans.userId and avatar from the field
     * userAvatar rather than from a parameter; the other values arrive already joined and
     * validated by the submit handler.
     */
    private fun upderUser(
        photots: String,
        nickName: String,
        signWord: String,
        userHeight: String,
        userWeight: String,
        birthday: String,
        userLabel: String,
        likeLabel: String
    ) {
        val map = hashMapOf<String, Any?>()
        map["id"] = Constans.userId
        map["avatar"] = userAvatar
        map["photots"] = photots
        map["signWord"] = signWord
        map["nickName"] = nickName
        map["userHeight"] = userHeight
        map["userWeight"] = userWeight
        map["birthday"] = birthday
        map["userLabel"] = userLabel
        map["likeLabel"] = likeLabel
        // Network work runs on the io scheduler and the callbacks run on the main thread. The
        // subscription is kept in mCompositeSubscription.
        mCompositeSubscription!!.add(retrofitService!!.upderUser(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                    cancelProgressDialog()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    toastShort("保存失败，请稍后重试")
                    cancelProgressDialog()
                }

                override fun onNext(data: ResponseBody) {
                    // The block passed to parsingReturnData shows the success toast and closes the
                    // screen. Nothing else here updates Constans.userInfo.
                    data.string().parsingReturnData {
                        toastShort("提交成功")
                        finish()
                    }
                }
            })
        )
    }

    /**
     * Loads one label catalog; type both selects the server-side set and decides which All list
     * receives the rows.
     */
    private fun labelList(type: String) {
        val map = hashMapOf<String, Any?>()
        map["type"] = type
        mCompositeSubscription!!.add(retrofitService!!.labelList(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                    cancelProgressDialog()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    cancelProgressDialog()
                }

                override fun onNext(data: ResponseBody) {
                    val string = data.string()
                    string.parsingReturnData {
                        // The response text is parsed a second time into LabelListM. Its rows are
                        // appended rather than replacing the list, so calling this twice for one
                        // type would hold each entry twice.
                        val fromJson = Gson().fromJson(string, LabelListM::class.java)
                        if (type == "喜好标签") {
                            mXiHaoAllListM.addAll(fromJson.rows)
                        } else {
                            mLabelAllListM.addAll(fromJson.rows)
                        }
                    }
                }
            })
        )
    }

    /**
     * Picks one image (camera allowed, crop engine attached) for the avatar and hands it to
     * uploadFile.
     */
    private fun selectPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
            .isPreviewImage(true).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        it.forEach {
                            val fileByPath =
                                FileUtils.getFileByPath(if (it.isCut) it.cutPath else it.realPath)
                            uploadFile(fileByPath)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Uploads a single file as a multipart part named "file" with type image/jpg and shows the
     * progress dialog until the request ends. Only the url field of the reply is used: it becomes
     * userAvatar and is shown in ivUserPic. A reply without url leaves the old avatar in place.
     */
    private fun uploadFile(file: File) {
        val requestBody: RequestBody = RequestBody.create(
            "image/jpg".toMediaTypeOrNull(), file
        )
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        isFront = true
        showProgressDialog()
        mCompositeSubscription!!.add(retrofitService!!.uploadFile(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                    cancelProgressDialog()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    toastShort("上传失败")
                    cancelProgressDialog()
                }

                override fun onNext(data: ResponseBody) {
                    val string = data.string()
                    string.parsingReturnData {
                        val fromJson = Gson().fromJson(string, UplodeFileResultM::class.java)
                        fromJson.url?.let {
                            userAvatar = it
                            showGlideRoundedImage(this@EditUserInfoActivity, it, binding.ivUserPic)
                        }
                    }
                }
            })
        )
    }

    /**
     * With isAdd the limit is 7 minus the list size, which counts the add tile. Example: two
     * photos plus the tile give size 3 and a limit of 4, so the total can reach 6. Without isAdd a
     * single image replaces the entry at position.
     */
    fun selectPic2(isAdd: Boolean, position: Int = -1) {
        var maxSelectNum = 1
        if (isAdd) {
            maxSelectNum = 7 - imageList.size
        }

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setMaxSelectNum(maxSelectNum)
            .setImageEngine(GlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
            .isPreviewImage(true).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The add tile is dropped before uploads start, so appended urls land after
                    // the real photos. Because the tile is always last, removing it does not move
                    // the position being replaced.
                    imageList.remove("")
                    result?.let {
                        val size = it.size
                        it.forEachIndexed { index, item ->
                            val fileByPath =
                                FileUtils.getFileByPath(if (item.isCut) item.cutPath else item.realPath)
                            // Each image gets its own request, so urls join the list in the order
                            // their responses arrive, not in the order they were picked.
                            uploadFile2(fileByPath, position, index == size - 1)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Puts the add tile back after an upload ends, if no upload result has re-added it and there
     * is still room. This also covers a failed or empty upload, after the tile was removed in
     * onResult.
     */
    private fun restoreAddTile() {
        if (!imageList.contains("") && imageList.size < 6) {
            imageList.add("")
            binding.recyclerViewPic.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Uploads one grid photo and merges its url into imageList. Every success rebuilds the list so
     * that it keeps the photos-then-tile shape the adapter expects.
     */
    private fun uploadFile2(file: File, position: Int, isEnd: Boolean) {
        val requestBody: RequestBody = RequestBody.create(
            "image/jpg".toMediaTypeOrNull(), file
        )
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        mCompositeSubscription!!.add(retrofitService!!.uploadFile(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                    cancelProgressDialog()
                    restoreAddTile()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    toastShort("上传失败")
                    cancelProgressDialog()
                    restoreAddTile()
                }

                override fun onNext(data: ResponseBody) {
                    val string = data.string()
                    string.parsingReturnData {
                        val fromJson = Gson().fromJson(string, UplodeFileResultM::class.java)
                        fromJson.url?.let {
                            // -1 comes from the add tile and appends; any other value is the
                            // tapped cell, whose url is overwritten in place.
                            if (position == -1) {
                                imageList.add(it)
                            } else {
                                imageList[position] = it
                            }

                            // Compacts out every "" entry and re-appends a single tile when under
                            // 6. Example: ["a","u"] becomes ["a","u",""]; six urls get no tile.
                            val tempList = ArrayList<String>()
                            imageList.forEach {
                                if (it.isNotEmpty()) {
                                    tempList.add(it)
                                }
                            }

                            imageList.clear()
                            imageList.addAll(tempList)

                            if (imageList.size < 6) {
                                imageList.add("")
                            }

                            binding.recyclerViewPic.adapter?.notifyDataSetChanged()

                        }
                    }
                }
            })
        )
    }

    //- ----------------------------------------------------------------------------/  图片
    inner class MyImageAdapter(data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_image1, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val ivPic = helper.getView<RoundedImageView>(R.id.ivPic)
            val ivAddImage = helper.getView<ImageView>(R.id.ivAddImage)
            val ivDelete = helper.getView<ImageView>(R.id.ivDelete)
            // A "" item hides the photo frame and shows only the add icon; any url does the
            // reverse. So one layout serves both the photos and the add tile.
            helper.setGone(R.id.flPic, item == "").setGone(R.id.ivAddImage, item != "")

            showGlideRoundedImage(this@EditUserInfoActivity, item, ivPic)

            ivAddImage.clickDelay {
                selectPic2(true)
            }

            ivPic.clickDelay {
                // layoutPosition is read when the click happens, not when the item is bound, so it
                // follows any removals made since binding.
                selectPic2(false, helper.layoutPosition)
            }

            ivDelete.clickDelay {
                // Removes the photo, then appends a tile only if the list is under 6 and its last
                // entry is a real url. Example: deleting one of six full photos leaves five, which
                // get a tile; a list that already ends in "" gets none.
                imageList.removeAt(helper.layoutPosition)
                binding.recyclerViewPic.adapter?.notifyItemRemoved(helper.layoutPosition)
                if (imageList.size < 6) {
                    val image = imageList[imageList.size - 1]
                    if (image.isNotEmpty()) {
                        imageList.add("")
                        binding.recyclerViewPic.adapter?.notifyItemInserted(imageList.size - 1)
                    }
                }
            }
        }
    }

    //- ----------------------------------------------------------------------------/  标签
    inner class LabelAdapter(data: ArrayList<LabelListM.DataBean>) :
        BaseQuickAdapter<LabelListM.DataBean, BaseViewHolder>(R.layout.item_user_label, data) {
        override fun convert(holder: BaseViewHolder, item: LabelListM.DataBean) {
            val tvName = holder.getView<TextView>(R.id.tvName)
            // A bean with an empty label is the placeholder appended in onCreate or after the
            // dialog, so it is drawn as the add button.
            if (item.label.isEmpty()) { //显示的是添加按钮
                tvName.text = "+新增标签"
                tvName.setBackgroundResource(R.drawable.share_kuangcccccc_round5)
            } else { //显示的是标签
                tvName.text = item.label
                tvName.setBackgroundResource(R.drawable.share_solidf5f5f5_round5)
            }

            tvName.clickDelay {
                // First clears every catalog flag, then re-checks the catalog entries whose label
                // matches a current selection. This way the dialog opens showing exactly the
                // present choice.
                mLabelAllListM.forEach {
                    it.isCheck = false
                }
                mLabelListM.forEach {
                    mLabelAllListM.forEach { itItem ->
                        if (itItem.label == it.label) {
                            itItem.isCheck = true
                        }
                    }
                }

                // The callback receives the new value for labelSex and rebuilds mLabelListM from
                // the catalog beans still checked, so the grid then shares those bean objects with
                // the catalog. The add button is restored when fewer than 3 remain.
                SelectLabelDialog(this@EditUserInfoActivity, labelSex, mLabelAllListM) {
                    labelSex = it

                    mLabelListM.clear()
                    mLabelAllListM.forEach {
                        if (it.isCheck) {
                            mLabelListM.add(it)
                        }
                    }

                    if (mLabelListM.size < 3) {
                        //显示按钮
                        val bean = LabelListM.DataBean()
                        mLabelListM.add(bean)
                    }

                    binding.recyclerViewLabel.adapter?.notifyDataSetChanged()

                }.setTitleText("我的标签").setRemarkText("设置一下自己的标签吧~").setCommitText("保存").show()


            }
        }
    }

    inner class XiHaoAdapter(data: ArrayList<LabelListM.DataBean>) :
        BaseQuickAdapter<LabelListM.DataBean, BaseViewHolder>(R.layout.item_user_label, data) {
        override fun convert(holder: BaseViewHolder, item: LabelListM.DataBean) {
            val tvName = holder.getView<TextView>(R.id.tvName)
            // Same add-button rule as LabelAdapter, with its own text.
            if (item.label.isEmpty()) { //显示的是添加按钮
                tvName.text = "+新增喜好"
                tvName.setBackgroundResource(R.drawable.share_kuangcccccc_round5)
            } else { //显示的是标签
                tvName.text = item.label
                tvName.setBackgroundResource(R.drawable.share_solidf5f5f5_round5)
            }

            tvName.clickDelay {
                // Same reset-then-mark step as LabelAdapter, run against the mXiHao lists.
                mXiHaoAllListM.forEach {
                    it.isCheck = false
                }
                mXiHaoListM.forEach {
                    mXiHaoAllListM.forEach { itItem ->
                        if (itItem.label == it.label) {
                            itItem.isCheck = true
                        }
                    }
                }

                // Stores the returned value in xiHaoSex and rebuilds mXiHaoListM from the checked
                // catalog beans. The add button is appended when fewer than 3 remain.
                SelectLabelDialog(this@EditUserInfoActivity, xiHaoSex, mXiHaoAllListM) {
                    xiHaoSex = it
                    mXiHaoListM.clear()
                    mXiHaoAllListM.forEach {
                        if (it.isCheck) {
                            mXiHaoListM.add(it)
                        }
                    }

                    if (mXiHaoListM.size < 3) {
                        //显示按钮
                        val bean = LabelListM.DataBean()
                        mXiHaoListM.add(bean)
                    }

                    binding.recyclerViewXiHao.adapter?.notifyDataSetChanged()

                }.setTitleText("我的喜好").setRemarkText("设置一下自己的喜好吧~").setCommitText("保存").show()


            }
        }
    }


}

/*
 * Runs a feedback screen where the user types a comment, attaches up to nine uploaded images and
 * submits both to the server. imageListDetail holds the uploaded image URLs, plus one "" entry
 * that stands for the add tile. MyImageAdapter draws that list. Picking an image goes through
 * selectPic, which opens the gallery, then uploadFile, which uploads each file and writes the
 * returned URL back into the list. Submitting joins the URLs into a comma-separated string for
 * insertJpcsFeedback. pendingAdds counts appending uploads still in flight, so selectPic does not
 * offer more slots than nine.
 */
package com.torteren.tymoveliveproject.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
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
import com.torteren.tymoveliveproject.bean.UplodeFileResultM
import com.torteren.tymoveliveproject.databinding.ActivityFanKuiBinding
import com.torteren.tymoveliveproject.util.GlideEngine
import com.torteren.tymoveliveproject.util.ImageFileCropEngine
import com.torteren.tymoveliveproject.util.MeOnPermissionDeniedListener
import com.torteren.tymoveliveproject.util.MeOnPermissionDescriptionListener
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File

class FanKuiActivity: BaseActivity() {
    lateinit var binding:ActivityFanKuiBinding

    val imageListDetail: ArrayList<String> = ArrayList<String>()

    /** Appending uploads that have started but not yet finished. */
    private var pendingAdds = 0

    /**
     * Wires the back button, title, character counter, image grid and submit button; the list must
     * be seeded before the adapter is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityFanKuiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.top.ivBackTitle.let { view ->
            view.clickDelay {
                finish()
            }
        }
        binding.top.tvTitleTitle.text="意见反馈"

        // The single "" entry makes the grid start with only the add tile.
        imageListDetail.add("")
        binding.recyclerViewPic.adapter= MyImageAdapter(imageListDetail)

        binding.etRemark.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                val length = str.length
                // Shows the current length against 200 after every edit.
                binding.tvContentNumber.text="$length/200"
            }
        })
        binding.tvCommit.let { view ->
            view.clickDelay {
                // The comment text is checked first, so an empty comment is reported before any
                // missing image.
                val content = binding.etRemark.text.toString()
                if (content.isEmpty()) {
                    toastShort("请输入您的意见或建议！")
                    return@clickDelay
                }
                // Each non-empty URL is prefixed with a comma and the leading one is stripped, for
                // example ["a","b",""] gives ",a,b" and then "a,b".
                var imagesStr=""
                for (str in imageListDetail){
                    if (str.isNotEmpty()){
                        imagesStr+=",$str"
                    }
                }
                if (imagesStr.isNotEmpty()){
                    imagesStr=imagesStr.substring(1)
                }
                // At least one uploaded image is required; the "" tile alone leaves the string
                // empty.
                if (imagesStr==""){
                    toastShort("请上传图片")
                    return@clickDelay
                }
                insertJpcsFeedback(content,imagesStr)

            }
        }
    }
//    上传反馈信息
    private fun insertJpcsFeedback(content: String, picture:String){
        val map=HashMap<String,Any>()
        map["userId"]=Constans.userId
        map["photos"]=picture
        map["content"]=content
        // The request runs on an IO thread and its callbacks run on the main thread, and the
        // subscription is held in mCompositeSubscription.
        mCompositeSubscription!!.add(retrofitService!!.insertJpcsFeedback(map).subscribeOn(Schedulers.io())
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
                    data.string().parsingReturnData {
                        toastShort("提交成功！")
                        finish()
                    }
                }
            })
        )
    }

    /**
     * With isAdd, the gallery allows as many images as fit; otherwise it allows one, to replace
     * the image at position.
     */
    fun selectPic(isAdd:Boolean,position:Int=-1){
        // The size counts the "" tile, so 10 - size tops the list up to 9. Example: 3 images + ""
        // gives size 4, so 6 more may be picked. Appending uploads still running are also counted.
        val num = if (isAdd) 10-imageListDetail.size-pendingAdds else 1
        // A full list, counting pending uploads, opens no gallery.
        if (num <= 0) return
        PictureSelector.create(this@FanKuiActivity)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setMaxSelectNum(num)
            .setImageEngine(GlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
            .isPreviewImage(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        for (localMedia in result) {
                            val file: File =
                                FileUtils.getFileByPath(if (localMedia.isCut) localMedia.cutPath else localMedia.realPath)
                            val mimeType = localMedia.mimeType
                            // Each selected file is uploaded on its own, so results arrive and are
                            // merged in any order.
                            uploadFile(file,position,mimeType)
                        }
                    }
                }
                override fun onCancel() { }
            })
    }

    /**
     * Uploads one file as the multipart field "file". position -1 means append, and any other
     * value replaces that index.
     */
    private fun uploadFile(file:File,position:Int,mimeType:String){
        val requestBody = RequestBody.create(mimeType.toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        isFront = true
        showProgressDialog()
        // Appends are counted until onCompleted or onError ends the stream, so a second gallery
        // open cannot overshoot nine.
        if (position==-1) pendingAdds++
        mCompositeSubscription!!.add(
            retrofitService!!.uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        if (position==-1) pendingAdds--
                        cancelProgressDialog()
                    }
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        if (position==-1) pendingAdds--
                        cancelProgressDialog()
                    }
                    override fun onNext(data: ResponseBody) {
                        val str = data.string()
                        str.parsingReturnData {
                            // The same reply text is parsed again to read the URL.
                            val fromJson = Gson().fromJson(
                                str,
                                UplodeFileResultM::class.java
                            )
                            val path=fromJson.url
                            // A null URL leaves the list and grid as they were.
                            if (path!=null){
                                if (position==-1) {
                                    imageListDetail.add(path)
                                }else{
                                    imageListDetail[position]=path;
                                }
                                //有值的数组
                                val valueList=ArrayList<String>()
                                // Rebuilding without "" drops the tile wherever it ended up, for
                                // example ["a","","b"] after an append becomes ["a","b"].
                                for (str in imageListDetail){
                                    if (str.isNotEmpty()){
                                        valueList.add(str)
                                    }
                                }
                                imageListDetail.clear()
                                imageListDetail.addAll(valueList)
                                // The add tile returns at the end only while fewer than nine
                                // images exist, so a full list shows no tile.
                                if (imageListDetail.size<9){
                                    imageListDetail.add("")
                                }
                                // A full refresh is used because the compaction can move every
                                // index.
                                binding.recyclerViewPic.adapter?.notifyDataSetChanged()
                            }
                        }
                    }

                })
        )
    }

    /**
     * Each "" entry renders as the add tile and each URL renders as a picture with a delete
     * button. The adapter is built over imageListDetail, and that list is mutated before each
     * notify call.
     */
    inner class MyImageAdapter(data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_image, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val ivPic = helper.getView<RoundedImageView>(R.id.ivPic)
            val ivAddImage = helper.getView<ImageView>(R.id.ivAddImage)
            val ivDelete = helper.getView<ImageView>(R.id.ivDelete)

            // The picture frame and the add icon are mutually exclusive: "" hides the frame and
            // any URL hides the icon.
            helper.setGone(R.id.flPic,item == "")
                .setGone(R.id.ivAddImage,item != "")
            showGlideRoundedImage(this@FanKuiActivity,item,ivPic)
            ivAddImage.let { view ->
                view.clickDelay {
                    selectPic(true)
                }
            }
            ivPic.let { view ->
                view.clickDelay {
                    // Tapping a picture replaces it, using its current layout position as the
                    // index for uploadFile.
                    selectPic(false,helper.layoutPosition)
                }
            }
            ivDelete.let { view ->
                view.clickDelay {
                    // The entry is removed and the grid is told which row went.
                    imageListDetail.removeAt(helper.layoutPosition)
                    binding.recyclerViewPic.adapter?.notifyItemRemoved(helper.layoutPosition)
                    if (imageListDetail.size<9){
                        // After deleting from a full list of nine, the last entry is a URL, so a
                        // tile is appended. When a tile already ends the list, nothing is added.
                        if (imageListDetail[imageListDetail.size - 1]!=""){
                            imageListDetail.add("")
                            binding.recyclerViewPic.adapter?.notifyItemInserted(imageListDetail.size - 1)
                        }

                    }
                }
            }
        }
    }
}

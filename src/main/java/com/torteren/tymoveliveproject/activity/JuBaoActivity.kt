/*
 * Collects a report's text and up to nine images, then submits them together with the target id
 * and type read from the launching intent. Images go from the picture selector to uploadFile, one
 * multipart request per image, and each returned URL is written into imageList, which the adapter
 * renders directly. imageList is shared state: the uploaded URLs in order, followed by a single
 * empty string that renders as the add tile while fewer than nine images exist. On commit the tile
 * is removed, the URLs are joined with commas, and jubao posts the report.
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
import com.torteren.tymoveliveproject.databinding.ActivityJuBaoBinding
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
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File

class JuBaoActivity : BaseActivity() {

    lateinit var binding: ActivityJuBaoBinding
    private var tId = ""
    private var type = ""
    /**
     * Backs MyImageAdapter directly, so every change must be followed by a notify call; an empty
     * string is the add tile and is kept last, e.g. ["a","b",""] shows two pictures and then the
     * add tile.
     */
    val imageList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJuBaoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay {
            finish()
        }
        binding.top.tvTitleTitle.text = "举报"

        // Both extras fall back to an empty string when absent and are sent unchanged in the
        // report request.
        tId = intent.getStringExtra("tId") ?: ""
        type = intent.getStringExtra("type") ?: ""

        // Starts with only the add tile so the grid has something to tap.
        imageList.add("")
        binding.recyclerViewPic.adapter = MyImageAdapter(imageList)

        binding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current character count against 200, e.g. 15 characters give "15/200".
                binding.tvContentNumber.text = s.toString().length.toString() + "/200"
            }
        })

        binding.tvCommit.clickDelay {
            val content = binding.etContent.text.toString()
            if(content.isEmpty()){
                toastShort("请输入举报内容")
                return@clickDelay
            }
            // Drops the trailing add tile so that only uploaded URLs remain to be joined.
            if(imageList.isNotEmpty() && imageList[imageList.size-1].isEmpty()){
                imageList.removeAt(imageList.size-1)
            }

            // Builds ",a,b" and then strips the leading comma to give "a,b"; with no images the
            // photos field stays empty.
            var imageString = ""
            imageList.forEach {
                if(it.isNotEmpty()){
                    imageString += "," + it
                }
            }
            if(imageString.isNotEmpty()){
                imageString = imageString.substring(1)
            }
            // Puts the add tile back right away, so the grid stays usable if the request fails and
            // the screen stays open.
            restoreAddTile()
            jubao(content,imageString)
        }
    }

    /**
     * Sends type, content, the comma-joined photo URLs, tId and the global user id. The response
     * body is handed to parsingReturnData, whose block shows the success toast and closes the
     * screen; errors are only printed.
     */
    private fun jubao(content: String, photos: String) {

        val parms: MutableMap<String, Any> = HashMap()
        parms["type"] = type
        parms["content"] = content
        parms["photos"] = photos
        parms["tId"] = tId
        parms["userId"] = Constans.userId

        mCompositeSubscription!!.add(
            retrofitService!!.jubao(
                parms
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(t: ResponseBody) {
                        val data = t.string()
                        data.parsingReturnData {
                            toastShort("提交成功")
                            finish()
                        }
                    }
                })
        )
    }

    /**
     * Each row shows either a picture or the add button, depending on whether its item is the
     * empty tile string.
     */
    inner class MyImageAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_image,data){
        override fun convert(holder: BaseViewHolder, item: String) {
            val ivPic = holder.getView<RoundedImageView>(R.id.ivPic)
            val ivAddImage = holder.getView<ImageView>(R.id.ivAddImage)
            val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
            holder.setGone(R.id.flPic,item == "")
                .setGone(R.id.ivAddImage,item != "")

            showGlideRoundedImage(this@JuBaoActivity,item,ivPic)

            // The add button opens the selector for several images to append at the end; tapping a
            // picture opens it for one image that replaces that position.
            ivAddImage.clickDelay {
                selectPic(true)
            }
            ivPic.clickDelay {
                selectPic(false,holder.layoutPosition)
            }
            ivDelete.clickDelay {
                // Removes the item at its current layout position. If the list was full at nine
                // images with no tile, the last entry is a URL, so the tile is appended again.
                imageList.removeAt(holder.layoutPosition)
                binding.recyclerViewPic.adapter?.notifyItemRemoved(holder.layoutPosition)

                if(imageList.size < 9){
                    val lastImageString = imageList[imageList.size-1]
                    if(lastImageString.isNotEmpty()){
                        imageList.add("")
                        binding.recyclerViewPic.adapter?.notifyItemInserted(imageList.size-1)
                    }
                }
            }
        }
    }

    /**
     *  @param isAdd 是否是添加图片
     */
    fun selectPic(isAdd: Boolean, position : Int = -1){

        // When adding, imageList still holds the tile, so 10 minus its size equals nine minus the
        // uploaded count, e.g. three images plus the tile give 6.
        val picNumber = if(isAdd) 10-imageList.size else 1

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true) //是否显示拍照按钮
            .setMaxSelectNum(picNumber) //最多可以选的数量
            .setImageEngine(GlideEngine()) //网络图片加载方式
            .setCropEngine(ImageFileCropEngine()) //显示裁剪框的视图
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener()) //权限描述回调监听
            .setPermissionDeniedListener(MeOnPermissionDeniedListener()) //权限拒绝监听
            .isPreviewImage(true) //拍照点击预览图片
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Removes the tile before uploading, so replacements by position and appends
                    // line up with the picture indices.
                    imageList.remove("")
                    binding.recyclerViewPic.adapter?.notifyDataSetChanged()
                    result?.forEachIndexed { index, localMedia ->
                        val imageFile = FileUtils.getFileByPath(if(localMedia.isCut) localMedia.cutPath else localMedia.realPath)
                        uploadFile(imageFile,position,index == result.size-1)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Appends the add tile only when there are fewer than nine entries and no tile is present, so
     * repeated calls add at most one.
     */
    private fun restoreAddTile() {
        if(imageList.size < 9 && !imageList.contains("")){
            imageList.add("")
            binding.recyclerViewPic.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Uploads one image as the "file" part. On success the URL is placed at position, or appended
     * when position is -1; the list is then rebuilt without empty entries, and the tile is
     * re-added if there are fewer than nine.
     */
    private fun uploadFile(imageFile: File, position: Int, isEnd: Boolean) {
        // 1. 把图片文件转为 RequestBody
        val requestFile = imageFile.asRequestBody("image/jpg".toMediaTypeOrNull())

        // 2. 创建 MultipartBody.Part
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", imageFile.name, requestFile)


        mCompositeSubscription!!.add(
            retrofitService!!.uploadFile(
                body
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    // Both completion and error close the progress dialog and restore the tile,
                    // since onResult removed it before uploading.
                    override fun onCompleted() {
                        cancelProgressDialog()
                        restoreAddTile()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                        restoreAddTile()
                        toastShort("上传失败")
                    }

                    override fun onNext(t: ResponseBody) {
                        val data = t.string()
                        data.parsingReturnData {
                            val uploadIconEntity = Gson().fromJson(data, UplodeFileResultM::class.java)
                            // When the parsed result has no url, the list is left unchanged and no
                            // refresh happens here.
                            uploadIconEntity.url?.let {

                                if (position == -1){
                                    imageList.add(it)
                                }else{
                                    imageList[position] = it
                                }
                                // Rebuilding drops any empty strings, so the tile cannot end up in
                                // the middle after an append.
                                val newList = ArrayList<String>()
                                imageList.forEach { imageString ->
                                    if(imageString.isNotEmpty()){
                                        newList.add(imageString)
                                    }
                                }
                                imageList.clear()
                                imageList.addAll(newList)
                                if(imageList.size < 9){
                                    imageList.add("")
                                }
                                binding.recyclerViewPic.adapter?.notifyDataSetChanged()
                            }
                        }
                    }


                })
        )
    }
}

/*
 * Lets the user compose a text post with attached images, uploading each picked image right away
 * and then submitting the text with the returned URLs. imageList holds the uploaded URLs plus at
 * most one trailing empty string, which MyImageAdapter shows as the add tile. The adapter binds
 * that same list object, so every change to it is followed by a notify call. Picking images
 * (selectPic) leads to one uploadFile request per file, and each upload response writes its URL
 * into the list. The commit button joins the URLs with commas and passes them to addjyMoments,
 * which on success posts DynamicChangedEvent and closes the screen.
 */
package com.torteren.tymoveliveproject.activity

import android.os.Bundle
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.makeramen.roundedimageview.RoundedImageView
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.UplodeFileResultM
import com.torteren.tymoveliveproject.databinding.ActivityAddDynamicBinding
import com.torteren.tymoveliveproject.event.DynamicChangedEvent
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
import org.greenrobot.eventbus.EventBus
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File
import java.util.HashMap

class AddDynamicActivity : BaseActivity() {

    lateinit var binding: ActivityAddDynamicBinding

    /**
     * Uploaded image URLs in display order, where an empty string is the add-tile placeholder and
     * belongs at the end. The adapter receives this exact list, so it has to be changed in place
     * rather than replaced.
     */
    val imageList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDynamicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay {
            finish()
        }
        binding.top.tvTitleTitle.setText("发布动态")
        // Seeds the list with the placeholder so that the first row shown is the add tile.
        imageList.add("")
        binding.recyclerViewPic.adapter = MyImageAdapter(imageList)
        binding.tvCommit.clickDelay {
            val content = binding.etContent.text.toString()
            if (content.isEmpty()) {
                "分享有趣的事吧".toastShort()
                return@clickDelay
            }
            // The placeholder sits last, so it is dropped before the URLs are joined and put back
            // by restoreAddTile afterwards.
            val imgStr = imageList[imageList.size-1]
            if (imgStr==""){
                imageList.removeAt(imageList.size-1)
            }
            // Builds a leading-comma string and then cuts the first character, for example
            // ["u1","u2"] gives ",u1,u2" and then "u1,u2". With no images, photos stays empty.
            var photos = ""
            imageList.forEach {
                if (it.isNotEmpty()){
                    photos = "$photos,$it"
                }
            }
            if (photos.isNotEmpty()){
                photos = photos.substring(1)
            }
            // Puts the add tile back so the grid is still editable if the post request fails.
            restoreAddTile()
            addjyMoments(content, photos)
        }
    }

    /**
     * Sends the content, the comma-joined photo URLs and Constans.userId, with the request running
     * on the io scheduler and the result handled on the main thread. The subscription is added to
     * mCompositeSubscription. The success toast, event and finish run inside the parsingReturnData
     * block.
     */
    private fun addjyMoments(content: String, photos: String) {
        val map = HashMap<String, Any>()
        map["content"] = content
        map["photos"] = photos
        map["userId"] = Constans.userId
        mCompositeSubscription!!.add(retrofitService!!.addjyMoments(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    "发布失败".toastShort()
                }

                override fun onNext(data: ResponseBody) {
                    data.string().parsingReturnData {
                        "发布成功，等待审核".toastShort()
                        EventBus.getDefault().post(DynamicChangedEvent())
                        finish()
                    }
                }

            }))
    }

    /**
     * When adding, the limit counts the placeholder too, for example 3 URLs plus the tile gives 10
     * - 4 = 6 picks, so 9 URLs in total. When replacing an existing image, only one pick is
     * allowed and position is the row to overwrite.
     */
    fun selectPic(isAdd: Boolean, position: Int = -1) {
        var n = 1
        if (isAdd) {
            n = 10 - imageList.size
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setMaxSelectNum(n)
            .setImageEngine(GlideEngine() as ImageEngine?)
            .setCropEngine(ImageFileCropEngine() as CropFileEngine?)
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener() as OnPermissionDescriptionListener)
            .setPermissionDeniedListener(MeOnPermissionDeniedListener() as OnPermissionDeniedListener)
            .isPreviewImage(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // Removing the placeholder before uploading leaves earlier row positions
                    // unchanged, because the placeholder is always last.
                    imageList.remove("")
                    if (result != null) {
                        for ((index, value) in result.withIndex()) {
                            // Uses the cropped file when the image was cropped, and the original
                            // path otherwise.
                            val file = FileUtils.getFileByPath(
                                if (value.isCut) {
                                    value.cutPath
                                } else {
                                    value.realPath
                                }
                            )
                            // Starts one independent request per picked file, so appended URLs
                            // follow the order in which responses arrive, not the order of
                            // selection.
                            uploadFile(file, position, index == result.size - 1)
                        }
                    }
                }
            })
    }

    /**
     * Appends the placeholder only when none is present and there are fewer than nine entries.
     * This lets each upload completion call it without creating duplicate tiles.
     */
    private fun restoreAddTile() {
        if (!imageList.contains("") && imageList.size < 9) {
            imageList.add("")
            binding.recyclerViewPic.adapter?.notifyDataSetChanged()
        }
    }

    private fun uploadFile(file: File, position: Int, isEnd: Boolean) {
        // Every file is sent as image/jpg in a multipart field named "file", whatever its real
        // format.
        val requestFile: RequestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        mCompositeSubscription!!.add(
            retrofitService!!.uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        // Runs on success and on error alike, putting the add tile back if onNext
                        // did not already.
                        cancelProgressDialog()
                        restoreAddTile()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                        restoreAddTile()
                    }

                    override fun onNext(data: ResponseBody) {
                        val res = data.string()
                        res.parsingReturnData {
                            val url = Gson().fromJson(res, UplodeFileResultM::class.java).url
                            if (url != null) {
                                // A position of -1 means the user tapped the add tile, so the URL
                                // is appended; otherwise it overwrites the tapped image.
                                if (position == -1) {
                                    imageList.add(url)
                                } else {
                                    imageList[position] = url
                                }
                                // Rebuilds the list without placeholders and then adds a single
                                // trailing tile, for example ["a","b"] plus "c" becomes
                                // ["a","b","c",""]. Once there are nine URLs, no tile is added.
                                val newUrlList = ArrayList<String>()
                                for (imageUrl in imageList) {
                                    if (imageUrl.isNotEmpty()) {
                                        newUrlList.add(imageUrl)
                                    }
                                }
                                imageList.clear()
                                imageList.addAll(newUrlList)

                                if (imageList.size < 9) {
                                    imageList.add("")
                                }

                                binding.recyclerViewPic.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                })
        )
    }


    /**
     * Renders an empty item as the add button and any other item as an image with a delete
     * control. Clicks change imageList directly.
     */
    inner class MyImageAdapter(data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_image, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val ivPic = helper.getView<RoundedImageView>(R.id.ivPic)
            val ivAddImage = helper.getView<ImageView>(R.id.ivAddImage)
            val ivDelete = helper.getView<ImageView>(R.id.ivDelete)

            // An empty item hides the picture frame and shows the add button; a URL does the
            // opposite.
            helper.setGone(R.id.flPic, item == "")
            helper.setGone(R.id.ivAddImage, !(item == ""))
            this@AddDynamicActivity.showGlideRoundedImage(item, ivPic)
            ivAddImage.clickDelay {
                selectPic(true)
            }
            ivPic.clickDelay {
                // The position is read when the click happens, not when the row was bound, so it
                // stays correct after earlier rows are removed.
                selectPic(false, helper.layoutPosition)
            }
            ivDelete.clickDelay {
                imageList.removeAt(helper.layoutPosition)
                binding.recyclerViewPic.adapter?.notifyItemRemoved(helper.layoutPosition)

                //查看是否要补+号
                if (imageList.size < 9) {
                    // If the last entry is a URL, the tile was missing because the list was full.
                    // For example, 9 URLs minus 1 leaves 8, so a tile is appended and the list has
                    // 9 entries again.
                    val lastImage = imageList[imageList.size - 1]
                    if (lastImage.isNotEmpty()) {
                        imageList.add("")
                        binding.recyclerViewPic.adapter?.notifyItemInserted(imageList.size - 1)
                    }
                }

            }
        }
    }
}

/*
 * Shared top-level helpers for screens: fixed option lists for pickers and payment pages, page
 * counting, toasts, Glide image loading, payment launchers, server-response checks, styled bottom
 * pickers and saving a view as a gallery image. The list properties are getters, so each read
 * builds a new ArrayList that a caller may change without affecting later reads. The payment
 * helpers and the response checks report problems by toast and run the caller's lambda only on
 * success, so follow-up work belongs in that lambda. Each extension function forwards to the
 * top-level function of the same name. saveImageToGallery draws the view through
 * loadBitmapFromView, so the view must already have a size.
 */
package com.torteren.tymoveliveproject.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.MyApp
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.bean.BaseM
import com.torteren.tymoveliveproject.bean.SelectStringM
import com.tsy.sdk.pay.alipay.Alipay
import com.tsy.sdk.pay.weixin.WXPay

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.picker.TimePicker

/**分享下载链接，带上当前用户id******/
val shareUrl
    get() = "http://down.example/download?pid=${Constans.userId}"

/**
 * Builds 76 entries, "145cm" through "220cm" inclusive, on every read.
 */
val heightList: ArrayList<SelectStringM> get() {
    val tempList = arrayListOf<SelectStringM>()
    for (index in 145..220) {
        tempList.add(SelectStringM("${index}cm"))
    }
    return tempList
}

/***返回一个体重集合****************/
val weightList: ArrayList<SelectStringM> get() {
    // Builds 91 entries, "30kg" through "120kg" inclusive.
    val tempList = arrayListOf<SelectStringM>()
    for (index in 30..120) {
        tempList.add(SelectStringM("${index}kg"))
    }
    return tempList
}

/****返回一周的日期集合***********/
fun getQianDaoList(): ArrayList<QiaoDaoBean> {
    val dateTime = Calendar.getInstance()
    dateTime.setTimeInMillis(System.currentTimeMillis())
    // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting one gives Monday=1 … Saturday=6
    // and Sunday=0. The check below moves Sunday to 7, so the week counts from Monday.
    var week_index = dateTime.get(Calendar.DAY_OF_WEEK) - 1 // 获取星期
    if (week_index == 0) {
        week_index = 7
    }

    val tempList = arrayListOf<QiaoDaoBean>()
    // Days before today get state 0, today gets 1 and later days get 2. On a Wednesday, week_index
    // is 3, so the states are 0,0,1,2,2,2,2.
    for (index in 1..7) {
        tempList.add(
            when {
                index < week_index -> {
                    QiaoDaoBean("第${index}天", 0)
                }
                index == week_index -> {
                    QiaoDaoBean("第${index}天", 1)
                }
                else -> {
                    QiaoDaoBean("第${index}天", 2)
                }
            }
        )

    }
    return tempList
}

fun getWithdrawMoneyList(): ArrayList<WithdrawMoney> {
    // Fixed amounts kept as strings in ascending order, rebuilt on each call.
    val tempList = arrayListOf<WithdrawMoney>()
    tempList.add(WithdrawMoney("30"))
    tempList.add(WithdrawMoney("80"))
    tempList.add(WithdrawMoney("200"))
    tempList.add(WithdrawMoney("300"))
    return tempList
}

/****返回红钻 和他们的价格**********/
val diamondMoneyList: ArrayList<DiamondMoney> get() {
    // Five fixed pairs of strings. Only the first entry passes true as the third argument; the
    // others take DiamondMoney's default for it.
    val tempList = arrayListOf<DiamondMoney>()
    tempList.add(DiamondMoney("158", "18", true))
    tempList.add(DiamondMoney("460", "45"))
    tempList.add(DiamondMoney("790", "98"))
    tempList.add(DiamondMoney("2178", "258"))
    tempList.add(DiamondMoney("4888", "588"))
    return tempList
}


fun getTotalPage(totalNumber: Int, pageSize: Int = 10): Int {
    // Ceiling division: 25 items with page size 10 gives 25/10+1 = 3 pages, 30 items gives exactly
    // 3, and 0 items gives 0. A pageSize of 0 throws ArithmeticException at the modulo.
    return if (totalNumber % pageSize == 0) (totalNumber / pageSize) else (totalNumber / pageSize + 1)
}

/**
 * Without the JvmName, this extension and the top-level getTotalPage would both compile to
 * getTotalPage(int, int) in the same class.
 */
@JvmName("totalPageOf") fun Int.getTotalPage(pageSize: Int = 10): Int = getTotalPage(this, pageSize)

fun toastShort(message: String?) {
    // message.toString() turns a null message into the text "null" instead of failing. The toast
    // uses MyApp.context, so a caller needs no context of its own.
    Toast.makeText(MyApp.context, message.toString(), Toast.LENGTH_SHORT).show()
}

/**
 * The JvmName keeps the JVM signature of this extension apart from toastShort(String?).
 */
@JvmName("toastShortOf") fun String?.toastShort() = toastShort(this)

/***微信支付*********/
fun doWxPay(context: Context, pay_param: String, listener: () -> Unit) {
    // init runs on every payment and always comes before getInstance().doPay.
    WXPay.init(context, "YOUR_WX_APP_ID")
    WXPay.getInstance().doPay(pay_param, object : WXPay.WXPayResultCallBack {
        override fun onSuccess() {
            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show()
            // listener runs only here. Errors and cancellation only show a toast, so the caller
            // gets no callback for them.
            listener.invoke()
        }

        override fun onError(error_code: Int) {
            // Codes 1 to 3 each show their own message. Any other code shows nothing, because this
            // when has no else branch.
            when (error_code) {
                1 -> Toast.makeText(context, "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show()
                2 -> Toast.makeText(context, "参数错误", Toast.LENGTH_SHORT).show()
                3 -> Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onCancel() {
            Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show()

        }
    })
}

fun doAlipay(context: Context, pay_param: String, listener: () -> Unit) {
    // The callback is passed in when the Alipay object is built, and doPay is called on it only
    // afterwards.
    val alipay = Alipay(context, pay_param, object : Alipay.AlipayResultCallBack {
        override fun onSuccess() {
            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show()
            listener.invoke()
        }

        // A pending payment only shows a toast and does not run listener.
        override fun onDealing() {
            Toast.makeText(context, "支付处理中...", Toast.LENGTH_SHORT).show()
        }

        override fun onError(error_code: Int) {
            // Unlike the WXPay handler, codes other than 1 to 3 fall through to a generic error
            // toast.
            when (error_code) {
                1 -> Toast.makeText(
                    context,
                    "支付失败:支付结果解析错误",
                    Toast.LENGTH_SHORT
                ).show()
                2 -> Toast.makeText(
                    context,
                    "支付错误:支付码支付失败",
                    Toast.LENGTH_SHORT
                ).show()
                3 -> Toast.makeText(
                    context,
                    "支付失败:网络连接错误",
                    Toast.LENGTH_SHORT
                ).show()
                else -> Toast.makeText(context, "支付错误", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onCancel() {
            Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show()

        }
    })
    alipay.doPay()
}


fun showGlideRoundedImage(context: Context, url: String?, image: RoundedImageView, errorResoure: Int = R.drawable.default_load) {
    // The same drawable serves as placeholder and error image. centerCrop fills the view, and
    // RESOURCE caches the decoded, transformed image on disk while the memory cache stays on.
    val options = RequestOptions().placeholder(errorResoure)
        .error(errorResoure)
        .centerCrop()
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    // url.toString() hands Glide the text "null" for a null url, not a null model.
    Glide.with(context).load(url.toString()).apply(options)
        .into(image)
}

/**
 * JvmName separates this Context extension from the three-argument top-level function on the JVM.
 */
@JvmName("showGlideRoundedImageIn") fun Context.showGlideRoundedImage(url: String?, image: RoundedImageView, errorResoure: Int = R.drawable.default_load) = showGlideRoundedImage(this, url, image, errorResoure)

/**
 * Same request options as showGlideRoundedImage, for any ImageView.
 */
fun showGlideImage(context: Context, url: String?, image: ImageView, errorResoure: Int = R.drawable.default_load) {
    val options = RequestOptions().placeholder(errorResoure)
        .error(errorResoure)
        .centerCrop()
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    Glide.with(context).load(url.toString()).apply(options)
        .into(image)
}


/**
 * JvmName keeps this receiver form apart from getHtmlData(String) on the JVM.
 */
@JvmName("htmlDataOf") fun String.getHtmlData(): String = getHtmlData(this)

fun getHtmlData(bodyHTML: String): String {
    // The head sets a device-width viewport with zoom disabled and a body with no margin or
    // padding. "<p>a</p>" becomes head + "<p>a</p>" + "</body></html>".
    val head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"></head><body style='margin:0;padding:0'>"
    val foot = "</body></html>"
    return head + bodyHTML + foot
}

@JvmName("showGlideImageIn") fun Context.showGlideImage(url: String?, image: ImageView, errorResoure: Int = R.drawable.default_load) = showGlideImage(this, url, image, errorResoure)

//服务器返回数据时使用
@JvmName("parsingReturnDataOf") fun String.parsingReturnData(function: () -> Unit) = parsingReturnData(this, function)

//服务器返回数据时使用
fun parsingReturnData(string: String, function: () -> Unit) {
    // The string must be JSON that Gson can map to BaseM; malformed JSON makes fromJson throw
    // here. Only a code equal to the string "0" runs function; any other code shows msg as a
    // toast.
    val bean: BaseM = Gson().fromJson(string, BaseM::class.java)
    if (bean.code == "0") {
        function.invoke()
    } else {
        toastShort(bean.msg)
    }
}

//服务器返回数据时使用
fun parsingReturnData2(bean: BaseM, function: () -> Unit) {
    // Same success rule as parsingReturnData, for a response that is already parsed.
    if (bean.code == "0") {
        function.invoke()
    } else {
        toastShort(bean.msg)
    }
}


fun showSelect(context: Context, dataList: ArrayList<SelectStringM>, title: String, select: (value: String) -> Unit) {
    // On confirm, only index 0 of selectedOptions is read, and its value is passed to select.
    val pickerView = OptionPicker.Builder(context, 1)
        { pickerView, selectedIndices, selectedOptions ->
            val select_value = selectedOptions[0].value
            select.invoke(select_value)
        }.create()
    // The top bar gets a white background with a rounded top, a bold 16sp title and 15sp buttons,
    // with cancel coloured greyer than confirm.
    pickerView.topBar.topBarView.setBackgroundResource(R.drawable.share_solidwhite_roundtop15)
    pickerView.topBar.titleView.text = title
    pickerView.topBar.titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    pickerView.topBar.titleView.textSize = 16f
    pickerView.topBar.titleView.setTextColor(context.resources.getColor(R.color.color_333333, null))
    (pickerView.topBar.btnCancel as TextView).setTextColor(context.resources.getColor(R.color.color_777777, null))
    (pickerView.topBar.btnConfirm as TextView).setTextColor(context.resources.getColor(R.color.color_333333, null))
    (pickerView.topBar.btnCancel as TextView).textSize = 15f
    (pickerView.topBar.btnConfirm as TextView).textSize = 15f
    // Every wheel gets the same two colours.
    for (picker_view in pickerView.pickerViews) {
        picker_view.setColor(
            context.resources.getColor(R.color.color_333333, null),
            context.resources.getColor(R.color.color_999999, null)
        )
    }
    // Data is set after all styling and just before the picker is shown.
    pickerView.setDataWithValues(dataList)
    pickerView.show()

}


/**
 * Date-only picker that preselects the current time, with a range ending at the current time. The
 * chosen date reaches select as "yyyy-MM-dd", for example "1995-03-07".
 */
fun selectTime(context: Context, select: (value: String) -> Unit) {
    // 7：年月日
    val builder = TimePicker.Builder(context, 7) { timePicker, date ->
        val select_time = TimeUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd"))
        select.invoke(select_time)
    }
        .setRangDate(63043200000, System.currentTimeMillis())
        .setSelectedDate(System.currentTimeMillis())
        .create()

    // Same top-bar and wheel styling as showSelect, with a fixed title.
    builder.topBar.topBarView.setBackgroundResource(R.drawable.share_solidwhite_roundtop15)
    builder.topBar.titleView.text = "出生年月选择"
    builder.topBar.titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    builder.topBar.titleView.textSize = 16f
    builder.topBar.titleView.setTextColor(context.resources.getColor(R.color.color_333333, null))
    (builder.topBar.btnCancel as TextView).setTextColor(context.resources.getColor(R.color.color_777777, null))
    (builder.topBar.btnConfirm as TextView).setTextColor(context.resources.getColor(R.color.color_333333, null))
    (builder.topBar.btnCancel as TextView).textSize = 15f
    (builder.topBar.btnConfirm as TextView).textSize = 15f
    for (picker_view in builder.pickerViews) {
        picker_view.setColor(
            context.resources.getColor(R.color.color_333333, null),
            context.resources.getColor(R.color.color_999999, null)
        )
    }
    builder.show()
}

fun String.getTimeOfDay(): String {
    // Parses with TimeUtils' default pattern, so the receiver must match it. Returns the
    // zero-padded day of the month, such as "07".
    return TimeUtils.date2String(TimeUtils.string2Date(this), SimpleDateFormat("dd"))
}

fun String.getTimeOfMonth(): String {
    // Same parsing as getTimeOfDay, returning the zero-padded month, such as "03".
    return TimeUtils.date2String(TimeUtils.string2Date(this), SimpleDateFormat("MM"))
}

// View转Bitmap：
fun loadBitmapFromView(v: View): Bitmap {
    // Uses the view's current size, so the view must already be laid out. A width or height of 0
    // makes createBitmap throw IllegalArgumentException.
    val w = v.width
    val h = v.height
    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val c = Canvas(bmp)
    /** 如果不设置canvas画布为白色，则生成透明  */
    c.drawColor(Color.WHITE)
    // Placing the view at 0,0 with the bitmap's size makes draw paint exactly into the bitmap.
    v.layout(0, 0, w, h)
    v.draw(c)
    return bmp
}

/**
 * Writes the view as a JPEG at quality 100 into a folder under the app's internal files directory,
 * named by the current milliseconds. It then inserts the image into MediaStore. Any caught failure
 * shows a toast and returns early.
 */
fun saveImageToGallery(context: Context, v: View) {
    // 首先保存图片
    val appDir = File(context.getFilesDir().getAbsolutePath(), "jiaoyou");
    if (!appDir.exists()) {
        // mkdir creates only this one level under filesDir.
        appDir.mkdir();
    }
    val fileName = System.currentTimeMillis().toString() + ".jpg";
    val file = File(appDir, fileName);
    try {
        file.createNewFile();
        val fos = FileOutputStream(file);
        val bitmap = loadBitmapFromView(v);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        fos.close();
    } catch (e: FileNotFoundException) {
        e.printStackTrace();
        toastShort("保存失败");
        return;
    } catch (e: IOException) {
        e.printStackTrace();
        toastShort("保存失败");
        return;
    }

    // 最后通知图库更新
    try {
        // Inserts the image into the system image store with fileName as its title. The internal
        // copy stays where it was written.
        MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, fileName, null);
    } catch (e: FileNotFoundException) {
        e.printStackTrace();
        toastShort("保存失败");
        return;
    }
    context.sendBroadcast(
        Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            Uri.parse("file://16842794")
        )
    );
    // Asks the media scanner to scan the saved file's own path.
    context.sendBroadcast(
        Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            Uri.fromFile(File(file.getAbsolutePath()))
        )
    )
    // Shown only after both the file write and the MediaStore insert have finished without an
    // exception.
    toastShort("保存成功");
}

/*
 * Centered dialog at 85% of the screen width for sharing shareUrl. It renders the URL as a QR
 * code, copies the URL to the clipboard on request, and passes the llImage layout to
 * saveImageToGallery. All wiring happens in setUiBeforShow, against the customView inflated once
 * per instance.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.util.QRCodeUtil
import com.torteren.tymoveliveproject.util.saveImageToGallery
import com.torteren.tymoveliveproject.util.shareUrl
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay

class ShareDialog(context: Context) : BaseDialog<ShareDialog>(context) {

    private val customView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null)

    override fun onCreateView(): View {
        widthScale(0.85f)
        return customView
    }

    /**
     * Keeps the constructor context for the clipboard lookup and the gallery save inside the click
     * handlers.
     */
    private var myContext = context

    override fun setUiBeforShow() {

        val llImage = customView.findViewById<FrameLayout>(R.id.llImage)

        // Encodes shareUrl into a square bitmap 160dp on each side, converted to pixels for the
        // device density.
        customView.findViewById<ImageView>(R.id.ivPic)
            .setImageBitmap(
                QRCodeUtil.createQRCodeBitmap(
                    shareUrl,
                    SizeUtils.dp2px(160f),
                    SizeUtils.dp2px(160f)
                )
            )
        customView.findViewById<View>(R.id.ivClose).clickDelay { dismiss() }

        customView.findViewById<View>(R.id.tvFuZhi).clickDelay {
            val clipboard = myContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Places the URL on the clipboard as plain text, then shows a short toast.
            val clip = ClipData.newPlainText("Label", shareUrl)
            clipboard.setPrimaryClip(clip)
            toastShort("已复制到粘贴板")
        }

        customView.findViewById<View>(R.id.tvSave).clickDelay {
            saveImageToGallery(myContext,llImage)
        }


    }
}

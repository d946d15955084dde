/*
 * Inflates dialog_not_vip once and shows it at 85% of screen width. Only tvSave reports back to
 * the caller, by running withdraw and then dismissing. The view is returned from onCreateView, and
 * its listeners are attached in setUiBeforShow.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.view.clickDelay

class NotVipDialog(context: Context, var withdraw:()->Unit) : BaseDialog<NotVipDialog>(context) {
    private val customView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_not_vip, null)

    override fun onCreateView(): View {
        widthScale(0.85f)
        return customView
    }

    override fun setUiBeforShow() {
        customView.findViewById<ImageView>(R.id.ivClose).clickDelay {
            this@NotVipDialog.dismiss()
        }
        // tvFuZhi acts like the close icon here: it dismisses without running any callback.
        customView.findViewById<TextView>(R.id.tvFuZhi).clickDelay {
            this@NotVipDialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.tvSave).clickDelay {
            withdraw()
            this@NotVipDialog.dismiss()
        }
    }
}

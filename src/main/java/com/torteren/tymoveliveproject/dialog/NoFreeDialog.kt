/*
 * Inflates dialog_no_free once and shows it at 85% of screen width with three controls. The close
 * icon only dismisses, tvFuZhi runs yaoQing and tvSave runs withdraw, each before dismissing. The
 * callbacks are var properties, so a caller may replace them any time before a click.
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

class NoFreeDialog(context: Context, var yaoQing:()->Unit, var withdraw:()->Unit) :
    BaseDialog<NoFreeDialog>(context) {
    private val customView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_no_free, null)

    override fun onCreateView(): View {
        widthScale(0.85f)
        return customView
    }

    override fun setUiBeforShow() {
        // The close icon has no callback, so the caller is not told of this exit.
        customView.findViewById<ImageView>(R.id.ivClose).clickDelay{
            this@NoFreeDialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.tvFuZhi).clickDelay {
            yaoQing()
            this@NoFreeDialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.tvSave).clickDelay {
            withdraw()
            this@NoFreeDialog.dismiss()
        }
    }

}

/*
 * Confirmation dialog at 80% of the screen width that shows the caller's remark text. Confirming
 * runs the commit callback and then dismisses, while cancelling only dismisses.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.view.clickDelay

class ShouFeiDialog(context: Context, var remark: String, var commit: () -> Unit) :
    BaseDialog<ShouFeiDialog>(context) {

    private val customView = LayoutInflater.from(context).inflate(R.layout.dialog_shoufei, null)

    override fun onCreateView(): View {
        widthScale(0.8f)
        return customView
    }

    override fun setUiBeforShow() {
        customView.findViewById<TextView>(R.id.tvRemark).text = remark
        customView.findViewById<View>(R.id.tvCancel).clickDelay { dismiss() }
        customView.findViewById<View>(R.id.tvCommit).clickDelay {
            // The callback runs before dismiss, so it executes while the dialog is still open; if
            // it throws, the dialog stays showing.
            commit()
            dismiss()
        }
    }
}

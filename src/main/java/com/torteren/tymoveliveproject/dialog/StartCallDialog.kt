/*
 * Dialog at 80% of the screen width asking to confirm a call, with the caller's remark as its
 * message. Confirm invokes the call callback and then dismisses, while cancel only dismisses.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.view.clickDelay

class StartCallDialog(context: Context, var remark: String = "", var call: () -> Unit) :
    BaseDialog<StartCallDialog>(context) {

    private val customView = LayoutInflater.from(context).inflate(R.layout.dialog_start_call, null)

    override fun onCreateView(): View {
        widthScale(0.8f)
        return customView
    }

    override fun setUiBeforShow() {
        customView.findViewById<TextView>(R.id.tvRemark).text = remark
        customView.findViewById<View>(R.id.tvCancel).clickDelay { dismiss() }
        customView.findViewById<View>(R.id.tvCommit).clickDelay {
            // call() runs first; if it throws, dismiss is skipped and the dialog stays open.
            call()
            dismiss()
        }
    }
}

/*
 * Shows the caller's remark text with two buttons at 80% width. tvCancel runs finish and tvCommit
 * runs goOn, and each then dismisses the dialog.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.view.clickDelay

class FreeTimeFinishDialog(
    context: Context,
    var remark: String,
    var goOn: () -> Unit,
    var finish: () -> Unit
) : BaseDialog<FreeTimeFinishDialog>(context) {

    private val customView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_freetime_finishl, null)

    override fun onCreateView(): View {
        widthScale(0.8f)
        return customView
    }

    override fun setUiBeforShow() {
        customView.findViewById<TextView>(R.id.tvRemark).text = remark
        customView.findViewById<View>(R.id.tvCancel).clickDelay {
            // Unlike the other dialogs in this package, the callback runs before dismiss(), so it
            // executes while the dialog is still showing.
            finish.invoke()
            dismiss()
        }
        customView.findViewById<View>(R.id.tvCommit).clickDelay {
            goOn.invoke()
            dismiss()
        }
    }

}

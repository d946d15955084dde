/*
 * A two-button dialog at 80% width. tvCancel dismisses it and then runs finish, while tvCommit
 * only dismisses it and triggers no callback.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.view.clickDelay

class FinishCallDialog(
    context: Context,
    var finish: () -> Unit
) : BaseDialog<FinishCallDialog>(context) {

    private val customView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_finish_call, null)

    override fun onCreateView(): View {
        widthScale(0.8f)
        return customView
    }

    override fun setUiBeforShow() {
        customView.findViewById<View>(R.id.tvCancel).clickDelay {
            // dismiss() runs before finish, so the dialog is already closing when the callback
            // starts.
            dismiss()
            finish.invoke()
        }
        customView.findViewById<View>(R.id.tvCommit).clickDelay {
            dismiss()
        }
    }

}

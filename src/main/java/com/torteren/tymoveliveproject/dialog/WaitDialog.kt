/*
 * Centered dialog at 85% of the screen width that shows the dialog_waiting layout. It has no
 * buttons wired, so closing it is up to the caller.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R

class WaitDialog(context: Context) : BaseDialog<WaitDialog>(context) {

    private val customView = LayoutInflater.from(context).inflate(R.layout.dialog_waiting, null)

    override fun onCreateView(): View {
        widthScale(0.85f)
        return customView
    }

    override fun setUiBeforShow() {

    }
}

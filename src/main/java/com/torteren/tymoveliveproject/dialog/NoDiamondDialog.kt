/*
 * Shows the dialog_no_diamond layout at 80% of screen width. The close icon and the commit button
 * each run their caller callback and then dismiss the dialog. The view is built at construction,
 * handed to the base dialog in onCreateView, and wired up in setUiBeforShow.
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

class NoDiamondDialog(context: Context, var topUp:()->Unit, var close:()->Unit) :
    BaseDialog<NoDiamondDialog>(context) {
    private val customView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_no_diamond, null)
    override fun onCreateView(): View {
        widthScale(0.8f)
        return customView

    }

    override fun setUiBeforShow() {
        // Each callback runs before dismiss, while the dialog is still showing.
        customView.findViewById<ImageView>(R.id.ivClose).clickDelay {
            close()
            this@NoDiamondDialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.tvCommit).clickDelay {
            topUp()
            this@NoDiamondDialog.dismiss()
        }

    }
}

/*
 * Inflates dialog_pop and offers three text actions: tvJuBao runs juBao, tvLaHei runs laHei, and
 * tvCancel only dismisses. Both callbacks run before the dialog is dismissed. Unlike the other
 * dialogs here, it passes true as the base dialog's second constructor argument.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.view.clickDelay

class PopDialog(context: Context, var juBao:()->Unit, var laHei:()->Unit
    ) : BaseDialog<PopDialog>(context, true) {
    private val customView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_pop, null)


    override fun setUiBeforShow() {
        customView.findViewById<TextView>(R.id.tvJuBao).clickDelay{
            juBao()
            this@PopDialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.tvLaHei).clickDelay {
            laHei()
            this@PopDialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.tvCancel).clickDelay {
            this@PopDialog.dismiss()
        }
    }

    /**
     * No widthScale call is made here, so the width is left to the base dialog's own handling.
     */
    override fun onCreateView(): View {
        return customView
    }

}

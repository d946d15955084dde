/*
 * Bottom-sheet dialog for picking one of two pay options, where two text views act as a
 * single-choice toggle through their selected state. Confirm closes it and reports the choice to
 * selectType as 1 or 2. Close only dismisses.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.flyco.dialog.widget.base.BottomBaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.view.clickDelay

class SelectPayTypeDialog(context: Context, var selectType: (Int) -> Unit) :
    BottomBaseDialog<SelectPayTypeDialog>(context) {

    private val customView = LayoutInflater.from(context).inflate(R.layout.dialog_select_pay_type, null)

    override fun onCreateView(): View= customView

    override fun setUiBeforShow() {
        val tvPayWx = customView.findViewById<TextView>(R.id.tvPayWx)
        val tvPayALi = customView.findViewById<TextView>(R.id.tvPayALi)
        tvPayWx.clickDelay {
            tvPayWx.isSelected = true
            tvPayALi.isSelected = false
        }
        tvPayALi.clickDelay {
            tvPayALi.isSelected = true
            tvPayWx.isSelected = false
        }
        // Fires whatever listener clickDelay registered just above, so tvPayALi starts selected;
        // this has to come after that setup.
        tvPayALi.performClick()
        customView.findViewById<ImageView>(R.id.ivClose).clickDelay {dismiss()  }
        customView.findViewById<TextView>(R.id.tvCommit).clickDelay {
            dismiss()
            // Gives 1 only when tvPayWx is selected; any other state, including neither selected,
            // maps to 2.
            selectType(if (tvPayWx.isSelected) 1 else 2)
        }

    }
}

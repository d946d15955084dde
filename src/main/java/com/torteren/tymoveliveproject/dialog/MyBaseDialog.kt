/*
 * A reusable message dialog at 80% width. Its title, message and button texts are set through
 * chained setters, and each setter returns the same dialog. The setters write straight into the
 * view inflated at construction, so calls made before show() are kept. tvLeft only dismisses.
 * tvMiddle and tvRight both dismiss and then call the single stored OnDialogClickListener, so the
 * listener cannot tell which of the two was tapped.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.view.clickDelay

class MyBaseDialog(
    context: Context
) : BaseDialog<MyBaseDialog>(context) {

    private val customView: View = LayoutInflater.from(context).inflate(R.layout.dialog_mybase, null)

    override fun onCreateView(): View {
        widthScale(0.8f)
        return customView
    }

    /**
     * Nullable, so the dialog works without a listener; a later call to setOnDialogClickListener
     * replaces the earlier one.
     */
    private var onDialogClickListener : OnDialogClickListener? = null

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener): MyBaseDialog {
        this.onDialogClickListener = onDialogClickListener
        return this
    }

    fun setMessageText(text : String): MyBaseDialog {
        customView.findViewById<TextView>(R.id.tvMessage).text = text
        return this
    }

    fun setTitleText(text : String): MyBaseDialog {
        customView.findViewById<TextView>(R.id.tvTitle).text = text
        return this
    }

    fun setRightText(text : String): MyBaseDialog {
        customView.findViewById<TextView>(R.id.tvRight).text = text
        return this
    }

    fun setMiddleText(text : String): MyBaseDialog {
        customView.findViewById<TextView>(R.id.tvMiddle).text = text
        return this
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden middle button takes no space in the layout.
     */
    fun setMeddleVisibility(isShow : Boolean): MyBaseDialog {
        if (isShow){
            customView.findViewById<TextView>(R.id.tvMiddle).visibility = View.VISIBLE
        }else{
            customView.findViewById<TextView>(R.id.tvMiddle).visibility = View.GONE
        }
        return this
    }

    /**
     * Toggles the llLeftAndRight container as one unit, separately from the middle button's
     * visibility.
     */
    fun setLeftAndRightVisibility(isShow : Boolean): MyBaseDialog {
        if (isShow){
            customView.findViewById<LinearLayout>(R.id.llLeftAndRight).visibility = View.VISIBLE
        }else{
            customView.findViewById<LinearLayout>(R.id.llLeftAndRight).visibility = View.GONE
        }
        return this
    }


    /**
     * Every button dismisses first, so the listener's onClick runs while the dialog is already
     * closing.
     */
    override fun setUiBeforShow() {
        customView.findViewById<View>(R.id.tvLeft).clickDelay {
            dismiss()
        }
        customView.findViewById<View>(R.id.tvMiddle).clickDelay {
            dismiss()
            // The safe call skips the callback when no listener was set, so the button then acts
            // like tvLeft.
            onDialogClickListener?.onClick()
        }
        customView.findViewById<View>(R.id.tvRight).clickDelay {
            dismiss()
            onDialogClickListener?.onClick()
        }
    }

    interface OnDialogClickListener{
        fun onClick()
    }

}

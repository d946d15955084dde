/*
 * Shows a bottom dialog with a label grid built from labelList and two choices, tvNan and tvNv,
 * which set sex to "Tp" or "Btm". Checking a label flips isCheck on the DataBean objects held in
 * the caller's own labelList, so the caller reads the chosen labels from that list. The submit
 * callback receives only sex. The three setters write straight into customView and return this, so
 * they can be chained before the dialog is shown.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.dialog.widget.base.BottomBaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.bean.LabelListM
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay

/**
 * Any sex value other than "Tp", including the default "Btm", is styled as the tvNv choice by
 * initSexUI.
 */
class SelectLabelDialog(context: Context, var sex: String = "Btm", val labelList:ArrayList<LabelListM.DataBean> ,var submit: (String)->Unit) : BottomBaseDialog<SelectLabelDialog>(context) {
	private val customView: View = LayoutInflater.from(context).inflate(R.layout.dialog_select_lable, null)
	private lateinit var recyclerViewLabel: RecyclerView
	private lateinit var tvNan:TextView
	private lateinit var tvNv:TextView
	private val myContext=context
	fun setTitleText(title:String):SelectLabelDialog{
		customView.findViewById<TextView>(R.id.tvTitle).text=title
		return this
	}
	fun setRemarkText(str:String):SelectLabelDialog{
		customView.findViewById<TextView>(R.id.tvRemark).text=str
		return this
	}
	fun setCommitText(str:String):SelectLabelDialog{
		customView.findViewById<TextView>(R.id.tvCommit).text=str
		return this
	}
	override fun onCreateView(): View {
		return customView
	}

	override fun setUiBeforShow() {
		recyclerViewLabel=customView.findViewById(R.id.recyclerViewLabel)
		recyclerViewLabel.adapter=LabelAdapter(labelList)
		tvNan=customView.findViewById(R.id.tvNan)
		tvNv=customView.findViewById(R.id.tvNv)
		tvNan.clickDelay {
			sex="Tp"
			initSexUI()
		}
		tvNv.clickDelay {
			sex="Btm"
			initSexUI()
		}
		// This applies the starting sex before the user taps either choice.
		initSexUI()
		customView.findViewById<View>(R.id.ivClose).clickDelay {
			dismiss()
		}
		customView.findViewById<View>(R.id.tvCommit).clickDelay {
			submit(sex)
			dismiss()
		}

	}
	/**
	 * Both views are restyled on every call, so switching always clears the previous highlight.
	 */
	private fun initSexUI(){
		if (sex=="Tp"){
			tvNan.setTextColor(myContext.resources.getColor(R.color.color_white,null))
			tvNan.setBackgroundResource(R.drawable.share_solid2c2c2c_round5)
			tvNv.setTextColor(myContext.resources.getColor(R.color.color_333333,null))
			tvNv.setBackgroundResource(R.drawable.share_kuangd0d0d0_round5)
		}else{
			tvNv.setTextColor(myContext.resources.getColor(R.color.color_white,null))
			tvNv.setBackgroundResource(R.drawable.share_solid2c2c2c_round5)
			tvNan.setTextColor(myContext.resources.getColor(R.color.color_333333,null))
			tvNan.setBackgroundResource(R.drawable.share_kuangd0d0d0_round5)
		}
	}
	inner class LabelAdapter(data:ArrayList<LabelListM.DataBean>):BaseQuickAdapter<LabelListM.DataBean,BaseViewHolder>(R.layout.item_select_label,data){
		override fun convert(holder: BaseViewHolder, item: LabelListM.DataBean) {
			val tvName = holder.getView<TextView>(R.id.tvName)
			tvName.text=item.label
			// The listener is set again on each bind, so it always acts on the item currently
			// bound to this row.
			tvName.clickDelay {
				// Only a check is limited, and unchecking is always allowed. With three labels
				// already checked, tapping a fourth shows the toast and leaves it unchecked.
				if (!item.isCheck){
					var mm=0
					for (item1 in labelList) {
						if (item1.isCheck){
							mm++
						}

					}
					if (mm==3){
						toastShort("最多选择三个标签")
						return@clickDelay
					}
				}
				item.isCheck=!item.isCheck
				// Rebinding this row makes convert reapply the checked or unchecked colours below.
				notifyItemChanged(holder.layoutPosition)
			}
			// Both branches set colour and background so a recycled row does not keep another
			// label's look.
			if (item.isCheck){
				tvName.setTextColor(myContext.resources.getColor(R.color.color_white,null))
				tvName.setBackgroundResource(R.drawable.share_solid2c2c2c_round5)
			}else{
				tvName.setTextColor(myContext.resources.getColor(R.color.color_333333,null))
				tvName.setBackgroundResource(R.drawable.share_kuangd0d0d0_round5)
			}

		}

	}
}

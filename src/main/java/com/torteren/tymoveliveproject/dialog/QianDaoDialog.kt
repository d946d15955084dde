/*
 * Shows a dialog at 85% of the screen width that lists the entries from getQianDaoList, with each
 * entry's diamond count taken from qianDaoM. QianDaoAdapter renders each entry; its type picks the
 * colours, and its position picks the width. There are three buttons. Close only dismisses.
 * tvCommit calls yaoQing and then dismisses. tvQianDao passes one entry's diamonds to qianDao and
 * then dismisses. The entry list is built in setUiBeforShow and shared by the adapter and the
 * tvQianDao handler.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.bean.QianDaoListM
import com.torteren.tymoveliveproject.util.QiaoDaoBean
import com.torteren.tymoveliveproject.util.getQianDaoList
import com.torteren.tymoveliveproject.view.NoScrollRecyclerView
import com.torteren.tymoveliveproject.view.clickDelay

class QianDaoDialog(context: Context,var qianDaoM:QianDaoListM.DataBean,var qianDao: (String) -> Unit,var yaoQing: () -> Unit) :
	BaseDialog<QianDaoDialog>(context) {
	/**
	 * Inflated once with no parent when the dialog is constructed, so every later findViewById
	 * searches this same tree.
	 */
	private val customView: View =
		LayoutInflater.from(context).inflate(R.layout.dialog_qiandao, null)
	private lateinit var recyclerViewRiLi: NoScrollRecyclerView

	override fun onCreateView(): View {
		widthScale(0.85f)
		return customView
	}

	override fun setUiBeforShow() {
		// The lateinit field is only assigned here, so it must not be read before the dialog has
		// run setUiBeforShow.
		recyclerViewRiLi = customView.findViewById(R.id.recyclerViewRiLi)
		val arrayList = getQianDaoList()
		// Indexes 0 to 6 take oneday to sevenday in order, so index 2 gets threeday. Entries past
		// index 6 keep whatever diamonds getQianDaoList gave them.
		for ((i,item) in arrayList.withIndex()) {
			when (i) {
				0 -> {
					item.diamonds = qianDaoM.oneday.toString()
				}
				1 -> {
					item.diamonds = qianDaoM.tuoday.toString()
				}
				2 -> {
					item.diamonds = qianDaoM.threeday.toString()
				}
				3 -> {
					item.diamonds = qianDaoM.fourday.toString()
				}
				4 -> {
					item.diamonds = qianDaoM.fiveday.toString()
				}
				5 -> {
					item.diamonds = qianDaoM.sixday.toString()
				}
				6 -> {
					item.diamonds = qianDaoM.sevenday.toString()
				}

			}
		}
		recyclerViewRiLi.adapter = QianDaoAdapter(arrayList)
		customView.findViewById<View>(R.id.ivClose).clickDelay { dismiss() }
		customView.findViewById<View>(R.id.tvCommit).clickDelay {
			yaoQing()
			dismiss()
		}
		customView.findViewById<View>(R.id.tvQianDao).clickDelay {
			// Reports the diamonds of the entry with type 1, "0" if there is none
			var mm = "0"
			for (item in arrayList) {
				// If several entries have type 1, the loop keeps overwriting mm, so the last one
				// wins.
				if (item.type == 1){
					mm=item.diamonds
				}
			}
			qianDao(mm)
			dismiss()
		}

	}

	inner class QianDaoAdapter(data: ArrayList<QiaoDaoBean>) :
		BaseQuickAdapter<QiaoDaoBean, BaseViewHolder>(R.layout.item_qiandao1,data) {
		override fun convert(holder: BaseViewHolder, item: QiaoDaoBean) {
			val llAll = holder.getView<LinearLayout>(R.id.llAll)
			val tvRemark = holder.getView<TextView>(R.id.tvRemark)
			// For diamonds "20" this shows "+20钻石".
			holder.getView<TextView>(R.id.tvDiamondNumber).text = "+${item.diamonds}钻石"
			tvRemark.text = item.reamrk
			// Type 0 and type 1 get different fills of the same colour pair, and any other type
			// gets the grey outline.
			when (item.type) {
				0 -> {
					llAll.setBackgroundResource(R.drawable.share_solid60ffeceb_round5)
					tvRemark.setBackgroundResource(R.drawable.share_solid60fb4b44_roundtop5)
				}
				1 -> {
					llAll.setBackgroundResource(R.drawable.share_solidffeceb_round5)
					tvRemark.setBackgroundResource(R.drawable.share_solidfb4b44_roundtop5)
				}
				else -> {
					llAll.setBackgroundResource(R.drawable.share_kuangececec_round5)
					tvRemark.setBackgroundResource(R.drawable.share_solidd0d0d0_round5)
				}
			}
			// The seventh entry is shown wider than the others
			if (holder.layoutPosition==6){
				val layoutParams = llAll.layoutParams
				// The width is set in both branches because a recycled holder may still carry the
				// width from its last position. Position 6 gets 139dp, and every other position
				// gets 65dp.
				layoutParams.width = SizeUtils.dp2px(139f)
				llAll.layoutParams=layoutParams
			}else{
				val layoutParams = llAll.layoutParams
				layoutParams.width = SizeUtils.dp2px(65f)
				llAll.layoutParams=layoutParams
			}
		}


	}

}

/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. Both
 * gestures only change the page number inherited from the base activity and then call
 * listUserMoneyHistory. That method requests the page on an IO thread, then on the main thread
 * either replaces the shared list (page 1) or appends to it, and refreshes the adapter. The
 * adapter is handed mDataList itself, so notifyDataSetChanged is enough to redraw after the list
 * changes.
 */
package com.torteren.tymoveliveproject.activity

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.LiuShuiListM
import com.torteren.tymoveliveproject.databinding.ActivityTiXianJlactivityBinding
import com.torteren.tymoveliveproject.util.getTotalPage
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.view.clickDelay
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TiXianJLActivity : BaseActivity() {

    private val mDataList = arrayListOf<LiuShuiListM.RowBean>()

    lateinit var binding: ActivityTiXianJlactivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTiXianJlactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar(mIs_xuanFu = false)

        binding.top.ivBackTitle.clickDelay {
            finish()
        }

        binding.top.tvTitleTitle.text = "提现记录"

        binding.recyclerView.adapter = DataAdapter(mDataList)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The spinner closes after a fixed 400 ms, whenever the request finishes. pageNo
                // is reset before the call so that the response handler treats the result as a
                // fresh first page.
                refreshLayout.finishRefresh(400)
                pageNo = 1
                listUserMoneyHistory()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(400)
                pageNo++
                listUserMoneyHistory()
            }
        })
        listUserMoneyHistory()

    }

    private fun listUserMoneyHistory() {
        val map = hashMapOf<String, Any>()
        map["userId"] = Constans.userId
        map["pageNum"] = pageNo
        map["pageSize"] = 10
        map["type"] = "提现"
        mCompositeSubscription!!.add(
            retrofitService!!.jyGoldsLoglist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Undoing the increment from onLoadMore lets the next load-more ask for
                        // the same page again; page 1 is never lowered.
                        if (pageNo > 1) pageNo--
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        // A ResponseBody can be read only once, so the text is kept in s and
                        // reused for parsing.
                        val s = data.string()
                        parsingReturnData(s) {
                            val m = Gson().fromJson(s, LiuShuiListM::class.java)
                            m?.let {
                                // Page 1 replaces the list so a refresh does not duplicate rows,
                                // while later pages append to it.
                                if (pageNo == 1) mDataList.clear()
                                mDataList.addAll(it.rows)
                                // Load-more stays on only while more pages remain. If getTotalPage
                                // returns 3, it is enabled after pages 1 and 2 and turned off once
                                // page 3 arrives.
                                binding.smartRefreshLayout.setEnableLoadMore(pageNo < getTotalPage(m.total))
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                })
        )
    }

    inner class DataAdapter(data: ArrayList<LiuShuiListM.RowBean>) :
        BaseQuickAdapter<LiuShuiListM.RowBean, BaseViewHolder>(R.layout.item_tixian_consume, data) {
        override fun convert(holder: BaseViewHolder, item: LiuShuiListM.RowBean) {
            // The balance is userAfter divided by 10, so 125 shows as 余额：¥12.5.
            holder.setText(R.id.tvTime, item.createTime)
                .setText(R.id.tvTitle, item.type)
                .setText(R.id.tvYuE, "余额：¥" + (item.userAfter.toFloat()) / 10)
            // Amounts containing a minus sign are shown as given in color_333333. All others get a
            // leading + and color_FB4B44, so 50 becomes +50.
            if (item.nums.contains("-")) {
                holder.setText(R.id.tvNumber, item.nums)
                    .setTextColor(R.id.tvNumber, resources.getColor(R.color.color_333333, null))
            } else {
                holder.setText(R.id.tvNumber, "+" + item.nums)
                    .setTextColor(R.id.tvNumber, resources.getColor(R.color.color_FB4B44, null))
            }
        }

    }
}

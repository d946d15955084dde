/*
 * Shows the current user's diamond transaction records as a paged list. onCreate sets up the
 * header, binds an adapter to the shared mDataList and installs a refresh and load-more listener.
 * Both listener paths first set pageNo and then call listUserMoneyHistory. That method requests
 * one page on the IO scheduler and applies the result on the main thread. The first page replaces
 * the list, later pages append to it, and load-more is switched off once the last page is reached.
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
import com.torteren.tymoveliveproject.databinding.ActivityDiamondDetailBinding
import com.torteren.tymoveliveproject.util.getTotalPage
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.view.clickDelay
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DiamondDetailActivity : BaseActivity() {
    lateinit var binding: ActivityDiamondDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiamondDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.top.ivBackTitle.clickDelay { finish() }
        binding.top.tvTitleTitle.text = "钻石明细"
        binding.recyclerViewDetail.adapter = DataAdapter(mDataList)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The spinner is closed after a fixed 400 ms delay, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(400)
                // Going back to page 1 makes onNext clear the old rows before adding the new ones.
                pageNo = 1
                listUserMoneyHistory()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(400)
                // The page number is raised before the request is sent, and onError lowers it
                // again if the request fails.
                pageNo++
                listUserMoneyHistory()
            }
        })
        // 请求数据
        listUserMoneyHistory()
    }


    //查询钻石流水
    private fun listUserMoneyHistory() {
        val map = HashMap<String, Any>()
        map["userId"] = Constans.userId
        map["pageNum"] = pageNo
        map["pageSize"] = 10
        //钻石明细
        mCompositeSubscription!!.add(
            retrofitService!!.jyDiamondsLoglist(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Rolling back means the next load-more asks for the same page again
                        // instead of skipping it; page 1 is never lowered.
                        if (pageNo > 1) pageNo--
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        // The body can be read only once, so the same string is passed both to
                        // parsingReturnData and to Gson.
                        val s = data.string()
                        parsingReturnData(s) {
                            val m = Gson().fromJson(s, LiuShuiListM::class.java)
                            if (m != null) {
                                if (pageNo == 1) mDataList.clear()
                                mDataList.addAll(m.rows)
                                // Load-more stays enabled only while pageNo is below the page
                                // count that getTotalPage derives from total.
                                binding.smartRefreshLayout.setEnableLoadMore(if (pageNo >= m.total.getTotalPage()) false else true)//已到最后一页时关闭上拉加载
                                binding.recyclerViewDetail.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                })
        )
    }

    /**
     * The adapter holds this same list, so rows are changed in place and then shown with
     * notifyDataSetChanged. The property is set up when the object is built, before onCreate runs.
     */
    val mDataList = arrayListOf<LiuShuiListM.RowBean>()

    inner class DataAdapter(data: ArrayList<LiuShuiListM.RowBean>) :
        BaseQuickAdapter<LiuShuiListM.RowBean, BaseViewHolder>(
            R.layout.item_jinbi_consume, data
        ) {
        override fun convert(holder: BaseViewHolder, item: LiuShuiListM.RowBean) {
            holder.setText(R.id.tvTime, item.createTime).setText(R.id.tvTitle, item.type)
            // An amount containing "-" is shown unchanged in dark grey. Any other amount gets a
            // "+" in front and is shown in red, so "50" becomes "+50".
            if (item.nums.contains("-")) {
                holder.setText(R.id.tvNumber, item.nums).setTextColor(
                    R.id.tvNumber, resources.getColor(
                        R.color.color_333333, null
                    )
                )
            } else {
                holder.setText(R.id.tvNumber, "+${item.nums}").setTextColor(
                    R.id.tvNumber, resources.getColor(
                        R.color.color_FB4B44, null
                    )
                )
            }
        }

    }
}

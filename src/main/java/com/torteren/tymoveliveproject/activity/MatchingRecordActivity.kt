/*
 * Shows a paged list of the current user's match records, one row per record. The list is
 * refreshed with a pull-down and extended with a pull-up, and both change the shared pageNo
 * counter before calling pipeilist. pipeilist sends the user id and location with pageNo and a
 * fixed page size of 10, then merges each reply into mDataList on the main thread. The adapter
 * shares that same list, so each merge only has to notify it. Each request keeps the page number
 * it was sent with, so replies and errors for pages that are no longer current are ignored.
 */
package com.torteren.tymoveliveproject.activity

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.MatchRecordListM
import com.torteren.tymoveliveproject.databinding.ActivityMatchingRecordBinding
import com.torteren.tymoveliveproject.util.getTotalPage
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.view.clickDelay
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MatchingRecordActivity : BaseActivity() {
    lateinit var binding: ActivityMatchingRecordBinding

    /**
     * Backing list shared by reference with MyAdapter; rows are nullable, so the adapter reads
     * every field through safe calls.
     */
    val mDataList: ArrayList<MatchRecordListM.RowBean?> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchingRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickDelay(binding.top.ivBackTitle) {
            finish()
        }
        binding.top.tvTitleTitle.text = "匹配记录"
        binding.recyclerViewJiJu.adapter = MyAdapter(mDataList)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Closes the load-more indicator after 400 ms, whether or not the request has
                // finished or failed.
                refreshLayout.finishLoadMore(400)
                // pageNo is moved forward before the request, so it is rolled back in onError if
                // the load fails.
                pageNo++
                pipeilist()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh(400)
                // Starting again from page 1 makes onNext clear the list and also makes older
                // load-more replies stale.
                pageNo = 1
                pipeilist()
            }
        })
        pipeilist()
    }

    private fun pipeilist() {
        // Keeps the page this request asks for, so the callbacks can compare it with pageNo once
        // the reply arrives.
        val page = pageNo
        val map = HashMap<String, Any>()
        map["userId"] = Constans.userId
        map["latitude"] = Constans.latitude
        map["longitude"] = Constans.longitude
        map["pageNum"] = pageNo
        map["pageSize"] = 10
        mCompositeSubscription!!.add(
            retrofitService!!.pipeilist(map).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : Observer<ResponseBody?> {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Undoes the increment from onLoadMore only while this page is still the
                    // latest one. Example: page 3 fails while pageNo is 3, so pageNo goes back to
                    // 2. A failed page 1 or a superseded request leaves pageNo unchanged.
                    if (page > 1 && page == pageNo) {
                        pageNo--
                    }
                }

                override fun onNext(responseBody: ResponseBody?) {
                    val s: String = responseBody!!.string()
                    parsingReturnData(s) {
                        val bean = Gson().fromJson<MatchRecordListM>(s, MatchRecordListM::class.java)
                        // Drops replies for pages newer than pageNo. Example: page 3 is pending
                        // when a refresh resets pageNo to 1; when page 3 arrives, 3 <= 1 is false,
                        // so it is not appended.
                        if (bean != null && page <= pageNo) {
                            if (page == 1) {
                                mDataList.clear()
                            }
                            mDataList.addAll(bean.rows)
                            // Pull-up stays enabled only while pageNo is below the total page
                            // count derived from bean.total.
                            binding.smartRefreshLayout.setEnableLoadMore(
                                pageNo < bean.total.getTotalPage()
                            )

                            binding.recyclerViewJiJu.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
        )
    }

    inner class MyAdapter(data: ArrayList<MatchRecordListM.RowBean?>) :
        BaseQuickAdapter<MatchRecordListM.RowBean?, BaseViewHolder>(
            R.layout.item_match_record,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: MatchRecordListM.RowBean?) {
            showGlideRoundedImage(
                this@MatchingRecordActivity,
                item?.targetUser?.avatar,
                helper.getView(R.id.ivUserPic)
            )
            // Tapping a row opens the profile of that record's target user, using the user id as a
            // string.
            clickDelay(helper.getView(R.id.llAll)) {
                UserMainActivity.openMain(this@MatchingRecordActivity, item?.targetUser?.id.toString())
            }
            helper.setText(R.id.tvUserName, item?.targetUser?.nickName.toString())
                .setText(R.id.tvDistance, "${item?.targetUser?.distance}km")
                .setText(R.id.tvTime, item?.createTime)
        }
    }
}

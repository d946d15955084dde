/*
 * Shows a paged list of messages whose type comes from the launching intent's "type" extra.
 * onCreate sets the title and right-hand action, binds MyAdapter to mDynamicList, and wires
 * pull-to-refresh and load-more to adjust pageNo before calling jyXitonglist. jyXitonglist
 * requests one page of 10 rows on the io scheduler. Back on the main thread, it replaces the list
 * for page 1 or appends to it for later pages, then turns load-more on or off by comparing pageNo
 * with getTotalPage of the returned total. Each row opens MessageDetailActivity with that row
 * attached.
 */
package com.torteren.tymoveliveproject.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.MessageListM
import com.torteren.tymoveliveproject.databinding.ActivityHelpCenterBinding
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

class HelpCenterActivity : BaseActivity() {
    lateinit var binding: ActivityHelpCenterBinding
    /**
     * Used when the intent has no "type" extra; the same value is the screen title and the
     * request's type field.
     */
    private var type = "系统通知"
    /**
     * The adapter holds this same list instance, so jyXitonglist changes it in place and then
     * calls notifyDataSetChanged.
     */
    val mDynamicList: ArrayList<MessageListM.RowBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        type = intent.getStringExtra("type") ?: "系统通知"
        binding.top.ivBackTitle.clickDelay {
            finish()
        }
        binding.top.tvTitleTitle.text = type
        // Only this type gets a click listener on the right-hand text; the other branch sets the
        // text but attaches no action.
        if (type == "帮助中心") {
            binding.top.tvRightTitle.text = "意见反馈"
            binding.top.tvRightTitle.clickDelay {
                startActivity(Intent(this, FanKuiActivity::class.java))
            }
        } else {
            binding.top.tvRightTitle.text = "系统消息"
        }
        binding.recyclerView.adapter = MyAdapter(mDynamicList)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The indicator closes after 400 ms whether or not the request has returned.
                refreshLayout.finishRefresh(400)
                // Resetting to 1 makes onNext clear the list before adding rows, so a refresh
                // replaces the content.
                pageNo = 1
                jyXitonglist()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(400)
                // The page advances before the request; onError steps it back, so a failed load
                // retries the same page next time.
                pageNo++
                jyXitonglist()
            }
        })
        jyXitonglist()
    }

    private fun jyXitonglist() {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["pageNum"] = pageNo
        map["pageSize"] = 10
        mCompositeSubscription!!.add(
            retrofitService!!.jyXitonglist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody?> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Rolling back only above page 1 keeps pageNo at least 1; a failure while
                        // loading page 3 leaves pageNo at 2.
                        if (pageNo > 1) {
                            pageNo--
                        }
                    }

                    override fun onNext(data: ResponseBody?) {
                        // string() reads the body once, so the text is kept in s for both
                        // parsingReturnData and Gson.
                        val s = data!!.string()
                        parsingReturnData(s) {
                            val m = Gson().fromJson(s, MessageListM::class.java)
                            if (m != null) {
                                // Page 1 replaces the list, and later pages append to it.
                                if (pageNo == 1) {
                                    mDynamicList.clear()
                                }
                                mDynamicList.addAll(m.rows)
                                // Load-more stays enabled only while pages remain; if getTotalPage
                                // returns 3, it is disabled once page 3 arrives.
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    pageNo < getTotalPage(m.total)
                                )
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                })
        )
    }

    inner class MyAdapter(data: ArrayList<MessageListM.RowBean>) :
        BaseQuickAdapter<MessageListM.RowBean, BaseViewHolder>(
            R.layout.item_message,
            data
        ) {
        /**
         * The picture and content views are hidden when cover or jianjie is empty, but the cover
         * is still passed to showGlideRoundedImage.
         */
        override fun convert(holder: BaseViewHolder, item: MessageListM.RowBean) {
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvTime, item.createTime)
                .setText(R.id.tvContent, item.jianjie)
                .setGone(R.id.ivPic, item.cover.length == 0)
                .setGone(R.id.tvContent, item.jianjie.length == 0)
            showGlideRoundedImage(
                this@HelpCenterActivity,
                item.cover,
                holder.getView<RoundedImageView>(R.id.ivPic)
            )
            // A tap anywhere in the row passes the item as the "bean" extra to
            // MessageDetailActivity.
            holder.getView<View>(R.id.llAll).clickDelay {
                startActivity(
                    Intent(
                        this@HelpCenterActivity,
                        MessageDetailActivity::class.java
                    ).putExtra("bean", item)
                )
            }
        }
    }
}

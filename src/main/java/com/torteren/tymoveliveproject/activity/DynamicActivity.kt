/*
 * Shows a paged feed of user posts fetched from the server, with pull-to-refresh, load-more and a
 * like toggle per post. Paging is driven by the inherited pageNo: refresh sets it to 1, load-more
 * increments it, and jyMomentslist both reads it to build the request and checks it again when the
 * response arrives to decide whether to replace or append mDataList. MyAdapter renders mDataList
 * directly, so every change to the list is followed by an adapter notify. Likes go through
 * addLike, which flips the row's state in place only after the server answers successfully.
 */
package com.torteren.tymoveliveproject.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.DynamicListM
import com.torteren.tymoveliveproject.databinding.ActivityDynamicBinding
import com.torteren.tymoveliveproject.event.DynamicChangedEvent
import com.torteren.tymoveliveproject.util.getTotalPage
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.util.startActivityForResult
import com.torteren.tymoveliveproject.view.clickDelay
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DynamicActivity : BaseActivity() {
    lateinit var binding: ActivityDynamicBinding
    /**
     * Backing list shared with MyAdapter by reference, so it must be mutated in place rather than
     * reassigned.
     */
    val mDataList = ArrayList<DynamicListM.RowBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDynamicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.top.llTitle.findViewById<View>(R.id.iv_back_title)
            .clickDelay {
                finish()
            }
        binding.top.llTitle.findViewById<TextView>(R.id.tv_title_title)
            .text = "动态"
        binding.top.llTitle.findViewById<TextView>(R.id.tv_right_title)
            .text = "我要发布"
        binding.top.llTitle.findViewById<View>(R.id.tv_right_title)
            .clickDelay {
                startActivityForResult(
                    Intent(
                        this,
                        AddDynamicActivity::class.java
                    ), true
                ) {
                }
            }
        binding.recyclerViewDynamic.adapter = MyAdapter(mDataList)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The indicator is closed after a fixed 400 ms delay, whatever the outcome of the
                // request started below.
                refreshLayout.finishRefresh(400)
                pageNo = 1
                jyMomentslist()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(400)
                // pageNo is raised before the request, and onError rolls it back if this page
                // fails.
                pageNo++
                jyMomentslist()
            }
        })
        jyMomentslist()

    }

    private fun jyMomentslist() {
        val map = HashMap<String, Any>()
        map["myId"] = Constans.userId
        map["latitude"] = Constans.latitude
        map["longitude"] = Constans.longitude
        map["pageNum"] = pageNo
        // Snapshot of the page asked for, because pageNo may be changed by a later refresh or
        // load-more before this response returns.
        val requestPage = pageNo
        map["pageSize"] = 10
        mCompositeSubscription!!.add(retrofitService!!.jyMomentslist(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Undoes a failed load-more only if no newer request has moved pageNo since: a
                    // failed page 3 puts pageNo back to 2, while a failed first page leaves it at
                    // 1.
                    if (requestPage > 1 && pageNo == requestPage) {
                        pageNo--
                    }
                }

                override fun onNext(t: ResponseBody) {
                    val returnData = t.string()
                    parsingReturnData(returnData) {
                        val dynamicListM = Gson().fromJson(returnData, DynamicListM::class.java)
                        if (dynamicListM != null) {
                            // Uses pageNo as it stands when the response arrives; on page 1 the
                            // old rows are dropped so a refresh replaces the feed instead of
                            // appending to it.
                            if (pageNo == 1) {
                                mDataList.clear()
                            }
                            mDataList.addAll(dynamicListM.rows)
                            // Load-more stays on only while pages remain; if getTotalPage returns
                            // 3 for this total, reaching page 3 disables it.
                            binding.smartRefreshLayout.setEnableLoadMore(
                                pageNo < getTotalPage(
                                    dynamicListM.total
                                )
                            )
                            binding.recyclerViewDynamic.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicChangedMessage(message: DynamicChangedEvent) {
        // Any posted DynamicChangedEvent reloads the feed from the first page on the main thread,
        // which clears and rebuilds the list.
        pageNo = 1
        jyMomentslist()
    }

    fun addLike(position: Int) {

        val map = HashMap<String, Any>()
        // The row object is captured now, so the success handler below updates this same post even
        // if the list is reordered or reloaded in the meantime.
        val row = mDataList[position]
        map["mId"] = row.id.toString()
        map["myId"] = Constans.userId
        mCompositeSubscription!!.add(retrofitService!!.addLike(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(t: ResponseBody) {
                    val returnData = t.string()
                    parsingReturnData(returnData) {
                        // Toggle the like state locally and adjust the counter
                        if (row.isLike == 0) {
                            row.isLike = 1
                            // For example, isLike 0 with likeNums 4 becomes isLike 1 with likeNums
                            // 5, and the else branch reverses it.
                            row.likeNums = row.likeNums + 1
                        } else {
                            row.isLike = 0
                            row.likeNums = row.likeNums - 1
                        }
                        // Looks the row up again by identity because its position may have shifted
                        // while the request was pending; if a refresh has already replaced the
                        // list, the row is not found and nothing is redrawn.
                        val index = mDataList.indexOfFirst { it === row }
                        if (index >= 0) binding.recyclerViewDynamic.adapter?.notifyItemChanged(index)
                    }
                }

            }))

    }

    inner class MyAdapter(data: ArrayList<DynamicListM.RowBean>) :
        BaseQuickAdapter<DynamicListM.RowBean, BaseViewHolder>(R.layout.item_dynamic, data) {
        /**
         * Binds one post: author, time, age and distance, text, like count and icon, and either a
         * single image or a nested image list, plus click targets for the profile, the like
         * button, the images and the post detail.
         */
        override fun convert(holder: BaseViewHolder, item: DynamicListM.RowBean) {
            val rv = holder.getView<RecyclerView>(R.id.recyclerViewPic)
            val ivUserPic = holder.getView<RoundedImageView>(R.id.ivUserPic)
            val ivPic = holder.getView<RoundedImageView>(R.id.ivPic)
            val tvDianZan = holder.getView<TextView>(R.id.tvDianZan)
            showGlideRoundedImage(this@DynamicActivity, item.jyUser?.avatar, ivUserPic)
            ivUserPic.clickDelay {
                UserMainActivity.openMain(this@DynamicActivity, item.jyUser?.id.toString())
            }
            holder.setText(R.id.tvUserName, item.jyUser?.nickName ?: "")
                .setText(R.id.tvTime, TimeUtils.getFriendlyTimeSpanByNow(item.createTime))
                .setText(
                    R.id.tvUserAgeAndDistance,
                    "${item.jyUser?.age?.split(".")?.get(0)}岁 / ${item.jyUser?.distance}km"
                )
                .setText(R.id.tvContent, item.content)
                .setText(R.id.tvDianZan, "${item.likeNums}")
                .setGone(R.id.ivIsVip, item.jyUser?.isMembers == 0)
            if (item.isLike == 1) {
                tvDianZan.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.mipmap.icon_dianzan_select),
                    null,
                    null,
                    null
                )
            } else {
                tvDianZan.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.mipmap.icon_dianzan),
                    null,
                    null,
                    null
                )
            }
            tvDianZan.clickDelay {
                // The position is read when the click happens rather than at bind time, so it
                // matches the row's current place in mDataList.
                addLike(holder.layoutPosition)
            }
            // Both image views are hidden first because holders are recycled, and a holder that
            // last showed a post with photos would otherwise keep them for a post without any.
            rv.visibility = View.GONE
            ivPic.visibility = View.GONE
            if (item.photos.length > 0) {
                // photos is a comma-separated list of image addresses; one entry uses the single
                // large view and two or more use the nested RecyclerView.
                val photo = item.photos.split(",")
                val mData = ArrayList<String>()
                for (s in photo) {
                    mData.add(s)
                }
                if (mData.size == 1) {
                    showGlideRoundedImage(this@DynamicActivity, mData[0], ivPic)
                    ivPic.visibility = View.VISIBLE
                    ivPic.clickDelay {
                        startActivity(
                            Intent(
                                this@DynamicActivity,
                                ImageActivity::class.java
                            ).putExtra("image", item.photos)
                                .putExtra("position", 0)
                        )
                    }
                }
                if (mData.size > 1) {
                    rv.visibility = View.VISIBLE
                    // A new ImageAdapter is created on every bind, so the nested list always
                    // reflects this item's photos.
                    val adapter = ImageAdapter(mData)
                    adapter.setOnItemChildClickListener { adapter, view, position ->
                        startActivity(
                            Intent(
                                this@DynamicActivity,
                                ImageActivity::class.java
                            ).putExtra("image", item.photos)
                                .putExtra("position", position)
                        )
                    }
                    rv.adapter = adapter
                }
            }
            holder.getView<View>(R.id.llAll).clickDelay {
                startActivity(
                    Intent(
                        this@DynamicActivity,
                        DynamicDetailActivity::class.java
                    ).putExtra("dynamicId", item.id)
                )
            }
        }

    }

    /**
     * Adapter for the nested photo list of a post; each entry is one image address drawn with
     * rounded corners.
     */
    inner class ImageAdapter(data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_image, data) {
        init {
            // Registering ivPic as a child click view is what lets the item-child listener in
            // MyAdapter receive taps on each thumbnail together with its position.
            addChildClickViewIds(R.id.ivPic)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            showGlideRoundedImage(
                this@DynamicActivity,
                item,
                holder.getView(R.id.ivPic)
            )
        }

    }
}

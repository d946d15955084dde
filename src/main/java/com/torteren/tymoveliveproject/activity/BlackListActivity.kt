/*
 * Shows the user's block list page by page in a swipeable RecyclerView and lets each row be
 * removed with a swipe menu. Refresh and load-more change the inherited pageNo and call
 * laheiUserList, which fetches one page in a coroutine and either replaces or extends mDataList,
 * which MyAdapter draws. The swipe menu's delete item calls laheiUserDelete, which sends an RxJava
 * request and drops the row only after the response is parsed. onCreate must set binding before
 * initView runs, because every later step reads it.
 */
package com.torteren.tymoveliveproject.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.BlackUserListM
import com.torteren.tymoveliveproject.databinding.ActivityBlackListBinding
import com.torteren.tymoveliveproject.util.getTotalPage
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.parsingReturnData2
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BlackListActivity : BaseActivity() {

    lateinit var binding: ActivityBlackListBinding

    /**
     * The adapter holds this same list instance, so it is changed in place and followed by a
     * notify call, never replaced.
     */
    private val mDataList = ArrayList<BlackUserListM.RowBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlackListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.top.ivBackTitle.clickDelay() {
            finish()
        }
        binding.top.tvTitleTitle.text="黑名单"
        initView()
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh(400)
                // Going back to 1 makes laheiUserList clear the list before adding, so a refresh
                // replaces the rows instead of appending.
                pageNo = 1
                laheiUserList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(400)
                // Raised before the request is sent; laheiUserList lowers it again if the request
                // throws, so a failed load-more does not skip a page.
                pageNo++
                laheiUserList()

            }
        })
        binding.recyclerView.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val width = resources.getDimensionPixelSize(R.dimen.h60)
            //获取对应像素
            val deleteItem =
                SwipeMenuItem(this).setTextColor(Color.WHITE).setBackgroundColorResource(R.color.color_FB4B44)
                    .setText("    删除    ")
                    .setTextSize(15).setWeight(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu!!.addMenuItem(deleteItem) //在Item右侧添加一个菜单。
        }
        //设置监听
        binding.recyclerView.setSwipeMenuItemClickListener { menuBridge -> //事件的传递者
            //侧滑删除
            laheiUserDelete(menuBridge.adapterPosition)
            //关闭
            menuBridge.closeMenu()
        }
        // The adapter receives mDataList itself, which is why the loader and delete paths only
        // mutate the list and notify.
        binding.recyclerView.adapter = MyAdapter(mDataList)
        laheiUserList()
    }


    inner class MyAdapter(data: ArrayList<BlackUserListM.RowBean>) :
        BaseQuickAdapter<BlackUserListM.RowBean, BaseViewHolder>(R.layout.item_black_user, data) {
        override fun convert(holder: BaseViewHolder, item: BlackUserListM.RowBean) {

            holder.getView<View>(R.id.llAll).clickDelay() {
                UserMainActivity.openMain(this@BlackListActivity, item.targetUserId.toString())
            }
            showGlideRoundedImage(
                this@BlackListActivity,
                item.avatar,
                holder.getView<RoundedImageView>(R.id.ivUserPic)
            )
            // Age is cut at the first dot, so "23.0" shows as "23岁".
            holder.setText(R.id.tvUserName, item.nickName)
                .setText(R.id.tvUserAge, item.age?.split(".")?.get(0) + "岁")
                .setText(R.id.tvUserCity, item.city.toString())

        }
    }

    private fun laheiUserList() {
        //黑名单列表
        mainScope.launch(Dispatchers.Main) {
            val map = HashMap<String, Any>()
            map["userId"] = Constans.userId
            map["pageSize"] = 10
            map["pageNum"] = pageNo
            // A thrown exception ends this launch early, leaving the list and the load-more state
            // unchanged.
            val m: BlackUserListM = try {
                retrofitService!!.laheiUserList(map)
            } catch (e: Exception) {
                e.printStackTrace()
                // Only a page number raised by load-more is rolled back; page 1 is never lowered.
                if (pageNo > 1) pageNo--
                return@launch
            }

            parsingReturnData2(m) {
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(m.rows)
                // Load-more stays enabled while pageNo is below the page count from getTotalPage;
                // if that is 3, pages 1 and 2 keep it on and page 3 turns it off.
                binding.smartRefreshLayout.setEnableLoadMore(pageNo < getTotalPage(m.total))
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

    }

    private fun laheiUserDelete(position: Int) {
        //取消黑名单
        val map = HashMap<String, Any?>()
        // The row object is captured now because the list may be refreshed while the request is in
        // flight, which can make this position point to another row.
        val item = mDataList[position]
        map["id"] = item.id.toString()
        // The request runs on the IO scheduler, and its results come back on the main thread,
        // where the list and adapter are touched.
        mCompositeSubscription!!.add(retrofitService!!.laheiUserDelete(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // On failure the row stays in the list.
                    toastShort("操作失败，请稍后重试")
                }

                override fun onNext(data: ResponseBody) {
                    parsingReturnData(data.string()) {
                        // The row leaves the list only inside the parsingReturnData callback,
                        // located by the row captured when the swipe menu was clicked.
                        val index = mDataList.indexOfFirst { it === item }
                        // A negative index means the row is no longer in the list, for example
                        // after a refresh cleared it, so nothing is removed.
                        if (index >= 0) {
                            mDataList.removeAt(index)
                            binding.recyclerView.adapter?.notifyItemRemoved(index)
                        }
                    }

                }
            }))
    }


}

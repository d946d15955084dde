/*
 * Shows the current user's friends as groups, each holding its own nested list of users whose rows
 * have a right-side swipe menu to blacklist or delete. The outer adapter wraps mDataList, which
 * friendList refills from the server from initData, on every resume, on pull-to-refresh, after a
 * delete or blacklist request, and on a FriendChangedEvent of type 1. Each bound group row gets a
 * fresh menu creator, click listener and TwoAdapter over that group's userlist, so the swipe
 * callbacks act on the group captured at bind time. The side bar scrolls to a group whose first
 * field matches the touched letter.
 */
package com.torteren.tymoveliveproject.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.activity.UserMainActivity
import com.torteren.tymoveliveproject.base.BaseBingFragment
import com.torteren.tymoveliveproject.bean.FriendListM
import com.torteren.tymoveliveproject.databinding.FragmentFriendListBinding
import com.torteren.tymoveliveproject.event.FriendChangedEvent
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FriendListFragment : BaseBingFragment<FragmentFriendListBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): FragmentFriendListBinding {
        return FragmentFriendListBinding.inflate(inflater, null, false)
    }

    /**
     * This is the single list instance the outer adapter holds; friendList clears and refills it
     * in place instead of replacing it, so notifyDataSetChanged is enough to show new data.
     */
    val mDataList = arrayListOf<FriendListM.DataBean>()
    override fun onResume() {
        super.onResume()
        friendList()
    }

    override fun initData() {


        binding.smartRefreshLayout.setOnRefreshListener {
            // The refresh indicator is closed after 400 ms on its own timer, independent of the
            // request, so it also stops when friendList fails.
            it.finishRefresh(400)
            friendList()
        }
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.recyclerViewApply.adapter = MyAdapter(mDataList)

        friendList()

        // The loop never breaks, so when several groups share a letter each match scrolls in turn
        // and the last one wins; no match leaves the position unchanged.
        binding.sideBar.setOnTouchingLetterChangedListener { s ->
            mDataList.forEachIndexed { index, dataBean ->
                if (dataBean.first == s) {
                    binding.recyclerViewApply.scrollToPosition(index)
                }
            }
        }
    }

    inner class MyAdapter(data: ArrayList<FriendListM.DataBean>) :
        BaseQuickAdapter<FriendListM.DataBean, BaseViewHolder>(
            R.layout.item_friend_list_one,
            data
        ) {

        override fun convert(holder: BaseViewHolder, item: FriendListM.DataBean) {


            // Row views are recycled, so the child list is detached from its previous adapter and
            // gets a new creator and listener bound to this item before TwoAdapter is attached at
            // the end.
            val recyclerViewChild = holder.getView<SwipeMenuRecyclerView>(R.id.recyclerViewChild)

            //添加左滑事件
            recyclerViewChild.adapter = null
            // Blacklist is added before delete, making it menu position 0 and delete position 1,
            // which the click listener depends on. Both buttons use the h60 width as weight, and
            // height -1 is match-parent.
            val mSwipeMenuCreator =
                SwipeMenuCreator { _, rightMenu, index ->
                    val width = resources.getDimensionPixelSize(R.dimen.h60)
                    val deleteItem = SwipeMenuItem(requireContext()).setTextColor(Color.WHITE)
                        .setBackgroundColorResource(R.color.color_FB4B44)
                        .setText("    删除    ").setTextSize(15).setWeight(width).setHeight(-1)

                    val lahei = SwipeMenuItem(requireContext()).setTextColor(Color.WHITE)
                        .setBackgroundColorResource(R.color.color_4A4A4A)
                        .setText("    拉黑    ").setTextSize(15).setWeight(width).setHeight(-1)
                    rightMenu!!.addMenuItem(lahei)
                    rightMenu.addMenuItem(deleteItem)// 添加一个按钮到右边菜单。
                }
            recyclerViewChild.setSwipeMenuCreator(mSwipeMenuCreator)
            recyclerViewChild.setSwipeMenuItemClickListener(object : SwipeMenuItemClickListener {
                override fun onItemClick(menuBridge: SwipeMenuBridge) {
                    // position is the menu button index, while adapterPosition is the swiped row
                    // in the child list and indexes item.userlist directly.
                    if (menuBridge.position == 0) {
                        //拉黑
                        laheiUser(
                            "${item.userlist[menuBridge.adapterPosition].targetUserId}",
                            "${item.userlist[menuBridge.adapterPosition].id}"
                        )
                    }
                    // Delete sends the friend record's id, not the target user id.
                    if (menuBridge.position == 1) {
                        deleteFriend("${item.userlist[menuBridge.adapterPosition].id}")
                    }
                    // The menu closes as soon as the request is started, before the server
                    // answers.
                    menuBridge.closeMenu()
                }
            })
            // TwoAdapter gets the same userlist instance the swipe listener indexes, so
            // adapterPosition lines up with the rows shown.
            recyclerViewChild.adapter = TwoAdapter(item.userlist)
        }
    }

    inner class TwoAdapter(data: ArrayList<FriendListM.DataBean.ListBean>) :
        BaseQuickAdapter<FriendListM.DataBean.ListBean, BaseViewHolder>(
            R.layout.item_friend_list,
            data
        ) {

        override fun convert(holder: BaseViewHolder, item: FriendListM.DataBean.ListBean) {

            // The profile is opened with userId, a different field from the targetUserId used for
            // blacklisting.
            holder.getView<View>(R.id.llAll).clickDelay {
                UserMainActivity.openMain(requireContext(), "${item.userId}")
            }

            showGlideRoundedImage(
                requireContext(),
                item.avatar,
                holder.getView(R.id.ivUserPic)
            )

            // Only the part of age before the first dot is shown, so "23.5" is displayed as "23岁".
            holder.setText(R.id.tvUserName, item.nickName)
                .setText(R.id.tvUserAge, "${item.age?.split(".")?.get(0)}岁")
        }
    }

    /**
     * The block passed to parsingReturnData shows a toast and reloads the whole list; on a network
     * error the stack trace is printed and the list stays as it was.
     */
    private fun deleteFriend(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        mCompositeSubscription!!.add(
            retrofitService!!
                .deleteFriend(map)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : rx.Observer<okhttp3.ResponseBody> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(data: ResponseBody) {
                        data.string().parsingReturnData({
                            toastShort("删除成功")

                            friendList()
                        })
                    }
                })
        )
    }

    /**
     * Only myId and targetUserId are sent; the id argument is not used in the request.
     */
    private fun laheiUser(targetUserId: String, id: String) {
        val map = HashMap<String, Any>()
        map["myId"] = Constans.userId
        map["targetUserId"] = targetUserId
        mCompositeSubscription!!.add(
            retrofitService!!
                .laheiUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : rx.Observer<okhttp3.ResponseBody> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(data: ResponseBody) {
                        data.string().parsingReturnData({
                            toastShort("拉黑成功")

                            friendList()
                        })
                    }
                })
        )
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread, and the
     * subscription is added to mCompositeSubscription.
     */
    fun friendList() {

        val map = HashMap<String, Any>()
        map["userId"] = Constans.userId

        mCompositeSubscription!!.add(
            retrofitService!!
                .friendList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<okhttp3.ResponseBody> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(data: ResponseBody) {
                        // ResponseBody.string() consumes the body, so it is read once into s,
                        // which is then used both by parsingReturnData and by Gson.
                        val s = data.string()
                        s.parsingReturnData({
                            val returnData = Gson().fromJson(s, FriendListM::class.java)
                            returnData?.let {
                                // notifyDataSetChanged rebinds every group row, which rebuilds
                                // each nested adapter and swipe setup.
                                mDataList.clear()
                                mDataList.addAll(it.data)
                                binding.recyclerViewApply.adapter?.notifyDataSetChanged()
                            }
                        })

                    }
                }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFriendChangedMessage(message: FriendChangedEvent) {

        // Only type 1 triggers a reload; other types are ignored.
        when (message.type) {
            1 -> {
                //好友变化
                friendList()

            }
        }
    }
}

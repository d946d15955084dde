/*
 * Shows a two-page messages screen, conversations and friends, in a pager linked to a tab strip.
 * On every resume it fetches the first page of system notices on an IO thread, handles the reply
 * on the main thread and passes the first record to the conversation page. The subscription is
 * added to the inherited mCompositeSubscription.
 */
package com.torteren.tymoveliveproject.fragment

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torteren.tymoveliveproject.base.BaseBingFragment
import com.torteren.tymoveliveproject.bean.MessageListM
import com.torteren.tymoveliveproject.databinding.FragmentXiaoxiBinding
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.view.TabViewPagerAdapter
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 消息
 * Two tabs: the conversation list (fragments[0]) and the friend list (fragments[1]).
 */
class XiaoXiFragment : BaseBingFragment<FragmentXiaoxiBinding>() {
    /**
     * Index 0 must stay the ConversationFragment, because jyXitonglist looks it up by that
     * position.
     */
    val fragments = ArrayList<Fragment>()
    private val titles = arrayListOf("消息", "好友")

    override fun getViewBinding(inflater: LayoutInflater): FragmentXiaoxiBinding =
        FragmentXiaoxiBinding.inflate(inflater, null, false)

    override fun initData() {
        // Clearing first keeps a repeated initData from adding a second pair of pages.
        fragments.clear()
        fragments.add(ConversationFragment())
        fragments.add(FriendListFragment())
        binding.viewPager.adapter = TabViewPagerAdapter(childFragmentManager, fragments, titles)
        binding.tabLayout.setViewPager(binding.viewPager, titles.toTypedArray())
    }

    override fun onResume() {
        super.onResume()
        jyXitonglist()
    }

    /**
     * Puts the newest system notice on the conversation list's top row.
     */
    private fun jyXitonglist() {
        val map = mutableMapOf<String, Any?>()
        map["type"] = "系统通知"
        map["pageNum"] = 1
        map["pageSize"] = 10
        mCompositeSubscription!!.add(retrofitService!!.jyXitonglist(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(data: ResponseBody) {
                    // string() consumes the body, so the text is read once here and reused for the
                    // Gson parse.
                    val s = data.string()
                    parsingReturnData(s) {
                        val records = Gson().fromJson(s, MessageListM::class.java).rows
                        // getOrNull with a safe cast yields null instead of throwing when the list
                        // is empty or holds another type.
                        val conversation = fragments.getOrNull(0) as? ConversationFragment
                        // The list exists only once the pager has created its page.
                        if (records.isNotEmpty() && conversation?.view != null) {
                            conversation.updataTongZhi(records[0])
                        }
                    }
                }
            }))
    }
}

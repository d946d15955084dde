/*
 * Shows the signed-in user's invitation screen. The header takes its avatar and name from
 * Constans.userInfo. One request fetches the invite count, the earned coins and the list of
 * invited users. onCreate wires the back, share and withdraw buttons and attaches DataAdapter to
 * mDataList before myYaoQing runs, so the response only has to refill that same list and notify
 * the adapter. The request runs on an io thread, and its result is applied on the main thread.
 */
package com.torteren.tymoveliveproject.activity.user

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.MyYaoQingM
import com.torteren.tymoveliveproject.databinding.ActivityInviteBinding
import com.torteren.tymoveliveproject.dialog.ShareDialog
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.view.clickDelay
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import okhttp3.ResponseBody

class InviteActivity : BaseActivity() {
    lateinit var binding: ActivityInviteBinding
    /**
     * Backing list shared with the adapter, which holds this instance, so it is cleared and
     * refilled in place and never reassigned.
     */
    val mDataList = arrayListOf<MyYaoQingM.ListBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar(0, false, false)
        binding.top.ivBackTitle.clickDelay { finish() }
        binding.top.tvTitleTitle.text = "我的邀请"
        binding.tvGoShare.clickDelay { ShareDialog(this).show() }
        binding.recyclerViewDetail.adapter = DataAdapter((mDataList))
        binding.tvWithdraw.clickDelay {
            startActivity(Intent(this, WithdrawActivity::class.java))
        }
        myYaoQing()
        Constans.userInfo?.apply {
            val url = this.avatar
            showGlideRoundedImage(this@InviteActivity, url, binding.ivUserPic)
            binding.tvUserName.text = this.nickName
        }
    }

    private fun myYaoQing() {
        val map = HashMap<String, Any>()
        map["myId"] = Constans.userId
        // The subscription is kept in mCompositeSubscription from BaseActivity; both it and
        // retrofitService must already be set when onCreate calls this, or the !! throws.
        mCompositeSubscription!!.add(
            retrofitService!!.myYaoQing(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                    }

                    // A failed request is logged and reported to the user, and the list stays as it was.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(this@InviteActivity, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                    }

                    override fun onNext(t: ResponseBody) {
                        // The body can be read only once, so the text is kept and handed to
                        // parsingReturnData and then parsed again by Gson.
                        val string = t.string()
                        parsingReturnData(string) {
                            val bean = Gson().fromJson(string, MyYaoQingM::class.java)
                            bean?.apply {
                                binding.tvInviteNumber.text = "我邀请的用户：${nums}"
                                // Coins are divided by 10 for display; for example, golds 125
                                // shows "￥12.5", and golds 100 shows "￥10.0" because a Float
                                // always prints a decimal.
                                binding.tvMoney.text = "￥" + (golds.toFloat() / 10)
                                mDataList.clear()
                                mDataList.addAll(this.list)
                                // The whole list was replaced, so every row is redrawn.
                                binding.recyclerViewDetail.adapter?.notifyDataSetChanged()
                            }

                        }
                    }

                })
        )
    }

    /**
     * Inner so that convert can pass the activity as the image-loading context; each ListBean
     * fills one item_invite row.
     */
    inner class DataAdapter(data: ArrayList<MyYaoQingM.ListBean>) :
        BaseQuickAdapter<MyYaoQingM.ListBean, BaseViewHolder>(R.layout.item_invite, data) {
        override fun convert(holder: BaseViewHolder, item: MyYaoQingM.ListBean) {
            showGlideRoundedImage(
                this@InviteActivity,
                item.fAvatar,
                holder.getView(R.id.ivUserPic)
            )
            // The entry's type fills the remark field, and its nums is shown as a coin gain, such
            // as "+50金币".
            holder.setText(R.id.tvName, item.fName)
                .setText(R.id.tvRemark, item.type)
                .setText(R.id.tvMoney, "+" + item.nums + "金币")
        }

    }
}

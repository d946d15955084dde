/*
 * Shows the user's gold-coin balance and a paged list of coin records, with buttons that open the
 * withdrawal and withdrawal-record screens. onCreate wires the toolbar, the adapter over mDataList
 * and the refresh/load-more listener, which set pageNo before calling listUserMoneyHistory.
 * onResume calls selectPmUserById to reload the balance. Both requests run on the io scheduler,
 * deliver on the main thread, are tracked in mCompositeSubscription and only handle parsed data
 * inside parsingReturnData. pageNo is the shared cursor: page 1 replaces the list, later pages
 * append, and a failed later page is stepped back.
 */
package com.torteren.tymoveliveproject.activity.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.activity.TiXianJLActivity
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.LiuShuiListM
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.databinding.ActivityWalletBinding
import com.torteren.tymoveliveproject.util.getTotalPage
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.startActivityForResult
import com.torteren.tymoveliveproject.view.clickDelay
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

//钱包（金币记录）
class WalletActivity : BaseActivity() {
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged instead of being reassigned.
     */
    val mDataList = ArrayList<LiuShuiListM.RowBean>()
    lateinit var binding: ActivityWalletBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay { finish() }
        binding.top.tvTitleTitle.text = "金币"



        binding.top.tvRightTitle.apply {
            text = "提现记录"
            clickDelay {
                startActivity(Intent(this@WalletActivity, TiXianJLActivity::class.java))
            }
        }

        binding.recyclerView.adapter = DataAdapter(mDataList)

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The spinner is closed after 400 ms whether or not the request below has
                // finished.
                refreshLayout.finishLoadMore(400)
                // Advancing before the request makes it fetch the next page; onError undoes this
                // if it fails.
                pageNo++
                listUserMoneyHistory()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh(400)
                // Resetting to 1 makes onNext clear the list rather than append to it.
                pageNo = 1
                listUserMoneyHistory()
            }

        })

        binding.tvWithdraw.clickDelay {
            // 提现返回后刷新记录
            startActivityForResult(
                this, Intent(this, WithdrawActivity::class.java),
                finishAfter = true
            ) {
                // After the withdrawal screen returns, the records reload from the first page; the
                // balance is reloaded separately by onResume.
                pageNo = 1
                listUserMoneyHistory()
            }
        }
        listUserMoneyHistory()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the balance shown reflects any withdrawal made
        // elsewhere.
        selectPmUserById()
    }

    inner class DataAdapter(data: ArrayList<LiuShuiListM.RowBean>) :
        BaseQuickAdapter<LiuShuiListM.RowBean, BaseViewHolder>(R.layout.item_jinbi_consume, data) {
        override fun convert(holder: BaseViewHolder, item: LiuShuiListM.RowBean) {
            holder.setText(R.id.tvTime, item.createTime)
                .setText(R.id.tvTitle, item.type)
            // The sign is read from the text: "-5" is shown as given in color_333333, while "5"
            // becomes "+5" in color_FB4B44.
            if (item.nums.contains("-")) {
                holder.setText(R.id.tvNumber, item.nums)
                    .setTextColor(
                        R.id.tvNumber,
                        resources.getColor(R.color.color_333333, null)
                    )
            } else {
                holder.setText(R.id.tvNumber, "+${item.nums}")
                    .setTextColor(
                        R.id.tvNumber,
                        resources.getColor(R.color.color_FB4B44, null)
                    )
            }
        }

    }

    private fun selectPmUserById() {

        val map = HashMap<String, Any>()
        map["userId"] = Constans.userId

        // Any progress dialog is closed on both completion and error.
        mCompositeSubscription!!.add(retrofitService!!.userInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                    cancelProgressDialog()

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    cancelProgressDialog()

                }

                @SuppressLint("SetTextI18n")
                override fun onNext(data: ResponseBody) {
                    // The body can be read only once, so the string is kept and used both for the
                    // status check and for Gson.
                    val dataString = data.string()
                    parsingReturnData(dataString) {
                        val gson = Gson()
                        val cRetrofitCoreDataM =
                            gson.fromJson(dataString, LoginResultM::class.java)
                        if (cRetrofitCoreDataM.data != null) {
                            // Stored globally in Constans.userInfo, so later readers see this
                            // refreshed user as well as this screen.
                            Constans.userInfo = cRetrofitCoreDataM.data
                            Constans.userInfo?.let {
                                binding.tvMoney.text = it.goldCoins
                                // The withdrawable amount is coins divided by 10, for example "25"
                                // gives "可提现2.5元"; toFloat throws if goldCoins is not numeric.
                                binding.tvMoney2.text = "可提现${it.goldCoins.toFloat()/10}元"
                            }

                        }
                    }
                }
            }))
    }

    //流水，金币记录
    fun listUserMoneyHistory() {
        val map = HashMap<String, Any>()
        map["userId"] = Constans.userId
        // Pages are 1-based, ten rows each, matching pageNo being reset to 1 on refresh.
        map["pageNum"] = pageNo
        map["pageSize"] = 10

        mCompositeSubscription!!.add(retrofitService!!.jyGoldsLoglist(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                    cancelProgressDialog()

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    cancelProgressDialog()
                    // A failed later page is requested again on the next load-more.
                    if (pageNo > 1) {
                        // Page 1 is never decremented, so pageNo does not drop below 1.
                        pageNo--
                    }
                }

                override fun onNext(data: ResponseBody) {
                    val dataString = data.string()
                    parsingReturnData(dataString) {
                        val gson = Gson()
                        val mData =
                            gson.fromJson(dataString, LiuShuiListM::class.java)
                        if (mData != null) {
                            // A first-page result replaces the rows instead of appending to stale
                            // ones.
                            if (pageNo == 1) {
                                mDataList.clear()
                            }
                            mDataList.addAll(mData.rows)
                            // Load-more stays on only while pageNo is below the page count that
                            // getTotalPage derives from total, so the last page disables it.
                            binding.smartRefreshLayout.setEnableLoadMore(pageNo < getTotalPage(mData.total))
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
        )
    }
}

/*
 * Runs the diamond purchase screen. It shows the cached diamond balance and lists purchase options
 * in a single-choice list, tracking the choice through each item's isCheck flag. The commit
 * handler and the adapter both read those flags. The commit handler opens a pay-type dialog whose
 * choice goes to appPay, which places the order and hands the returned payload to doWxPay or
 * doAlipay. The callback passed to both payment helpers calls selectPmUserById, which refetches
 * the user, replaces Constans.userInfo and refreshes the balance label.
 */
package com.torteren.tymoveliveproject.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.bean.PayOfAliM
import com.torteren.tymoveliveproject.bean.PayOfWeiXinM
import com.torteren.tymoveliveproject.databinding.ActivityDiamondBinding
import com.torteren.tymoveliveproject.dialog.SelectPayTypeDialog
import com.torteren.tymoveliveproject.util.DiamondMoney
import com.torteren.tymoveliveproject.util.diamondMoneyList
import com.torteren.tymoveliveproject.util.doAlipay
import com.torteren.tymoveliveproject.util.doWxPay
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay

import okhttp3.ResponseBody

import org.json.JSONObject

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DiamondActivity : BaseActivity() {
    private lateinit var binding: ActivityDiamondBinding
    private val mMoneyList = diamondMoneyList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiamondBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar(mIs_xuanFu = true)
        binding.top.ivBackTitle.clickDelay {
            this@DiamondActivity.finish()
        }
        binding.top.tvTitleTitle.text = "钻石"
        binding.top.tvRightTitle.text = "查看明细"
        binding.top.tvRightTitle.clickDelay {
            startActivity(Intent(this@DiamondActivity, DiamondDetailActivity::class.java))
        }
        binding.tvCommit.clickDelay {
            // Scans every option and keeps the last one with isCheck set; the adapter's click
            // handler leaves at most one checked.
            var item: DiamondMoney? = null
            mMoneyList.forEach {
                if (it.isCheck) item = it
            }
            // With nothing selected, a toast is shown and the dialog never opens.
            if (item == null) {
                toastShort("请选择购买的数量！")
                return@clickDelay
            }

            // item is a captured var, so Kotlin cannot smart-cast it inside the lambda; the null
            // check above is what makes item!! hold.
            SelectPayTypeDialog(this@DiamondActivity) {
                appPay(item!!.diamondNumber, item!!.money, it)
            }.show()
        }
        binding.recyclerViewDiamond.adapter = DataAdapter(mMoneyList)
        // Falls back to "0" when no user info is cached.
        binding.tvDiamondNumber.text = Constans.userInfo?.diamonds ?: "0"
    }

    /***
     * 购买钻石下单
     * content 购买的钻石数量
     * payMoney 支付金额
     * payType 支付方式 1.微信  其他为支付宝
     */
    private fun appPay(content: String, payMoney: String, payType: Int) {
        // payType 1 selects the WeChat branch in onNext; any other value takes the Alipay branch.
        val map = hashMapOf<String, Any>()
        map["userId"] = Constans.userId
        map["type"] = "购买钻石"
        map["content"] = content
        map["payMoney"] = payMoney
        map["payType"] = payType
        // The subscription is registered in mCompositeSubscription, and the !! throws if that
        // holder is null.
        mCompositeSubscription!!.add(
            retrofitService!!.appPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {

                    }

                    // Request failures are only printed, so the user sees no message.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(t: ResponseBody) {
                        // The body can be read only once, so it is kept as a string and parsed
                        // again by both Gson and JSONObject.
                        val data = t.string()
                        parsingReturnData(data) {
                            // For WeChat, the parsed bean only gates the call; doWxPay receives
                            // the raw "data" object re-serialized as a JSON string.
                            if (payType == 1) {
                                val bean = Gson().fromJson(data, PayOfWeiXinM::class.java).data
                                val json = JSONObject(data).getJSONObject("data")
                                if (bean != null) {
                                    doWxPay(this@DiamondActivity, json.toString()) {
                                        selectPmUserById()
                                    }
                                }
                            } else {
                                // For Alipay, the parsed data value goes straight to doAlipay; a
                                // null data skips payment without notice.
                                Gson().fromJson(data, PayOfAliM::class.java).data?.let {
                                    doAlipay(this@DiamondActivity, it) {
                                        selectPmUserById()
                                    }
                                }
                            }
                        }
                    }
                })
        )
    }

    /***
     * 获取用户信息并刷新钻石数量
     */
    private fun selectPmUserById() {
        // Location is sent together with the user id.
        val map = hashMapOf<String, Any>()
        map["userId"] = Constans.userId
        map["longitude"] = Constans.longitude
        map["latitude"] = Constans.latitude
        mCompositeSubscription!!.add(
            retrofitService!!.userInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    // cancelProgressDialog runs on both completion and error, so either outcome
                    // dismisses any open progress dialog.
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(t: ResponseBody) {
                        val data = t.string()
                        parsingReturnData(data) {
                            val bean = Gson().fromJson(data, LoginResultM::class.java).data
                            if (bean != null) {
                                // The cache is replaced before the label is set, so the label
                                // always shows the freshly fetched balance.
                                Constans.userInfo = bean
                                binding.tvDiamondNumber.text = Constans.userInfo?.diamonds ?: "0"
                            }
                        }
                    }
                })
        )
    }

    /**
     * Declared inner so its click handler can reach the activity's mMoneyList.
     */
    inner class DataAdapter(dataList: ArrayList<DiamondMoney>) :
        BaseQuickAdapter<DiamondMoney, BaseViewHolder>(
            R.layout.item_diamond_money, dataList
        ) {
        override fun convert(holder: BaseViewHolder, item: DiamondMoney) {
            val llAll = holder.getView<LinearLayout>(R.id.llAll)
            // The background marks the selected option, for example the single option left checked
            // after a tap.
            if (item.isCheck) {
                llAll.setBackgroundResource(R.mipmap.icon_zuanshi_type)
            } else {
                llAll.setBackgroundResource(R.drawable.share_kuange6e6e6_round5)
            }
            // Tapping row 2 sets the flags to false, false, true, false and so on, then a full
            // refresh re-runs convert for every row.
            llAll.clickDelay {
                mMoneyList.forEachIndexed { index, diamondMoney ->
                    diamondMoney.isCheck = index == holder.layoutPosition
                }
                notifyDataSetChanged()
            }
            // The price is shown with the "元" suffix appended.
            holder.setText(R.id.tvDiamondNumber, item.diamondNumber)
                .setText(R.id.tvMoney, item.money + "元")
        }
    }
}

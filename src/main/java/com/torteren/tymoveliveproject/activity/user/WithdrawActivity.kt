/*
 * Runs a withdrawal screen where the user picks WeChat or Alipay and an amount, then submits a
 * request for it. The method choice (withdrawalMethod) and the tapped amount (withdrawMoney) live
 * in activity fields; the adapter writes the amount and the commit button reads both. Commit
 * checks the amount against the cached coin balance and checks the bind label before calling
 * applyWithdrawal. A successful reply lowers the cached balance in Constans.userInfo and closes
 * with RESULT_OK. A WeChat login result comes back as a GetWXInfoEvent, which opens the WeChat
 * binding screen.
 */
package com.torteren.tymoveliveproject.activity.user

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.databinding.ActivityWithdrawBinding
import com.torteren.tymoveliveproject.event.GetWXInfoEvent
import com.torteren.tymoveliveproject.util.WeChatApiUtil
import com.torteren.tymoveliveproject.util.WithdrawMoney
import com.torteren.tymoveliveproject.util.getWithdrawMoneyList
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import java.math.BigDecimal
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WithdrawActivity : BaseActivity() {

    private lateinit var binding: ActivityWithdrawBinding
    /**
     * 1 selects WeChat and 2 selects Alipay; the value is sent as "type" and also decides which
     * bound field updateBindInfo checks.
     */
    private var withdrawalMethod = 1
    /**
     * Each entry's isCheck flag decides whether its row is drawn highlighted; the adapter click
     * handler rewrites these flags.
     */
    val mMoneyList = getWithdrawMoneyList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.top.ivBackTitle.clickDelay {
            finish()
        }
        binding.top.tvTitleTitle.text = "提现"
        binding.llTypeWx.clickDelay {
            binding.llTypeWx.setBackgroundResource(R.mipmap.icon_type_select)
            binding.llTypeALi.setBackgroundResource(R.drawable.share_kuange6e6e6_round5)
            binding.tvBindType.text = "绑定微信"
            withdrawalMethod = 1
            updateBindInfo()
        }
        binding.llTypeALi.clickDelay {
            binding.llTypeALi.setBackgroundResource(R.mipmap.icon_type_select)
            binding.llTypeWx.setBackgroundResource(R.drawable.share_kuange6e6e6_round5)
            binding.tvBindType.text = "绑定支付宝"
            withdrawalMethod = 2
            updateBindInfo()
        }
        binding.tvGoBinding.clickDelay {
            if (withdrawalMethod == 1) {
                WeChatApiUtil.requestWeChatLogin()
            } else {
                startActivity(Intent(this@WithdrawActivity, BindALiActivity::class.java))
            }

        }
        binding.tvCommit.clickDelay {
            if (withdrawMoney.isEmpty()) {
                toastShort("请选择提现金额")
                return@clickDelay
            }
            // Coins convert at 10 per yuan, so a goldCoins value of "250" caps the amount at 25,
            // and choosing 30 is rejected here; a null userInfo counts as a zero balance.
            if (BigDecimal(withdrawMoney) > BigDecimal(Constans.userInfo?.goldCoins?:"0") .divide(
                    BigDecimal("10"))) {
                toastShort("提现金额不能大于"+BigDecimal(Constans.userInfo?.goldCoins?:"0").divide(BigDecimal("10")))
                return@clickDelay
            }
            // The bind state is read back from the label text that updateBindInfo writes, so those
            // strings must stay identical.
            if (binding.tvGoBinding.text.toString()!="已绑定"){
                toastShort(if (withdrawalMethod==1){"请绑定微信"}else{"请绑定支付宝"})
                return@clickDelay
            }
            applyWithdrawal()
        }
        // A simulated click selects WeChat by default and fills in the bind label right away.
        binding.llTypeWx.performClick()

        binding.recyclerViewMoney.adapter = DataAdapter(mMoneyList)
    }


    override fun onResume() {
        super.onResume()
        // Refreshing here means a return from a binding screen shows the new bind state.
        updateBindInfo()
    }

    private fun updateBindInfo() {
        Constans.userInfo?.let {
            // Shows the coin balance in yuan, for example 255 coins gives ￥25.5.
            binding.tvTotalMoney.text = "￥${it.goldCoins.toFloat() / 10}"
            if (withdrawalMethod == 1) {
                binding.tvGoBinding.text = if (it.openId.isNullOrEmpty()) "未绑定" else "已绑定"
            }else{
                binding.tvGoBinding.text = if (it.zfbName.isNullOrEmpty()) "未绑定" else "已绑定"
            }
        }
    }


    /**
     * Stays empty until a row is tapped, and commit refuses an empty value.
     */
    private var withdrawMoney = ""

    inner class DataAdapter(data: ArrayList<WithdrawMoney>) :

        BaseQuickAdapter<WithdrawMoney, BaseViewHolder>(R.layout.item_withdraw_money, data) {
        override fun convert(holder: BaseViewHolder, item: WithdrawMoney) {
            val view = holder.getView<TextView>(R.id.tvName)
            view.text = "${item.money}元"
            if (item.isCheck) {
                view.setBackgroundResource(R.mipmap.icon_type_select)
            }else{
                view.setBackgroundResource(R.drawable.share_kuange6e6e6_round5)
            }
            // The position is read when the tap happens, and every other entry is unchecked so at
            // most one row stays highlighted; notifyDataSetChanged then redraws every row.
            view.clickDelay {
                withdrawMoney = item.money
                mMoneyList.forEachIndexed { index, withdrawMoney ->
                    withdrawMoney.isCheck = index == holder.layoutPosition
                }
                notifyDataSetChanged()
            }
        }
    }




    private fun applyWithdrawal(){
        val map = hashMapOf<String,Any>()
        map["type"] = withdrawalMethod
        map["money"] = withdrawMoney
        map["userId"] = Constans.userId
        // The request runs on the io scheduler and its callbacks run on the main thread; the
        // subscription is added to mCompositeSubscription.
        mCompositeSubscription!!.add(
            retrofitService!!.applyWithdrawal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :Observer<ResponseBody>{
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        toastShort("提交失败，请稍后重试")
                        cancelProgressDialog()
                    }

                    override fun onNext(data: ResponseBody) {
                        // In the block passed to parsingReturnData, the cached balance drops by
                        // amount × 10 coins, so 250 coins minus a 20-yuan withdrawal leaves 50.
                        parsingReturnData(data.string()){
                            toastShort("提交成功")
                            Constans.userInfo?.let {
                                it.goldCoins = BigDecimal(it.goldCoins).subtract(BigDecimal(withdrawMoney).multiply(BigDecimal("10"))).toString()
                                Constans.userInfo = it
                            }
                            // RESULT_OK tells the calling screen that a withdrawal was submitted.
                            setResult(RESULT_OK,Intent())
                            finish()
                        }
                    }

                })
        )

    }



    /**
     * Receives the WeChat login result on the main thread and passes the openid, name and avatar
     * to BindWxActivity so binding can finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetWXInfoMessage(message: GetWXInfoEvent) {
        startActivity(
            Intent(this@WithdrawActivity, BindWxActivity::class.java)
                .putExtra("wechatOpenid",message.wechatOpenid)
                .putExtra("name",message.name)
                .putExtra("avatar",message.avatar)
        )
    }
}

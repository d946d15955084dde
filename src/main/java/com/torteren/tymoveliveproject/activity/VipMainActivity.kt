/*
 * Runs a membership purchase screen: it loads the signed-in user's profile to show avatar, name
 * and membership state, and loads membership plans into one list whose selected plan fills a
 * second list of benefits. The activity shares the plan list and the benefit list with its two
 * inner adapters, so a tap in the plan adapter rewrites the benefit list and refreshes both views.
 * A purchase goes from the commit button through an agreement check and a plan check to a pay-type
 * dialog, then to appPay, which hands the server reply to WeChat or Alipay. After payment the
 * profile is reloaded so the membership text updates.
 */
package com.torteren.tymoveliveproject.activity

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.bean.PayOfAliM
import com.torteren.tymoveliveproject.bean.PayOfWeiXinM
import com.torteren.tymoveliveproject.bean.VipInfoListM
import com.torteren.tymoveliveproject.databinding.ActivityVipMainBinding
import com.torteren.tymoveliveproject.dialog.SelectPayTypeDialog
import com.torteren.tymoveliveproject.util.doAlipay
import com.torteren.tymoveliveproject.util.doWxPay
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.showGlideImage
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import com.tencent.qcloud.tuicore.util.ToastUtil
import okhttp3.ResponseBody
import org.json.JSONObject
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class VipMainActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any view access; lateinit means reading it earlier throws.
     */
    lateinit var binding: ActivityVipMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBar(0, false, false)

        binding.top.ivBackTitle.clickDelay {
            finish()
        }

        binding.top.tvTitleTitle.text = "会员"

        // This loads the header and button text for the current membership. The payment callbacks
        // call it again after a purchase.
        selectPmUserById()

        // The checkbox only copies its state into isCheck, and the commit handler reads isCheck
        // rather than the view.
        binding.check.setOnCheckedChangeListener { _, isChecked ->
            isCheck = isChecked
        }

        binding.tvXy.clickDelay {
            AgreementActivity.openMain(this@VipMainActivity, "4", "会员协议")
        }

        binding.tvCommit.clickDelay {
            if (!isCheck) {
                ToastUtil.toastLongMessage("请阅读并勾选协议")
                return@clickDelay
            }
            // The loop does not stop at the first match, so if several rows were checked the last
            // one wins. Selection in the plan adapter normally leaves a single row checked.
            var vipInfo: VipInfoListM.RowBean? = null
            for (item in mDataList) {
                if (item.isCheck) {
                    vipInfo = item
                }
            }

            if (vipInfo == null) {
                "请选择服务类型！".toastShort()
                return@clickDelay
            }

            // The dialog returns a pay-type code, and appPay treats 1 as WeChat and any other
            // value as Alipay. The plan's id and price are sent as strings.
            SelectPayTypeDialog(this@VipMainActivity) { payType ->
                appPay(vipInfo!!.id.toString(), vipInfo!!.price.toString(), payType)
            }.show()
        }

        // Both adapters are built on the activity's own lists, which later code clears and refills
        // in place and then refreshes with notifyDataSetChanged.
        binding.recyclerViewVipType.adapter = VipInfoAdapter(mDataList)
        binding.recyclerViewQuanYi.adapter = QuanYiAdapter(mQuanYiList)

        // Plans are requested after both adapters exist, because the response handler refreshes
        // them through binding.
        jyMembersList()
    }

    /**
     * Starts false, so buying is blocked until the agreement checkbox is ticked.
     */
    private var isCheck = false
    /**
     * Each row's isCheck flag marks the selected plan. The adapter reads it for styling and the
     * commit handler reads it to pick the plan.
     */
    val mDataList = arrayListOf<VipInfoListM.RowBean>()

    /**
     * It is inner so it can reach mDataList, mQuanYiList and binding when a row is tapped.
     */
    inner class VipInfoAdapter(data: ArrayList<VipInfoListM.RowBean>) :
        BaseQuickAdapter<VipInfoListM.RowBean, BaseViewHolder>(R.layout.item_vip_info, data) {
        override fun convert(holder: BaseViewHolder, item: VipInfoListM.RowBean) {
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            val llAll = holder.getView<LinearLayout>(R.id.llAll)
            // tvRemark is also filled from item.title, so title and remark show the same text.
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvPrice, item.price)
                .setText(R.id.tvRemark, item.title)

            // Every bind sets the title background, the title color and the card background, so a
            // recycled view does not keep an earlier row's style.
            if (item.isCheck) {
                tvTitle.setBackgroundResource(R.mipmap.icon_vip_type1)
                tvTitle.setTextColor(resources.getColor(R.color.color_875B1C))
                llAll.setBackgroundResource(R.drawable.share_solidfffbf5_kuangca995d_round10)
            } else {
                tvTitle.setBackgroundResource(R.mipmap.icon_vip_type2)
                tvTitle.setTextColor(resources.getColor(R.color.color_777777))
                llAll.setBackgroundResource(R.drawable.share_kuangdddddd_round10)
            }

            // A tap walks the whole list: the row at this holder's position becomes checked and
            // its jyMembersSets replace the benefit list, and every other row is unchecked.
            // Tapping position 2 of 3 rows leaves only row 2 checked and shows row 2's benefits.
            llAll.clickDelay {
                for ((index, item) in mDataList.withIndex()) {
                    if (index == holder.layoutPosition) {
                        item.isCheck = true
                        //显示权益
                        mQuanYiList.clear()
                        mQuanYiList.addAll(item.jyMembersSets)
                        binding.recyclerViewQuanYi.adapter?.notifyDataSetChanged()
                    } else {
                        item.isCheck = false
                    }
                }
                // Rebinds every plan row so the previous selection loses its highlight.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * It is declared below onCreate but, as a property, it is initialized when the activity is
     * constructed, before onCreate uses it.
     */
    private val mQuanYiList = arrayListOf<VipInfoListM.RowBean.MemBerSet>()

    inner class QuanYiAdapter(data: ArrayList<VipInfoListM.RowBean.MemBerSet>) :
        BaseQuickAdapter<VipInfoListM.RowBean.MemBerSet, BaseViewHolder>(R.layout.item_vip_quanyi, data) {
        override fun convert(holder: BaseViewHolder, item: VipInfoListM.RowBean.MemBerSet) {
            holder.setText(R.id.tvRemark, item.content)
            // Each benefit row shows its text and loads its photo through showGlideImage.
            showGlideImage(this@VipMainActivity, item.photo, holder.getView<ImageView>(R.id.ivPic))
        }
    }

    /**
     * 购买会员
     */
    fun appPay(content: String, payMoney: String, payType: Int) {
        val map = HashMap<String, Any>()
        map["userId"] = Constans.userId
        map["type"] = "购买会员"
        map["content"] = content
        map["payMoney"] = payMoney
        // payType is stored as an Int, while the plan id and price arrive as strings from the
        // commit handler.
        map["payType"] = payType

        // Errors are only printed, so a failed order leaves the screen unchanged and shows no
        // message.
        mCompositeSubscription!!.add(retrofitService!!.appPay(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(t: ResponseBody) {
                    val str = t.string()
                    str.parsingReturnData {
                        // For WeChat, the typed PayOfWeiXinM is used only to check that data is
                        // present. doWxPay gets the raw data object, read again with JSONObject
                        // and passed on as a JSON string.
                        if (payType == 1) {
                            val weiXinPay = Gson().fromJson(str, PayOfWeiXinM::class.java)
                            val data = weiXinPay.data
                            val jsonObject = JSONObject(str).getJSONObject("data")
                            Log.i("kkk", "onNext: $jsonObject")
                            if (data != null) {
                                // When the payment flow reports back, the profile is reloaded so
                                // the expiry text and the button label change.
                                doWxPay(this@VipMainActivity, jsonObject.toString()) {
                                    selectPmUserById()
                                }
                            }
                        } else {
                            // Any pay type other than 1 comes here, and the parsed Alipay data
                            // object is passed on unchanged.
                            val aliData = Gson().fromJson(str, PayOfAliM::class.java)
                            val data = aliData.data
                            if (data != null) {
                                doAlipay(this@VipMainActivity, data) {
                                    selectPmUserById()
                                }
                            }
                        }
                    }
                }
            })
        )
    }

    /**
     * 获取用户详情
     */
    fun selectPmUserById() {
        val map = HashMap<String, Any>()
        map["userId"] = Constans.userId
        // Along with the user id, the request sends the stored longitude and latitude.
        map["longitude"] = Constans.longitude
        map["latitude"] = Constans.latitude

        mCompositeSubscription!!.add(
            retrofitService!!.userInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    // The progress dialog is closed on both completion and error, so it does not
                    // stay up after a failed request.
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                    }

                    override fun onNext(t: ResponseBody) {
                        val str = t.string()
                        str.parsingReturnData {
                            val fromJson = Gson().fromJson(str, LoginResultM::class.java)
                            val data = fromJson.data
                            // When data is null, nothing on screen changes and Constans.userInfo
                            // keeps its earlier value.
                            if (data != null) {
                                //保存用户数据到全局
                                Constans.userInfo = data
                                // The profile has already been stored in Constans.userInfo before
                                // the views are filled.
                                showGlideRoundedImage(this@VipMainActivity, data.avatar, binding.ivUserPic)
                                binding.tvUserName.text = data.nickName
                                // When isMembers is 1, the expiry time and a renewal label are
                                // shown. Any other value shows the non-member text and an
                                // open-membership label.
                                if (data.isMembers == 1) {
                                    binding.tvVipRemark.text = "会员到期时间 ${data.membersTime}"
                                    binding.tvCommit.text = "立即续费"
                                } else {
                                    binding.tvVipRemark.text = "您还不是VIP会员"
                                    binding.tvCommit.text = "立即开通"
                                }
                            }
                        }
                    }
                })
        )
    }

    /**
     * 获取会员类型列表
     */
    private fun jyMembersList() {
        val map = HashMap<String, Any>()
        map["myId"] = Constans.userId
        map["latitude"] = Constans.latitude
        map["longitude"] = Constans.longitude
        // pageNo goes out as pageNum with a fixed page size of 10, and this method never changes
        // pageNo.
        map["pageNum"] = pageNo
        map["pageSize"] = 10

        mCompositeSubscription!!.add(retrofitService!!.jyMembersList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(t: ResponseBody) {
                    val str = t.string()
                    str.parsingReturnData {
                        val fromJson = Gson().fromJson(str, VipInfoListM::class.java)
                        if (fromJson != null) {
                            // Only page 1 clears the list, so rows from any other page are
                            // appended.
                            if (pageNo == 1) {
                                //初始化数据
                                mDataList.clear()
                            }
                            //加载数据到集合
                            mDataList.addAll(fromJson.rows)
                            // Row 0 is set checked without clearing the other rows' flags, and its
                            // benefits replace the benefit list. For example, when page 1 returns
                            // 3 rows, row 0 is selected and its jyMembersSets are shown.
                            if (mDataList.size > 0) {
                                mDataList[0].isCheck = true
                                mQuanYiList.clear()
                                mQuanYiList.addAll(mDataList[0].jyMembersSets)
                                binding.recyclerViewQuanYi.adapter?.notifyDataSetChanged()
                            }
                            // The plan list is refreshed last, after the flags are set, so the
                            // first row is drawn highlighted.
                            binding.recyclerViewVipType.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
        )
    }


}

/*
 * Shows a paged list of nearby users, filtered by a sex value plus the labels chosen in a dialog.
 * onCreate wires the back and filter buttons and pull-to-refresh and load-more, then requests the
 * label catalog and the first page. Both requests use retrofitService and mCompositeSubscription
 * from BaseActivity and deliver results on the main thread. The filter dialog and the refresh
 * listener each set or advance pageNo before calling fujinUser. fujinUser replaces the list on
 * page 1 and appends on later pages, and the adapter redraws mDataList in place.
 */
package com.torteren.tymoveliveproject.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.LabelListM
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.bean.NearByPeopleListM
import com.torteren.tymoveliveproject.databinding.ActivityNearbyPeopleBinding
import com.torteren.tymoveliveproject.dialog.SelectLabelDialog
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

/**
 * 附近的人
 */
class NearbyPeopleActivity : BaseActivity() {

    lateinit var binding: ActivityNearbyPeopleBinding
    /**
     * Backing list handed to MyAdapter; it is only cleared and appended to, never reassigned, so
     * the adapter keeps seeing the same list.
     */
    val mDataList = ArrayList<LoginResultM.DataBean>()
    /**
     * Full label catalog filled by labelList; each entry's isCheck flag also serves as the
     * selection state shown in SelectLabelDialog.
     */
    val mLabelAllListM = java.util.ArrayList<LabelListM.DataBean>()
    /**
     * Labels from the last confirmed dialog choice, used to rebuild the check flags each time the
     * dialog opens.
     */
    val mLabelListM = java.util.ArrayList<LabelListM.DataBean>()
    var labelSex = "Btm"
    var userLabel = "" //送至接口  如果过有性别 该字段第一个参数应该是性别

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearbyPeopleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.top.ivBackTitle clickDelay {
            finish()
        }
        binding.top.tvTitleTitle.text = "附近的人"
        binding.top.ivRightLogo.setImageResource(R.mipmap.icon_saixuan)
        binding.top.ivRightLogo clickDelay {
            // Clearing every flag and then re-checking the entries whose label matches the last
            // confirmed selection makes the dialog open with that selection.
            mLabelAllListM.forEach {
                it.isCheck = false
            }
            for (item in mLabelListM) {
                for (items in mLabelAllListM) {
                    if (items.label == item.label) {
                        items.isCheck = true
                    }
                }
            }

            // The callback receives the chosen sex value and runs after the dialog has updated the
            // isCheck flags in mLabelAllListM.
            SelectLabelDialog(this@NearbyPeopleActivity, labelSex, mLabelAllListM, {
                labelSex = it
                mLabelListM.clear()
                for (item in mLabelAllListM) {
                    if (item.isCheck) {
                        mLabelListM.add(item)
                    }
                }
                // Builds the filter string with the sex first. For example, sex "Btm" with labels
                // A and B gives "Btm,A,B", and with no labels it gives "Btm". The adapter skips
                // index 0 when displaying labels, which matches this layout.
                userLabel = ""
                mLabelListM.forEach {
                    userLabel    +="," + it.label
                }
                userLabel = labelSex   +  userLabel
                // A new filter restarts at page 1, so the response replaces the list instead of
                // being appended.
                pageNo = 1
                fujinUser()
            }).show()
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The indicator closes after 400 ms whether or not the request has finished.
                refreshLayout.finishRefresh(400)
                pageNo = 1
                fujinUser()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(400)
                // The page is advanced before the request; onError in fujinUser steps it back on
                // failure.
                pageNo++
                fujinUser()
            }
        })
        binding.recyclerViewPeople.adapter = MyAdapter(mDataList)

        // Both requests run at the same time; the first page is requested while userLabel is still
        // empty.
        labelList()
        fujinUser()
    }

    private fun labelList() {
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = "匹配标签"
        mCompositeSubscription!!.add(
            retrofitService!!.labelList(map)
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

                    override fun onNext(data: ResponseBody) {
                        // The body is read once into a string, which feeds both parsingReturnData
                        // and Gson.
                        val stringData: String = data.string()
                        parsingReturnData(stringData) {
                            val m = Gson().fromJson(
                                stringData,
                                LabelListM::class.java
                            )
                            // Entries are appended, so calling labelList a second time would
                            // duplicate the catalog.
                            mLabelAllListM.addAll(m.rows)
                        }
                    }
                })
        )

    }

    fun fujinUser() {
        val map: MutableMap<String, Any> = HashMap()
        map["myId"] = Constans.userId
        map["latitude"] = Constans.latitude
        map["longitude"] = Constans.longitude
        map["pageNum"] = pageNo
        map["pageSize"] = 10
        map["userLabel"] = userLabel

        mCompositeSubscription!!.add(
            retrofitService!!.fujinUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Undoes the increment from onLoadMore, so the next attempt asks for the
                        // same page; page 1 is never decremented.
                        if (pageNo > 1) {
                            pageNo--
                        }
                    }

                    override fun onNext(data: ResponseBody) {
                        val stringData: String = data.string()
                        parsingReturnData(stringData) {
                            val m = Gson().fromJson(
                                stringData,
                                NearByPeopleListM::class.java
                            )
                            if (m != null) {
                                // Page 1 replaces the current results; later pages are added to
                                // the end.
                                if (pageNo == 1) {
                                    mDataList.clear()
                                }
                                mDataList.addAll(m.rows)
                                // Load-more stays enabled only while pageNo is below the page
                                // count that getTotalPage derives from m.total. If that count is
                                // 3, the response for page 3 disables it.
                                binding.smartRefreshLayout.setEnableLoadMore(pageNo < getTotalPage(m.total))
                                binding.recyclerViewPeople.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                })
        )
    }

    inner class MyAdapter(data: java.util.ArrayList<LoginResultM.DataBean>) :
        BaseQuickAdapter<LoginResultM.DataBean, BaseViewHolder>(
            R.layout.item_nearby_people,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: LoginResultM.DataBean) {
            // Tapping a row opens UserMainActivity for that user's id.
            holder.getView<View>(R.id.llAll) clickDelay {
                UserMainActivity.openMain(
                    this@NearbyPeopleActivity,
                   item.id.toString()
                )
            }
            this@NearbyPeopleActivity.showGlideRoundedImage(item.avatar, holder.getView(R.id.ivUserPic))

            var label = ""
            // Index 0 holds the sex value and empty pieces are dropped. For example, "Btm,A,,B" is
            // shown as "A    B    ".
            item.userLabel?.split(",")?.forEachIndexed { index, s ->
                if (index != 0){
                    if (s.isNotEmpty()){
                        label += "${s}    "
                    }
                }
            }

            // The age is cut at the first dot, so "25.0" is shown as "25岁".
            holder.setText(R.id.tvUserName, item.nickName)
                .setText(R.id.tvDistance, "${item.distance}km / ${ TimeUtils.getFriendlyTimeSpanByNow(item.loginTime)}")
                .setText(R.id.tvUserAge, "${item.age?.split(".")?.get(0)}岁 / ${item.userHeight} / ${item.userWeight}")
                .setText(R.id.tvUserLabel, label)
                .setText(R.id.tvRemark, item.signWord ?: "")
        }
    }

}

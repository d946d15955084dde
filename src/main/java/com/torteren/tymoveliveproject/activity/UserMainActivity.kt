/*
 * Shows another user's profile page: openMain starts it with the target id, and onCreate wires the
 * report/block panel and pull-to-refresh, then fires the profile and moments requests.
 * otherUserInfo fills the banner, text, labels and buttons. jyMomentslist pages moments into
 * mDynamicList, which MyAdapter renders and addLike updates in place. Adding a friend runs
 * tvMakeFriend, then shoufeiInfo, a fee dialog, a balance check and addFriend, which lowers the
 * cached diamond balance and posts FriendChangedEvent. Every request runs on the io scheduler,
 * delivers on the main thread and is added to mCompositeSubscription.
 */
package com.torteren.tymoveliveproject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.DynamicListM
import com.torteren.tymoveliveproject.bean.DynamicListM.RowBean
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.bean.ShouFeiM
import com.torteren.tymoveliveproject.databinding.ActivityUserMainBinding
import com.torteren.tymoveliveproject.dialog.NoDiamondDialog
import com.torteren.tymoveliveproject.dialog.ShouFeiDialog
import com.torteren.tymoveliveproject.event.DynamicChangedEvent
import com.torteren.tymoveliveproject.event.FriendChangedEvent
import com.torteren.tymoveliveproject.util.getTimeOfDay
import com.torteren.tymoveliveproject.util.getTimeOfMonth
import com.torteren.tymoveliveproject.util.getTotalPage
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.showGlideImage
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 用户主页
 * */

class UserMainActivity:BaseActivity() {
    /**
     * Assigned in onCreate before any view or request is touched, so no other method may run
     * before that inflate.
     */
    private lateinit var binding: ActivityUserMainBinding

    /**
     * Like-labels shown by recyclerViewXiHao; cleared and refilled on each profile response.
     */
    private val mXiHaoList = arrayListOf<String>()
    /**
     * Shared by MyAdapter and addLike; page 1 replaces its contents and later pages append to it.
     */
    private val mDynamicList = arrayListOf<RowBean>()

    companion object{
        // Intent extra key; the value stored under it is the target user's id.
        const val POSITION = "userId"
        // The id put here is read back into userId in onCreate.
        fun openMain(context: Context,userId:String) {
            val intent = Intent(context, UserMainActivity::class.java)
            intent.putExtra(POSITION,userId)
            context.startActivity(intent)
        }
    }
    /**
     * Stays empty when the extra is missing, and every request then sends an empty target id.
     */
    private var userId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.top.ivBackTitle.clickDelay {
            finish()
        }
        binding.top.ivRightLogo.setImageResource(R.mipmap.icon_jvbao)
        // Each tap shows the action panel llCaoZuo and binds its three buttons again; every button
        // hides the panel when tapped.
        binding.top.ivRightLogo.clickDelay {
            binding.llCaoZuo.visibility = View.VISIBLE
            binding.tvJuBao.clickDelay {
                binding.llCaoZuo.visibility = View.GONE
                startActivity(Intent(this,JuBaoActivity::class.java)
                    .putExtra("tId",userId).putExtra("type","用户举报"))
            }
            binding.tvLaHei.clickDelay {
                // The block request goes out only while the label reads "拉黑". Once it shows "已拉黑",
                // after a block or from profile data, tapping only closes the panel.
                if (binding.tvLaHei.text.toString()=="拉黑"){
                    laheiUser(userId)
                }
                binding.llCaoZuo.visibility = View.GONE
            }
            binding.tvCancel.clickDelay {
                binding.llCaoZuo.visibility = View.GONE
            }
        }
        setStatusBar(mIs_blackColor = false)

        // Read before the requests below, so jyMomentslist and otherUserInfo send the target id.
        userId = intent.getStringExtra(POSITION) ?: ""

        // The adapter keeps the same list object, so later addAll plus notifyDataSetChanged
        // refreshes it without a new adapter.
        binding.recyclerViewDynamic.adapter = MyAdapter(mDynamicList)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // finishRefresh(400) closes the indicator after a fixed delay, not when the
                // request returns. Resetting to page 1 makes jyMomentslist clear the list before
                // adding rows.
                refreshLayout.finishRefresh(400)
                pageNo = 1
                jyMomentslist()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(400)
                // The page advances before the request; onError steps it back if the request
                // fails.
                pageNo++
                jyMomentslist()
            }
        })

        // Both requests start at once and fill separate views, so the order in which they return
        // does not matter.
        jyMomentslist()
        otherUserInfo()

    }

    /**
     * 拉黑人
     * */
    private fun laheiUser(targetUserId:String){
        // myId is the signed-in user from Constans; targetUserId is the user to block.
        val map = HashMap<String,Any>()
        map["myId"] = Constans.userId
        map["targetUserId"] = targetUserId
        mCompositeSubscription!!.add(retrofitService!!.laheiUser(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {e.printStackTrace()}
                override fun onNext(data: ResponseBody) {
                    // The body is read once into json, which is passed to parsingReturnData and,
                    // in the other methods, to Gson.
                    val json = data.string()
                    parsingReturnData(json) {
                        toastShort("拉黑成功")
                        // Changing the label here makes later taps on the panel skip the request.
                        binding.tvLaHei.text = "已拉黑"
                    }
                }
            })
        )
    }


    /**
     * 获取用户信息
     * */
    private fun otherUserInfo(){
        val map = HashMap<String,Any>()
        map["myId"] = Constans.userId
        map["targetUserId"] = userId
        map["latitude"] = Constans.latitude
        map["longitude"] = Constans.longitude
        mCompositeSubscription!!.add(retrofitService!!.otherUserInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {e.printStackTrace()}
                override fun onNext(data: ResponseBody) {
                    val json = data.string()
                    parsingReturnData(json) {
                        // The response is parsed as LoginResultM and its data field holds the
                        // profile; when data is null, nothing on screen changes.
                        val bean = Gson().fromJson(json, LoginResultM::class.java).data
                        bean?.let {
                            //去聊天
                            binding.tvChat.clickDelay {
                                // Sets up a one-to-one chat: chatType 1, with this user's id and
                                // the nickname from the response.
                                val bundle = Bundle()
                                bundle.putInt("chatType", 1) //个人
                                bundle.putString("chatId", userId) //聊天对象id
                                bundle.putString("chatName", bean.nickName) //聊天对象名
                                startActivity(Intent(this@UserMainActivity,ChatC2CActivity::class.java).putExtras(bundle))
                            }

                            binding.tvMakeFriend.clickDelay {
                                //获取交友费信息
                                shoufeiInfo()
                            }

                            //如果不是自己
                            if (userId!=Constans.userId){
                                // For another user the chat button is shown, and the add-friend
                                // button is hidden when isFriend is 1. On one's own profile both
                                // keep their layout visibility and the report icon is hidden.
                                binding.tvChat.visibility = View.VISIBLE
                                binding.tvMakeFriend.visibility = if (bean.isFriend==1) View.GONE else View.VISIBLE
                            }else{
                                binding.top.ivRightLogo.visibility = View.INVISIBLE
                            }

                            if (bean.isLahei==0){
                                binding.tvLaHei.text = "拉黑"
                            }else{
                                binding.tvLaHei.text = "已拉黑"
                            }

                            // The avatar is always the first slide, followed by each
                            // comma-separated photots entry. For example, photots "a.jpg,b.jpg"
                            // gives three slides.
                            val bannerList = arrayListOf<String>()
                            bannerList.add(bean.avatar.toString())
                            if (!bean.photots.isNullOrEmpty()){
                                bean.photots!!.split(",").forEach {str->
                                    bannerList.add(str)
                                }
                            }
                            initBanner(bannerList)
                            binding.tvUserName.text = bean.nickName
                            binding.ivIsVip.visibility = if (bean.isMembers==0) View.GONE else View.VISIBLE
                            // Age keeps only the part before the first dot, so "25.0" shows as
                            // "25岁".
                            binding.tvUserInfo.text = "${bean.age?.split(".")?.get(0)}岁 / ${bean.userHeight} / ${bean.userWeight} / ${bean.distance}km"
                            // The first comma-separated item is skipped and empty items are
                            // dropped; each kept label is followed by four spaces. For example,
                            // "x,a,,b" becomes "a    b    ".
                            var userLableStr = ""
                            (bean.userLabel?:"").split(",").forEachIndexed { index, s ->
                                if (index!=0){
                                    if (s.isNotEmpty()) userLableStr+="$s    "
                                }
                            }
                            binding.tvUserLabel.text = userLableStr

                            binding.tvRemark.visibility = if (!bean.signWord.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding.tvRemark.text = bean.signWord
                            // Same rule as userLabel: the first item and empty items are skipped,
                            // so ",run,read" yields run and read.
                            mXiHaoList.clear()
                            (bean.likeLabel?:"").split(",").forEachIndexed { index, s ->
                                if (index!=0){
                                    if (s.isNotEmpty()) mXiHaoList.add(s)
                                }
                            }
                            // A new adapter is built on every profile response, over the refilled
                            // list.
                            binding.recyclerViewXiHao.adapter = XiHaoAdapter(mXiHaoList)
                        }
                    }
                }
            })
        )
    }

    //喜好列表适配器
    inner class XiHaoAdapter(data:ArrayList<String>):BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_xihao,data){
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvName,item)
        }
    }


    /**
     * 动态列表
     * */
    private fun jyMomentslist(){
        val map = HashMap<String,Any>()
        map["userId"] = userId
        map["myId"] = Constans.userId
        map["latitude"] = Constans.latitude
        map["longitude"] = Constans.longitude
        // pageNo is the page being requested; page size is fixed at 10 rows.
        map["pageNum"] = pageNo
        map["pageSize"] = 10
        mCompositeSubscription!!.add(retrofitService!!.jyMomentslist(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // The page is stepped back so the next load-more asks for the same page again.
                    // For example, a failed page 3 returns to 2, and the next pull requests 3.
                    // Page 1 is never decremented.
                    if (pageNo>1) pageNo--
                }
                override fun onNext(data: ResponseBody) {
                    val json = data.string()
                    parsingReturnData(json) {
                        val bean = Gson().fromJson(json, DynamicListM::class.java)
                        bean?.let {
                            // Only page 1 clears the list; a refresh or event therefore replaces
                            // the rows, while load-more appends to them.
                            if (pageNo==1) mDynamicList.clear()
                            mDynamicList.addAll(bean.rows)
                            // Load-more stays enabled only while pageNo is below the page count
                            // that getTotalPage derives from total.
                            binding.smartRefreshLayout.setEnableLoadMore(pageNo<it.total.getTotalPage())
                            binding.recyclerViewDynamic.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
        )
    }
    //动态列表适配器
    inner class MyAdapter(data:ArrayList<RowBean>): BaseQuickAdapter<RowBean, BaseViewHolder>(R.layout.item_dynamic_user,data){
        /**
         * Hides both photo views first so a recycled row keeps no images from a previous item.
         */
        override fun convert(holder: BaseViewHolder, item: RowBean) {
            val tvDianZan = holder.getView<TextView>(R.id.tvDianZan)
            val recyclerViewPic = holder.getView<RecyclerView>(R.id.recyclerViewPic)
            val ivPic = holder.getView<RoundedImageView>(R.id.ivPic)
            recyclerViewPic.visibility = View.GONE
            ivPic.visibility = View.GONE
            // An empty photos string shows neither view. One comma-separated entry uses the single
            // rounded ivPic; two or more use a grid with ImageAdapter.
            if (item.photos.isNotEmpty()){
                val photoList = arrayListOf<String>()

                item.photos.split(",").forEach {
                    photoList.add(it)
                }

                if (photoList.size==1){
                    this@UserMainActivity.showGlideRoundedImage(photoList[0],ivPic)
                    ivPic.visibility = View.VISIBLE
                    ivPic.clickDelay {
                        // ImageActivity receives the whole comma-separated string plus the index
                        // to open at.
                        startActivity(Intent(this@UserMainActivity, ImageActivity::class.java)
                            .putExtra("image",item.photos).putExtra("position",0)
                        )
                    }
                }

                if (photoList.size>1){
                    recyclerViewPic.visibility = View.VISIBLE
                    val mImageAdapter = ImageAdapter(photoList)
                    mImageAdapter.setOnItemChildClickListener { _, _, position ->
                        startActivity(Intent(this@UserMainActivity, ImageActivity::class.java)
                            .putExtra("image",item.photos).putExtra("position",position)
                        )
                    }
                    recyclerViewPic.adapter = mImageAdapter
                }

            }


            holder.getView<View>(R.id.llAll).clickDelay {
                //去动态详情界面
                startActivity(Intent(this@UserMainActivity,DynamicDetailActivity::class.java)
                    .putExtra("dynamicId",item.id))
            }

            // The like icon follows isLike, which addLike toggles before notifying this row.
            if (item.isLike==1){
                tvDianZan.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.icon_dianzan_select),null,null,null)
            }else{
                tvDianZan.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.icon_dianzan),null,null,null)
            }

            tvDianZan.clickDelay {
                // layoutPosition is read when the row is tapped, and addLike uses it as an index
                // into mDynamicList.
                addLike(holder.layoutPosition)
            }

            holder.setText(R.id.tvTimeOfDay,item.createTime.getTimeOfDay())
                .setText(R.id.tvTimeOfMonth,item.createTime.getTimeOfMonth()+"月")
                .setText(R.id.tvContent,item.content).setGone(R.id.tvDelete,userId!=Constans.userId)
                .setText(R.id.tvPingLun,item.commentsNums.toString()).setText(R.id.tvDianZan,item.likeNums.toString())
        }
    }

    inner class ImageAdapter(data:ArrayList<String>):BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_image,data){
        init {
            // Registers ivPic as a child-click view so the listener set through
            // setOnItemChildClickListener fires; rows take the ids when they are created.
            addChildClickViewIds(R.id.ivPic)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            this@UserMainActivity.showGlideRoundedImage(item,holder.getView<RoundedImageView>(R.id.ivPic))
        }
    }

    /**
     * 轮播图
     * */
    private fun initBanner(bannerList:ArrayList<String>){
        // Each slide opens ImageActivity with only that slide's URL, at position 0. The lifecycle
        // observer ties banner playback to this activity.
        binding.banner.addBannerLifecycleObserver(this).setAdapter(object : BannerImageAdapter<String?>(bannerList) {
            override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                this@UserMainActivity.showGlideImage(data.toString(),holder?.imageView!!)
                holder.imageView?.clickDelay {
                    startActivity(Intent(this@UserMainActivity, ImageActivity::class.java)
                        .putExtra("image", data.toString()).putExtra("position",0)
                    )
                }
            }
        })
        // The indicator's page count equals the number of slides, avatar included.
        binding.indicator.setViewPager(binding.banner.viewPager2,bannerList.size)
    }

    /**
     * 获取交友费信息
     * */
    private fun shoufeiInfo(){
        // The fee request sends an empty parameter map.
        val map = HashMap<String,Any>()
        mCompositeSubscription!!.add(retrofitService!!.shoufei(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {e.printStackTrace()}
                override fun onNext(data: ResponseBody) {
                    val json = data.string()
                    parsingReturnData(json) {
                        val bean = Gson().fromJson(json, ShouFeiM::class.java).data
                        bean?.let {
                            // Confirming the dialog runs the balance check. If Constans.userInfo
                            // is null, confirming does nothing further.
                            ShouFeiDialog(this@UserMainActivity,"添加好友需要花费${bean.diamonds}个钻石") {
                                Constans.userInfo?.let {
                                    // Both amounts are compared as BigDecimal. For example, a
                                    // balance of "5" against a fee of 10 gives -1 and opens the
                                    // recharge dialog, while "10" against 10 gives 0 and proceeds.
                                    if (BigDecimal(it.diamonds).compareTo(BigDecimal(bean.diamonds))<0){
                                        NoDiamondDialog(this@UserMainActivity,{
                                            //去充值
                                            startActivity(Intent(this@UserMainActivity,DiamondActivity::class.java))
                                        }){

                                        }.show()
                                    }else{
                                        // The fee is passed as a string so addFriend can subtract
                                        // it from the cached balance.
                                        addFriend(bean.diamonds.toString())
                                    }
                                }
                            }.show()
                        }
                    }
                }
            })
        )
    }

    /**
     * 加好友
     * */
    private fun addFriend(diamonds:String){
        val map = HashMap<String,Any>()
        map["targetUserId"] = userId
        map["myId"] = Constans.userId
        mCompositeSubscription!!.add(retrofitService!!.addFriend(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {e.printStackTrace()}
                override fun onNext(data: ResponseBody) {
                    val json = data.string()
                    parsingReturnData(json) {
                        toastShort("发起成功，等待对方审核")
                        // The button is hidden once the request is accepted, which prevents a
                        // second request from this screen.
                        binding.tvMakeFriend.visibility = View.GONE
                        Constans.userInfo?.let {
                            // Lowers the cached balance by the fee, e.g. "30" minus "10" gives
                            // "20", and writes the user info back to Constans.
                            it.diamonds = BigDecimal(it.diamonds).subtract(BigDecimal(diamonds)).toString()
                            //更新钻石数量
                            Constans.userInfo = it
                        }
                        //更新朋友界面
                        EventBus.getDefault().post(FriendChangedEvent(1))
                    }
                }
            })
        )
    }

    /**
     * 点赞
     * */
    private fun addLike(position:Int){
        val map = HashMap<String,Any>()
        // The row is captured before the request, so the result updates that object even if the
        // list is reloaded meanwhile.
        val row = mDynamicList[position]
        map["mId"] = row.id.toString()
        map["myId"] = Constans.userId
        mCompositeSubscription!!.add(retrofitService!!.addLike(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {e.printStackTrace()}
                override fun onNext(data: ResponseBody) {
                    val json = data.string()
                    parsingReturnData(json) {
                        // The toggle is applied only after the server accepts the request. A like
                        // moves isLike from 0 to 1 and the count, say, from 4 to 5; an unlike
                        // reverses both.
                        if (row.isLike==0){
                            row.isLike = 1
                            row.likeNums++
                        }else{
                            row.isLike = 0
                            row.likeNums--
                        }
                        // The row is searched by identity because a refresh may have replaced it.
                        // When the row is no longer in the list, the index is -1 and no row is
                        // notified.
                        val index = mDynamicList.indexOfFirst { it === row }
                        if (index>=0) binding.recyclerViewDynamic.adapter?.notifyItemChanged(index)
                    }
                }
            })
        )
    }

    /**
     * 刷新动态
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicChangedMessage(message: DynamicChangedEvent) {
        // A DynamicChangedEvent, handled on the main thread, reloads from page 1 and replaces the
        // current moments.
        pageNo = 1
        jyMomentslist()
    }

}

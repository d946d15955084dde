/*
 * Shows one moment, picked by the "dynamicId" intent extra, with its text, photo banner, author,
 * like and comment counts, and a paged comment list. onCreate reads the id, wires the refresh
 * layout and buttons, then starts jyMomentsInfo and commentList. Both requests go through
 * retrofitService on the io scheduler, are observed on the main thread and are added to
 * mCompositeSubscription. The pageNo counter is shared by refresh, load-more, error rollback and
 * addComment, and every reload of the list passes through commentList. Text typed in the input
 * dialog is held in pingLunContent until addComment sends it; addComment and addLike then post
 * DynamicChangedEvent.
 */
package com.torteren.tymoveliveproject.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.MyApp
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.bean.CommentListM
import com.torteren.tymoveliveproject.bean.DynamicDetailM
import com.torteren.tymoveliveproject.bean.DynamicListM
import com.torteren.tymoveliveproject.databinding.ActivityDynamicDetailBinding
import com.torteren.tymoveliveproject.event.DynamicChangedEvent
import com.torteren.tymoveliveproject.util.getTotalPage
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.showGlideImage
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.view.CommendInputDialogFragment
import com.torteren.tymoveliveproject.view.clickDelay
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import org.greenrobot.eventbus.EventBus
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import okhttp3.ResponseBody

class DynamicDetailActivity : BaseActivity() {
    lateinit var binding: ActivityDynamicDetailBinding
    /**
     * Stays null until jyMomentsInfo gets a non-null data object; addLike dereferences it with !!,
     * and the tvPingLun click returns early while it is null.
     */
    var dynamicDetail: DynamicListM.RowBean? = null
    private var mCommendInputDialog: CommendInputDialogFragment? = null
    /**
     * The same list instance is given to PingLunAdapter, so commentList changes it in place and
     * only has to call notifyDataSetChanged.
     */
    val mDataList = ArrayList<CommentListM.RowBean>()
    /**
     * Sent as "id" or "mId" in every request; it becomes an empty string when the intent has no
     * "dynamicId" extra.
     */
    private var dynamicId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDynamicDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.clickDelay {
            finish()
        }

        dynamicId = intent.getStringExtra("dynamicId") ?: ""

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The header closes after 400 ms whether or not the request has returned; the list
                // is updated separately when commentList's response arrives.
                refreshLayout.finishRefresh(400)

                // Resetting to page 1 makes commentList clear mDataList before adding rows, so a
                // refresh replaces the list instead of appending to it.
                pageNo = 1

                commentList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(400)

                // The page is advanced before the request is sent; commentList's onError steps it
                // back so a failed load-more asks for the same page next time.
                pageNo++

                commentList()
            }
        })

        binding.recyclerViewPingLun.adapter = PingLunAdapter(mDataList)

        binding.ivJvBao.clickDelay {
            // 举报
            startActivity(
                Intent(
                    this@DynamicDetailActivity,
                    JuBaoActivity::class.java
                ).putExtra("tId", dynamicId).putExtra("type", "动态举报")
            )
        }

        binding.tvInput.clickDelay {
            showInputDialog()
        }

        // tvPingLun shows the comment count, but tapping it opens a one-to-one chat (chatType 1)
        // with the moment's author, whose user id is used as the chat id.
        binding.tvPingLun.clickDelay {
            val bundle = Bundle()
            bundle.putInt("chatType", 1)
            val jyUser = dynamicDetail?.jyUser ?: return@clickDelay
            bundle.putString("chatId", jyUser.id) //聊天Id userId=chatId
            bundle.putString("chatName", jyUser.nickName)
            startActivity(Intent(this, ChatC2CActivity::class.java).putExtras(bundle))
        }

        // The two requests run at the same time and fill different views, except tvPingLun, which
        // both responses set, so the later response decides its text.
        jyMomentsInfo()
        commentList()
    }

    private fun jyMomentsInfo() {
        val map = HashMap<String, Any>()
        map["myId"] = Constans.userId
        map["id"] = dynamicId

        mCompositeSubscription!!.add(
            retrofitService!!.jyMomentsInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(data: ResponseBody) {

                        val returnData = data.string()

                        returnData.parsingReturnData {
                            val resultMList =
                                Gson().fromJson(returnData, DynamicDetailM::class.java)

                            val dataM = resultMList.data

                            if (dataM != null) {
                                dynamicDetail = dataM

                                binding.tvContent.text = dataM.content
                                // photos holds comma-separated image addresses; for example
                                // "a.jpg,b.jpg" gives two banner pages and a value with no comma
                                // gives one. When it is empty, initBanner is never called and this
                                // code leaves the banner's visibility unchanged.
                                if (dataM.photos.isNotEmpty()) {
                                    binding.banner.visibility = View.VISIBLE

                                    val imageList = ArrayList<String>()
                                    val split = dataM.photos.split(",")
                                    for (str in split) {
                                        imageList.add(str)
                                    }

                                    initBanner(imageList)
                                }


                                val jyUser = dataM.jyUser
                                if (jyUser != null) {
                                    showGlideRoundedImage(
                                        this@DynamicDetailActivity,
                                        jyUser.avatar,
                                        binding.ivUserPic
                                    )
                                    binding.tvUserName.text = jyUser.nickName

                                    // The author's createTime is shown as received, followed by
                                    // the suffix 发布, while comment rows show a time relative to
                                    // now.
                                    binding.tvTime.text = "${dataM.createTime}发布"
                                }

                                binding.tvDianZan.text = "${dataM.likeNums}"
                                binding.tvPingLun.text = "${dataM.commentsNums}"

                                // 是否点过赞 0 未点赞 1已点赞
                                if (dataM.isLike() == 1) {
                                    binding.tvDianZan.setCompoundDrawablesWithIntrinsicBounds(
                                        resources.getDrawable(R.mipmap.icon_dianzan_select),
                                        null,
                                        null,
                                        null
                                    )
                                } else {
                                    binding.tvDianZan.setCompoundDrawablesWithIntrinsicBounds(
                                        resources.getDrawable(R.mipmap.icon_dianzan),
                                        null,
                                        null,
                                        null
                                    )
                                }

                                // The like handler is attached only after the details load, so a
                                // tap here reaches addLike after dynamicDetail has been set.
                                binding.tvDianZan.clickDelay {
                                    // 点赞
                                    addLike()
                                }
                            }
                        }

                    }
                })
        )
    }

    fun commentList() {
        val map = HashMap<String, Any>()
        // Pages hold 10 comments each, and pageNum is the current pageNo.
        map["mId"] = dynamicId
        map["pageSize"] = 10
        map["pageNum"] = pageNo

        mCompositeSubscription!!.add(
            retrofitService!!.commentlist(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Page 1 is never lowered, so a failed refresh retries page 1 and a failed
                        // load-more retries the page that failed.
                        if (pageNo > 1) {
                            pageNo--
                        }
                    }

                    override fun onNext(data: ResponseBody) {

                        val returnData = data.string()

                        returnData.parsingReturnData {
                            val resultMList =
                                Gson().fromJson(returnData, CommentListM::class.java)

                            if (resultMList != null) {

                                // The list's total overwrites the commentsNums value that
                                // jyMomentsInfo put in tvPingLun.
                                binding.tvCommentNumber.text = "(${resultMList.total})"

                                binding.tvPingLun.text = "${resultMList.total}"

                                // For example, a refresh after three pages (30 rows) clears the
                                // list and then adds the first 10 rows, while pages 2 and above
                                // are appended to what is already there.
                                if (pageNo == 1) {
                                    mDataList.clear()
                                }
                                mDataList.addAll(resultMList.rows)

                                // Load-more stays on while pageNo is below the page count
                                // getTotalPage derives from total; if that count is 3, pages 1 and
                                // 2 leave it on and page 3 turns it off.
                                binding.smartRefreshLayout.setEnableLoadMore(pageNo < getTotalPage(resultMList.total))

                                binding.recyclerViewPingLun.adapter?.notifyDataSetChanged()
                            }
                        }

                    }
                })
        )
    }

    /**
     * 添加评论
     *
     * @param pId 要回复的评论ID  顶级评论为空
     *
     */
    private fun addComment(pId: String = "") {
        val map = HashMap<String, Any>()
        map["mId"] = dynamicId
        map["userId"] = Constans.userId
        // The text comes from pingLunContent, which the dialog's text-change callback fills and
        // which showInputDialog clears on each call.
        map["content"] = pingLunContent
        // A top-level comment sends no "pId" key at all; the only caller, the tvInput click, uses
        // the default empty pId.
        if (pId.isNotEmpty()) {
            map["pId"] = pId
        }

        mCompositeSubscription!!.add(
            retrofitService!!.addComment(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(data: ResponseBody) {

                        data.string().parsingReturnData {
                            // After a comment is added, the list reloads from page 1 so the new
                            // comment and the new total appear, and the event is posted so other
                            // listeners can refresh.
                            pageNo = 1
                            commentList()

                            EventBus.getDefault().post(DynamicChangedEvent())
                        }
                    }
                })
        )
    }

    /**
     * 点赞  取消点赞
     *
     */
    fun addLike() {
        val map = HashMap<String, Any>()
        map["mId"] = dynamicId
        map["myId"] = Constans.userId

        mCompositeSubscription!!.add(
            retrofitService!!.addLike(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(data: ResponseBody) {

                        data.string().parsingReturnData {
                            // The like state is flipped here only after the server's reply passes
                            // parsingReturnData, and nothing is fetched again. For example,
                            // likeNums 5 with isLike 0 becomes 6 with isLike 1, and a second tap
                            // brings it back to 5 with 0.
                            if (dynamicDetail!!.isLike() == 0) {
                                dynamicDetail!!.setLike(1)
                                dynamicDetail!!.likeNums++
                            } else {
                                dynamicDetail!!.setLike(0)
                                dynamicDetail!!.likeNums--
                            }

                            // The icon is chosen from the new state, using the same rule as
                            // jyMomentsInfo: only 1 gets the highlighted icon.
                            if (dynamicDetail!!.isLike() == 1) {
                                binding.tvDianZan.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.icon_dianzan_select),
                                    null,
                                    null,
                                    null
                                )
                            } else {
                                binding.tvDianZan.setCompoundDrawablesWithIntrinsicBounds(
                                    resources.getDrawable(R.mipmap.icon_dianzan),
                                    null,
                                    null,
                                    null
                                )
                            }

                            binding.tvDianZan.text = "${dynamicDetail!!.likeNums}"

                            EventBus.getDefault().post(DynamicChangedEvent())
                        }
                    }
                })
        )
    }

    fun initBanner(bannerList: ArrayList<String>) {
        // Registering the activity as the banner's lifecycle observer ties the banner to the
        // activity's lifecycle.
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(object : BannerImageAdapter<String>(bannerList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    MyApp.context!!.showGlideImage(data, holder.imageView)

                    // Each page opens ImageActivity with only its own image and position 0, so the
                    // viewer gets one image, not the whole list.
                    holder.imageView?.clickDelay {
                        startActivity(
                            Intent(
                                this@DynamicDetailActivity,
                                ImageActivity::class.java
                            ).putExtra("image", data)
                                .putExtra("position", 0)
                        )
                    }
                }
            })
        // The indicator is given the banner's ViewPager2 and one dot per image in bannerList.
        binding.indicator.setViewPager(binding.banner.viewPager2, bannerList.size)
    }

    /**
     * Binds top-level comments from mDataList. Each row gets a new PingLunTwoAdapter over that
     * comment's jyMomentsComments, so replies are shown nested under their parent.
     */
    inner class PingLunAdapter(data: ArrayList<CommentListM.RowBean>) :
        BaseQuickAdapter<CommentListM.RowBean, BaseViewHolder>(
            R.layout.item_pinglun, data
        ) {
        override fun convert(holder: BaseViewHolder, item: CommentListM.RowBean) {

            holder.getView<RecyclerView>(R.id.recyclerViewChild).adapter =
                PingLunTwoAdapter(item.jyMomentsComments)

            // Tapping a comment row opens a one-to-one chat, using the row's id and nickName as
            // the chat id and name.
            holder.getView<View>(R.id.llAll).clickDelay {
                val bundle = Bundle()
                bundle.putInt("chatType", 1)
                bundle.putString("chatId", item.id)
                bundle.putString("chatName", item.nickName)
                startActivity(Intent(context, ChatC2CActivity::class.java).putExtras(bundle))
            }

            showGlideRoundedImage(
                this@DynamicDetailActivity, item.avatar,
                holder.getView(R.id.ivUserPic)
            )

            holder.setText(R.id.tvUserName, item.nickName)
                .setText(R.id.tvContent, item.content)
                .setText(
                    R.id.tvTime,
                    TimeUtils.getFriendlyTimeSpanByNow(item.createTime)
                )
        }

    }

    /**
     * Binds reply rows with the child layout. Unlike PingLunAdapter, it adds no click handler and
     * does not nest further.
     */
    inner class PingLunTwoAdapter(data: ArrayList<CommentListM.RowBean>) :
        BaseQuickAdapter<CommentListM.RowBean, BaseViewHolder>(
            R.layout.item_pinglun_child, data
        ) {
        override fun convert(holder: BaseViewHolder, item: CommentListM.RowBean) {

            showGlideRoundedImage(
                this@DynamicDetailActivity, item.avatar,
                holder.getView(R.id.ivUserPic)
            )

            holder.setText(R.id.tvUserName, item.nickName)
                .setText(R.id.tvContent, item.content)
                .setText(
                    R.id.tvTime,
                    TimeUtils.getFriendlyTimeSpanByNow(item.createTime)
                )
        }

    }

    /**
     * Holds the comment text between the dialog's text-change callback and addComment.
     */
    private var pingLunContent = ""
    /**
     * content is only used as the opening text when a new dialog is created, and pId is captured
     * by the dialog's saveCommend callback.
     */
    private fun showInputDialog(content: String = "", pId: String = "") {
        // The buffer is cleared on every call, even when a dialog already exists and no new one is
        // shown.
        pingLunContent = ""

        // Only one dialog exists at a time; onDismiss clears the reference so the next call builds
        // a new one.
        if (mCommendInputDialog == null) {
            mCommendInputDialog = CommendInputDialogFragment.newInstance(content)
            mCommendInputDialog!!.setOnDisMissCallBack(object :
                CommendInputDialogFragment.OnDisMissCallBack {
                override fun onDismiss() {
                    mCommendInputDialog = null
                }

                override fun onCommendTextChanged(contend: String) {
                    pingLunContent = contend
                }

                // The soft keyboard is hidden before the dialog is dismissed, and addComment runs
                // last, reading whatever onCommendTextChanged last stored in pingLunContent.
                override fun saveCommend() {
                    if (KeyboardUtils.isSoftInputVisible(this@DynamicDetailActivity)) {
                        KeyboardUtils.hideSoftInput(this@DynamicDetailActivity)
                    }
                    mCommendInputDialog!!.dismiss()

                    addComment(pId)
                }
            })
            mCommendInputDialog!!.show(
                supportFragmentManager,
                mCommendInputDialog!!.tag
            )
        }
    }
}

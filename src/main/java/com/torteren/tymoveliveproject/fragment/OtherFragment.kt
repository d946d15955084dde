/*
 * Gives a screen of shortcut entries that open the nearby-people, feed, diamond and matching
 * screens, plus a sign-in flow that chains three requests: load the sign-in list, claim diamonds
 * from a dialog, then reload the user profile and broadcast it over EventBus. Every request goes
 * through the inherited retrofitService, runs on the IO scheduler, delivers results on the main
 * thread and is added to mCompositeSubscription. On each resume it also fetches the newest system
 * notice for the fragment at index 0 of fragments, and fetches friend requests. Shared state lives
 * in Constans (userId, userInfo, coordinates).
 */
package com.torteren.tymoveliveproject.fragment

import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.activity.DiamondActivity
import com.torteren.tymoveliveproject.activity.DynamicActivity
import com.torteren.tymoveliveproject.activity.MatchingRecordActivity
import com.torteren.tymoveliveproject.activity.NearbyPeopleActivity
import com.torteren.tymoveliveproject.activity.VipMainActivity
import com.torteren.tymoveliveproject.base.BaseBingFragment
import com.torteren.tymoveliveproject.bean.FriendApplyListM
import com.torteren.tymoveliveproject.bean.FriendListM
import com.torteren.tymoveliveproject.bean.LoginResultM
import com.torteren.tymoveliveproject.bean.MessageListM
import com.torteren.tymoveliveproject.bean.QianDaoListM
import com.torteren.tymoveliveproject.databinding.FragmentOtherBinding
import com.torteren.tymoveliveproject.dialog.NotVipDialog
import com.torteren.tymoveliveproject.dialog.QianDaoDialog
import com.torteren.tymoveliveproject.dialog.ShareDialog
import com.torteren.tymoveliveproject.event.UserInfoChangedEvent
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OtherFragment : BaseBingFragment<FragmentOtherBinding>() {
    /**
     * Must hold a ConversationFragment at index 0 whenever the notice request returns a record,
     * since jyXitonglist casts that element directly.
     */
    val fragments = ArrayList<Fragment>()
    override fun getViewBinding(inflater: LayoutInflater): FragmentOtherBinding =
        FragmentOtherBinding.inflate(inflater, null, false)

    /**
     * Only wires click handlers; no request is sent here, and the sign-in list is fetched only
     * when ivQianDao is tapped.
     */
    override fun initData() {


        binding.tvFuJin.clickDelay {
            startActivity(Intent(requireContext(), NearbyPeopleActivity::class.java))
        }

        binding.tvDongTai.clickDelay {
            startActivity(Intent(requireContext(), DynamicActivity::class.java))
        }
        binding.tvPiPei.clickDelay {
            // Only a loaded profile with isMembers exactly 0 gets the upgrade dialog, whose
            // callback opens VipMainActivity; a null userInfo or any other value, e.g. 1, goes
            // straight to MatchingRecordActivity.
            if (null != Constans.userInfo && Constans.userInfo?.isMembers == 0) {
                NotVipDialog(requireContext()) {
                    startActivity(Intent(requireContext(), VipMainActivity::class.java))
                }.show()
            } else {
                startActivity(Intent(requireContext(), MatchingRecordActivity::class.java))
            }
        }

        binding.ivZuanShi.clickDelay {
            startActivity(Intent(requireContext(), DiamondActivity::class.java))
        }
        binding.ivQianDao.clickDelay {
            qiandaolist()
        }
    }


    /**
     * Requests the sign-in list with an empty parameter map and shows QianDaoDialog with its data;
     * the dialog's first callback claims the reward through qiandao and the second opens
     * ShareDialog.
     */
    private fun qiandaolist() {
        val maps = mutableMapOf<String, Any?>()
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) is
        // needed because onNext builds dialogs with requireContext(); the !! on both inherited
        // fields throws if either is null.
        mCompositeSubscription!!.add(retrofitService!!.qiandaolist(maps).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : rx.Observer<ResponseBody> {
                override fun onCompleted() {
                    cancelProgressDialog()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    cancelProgressDialog()
                }

                override fun onNext(data: ResponseBody) {
                    // OkHttp lets a response body be read only once, so the string is kept in s
                    // and reused for both parsingReturnData and the Gson parse.
                    val s = data.string()
                    s.parsingReturnData {
                        var m = Gson().fromJson(s, QianDaoListM::class.java)
                        // A null data field shows no dialog at all.
                        m.data?.let { it ->
                            QianDaoDialog(requireContext(), it, {
                                qiandao(it)
                            }, {
                                ShareDialog(requireContext()).show()
                            }).show()
                        }
                    }


                }
            })
        )

    }

    /**
     * Sends the current userId and the diamonds amount exactly as given, e.g. "5", and on a parsed
     * response shows a toast with that same amount and then refreshes the profile. Failures are
     * only printed, and no progress dialog is cancelled here.
     */
    fun qiandao(diamonds: String) {
        val maps = mutableMapOf<String, Any?>()
        maps.put("myId", Constans.userId)
        maps.put("diamonds", diamonds)
        mCompositeSubscription!!.add(retrofitService!!.qiandao(maps).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : rx.Observer<ResponseBody> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(data: ResponseBody) {
                    data.string().parsingReturnData {
                        toastShort("恭喜获得${diamonds}个钻石")
                        // Reloads the profile so the stored user data reflects the server after
                        // the claim.
                        selectPmUserById()
                    }
                }
            })
        )


    }

    /**
     * Fetches the profile for Constans.userId together with the stored longitude and latitude,
     * then replaces Constans.userInfo and notifies subscribers.
     */
    fun selectPmUserById() {
        val maps = mutableMapOf<String, Any?>()
        maps["userId"] = Constans.userId
        maps["longitude"] = Constans.longitude
        maps["latitude"] = Constans.latitude
        mCompositeSubscription!!.add(
            retrofitService!!.userInfo(maps).subscribeOn(Schedulers.io())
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
                        val s = data.string()
                        s.parsingReturnData {
                            val m = Gson().fromJson(s, LoginResultM::class.java)
                            m.data?.let {
                                // The shared userInfo is replaced before the event is posted, so
                                // subscribers of UserInfoChangedEvent read the new profile; a null
                                // data keeps the old profile and posts nothing.
                                Constans.userInfo = it
                                EventBus.getDefault().post(UserInfoChangedEvent())
                            }
                        }
                    }
                }))
    }

    /**
     * Both list requests run on every resume, so coming back from any activity opened above
     * refreshes them.
     */
    override fun onResume() {
        super.onResume()
        jyXitonglist()
        friendShenqing()
    }

    /**
     * Asks for page pageNo of system notices, ten per page, and forwards only the first record; an
     * empty rows list changes nothing.
     */
    private fun jyXitonglist() {
        val map = mutableMapOf<String, Any?>()
        map["type"] = "系统通知"
        map["pageNum"] = pageNo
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
                    val s = data.string()
                    s.parsingReturnData {
                        val m = Gson().fromJson(s, MessageListM::class.java)
                        val records = m.rows
                        if (records.size > 0) {
                            (fragments[0] as ConversationFragment).updataTongZhi(records[0])
                        }
                    }
                }
            }))
    }

    /**
     * Loads friend requests addressed to the current user through targetUserId, ten per page at
     * pageNo; errors are only printed.
     */
    private fun friendShenqing() {
        val map = mutableMapOf<String, Any?>()
        map["targetUserId"] = Constans.userId
        map["pageSize"] = 10
        map.put("pageNum", pageNo)

        mCompositeSubscription!!.add(retrofitService!!.friendShenqing(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(data: ResponseBody) {
                    val s = data.string()
                    s.parsingReturnData {
                        val m = Gson().fromJson(s, FriendApplyListM::class.java)
                        m?.let {
                            // The status of each request is read but not acted on
                            for (record: FriendListM.DataBean.ListBean in m.rows) {
                                record.status
                            }

                        }

                    }
                }
            }))
    }
}

/*
 * Binds an Alipay payout account. The commit button checks that the name and the account are
 * filled in, then sends both with the user's id to upderUser off the main thread. On a successful
 * reply the cached Constans.userInfo gets the new zfbName and the screen closes; on a network
 * error a toast asks the user to retry.
 */
package com.torteren.tymoveliveproject.activity.user

import android.os.Bundle
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.databinding.ActivityBindAliBinding
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 绑定支付宝
 * Like BindWxActivity, the payout account goes through upderUser; the profile keeps it as
 * zfbName, which WithdrawActivity checks before an Alipay withdrawal.
 */
class BindALiActivity : BaseActivity() {
    private lateinit var binding: ActivityBindAliBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindAliBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvCommit.clickDelay {
            // Trimmed first, so a name of only spaces counts as empty and is rejected.
            val name = binding.etName.text.toString().trim()
            if (name.isEmpty()) {
                toastShort("请输入支付宝姓名")
                return@clickDelay
            }
            val account = binding.etPhone.text.toString().trim()
            if (account.isEmpty()) {
                toastShort("请输入支付宝账号")
                return@clickDelay
            }
            updatePmUser(name, account)
        }
    }

    private fun updatePmUser(name: String, account: String) {
        // The keys are the profile fields upderUser changes; id names the user to update.
        val map: MutableMap<String, Any?> = HashMap()
        map["zfbName"] = name
        map["zfbPhone"] = account
        map["id"] = Constans.userId
        mCompositeSubscription!!.add(
            retrofitService!!
                .upderUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                        toastShort("绑定失败，请检查网络后重试")
                    }
                    override fun onNext(data: ResponseBody) {
                        parsingReturnData(data.string()) {
                            // If no profile is cached, the safe call skips the update and null is
                            // stored back; only zfbName is cached, not the account.
                            val userInfo = Constans.userInfo
                            userInfo?.zfbName = name
                            Constans.userInfo = userInfo
                            toastShort("绑定成功！")
                            finish()
                        }
                    }
                })
        )
    }
}

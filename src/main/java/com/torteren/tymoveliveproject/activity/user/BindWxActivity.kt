/*
 * Shows a WeChat profile (name and avatar) passed in through the intent and, when the commit
 * button is tapped, asks the server to bind that profile's openid to the current user. The tap
 * handler reads the openid and hands it to updatePmUser, which posts it together with
 * Constans.userId on an IO thread and handles the reply on the main thread. On a successful reply
 * the cached Constans.userInfo gets the new openId and the screen closes. A network error only
 * shows a toast and keeps the screen open so the user can retry.
 */
package com.torteren.tymoveliveproject.activity.user

import android.os.Bundle
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.databinding.ActivityBindWxBinding
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BindWxActivity : BaseActivity(){
    private lateinit var binding : ActivityBindWxBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindWxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.top.ivBackTitle.clickDelay{
            finish()
        }
        binding.top.tvTitleTitle.text = "绑定微信"

        binding.tvCommit.clickDelay {
            // The extra is read at tap time, not in onCreate, so it reflects the intent as it is
            // when the button is pressed.
            val wechatOpenid = intent.getStringExtra("wechatOpenid")
            // A missing extra is sent as an empty openId rather than skipping the request.
            updatePmUser(wechatOpenid ?: "")
        }

        binding.tvName.text = intent.getStringExtra("name")
        val avatar = intent.getStringExtra("avatar")
        // The avatar string comes straight from the intent and may be null if the caller did not
        // supply it.
        showGlideRoundedImage(this,avatar, binding.ivPic)

    }


    private fun updatePmUser(wechatOpenid: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["openId"] = wechatOpenid
        map["id"] = Constans.userId
        // The subscription is registered in mCompositeSubscription; the !! on it and on
        // retrofitService throws if either is null.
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
                        toastShort("绑定失败，请重试")
                    }
                    override fun onNext(data: ResponseBody) {
                        // data.string() consumes the response body, so it is read only this once;
                        // the success steps live in the block given to parsingReturnData.
                        parsingReturnData(data.string()) {
                            val userInfo = Constans.userInfo
                            // The safe call leaves the cache untouched when no userInfo is stored;
                            // the object is then written back so Constans.userInfo holds the
                            // updated openId.
                            userInfo?.openId = wechatOpenid
                            Constans.userInfo = userInfo
                            toastShort("绑定成功！")
                            finish()
                        }
                    }
                })
        )
    }
}

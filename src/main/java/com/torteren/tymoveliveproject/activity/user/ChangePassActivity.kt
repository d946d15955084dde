/*
 * Lets the logged-in user set a new password by typing it twice and sending it to the server. The
 * commit tap checks the input in a fixed order: length of the first entry, then presence of the
 * second, then equality. Only input that passes all three checks reaches upderPassword.
 * upderPassword posts the new password with Constans.userId on an IO thread and handles the reply
 * on the main thread. A successful reply closes the screen, while an error only shows a toast.
 */
package com.torteren.tymoveliveproject.activity.user

import android.os.Bundle
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.databinding.ActivityChangePassBinding
import com.torteren.tymoveliveproject.util.parsingReturnData
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay
import okhttp3.ResponseBody
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChangePassActivity : BaseActivity() {
    private lateinit var binding: ActivityChangePassBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay { finish() }

        binding.top.tvTitleTitle.text = "修改密码"

        binding.tvCommit.clickDelay {
            val newPos = binding.etPassNew.text.toString()
            // The length test alone already rejects empty input; for example "abc12" has 5
            // characters and is refused, while "abc123" with 6 passes.
            if (newPos.isEmpty() || newPos.length < 6){
                toastShort("请设置登录密码！")
                return@clickDelay
            }
            val newPasAgain = binding.etPassNewTwo.text.toString()
            // This runs only after the first entry is valid, so an empty confirmation is reported
            // on its own before any mismatch check.
            if (newPasAgain.isEmpty()){
                toastShort("请再次输入新密码")
                return@clickDelay
            }
            // The comparison is exact and case-sensitive, and surrounding spaces count because the
            // text is not trimmed.
            if (newPos != newPasAgain){
                toastShort("两次输入的新密码不一致")
                return@clickDelay
            }
            upderPassword(newPos)
        }

    }

    /**
     * The request carries only the new password and the user id under "myId"; no current password
     * is sent.
     */
    private fun upderPassword(newPos: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["newPassword"] = newPos
        map["myId"] = Constans.userId
        // The subscription is kept in mCompositeSubscription; the !! on it and on retrofitService
        // throws if either is null.
        mCompositeSubscription!!.add(
            retrofitService!!.upderPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onCompleted() {
                        cancelProgressDialog()
                    }

                    // On a failed request the dialog is cancelled and the screen stays open, so
                    // the entered passwords remain for a retry.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        cancelProgressDialog()
                        toastShort("修改失败，请稍后重试")
                    }

                    override fun onNext(data: ResponseBody) {
                        // The body is read once via data.string(); only the block passed to
                        // parsingReturnData shows success and finishes the activity.
                        parsingReturnData(data.string()) {
                            toastShort("修改成功")
                            finish()
                        }
                    }
                })
        )
    }
}

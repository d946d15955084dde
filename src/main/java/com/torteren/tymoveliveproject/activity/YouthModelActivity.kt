package com.torteren.tymoveliveproject.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.torteren.tymoveliveproject.MainActivity
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.databinding.ActivityYouthModelBinding
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay

/**
 * 青少年模式
 * Turning it on stores the password the user sets and switches to MainActivityYouth (the "我的"
 * tab alone); turning it off needs the same password and switches back to MainActivity. The
 * mode is on while a password is stored.
 */
class YouthModelActivity : BaseActivity() {

    private lateinit var binding: ActivityYouthModelBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYouthModelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay { finish() }
        binding.top.tvTitleTitle.text = "青少年模式"

        val isOpen = SPUtils.getInstance().getString(KEY_PASSWORD, "").isNotEmpty()
        binding.etPass.hint = if (isOpen) "请输入密码" else "请设置密码"
        binding.tvModel.text = if (isOpen) "关闭青少年模式" else "开启青少年模式"

        binding.tvModel.clickDelay {
            val pass = binding.etPass.text.toString()
            if (pass.isEmpty()) {
                toastShort("请输入密码")
                return@clickDelay
            }
            if (isOpen) {
                if (pass != SPUtils.getInstance().getString(KEY_PASSWORD, "")) {
                    toastShort("密码错误")
                    return@clickDelay
                }
                SPUtils.getInstance().remove(KEY_PASSWORD)
                toastShort("已关闭青少年模式")
                // MainActivity closes every other screen, the youth shell included.
                goToActivity(Intent(this, MainActivity::class.java), true)
            } else {
                if (pass.length < 4) {
                    toastShort("密码不能少于4位")
                    return@clickDelay
                }
                SPUtils.getInstance().put(KEY_PASSWORD, pass)
                toastShort("已开启青少年模式")
                goToActivity(Intent(this, MainActivityYouth::class.java), true)
            }
        }
    }

    companion object {
        const val KEY_PASSWORD = "youthPassword"
    }
}

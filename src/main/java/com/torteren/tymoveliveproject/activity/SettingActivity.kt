/*
 * Builds the settings screen, where each row of the bound layout gets its own click handler. Most
 * rows open another screen, one clears the app cache and shows a toast, and three open
 * AgreementActivity with a code and a title. The logout row asks for confirmation before it does
 * anything. Nothing is kept between clicks beyond the view binding, so each handler acts on its
 * own.
 */
package com.torteren.tymoveliveproject.activity

import android.content.Intent
import android.os.Bundle
import com.torteren.tymoveliveproject.activity.user.AccountSecurityActivity
import com.torteren.tymoveliveproject.activity.user.login.SelectLoginTypeActivity
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.databinding.ActivitySettingBinding
import com.torteren.tymoveliveproject.dialog.MyBaseDialog
import com.torteren.tymoveliveproject.util.DataCleanManager
import com.torteren.tymoveliveproject.util.TUIUtils
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay

class SettingActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.top.ivBackTitle.clickDelay {
            finish()
        }

        binding.top.tvTitleTitle.text = "设置"

        binding.tvAccountSecurity.clickDelay {
            startActivity(Intent(this, AccountSecurityActivity::class.java))
        }

        binding.tvBlackList.clickDelay {
            startActivity(Intent(this, BlackListActivity::class.java))
        }

        binding.tvHuanCun.clickDelay {
            DataCleanManager.clearAllCache(this)
            toastShort("清除成功！")
        }

        binding.tvXieYiOfUser.clickDelay {
            // Each agreement row passes its own code string together with the title text, and the
            // three rows differ only in those two values.
            AgreementActivity.openMain(this, "2", "用户协议")
        }

        binding.tvXieYiOfYinSi.clickDelay {
            AgreementActivity.openMain(this, "1", "隐私协议")
        }

        binding.tvXieYiOfVip.clickDelay {
            AgreementActivity.openMain(this, "4", "会员协议")
        }

        binding.tvYouth.setOnClickListener {
            startActivity(Intent(this, YouthModelActivity::class.java))
        }

        // On confirm, TUIUtils.logout runs with a null argument and the login-type screen is
        // opened. Then finish() removes this settings screen from the back stack, so Back from the
        // login screen does not return to it.
        binding.tvLogout.clickDelay {
            MyBaseDialog(this)
                .setTitleText("退出登录")
                .setMessageText("退出后，将不能同步相关信息，确认退出吗？")
                .setOnDialogClickListener(object : MyBaseDialog.OnDialogClickListener {
                    override fun onClick() {
                        TUIUtils.logout(null)
                        startActivity(Intent(this@SettingActivity, SelectLoginTypeActivity::class.java))
                        finish()
                    }
                })
                .show()

        }

    }
}

/*
 * Shows the account and security screen from its view binding; the only action set up here is
 * tvChangePass, which opens ChangePassActivity.
 */
package com.torteren.tymoveliveproject.activity.user

import android.content.Intent
import android.os.Bundle
import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.databinding.ActivityAccountSecurityBinding
import com.torteren.tymoveliveproject.view.clickDelay

/**
 * 账号与安全
 * tvUnRegister has no handler: the backend offers no account deletion.
 */
class AccountSecurityActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountSecurityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so its root becomes the screen's view and
        // its fields refer to the shown widgets.
        binding = ActivityAccountSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvChangePass.clickDelay {
            startActivity(Intent(this, ChangePassActivity::class.java))
        }
    }
}

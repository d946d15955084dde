/*
 * Builds the 我的 tab from a view binding. initData attaches a tap handler to each entry that opens
 * a screen, then fills the header once. showUserInfo is the only place user data reaches the
 * views. It runs at setup, when the tab is shown again, and on each UserInfoChangedEvent, and the
 * later two calls check first that the view still exists.
 */
package com.torteren.tymoveliveproject.fragment

import android.content.Intent
import android.view.LayoutInflater
import com.torteren.tymoveliveproject.Constans
import com.torteren.tymoveliveproject.activity.DiamondActivity
import com.torteren.tymoveliveproject.activity.HelpCenterActivity
import com.torteren.tymoveliveproject.activity.SettingActivity
import com.torteren.tymoveliveproject.activity.VipMainActivity
import com.torteren.tymoveliveproject.activity.user.EditUserInfoActivity
import com.torteren.tymoveliveproject.activity.user.InviteActivity
import com.torteren.tymoveliveproject.activity.user.WalletActivity
import com.torteren.tymoveliveproject.activity.user.login.BindPhoneActivity
import com.torteren.tymoveliveproject.base.BaseBingFragment
import com.torteren.tymoveliveproject.databinding.FragmentWodeBinding
import com.torteren.tymoveliveproject.event.UserInfoChangedEvent
import com.torteren.tymoveliveproject.util.showGlideRoundedImage
import com.torteren.tymoveliveproject.view.clickDelay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的
 * Shows the cached Constans.userInfo; MainActivity reloads it on every resume and posts
 * UserInfoChangedEvent, which redraws this tab.
 */
class WoDeFragment : BaseBingFragment<FragmentWodeBinding>() {

    /**
     * Inflated with no parent, so the root's layout_ attributes have nothing to resolve against
     * here.
     */
    override fun getViewBinding(inflater: LayoutInflater): FragmentWodeBinding =
        FragmentWodeBinding.inflate(inflater, null, false)

    override fun initData() {
        binding.ivBianJi.clickDelay {
            startActivity(Intent(requireContext(), EditUserInfoActivity::class.java))
        }
        binding.ivXiaoXi.clickDelay {
            // The message icon and tvBangZhu both open HelpCenterActivity; they differ only in the
            // "type" extra string.
            startActivity(Intent(requireContext(), HelpCenterActivity::class.java).putExtra("type", "系统通知"))
        }
        // The VIP row and its detail text both open VipMainActivity.
        binding.llVipInfo.clickDelay {
            startActivity(Intent(requireContext(), VipMainActivity::class.java))
        }
        binding.tvVipDetail.clickDelay {
            startActivity(Intent(requireContext(), VipMainActivity::class.java))
        }
        // Tapping the coin count opens the wallet, and tapping the diamond count below opens the
        // diamond screen.
        binding.tvUserJinBi.clickDelay {
            startActivity(Intent(requireContext(), WalletActivity::class.java))
        }
        binding.tvUserZuanShi.clickDelay {
            startActivity(Intent(requireContext(), DiamondActivity::class.java))
        }
        binding.tvYaoQing.clickDelay {
            startActivity(Intent(requireContext(), InviteActivity::class.java))
        }
        // No "comeFrom": BindPhoneActivity then only closes itself after binding.
        binding.tvBangPhone.clickDelay {
            startActivity(Intent(requireContext(), BindPhoneActivity::class.java))
        }
        binding.tvBangZhu.clickDelay {
            startActivity(Intent(requireContext(), HelpCenterActivity::class.java).putExtra("type", "帮助中心"))
        }
        binding.tvSetting.clickDelay {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }

        // Runs after the handlers are attached, so the header shows cached data right away, before
        // any event arrives.
        showUserInfo()
    }

    /**
     * Without a cached user the views keep what they show.
     */
    private fun showUserInfo() {
        Constans.userInfo?.let {
            // Avatar, name, coin and diamond texts are all taken from the same cached object in
            // one pass.
            showGlideRoundedImage(requireContext(), it.avatar, binding.ivUserPic)
            binding.tvUserName.text = it.nickName
            binding.tvUserJinBi.text = it.goldCoins
            binding.tvUserZuanShi.text = it.diamonds
            // Only isMembers == 1 counts as a member, as in VipMainActivity.
            binding.tvVipRemark.text =
                if (it.isMembers == 1) "会员到期时间 ${it.membersTime}" else "您还不是VIP会员"
        }
    }

    /**
     * Fired when the tab is shown or hidden. Redrawing on show picks up any cached data that
     * changed while it was hidden; view is null once the view has been destroyed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && view != null) {
            showUserInfo()
        }
    }

    /**
     * Events that arrive before the view exists or after it is gone are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChangedEvent) {
        if (view != null) {
            showUserInfo()
        }
    }
}

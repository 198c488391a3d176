/*
 * Shows the screen confirming that the account was deleted. The toolbar back control is disabled,
 * and the OK button and the system back key both call AccountManager.logout(), so every way out of
 * this screen ends the session.
 */
package cn.aldevia.vatti.business.mine.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseFragment
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.account.AccountManager
import cn.aldevia.vatti.databinding.UserDeleteFgBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Description: 删除账号成功
 */
class UserDeleteFragment : BaseFragment() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        UserDeleteFgBinding.inflate(layoutInflater)
    }

    override fun enableBack(): Boolean {
        return false
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun initView(view: View) {
        // Makes the spacer view exactly as tall as the status bar, so the content below starts
        // under it.
        binding.vStatus.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        setToolbarTitle(R.string.mine_cancel_account_title)
        binding.tvOk.apply {
            addClickScale()
            setOnClickListener {
                AccountManager.logout()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true after logging out means a back press cannot simply close this screen.
        AccountManager.logout()
        return true
    }
}

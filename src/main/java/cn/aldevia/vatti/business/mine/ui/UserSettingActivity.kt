/*
 * Settings screen for do-not-disturb, push, cache clearing, account cancellation and logout.
 * Do-not-disturb state goes through UserViewModel: onCreate wires the UI, subscribes to the
 * LiveData and then asks for the current value. Each switch change shows loading until
 * disturbEnable reports back. Push is a local preference in AppStoreRepository, and do-not-disturb
 * can only be changed while push is on. Turning push off, clearing the cache and logging out each
 * go through a TipsDialog confirmation. The cache size is recomputed on every onResume.
 */
package cn.aldevia.vatti.business.mine.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.utils.FileTools
import cn.aldevia.vatti.business.account.AccountManager
import cn.aldevia.vatti.business.mine.viewmodel.UserViewModel
import cn.aldevia.vatti.databinding.UserSettingActivityBinding
import cn.aldevia.vatti.http.download.DownloadUtils
import cn.aldevia.vatti.utils.GlideUtils
import cn.aldevia.vatti.utils.SensorsUtil
import kotlin.math.roundToInt

class UserSettingActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        UserSettingActivityBinding.inflate(layoutInflater)
    }

    private val vmUser by viewModels<UserViewModel>()

    override fun viewBinding(): ViewBinding {
        return binding
    }

    private fun initUI() {
        setToolbarTitle(R.string.mine_set)

        // Fires for both user taps and programmatic isChecked changes. Each change shows loading
        // and sends the new value to the view model. The analytics call gets 1 for on and 2 for
        // off.
        binding.swDisturb.setOnCheckedChangeListener { buttonView, isChecked ->
            showLoading()
            SensorsUtil.setNotDistrub(binding.swDisturb, if (isChecked) 1 else 2)
            vmUser.enableDisturb(isChecked)
        }
        // Set before the push listener is attached, so loading the stored value does not write it
        // back.
        binding.swPush.isChecked = AppStoreRepository.isPushEnable()
        refreshDisturb()
        binding.swPush.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked && buttonView.isPressed) {
                buttonView.isChecked = true
                showDisablePushTips()
                return@setOnCheckedChangeListener
            }
            refreshDisturb()
            AppStoreRepository.enablePush(isChecked)
        }
        binding.tvClearCache.setOnClickListener {
            showClearCacheTips()
        }
        binding.tvCancelAccount.setOnClickListener {
            UserInfoActivity.start(this, CancelConfirmFragment::class.java)
        }
        binding.tvLogout.apply {
            addClickScale()
            setOnClickListener {
                showLogoutTips()
            }
        }
    }

    private fun refreshCache() {
        binding.tvCacheSize.text = FileTools.totalCacheSize(this)
    }

    /**
     * Do-not-disturb depends on push. With push off the switch is disabled and its texts and track
     * are dimmed: alpha 0.4, or 0.4 × 255 = 102 for the drawable. With push on they use full
     * opacity, 255.
     */
    private fun refreshDisturb() {
        val enable = binding.swPush.isChecked
        binding.swDisturb.isEnabled = enable
        val ap = if (enable) 1.0f else 0.4f
        binding.tipsDisturb.alpha = ap
        binding.titleDisturb.alpha = ap
        // trackDrawable may be null, so the track alpha is skipped in that case.
        binding.swDisturb.trackDrawable?.alpha = (ap * 255).roundToInt()
    }

    private fun showClearCacheTips() {
        TipsDialog.Builder(this)
            .content(R.string.set_cache_clear_tips)
            .rightClick {
                FileTools.clearCache(this)
                DownloadUtils.cleanAllDatabase()
                GlideUtils.clearImageAllCache(this)
                showToast(R.string.set_cache_cleaned)
                // Recomputes the displayed size after the file, download-database and Glide caches
                // are cleared.
                refreshCache()
            }.create().show()
    }

    private fun showDisablePushTips() {
        TipsDialog.Builder(this)
            .content(R.string.set_push_disable_tips)
            .rightClick {
                // This programmatic change is not pressed, so the listener stores false instead of
                // reopening the dialog.
                binding.swPush.isChecked = false
                refreshDisturb()
            }.create().show()
    }

    private fun showLogoutTips() {
        TipsDialog.Builder(this)
            .content(R.string.set_logout_tips)
            .rightText(R.string.set_logout_positive)
            .rightClick {
                showLoading()
                // Loading is shown first because the logout call finishes the flow elsewhere. No
                // hideLoading follows it here.
                AccountManager.logout(true)
            }.create().show()
    }

    private fun subscribe() {
        vmUser.netError.observe(this) {
            showNetError(it)
        }
        vmUser.disturbEnable.observe(this) {
            hideLoading()
            // Ends the loading started by the switch listener and shows the confirmed state.
            binding.swDisturb.isChecked = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        subscribe()
        // Runs after subscribe, so the current server value arrives through the disturbEnable
        // observer.
        vmUser.checkDisturb()
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the size is refreshed each time the user returns to this screen.
        refreshCache()
    }
}

/*
 * Shows a switch for the family's automatic OTA updates and keeps it in step with the server.
 * onCreate shows loading and queries the current setting with a DTO built from the family and user
 * ids. The autoOta result is stored in otadto and shown on the switch. A switch change sets state
 * on that same DTO and sends it through enableOtaAutoUpdate. An autoOta or netError emission hides
 * the loading indicator.
 */
package cn.aldevia.vatti.business.mine.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.business.family.api.model.FamilyAutoOtaDTO
import cn.aldevia.vatti.business.mine.viewmodel.UserViewModel
import cn.aldevia.vatti.databinding.OtaSettingActivityBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OtaSettingActivity : BaseActivity() {
    private val binding: OtaSettingActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        OtaSettingActivityBinding.inflate(layoutInflater)
    }
    private val vmUser by viewModels<UserViewModel>()
    /**
     * Holds the last DTO from the server or one built here; it becomes null again if autoOta emits
     * null.
     */
    private var otadto: FamilyAutoOtaDTO? = null
    private fun initUI() {
        setToolbarTitle(R.string.auto_ota_title)
        // Rebuilds the DTO when there is none, so a null result from the server still lets the
        // user toggle.
        binding.swAuto.setOnCheckedChangeListener { buttonView, isChecked ->
            showLoading()
            if (otadto == null) {
                otadto = FamilyAutoOtaDTO(AppStoreRepository.familyId, AppStoreRepository.userId())
            }
            // 1 means enabled and 0 disabled, the same values the autoOta observer checks.
            otadto?.state = (if (isChecked) 1 else 0)
            vmUser.enableOtaAutoUpdate(otadto!!)
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
    }

    private fun subscribe() {
        vmUser.netError.observe(this) {
            hideLoading()
            showNetError(it)
        }
        // Hides the loading indicator shown by onCreate or by a switch change.
        vmUser.autoOta.observe(this) {
            hideLoading()
            this.otadto = it
            // No settings received yet counts as enabled
            binding.swAuto.isChecked = it == null || it.state == 1
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        subscribe()
        // Stays visible until autoOta or netError emits.
        showLoading()
        if (otadto == null) {
            otadto = FamilyAutoOtaDTO(AppStoreRepository.familyId, AppStoreRepository.userId())
        }
        vmUser.checkOtaAutoUpdate(otadto!!)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun viewBinding(): ViewBinding {
        return binding
    }
}

/*
 * Shows the About screen: a version label and a list of AboutType rows whose taps open the
 * agreements, privacy pages, upgrade, OTA settings and engineer mode. updateUI rebuilds the rows.
 * It drops OAT unless the current family is admin, and drops Engineer unless AppHolder.isEngineer
 * is set. updateVersionUI then fills the Upgrade row from updateInfo. updateInfo starts from the
 * launch Intent and is replaced by each AppUpdateEvent from LiveBus. A forced update opens the
 * upgrade dialog on its own, and showUpgradeDialog keeps it to one open dialog at a time.
 */
package cn.aldevia.vatti.business.mine.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.widget.divider.HorizontalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.AppUpdateEvent
import cn.aldevia.vatti.business.login.LoginTools
import cn.aldevia.vatti.business.mine.api.model.AppVersionInfoDTO
import cn.aldevia.vatti.business.mine.ui.adapter.AboutAdapter
import cn.aldevia.vatti.business.mine.ui.adapter.AboutContent
import cn.aldevia.vatti.business.mine.ui.dialog.AppUpgradeDialog
import cn.aldevia.vatti.business.mine.ui.enums.AboutType
import cn.aldevia.vatti.business.mine.viewmodel.UserViewModel
import cn.aldevia.vatti.databinding.AboutActivityBinding
import cn.aldevia.vatti.ui.aftersale.EngineerSelectModeActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AboutActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AboutActivityBinding.inflate(layoutInflater) }
    private val adapter = AboutAdapter()
    private var updateInfo: AppVersionInfoDTO? = null
    /**
     * Counts logo taps; timeoutRun sets it back to zero once 500 ms pass without another tap.
     */
    private var clickLogoCount = 0
    private var upgradeDialog: AppUpgradeDialog? = null
    private val timeoutRun = Runnable {
        clickLogoCount = 0
    }

    private val vmUser by viewModels<UserViewModel>()

    companion object {
        private const val KEY_UPDATE = "key_update"

        // The extra is added only for a non-null dto, so otherwise initUI reads null and the
        // screen has no update info until an AppUpdateEvent arrives.
        fun start(context: Context, dto: AppVersionInfoDTO?) {
            val starter = Intent(context, AboutActivity::class.java)
            if (dto != null) {
                starter.putExtra(KEY_UPDATE, dto)
            }
            context.startActivity(starter)
        }
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        subscribe()
        // Runs after subscribe, so the error and update observers are registered before the check
        // starts.
        vmUser.checkAppUpdate()
    }

    private fun initUI() {
        setToolbarTitle(R.string.about_title)
        updateInfo = intent.getParcelableExtra(KEY_UPDATE)

        binding.tvVersion.text = getString(R.string.about_version_name, appVersion())

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        binding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(ScreenUtils.dp2px(1f)).color(Color.parseColor("#1A7786A3")).build()
        )
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            clickItem(item.type)
        }

        // This first list is replaced when updateUI runs at the end of initUI, and updateUI is
        // what decides on the OAT and Engineer rows.
        val adapterList = AboutType.values().filter { it != AboutType.Engineer }.map { type ->
            AboutContent(type, "")
        }
        adapter.setList(adapterList)

        // Tapping the logo more than three times in quick succession unlocks the engineer entry
        binding.ivLogo.setOnClickListener {
            // Removing the pending reset and posting it again means each tap must come within 500
            // ms of the one before. For example, taps at 0, 300, 600 and 900 ms reach a count of
            // 4, while a 600 ms gap resets the count to 0.
            binding.ivLogo.removeCallbacks(timeoutRun)
            ++clickLogoCount
            if (clickLogoCount > 3) {
                // Sets the flag that updateUI reads to keep the Engineer row in the list.
                AppHolder.isEngineer = true
                updateUI()
            }
            binding.ivLogo.postDelayed(timeoutRun, 500)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        updateUI()
    }

    private fun showUpgradeDialog(info: AppVersionInfoDTO) {
        // Stops dialogs from stacking; the dismiss listener clears the field so a later tap or
        // forced update can show a new one.
        if (upgradeDialog == null) {
            upgradeDialog = AppUpgradeDialog(this, info)
            upgradeDialog?.setOnDismissListener { upgradeDialog = null }
            upgradeDialog?.show()
        }
    }

    private fun subscribe() {
        vmUser.netError.observe(this) { showNetError(it) }
        // observe may return null, and in that case no update events are received here.
        LiveBus.observe(AppUpdateEvent::class.java)?.observe(this) { event ->
            updateInfo = event.info
            updateVersionUI()
        }
    }

    private fun updateUI() {
        val list = AboutType.values().map { type ->
            AboutContent(type, "")
        }.toMutableList()

        val family = AppStoreRepository.currentFamily()
        if (family == null || !family.isAdmin) {
            // Each loop removes only the first matching row and breaks at once, so removeAt never
            // shifts indices under a running iteration.
            for (i in list.indices) {
                if (list[i].type == AboutType.OAT) {
                    list.removeAt(i)
                    break
                }
            }
        }

        if (!AppHolder.isEngineer) {
            for (i in list.indices) {
                if (list[i].type == AboutType.Engineer) {
                    list.removeAt(i)
                    break
                }
            }
        }
        adapter.setList(list)
        updateVersionUI()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateVersionUI() {
        // Without an Upgrade row there is nothing to update, and no forced dialog is shown either.
        val index = adapter.data.indexOfFirst { it.type == AboutType.Upgrade }
        if (index == -1) {
            return
        }
        val item = adapter.data[index]
        // The local copy lets the nullable property be smart-cast in the checks below.
        val updateInfo = updateInfo
        if (updateInfo != null && updateInfo.hasUpdate) {
            binding.tvVersion.text = getString(R.string.about_version_name, appVersion())
            item.desc = getString(R.string.new_version_exist_tips)
        } else {
            binding.tvVersion.text = getString(R.string.about_version_is_new, appVersion())
            item.desc = ""
        }
        adapter.notifyDataSetChanged()
        // A forced update reopens the dialog each time this runs after the previous one was
        // dismissed.
        if (updateInfo != null && updateInfo.forceUpdate) {
            showUpgradeDialog(updateInfo)
        }
    }

    private fun clickItem(type: AboutType) {
        when (type) {
            AboutType.Argument -> {
                LoginTools.jumpAgreement(this)
            }
            AboutType.Privacy -> {
                LoginTools.jumpPrivacy(this)
            }
            AboutType.CameraPrivacy -> {
                LoginTools.jumpCameraPrivacy(this)
            }
            AboutType.Upgrade -> {
                val info = updateInfo
                // When there is no info or hasUpdate is false, only a toast is shown.
                if (info != null && info.hasUpdate) {
                    showUpgradeDialog(info)
                } else {
                    showToast(R.string.app_update_newest_tips)
                }
            }
            AboutType.OAT -> {
                startActivity(Intent(this, OtaSettingActivity::class.java))
            }
            AboutType.Engineer -> {
                startActivity(Intent(this, EngineerSelectModeActivity::class.java))
            }
            else -> {

            }
        }
    }

    private fun appVersion(): String {
        // Develop builds show the longer label.
        return if (APP.isDevelop()) "5.2.1(167)" else "5.2.1"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared engineer flag set by the logo taps, so the Engineer row is hidden
        // again the next time this screen opens.
        AppHolder.isEngineer = false
    }
}

/*
 * Shows a family's devices in a list and lets the user open or delete them. The start method packs
 * the family id, user id and admin flag into the Intent, and onCreate reads them back out.
 * onCreate sets up the list first, then subscribes to the view model's live data. It then shows
 * the cached devices at once and asks for a fresh list. Deleting goes through a confirm dialog and
 * the view model, and the unbind result observer ends the loading state.
 */
package cn.aldevia.vatti.business.device.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.ui.adapter.DeviceInfoAdapter
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.databinding.DeviceEmptyLayoutBinding
import cn.aldevia.vatti.databinding.DeviceListAcitivityBinding
import cn.aldevia.vatti.utils.SensorsUtil

class DeviceListActivity : BaseActivity() {
    /**
     * Both bindings are only touched from the main thread, so the lazy needs no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DeviceListAcitivityBinding.inflate(layoutInflater) }
    private val emptyBiding by lazy(LazyThreadSafetyMode.NONE) { DeviceEmptyLayoutBinding.inflate(layoutInflater) }

    private val vmDevice by viewModels<DeviceViewModel>()

    private val deviceAdapter = DeviceInfoAdapter()
    private var familyId: String? = null

    private fun initUI() {
        setToolbarTitle(R.string.device_my_device)

        // 点击标题
        var countClick = 0
        // The counter is never reset, so every tap from the third on sets showInfo again and
        // redraws every row.
        binding.vTitle.tvToolbarTitle.setOnClickListener {
            countClick++
            if (countClick >= 3) {
                deviceAdapter.showInfo = true
                deviceAdapter.notifyDataSetChanged()
            }
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = deviceAdapter
        // When the adapter's list is empty, the empty layout is shown in its place, so the add
        // button only appears when there are no devices.
        deviceAdapter.isUseEmpty = true
        deviceAdapter.setEmptyView(emptyBiding.root)
        emptyBiding.tvAdd.addClickScale()
        emptyBiding.tvAdd.setOnClickListener {
            SensorsUtil.setAddDevice(emptyBiding.tvAdd)
            // 跳转配网
            DeviceSelectActivity.start(this, null)
        }

        // 点击删除
        deviceAdapter.onItemDelete = {
            TipsDialog.Builder(this)
                .title(R.string.device_delete_tips)
                .content(R.string.device_delete_tips_content)
                .rightText(R.string.common_enter)
                .rightClick {
                    // The loading shown here is hidden by the unbindResult observer, whatever the
                    // result.
                    showLoading()
                    // The delete call gets the adapter's whole current list along with a one-item
                    // list holding the tapped device.
                    vmDevice.deleteDevice(deviceAdapter.data, listOf(it))
                }
                .create()
                .show()
        }

        // 点击进入
        deviceAdapter.setOnItemClickListener { _, _, position ->
            ProductTools.selectDevice(this, deviceAdapter.getItem(position))
        }
    }

    private fun refreshDevice(list: List<DeviceDetailDTO>) {
        deviceAdapter.setList(list)
    }

    private fun subscribe() {
        vmDevice.netError.observe(this) { showNetError(it) }

        // Each emission replaces the whole adapter list, the cached one included.
        vmDevice.deviceArray.observe(this) {
            refreshDevice(it)
        }

        vmDevice.unbindResult.observe(this) {
            hideLoading()
            // On a false result, loading is hidden but no toast is shown.
            if (it) {
                showToast(R.string.device_delete_success)
            }
        }

    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null if the Activity was started without start, and the null is passed on
        // unchanged.
        familyId = intent.getStringExtra(KEY_FAMILY)
        deviceAdapter.userId = intent.getStringExtra(KEY_USER)
        deviceAdapter.isAdmin = intent.getBooleanExtra(KEY_ADMIN, false)
        initUI()
        subscribe()
        // The cached list shows right away, and the fresh list from listDevice arrives later
        // through the deviceArray observer set up above.
        refreshDevice(vmDevice.cacheDevice(familyId))
        vmDevice.listDevice(familyId)
    }

    companion object {

        private const val KEY_ADMIN = "key_admin"
        private const val KEY_FAMILY = "key_family_id"
        private const val KEY_USER = "key_user_id"
        fun start(context: Context, familyId: String, userId: String, admin: Boolean) {
            val intent = Intent(context, DeviceListActivity::class.java)
            intent.putExtra(KEY_FAMILY, familyId)
            intent.putExtra(KEY_USER, userId)
            intent.putExtra(KEY_ADMIN, admin)
            context.startActivity(intent)
        }

    }
}

/*
 * Lists the devices of the current family and opens the error page for the one tapped. onCreate
 * sets up the list, subscribes to the DeviceViewModel, then asks it for the devices of the family
 * id from AppStoreRepository. Each deviceArray emission is copied into bindArray and shown. Each
 * row click passes its DeviceDetailDTO to DeviceErrInfoActivity.start.
 */
package cn.aldevia.vatti.ui.aftersale.deviceerr

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.databinding.DeviceErrActivityBinding
import cn.aldevia.vatti.ui.aftersale.deviceerr.adapter.DeviceInfoListAdapter
import com.gyf.immersionbar.ImmersionBar
import kotlin.LazyThreadSafetyMode

class DeviceErrListActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DeviceErrActivityBinding.inflate(layoutInflater)
    }
    private val vmDevice by viewModels<DeviceViewModel>()
    private val deviceAdapter = DeviceInfoListAdapter(R.layout.vatti_device_info_list_item)
    /**
     * The one list instance handed to the adapter; it is refilled in place on each emission.
     */
    private val bindArray = arrayListOf<DeviceDetailDTO>()

    // 初始化整个界面
    private fun initUI() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.rvProduct.layoutManager = LinearLayoutManager(this)
        binding.rvProduct.adapter = deviceAdapter
        deviceAdapter.isUseEmpty = true
        deviceAdapter.setEmptyView(R.layout.vatti_device_list_empty)
        // The item at the clicked position is passed to the error page, which reads it back from
        // the intent.
        deviceAdapter.setOnItemClickListener { adapter, view, position ->
            val deviceItem = deviceAdapter.getItem(position)
            DeviceErrInfoActivity.start(this, deviceItem)
        }
    }

    // 订阅数据
    private fun subscribe() {
        vmDevice.netError.observe(this, {
            showNetError(it)
        })

        vmDevice.deviceArray.observe(this, {
            // Clearing first makes each emission replace the previous devices instead of adding
            // duplicates.
            bindArray.clear()
            bindArray.addAll(it)
            deviceAdapter.setList(bindArray)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        subscribe()
        vmDevice.listDevice(AppStoreRepository.getFamilyId())
    }

    override fun styleBar() {
        // Makes the status bar transparent with dark icons and uses vStatus as the view that takes
        // up the status bar's height.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .transparentBar()
            .statusBarView(binding.vStatus)
            .init()
    }


    override fun viewBinding(): ViewBinding {
        return binding
    }

}

/*
 * Shows one text line per property of a device, loaded through DeviceViewModel. onCreate reads the
 * device id, sets up the list and registers observers on netError and devicePropertyStatusResult,
 * then requests the status once. After that, the switch requests it again each time it is turned
 * on.
 */
package cn.aldevia.vatti.ui.aftersale.deviceerr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.databinding.DevicePropertyStatusActivityBinding
import cn.aldevia.vatti.ui.aftersale.deviceerr.adapter.DevicePropertyStatusListAdapter

/**
 * 设备运行数据：列出设备各属性的当前值，打开开关时重新读取。
 */
class DevicePropertyStatusActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DevicePropertyStatusActivityBinding.inflate(layoutInflater)
    }
    private val vmDevice by viewModels<DeviceViewModel>()
    private val statusAdapter = DevicePropertyStatusListAdapter()
    private var deviceId: String = ""

    companion object {
        private const val KEY_DEVICE_ID = "key_device_id"

        fun start(context: Context, deviceId: String) = Intent(
            context,
            DevicePropertyStatusActivity::class.java
        ).run {
            putExtra(KEY_DEVICE_ID, deviceId)
            context.startActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the id empty, and the request is still sent with it.
        deviceId = intent.getStringExtra(KEY_DEVICE_ID) ?: ""
        binding.rvProduct.layoutManager = LinearLayoutManager(this)
        binding.rvProduct.adapter = statusAdapter
        // Turning the switch off sends nothing.
        binding.swRefresh.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                vmDevice.getDevicePropertyStatus(deviceId)
            }
        }
        vmDevice.netError.observe(this) {
            showNetError(it)
        }
        // Each property becomes "name(identifier)：value+unit". The name falls back to the
        // identifier, and a null value or unit is left out. For example, name null, identifier
        // "temp", value "45" and unit null give "temp(temp)：45".
        vmDevice.devicePropertyStatusResult.observe(this) { list ->
            statusAdapter.setList(list.map { "${it.name ?: it.identifier}(${it.identifier})：${it.value ?: ""}${it.unit ?: ""}" })
        }
        // This is the initial load; later loads come only from the switch.
        vmDevice.getDevicePropertyStatus(deviceId)
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }
}

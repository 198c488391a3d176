/*
 * Lets an engineer pick an after-sale task. Three of the four entries open DeviceSelectActivity
 * with this screen's own extras plus isEngineerMode and an optional task flag. The device error
 * entry skips product selection and opens DeviceErrListActivity directly.
 */
package cn.aldevia.vatti.ui.aftersale

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.business.device.ui.DeviceSelectActivity
import cn.aldevia.vatti.databinding.ActivityEngineerSelectModeBinding
import cn.aldevia.vatti.ui.aftersale.deviceerr.DeviceErrListActivity

/**
 * 工程模式：选择售后操作。重置配置文件、重置NFC数据和OTA升级都先进入产品选择，
 * 由产品选择按传入的标记走对应的售后流程。
 */
class EngineerSelectModeActivity : BaseActivity() {
    /**
     * Inflated on first use. The unsynchronised lazy is enough because only the UI thread reads
     * it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEngineerSelectModeBinding.inflate(layoutInflater) }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 重置配置文件
        binding.clResetConfigFile.setOnClickListener { selectProduct(null) }
        // 只写入NFC数据
        binding.clResetNfcData.setOnClickListener { selectProduct("isOnlySetNfcData") }
        // OTA升级：按产品的升级任务下载升级包
        binding.clOtaUpdate.setOnClickListener { selectProduct("isOtaUpgrade") }
        // 设备故障数据
        binding.clDevErrData.setOnClickListener { readyGo(DeviceErrListActivity::class.java) }
    }

    /**
     * Resetting the config file passes null, so the bundle carries only the copied extras and
     * isEngineerMode=true. Any non-null flag is added as a second true boolean under that flag's
     * name.
     */
    private fun selectProduct(flag: String?) {
        val bundle = Bundle()
        intent.extras?.let { bundle.putAll(it) }
        bundle.putBoolean("isEngineerMode", true)
        if (flag != null) {
            bundle.putBoolean(flag, true)
        }
        readyGo(DeviceSelectActivity::class.java, bundle)
    }
}

/*
 * Shows a static Wi‑Fi help page. The binding is inflated lazily on first use and handed to the
 * base class through viewBinding. After super.onCreate, initView pads the top bar below the status
 * bar, sets the title, and makes the back button close the page.
 */
package cn.aldevia.vatti.business.device.ui.add

import android.os.Bundle

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.databinding.ActivityWifiHelpBinding
import cn.aldevia.vatti.utils.ViewUtils

import kotlin.LazyThreadSafetyMode

class WifiHelpActivity: BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWifiHelpBinding.inflate(layoutInflater)
    }

    override fun viewBinding(): ActivityWifiHelpBinding = binding

    fun initView() {
        ViewUtils.setMarginStatusBar(viewBinding().vTopBar.root)
        binding.vTopBar.tvTitle.text = getString(R.string.wifi_connect_warn_2)
        binding.vTopBar.tvBack.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }
}

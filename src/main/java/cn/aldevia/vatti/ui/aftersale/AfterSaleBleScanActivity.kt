/*
 * Runs a timed Bluetooth scan, lists the devices found sorted by signal strength, works out each
 * device's product model, and opens the NFC write screen or the config-file send screen for the
 * device tapped. initView builds the adapter, starts the scan and subscribes to the view model.
 * Each scan callback pushes VcooBleScan's whole device array into setRvData. setRvData matches
 * devices against the cached product catalogue and asks searchProduct to look up any device left
 * without a model. DeviceViewModel's productResult then writes the models it finds into the
 * adapter's list and redraws it.
 */
package cn.aldevia.vatti.ui.aftersale

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belreren.base.util.GsonUtils
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice
import cn.aldevia.vatti.business.device.api.model.ProductCategoryDTO
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.databinding.ActivityAfterSaleBleScanBinding
import cn.aldevia.vatti.ui.BaseDatabindActivity
import cn.aldevia.vatti.utils.GlideUtils
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleScan

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.data.BleDevice
import com.google.gson.reflect.TypeToken

import java.util.Collections
import java.util.Locale

import kotlinx.coroutines.runBlocking

/**
 * 扫描附近的蓝牙设备，选择后进入 NFC 写入或配置文件发送页面
 */
class AfterSaleBleScanActivity : BaseDatabindActivity<ActivityAfterSaleBleScanBinding>() {

    /**
     * scan duration in seconds
     */
    private val scanSecond = 120
    /**
     * Only drives the remaining-seconds text; onFinish does nothing, so the end of the scan is
     * handled by onScanFinished. The timer is cancelled in onDestroy.
     */
    private var countDown: CountDownTimer? = null
    private val vmDevice by viewModels<DeviceViewModel>()
    private var adapter: BaseQuickAdapter<VcooBleDevice, BaseViewHolder>? = null
    private var productModel: ProductModelDTO? = null
    /**
     * Set in searchProduct to the device most recently looked up; the productResult observer
     * matches against the adapter's list instead.
     */
    private var vcooBleDevice: VcooBleDevice? = null

    override fun initView() {
        mViewDataBinding.vTopBar.tvBack.setOnClickListener {
            finish()
        }
        mViewDataBinding.tvTryAgin.setOnClickListener {
            startBleScan()
        }

        mViewDataBinding.tvQuit.setOnClickListener {
            onBackPressed()
        }
        // Parcelable product model passed under the "json" extra.
        productModel = intent.getParcelableExtra("json")
        setTitle("重置设备NFC")

        adapter = object : BaseQuickAdapter<VcooBleDevice, BaseViewHolder>(R.layout.item_offline_ble) {
            override fun convert(holder: BaseViewHolder, bean: VcooBleDevice) {
                val ivProduct = holder.itemView.findViewById<ImageView>(R.id.ivProduct)
                val ivSignal = holder.itemView.findViewById<ImageView>(R.id.ivSignal)
                // Level 3 shows the high icon and 2 the middle one; every other value, including 1
                // or 0, falls to the low icon.
                when (bean.level) {
                    3 -> ivSignal.setImageResource(R.drawable.ic_level_high)
                    2 -> ivSignal.setImageResource(R.drawable.ic_level_middle)
                    else -> ivSignal.setImageResource(R.drawable.ic_level_low)
                }
                if (bean.productModel != null) {
                    GlideUtils.loadUrl(mContext, bean.productModel.picUrl, ivProduct)
                    holder.setText(R.id.deviceTitle, bean.productModel.productNickName)
                } else {
                    holder.setText(R.id.deviceTitle, bean.bleDevice.name)
                    ivProduct.setImageResource(R.drawable.ic_logo)
                }
                if (APP.isDevelop()) {
                    holder.setText(R.id.tvRssi, "" + bean.bleDevice.rssi)
                }
                // Prefers the Wi-Fi MAC; if it is empty, the BLE MAC is shown without colons and
                // in upper case, so "aa:bb:cc:11:22:33" becomes "AABBCC112233".
                val mac = if (TextUtils.isEmpty(bean.wifiMac)) bean.bleDevice.mac.replace(":".toRegex(), "").uppercase(Locale.getDefault())
                else bean.wifiMac
                holder.setText(R.id.tvMac, "MAC  $mac")
                holder.itemView.setOnClickListener {
                    // The !! throws if this screen was started without extras.
                    val extras = intent.extras!!
                    val isOnlySetNfcData = extras.getBoolean("isOnlySetNfcData", false)
                    extras.putString("deviceMac", bean.wifiMac)
                    // With isOnlySetNfcData set, both branches open WriteNFCHMActivity whether or
                    // not a model is known. Otherwise SendConfigFileActivity opens when a model is
                    // known or the name passes the VCO check. In any other case a toast is shown
                    // and the lookup is retried.
                    if (bean.productModel != null) {
                        if (isOnlySetNfcData) {
                            readyGo(WriteNFCHMActivity::class.java, extras)
                        } else {
                            extras.putParcelable("bleDevice", bean.bleDevice)
                            extras.putBoolean("isSupportLong", bean.isSupportLong)
                            readyGo(SendConfigFileActivity::class.java, extras)
                        }
                    } else {
                        if (isOnlySetNfcData) {
                            readyGo(WriteNFCHMActivity::class.java, extras)
                        } else {
                            // Upper-casing first makes the "VCO" check case-insensitive, so a name
                            // such as "vco_x" also passes.
                            val name = bean.bleDevice.name.uppercase(Locale.getDefault())
                            if (name.contains("VCO")) {
                                extras.putString("deviceMac", bean.wifiMac)
                                extras.putParcelable("bleDevice", bean.bleDevice)
                                extras.putBoolean("isSupportLong", bean.isSupportLong)
                                readyGo(SendConfigFileActivity::class.java, extras)
                            } else {
                                ToastUtils.showToast(context, "解析错误")
                                searchProduct(bean)
                            }
                        }
                    }
                }
            }
        }
        mViewDataBinding.rv.layoutManager = LinearLayoutManager(mContext)
        mViewDataBinding.rv.adapter = adapter
        // The scan starts before the observers are attached; lookups are only sent once scan
        // results arrive.
        startBleScan()
        subscribe()
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        countDown?.cancel()
        // Stops the scan so it does not keep calling the listener after the screen is gone.
        runBackground {
            VcooBleScan.stopScan()
        }
    }

    private val vcooBleScanListenner = object : VcooBleScan.VcooBleScanListener {
        override fun onScanning(bleDevice: BleDevice) {
            // Callbacks can arrive after the activity has been closed, so they return early
            // instead of touching the views.
            if (!ActivityUtils.isActivityAlive(mContext)) return
            // Once any device exists, the progress panel is swapped for the list. Every callback
            // rebuilds the list from the full array, which reruns catalogue matching and the
            // remote lookups for unmatched devices.
            if (VcooBleScan.getDeviceArray().size > 0) {
                mViewDataBinding.clConfig.visibility = View.GONE
                mViewDataBinding.clDevice.visibility = View.VISIBLE
                setRvData(VcooBleScan.getDeviceArray().toMutableList())
            }
        }

        override fun onScanFinished(scanResultList: List<BleDevice>) {
            if (!ActivityUtils.isActivityAlive(mContext)) return
            // The failure panel with the retry and quit buttons appears only when nothing was
            // found; otherwise the list stays as it is.
            if (VcooBleScan.getDeviceArray().size == 0) {
                mViewDataBinding.ivHead.setImageResource(R.drawable.setting_no)
                mViewDataBinding.tvMyTitle.text = "寻找失败"
                mViewDataBinding.tvConfigTime.text = "请检查并确认以下项：\n1.产品品类及型号选择无误\n2.设备一直保持通电状态\n3.手机蓝牙是否开启，并尽量靠近"
                mViewDataBinding.tvTryAgin.visibility = View.VISIBLE
                mViewDataBinding.tvQuit.visibility = View.VISIBLE
            }
        }

        override fun onScanStarted(success: Boolean) {

        }
    }

    private fun startBleScan() {
        mViewDataBinding.ivHead.setImageResource(R.drawable.ic_setting)
        mViewDataBinding.tvMyTitle.text = ""
        mViewDataBinding.tvTryAgin.visibility = View.GONE
        mViewDataBinding.tvQuit.visibility = View.GONE
        // Stops any earlier scan before a retry starts a new one, blocking the calling thread
        // until stopScan returns.
        runBlocking { VcooBleScan.stopScan() }
        // The timer runs 120 × 1000 = 120000 ms and ticks every 1000 ms. A tick at 119999 ms left
        // shows 119 seconds.
        countDown = object : CountDownTimer((scanSecond * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mViewDataBinding.tvConfigTime.text = """
                    正在自动寻找设备，请稍候…
                    本步骤剩余时间${(millisUntilFinished / 1000).toInt()}秒
                    """.trimIndent()
            }

            override fun onFinish() {

            }
        }
        // The listener is registered before the scan starts, so early results are not missed.
        VcooBleScan.setVcooBleScanListener(vcooBleScanListenner)
        countDown?.start()
        VcooBleScan.startScanBleOnce(scanSecond)
    }

    @SuppressLint("SetTextI18n")
    fun setRvData(datas: MutableList<VcooBleDevice>) {
        // The catalogue is cached as a JSON string. When it is empty, no matching happens and
        // every device goes to searchProduct.
        val savedAllProduct: String? = APP.getAllProduct()
        if (!TextUtils.isEmpty(savedAllProduct)) {
            val allModelList: ArrayList<ProductCategoryDTO> = GsonUtils.fromJson(savedAllProduct, object : TypeToken<ArrayList<ProductCategoryDTO?>?>() {}.type)
            allModelList.forEach { category ->
                category.productModels?.let {
                    for (model in it) {
                        for (bleDevice in datas) {
                            // pKey is used when present, and pId only when pKey is empty. A later
                            // catalogue match overwrites an earlier one, so the last matching
                            // model wins.
                            if (!TextUtils.isEmpty(bleDevice.pKey)) {
                                if (model.productKey == bleDevice.pKey) bleDevice.productModel = model
                            } else if (!TextUtils.isEmpty(bleDevice.pId)) {
                                if (model.productId == bleDevice.pId) bleDevice.productModel = model
                            }
                        }
                    }
                }
            }
        }
        // Sorts by RSSI from strongest to weakest. For −50 against −70 the comparator gives −70 −
        // (−50) = −20, so −50 comes first.
        Collections.sort(datas) { vcooBleDevice1, vcooBleDevice2 -> vcooBleDevice2.bleDevice.rssi - vcooBleDevice1.bleDevice.rssi }
        // datas becomes the adapter's list, and the productResult observer later updates it in
        // place.
        adapter?.setNewInstance(datas)
        adapter?.notifyDataSetChanged()
        // Lookups are sent only after the list is shown, one request per device still without a
        // model.
        for (device in datas) {
            if (device.productModel == null) searchProduct(device)
        }
    }

    private fun searchProduct(vcooBleDevice: VcooBleDevice) {
        // bleType 0 looks up by pKey and bleType 1 by pId. Any other type, or an empty key, sends
        // no request.
        if (vcooBleDevice.bleType == 0) {
            if (TextUtils.isEmpty(vcooBleDevice.pKey)) return
            // The most recent device is remembered; results are matched against every listed
            // device that still has no product model.
            this.vcooBleDevice = vcooBleDevice
            vmDevice.getSearchKey(vcooBleDevice.pKey)
        } else if (vcooBleDevice.bleType == 1) {
            if (TextUtils.isEmpty(vcooBleDevice.pId)) return
            this.vcooBleDevice = vcooBleDevice
            vmDevice.searchDeviceType(vcooBleDevice.pId)
        }
    }

    private fun subscribe() {
        // The !! throws if a null error is posted.
        vmDevice.netError.observe(this) {
            hideLoading()
            showNetError(it!!)
        }
        vmDevice.productResult.observe(this) {
            // An empty result is ignored and the list is not redrawn.
            if (it.isEmpty()) return@observe
            for (device in it) {
                // Each product in the result is applied to every listed device still lacking a
                // model whose key matches it.
                for (pending in adapter?.data.orEmpty()) {
                    // Devices that already have a model are skipped, so here the first matching
                    // product wins, unlike the catalogue matching in setRvData.
                    if (pending.productModel != null) continue
                    if (pending.bleType == 0) {
                        if (!TextUtils.isEmpty(pending.pKey) && pending.pKey == device.productKey) {
                            pending.productModel = device
                        }
                    } else if (pending.bleType == 1) {
                        // For bleType 1 the device pId is compared with the result's productId.
                        if (!TextUtils.isEmpty(pending.pId) && pending.pId == device.productId) {
                            pending.productModel = device
                        }
                    }
                }
            }
            // Redraws the whole list because any number of rows may have gained a model.
            adapter?.notifyDataSetChanged()
        }
    }
}

/*
 * Shows the virtual devices loaded by DeviceViewModel in a two-column staggered grid and opens the
 * matching screen when one is tapped. A background task first hands each plugin that is not yet
 * downloaded or unzipped to DownloadUtils. initData asks the view model to load the list, and
 * subscribe refills the shared list from its LiveData. A tap goes to RNActivity when the item's
 * plugin has a non-blank androidUrl; otherwise a product-id prefix chooses a native product
 * entity.
 */
package cn.aldevia.vatti.business.device.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.bean.device.DeviceListBean
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList
import cn.aldevia.vatti.business.device.api.model.VirtualDeviceDetailDTO
import cn.aldevia.vatti.business.device.ui.adapter.VirtualDeviceItemChildAdapter2
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.rn.RNActivity
import cn.aldevia.vatti.database.entity.PlugInfoEntity
import cn.aldevia.vatti.databinding.ActivityDeviceAddSelectBinding
import cn.aldevia.vatti.http.download.DownloadUtils
import cn.aldevia.vatti.ui.BaseDatabindActivity2
import cn.aldevia.vatti.utils.SensorsUtil
import cn.aldevia.vatti.utils.SingleClickListener
import cn.aldevia.vatti.utils.ThreadPool
import com.gyf.immersionbar.ImmersionBar
import android.content.Intent
import kotlin.LazyThreadSafetyMode

class VirtualDeviceListActivity2 : BaseDatabindActivity2() {
    override fun styleBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(false)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_fff_ddd)
            .statusBarColor(R.color.color_fff_ddd)
            .init()
    }

    override fun onClick(v: View) {

    }

    private var mAdapter: VirtualDeviceItemChildAdapter2? = null
    /**
     * The adapter gets this same list object, and subscribe refills it in place, so click
     * positions from the adapter index into it directly.
     */
    private var virtualList = mutableListOf<VirtualDeviceDetailDTO>()
    private val vmDevice: DeviceViewModel by viewModels()
    /**
     * LazyThreadSafetyMode.NONE holds up only while the binding is first read on the main thread,
     * as viewBinding and initView do.
     */
    private val binding: ActivityDeviceAddSelectBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeviceAddSelectBinding.inflate(layoutInflater)
    }

    override fun viewBinding(): ActivityDeviceAddSelectBinding {
        return binding
    }


    override fun initData() {
        // The result comes back through virtualDeviceArray or netError, which subscribe observes.
        vmDevice.loadVirtualDevices()
    }

    /**
     * Maps the first four characters of a product id, uppercased, to an index into
     * VcooDeviceTypeList.getProductVirtualList(); ids with any other prefix open nothing.
     */
    private val virtualMap = mapOf(
        "RH00" to 0,
        "ESBM" to 1,
        "IS00" to 2,
        "GHWH" to 3,
        "DR00" to 4,
        "GH00" to 5,
        "GS00" to 6,
        "PFM0" to 7,
        "CR00" to 8
    )

    override fun initView() {
        // Plugin work runs off the main thread so setting up the views does not wait on it.
        ThreadPool.BACKGROUND.execute {
            val unDownloadPlugInfoBeans =
                DownloadUtils.getUnDownloadOrUnzipPlugInfoBeans()//未下载或未解压的插件
            unDownloadPlugInfoBeans?.forEach {
                DownloadUtils.progressPlugInfoBean(it)
            }
        }
        binding.vTopBar.tvTitle.setText(R.string.add_default_device)
        binding.vTopBar.tvBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                finish()
            }
        })
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rv.layoutManager = staggeredGridLayoutManager
        mAdapter = VirtualDeviceItemChildAdapter2(context, virtualList)
        mAdapter!!.setOnItemClickListener { position: Int, view: View ->

            val virtualDeviceItemData = virtualList[position]
            SensorsUtil.setVirtualDeviceExper(
                view = view,
                device = virtualDeviceItemData.productId!!
            )
            // 优先判断androidUrl是否存在
            //注意：不是基于模块号判断，而是androidUrl是否存在
            virtualDeviceItemData.plugin?.androidUrl?.let {
                if (it.isNotBlank()) {
                    gotoRN(virtualDeviceItemData)
                    return@setOnItemClickListener
                }
            }
            // For example, productId "ghwh12" gives "ghwh", uppercased to "GHWH", which maps to
            // index 3. A null productId becomes "", which has no entry.
            virtualMap[virtualDeviceItemData.productId?.substring(0, 4)?.uppercase() ?: ""]?.let {
                val productEntity: VcooDeviceTypeList.ProductEntity = VcooDeviceTypeList.getProductVirtualList()[it]
                val bundle = Bundle()
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity)
                bundle.putBoolean("Key_Vcoo_Is_Virtual", true)
                // If a ClassNotFoundException is raised, its stack trace is printed and no screen
                // opens.
                try {
                    val infoClass = productEntity.infoClass
                    readyGo(
                        infoClass, bundle
                    )
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        binding.rv.adapter = mAdapter
        subscribe()

    }

    private fun subscribe() {
        vmDevice.netError.observe(
            this
        ) { netError: NetResultData<*>? ->
            hideLoading()
            showNetError(
                netError!!
            )
        }
        vmDevice.virtualDeviceArray.observe(
            this
        ) { virtualDeviceDTOS: List<VirtualDeviceDetailDTO>? ->
            hideLoading()
            // The list is cleared before refilling, so a null or empty result leaves the grid
            // empty after the notify below.
            virtualList.clear()
            if (virtualDeviceDTOS != null && virtualDeviceDTOS.size > 0) {
                virtualList.addAll(virtualDeviceDTOS)
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns early if the list is empty. Otherwise it builds a device record from the DTO in the
     * background, marks it and its plugin as virtual, looks up the plugin entity, and then starts
     * RNActivity on the UI thread.
     */
    private fun gotoRN(virtualDeviceDTO: VirtualDeviceDetailDTO) {
        if (virtualList.isEmpty()) {
            return
        }
        runBackground {
            val devideInfo = DeviceListBean.ListBean()
            virtualDeviceDTO.plugin?.isVirtual = true
            devideInfo.productId = virtualDeviceDTO.productId
            devideInfo.deviceId = virtualDeviceDTO.id
            devideInfo.nickname = virtualDeviceDTO.virtualDeviceName
            devideInfo.picUrl = virtualDeviceDTO.picUrl
            devideInfo.deviceId = virtualDeviceDTO.id
            devideInfo.id = virtualDeviceDTO.id
            devideInfo.appProductPlugins = virtualDeviceDTO.plugin
            devideInfo.isVirtual = true
            // The lookup may return null. That null is put into the bundle as it is.
            val plugInfoBean: PlugInfoEntity? =
                DownloadUtils.getPlugInfoBean(devideInfo)
            ProductTools.runUIThread {
                val bundle = Bundle()
                virtualDeviceDTO.plugin?.isVirtual = true
                bundle.putSerializable("plugInfoBean", plugInfoBean)
                // Virtual devices are always opened with a power state of 0.
                bundle.putInt("powerStat", 0)
                // The device record is passed as a JSON string and not as a Serializable.
                bundle.putString(
                    "Key_Vcoo_Device_Info",
                    JsonUtils.format(devideInfo)
                )
                val gotoRNIntent = Intent(context, RNActivity::class.java)
                gotoRNIntent.putExtras(bundle)
                startActivity(gotoRNIntent)
            }
        }
    }
}

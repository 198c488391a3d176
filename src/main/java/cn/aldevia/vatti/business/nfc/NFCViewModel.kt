/*
 * Turns the data read from an NFC tag, kept in the shared APP.nfcHashMap, into a device action:
 * sending a command, opening a device screen, or opening a bind web page. checkNFCData is the
 * entry point. checkIsHaveNFCSetData routes the tag by its ver field and by which fields are
 * filled. The private helpers then run repository calls on Dispatchers.IO and post outcomes to
 * LiveData for the screen to observe. The map is shared state: helpers read it, checkNFCDevice and
 * snSearchPid write into it, and finished paths set it to null so a later checkNFCData finds
 * nothing pending. bindDevice and the String overload of snSearchPid are separate calls that do
 * not touch the map.
 */
package cn.aldevia.vatti.business.nfc

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.belreren.base.util.GsonUtils
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.LocationHelper
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.ProductApiRepository
import cn.aldevia.vatti.business.device.api.model.BindDeviceDTO
import cn.aldevia.vatti.business.device.api.model.ConfigNetWorkDTO
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceRrpcDTO
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.api.model.ProductSNResp
import cn.aldevia.vatti.business.device.api.model.enums.DeviceNetType
import cn.aldevia.vatti.business.device.api.model.enums.DeviceStatus
import cn.aldevia.vatti.business.device.store.DeviceStoreRepository
import cn.aldevia.vatti.business.device.store.ProductStoreRepository
import cn.aldevia.vatti.business.nfc.model.NFCData
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.event.EventBusEntity
import cn.aldevia.vatti.ui.device.nfc.NfcNormalDeviceInfoActivity
import cn.aldevia.vatti.ui.device.nfc.NfcSendRrpcDeviceListActivity

import com.blankj.utilcode.util.NetworkUtils

import org.greenrobot.eventbus.EventBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Results reach the screen only through postValue on the LiveData fields at the bottom, because
 * most work runs in viewModelScope on Dispatchers.IO.
 */
class NFCViewModel: BaseViewModel() {


    /**
     * A null or empty map means no tag is pending, and the method returns at once.
     * isNoDeviceInFamily is passed through to openOrBindDevice, where it chooses between binding
     * and opening a device.
     */
    private fun checkIsHaveNFCSetData(
        isNoDeviceInFamily: Boolean,
    ) {
        val hashMap = APP.nfcHashMap
        if (hashMap.isNullOrEmpty()) {
            return
        }
        val nfcData = NFCData(hashMap)
        LogUtils.e("nfcData=${APP.nfcHashMap}")
        // ver "01" goes straight to binding or opening, "02" first resolves the product id from
        // the serial number, and "03"/"04" depend on the filled fields; any other ver posts
        // nothing and leaves the map in place.
        when (nfcData.ver) {
            "01" -> {
                openOrBindDevice(isNoDeviceInFamily, nfcData)
            }
            "02" -> {
                snSearchPid(nfcData)
            }
            "03", "04" -> {
                // Without a connection the map is dropped and a network error is posted before any
                // request is made.
                if (!NetworkUtils.isConnected()) {
                    //网络异常
                    controlResult.postValue(
                        ControlResult(
                            content = "手机网络异常，请检手机网络后重试"
                        )
                    )
                    APP.nfcHashMap = null
                    return
                }
                val pid = nfcData.pid
                val sn = nfcData.sn
                val mac = nfcData.mac
                val rrpc = nfcData.rrpc
                // The branches are tested in order and the first match wins. For example, pid, sn
                // and rrpc filled with a blank mac fails the third and fourth tests and reaches
                // the fifth, which opens or binds by pid.
                if (pid.isNullOrBlank() && sn.isNullOrBlank() && mac.isNullOrBlank() && !rrpc.isNullOrBlank()) {
                    // The rrpc text is split on '=' and its first part is the order key. For
                    // "1004=1" the key is "1004", and the command is sent with the tag data as is;
                    // any other key, such as "2001" from "2001=0", is first matched against the
                    // family's devices.
                    val split = rrpc.split("=")
                    val first = split.firstOrNull()
                    if ("1004" == first) {
                        nfcSendRrpc(nfcData)
                    } else {
                        checkNFCDevice(first!!)
                    }

                } else if (!sn.isNullOrBlank() && pid.isNullOrBlank()) {
                    snSearchPid(nfcData)
                } else if (!sn.isNullOrBlank() && !pid.isNullOrBlank() && rrpc.isNullOrBlank()) {
                    openOrBindDevice(
                        isNoDeviceInFamily,nfcData
                    )
                } else if (!pid.isNullOrBlank() && !mac.isNullOrBlank() && !rrpc.isNullOrBlank()) {
                    nfcSendRrpc(nfcData)
                } else if (!pid.isNullOrBlank()) {
                    openOrBindDevice(
                        isNoDeviceInFamily,nfcData
                    )
                } else {
                    // No usable field combination remains, so the map is dropped and the generic
                    // failure text is posted.
                    APP.nfcHashMap = null
                    controlResult.postValue(
                        ControlResult(
                            content = "控制失败，请确保网络通畅后重试"
                        )
                    )
                }
            }
        }
    }

    // 查询绑定NFC设备
    private fun checkNFCDevice(orderKey: String) {
        // Asks the server which devices support the order key. Exactly one online device gets its
        // pid, sn and mac written into the shared map, which still holds rrpc, and the command is
        // sent; if that device is not online, the offline message ends the flow.
        viewModelScope.launch(Dispatchers.IO) {
            showLoading.postValue(true)
            val result = DeviceApiRepository.supportNFCDevices(orderKey)
            val data = result.data
            if (result.isSuccess && !data.isNullOrEmpty()) {
                if (data.size == 1) {
                    val device = data.first()
                    if (device.status != DeviceStatus.Online) {
                        controlResult.postValue(
                            ControlResult(content = "设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。")
                        )
                        APP.nfcHashMap = null
                        return@launch
                    }
                    // If the map has already been cleared, nothing is sent.
                    APP.nfcHashMap?.let { it ->
                        it.put("pid", device.productId)
                        it.put("sn", device.sn ?: "")
                        it.put("mac", device.mac)
                        nfcSendRrpc(NFCData(it))
                    }
                } else {
                    // With several devices, both the device list and the whole tag map go as JSON
                    // strings to the device-list screen, where the user picks one.
                    val bundle = Bundle().apply {
                        putString("json", JsonUtils.format(data))

                        // postValue延迟，故提前json化赋值
                        putString("map", GsonUtils.toJson(APP.nfcHashMap))
                    }
                    goActivity.postValue(
                        NFCGoActivity(
                            bundle,
                            NfcSendRrpcDeviceListActivity::class.java,
                        )
                    )

                    APP.nfcHashMap = null
                }
            } else {
                // A failed call or an empty list means no device in the current family matches
                // this key.
                APP.nfcHashMap = null
                controlResult.postValue(
                    ControlResult(
                        title = "未发现设备",
                        content = "您要控制的设备不在当前家庭下，请添加设备或切换家庭。"
                    )
                )
            }
        }
    }

    // 控制设备
    private fun nfcSendRrpc(it: NFCData) {
        // Sends the command in rrpc to the device named by the tag fields within the current
        // family and turns the answer into a ControlResult.
        viewModelScope.launch(Dispatchers.IO) {
            showLoading.postValue(true)

            // This local variable shadows the LiveData field of the same name, which is why the
            // post below uses this@NFCViewModel.
            val controlResult = ControlResult()

            val rrpc = it.rrpc
            // rrpc "2001=0" gives orderKey "2001" and value "0". Without '=', value is null, and a
            // null rrpc leaves both null.
            val split = rrpc?.split("=")
            val rrpcDTO = DeviceRrpcDTO(
                familyId = AppStoreRepository.familyId,
                productId = it.pid,
                sn = it.sn,
                deviceName = it.deviceName,
                mac = it.mac,
                orderKey = split?.firstOrNull(),
                value = split?.getOrNull(1)
            )
            val result = DeviceApiRepository.orderRrpc(rrpcDTO)
            if (result.isSuccess) {
                val data = result.data
                // A successful call can still report failure through rrpcCode. Only "SUCCESS"
                // counts, with the server message (or empty text) as content; "OFFLINE" gives the
                // offline text, and any other code gives the generic one.
                if (data?.rrpcCode == "SUCCESS") {
                    controlResult.isSuccess = true
                    controlResult.title = "控制成功"
                    controlResult.content = ("""${result.data?.message?.takeIf { it.isNotBlank() } ?: ""}""")
                } else {
                    if (data?.rrpcCode == "OFFLINE") {  //设备离线
                        controlResult.content = ("""设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。""")
                    } else {
                        controlResult.content = ("""控制失败，请确保网络通畅后重试""")
                    }

                }
            } else {
                // On a failed call, the result code picks the message. 1002 and 3009 mean device
                // not found, 3004 offline, 400 a hint to set the tag up again in the app, 5006 a
                // device fault, and anything else the generic text. The title keeps its failure
                // default except in the not-found cases.
                when (result.code) {
                    1002 -> {
                        controlResult.title ="未发现设备"
                        controlResult.content = ("""您要控制的设备不在当前家庭下，请添加设备或切换家庭。""")
                    }
                    3009 -> {
                        controlResult.title = "未发现设备"
                        controlResult.content = ("""您要控制的设备不在当前家庭下，请添加设备或切换家庭。""")
                    }
                    3004 -> {
                        controlResult.content = ("""设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。""")
                    }
                    400 -> {
                        controlResult.content = ("""控制失败，请在“APP首页-右上角加号-创建场景-NFC碰一碰”中重设VCOO贴""")
                    }
                    5006 -> {
                        controlResult.content = ("""设备故障中无法控制，您可以在设备页中查看故障详情""")
                    }
                    else -> {
                        controlResult.content = ("""控制失败，请确保网络通畅后重试""")
                    }
                }
            }
            // The code is copied on every path, so observers can tell server codes from the -1
            // default.
            controlResult.code = result.code
            this@NFCViewModel.controlResult.postValue(controlResult)
            APP.nfcHashMap = null
        }
    }

    /**
     * Opens the bind web page for the tag's product; without a pid it posts the not-found message
     * instead.
     */
    private fun openNfcBindWebView(it: NFCData) {
        if (it.pid.isNullOrBlank()) {
            controlResult.postValue(
                ControlResult(
                    title = "未发现设备",
                    content = "您要控制的设备不在当前家庭下，请添加设备或切换家庭。"
                )
            )
            APP.nfcHashMap = null
            return
        }

        val bundle = Bundle().apply {
            // The URL carries the product id, sn and login token, plus version when the tag has a
            // non-blank one.
            val path = Const.URL.BASE_NFC_URL +
                    "/app/bind/product" +
                    "?id=${it.pid}" +
                    "&sn=${it.sn}" +
                    "&token=${AppStoreRepository.token}"
            putString(
                "htm_path",
                if (it.version.isNullOrBlank()) {
                    path
                } else {
                    "$path&version=${it.version}"
                }
            )
        }

        // The product model is searched first in the local product cache, stopping at the first
        // matching productId. A miss falls back to the server search in searchDeviceType.
        var productModel :ProductModelDTO? = null
        val list = ProductStoreRepository.getProductCache()
        for (i in list.indices) {
            if (productModel != null) {
                break
            }
            val productModels = list[i].productModels
            if (productModels.isNullOrEmpty()) {
                continue
            }
            for (item1 in productModels.indices) {
                val model = productModels[item1]
                if (model.productId == it.pid) {
                    productModel = model
                    break
                }
            }
        }
        if (productModel != null) {
            bundle.putParcelable("productJson", productModel)
            bundle.putString("sn", it.sn)
            bundle.putString("pid", it.pid)
            bundle.putBoolean("key_no_cache", true)
            goActivity.postValue(NFCGoActivity(bundle, WebViewActivity::class.java))
        } else {
            searchDeviceType(it.pid, bundle, it)
        }
    }

    /**
     * Decides between binding a new device and opening an existing one; with no cached devices in
     * the family, the bind page opens at once.
     */
    private fun openOrBindDevice(isNoDeviceInFamily: Boolean, it: NFCData) {
        if (isNoDeviceInFamily) {
            //查询家庭设备为空，直接去绑定页面
            openNfcBindWebView(it)
            // Clearing here leaves the product search in openNfcBindWebView unaffected, since that
            // search receives pid, bundle and tag data as arguments.
            APP.nfcHashMap = null
        } else {
            val mac = it.mac
            // Only cached devices whose mac equals the tag's mac are kept. A blank tag mac keeps
            // none, which leads to the bind page.
            val filter = DeviceStoreRepository.findCacheDevice(
                AppStoreRepository.familyId
            ).filter {

                if (!mac.isNullOrBlank()) {
                    return@filter it.mac == mac

                } else {
                    return@filter false
                }
            }
            if (filter.isNullOrEmpty()) {
                //查询家庭设备不为空，但没要控制的设备，去绑定页面
                openNfcBindWebView(it)
                APP.nfcHashMap = null
            } else {
                // A single match opens that device.
                if (filter.size == 1) {
                    selectDevice(filter.first())
                } else {
                    if (!mac.isNullOrBlank()) {
                        // Every kept entry already shares the tag's mac, so this loop selects the
                        // first of them.
                        for (i in filter.indices) {
                            val detailDTO = filter[i]
                            if (mac == detailDTO.mac) {
                                selectDevice(detailDTO)
                                APP.nfcHashMap = null
                                return
                            }
                        }
                        controlResult.postValue(
                            ControlResult(
                                title = "未发现设备",
                                content = "您要控制的设备不在当前家庭下，请添加设备或切换家庭。"
                            )
                        )
                    } else {
                        showPop.postValue(filter)
                    }
                }
                // Once a device is chosen or a message is posted, the map is cleared.
                APP.nfcHashMap = null
            }
        }
    }

    /**
     * Server fallback for the product model, where the first result with exactly the requested
     * productId wins. The bundle built by openNfcBindWebView gets the same extras as on the cache
     * path and goes to WebViewActivity; no match posts a tip that the NFC information could not be
     * read.
     */
    private fun searchDeviceType(pid: String, bundle: Bundle, it: NFCData) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading.postValue(true)
            val apiResult = ProductApiRepository.productPidSearch(pid)
            var model: ProductModelDTO? = null
            apiResult.data?.let {
                for (i in it.indices) {
                    if (pid == it[i].productId) {
                        model = it[i]
                        break
                    }
                }
            }
            if (model != null) {
                bundle.putString("sn", it.sn)
                bundle.putString("pid", pid)
                bundle.putParcelable("productJson", model)
                bundle.putBoolean("key_no_cache", true)
                goActivity.postValue(NFCGoActivity(bundle, WebViewActivity::class.java))
            } else {
                controlResult.postValue(
                    ControlResult(
                        title = "温馨提示",
                        content = "获取NFC信息失败"
                    )
                )
            }
        }
    }

    /**
     * Resolves the product id from the tag's serial number. On success the map is rewritten to ver
     * "01" with that pid, and checkIsHaveNFCSetData runs again, now reaching openOrBindDevice. A
     * failed lookup drops the map and posts not found, and a null or blank sn sends no request.
     */
    private fun snSearchPid(it: NFCData) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading.postValue(true)

            it.sn?.let { sn ->
                if (sn.isNotBlank()) {
                    val result = ProductApiRepository.productSNSearch(sn)
                    if (result.isSuccess && !result.data?.productId.isNullOrBlank()) {
                        APP.nfcHashMap?.let { item ->
                            item.put("ver", "01")
                            item.put("pid", result.data?.productId)
                        }
                        checkIsHaveNFCSetData(
                            isNoDeviceInFamily = DeviceStoreRepository.findCacheDevice(AppStoreRepository.familyId).isNullOrEmpty(),
                        )
                    } else {
                        APP.nfcHashMap = null
                        controlResult.postValue(
                            ControlResult(
                                title = "未发现设备",
                                content = "您要控制的设备不在当前家庭下，请添加设备或切换家庭。"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Binds a device from tag data to the current family, adding the cached phone location when
     * one exists; pid and sn are trimmed first.
     */
    fun bindDevice(pid: String?, sn: String?, connectType: String?, configBeginTime: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val configNetWorkDTO = ConfigNetWorkDTO()
            val bindDeviceDTO = BindDeviceDTO(
                configNetWork = configNetWorkDTO,
                familyId = AppStoreRepository.familyId,
                lat = LocationHelper.cacheLocation?.latitude?.toString(),
                lng = LocationHelper.cacheLocation?.longitude?.toString(),
                source = 1,
                productId = pid?.trim(),
                sn = sn?.trim()
            )
            // The Wi-Fi fields stay empty. The bind begin, bind end and config end times are the
            // current milliseconds as strings, while configBeginTime and connectType come from the
            // caller.
            configNetWorkDTO.apply {
                ssid = ""
                sisid = ""
                bindBeginTime = System.currentTimeMillis().toString()
                bindEndTime = System.currentTimeMillis().toString()
                this.configBeginTime = configBeginTime
                configEndTime = System.currentTimeMillis().toString()
                connectResult = "0"
                this.connectType = connectType
            }
            val apiResult = DeviceApiRepository.bindNFCDevice(bindDeviceDTO)
            // Success posts true to bindResult and an EventBus event; failure passes the whole
            // result to netError.
            if (apiResult.isSuccess) {
                bindResult.postValue(true)
                EventBus.getDefault().post(EventBusEntity<Any>("Event_Vcoo_Device_List_From_Ali", ""))
            } else {
                netError.postValue(apiResult)
            }
        }
    }

    /**
     * Public entry point for pending tag data. It runs on IO and does nothing for a logged-out
     * user, and whether the family has cached devices decides the binding path.
     */
    fun checkNFCData(){
        viewModelScope.launch(Dispatchers.IO){
            if (!AppStoreRepository.hasLogin())
               return@launch
            checkIsHaveNFCSetData(
                isNoDeviceInFamily = DeviceStoreRepository.findCacheDevice(AppStoreRepository.familyId).isNullOrEmpty(),
            )
        }
    }

    /**
     * NFC_CONFIG devices open the NFC info screen with the device as JSON. Other devices look up a
     * product entity by productKey and start that entity's infoClass, carrying the device as well.
     * Any exception is printed and swallowed, so nothing is posted in that case.
     */
    fun selectDevice(device: DeviceDetailDTO){
        try {
            if (device.netType == DeviceNetType.NFC_CONFIG) {
                //NFC贴配网设备
                val bundle = Bundle()
                bundle.putString("Key_Vcoo_Device_Info", JsonUtils.format(device))
                goActivity.postValue(NFCGoActivity(bundle, NfcNormalDeviceInfoActivity::class.java))
            } else {
                val bundle = Bundle()
                val productEntity = VcooDeviceTypeList.getDeviceEntity(device.productKey)
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity)
                bundle.putString("Key_Vcoo_Device_Info", JsonUtils.format(device))
                goActivity.postValue(
                    NFCGoActivity(bundle, productEntity.infoClass, device)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Standalone lookup that posts the server's product data for the serial, or null, to
     * snCheckResult. It does not touch the tag map or the loading flag.
     */
    fun snSearchPid(sn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = ProductApiRepository.productSNSearch(sn)
            snCheckResult.postValue(apiResult.data)
        }
    }


    /**
     * A navigation request: the extras, the activity class to start and, for regular devices, the
     * device itself.
     */
    data class NFCGoActivity(
        val bundle: Bundle,
        val clazz: Class<*>,
        val device: DeviceDetailDTO? = null
    )

    /**
     * Within this class, showLoading is only ever set to true.
     */
    val controlResult = MutableLiveData<ControlResult>()
    val goActivity = MutableLiveData<NFCGoActivity>()
    val showLoading = MutableLiveData<Boolean>()
    val showPop = MutableLiveData<List<DeviceDetailDTO>>()
    val bindResult = MutableLiveData<Boolean>()
    /**
     * Holds null when the serial lookup returns no data.
     */
    val snCheckResult = MutableLiveData<ProductSNResp?>()

    /**
     * The outcome shown to the user. The defaults describe a failure (the failure title, empty
     * content, code -1, isSuccess false), so most paths only set content.
     */
    data class ControlResult(
        var title: String = "控制失败",
        var content: String  = "",
        var code: Int = -1,
        var isSuccess: Boolean = false,
    )
}

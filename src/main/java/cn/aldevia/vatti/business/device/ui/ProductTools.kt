/*
 * Routes the user from a product pick, a scanned QR code or a tapped device to the right screen in
 * the device-add and device-control flows. QR text goes through checkProductQrcode. That ends in
 * searchById against the cached product catalogue, and the result is reported through the caller's
 * callbacks. A product pick goes through selectProduct and goGuideAddDeviceActivityV2, which check
 * the MO series set, location and Bluetooth before opening the add guide. selectDevice chooses
 * between an OTA notice, an offline notice, a forced upgrade via startOTA, a plugin page and a
 * native info page. Slow work runs through runBackground on the IO dispatcher and returns through
 * runUIThread on Main, both in AppHolder.appScope.
 */
package cn.aldevia.vatti.business.device.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64

import cn.aldevia.vatti.base.utils.BleTools

import cn.belreren.base.util.NetWorkUtils
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppHolder
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.ui.base.BasePermissionActivity
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.ui.widget.dialog.LoadingDialog
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.DeviceRefreshEvent
import cn.aldevia.vatti.business.device.api.DeviceApiRepository
import cn.aldevia.vatti.business.device.api.model.BindDevDTO
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceOTADTO
import cn.aldevia.vatti.business.device.api.model.DeviceUpgradeBean
import cn.aldevia.vatti.business.device.api.model.DeviceUpgradeParam
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO
import cn.aldevia.vatti.business.device.api.model.enums.DeviceNetType
import cn.aldevia.vatti.business.device.api.model.enums.DeviceStatus
import cn.aldevia.vatti.business.device.store.ProductStoreRepository
import cn.aldevia.vatti.business.device.ui.add.GuideAddDeviceActivityV2
import cn.aldevia.vatti.business.device.ui.add.GuideUserConnectWiFiActivity
import cn.aldevia.vatti.business.device.ui.add.SelectWifiActivityV2
import cn.aldevia.vatti.business.home.HomeActivity
import cn.aldevia.vatti.business.rn.RNActivity
import cn.aldevia.vatti.database.entity.PlugInfoEntity
import cn.aldevia.vatti.http.download.DownloadUtils
import cn.aldevia.vatti.ui.aftersale.CheckNFCNormalActivity
import cn.aldevia.vatti.ui.aftersale.PreViewDeviceInfoActivity
import cn.aldevia.vatti.ui.aftersale.RecycleDeviceMacActivity
import cn.aldevia.vatti.ui.device.nfc.NfcNormalDeviceInfoActivity
import cn.aldevia.vatti.utils.HexUtil

import com.blankj.utilcode.util.EncryptUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ProductTools {
    /**
     * Product keys of the MO series. A product whose key is here is stopped by
     * checkMoSeriesProduct when the caller's list already holds the same key.
     */
    private val moSet =
        setOf(
            Const.Vatti.Vcoo.ProductKey_Hood_J6018H,
            Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05,
            Const.Vatti.Vcoo.ProductKey_Cooker_8601BZ,
            Const.Vatti.Vcoo.ProductKey_V12A7,
        )

    /**
     * Opens the add-device guide with the prepared bundle unless a check stops it. netType "2" is
     * the Bluetooth configuration type, so location must be on and Bluetooth enabled. When
     * Bluetooth is off, the guide is not opened here.
     */
    internal fun goGuideAddDeviceActivityV2(
        activity: BasePermissionActivity,
        dto: ProductModelDTO,
        intent: Bundle,
        list: List<ProductModelDTO?>?,
        onStartScan: (() -> Unit)?,
    ) {
        // A duplicate MO series product has already shown its own dialog, so returning true ends
        // the flow with no further toast.
        if (checkMoSeriesProduct(activity, dto, list)) {
            return
        }
        if ("2" == dto.netType && !BleTools.isLocationEnable(activity)) {
            activity.showToast(R.string.device_look_up_device_tips)
            return
        }
        if ("2" == dto.netType && !BleTools.isEnable()) {
            // The user is asked to enable Bluetooth. The caller's scan callback runs only when
            // checkBluetooth reports success, and the guide is not opened on this path.
            activity.checkBluetooth { result ->
                if (!result) {
                    return@checkBluetooth
                }
                onStartScan?.invoke()
            }
            return
        }
        if (checkMoSeriesProduct(activity, dto, list)) {
            return
        }
        activity.readyGo(
            GuideAddDeviceActivityV2::class.java,
            intent,
        )
    }

    /**
     * Looks up a product id in the cached catalogue, scanning each group's productModels in order
     * and calling onFound with the first match. onSearch receives the id when the cache is null,
     * empty or has no match, so exactly one of the two callbacks runs.
     */
    private fun searchById(
        str: String,
        onFound: (ProductModelDTO) -> Unit,
        onSearch: (String) -> Unit,
    ) {
        var isFind = false
        val list = ProductStoreRepository.getProductCache()
        if (!list.isNullOrEmpty()) {
            var i = 0
            val size = list.size
            // isFind stops the outer loop after a match; the inner break alone would only leave
            // the current group.
            while (i < size && !isFind) {
                val productModels = list[i].productModels!!
                var k = 0
                val len = productModels.size
                while (k < len) {
                    val model = list[i].productModels?.get(k)
                    if (model?.productId == str) {
                        onFound(model)
                        isFind = true
                        break
                    }
                    k++
                }
                i++
            }
            if (!isFind) {
                onSearch(str)
            }
        } else {
            onSearch(str)
        }
    }

    /**
     * Decides what tapping a device opens. An OTA running on either module only shows a notice. A
     * non-NFC device that is not Online and has no plugin info shows a connection notice. A forced
     * WiFi upgrade asks before calling startOTA. Otherwise the plugin info is read off the main
     * thread and the plugin page, the NFC info page or the product's own infoClass page opens.
     */
    fun selectDevice(
        activity: Context,
        item: DeviceDetailDTO,
        pluginParam: String? = null,
        goHome: Boolean = true,
        isMsg: Boolean = false,
    ) {
        // The product entity is looked up by productKey once and used both as an extra and for its
        // infoClass page.
        val product =
            VcooDeviceTypeList
                .getDeviceEntity(item.productKey)
        if (item.wifiVer?.isOTA == true || item.mcuVer?.isOTA == true) {
            TipsDialog
                .Builder(activity)
                .simple(R.string.device_ota_ing)
                .rightText(R.string.ok)
                .create()
                .show()
        } else {
            if (!item.isNFC && item.status != DeviceStatus.Online && item.isEmptyPlugInfoBean) {
                TipsDialog
                    .Builder(activity)
                    .simple(R.string.device_wifi_connect_bad)
                    .rightClick {
                        // With goHome false, or when already on HomeActivity, closing the notice
                        // leaves the user where they are.
                        if (activity !is HomeActivity && goHome) {
                            HomeActivity.start(activity)
                        }
                    }.create()
                    .show()
            } else if (item.wifiVer?.isForce == "1") {
                // 联网模块强制升级
                TipsDialog
                    .Builder(activity)
                    .content(R.string.device_wifi_ota_update)
                    .leftText(R.string.cancel, true)
                    .rightText(R.string.sure, true)
                    .rightClick {
                        startOTA(activity, item)
                    }.create()
                    .show()
            } else {
                runBackground {
                    // convertBean fills item.bean, which getPlugInfoBean reads next, so it must be
                    // called first.
                    item.convertBean()
                    var plugInfoBean = DownloadUtils.getPlugInfoBean(item.bean)
                    // With RN debugging on, a missing plugin record is replaced by a new
                    // PlugInfoEntity so the check below sees a non-null value.
                    if (APP.isRnDebugEnable() && plugInfoBean == null) {
                        plugInfoBean = PlugInfoEntity()
                    }
                    runUIThread {
                        if (plugInfoBean != null && !TextUtils.isEmpty(plugInfoBean.androidUrl)) {
                            // 处理RN 控制升级的情况
                            try {
                                // The plugin's required app version is compared with the app
                                // version as bare digits. "5.2.1" becomes 521, so a plugin whose
                                // appVersionNameCode is 530 shows the update toast and opens
                                // nothing, while 521 or less continues.
                                val maxV = plugInfoBean.appVersionNameCode
                                val versionStr = "5.2.1".replace("\\.".toRegex(), "")
                                val versionCode = versionStr.toInt()
                                if (maxV > versionCode) {
                                    ToastUtils.showToast(activity, activity.getString(R.string.device_control_page_update))
                                    return@runUIThread
                                }
                            } catch (e: Exception) {
                                // A version parse failure is only logged, and the plugin page
                                // still opens.
                                e.printStackTrace()
                            }
                            // The plugin page needs a network connection; without one only a toast
                            // is shown.
                            if (NetWorkUtils.isNetworkAvailable(activity)) {
                                val args = Bundle()
                                args.putSerializable("plugInfoBean", plugInfoBean)
                                // powerStat is 1 only when powerModel reports power on; a null
                                // powerModel gives 0.
                                args.putInt("powerStat", if (item.powerModel?.getPowerOn() == true) 1 else 0)
                                args.putSerializable("Key_Vcoo_Product_Entity", product)
                                args.putString("Key_Vcoo_Device_Info", JsonUtils.format(item))
                                // A device in error opened from a message routes the plugin to its
                                // error page. Otherwise routeType carries pluginParam, which may
                                // be null.
                                if (item.isError && isMsg) {
                                    args.putString("routeType", "errCode")
                                } else {
                                    args.putString("routeType", pluginParam)
                                }
                                val intent = Intent(activity, RNActivity::class.java)
                                intent.putExtras(args)
                                activity.startActivity(intent)
                            } else {
                                ToastUtils.showToast(activity, R.string.network_error)
                            }
                        } else {
                            // NFC-configured devices have their own info page and need no product
                            // entity.
                            if (DeviceNetType.NFC_CONFIG == item.netType) {
                                val args = Bundle()
                                args.putString("Key_Vcoo_Device_Info", JsonUtils.format(item.convertBean()))
                                val intent = Intent(activity, NfcNormalDeviceInfoActivity::class.java)
                                intent.putExtras(args)
                                activity.startActivity(intent)
                                return@runUIThread
                            }
                            // When the product has no native page class, only a toast is shown.
                            if (product.infoClass == null) {
                                ToastUtils.showToast(activity, R.string.str_product_tools_toast)
                                return@runUIThread
                            }
                            val args = Bundle()
                            args.putSerializable("Key_Vcoo_Product_Entity", product)
                            args.putString("Key_Vcoo_Device_Info", JsonUtils.format(item.convertBean()))
                            val intent = Intent(activity, product.infoClass)
                            intent.putExtras(args)
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     *
     * @param context Context
     * @param device DeviceDetailDTO
     * @param isWifi Boolean true 联网模块升级,false 控制模块升级
     */
    private fun startOTA(
        context: Context,
        device: DeviceDetailDTO,
        isWifi: Boolean = true,
    ) {
        // Returns with no dialog when the chosen module has no version info; the !! reads in the
        // background block rely on this check.
        if (isWifi && device.wifiVer == null) {
            return
        }
        if (!isWifi && device.mcuVer == null) {
            return
        }
        // The loading dialog is shown before the request and dismissed on the main thread whatever
        // the result.
        val loading = LoadingDialog(context)
        loading.show()
        runBackground {
            val paramDevice = DeviceUpgradeParam()
            paramDevice.deviceId = device.deviceId
            paramDevice.deviceName = device.deviceName
            paramDevice.productKey = device.productKey
            paramDevice.confirmStatus = "1"
            paramDevice.upgrade = DeviceUpgradeBean()
            // DeviceOTADTO is built from the device, and only the upgrade section for the chosen
            // module is copied. The request therefore carries either wifi or mcu data, never both.
            val dto = DeviceOTADTO(device)
            if (isWifi) {
                paramDevice.deviceMac = device.wifiVer!!.deviceMac
                paramDevice.upgrade!!.wifi = dto.upgrade?.wifi
            } else {
                paramDevice.sn = device.mcuVer!!.sn
                paramDevice.upgrade!!.mcu = dto.upgrade?.mcu
            }
            // Called inside the IO coroutine started by runBackground, so the request does not run
            // on the main thread.
            val res = DeviceApiRepository.postDeviceOTA(paramDevice)
            runUIThread {
                loading.dismiss()
                // On failure, the server message or a default text is shown. On success a
                // DeviceRefreshEvent is posted so listeners reload device state.
                if (!res.isSuccess) {
                    ToastUtils.showToast(context, res.message ?: "升级失败")
                } else {
                    LiveBus.post(DeviceRefreshEvent())
                }
            }
        }
    }

    /**
     * Works out which MO series devices go with a deletion. Example: allDevice holds
     * central-control device C and MO devices A and B. Deleting C returns [A, B], deleting only A
     * returns [A], and deleting none of them returns []. With no central-control device in
     * allDevice, the result is always empty.
     */
    fun checkIsHaveMoSeriesDevice(
        allDevice: List<DeviceDetailDTO>,
        deleteDevice: List<DeviceDetailDTO>,
    ): List<DeviceDetailDTO> {
        // Works on copies, so the caller's lists are only read.
        val newAllDevice = ArrayList<DeviceDetailDTO>()
        newAllDevice.addAll(allDevice)

        val newDeleteDevice = ArrayList<DeviceDetailDTO>()
        newDeleteDevice.addAll(deleteDevice)

        var isCentralControl = false

        val newDeviceListMoSeries = ArrayList<DeviceDetailDTO>()

        // With several central-control devices in allDevice, the last one scanned sets this key.
        var centralControlProductKey = ""

        for (deviceInfoBean in newAllDevice) {
            for (subProductInfoBean in VcooDeviceTypeList.getProductMoSeriesList()) {
                if (deviceInfoBean.productKey == subProductInfoBean.productId) {
                    if (subProductInfoBean.isCentralControl) {
                        isCentralControl = true

                        centralControlProductKey = deviceInfoBean.productKey!!
                    } else {
                        newDeviceListMoSeries.add(deviceInfoBean)
                    }
                }
            }
        }

        // 没有中控设备，将适配仕系列移除 true 为有，false 为没有
        if (!isCentralControl) {
            newDeviceListMoSeries.clear()
        } else {
            var isFind = false
            // Only the product key is compared, so any deleted device of the central-control
            // product counts as deleting it.
            for (deviceInfoBean in newDeleteDevice) {
                if (centralControlProductKey == deviceInfoBean.productKey) {
                    isFind = true
                }
            }

            // 删除本身中控设备
            if (isFind) {
            } else {
                // 只保留同时在删除列表中的 MO 系列设备
                val tempDelete = ArrayList<DeviceDetailDTO>()
                // A device listed more than once in either list is added once per matching pair,
                // so repeats carry into the result.
                for (i in newDeleteDevice.indices) {
                    for (j in newDeviceListMoSeries.indices) {
                        if (newDeleteDevice[i].deviceId == newDeviceListMoSeries[j].deviceId) {
                            tempDelete.add(newDeleteDevice[i])
                        }
                    }
                }
                newDeviceListMoSeries.clear()
                newDeviceListMoSeries.addAll(tempDelete)
            }
        }

        return newDeviceListMoSeries
    }

    /**
     * Returns true and shows a single-button dialog naming item.model when item is an MO series
     * product whose key already appears in list. Non-MO products, a null or empty list, or no
     * match return false with no dialog; null entries in the list are skipped by the safe call.
     */
    fun checkMoSeriesProduct(
        context: Context,
        item: ProductModelDTO,
        list: List<ProductModelDTO?>?,
    ): Boolean {
        if (moSet.contains(item.productKey)) {
            if (!list.isNullOrEmpty()) {
                val find = list.find { it?.productKey == item.productKey }
                if (find != null) {
                    TipsDialog
                        .Builder(context)
                        .content(context.getString(R.string.mo_series_dialog_content, item.model))
                        .single(true)
                        .create()
                        .show()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Parses scanned QR text into one of the caller's callbacks. Text containing invCode goes to
     * onJoin. Text containing bindCode is Base64 JSON for onBind. Anything else is read as a URI
     * whose query holds '&'-separated fields, given either as encrypted hex or as plain text.
     */
    fun checkProductQrcode(
        result: String?,
        onFound: (ProductModelDTO) -> Unit,
        onSearch: (String) -> Unit,
        onJoin: (String) -> Unit,
        onBind: (BindDevDTO) -> Unit,
        onError: () -> Unit,
    ) {
        try {
            if (result.isNullOrBlank()) {
                onError()
                return
            }
            // Only the piece after the first '=' is used: "invCode=ABC" gives "ABC", and "a=b=c"
            // gives "b".
            if (result.contains("invCode")) {
                // 邀请码
                val invCode = result.split("=")[1].trim()
                onJoin(invCode)
                return
            } else if (result.contains("bindCode")) {
                // 扫码绑定
                val bindCode = result.split("=")[1].trim()
                // If the bind code does not decode or parse, control falls through to the URI
                // handling below instead of calling onError at once.
                val json = decodeBase64(bindCode)
                LogUtils.d("json=$json")
                if (!TextUtils.isEmpty(json)) {
                    val data = JsonUtils.parse<BindDevDTO>(json, BindDevDTO::class.java)
                    if (data != null) {
                        onBind(data)
                        return
                    }
                }
            }
            val uri = Uri.parse(result)
            // data is null when the text has no query part. That case ends in onError, either at
            // the blank check below or through the outer catch if the decryption call throws
            // first.
            val data = uri.query
            // 新逻辑是将data转为Bytes数组，进行解码，解码之后，转为String然后在以&分割，之后获得productkey数值
            // 老逻辑是直接往下做
            val dataDecode = EncryptUtils.decryptAES(
                HexUtil.hexStringToBytes(data),
                "YOUR_AES_KEY_16B".toByteArray(Charsets.UTF_8),
                "AES/ECB/NoPadding",
                null,
            )
            if (data.isNullOrBlank()) {
                onError()
                return
            } else {
                // A null decryption result means the query is used as plain text; both branches
                // then apply the same field rules.
                if (dataDecode == null) {
                    val list = data.split("&")
                    if (list.size == 1) {
                        if (TextUtils.isEmpty(list[0].trim())) {
                            onError()
                            return
                        }
                    }
                    // New format: at least three fields with "01" as the second, and the third is
                    // the product id. For "x&01&P123", "P123" goes to searchById.
                    if (list.size >= 3) {
                        if ("01" == list[1].trim()) {
                            searchById(list[2].trim(), onFound, onSearch)
                            return
                        }
                    }
                    // 以下是老逻辑，当有新逻辑判断拿不到值的时候
                    if (list.isNotEmpty()) {
                        val temp = list[0].split("=")
                        if (temp.isNotEmpty()) {
                            val str = temp[1]
                            if (str.startsWith("http://", true) ||
                                str.startsWith("https://", true)
                            ) {
                                onError()
                            } else {
                                searchById(temp[1].trim(), onFound, onSearch)
                            }
                            return
                        }
                        onError()
                    } else {
                        onError()
                    }
                } else {
                    // The decrypted bytes are read as UTF-8 and split like the plain query; unlike
                    // the plain branch, this one does not reject http links.
                    val list = String(dataDecode, Charsets.UTF_8).split("&")
                    if (list.size == 1) {
                        if (TextUtils.isEmpty(list[0].trim())) {
                            onError()
                            return
                        }
                    }
                    if (list.size >= 3) {
                        if ("01" == list[1].trim()) {
                            searchById(list[2].trim(), onFound, onSearch)
                            return
                        }
                    }
                    // 以下是老逻辑，当有新逻辑判断拿不到值的时候
                    if (list.isNotEmpty()) {
                        val temp = list[0].split("=")
                        if (temp.isNotEmpty()) {
                            searchById(temp[1].trim(), onFound, onSearch)
                            return
                        }
                        onError()
                    } else {
                        onError()
                    }
                }
                return
            }
        } catch (e: Exception) {
            // Any exception during parsing, such as a missing field index or a decryption error,
            // ends in onError.
            onError()
        }
    }

    /**
     * Decodes with Android's DEFAULT Base64 flags and reads the bytes as UTF-8; input that fails
     * to decode returns null after the stack trace is logged.
     */
    fun decodeBase64(encodedString: String): String? = try {
        val decodedBytes = Base64.decode(encodedString, Base64.DEFAULT)
        String(decodedBytes, Charsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        null // 处理异常情况
    }

    /**
     * Starts WiFi configuration for a scanned Bluetooth device that has a matched productModel and
     * returns true; otherwise it does nothing and returns false. Both target screens receive the
     * same three extras.
     */
    fun pariWifi(
        context: Context,
        bean: VcooBleDevice,
    ): Boolean {
        if (bean.productModel != null) {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info = wifiManager.connectionInfo
            val bssid = info.bssid
            // A null BSSID, as reported when no WiFi network is connected, first sends the user to
            // connect to WiFi; otherwise the network picker opens.
            if (bssid == null) {
                val intent = Intent(context, GuideUserConnectWiFiActivity::class.java)
                intent.putExtra("json", bean.productModel)
                intent.putExtra("isSupportLong", bean.isSupportLong)
                intent.putExtra("bleDevice", bean.bleDevice)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, SelectWifiActivityV2::class.java)
                intent.putExtra("json", bean.productModel)
                intent.putExtra("isSupportLong", bean.isSupportLong)
                intent.putExtra("bleDevice", bean.bleDevice)
                context.startActivity(intent)
            }
            return true
        }
        return false
    }

    fun runBackground(block: suspend CoroutineScope.() -> Unit) {
        // Launches in AppHolder.appScope on the IO dispatcher and returns at once without waiting
        // for the block.
        AppHolder.appScope.launch(Dispatchers.IO) {
            block()
        }
    }

    fun runUIThread(block: suspend CoroutineScope.() -> Unit) {
        // Launches the block on the Main dispatcher in the same scope; callers use it to touch
        // dialogs and start activities after background work.
        AppHolder.appScope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * Routes a picked product. Outside engineer mode, Bluetooth is checked first and then
     * goGuideAddDeviceActivityV2 runs with the product entity and the model. In engineer mode the
     * current activity's extras choose the screen: isOnlySetNfcData first, then isOta, then the
     * model's source.
     */
    fun selectProduct(
        activity: BasePermissionActivity,
        item: ProductModelDTO,
        deviceArray: List<ProductModelDTO?>?,
        onStartScan: (() -> Unit)?,
    ) {
        val vcooDeviceEntity = VcooDeviceTypeList.getDeviceEntity(item.productKey)
        if (!AppHolder.isEngineer) { // 不是工程模式 走通用流程
            activity.checkBluetooth { enabled ->
                if (!enabled) {
                    return@checkBluetooth
                }
                val intent = Bundle()
                intent.putSerializable("Key_Vcoo_Product_Entity", vcooDeviceEntity)
                intent.putParcelable("json", item)
                goGuideAddDeviceActivityV2(activity, item, intent, deviceArray, onStartScan)
            }
        } else { // 工程模式，从工程模式分着走
            // Engineer mode requires the launching intent to carry extras, and the !! throws
            // otherwise. That same Bundle is filled and passed on, so flags from the launching
            // screen reach the next one.
            val intent = activity.intent.extras!!
            intent.putSerializable("Key_Vcoo_Product_Entity", vcooDeviceEntity)
            intent.putParcelable("json", item)

            if (intent.getBoolean("isOnlySetNfcData", false)) {
                // 只进行NFC产品写入操作的流程
                if (item.cloudConnect == 1) {
                    activity.readyGo(GuideAddDeviceActivityV2::class.java, intent)
                } else {
                    activity.readyGo(CheckNFCNormalActivity::class.java, intent)
                }
            } else if (intent.getBoolean("isOta", false)) {
                // 工程模式 OTA 流程
                activity.readyGo(GuideAddDeviceActivityV2::class.java, intent)
            } else {
                // source 2 opens the MAC recycle screen; any other source opens the device
                // preview.
                if (item.source == 2) {
                    activity.readyGo(RecycleDeviceMacActivity::class.java, intent)
                } else {
                    activity.readyGo(PreViewDeviceInfoActivity::class.java, intent)
                }
            }
        }
    }

    fun showDeviceInfo(
        context: Context,
        device: VcooBleDevice,
    ) {
        // Shows the product nickname when productModel is set, or a cannot-parse line otherwise;
        // pId and pKey appear in both cases.
        val content =
            if (device.productModel != null) {
                "${device.productModel!!.productNickName}\n产品信息 pid:${device.pId}  pkey:${device.pKey}"
            } else {
                "无法解析该产品信息 pid:${device.pId}  pkey:${device.pKey}"
            }
        TipsDialog
            .Builder(context)
            .title("设备信息")
            .content(content)
            .single(true)
            .create()
            .show()
    }

    /**
     * 显示产品信息的弹窗.
     *
     * @param context an instance of [Context]
     * @param item product model
     */
    fun showProductInfo(
        context: Context,
        item: ProductModelDTO,
    ) {
        // The title is always the product key. The content stays empty unless moduleBrandList has
        // entries.
        val title = "pKey:${item.productKey}"
        val moduleBrandList = item.moduleBrandList
        var content = ""
        if (!moduleBrandList.isNullOrEmpty()) {
            // Only the first brand entry picks the module line, and unmatched names show as
            // unknown.
            val wifiVersion = moduleBrandList[0]
            val wifiBrand =
                when (wifiVersion) {
                    "雅观" -> "WiFi模组：雅观或汉枫模组\n"
                    "VeeLink" -> "WiFi模组：雅观或汉枫模组\n"
                    "博联协议" -> "WiFi模组：博联模组\n"
                    "北鱼协议" -> "WiFi模组：北鱼模组\n"
                    else -> "WiFi模组：未知\n"
                }
            val netType = item.netType
            var netTypeStr = ""
            // netType "0" to "5" picks the configuration line; any other value, or null, shows as
            // unknown.
            if (netType != null) {
                netTypeStr =
                    when (netType) {
                        "0" -> "AP热点配网\n"
                        "1" -> "AP热点+一键配网\n"
                        "2" -> "蓝牙配网 所以是汉枫模组\n"
                        "3" -> "一键配网\n"
                        "4" -> "仅NFC\n"
                        "5" -> "AP热点+NFC\n"
                        else -> "未知配网方式 \n"
                    }
            } else {
                netTypeStr = "未知配网方式 \n"
            }
            content = "$wifiBrand$netTypeStr"
        }
        TipsDialog
            .Builder(context)
            .title(title)
            .content(content)
            .single(true)
            .create()
            .show()
    }
}

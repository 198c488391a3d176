/*
 * Hosts a React Native plugin bundle for one device inside a native screen and bridges its events
 * to native screens. onCreate reads the plugin, device and recipe extras and builds OTA check
 * parameters. It then starts the React root view at once if the plugin is already unzipped, or
 * waits for the "RN_FILE_UNZIP_STATE" bus event to call initRNView. Events from the JS side arrive
 * through CustomPackage or the "RN_TYPE" bus key, and progressJsEvent routes them to native
 * screens using the intent extras plus the current device JSON. Lifecycle, back presses, activity
 * results and permission results are forwarded to the ReactInstanceManager, which destroyRN tears
 * down unless APP.isReLoad is set.
 */
package cn.aldevia.vatti.business.rn

import com.jeremyliao.liveeventbus.LiveEventBus

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import cn.com.broadlink.base.fastjson.BLJSON
import cn.belreren.base.util.LogUtil
import cn.belreren.base.util.SharedPreferencesUtils
import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.ui.base.BaseActivity
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.utils.FileLog
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage
import cn.aldevia.vatti.bean.device.DeviceListBean
import cn.aldevia.vatti.bean.device.DeviceListBean.ListBean
import cn.aldevia.vatti.bean.device.DeviceListBean.ListBean.ItemsBean
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams.DevicesBean
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams.DevicesBean.UpgradeBean
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.DeviceRefreshEvent
import cn.aldevia.vatti.bus.event.FamilyEnvRefreshEvent
import cn.aldevia.vatti.business.device.ui.DeviceGuideActivity
import cn.aldevia.vatti.business.device.ui.DeviceSelectActivity
import cn.aldevia.vatti.business.device.ui.add.GuideAddDeviceActivityV2
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSelectRecipeActivity
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSelectRecipeTypeActivity
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity
import cn.aldevia.vatti.business.mine.ui.HelpCenterActivity
import cn.aldevia.vatti.business.mine.ui.enums.MineHelpType
import cn.aldevia.vatti.business.web.WebViewActivity
import cn.aldevia.vatti.database.entity.PlugInfoEntity
import cn.aldevia.vatti.event.EventBusEntity
import cn.aldevia.vatti.third.WechatHelper
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreOtaActivity
import cn.aldevia.vatti.utils.DialogUtils
import cn.aldevia.vatti.utils.ThreadPool

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.facebook.react.CustomPackage
import com.facebook.react.JSEventBean
import com.facebook.react.PackageList
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactPackage
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JSExceptionHandler
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.facebook.soloader.SoLoader
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.RNSensorsAnalyticsPackage
import com.swmansion.reanimated.ReanimatedPackage

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Rn 页面中转页面
 */
class RNActivity : BaseActivity(), DefaultHardwareBackBtnHandler, PermissionAwareActivity {

    /**
     * getResources fills rnResource and rnConfig on its first call: rnResource is the object
     * super.getResources() returns, and rnConfig is a Configuration reset to defaults and applied
     * to it in place.
     */
    private var rnResource: Resources? =null
    private var rnConfig: Configuration? = null
    /**
     * Taken from the base resources on the first getResources call, before rnConfig is applied, so
     * that resetResource can put it back in finish.
     */
    private var defaultConfig: Configuration? = null
    private var mReactRootView: ReactRootView? = null
    private var mReactInstanceManager: ReactInstanceManager? = null
    /**
     * Request code for the overlay permission screen that onCreate opens in RN debug mode, checked
     * again in onActivityResult.
     */
    private val OVERLAY_PERMISSION_REQ_CODE = 101
    private var plugInfoBean: PlugInfoEntity? = null
    private var isFirstLoad = false
    /**
     * Set at the end of initRNView so that a second call returns at once. onCreate also reads it
     * to decide whether the placeholder layout is needed.
     */
    private var isInitView = false
    /**
     * Stays null until the anonymous ReanimatedPackage asks for the instance manager. The
     * "VMENU_UPDATE_RECIPE_COLL" observer emits to JS only once this is set.
     */
    private var reactContext:ReactApplicationContext? =null
    private  var deviceListBean: DeviceListBean.ListBean? = null
    private var productEntity: VcooDeviceTypeList.ProductEntity? = null
    /**
     * Rebuilt with exactly one entry each time gotoDeviceMoreOtaActivity finds a matching firmware
     * record.
     */
    private var otaCheckUpdateBean: ArrayList<OtaCheckUpdateBean.DevicesBean>? = null
    private  var packages:MutableList<ReactPackage>?= null

    /**
     * Taken from the "powerStat" extra, with 0 when it is absent, and passed to JS as a string in
     * appData.
     */
    private var powerStat=0
    //菜谱名称
    private var recipeName: String? = null
    //自动启动的菜id
    private var startRecipeId: String? = null
    //路由类型
    private var routeType: String? = null

    /**
     * Runs product searches for gotoDevConfigActivity. Its netError and productResult streams are
     * observed in initSubscribe.
     */
    private val vmDevice: DeviceViewModel by viewModels()

    /**
     * Set true just before this activity posts "RN_COOKING_CLOSE", so its own observer skips
     * finish once. The observer then resets it to false on every delivery.
     */
    private var isCookingClose = false

    /**
     * Kept current by changeDataPointList from push events and serialized into the extras of the
     * native screens opened from JS events.
     */
    var dataPointList = ArrayList<VcooDeviceDataPoint>()
    /**
     * Created by checkOta only when the chosen firmware status is "2" or "4". Otherwise it stays
     * null when gotoDeviceMoreOtaActivity serializes it.
     */
    private var paramsOta: OtaCheckUpdateParams? = null
    /**
     * Written by gotoDevConfigActivity and compared against each product in the productResult
     * observer.
     */
    private var productKey: String? = null
    private var otaUpdateTipDialog: TipsDialog? = null
    /**
     * Starts true and is cleared only on the devicesBeanDianKong path of checkOta. It is sent as
     * "isWiFi" when JS gives no type.
     */
    private var isWifi = true
    private var reanimatedPackage: ReanimatedPackage? = null
    /**
     * Holds the listener passed by React Native until a permission result makes it return true.
     */
    private var permissionListener: PermissionListener? = null
    /**
     * Returns null because the layout is set with setContentView directly: a placeholder in
     * onCreate and the ReactRootView in initRNView.
     */
    override fun viewBinding(): ViewBinding? {
        return null
    }

    /**
     * Builds paramsOta from the device's version JSON when the relevant firmware record has status
     * "2" or "4". It also clears isWifi when the devicesBeanDianKong record is the one checked. It
     * returns early without changes when neither record is present.
     */
    private fun checkOta() {
        if (deviceListBean == null || (deviceListBean!!.devicesBean == null && deviceListBean!!.devicesBeanDianKong == null)) {
            return
        }
        // These flags only pick a branch. If both records carry firmwareInfo, or only devicesBean
        // does, the devicesBean branch runs. Example: devicesBean with null firmwareInfo and a
        // non-null devicesBeanDianKong leaves both flags false, so devicesBeanDianKong's status is
        // checked.
        var hasMcu = false
        var hasWifi = false
        if (deviceListBean!!.devicesBean != null && deviceListBean!!.devicesBean.firmwareInfo != null && deviceListBean!!.devicesBeanDianKong != null && deviceListBean!!.devicesBeanDianKong.firmwareInfo != null) {
            hasMcu = false
            hasWifi = true
        } else if (deviceListBean!!.devicesBean != null) {
            if (deviceListBean!!.devicesBean.firmwareInfo != null) {
                hasMcu = true
                hasWifi = false
            } else {
                hasMcu = false
                hasWifi = false
            }
        }
        if (!hasMcu && !hasWifi && deviceListBean!!.devicesBeanDianKong != null) {
            //双版本 主动有升级
            when (deviceListBean!!.devicesBeanDianKong.status) {
                "2", "4" -> {
                    // If version is empty, or parsing throws, bean keeps no upgrade. paramsOta
                    // then exists without this device, and the saved-firmware check below is
                    // skipped.
                    val bean = DevicesBean()
                    paramsOta = OtaCheckUpdateParams()
                    if (!TextUtils.isEmpty(deviceListBean!!.version)) {
                        try {
                            val versionBean = GsonUtils.fromJson(deviceListBean!!.version, ItemsBean::class.java) as ItemsBean
                            bean.deviceId = deviceListBean!!.deviceId
                            bean.deviceName = deviceListBean!!.deviceName
                            bean.productKey = deviceListBean!!.productKey
                            val upgradeBean = UpgradeBean()
                            val mcuBean = McuBean()
                            val wifiBean = WifiBean()
                            // The MCU and Wi-Fi fields are copied only when the matching upload
                            // part is present; otherwise McuBean or WifiBean keep their defaults.
                            versionBean?.apply {
                                upload.mcu?.apply {
                                    bean.sn = upload.mcu.snX
                                    mcuBean.fwVer = upload.mcu.fwVer
                                    mcuBean.hwVer = upload.mcu.hwVer
                                }
                                upload.wifi?.apply {
                                    bean.deviceMac = upload.wifi.mac
                                    wifiBean.hwVer = upload.wifi.hwVer
                                    wifiBean.fwVer = upload.wifi.fwVer
                                }
                            }
                            upgradeBean.mcu = mcuBean
                            upgradeBean.wifi = wifiBean
                            bean.upgrade = upgradeBean
                            paramsOta!!.devices.add(bean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    //判断是否是最新固件
                    if (deviceListBean!!.isMcu) {
                        if (bean.upgrade != null && SharedPreferencesUtils.getBoolean("ota", bean.upgrade.mcu.fwVer + bean.deviceId)) return
                    } else {
                        if (bean.upgrade != null && SharedPreferencesUtils.getBoolean("ota", bean.upgrade.wifi.fwVer + bean.deviceId)) return
                    }
                    // Reached only when devicesBeanDianKong has status "2" or "4" and no saved
                    // flag matched.
                    isWifi = false
                }
                else -> return
            }
        } else {
            // Same parameter building as the branch above, but driven by devicesBean's status.
            // This path never changes isWifi.
            if (deviceListBean!!.devicesBean != null) {
                val status = deviceListBean!!.devicesBean.status
                if (status != "2" && status != "4") {
                    return
                }
                val bean = DevicesBean()
                paramsOta = OtaCheckUpdateParams()
                if (!TextUtils.isEmpty(deviceListBean!!.version)) {
                    try {
                        val versionBean =
                            GsonUtils.fromJson(deviceListBean!!.version, ItemsBean::class.java) as ItemsBean
                        bean.deviceId = deviceListBean!!.deviceId
                        bean.deviceName = deviceListBean!!.deviceName
                        bean.productKey = deviceListBean!!.productKey
                        val upgradeBean = UpgradeBean()
                        val mcuBean = McuBean()
                        val wifiBean = WifiBean()
                        versionBean?.apply {
                            upload.mcu?.apply {
                                bean.sn = upload.mcu.snX
                                mcuBean.fwVer = upload.mcu.fwVer
                                mcuBean.hwVer = upload.mcu.hwVer
                            }
                            upload.wifi?.apply {
                                bean.deviceMac = upload.wifi.mac
                                wifiBean.hwVer = upload.wifi.hwVer
                                wifiBean.fwVer = upload.wifi.fwVer
                            }
                        }
                        upgradeBean.mcu = mcuBean
                        upgradeBean.wifi = wifiBean
                        bean.upgrade = upgradeBean
                        paramsOta!!.devices.add(bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // isMcu picks which firmware version forms the preference key, exactly as in the
                // devicesBeanDianKong branch.
                if (deviceListBean!!.isMcu) {
                    if (bean.upgrade != null && SharedPreferencesUtils.getBoolean(
                            "ota",
                            bean.upgrade.mcu.fwVer + bean.deviceId
                        )
                    ) return
                } else {
                    if (bean.upgrade != null && SharedPreferencesUtils.getBoolean(
                            "ota",
                            bean.upgrade.wifi.fwVer + bean.deviceId
                        )
                    ) return
                }
            }
        }
    }

    /**
     * Tears the React host down in this order: host destroy, unmount the root view, destroy the
     * manager. It is called from onDestroy and from onBackPressed when no manager exists, and does
     * nothing while APP.isReLoad is true.
     */
    private fun destroyRN() {
        if (!APP.isReLoad) {
            if (mReactInstanceManager != null) {
                mReactInstanceManager!!.onHostDestroy(this)
            }
            if (mReactRootView != null) {
                mReactRootView!!.unmountReactApplication()
            }
            mReactInstanceManager?.destroy()
        }
    }

    /**
     * Intent extras are read before super.onCreate so that the guard below can finish the activity
     * before any React setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            intent.apply {
                plugInfoBean = this.getSerializableExtra("plugInfoBean") as PlugInfoEntity?
                powerStat = this.getIntExtra("powerStat", 0)
                recipeName = this.getStringExtra("recipeName")
                startRecipeId = this.getStringExtra("startRecipeId")
                routeType = this.getStringExtra("routeType")
                // The product entity is read and checkOta runs only when the device JSON extra is
                // non-empty.
                val deviceStr: String? = this.getStringExtra("Key_Vcoo_Device_Info")
                if (!TextUtils.isEmpty(deviceStr)) {
                    deviceListBean =
                        GsonUtils.fromJson(deviceStr, ListBean::class.java) as ListBean?
                    productEntity =
                        this.getSerializableExtra("Key_Vcoo_Product_Entity") as VcooDeviceTypeList.ProductEntity?
                    checkOta()
                }
            }
        }
        // finish() only schedules closing and does not return, so onCreate returns here after
        // calling super.onCreate, before the code below dereferences plugInfoBean with !!.
        if (plugInfoBean == null || deviceListBean == null) {
            finish()
            try {
                super.onCreate(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // super.onCreate gets null, so no saved instance state is restored. If it throws, finish
        // is scheduled but setup still continues below.
        try {
            super.onCreate(null)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }

        // SoLoader must be initialized before the ReactRootView is constructed.
        SoLoader.init(this, false)
        mReactRootView = ReactRootView(this)
        // The loading view is hidden by the React instance listener in initRNView or by the
        // netError observer.
        showLoading()
        // If the plugin is not yet unzipped or has no unZip path, the view is built later by the
        // "RN_FILE_UNZIP_STATE" observer.
        if (plugInfoBean!!.checkUnZipState() && !TextUtils.isEmpty(plugInfoBean!!.unZipPath)) {
            initRNView()
        }
        // Until initRNView succeeds, a placeholder layout fills the screen.
        if (!isInitView) {
            setContentView(R.layout.layout_space)
        }
        initLiveEventBus()
        // The overlay permission screen is opened only in RN debug mode. Below Android O the
        // intent also names this package.
        if (APP.isRnDebugEnable() && !Settings.canDrawOverlays(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
                    OVERLAY_PERMISSION_REQ_CODE
                )
            } else {
                val serviceIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                serviceIntent.data = Uri.parse("package:$packageName")
                startActivityForResult(serviceIntent, OVERLAY_PERMISSION_REQ_CODE)
            }
        }
        initSubscribe()
    }

    /**
     * 阿里推送设备状态和数据点变化的监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataOrStatusChange(entity: EventBusEntity<*>) {
        // Only "Event_Vcoo_Device_DataPoint_Change" events for this device change dataPointList.
        // Status change events pass the outer filter but do nothing more. A wrong data type raises
        // a cast exception, which the catch swallows.
        try {
            if (entity.tag == "Event_Vcoo_Device_Status_Change" || entity.tag == "Event_Vcoo_Device_DataPoint_Change") {
                if (!TextUtils.isEmpty(entity.deviceId) && (deviceListBean != null && !TextUtils.isEmpty(
                        deviceListBean!!.deviceId
                    )) && entity.deviceId == deviceListBean!!.deviceId + ""
                ) {
                    if (entity.tag == "Event_Vcoo_Device_DataPoint_Change") {
                        if ((deviceListBean != null && !TextUtils.isEmpty(
                                deviceListBean!!.deviceId
                            )) && (entity.data as AliPushDeviceDataPoint).deviceId ==
                            deviceListBean!!.deviceId
                        ) {
                            changeDataPointList(
                                dataPointList,
                                entity.data as AliPushDeviceDataPoint?
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Round-trips the pushed items through fastjson into a HashMap and applies each key to
     * dataPointList. Values whose text ends in ".0" are rounded to integers first: 25.0 becomes
     * "25", while 25.5 is passed as "25.5". Every change carries the push time.
     */
    fun changeDataPointList(
        dataPointList: java.util.ArrayList<VcooDeviceDataPoint>,
        aliPushDeviceDataPoint: AliPushDeviceDataPoint?
    ) {
        if (aliPushDeviceDataPoint?.items != null) {
            val items =
                JSON.parseObject(JSON.toJSONString(aliPushDeviceDataPoint.items), HashMap::class.java)
            val iterators = items.keys
            for (key in iterators) {
                if (items[key].toString().endsWith(".0")) {
                    BaseVcooPointCode.changeDataPoint( dataPointList,
                        key.toString(),
                        Math.round(items[key].toString().toDouble()).toString(), "阿里推送修改数据点", aliPushDeviceDataPoint.time ,
                        false )
                } else {
                    BaseVcooPointCode.changeDataPoint(dataPointList,  key.toString(),items[key].toString(), "阿里推送修改数据点",
                        aliPushDeviceDataPoint.time    , false)
                }
            }
        }
    }
    /**
     * Handles an OTA push for this device sent by another user, meaning the current user's phone
     * does not contain the pushed phone. It copies the pushed status into devicesBean.
     * deviceListBean is non-null here because EventBus registration happens only after onCreate's
     * null guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun otaAliPushOther(entity: EventBusEntity<*>){
        if ("Event_Vcoo_Ota_Upgrading_Other" == entity.tag) {
            if (!TextUtils.isEmpty((entity.data as AliPushOtaOtherUpdateMessage).deviceId) && (entity.data as AliPushOtaOtherUpdateMessage).deviceId ==
                "" +deviceListBean!!.deviceId && !AppStoreRepository.getUserPhone().contains(
                    (entity.data as AliPushOtaOtherUpdateMessage).items.userPhone, false)
            ) {
                deviceListBean?.apply {
                    if (devicesBean != null) {
                        devicesBean.status = (entity.data as AliPushOtaOtherUpdateMessage).items.status
                    }
                }
                // Status "1" shows the upgrade tip only when this activity is on top and no tip is
                // already showing. The dialog's right button finishes the screen.
                if ("1" == (entity.data as AliPushOtaOtherUpdateMessage).items.status && isTopActivity()) {
                    if (otaUpdateTipDialog == null || !otaUpdateTipDialog!!.isShowing) {
                        otaUpdateTipDialog = DialogUtils.showOtaUpdateTip(this@RNActivity)
                        otaUpdateTipDialog?.let {
                            it.builder?.rightClick {
                                finish()
                            }
                        }
                        otaUpdateTipDialog?.apply { otaUpdateTipDialog?.show() }
                    }
                }
            }
        }
    }

    /**
     * Unregistering is wrapped so that any exception is ignored; registration is skipped when
     * onCreate finishes early. The React host is torn down after the base onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
        destroyRN()
    }

    /**
     * Keeps the React Native listener, replacing any earlier one, so onRequestPermissionsResult
     * can hand it the result.
     */
    override fun requestPermissions(
        permissions: Array<out String?>,
        requestCode: Int,
        listener: PermissionListener?
    ) {
        permissionListener = listener
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    /**
     * The listener is dropped only when it returns true; otherwise it keeps getting later results.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissionListener != null && permissionListener!!.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null
        }
    }


    /**
     * Puts defaultConfig back on the base resources. It does nothing if getResources was never
     * called.
     */
    private fun resetResource() {
        defaultConfig?.let {
            val res = super.getResources()
            res.updateConfiguration(defaultConfig, res.displayMetrics)
        }
    }

    /**
     * Each finish restores the resource configuration and posts this device id on "REF_DEVICE"
     * before closing. This includes finishes started from bus events and JS events.
     */
    override fun finish() {
        resetResource()
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean!!.deviceId)) {
            LiveEventBus.get("REF_DEVICE", String::class.java).post(deviceListBean!!.deviceId)
        }
        super.finish()
    }

    /**
     * Applies the default configuration in rnConfig to rnResource; it is skipped until both are
     * set.
     */
    private fun updateRNResource() {
        if (rnResource != null && rnConfig != null) {
            rnResource!!.updateConfiguration(rnConfig, rnResource!!.displayMetrics)
        }
    }

    /**
     * The first call saves the current configuration, then applies a default Configuration to the
     * base resources. Later calls return the cached object, so everything in this activity reads
     * resources with default settings until finish resets them.
     */
    override fun getResources(): Resources {
        if (defaultConfig == null) {
            defaultConfig = super.getResources().configuration
        }
        if (rnResource == null) {
            rnResource = super.getResources()
            rnConfig = Configuration()
            rnConfig!!.setToDefaults()
            updateRNResource()
        }
        return rnResource!!
    }

    /**
     * Builds the ReactInstanceManager once, starts the app named by the plugin's productId with an
     * appData bundle, and shows the root view. It must run on the main thread, and later calls
     * return at once.
     */
    fun initRNView() {
        if (isInitView) return
        // The package list is the autolinked list plus two more. One is a ReanimatedPackage whose
        // override captures reactContext and returns the manager assigned below when React asks
        // for it. The other is a CustomPackage that routes JS events to progressJsEvent, the same
        // handler as the "RN_TYPE" bus key.
        if (mReactInstanceManager == null || reactContext == null) {
            packages = PackageList(application).packages
            packages?.apply {
                add(object : ReanimatedPackage() {
                    override fun getReactInstanceManager(reactContext: ReactApplicationContext): ReactInstanceManager {
                        this@RNActivity.reactContext = reactContext
                        return mReactInstanceManager!!
                    }
                })
            }
            val cp = CustomPackage {
                progressJsEvent(it)
            }
            packages?.apply {
                add(cp)
            }
            // The bundle path sits under the unzip directory, for example "/data/plug" becomes
            // "/data/plug/index.jsbundle".
            val packageStr =
                plugInfoBean!!.unZipPath + File.separator + "index.jsbundle"
            val builder =
                ReactInstanceManager.builder().setApplication(
                    application
                ).setCurrentActivity(this)

                .setDefaultHardwareBackBtnHandler(this)
                .setJSExceptionHandler(object : JSExceptionHandler {
                    // On any JS exception the message is written to the file log and an error
                    // toast is shown. The screen finishes 500 ms later through the root view's
                    // message queue.
                    override fun handleException(e: Exception?) {
                        FileLog.writeLog("RN Exception: " + e?.message)
                        e?.printStackTrace()
                        showCustomCenterToast(R.string.rn_error)
                        mReactRootView?.run {
                            postDelayed({ finish() }, 500)
                        }
                    }
                })
                .setJSMainModulePath("index")
                    .addPackages(packages)

                .addPackage(
                    RNSensorsAnalyticsPackage()
                )
                .setUseDeveloperSupport(APP.isRnDebugEnable())
                .setInitialLifecycleState(LifecycleState.RESUMED)
            // In debug mode no bundle file is set, so developer support loads the "index" module
            // instead.
            if (!APP.isRnDebugEnable()) {
                builder.setJSBundleFile(packageStr)
            }
            mReactInstanceManager = builder.build()
            // Loading stays visible until the React context is initialized; it is then hidden on
            // the UI thread.
            mReactInstanceManager?.addReactInstanceEventListener {
                LogUtils.d("RN onReactContextInitialized")
                runOnUiThread {
                    hideLoading()
                }
            }
        }
        // JS receives appData with the token, device and user fields. environment is "UAT" when
        // APP.UrlType is 3 and "SIT02" otherwise, and version is the fixed string "5.2.1".
        // routeType, startRecipeId and recipeName are added only when non-empty.
        val bundle = Bundle()
        val appParameters = Bundle()
        appParameters.putString("accessToken", APP.getToken())
        appParameters.putString("environment", if (APP.UrlType == 3) "UAT" else "SIT02")
        appParameters.putString("deviceId", deviceListBean!!.deviceId)
        appParameters.putString("phone", AppStoreRepository.getUserPhone())
        appParameters.putString("userId", AppStoreRepository.userId())
        appParameters.putString("pluginVersion", plugInfoBean!!.pluginVersion)
        appParameters.putString("productKey", deviceListBean!!.productKey)
        appParameters.putString("deviceName", deviceListBean!!.deviceName)
        appParameters.putString("powerStat", "" + powerStat)
        appParameters.putString("version", "5.2.1")
        appParameters.putBoolean("isWXAppInstalled", WechatHelper.isInstallWx())
        if (!TextUtils.isEmpty(routeType)) {
            appParameters.putString("routeType", routeType)
        }
        if (!TextUtils.isEmpty(startRecipeId)) {
            appParameters.putString("startRecipeId", startRecipeId)
        }
        if (!TextUtils.isEmpty(recipeName)) {
            appParameters.putString("recipeName", recipeName)
        }

        bundle.putBundle("appData", appParameters)
        // The root view is detached from any previous parent before startReactApplication and
        // setContentView reuse it.
        if (mReactRootView != null && mReactRootView?.parent != null){
            (mReactRootView?.parent as ViewGroup?)?.removeView(mReactRootView)
        }

        mReactRootView?.startReactApplication(mReactInstanceManager, plugInfoBean!!.productId, bundle)
        LogUtils.d("RN create end")
        // Marked initialized before the root view replaces the placeholder layout.
        isInitView = true
        setContentView(mReactRootView)
    }

    /**
     * Every result is also forwarded to the React instance so that native modules waiting on
     * activity results receive it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            Settings.canDrawOverlays(this)
        }
        mReactInstanceManager?.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * When a manager exists, back goes to JS, which may call invokeDefaultOnBackPressed. Only
     * without a manager does this tear down React and go back directly.
     */
    override fun onBackPressed() {
        mReactInstanceManager?.onBackPressed()?:run {
            destroyRN()
            super.onBackPressed()
        }
    }


    /**
     * Keeps the React host in step with the activity and names this activity as the back handler.
     */
    override fun onResume() {
        super.onResume()
        mReactInstanceManager?.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        mReactInstanceManager?.onHostPause(this)
    }

    /**
     * The menu key opens the React dev options whenever a manager exists and consumes the key.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU && mReactInstanceManager != null) {
            mReactInstanceManager?.showDevOptionsDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Called by React Native when JS does not handle back, and bypasses the JS routing in
     * onBackPressed.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Registers for the EventBus push handlers above and binds each LiveEventBus observer to this
     * activity's lifecycle. Download, unzip and close events are ignored unless the plugin matches
     * plugInfoBean.
     */
    private fun initLiveEventBus() {
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
        }
        LiveEventBus.get("RN_TYPE", JSEventBean::class.java).observe(this, Observer {
           progressJsEvent(it)
        })
       // A downloadState of 0 for this plugin shows a failure toast and closes the screen.
       LiveEventBus.get("RN_DOWNLOAD_STATE", PlugInfoEntity::class.java)
            .observe(this, Observer {
                it?.run {
                    if (plugInfoBean!!.isSame(this)) {
                        LogUtil.d("RN_DOWNLOAD_STATE====$downloadState")
                        if (downloadState == 0) {
                            ToastUtils.showToast(this@RNActivity, R.string.rn_download_fail)
                            finish()
                        }
                    }
                }
            })
        // An unZipState of 0 closes the screen. Any other value swaps in the event's entity as
        // plugInfoBean on a background thread, then builds the view on the UI thread. initRNView
        // ignores repeats once built.
        LiveEventBus.get("RN_FILE_UNZIP_STATE", PlugInfoEntity::class.java)
            .observe(this, Observer<PlugInfoEntity?> {
                LogUtil.i("RN_FILE_UNZIP_STATE ...");
                it?.run {
                    if (plugInfoBean!!.isSame(this)) {
                        LogUtil.d("RN_FILE_UNZIP_STATE====$unZipState")
                        if (unZipState == 0) {
                            ToastUtils.showToast(this@RNActivity, R.string.rn_unzip_fail)
                            finish()
                        } else {
                            ThreadPool.BACKGROUND.execute {
                                isFirstLoad =true
                                plugInfoBean=it
                                //RN 视图需在主线程初始化
                               runOnUiThread {
                                   if (!TextUtils.isEmpty(plugInfoBean!!.unZipPath)) {
                                        initRNView()
                                    }
                                }
                            }
                        }
                    }
                }
            })
      // The instance that posted this event itself skips finishing once because isCookingClose is
      // set; other observers finish.
      LiveEventBus.get("RN_COOKING_CLOSE", Boolean::class.java).observe(this, Observer {
            if (!isCookingClose) {
                finish()
            }
            isCookingClose = false
        })
        LiveEventBus.get("RN_OTA_CLOSE", Boolean::class.java).observe(this, Observer {
            finish()
        })
    //菜谱收藏变化时通知 rn 刷新
        LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL", RecipeDetailBean::class.java)
            .observe(this, object :Observer<RecipeDetailBean>{
                // A recipe favourite change is passed to JS as a "ListenerFromApp" event with type
                // "1". It is dropped while reactContext is still null.
                override fun onChanged(bean: RecipeDetailBean) {
                    if (reactContext!=null){
                        val writableMap = Arguments.createMap()
                        writableMap.putString("type", "1")
                        reactContext?.apply {
                            getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                                .emit("ListenerFromApp", writableMap)
                        }
                    }
                }
            })
    }

    /**
     * netError hides loading and shows the error. productResult opens the add-device guide for the
     * first product whose productKey matches the one requested by gotoDevConfigActivity, and
     * return@Observer stops the scan after that match.
     */
    private fun initSubscribe() {
        vmDevice.netError.observe(this, Observer {it->
            hideLoading()
            showNetError(it)
        })
        vmDevice.productResult.observe(this, Observer { it->
            it?.run {
                this.forEach {
                    if (productKey == it.productKey) {
                        val bundle = intent.extras
                        bundle!!.putSerializable("Key_Vcoo_Product_Entity", productEntity)
                        bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList))
                        bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean))
                        bundle.putParcelable("json", it)
                        readyGo(GuideAddDeviceActivityV2::class.java, bundle)
                        return@Observer
                    }
                }
            }
        })
    }

    /**
     * Routes a JS event by its content string; unknown or empty content is ignored. type is read
     * as a string first, then as an int when the string read throws.
     */
    fun progressJsEvent(bean: JSEventBean) {
        var type: String? = null
        if (!TextUtils.isEmpty(bean.content)) {
            when {
                "dissmiss" == bean.content -> {
                    try {
                        type = bean.map.getString("type")
                    }catch (e: Exception) {
                        try {
                            type = bean.map.getInt("type").toString() + ""
                        } catch (e: Exception) {
                        }
                    }
                    if (!TextUtils.isEmpty(type)) {
                        if (type == "1") {
                            LiveEventBus.get("ADD_DEVICE", Boolean::class.java).post(true)
                            LiveBus.post(FamilyEnvRefreshEvent())
                        } else if (type == "2") {
                            LiveEventBus.get("GWH_STOP_CLEAN", Boolean::class.java).post(true)
                        }
                    }
                    finish()
                }
                "toFirmwareUpgrade" == bean.content -> {
                    try {
                        type = bean.map.getString("type")
                    }catch (e: Exception) {
                        try {
                            type = bean.map.getInt("type").toString() + ""
                        } catch (e: Exception) {
                        }
                    }
                    // otaUpdate is 0 when the key is absent or null and -1 when it does not parse:
                    // "1" gives 1, "abc" gives -1.
                    var otaUpdate = 0
                    try {
                        otaUpdate = bean.map.getString("otaUpdate")?.toInt() ?: 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                        otaUpdate=-1
                    }
                    gotoDeviceMoreOtaActivity(type,otaUpdate)
                }
                "toProductManualList" == bean.content -> {
                    // A non-empty url opens the manual in a web view; otherwise the device guide
                    // screen opens.
                    val manual = bean.map.getString("url")
                    if (!TextUtils.isEmpty(manual)) {
                        WebViewActivity.start(
                            this,manual!!,
                            getString(R.string.product_manual),
                            false,false,getColor(R.color.commom_white),false
                        )
                    } else {
                        readyGo(DeviceGuideActivity::class.java)
                    }
                }
                "toDeviceNetworkConfig" == bean.content -> {
                    gotoDevConfigActivity(bean)
                }
                "toCloudRecipe" == bean.content -> {
                    gotoRecipeActivity(bean)
                }
                "startCooking" == bean.content -> {
                    ActivityUtils.finishActivity(KitchenSelectRecipeTypeActivity::class.java)
                    ActivityUtils.finishActivity(KitchenRecRecipeActivity::class.java)
                    ActivityUtils.finishActivity(KitchenSelectRecipeActivity::class.java)
                    ActivityUtils.finishActivity(RecipeDetailActivity::class.java)
                    isCookingClose = true
                    LiveEventBus.get<Boolean>("RN_COOKING_CLOSE").post(true)
                }
                "toHelpCenter" == bean.content -> {
                    HelpCenterActivity.start(this, MineHelpType.Device)
                }
                "toUpdateDevice" == bean.content -> {
                    LiveBus.post(DeviceRefreshEvent())
                }
                "toMiniProgram" == bean.content -> {
                    gotoMiniProgram(bean)
                }
            }
        }
    }

    private fun gotoMiniProgram(bean: JSEventBean) {
        // Jumps to a WeChat mini program only for type "1" with a non-empty id, and only when
        // WechatHelper.checkInstall passes. path may be null.
        var type: String? = null
        try {
            type = bean.map.getString("type")
        }catch (e: Exception) {
            try {
                type = bean.map.getInt("type").toString()
            } catch (e: Exception) {
            }
        }
        if (!TextUtils.isEmpty(type)) {
            if (type == "1") {
                //跳转第三方小程序
                val id: String? = bean.map.getString("id")
                val path: String? = bean.map.getString("path")
                if (!TextUtils.isEmpty(id)) {
                    if (WechatHelper.checkInstall(this)){
                        WechatHelper.jumpMini(id!!, path)
                    }
                }
            }
        }
    }

    /**
     * Packs the device, data points and OTA params into this screen's extras and opens the OTA
     * screen. Type "wifi" sends the devicesBean record, while any other type or none sends
     * devicesBeanDianKong. Example: type "mcu" sends devicesBeanDianKong with isWiFi false, and an
     * empty type uses isWifi from checkOta.
     */
    private fun gotoDeviceMoreOtaActivity(type: String?,otaUpdate: Int) {
        val extras = intent.extras
        extras!!.putSerializable("Key_Vcoo_Product_Entity", productEntity)
        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList))
        extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean))
        if (!TextUtils.isEmpty(type)) {
            if (type == "wifi") {
                if (deviceListBean!!.devicesBean != null) {
                    otaCheckUpdateBean = ArrayList<OtaCheckUpdateBean.DevicesBean>()
                    otaCheckUpdateBean!!.add(deviceListBean!!.devicesBean)
                    extras.putString("Key_Vcoo_Update_Ota", GsonUtils.toJson(otaCheckUpdateBean))
                }
            } else {
                if (deviceListBean!!.devicesBeanDianKong != null) {
                    otaCheckUpdateBean = ArrayList<OtaCheckUpdateBean.DevicesBean>()
                    otaCheckUpdateBean!!.add(deviceListBean!!.devicesBeanDianKong)
                    extras.putString("Key_Vcoo_Update_Ota", GsonUtils.toJson(otaCheckUpdateBean))
                }
            }
        } else {
            if (deviceListBean!!.devicesBeanDianKong != null) {
                otaCheckUpdateBean = ArrayList<OtaCheckUpdateBean.DevicesBean>()
                otaCheckUpdateBean!!.add(deviceListBean!!.devicesBeanDianKong)
                extras.putString("Key_Vcoo_Update_Ota", GsonUtils.toJson(otaCheckUpdateBean))
            }
        }
        extras.putString("Key_Vcoo_Update_Ota_Params", GsonUtils.toJson(paramsOta))
        extras.putBoolean("isNewWifi", true)
        extras.putInt("otaUpdate", otaUpdate)
        LogUtils.i("otaUpdate=====$otaUpdate")
        extras.putBoolean("isWiFi", if (TextUtils.isEmpty(type)) isWifi else type == "wifi")
        readyGo(DeviceMoreOtaActivity::class.java, extras)
    }

    /**
     * Dark status bar text and a white navigation bar.
     */
    override fun styleBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init()
    }

    //获取参数
    fun getIdToMap(str: String, id: String): String? {
        // Parses text shaped like "{a=1, b=2}" by dropping the first and last characters,
        // splitting on every comma and then on "=". For example, with id "b" it returns "2". A
        // fragment with no value throws an index error, which is caught and returns null, as does
        // empty input.
        if (TextUtils.isEmpty(str)) return null
        try {
            var inner = str.substring(1,str.length-1)
            //获取各参数
            var arr = inner.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var paramMap = HashMap<String, String>()
            for (i in arr) {
                var fragArr = i.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                paramMap.put(fragArr[0].trim(), fragArr[1].trim())
            }
          return  paramMap[id]
        }catch (e: Exception){

        }
       return   null
    }

    /**
     * 前往设备配网
     */
    private fun gotoDevConfigActivity(bean: JSEventBean) {
        // An empty productKey opens device selection. Otherwise a product search starts, and its
        // result is handled by the productResult observer in initSubscribe.
        productKey = bean.map.getString("productKey")
        if (TextUtils.isEmpty(productKey)) {
            readyGo(DeviceSelectActivity::class.java)
        } else {
            searchProduct(productKey)
        }
    }



    /**
     * Does nothing for an empty name; otherwise the search result arrives on
     * vmDevice.productResult.
     */
    private fun searchProduct(productName: String?) {
        if (TextUtils.isEmpty(productName))return
        vmDevice.getSearchKey(productName!!)
    }
    private fun gotoRecipeActivity(bean: JSEventBean) {
        // Without a recipeId, the int type picks a list: 0 or above opens recommended recipes,
        // with type 1 switching the title and DATA_TYPE to 1, and a negative value opens the
        // selected recipe types. With a recipeId, the detail screen opens and a non-empty string
        // type is parsed into DATA_TYPE.
        var recipeId = bean.map.getString("recipeId")
        if (TextUtils.isEmpty(recipeId)) {
            //前往推荐菜
            val bundle = intent.extras
            bundle!!.putSerializable("Key_Vcoo_Product_Entity", productEntity)
            bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList))
            bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean))
            bundle.putBoolean("IS_COOK", false)
            var type = bean.map.getInt("type")

            //跳转菜谱列表
            if (type >= 0) {
                //前往推荐菜谱
                var typeName = getString(R.string.string_recommend_tab_title)
                var dataType = 0

                if (1 == type) {
                    //前往随便做做
                    typeName = getString(R.string.string_how_cook_tab_title)
                    dataType = 1
                }
                bundle.putBoolean("DATA_FROM_DEV", true)
                bundle.putInt("DATA_TYPE", dataType)
                bundle.putString("DATA_TITLE", typeName)
                KitchenRecRecipeActivity.startActivity(this, bundle)
            } else {
                //跳转精选菜谱列表
                KitchenSelectRecipeTypeActivity.startActivity(this, bundle)
            }

        } else {
            //跳转菜单详情
            val type = bean.map.getString("type")
            val bundle = intent.extras
            bundle!!.putSerializable("Key_Vcoo_Product_Entity", productEntity)
            bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList))
            bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean))
            bundle.putString("DATA_RECIPE_ID", recipeId)
            if (!TextUtils.isEmpty(type)) {
                bundle.putInt("DATA_TYPE", type!!.toInt())
            }
            RecipeDetailActivity.startActivity(this, bundle)
        }
    }
}

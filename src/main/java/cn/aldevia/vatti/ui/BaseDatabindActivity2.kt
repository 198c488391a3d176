/*
 * Base activity that reads the current device, its data points and its product model from intent
 * extras in onCreate, then runs the subclass's initView and initData. It then subscribes to
 * EventBus if useEventBus is set. Data point pushes for the same device are merged into
 * dataPointList through changeDataPointList, which also accepts recipe error beans. The activity
 * hides the keyboard on touch-down, finishes on tvLeft clicks, and forwards activity results to
 * attached fragments. onDestroy unregisters from EventBus.
 */
package cn.aldevia.vatti.ui

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import cn.belreren.base.wedget.ConsumerDialog
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.base.BasePermissionActivity
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint
import cn.aldevia.vatti.bean.device.DeviceListBean
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode
import cn.aldevia.vatti.bean.recipes.RecipeCookErrBean
import cn.aldevia.vatti.event.EventBusEntity

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.ThreadMode

/**
 * 有数据绑定的Activity基类
 */
abstract class BaseDatabindActivity2 : BasePermissionActivity(), View.OnClickListener {
    lateinit var mContext: Context
    /**
     * Filled from the Key_Vcoo_Is_Virtual extra before initView runs, and false when that extra is
     * absent.
     */
    @JvmField var isVirtual = false//是否虚拟设备
     /**
      * Null when the Key_Vcoo_Device_Info extra is missing or empty; onDataOrStatusChange ignores
      * every push while this or its deviceId is empty.
      */
     @JvmField var deviceListBean: DeviceListBean.ListBean? = null
     @JvmField var productEntity: VcooDeviceTypeList.ProductEntity? = null
    /**
     * dialogLoad can be cancelled by the user; noDismissdialogLoad is built non-cancelable.
     */
    @JvmField var dialogLoad: ConsumerDialog? = null
    @JvmField var noDismissdialogLoad: ConsumerDialog? = null
    var hasEventHideInput = true//是否支持点击空白处隐藏键盘
    @JvmField var canLoadingCancel = true//加载对话框是否可以被取消
    /**
     * When true, onActivityResult passes every result on to all fragments in
     * supportFragmentManager.
     */
    var hasFragmentResult = true //是否开启下层fragment的onActivityResult接收处理
    /**
     * Read after initView and initData, so a subclass may switch it on in either of them.
     * onDestroy reads it again to unregister.
     */
    @JvmField var useEventBus = false//是否使用EventBus
    /**
     * Replaced in onCreate and then updated in place by changeDataPointList.
     */
    @JvmField var dataPointList = ArrayList<VcooDeviceDataPoint>()

    abstract fun initView()//初始化View

    abstract fun initData()//初始化数据

    @SuppressLint("InvalidWakeLockTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设备信息
        val devInfo = intent.getStringExtra("Key_Vcoo_Device_Info")
        if (!TextUtils.isEmpty(devInfo)) {
            deviceListBean = GsonUtils.fromJson(
                devInfo,
                DeviceListBean.ListBean::class.java
            ) as DeviceListBean.ListBean?
        }

        //设备数据点list
        val devDataPoint = intent.getStringExtra("Key_Vcoo_Device_Data_Point")
        val type: Type =
            object : TypeToken<ArrayList<VcooDeviceDataPoint>>() {}.type
        // The elvis fallback makes dataPointList an empty list whenever the parse returns null, so
        // it is never null after onCreate.
        dataPointList =
            GsonUtils.fromJson(
                devDataPoint,
                type
            ) as ArrayList<VcooDeviceDataPoint>? ?: ArrayList()

        //型号信息
        productEntity = intent.getSerializableExtra("Key_Vcoo_Product_Entity") as VcooDeviceTypeList.ProductEntity?

        mContext = this
        // Both dialogs are built before initView, so subclasses can use them from initView onward.
        dialogLoad = ConsumerDialog(mContext)
        dialogLoad?.setCancelable(true)
        noDismissdialogLoad = ConsumerDialog(mContext)
        noDismissdialogLoad?.setCancelable(false)

        //是否虚拟设备
        isVirtual = intent.getBooleanExtra("Key_Vcoo_Is_Virtual", false)

        initView()
        initData()

        if (useEventBus) {
            // Any exception from register is swallowed, which leaves the activity unsubscribed
            // without notice.
            try {
                EventBus.getDefault().register(this)
            } catch (e: Exception) {
            }
        }
    }

    override fun styleBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(false)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.consumer_white) //虚拟按键的颜色
            .statusBarColor(R.color.consumer_white)
            .init()
    }

    /**
     * Runs on the main thread. A data point change is applied only when entity.deviceId and the
     * pushed AliPushDeviceDataPoint's deviceId both equal deviceListBean.deviceId. A failed cast
     * of entity.data is caught here and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onDataOrStatusChange(entity: EventBusEntity<*>) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals(
                    "Event_Vcoo_Device_DataPoint_Change")) {
                if (!TextUtils.isEmpty(entity.deviceId) && deviceListBean != null && !TextUtils.isEmpty(deviceListBean?.deviceId)) { //判断是否属于当前设备的datapoint监听
                    if (entity.deviceId.equals("${deviceListBean?.deviceId}")) { //属于当前设备的推送
                        if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) { //设备状态改变

                        } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change") && deviceListBean != null && !TextUtils.isEmpty(
                                deviceListBean?.deviceId)
                        ) { //设备datapoint改变
                            val datapointData = entity.data as AliPushDeviceDataPoint
                            if (datapointData.deviceId == deviceListBean?.deviceId) {
                                changeDataPointList(dataPointList, entity.data as AliPushDeviceDataPoint)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Serializes bean.items to JSON and parses it back as a HashMap. Each key is then written into
     * dataPoints through BaseVcooPointCode.changeDataPoint, stamped with bean.time. A value whose
     * text contains ".0" is rounded first, so 25.0 becomes "25"; any other value passes as its
     * string form.
     */
    fun changeDataPointList(
        dataPoints: ArrayList<VcooDeviceDataPoint>,
        bean: AliPushDeviceDataPoint?
    ) {
        if (bean?.items != null) {
            val map : HashMap<*, *> = JSON.parseObject(JSON.toJSONString(bean.items), HashMap::class.java)
            map.forEach {
                val source: Any = it.key
                if ("${it.value}".contains(".0")) {
                    BaseVcooPointCode.changeDataPoint(
                        dataPoints,
                        source.toString(),
                        "${Math.round(("${it.value}").toDouble())}",
                        "阿里推送修改数据点",
                        bean.time,
                        false
                    )
                } else {
                    BaseVcooPointCode.changeDataPoint(
                        dataPoints,
                        source.toString(),
                        "${it.value}",
                        "阿里推送修改数据点",
                        bean.time,
                        false
                    )
                }
            }
        }
    }
    /**
     * Does the same merge for a RecipeCookErrBean. The timestamp comes from createTime through
     * TimeUtils.string2Millis and is passed as a string. An empty createTime, or a parse that
     * throws, gives "0".
     */
    fun changeDataPointList(
        dataPoints: ArrayList<VcooDeviceDataPoint>,
        bean: RecipeCookErrBean?
    ) {
        if (bean?.items != null) {
            val map : HashMap<*, *> = JSON.parseObject(JSON.toJSONString(bean.items), HashMap::class.java)
            val time : Long = if (!TextUtils.isEmpty(bean.createTime)) {
                try {
                    TimeUtils.string2Millis(bean.createTime)
                } catch (e:Exception) {
                    e.printStackTrace()
                    0
                }
            } else {
                0
            }
            map.forEach {
                val source: Any = it.key
                if ("${it.value}".contains(".0")) {
                    BaseVcooPointCode.changeDataPoint(
                        dataPoints,
                        source.toString(),
                        "${Math.round(("${it.value}").toDouble())}",
                        "阿里推送修改数据点",
                        "${time}",
                        false
                    )
                } else {
                    BaseVcooPointCode.changeDataPoint(
                        dataPoints,
                        source.toString(),
                        "${it.value}",
                        "阿里推送修改数据点",
                        time.toString(),
                        false
                    )
                }
            }
        }
    }

    /**
     * Hides the keyboard, then unregisters. Any exception is printed, and super.onDestroy still
     * runs.
     */
    override fun onDestroy() {
        try {
            KeyboardUtils.hideSoftInput(this)
            if (useEventBus) EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * An Activity only receives touch events that no child view consumed, so this hides the
     * keyboard on taps in blank areas.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 点击空白处隐藏键盘
        if (hasEventHideInput) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Only tvLeft has an action, which is finish. trackViewOnClick reports every click to the
     * analytics SDK, whatever its id.
     */
    @SensorsDataInstrumented
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvLeft -> finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Returns the activity itself, the same object as mContext after onCreate.
     */
    val context: Context
        get() = this

    /**
     * Starts the activity with no extras and requestCode -1, which means a plain startActivity.
     */
    fun readyGo(c: Class<*>?) {
        readyGo(c!!, null)
    }

    /**
     * With the default requestCode of -1 this calls startActivity; any other code starts the
     * activity for a result, which arrives in onActivityResult. A null class does nothing.
     */
    @JvmOverloads
    fun readyGo(c: Class<*>?, bundle: Bundle?, requestCode: Int = -1) {
        if (c == null) {
            return
        }
        val intent = Intent(this, c)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        if (requestCode == -1) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, requestCode)
        }
    }


    /**
     * Calls each fragment's onActivityResult directly, so fragments also see results for requests
     * the activity started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (hasFragmentResult) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}

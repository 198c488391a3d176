/*
 * Wraps one device list entry and builds the command that flips the device's power state from the
 * status it last reported. convert picks a branch by product key and parses bean.propertyStatus
 * with a points entity for that model. It stores the pre-toggle state in powerOn and serializes
 * the points to send into msgContent; most branches write the opposite of the current power state.
 * It also replaces bean.focusDataPoints with the point names to watch, and some branches change
 * location. Callers run convert first and then read the getters; only bean is parceled.
 */
package cn.aldevia.vatti.business.device.model

import android.os.Parcel
import android.os.Parcelable

import cn.com.broadlink.base.fastjson.BLJSON
import cn.aldevia.sdk.common.ByteUtil
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.bean.device.DeviceListBean
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeJTTS01
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i
import cn.aldevia.vatti.bean.entity.DevicePointsBC1iEntity
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity
import cn.aldevia.vatti.bean.entity.DevicePointsH1BNewEntity
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity
import cn.aldevia.vatti.bean.entity.cook.DevicePoints8351bzEntity
import cn.aldevia.vatti.bean.entity.cook.DevicePointsBF8601BZEntity
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeater60Y9Entity
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterDDE60Entity
import cn.aldevia.vatti.bean.entity.food.DevicePointsFoodJSST01Entity
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6018HEntity
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6052HEntity
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ659AHEntity
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsG01HEntity
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity
import cn.aldevia.vatti.bean.entity.wha.DevicePointsWaterHeaterAirKR001Entity
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil

import com.blankj.utilcode.util.GsonUtils

import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Only bean comes from outside; location, msgContent and powerOn are filled by convert, and
 * isPowerOff only by its setter.
 */
class DevicePowerModel : Parcelable {

    /**
     * The bean is held by reference, and convert mutates its focusDataPoints list in place.
     */
    constructor(bean: DeviceListBean.ListBean) {
        this.bean = bean
    }

    /**
     * Key used for the send. It stays "powerStat" unless a branch overrides it. convert never
     * resets it, so a value set by an earlier call remains until a branch writes it again.
     */
    private var location: String = "powerStat"
    /**
     * Serialized JSON of the points to send. It stays empty until a branch assigns it, and some
     * paths leave it unassigned.
     */
    private var msgContent: String = ""
    /**
     * Power state read before the toggle, not the state being requested. It stays null until
     * convert runs, and the 8351BZ branch sets it back to null when the device is not powered.
     */
    private var powerOn: Boolean? = null
    /**
     * Nothing in convert reads or writes this flag; only setPowerOff changes it.
     */
    private var isPowerOff = false
    val bean: DeviceListBean.ListBean

    /**
     * Only bean is written. A model rebuilt by CREATOR starts with location "powerStat", empty
     * msgContent, null powerOn and isPowerOff false, until convert runs on it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(bean)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds the command that toggles the device's power state, depending on its product key.
     */
    fun convert() {
        // Any exception is printed and swallowed. Fields keep whatever the branch had set before
        // the throw, so powerOn can be updated while msgContent still holds an older value.
        try {
            val productKey = bean.productKey

            // Reads data point index 16 and asks updateByteBit for that value with mask 1 set to
            // the inverse of isPower. The result's value is sent as function_switch.
            if (productKey == "169c56b63ecb07d1169c56b63ecb7601" || productKey == "1607d2b87dac1f411607d2b87dac9001") {
                val pointsEntity = DevicePointsGH8iEntity()
                pointsEntity.setVcooDatas(bean.propertyStatus, bean.status == 1, bean)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                val powerData = pointsEntity.getDataPointForIndex(16)
                val result = DataPointUtil.updateByteBit(powerData, !pointsEntity.isPower, 1)
                datas["function_switch"] = result.value.toString() + ""
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("function_switch")
            } else if (productKey == Const.Vatti.Vcoo.ProductKey_C3B || productKey == "1607d2b86b451f411607d2b86b45ce01") {
                val pointsEntity = DevicePointsC3BEntity()
                pointsEntity.setVcooDatas(bean.propertyStatus, bean.status == 1, bean)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                val powerData = pointsEntity.getDataPointForIndex(41)
                val result = DataPointUtil.updateByteBit(powerData, !pointsEntity.isPower, 256)
                datas["Device_control"] = result.value.toString() + ""
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("Device_control")
            } else if (productKey == "1607d2ba382d1f411607d2ba382d9c01") {
                // Identical steps to the previous branch: index 41, mask 256, Device_control. Only
                // the entity class that parses the status differs.
                val pointsEntity = DevicePointsLE1BEntity()
                pointsEntity.setVcooDatas(bean.propertyStatus, bean.status == 1, bean)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                val powerData = pointsEntity.getDataPointForIndex(41)
                val result = DataPointUtil.updateByteBit(powerData, !pointsEntity.isPower, 256)
                datas["Device_control"] = result.value.toString() + ""
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("Device_control")
            } else if (productKey == "1607d2bac9ae1f411607d2bac9ae2a01" || productKey == Const.Vatti.Vcoo.ProductKey_H1B1 || productKey == "1607d2bbd16e1f411607d2bbd16eea01" || productKey == Const.Vatti.Vcoo.ProductKey_C5T1) {
                val pointsEntity = DevicePointsH1bEntity()
                pointsEntity.setVcooDatas(bean.propertyStatus, bean.status == 1, bean)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                val powerData = pointsEntity.getDataPointForIndex(41)
                val result = DataPointUtil.updateByteBit(powerData, !pointsEntity.isPower, 256)
                datas["Device_control"] = result.value.toString() + ""
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("Device_control")
            } else if ("1607d2b688d41f411607d2b688d47a01" == productKey) {
                // The points sent (control_cmd) differ from the point watched afterwards
                // (dev_statu).
                val pointsEntity = DevicePointsDishWashEntity()
                pointsEntity.setVcooDatas(bean.propertyStatus, bean.status == 1, bean)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                var db = 0.toByte()
                // Starts from a zero byte and passes 1 when powered, 0 otherwise, as setBit's
                // second argument. The resulting byte is sent as a decimal string.
                db = ByteUtil.setBit(db, if (pointsEntity.isPower) 1 else 0, true)
                datas["control_cmd"] = db.toInt().toString() + ""
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("dev_statu")
            } else if (Const.Vatti.Vcoo.ProductKey_A6 == productKey || Const.Vatti.Vcoo.ProductKey_E5 == productKey) {
                val pointsEntity = DevicePointsDishWashA6EntityV2()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                // Powered: dev_statu "1" and powerStat "0", plus func_step "1" when mRunningStep
                // is 0. Unpowered: dev_statu "2" and powerStat "1".
                if (pointsEntity.isPower) {
                    datas["dev_statu"] = "1"
                    datas["powerStat"] = "0"
                    if (pointsEntity.mRunningStep.toInt() == 0) {
                        datas["func_step"] = "1"
                    }
                } else {
                    datas["dev_statu"] = "2"
                    datas["powerStat"] = "1"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03 == productKey || Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23011 == productKey) {
                // This model family sends under its own location instead of the default
                // "powerStat".
                location = "powerSwitch-ya03"
                val pointsEntity = DevicePointsYa03Entity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                // A LinkedHashMap iterates in insertion order. For example, a powered device with
                // runStat "1" yields devMode, powerStat, runStat as "1", "0", "0", serialized with
                // BLJSON rather than Gson.
                val datas: MutableMap<String, String> = LinkedHashMap()
                // With runStat "2" only powerStat "1" is sent, whatever isPower says.
                if ("2" == pointsEntity.runStat) {
                    datas["powerStat"] = "1"
                } else {
                    datas["devMode"] = "1"
                    if (pointsEntity.isPower) {
                        datas["powerStat"] = "0"
                    } else {
                        datas["powerStat"] = "1"
                    }
                    if ("1" == pointsEntity.runStat) {
                        datas["runStat"] = "0"
                    }
                }
                msgContent = BLJSON.toJSONString(datas)
                // Returns before focusDataPoints is touched, so for runStat "2" the bean keeps the
                // list from its previous use.
                if ("2" == pointsEntity.runStat) {
                    return
                }
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
                bean.focusDataPoints.add("devMode")
                bean.focusDataPoints.add("runStat")
            } else if (Const.Vatti.Vcoo.ProductId_Cooker_8351BZ == productKey) {
                // Only a powered cooker gets a command: all three states are set to "0". Otherwise
                // powerOn becomes null and msgContent is not reassigned. The focus list is rebuilt
                // in both cases.
                val pointsEntity = DevicePoints8351bzEntity()
                pointsEntity.setData(bean.propertyStatus)
                if (pointsEntity.isPower) {
                    powerOn = true
                    val datas: MutableMap<String, String> = HashMap()
                    datas["lBStat"] = "0"
                    datas["rBStat"] = "0"
                    datas["pwStat"] = "0"
                    msgContent = GsonUtils.toJson(datas)
                } else {
                    powerOn = null
                }
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("lBStat")
                bean.focusDataPoints.add("rBStat")
                bean.focusDataPoints.add("pwStat")
            } else if (Const.Vatti.Vcoo.ProductKey_Hood_J659AH == productKey) {
                location = "powerSwitch"
                val pointsEntity = DevicePointsJ659AHEntity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                if (pointsEntity.isPower) {
                    datas["powerStat"] = "0"
                    datas["devStat"] = "0"
                    datas["wGear"] = "0"
                    datas["lightStat"] = "0"
                } else {
                    datas["powerStat"] = "1"
                    datas["devStat"] = "1"
                    datas["wGear"] = "0"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_G01 == productKey || Const.Vatti.Vcoo.ProductKey_G03 == productKey || Const.Vatti.Vcoo.ProductKey_G05 == productKey) {
                // Every auxiliary point is zeroed regardless of state. Only powerStat carries the
                // toggle.
                location = "setPowerStat"
                val pointsEntity = DevicePointsG01HEntity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = "1" == pointsEntity.powerStat
                val datas: MutableMap<String, String> = HashMap()
                datas["sStat"] = "0"
                datas["devStat"] = "0"
                datas["remainWashTime"] = "0"
                datas["wGear"] = "0"
                datas["lightStat"] = "0"
                datas["hotWash"] = "0"
                datas["sTime"] = "0"
                datas["sRemainTime"] = "0"
                datas["delayClose"] = "0"
                // A powerStat of "0" becomes "1" and "1" becomes "0". Any other value, including
                // null, leaves msgContent unassigned while focusDataPoints is still rebuilt.
                if ("0" == pointsEntity.powerStat) {
                    datas["powerStat"] = "1"
                    msgContent = GsonUtils.toJson(datas)
                } else if ("1" == pointsEntity.powerStat) {
                    datas["powerStat"] = "0"
                    msgContent = GsonUtils.toJson(datas)
                }
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_JSST01 == productKey) {
                val pointsEntity = DevicePointsFoodJSST01Entity()
                // State is read from bean.propertyStatus, so this branch follows the device's
                // reported status.
                pointsEntity.setData(bean.propertyStatus, false)
                // powerOn is true only for "1", yet states "1" through "4" all send powerStat "0".
                // For example, a reported "3" gives powerOn false and still sends "0".
                powerOn = "1" == pointsEntity.powerStat
                val datas: MutableMap<String, String> = HashMap()
                if ("1" == pointsEntity.powerStat || "2" == pointsEntity.powerStat || "3" == pointsEntity.powerStat || "4" == pointsEntity.powerStat) {
                    datas["powerStat"] = "0"
                } else {
                    datas["powerStat"] = "1"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_HDKR001 == productKey) {
                // Plain inversion: powered sends powerStat "0", unpowered sends "1".
                val pointsEntity = DevicePointsWaterHeaterAirKR001Entity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                if (pointsEntity.isPower) {
                    datas["powerStat"] = "0"
                } else {
                    datas["powerStat"] = "1"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_ZH7i == productKey || Const.Vatti.Vcoo.ProductKey_JH7i == productKey || Const.Vatti.Vcoo.ProductKey_ZH8i == productKey || Const.Vatti.Vcoo.ProductKey_I12070 == productKey || Const.Vatti.Vcoo.ProductKey_I12071 == productKey) {
                val pointsEntity = DevicePointsZH7iEntity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                if (pointsEntity.isPower) {
                    // When powering off with the instant-hot function active, the command also
                    // carries func_switch from updateByteBit with mask 0x08 and false. This
                    // overload returns a String directly.
                    if (pointsEntity.isImmediatelyHot) {
                        val point = VcooPointCodeZH7i.getData(pointsEntity.dataPointList, "func_switch")
                        val value: String = DataPointUtil.updateByteBit(point, !pointsEntity.isImmediatelyHot, 0x08)
                        datas["func_switch"] = value
                    }
                    datas["powerStat"] = "0"
                } else {
                    datas["powerStat"] = "1"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_60Y9 == productKey) {
                // Plain inversion of powerStat, as in the air water heater branch.
                val pointsEntity = DevicePointsEletricWaterHeater60Y9Entity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                if (pointsEntity.isPower) {
                    datas["powerStat"] = "0"
                } else {
                    datas["powerStat"] = "1"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_Hood_J6018H == productKey) {
                // Same location and point set as the J659AH branch, parsed by a different entity.
                location = "powerSwitch"
                val pointsEntity = DevicePointsJ6018HEntity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                if (pointsEntity.isPower) {
                    datas["powerStat"] = "0"
                    datas["devStat"] = "0"
                    datas["wGear"] = "0"
                    datas["lightStat"] = "0"
                } else {
                    datas["powerStat"] = "1"
                    datas["devStat"] = "1"
                    datas["wGear"] = "0"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05 == productKey
                    || Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016 == productKey
                    || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06 == productKey
            ) {
                val pointsEntity = DevicePointsYa05Entity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = LinkedHashMap()
                // With runStat "2", location becomes "powerSwitch-ya03" and the method returns
                // before focusDataPoints is cleared. Other states send under "powerSwitch-ya05"
                // and watch only powerStat.
                if ("2" == pointsEntity.runStat) {
                    datas["powerStat"] = "1"
                    location = "powerSwitch-ya03"
                    msgContent = BLJSON.toJSONString(datas)
                    return
                } else {
                    datas["devMode"] = "1"
                    if (pointsEntity.isPower) {
                        datas["powerStat"] = "0"
                    } else {
                        datas["powerStat"] = "1"
                    }
                    if ("1" == pointsEntity.runStat) {
                        datas["runStat"] = "0"
                    }
                }
                location = "powerSwitch-ya05"
                msgContent = BLJSON.toJSONString(datas)

                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_Cooker_8601BZ == productKey) {
                // Plain inversion of powerStat for this cooker model.
                val pointsEntity = DevicePointsBF8601BZEntity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                if (pointsEntity.isPower) {
                    datas["powerStat"] = "0"
                } else {
                    datas["powerStat"] = "1"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_V12A7 == productKey || Const.Vatti.Vcoo.ProductKey_V12A6 == productKey || Const.Vatti.Vcoo.ProductKey_iD3 == productKey || Const.Vatti.Vcoo.ProductKey_B5 == productKey) {
                // Same dev_statu / powerStat / func_step rules as the A6 branch, parsed by the A7
                // entity.
                val pointsEntity = DevicePointsDishWashA7Entity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String?> = HashMap()
                if (pointsEntity.isPower) {
                    datas["dev_statu"] = "1"
                    datas["powerStat"] = "0"
                    if (pointsEntity.mRunningStep.toInt() == 0) {
                        datas["func_step"] = "1"
                    }
                } else {
                    datas["dev_statu"] = "2"
                    datas["powerStat"] = "1"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_DDE60 == productKey) {
                // Plain inversion of powerStat.
                val pointsEntity = DevicePointsEletricWaterHeaterDDE60Entity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String> = HashMap()
                if (pointsEntity.isPower) {
                    datas["powerStat"] = "0"
                } else {
                    datas["powerStat"] = "1"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_H1B == productKey || Const.Vatti.Vcoo.ProductKey_C5T == productKey) {
                // Plain inversion, using the newer H1B entity rather than the byte-bit command of
                // the older H1b branch.
                val pointsEntity = DevicePointsH1BNewEntity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String?> = HashMap()
                if (pointsEntity.isPower) {
                    datas["powerStat"] = "0"
                } else {
                    datas["powerStat"] = "1"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (Const.Vatti.Vcoo.ProductKey_PM08 == productKey || Const.Vatti.Vcoo.ProductKey_PY08 == productKey) {
                // devMode "1" is sent in both directions; only powerStat flips.
                val pointsEntity = DevicePointsPM08Entity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String?> = HashMap()
                if (pointsEntity.isPower) {
                    datas["powerStat"] = "0"
                    datas["devMode"] = "1"
                } else {
                    datas["powerStat"] = "1"
                    datas["devMode"] = "1"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if (productKey == Const.Vatti.Vcoo.ProductKey_BC1i) {
                val pointsEntity = DevicePointsBC1iEntity()
                // This entity's setData also receives the product key along with the status.
                pointsEntity.setData(bean.propertyStatus, bean.productKey)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String?> = HashMap()
                if (pointsEntity.isPower) {
                    datas["powerStat"] = "0"
                } else {
                    datas["powerStat"] = "1"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else if ((Const.Vatti.Vcoo.ProductKey_Hood_J6052H == productKey)
                    || (Const.Vatti.Vcoo.ProductKey_Hood_J6019HS == productKey)
                    || (Const.Vatti.Vcoo.ProductKey_Hood_J6210HS == productKey)
                    || (Const.Vatti.Vcoo.ProductKey_Hood_E6090J == productKey)
                    || (Const.Vatti.Vcoo.ProductKey_Hood_J6058H == productKey)
                    || (Const.Vatti.Vcoo.ProductKey_Hood_i11S17 == productKey)
                    || (Const.Vatti.Vcoo.ProductKey_Hood_J6052HS == productKey)
                    || (Const.Vatti.Vcoo.ProductKey_Hood_E6090H == productKey)
                    || (Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS == productKey)
                    || (Const.Vatti.Vcoo.ProductKey_Hood_E6090HS == productKey)
                    || (Const.Vatti.Vcoo.ProductKey_Hood_XT500 == productKey)
                    || (Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW == productKey)
            ) {
                // Twelve hood keys share one entity and the same off/on point set as the J659AH
                // branch.
                location = "powerSwitch"
                val pointsEntity = DevicePointsJ6052HEntity()
                pointsEntity.setData(bean.propertyStatus)
                powerOn = pointsEntity.isPower
                val datas: MutableMap<String, String?> = HashMap()
                if (pointsEntity.isPower) {
                    datas["powerStat"] = "0"
                    datas["devStat"] = "0"
                    datas["wGear"] = "0"
                    datas["lightStat"] = "0"
                } else {
                    datas["powerStat"] = "1"
                    datas["devStat"] = "1"
                    datas["wGear"] = "0"
                }
                msgContent = GsonUtils.toJson(datas)
                bean.focusDataPoints.clear()
                bean.focusDataPoints.add("powerStat")
            } else {
                // Fallback for keys not matched above: powerStat is read straight from the
                // property status.
                val powerStat: String? = BaseVcooPointCode.getData(bean.propertyStatus, "powerStat")
                // With no reported powerStat, the device is treated as on and "0" is sent. The
                // focus list is cleared and left empty.
                if (powerStat == null || powerStat.isEmpty()) {
                    powerOn = true
                    val datas: MutableMap<String, String> = HashMap()
                    datas["powerStat"] = "0"
                    msgContent = GsonUtils.toJson(datas)
                    bean.focusDataPoints.clear()
                } else {
                    powerOn = "1" == powerStat
                    val datas: MutableMap<String, String?> = HashMap()
                    // powerOn was assigned one line above, so the assertion reads that value. "1"
                    // sends devStat and powerStat "0"; any other value, e.g. "0" or "5", sends
                    // both as "1".
                    if (powerOn!!) {
                        datas["devStat"] = "0"
                        datas["powerStat"] = "0"
                    } else {
                        datas["devStat"] = "1"
                        datas["powerStat"] = "1"
                    }
                    msgContent = GsonUtils.toJson(datas)
                    bean.focusDataPoints.clear()
                    bean.focusDataPoints.add("powerStat")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the send location chosen by the most recent convert, or the one given to
     * setLocation.
     */
    fun getLocation(): String {
        return location
    }

    /**
     * Empty until a convert branch assigns it.
     */
    fun getMsgContent(): String {
        return msgContent
    }

    /**
     * Null before convert, or when the 8351BZ branch finds the cooker unpowered.
     */
    fun getPowerOn(): Boolean? {
        return powerOn
    }

    /**
     * Reflects only what setPowerOff last stored; convert does not change it.
     */
    fun isPowerOff(): Boolean {
        return isPowerOff
    }

    /**
     * Overrides the location for the next send. A later convert call may replace it again in
     * branches that set location.
     */
    fun setLocation(location: String) {
        this.location = location
    }

    fun setPowerOff(isPowerOff: Boolean) {
        this.isPowerOff = isPowerOff
    }

    /**
     * Rebuilds a model from the serialized bean only. The cast fails with ClassCastException if
     * the parcel holds another type.
     */
    companion object CREATOR : Parcelable.Creator<DevicePowerModel> {
        override fun createFromParcel(parcel: Parcel): DevicePowerModel {
            return DevicePowerModel(parcel.readSerializable() as DeviceListBean.ListBean)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<DevicePowerModel?> {
            return arrayOfNulls(size)
        }
    }
}

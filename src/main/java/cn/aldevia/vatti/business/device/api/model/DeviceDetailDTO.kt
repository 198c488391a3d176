/*
 * Holds one device record as parsed by Moshi, plus page-side values that are ignored for JSON or
 * filled in by the app. Its getters derive the list card layout, fault state, firmware status,
 * shadow status and display name from the property and shadow-attribute lists. It parcels itself
 * by writing every field in constructor order, and CREATOR reads the fields back positionally in
 * that same order. convertBean builds a DeviceListBean.ListBean copy and a DevicePowerModel from
 * this record, and changeProperty first pulls propertyStatus back from that bean. compareTo orders
 * devices for lists: big cards first, then by status code, then by most recent bind.
 */
package cn.aldevia.vatti.business.device.api.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import cn.belreren.base.util.GsonUtils
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.bean.device.DeviceListBean
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean
import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrType
import cn.aldevia.vatti.business.device.api.model.enums.DeviceNetType
import cn.aldevia.vatti.business.device.api.model.enums.DeviceShadowStatus
import cn.aldevia.vatti.business.device.api.model.enums.DeviceStatus
import cn.aldevia.vatti.business.device.api.model.enums.FirmwareStatus
import cn.aldevia.vatti.business.device.model.DevicePowerModel
import cn.aldevia.vatti.database.entity.PlugInfoEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.math.roundToInt

/**
 * CREATOR calls this constructor positionally, so adding, removing or reordering a parameter means
 * changing createFromParcel and writeToParcel in the same way. shadowAttrTime defaults to the
 * moment of construction, including when the object is rebuilt from a parcel with the stored
 * value.
 */
@JsonClass(generateAdapter = true)
class DeviceDetailDTO(
    var activeStatus: Int? = null,
    var activeTime: Long? = null,
    var adCode: String? = null,
    var adModifyTime: String? = null,
    var address: String? = null,
    var applyRecordId: String? = null,
    //管理者
    var bindUserId: String? = null,
    var bindUserName: String? = null,
    var categoryId: String? = null,
    var categoryName: String? = null,
    var city: String? = null,
    var cityCode: String? = null,
    var cityLevel: String? = null,
    var country: String? = null,
    var createTime: Long? = null,
    var deviceId: String? = null,
    var deviceName: String? = null,
    var deviceSecret: String? = null,
    var disable: Int? = null,
    var district: String? = null,
    var districtCode: String? = null,
    var energyTypeList: List<String>? = null,
    var familyId: String? = null,
    var familyName: String? = null,
    var id: String? = null,
    var inRepair: Int? = null,
    var ip: String? = null,
    var ipAdCode: String? = null,
    var ipCity: String? = null,
    var ipProvince: String? = null,
    var lastBindFamilyId: String? = null,
    //成员
    var lastBindNickName: String? = null,
    var lastBindTime: Long? = null,
    var lastBindUserId: String? = null,
    var lastOnlineTime: Long? = null,

    var lat: String? = null,
    var lng: String? = null,
    var mac: String? = null,
    var magicAppVersion: String? = null,


    var mesTime: Long? = null,
    var model: String? = null,
    var modifyTimeForSyn: String? = null,
    var modifyUserId: String? = null,
    var netType: DeviceNetType? = null,
    var nickname: String? = null,
    var onlineTime: Long? = null,
    var otaStatus: String? = null,
    var otaUpgradeStatus: String? = null,
    var phone: String? = null,
    var picUrl: String? = null,
    var powerStat: String? = null,
    var product: ProductModelDTO? = null,
    var productId: String? = null,
    var productKey: String? = null,
    var productNickName: String? = null,
    var propertyStatus: MutableList<PropertyStatus>? = null,
    var shadowAttrMappingList: MutableList<DeviceShadowAttr>? = null,
    var shadowAttrTime: Long = System.currentTimeMillis(),
    var province: String? = null,
    var provinceCode: String? = null,
    var room: String? = null,
    var showGuide: Int? = null,
    var sn: String? = null,
    var snCode: String? = null,

    var source: Int? = null,
    var status: DeviceStatus? = null,
    var statusDesc: String? = null,
    var townType: String? = null,
    var township: String? = null,
    var useNfc: Int? = null,
    var version: String? = null,

    /** 页面赋值字段 **/

    var modeTemperature: String? = null,
    var isBigCard: Int? = null,
    var appProductPlugins: PlugInfoEntity? = null,
    var wifiVer: FirmwareInfoDTO? = null,
    var mcuVer: FirmwareInfoDTO? = null,
    var isSelect: Boolean = false,
    var isVirtual: Boolean = false,
    @Json(ignore = true) var powerModel: DevicePowerModel? = null,
    @Json(ignore = true) var bean: DeviceListBean.ListBean? = null,
    /**
     * 杂居模式下用于区分当前连接状态
     */
    var cloudConnect: String? = null
) : MultiItemEntity, Parcelable, Comparable<DeviceDetailDTO> {

    // Holds the parcel factory and the fault-code helpers that back getErrorCode and isError.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceDetailDTO> {
            // Reads values in exactly the order writeToParcel wrote them. Each "readInt() == 0
            // then null" pairs with a 0/1 presence flag written before a nullable Int, Long, enum
            // or Parcelable value. Strings are read directly, because writeString stores null
            // itself.
            override fun createFromParcel(parcel: Parcel): DeviceDetailDTO {
                return DeviceDetailDTO(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),

                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DeviceNetType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ProductModelDTO.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                        // The element count was written just before the elements, so
                        // MutableList(size) reads exactly that many PropertyStatus entries.
                        PropertyStatus.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                        // Same count-then-elements layout as propertyStatus, here for shadow
                        // attributes.
                        DeviceShadowAttr.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else DeviceStatus.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),

                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as PlugInfoEntity?,
                    if (parcel.readInt() == 0) null else FirmwareInfoDTO.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FirmwareInfoDTO.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else DevicePowerModel.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as DeviceListBean.ListBean?,
                    parcel.readString(),
                )
            }

            // Parcelable array factory, left filled with nulls for the framework to populate.
            override fun newArray(size: Int): Array<DeviceDetailDTO?> {
                return arrayOfNulls(size)
            }
        }

        /** 故障代码 */
        private val errorSet = setOf(
            "err_code",
            "master_err",
            "errCode",
            "errCode_l",
            "errCode_r",
            "errCode_H",
            "cErrCode_l",
            "cErrCode_r",
            "sErrCode_l",
            "sErrCode_r",
            "softWErr")

        /**
         * Only the first property with a fault identifier and a non-blank value decides the
         * result; later fault identifiers are never checked. Blank values are skipped and the loop
         * continues.
         */
        private fun checkError(deviceDetailDTO: DeviceDetailDTO): Boolean {

            deviceDetailDTO.propertyStatus?.forEach {
                when {
                    errorSet.contains(it.identifier) -> {
                        if (it.value.isNullOrBlank()) return@forEach
                        // Integer text parses directly. Decimal text falls back through Double and
                        // is truncated, so "3.7" gives 3 and counts as a fault. Text that parses
                        // neither way makes the whole check false.
                        val code = try {
                            it.value?.toInt()
                        } catch (e: Exception) {
                            try {
                                it.value?.toDouble()?.toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                return false
                            }
                        }
                        try {
                            // For master_err, the value 23 is explicitly reported as no fault,
                            // even though it is positive.
                            if (it.identifier == "master_err" && code == 23) {
                                return false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return false
                        }
                        // Zero or negative codes mean no fault, e.g. "0" returns false.
                        if (code == null || code <= 0) return false
                        return true
                    }
                    else -> {

                    }
                }
            }
            // Reached when propertyStatus is null or holds no non-blank fault identifier.
            return false
        }

        /**
         * Uses the same first-match rule as checkError, but parses only integers. "3.0" therefore
         * returns -1 here, while isError reports true for it. master_err 23 and 0 are returned as
         * they are, not filtered out.
         */
        private fun getErrorCode(deviceDetailDTO: DeviceDetailDTO): Int {

            deviceDetailDTO.propertyStatus?.forEach {
                when {
                    errorSet.contains(it.identifier) -> {
                        if (it.value.isNullOrBlank()) return@forEach
                        val code = try {
                            it.value?.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return -1
                        }
                        return code!!
                    }
                    else -> {

                    }
                }
            }
            // -1 means no fault value was found or the found value could not be parsed.
            return -1
        }
    }

    // Copies propertyStatus out of the previously built bean by serialising it with Gson and
    // parsing it as PropertyStatus. Null entries are dropped. The bean is then rebuilt so that
    // bean and powerModel reflect the new list.
    fun changeProperty() {
        propertyStatus =
            JsonUtils.parseArray(GsonUtils.toJson(bean?.propertyStatus), PropertyStatus::class.java)
                .filterNotNull().toMutableList()
        convertBean()
    }

    // Replaces bean on every call with a fresh Gson parse of this record's JSON form. Any state
    // held only by the old bean is lost.
    fun convertBean(): DeviceListBean.ListBean {
        this.bean =
            GsonUtils.fromJson(JsonUtils.format(this), DeviceListBean.ListBean::class.java)
        // The two firmware beans are converted separately from wifiVer and mcuVer, and stored as
        // devicesBean and devicesBeanDianKong respectively.
        bean?.devicesBean =
            GsonUtils.fromJson(JsonUtils.format(wifiVer), OtaCheckUpdateBean.DevicesBean::class.java)
        bean?.devicesBeanDianKong =
            GsonUtils.fromJson(JsonUtils.format(mcuVer), OtaCheckUpdateBean.DevicesBean::class.java)
        // powerModel is rebuilt only when the new bean has property data. Otherwise the previous
        // powerModel is left unchanged.
        if (bean?.propertyStatus != null) {
            powerModel =
                DevicePowerModel(bean!!)
            powerModel?.convert()
        }
        // Throws if the Gson parse yielded null.
        return bean!!
    }

    // True only when the first WorkMode shadow attribute exists and reports the card as disabled.
    // A device with no WorkMode attribute is never disabled.
    val cardDisable: Boolean get() {
        val shadow =
            shadowAttrMappingList?.find { it.attr == DeviceAttrType.WorkMode }
        return shadow != null && shadow.isDisableCard()
    }

    // Returns 1 (large card) only when isBigCard is 1 and at least one shadow attribute is a
    // control attribute. For example, isBigCard 1 with no control attributes gives 0, the small
    // layout.
    @Json(ignore = true)
    override val itemType: Int
        get() {
            val control = shadowAttrMappingList?.filter { attr ->
                attr.attr?.isControl == true
            }?.size ?: 0
            return if (isBigCard == 1 && control > 0) 1 else 0
        }

    @Json(ignore = true)
    val largeCard: Boolean
        get() = itemType == 1

    // Instance form of the companion helper; returns -1 when no fault value is present.
    @Json(ignore = true)
    fun getErrorCode(): Int {
        return getErrorCode(this)
    }

    // Recomputed on every read from the current propertyStatus.
    @Json(ignore = true)
    val isError: Boolean get() {
        return checkError(this)
    }

    @Json(ignore = true)
    val isNFC: Boolean
        get() = netType == DeviceNetType.NFC_CONFIG

    // The WiFi module status wins unless it is missing or None. Only then is the MCU status used,
    // and only if that is non-null. With WiFi None and no MCU status, the result is None.
    fun getFirmwareStatus(): FirmwareStatus {
        var firmwareStatus = wifiVer?.status
        // WiFi 模组无状态时取电控固件状态
        if (firmwareStatus == null || firmwareStatus == FirmwareStatus.None) {
            if (mcuVer?.status != null) {
                firmwareStatus = mcuVer?.status
            }
        }
        return firmwareStatus ?: FirmwareStatus.None
    }

    // Returns the value of the first property whose identifier matches. That value may itself be
    // null, which looks the same as no match or a null list.
    fun getPropertyStatusValue(key: String): String? {
        propertyStatus?.forEach {
            if (it.identifier == key) {
                return it.value
            }
        }
        return null
    }


    // Only the first State attribute is read. Its value is turned into text, parsed as Float and
    // rounded, so "1.6" maps to code 2. A missing attribute, a parse failure or a code parseValue
    // does not know all yield Offline.
    @Json(ignore = true)
    val shadowStatus: DeviceShadowStatus
        get() = shadowAttrMappingList?.firstOrNull {
            it.attr == DeviceAttrType.State
        }?.let {
            try {
                DeviceShadowStatus.parseValue(
                    it.attrValue.toString().toFloat().roundToInt())
                    ?: DeviceShadowStatus.Offline
            } catch (e: Exception) {
                e.printStackTrace()
                DeviceShadowStatus.Offline
            }
        } ?: DeviceShadowStatus.Offline

    // A blank nickname, including a non-null " ", falls back to productNickName with every
    // occurrence of model removed. For example, "Oven X1" with model "X1" becomes "Oven " with the
    // space kept. An absent productNickName yields "".
    val showName: String get() {
        return if (nickname.isNullOrBlank()) {
            val name = productNickName ?: ""
            if (model.isNullOrBlank()) name else name.replace(model!!, "")
        } else nickname ?: ""
    }

    // True when there is no plugin entity or its id is null or empty.
    val isEmptyPlugInfoBean: Boolean get() {
        appProductPlugins?.let {
            return if (TextUtils.isEmpty(it.id)) {
                true
            } else false
        }
        return true
    }

    // Derived entirely from shadowStatus, so a device without a State attribute counts as Offline.
    fun isWorking(): Boolean {
        return shadowStatus.isWorking
    }

    // No file descriptors are written, so the content flags are 0.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order. Nullable Ints, Longs, enums and Parcelable children get
    // a 1/0 presence flag first, and enums are stored by name and read back with valueOf. Any
    // change here must be mirrored in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (activeStatus == null) 0 else 1)
        if (activeStatus != null) {
            parcel.writeInt(activeStatus!!)
        }
        parcel.writeInt(if (activeTime == null) 0 else 1)
        if (activeTime != null) {
            parcel.writeLong(activeTime!!)
        }

        parcel.writeString(adCode)
        parcel.writeString(adModifyTime)
        parcel.writeString(address)
        parcel.writeString(applyRecordId)

        parcel.writeString(bindUserId)
        parcel.writeString(bindUserName)

        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeString(cityLevel)
        parcel.writeString(country)

        parcel.writeInt(if (createTime == null) 0 else 1)
        if (createTime != null) {
            parcel.writeLong(createTime!!)
        }

        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeString(deviceSecret)

        parcel.writeInt(if (disable == null) 0 else 1)
        if (disable != null) {
            parcel.writeInt(disable!!)
        }

        parcel.writeString(district)
        parcel.writeString(districtCode)
        // No presence flag here; writeStringList and createStringArrayList handle null themselves.
        parcel.writeStringList(energyTypeList)
        parcel.writeString(familyId)
        parcel.writeString(familyName)
        parcel.writeString(id)

        parcel.writeInt(if (inRepair == null) 0 else 1)
        if (inRepair != null) {
            parcel.writeInt(inRepair!!)
        }

        parcel.writeString(ip)
        parcel.writeString(ipAdCode)
        parcel.writeString(ipCity)
        parcel.writeString(ipProvince)
        parcel.writeString(lastBindFamilyId)

        parcel.writeString(lastBindNickName)
        parcel.writeInt(if (lastBindTime == null) 0 else 1)
        if (lastBindTime != null) {
            parcel.writeLong(lastBindTime!!)
        }

        parcel.writeString(lastBindUserId)

        parcel.writeInt(if (lastOnlineTime == null) 0 else 1)
        if (lastOnlineTime != null) {
            parcel.writeLong(lastOnlineTime!!)
        }

        parcel.writeString(lat)

        parcel.writeString(lng)
        parcel.writeString(mac)
        parcel.writeString(magicAppVersion)

        parcel.writeInt(if (mesTime == null) 0 else 1)
        if (mesTime != null) {
            parcel.writeLong(mesTime!!)
        }

        parcel.writeString(model)
        parcel.writeString(modifyTimeForSyn)
        parcel.writeString(modifyUserId)

        parcel.writeInt(if (netType == null) 0 else 1)
        if (netType != null) {
            parcel.writeString(netType!!.name)
        }

        parcel.writeString(nickname)

        parcel.writeInt(if (onlineTime == null) 0 else 1)
        if (onlineTime != null) {
            parcel.writeLong(onlineTime!!)
        }

        parcel.writeString(otaStatus)
        parcel.writeString(otaUpgradeStatus)
        parcel.writeString(phone)

        parcel.writeString(picUrl)
        parcel.writeString(powerStat)

        parcel.writeInt(if (product == null) 0 else 1)
        if (product != null) {
            product!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(productId)
        parcel.writeString(productKey)
        parcel.writeString(productNickName)

        // Lists are written as a flag, then the size, then each element's own parcel data.
        parcel.writeInt(if (propertyStatus == null) 0 else 1)
        if (propertyStatus != null) {
            parcel.writeInt(propertyStatus!!.size)
            propertyStatus!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(if (shadowAttrMappingList == null) 0 else 1)
        if (shadowAttrMappingList != null) {
            parcel.writeInt(shadowAttrMappingList!!.size)
            shadowAttrMappingList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // shadowAttrTime is non-null, so it is written without a flag and read with a bare
        // readLong.
        parcel.writeLong(shadowAttrTime)

        parcel.writeString(province)
        parcel.writeString(provinceCode)
        parcel.writeString(room)

        parcel.writeInt(if (showGuide == null) 0 else 1)
        if (showGuide != null) {
            parcel.writeInt(showGuide!!)
        }

        parcel.writeString(sn)
        parcel.writeString(snCode)

        parcel.writeInt(if (source == null) 0 else 1)
        if (source != null) {
            parcel.writeInt(source!!)
        }

        parcel.writeInt(if (status == null) 0 else 1)
        if (status != null) {
            parcel.writeString(status!!.name)
        }

        parcel.writeString(statusDesc)
        parcel.writeString(townType)
        parcel.writeString(township)

        parcel.writeInt(if (useNfc == null) 0 else 1)
        if (useNfc != null) {
            parcel.writeInt(useNfc!!)
        }

        parcel.writeString(version)
        parcel.writeString(modeTemperature)

        parcel.writeInt(if (isBigCard == null) 0 else 1)
        if (isBigCard != null) {
            parcel.writeInt(isBigCard!!)
        }

        // Written as Serializable and read back with a cast, so PlugInfoEntity must stay
        // Serializable.
        parcel.writeSerializable(appProductPlugins)
        parcel.writeInt(if (wifiVer == null) 0 else 1)
        if (wifiVer != null) {
            wifiVer!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (mcuVer == null) 0 else 1)
        if (mcuVer != null) {
            mcuVer!!.writeToParcel(parcel, flags)
        }
        // Booleans are stored as 1 or 0 and restored with readInt() != 0.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isVirtual) 1 else 0)
        parcel.writeInt(if (powerModel == null) 0 else 1)
        if (powerModel != null) {
            powerModel!!.writeToParcel(parcel, flags)
        }
        // bean is also Serializable-parcelled, even though Moshi ignores it.
        parcel.writeSerializable(bean)
        parcel.writeString(cloudConnect)

    }

    // Orders by card size, then status code, then bind time, stopping at the first key that
    // differs. For example, two small cards with status codes 2 and 10 give 2 - 10 = -8, so the
    // first comes earlier.
    override fun compareTo(other: DeviceDetailDTO): Int {

        // A missing isBigCard counts as 0. Any value other than 1 is treated as a small card.
        val cardStatus = this.isBigCard ?: 0
        val otherCardStatus = other.isBigCard ?: 0
        if (cardStatus != otherCardStatus) {
            return if (cardStatus == 1) {
                // 大卡片放在前面
                -1
            } else {
                1
            }
        }
        // A missing status counts as code 10, which places it after any device whose status code
        // is below 10.
        val status = this.status?.code ?: 10
        val otherStatus = other.status?.code ?: 10
        if (status != otherStatus) {
            return status - otherStatus
        }
        // A missing bind time counts as 0, so never-bound devices go after bound ones. Larger
        // timestamps sort first.
        val lastBindTime = this.lastBindTime ?: 0
        val otherLastBindTime = other.lastBindTime ?: 0
        return when {
            lastBindTime > otherLastBindTime -> {
                // 时间戳越小，0越大，排序后就应该排后面去
                -1
            }
            lastBindTime < otherLastBindTime -> {
                1
            }
            else -> 0
        }
    }
}

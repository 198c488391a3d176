/*
 * Converts DeviceDetailDTO to and from JSON objects with Moshi, mapping 79 JSON keys one to one
 * onto constructor properties. fromJson reads keys in any order through a shared Options table and
 * hands each value to a delegate adapter for its type. It also clears one bit per key seen in
 * three 32-bit masks. When every key appeared it calls the primary constructor directly; otherwise
 * it reflectively calls the constructor that applies Kotlin parameter defaults, and caches that
 * Constructor for later calls. toJson writes the same 79 keys back in table order. The key table,
 * the when branches, the mask bits and the constructor parameter order must stay aligned.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.bean.device.DeviceListBean
import cn.aldevia.vatti.business.device.api.model.enums.DeviceNetType
import cn.aldevia.vatti.business.device.api.model.enums.DeviceStatus
import cn.aldevia.vatti.business.device.model.DevicePowerModel
import cn.aldevia.vatti.database.entity.PlugInfoEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for DeviceDetailDTO. It resolves every delegate adapter once, from the Moshi
 * instance it is given, when it is constructed, so building it is the costly step and reusing one
 * instance is cheap.
 */
class DeviceDetailDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceDetailDTO>() {
    /**
     * Key table read by reader.selectName: the position of a name here is the index the when in
     * fromJson matches on, and that same index picks the mask word (index / 32) and bit (index %
     * 32) cleared for it. Reordering, inserting or removing a name shifts every later branch and
     * bit, so all three must change together. For example, "lastBindTime" at index 32 maps to word
     * mask1, bit 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeStatus",
            "activeTime", "adCode", "adModifyTime", "address", "applyRecordId", "bindUserId",
            "bindUserName", "categoryId", "categoryName", "city", "cityCode", "cityLevel", "country",
            "createTime", "deviceId", "deviceName", "deviceSecret", "disable", "district",
            "districtCode", "energyTypeList", "familyId", "familyName", "id", "inRepair", "ip",
            "ipAdCode", "ipCity", "ipProvince", "lastBindFamilyId", "lastBindNickName",
            "lastBindTime", "lastBindUserId", "lastOnlineTime", "lat", "lng", "mac",
            "magicAppVersion", "mesTime", "model", "modifyTimeForSyn", "modifyUserId", "netType",
            "nickname", "onlineTime", "otaStatus", "otaUpgradeStatus", "phone", "picUrl",
            "powerStat", "product", "productId", "productKey", "productNickName", "propertyStatus",
            "shadowAttrMappingList", "shadowAttrTime", "province", "provinceCode", "room",
            "showGuide", "sn", "snCode", "source", "status", "statusDesc", "townType", "township",
            "useNfc", "version", "modeTemperature", "isBigCard", "appProductPlugins", "wifiVer",
            "mcuVer", "isSelect", "isVirtual", "cloudConnect")

    /**
     * One boxed-Int adapter is shared by every Int? property (activeStatus, disable, inRepair,
     * showGuide, source, useNfc, isBigCard); the last argument is only the property name Moshi
     * uses when it reports a failed adapter lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "activeStatus")

    /**
     * Shared by every Long? time field; a boxed Long type lets a JSON null come back as null
     * instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "activeTime")

    /**
     * The most used delegate: every String? property reads and writes through this single
     * instance.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adCode")

    /**
     * MutableList::class.java is java.util.List, so this resolves a List<String> adapter; it is
     * used only for energyTypeList, which is declared as a read-only List.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
            "energyTypeList")

    /**
     * Enum delegate for netType; how enum constants map to JSON strings is decided by whatever
     * adapter Moshi resolves for DeviceNetType.
     */
    private val nullableDeviceNetTypeAdapter: JsonAdapter<DeviceNetType?> =
        moshi.adapter(DeviceNetType::class.java, emptySet(), "netType")

    private val nullableProductModelDTOAdapter: JsonAdapter<ProductModelDTO?> =
        moshi.adapter(ProductModelDTO::class.java, emptySet(), "product")

    /**
     * Element adapters for these two lists are resolved by Moshi from the element types, so
     * PropertyStatus and DeviceShadowAttr must themselves be convertible by the same Moshi
     * instance.
     */
    private val nullableMutableListOfPropertyStatusAdapter: JsonAdapter<MutableList<PropertyStatus>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            PropertyStatus::class.java), emptySet(), "propertyStatus")

    private val nullableMutableListOfDeviceShadowAttrAdapter: JsonAdapter<MutableList<DeviceShadowAttr>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            DeviceShadowAttr::class.java), emptySet(), "shadowAttrMappingList")

    /**
     * Requests the primitive long type, unlike nullableLongAdapter; it serves only shadowAttrTime,
     * whose constructor parameter is a non-null primitive.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "shadowAttrTime")

    /**
     * Enum delegate for status; any value it cannot map surfaces as an exception from fromJson.
     */
    private val nullableDeviceStatusAdapter: JsonAdapter<DeviceStatus?> =
        moshi.adapter(DeviceStatus::class.java, emptySet(), "status")

    private val nullablePlugInfoEntityAdapter: JsonAdapter<PlugInfoEntity?> =
        moshi.adapter(PlugInfoEntity::class.java, emptySet(), "appProductPlugins")

    /**
     * One instance serves both wifiVer and mcuVer, since they share the FirmwareInfoDTO type.
     */
    private val nullableFirmwareInfoDTOAdapter: JsonAdapter<FirmwareInfoDTO?> =
        moshi.adapter(FirmwareInfoDTO::class.java, emptySet(), "wifiVer")

    /**
     * Primitive boolean delegate shared by isSelect and isVirtual, the only two non-null Boolean
     * properties in the key table.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelect")

    @Volatile
    private var constructorRef: Constructor<DeviceDetailDTO>? = null

    /**
     * Capacity 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15
     * for "DeviceDetailDTO" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DeviceDetailDTO").append(')')
    }

    /**
     * Reads one JSON object into a DeviceDetailDTO. Keys may arrive in any order; a duplicated key
     * overwrites the earlier value, and clearing its bit again changes nothing. A JSON null on a
     * nullable key still counts as present, so the property gets null rather than its constructor
     * default. Any exception from a delegate adapter, or from the null checks below, leaves the
     * reader mid-object.
     */
    override fun fromJson(reader: JsonReader): DeviceDetailDTO {
        // All 32 bits set means every parameter covered by this word starts as 'use the default'.
        // Each key read clears its own bit, so after the loop a set bit marks a key absent from
        // the JSON.
        var mask0 = -1
        var mask1 = -1
        // Third word for parameter indices 64 to 95; only bits 0 to 16 correspond to real
        // parameters, and bits 17 to 31 are never cleared.
        var mask2 = -1
        reader.beginObject()
        var activeStatus: Int? = null
        var activeTime: Long? = null
        var adCode: String? = null
        var adModifyTime: String? = null
        var address: String? = null
        var applyRecordId: String? = null
        var bindUserId: String? = null
        var bindUserName: String? = null
        var categoryId: String? = null
        var categoryName: String? = null
        var city: String? = null
        var cityCode: String? = null
        var cityLevel: String? = null
        var country: String? = null
        var createTime: Long? = null
        var deviceId: String? = null
        var deviceName: String? = null
        var deviceSecret: String? = null
        var disable: Int? = null
        var district: String? = null
        var districtCode: String? = null
        var energyTypeList: List<String>? = null
        var familyId: String? = null
        var familyName: String? = null
        var id: String? = null
        var inRepair: Int? = null
        var ip: String? = null
        var ipAdCode: String? = null
        var ipCity: String? = null
        var ipProvince: String? = null
        var lastBindFamilyId: String? = null
        var lastBindNickName: String? = null
        var lastBindTime: Long? = null
        var lastBindUserId: String? = null
        var lastOnlineTime: Long? = null
        var lat: String? = null
        var lng: String? = null
        var mac: String? = null
        var magicAppVersion: String? = null
        var mesTime: Long? = null
        var model: String? = null
        var modifyTimeForSyn: String? = null
        var modifyUserId: String? = null
        var netType: DeviceNetType? = null
        var nickname: String? = null
        var onlineTime: Long? = null
        var otaStatus: String? = null
        var otaUpgradeStatus: String? = null
        var phone: String? = null
        var picUrl: String? = null
        var powerStat: String? = null
        var product: ProductModelDTO? = null
        var productId: String? = null
        var productKey: String? = null
        var productNickName: String? = null
        var propertyStatus: MutableList<PropertyStatus>? = null
        var shadowAttrMappingList: MutableList<DeviceShadowAttr>? = null
        // Primitive Long cannot be null, so the local starts at 0L. If "shadowAttrTime" never
        // appears, bit 25 of mask1 stays set and the reflective constructor uses its own default
        // for that parameter.
        var shadowAttrTime: Long = 0L
        var province: String? = null
        var provinceCode: String? = null
        var room: String? = null
        var showGuide: Int? = null
        var sn: String? = null
        var snCode: String? = null
        var source: Int? = null
        var status: DeviceStatus? = null
        var statusDesc: String? = null
        var townType: String? = null
        var township: String? = null
        var useNfc: Int? = null
        var version: String? = null
        var modeTemperature: String? = null
        var isBigCard: Int? = null
        var appProductPlugins: PlugInfoEntity? = null
        var wifiVer: FirmwareInfoDTO? = null
        var mcuVer: FirmwareInfoDTO? = null
        // Starts non-null so the reflective call can unbox it into the primitive boolean parameter
        // even when the key is absent; the mask bit still selects the constructor default in that
        // case.
        var isSelect: Boolean? = false
        var isVirtual: Boolean? = false
        var cloudConnect: String? = null
        // Loops until the object's closing brace; reader.selectName compares each key against the
        // prepared Options table rather than allocating a String for it.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, including any nested object or array, so the next
                    // iteration starts at the next key.
                    reader.skipValue()
                }
                0 -> {
                    activeStatus = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 marks parameter 0 as supplied. Worked case: a body holding
                    // only "activeStatus" ends with mask0 = 0xfffffffe and the other words at -1,
                    // which sends construction down the reflective path with defaults everywhere
                    // else.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    activeTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    adCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    adModifyTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    applyRecordId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    bindUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    bindUserName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    cityLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    createTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    deviceSecret = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    disable = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    district = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    districtCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    energyTypeList = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    familyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    familyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    inRepair = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    ip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    ipAdCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    ipCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    ipProvince = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    lastBindFamilyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    lastBindNickName = nullableStringAdapter.fromJson(reader)
                    // Bit 31 closes the first word; 0x7fffffff already fits in Int, so it needs no
                    // toInt conversion, unlike the literals above with the top bit set.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    lastBindTime = nullableLongAdapter.fromJson(reader)
                    // Index 32 wraps to bit 0 of the second word: index 32 divided by 32 gives
                    // word 1, and the remainder 0 gives the bit.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    lastBindUserId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    lastOnlineTime = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    lat = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    lng = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    mac = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    magicAppVersion = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    mesTime = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    modifyTimeForSyn = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    modifyUserId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    netType = nullableDeviceNetTypeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    onlineTime = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    otaStatus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    otaUpgradeStatus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    picUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    powerStat = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    product = nullableProductModelDTOAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    productKey = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    productNickName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    propertyStatus = nullableMutableListOfPropertyStatusAdapter.fromJson(reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    shadowAttrMappingList = nullableMutableListOfDeviceShadowAttrAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    // The primitive long delegate never yields a JSON null as a value; if it
                    // returns null anyway, Util.unexpectedNull builds a JsonDataException naming
                    // the property, the JSON key and the reader path, and it is thrown before the
                    // mask bit is cleared.
                    shadowAttrTime = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("shadowAttrTime", "shadowAttrTime", reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                58 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                59 -> {
                    provinceCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                60 -> {
                    room = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                61 -> {
                    showGuide = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                62 -> {
                    sn = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                63 -> {
                    snCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x7fffffff
                }
                64 -> {
                    source = nullableIntAdapter.fromJson(reader)
                    // Index 64 starts the third word at bit 0; source through mcuVer take bits 0
                    // to 11 in index order.
                    mask2 = mask2 and 0xfffffffe.toInt()
                }
                65 -> {
                    status = nullableDeviceStatusAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffd.toInt()
                }
                66 -> {
                    statusDesc = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffb.toInt()
                }
                67 -> {
                    townType = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffff7.toInt()
                }
                68 -> {
                    township = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffef.toInt()
                }
                69 -> {
                    useNfc = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffdf.toInt()
                }
                70 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffffbf.toInt()
                }
                71 -> {
                    modeTemperature = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffff7f.toInt()
                }
                72 -> {
                    isBigCard = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffeff.toInt()
                }
                73 -> {
                    appProductPlugins = nullablePlugInfoEntityAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffdff.toInt()
                }
                74 -> {
                    wifiVer = nullableFirmwareInfoDTOAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffbff.toInt()
                }
                75 -> {
                    mcuVer = nullableFirmwareInfoDTOAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffff7ff.toInt()
                }
                76 -> {
                    // isSelect is non-null in the DTO, so a null result aborts parsing with a
                    // JsonDataException instead of storing null; bit 12 of mask2 marks it
                    // supplied.
                    isSelect = booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull("isSelect", "isSelect", reader)
                    mask2 = mask2 and 0xffffefff.toInt()
                }
                77 -> {
                    // Same null rule as isSelect; isVirtual clears bit 13 of mask2.
                    isVirtual = booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull("isVirtual", "isVirtual", reader)
                    mask2 = mask2 and 0xffffdfff.toInt()
                }
                78 -> {
                    cloudConnect = nullableStringAdapter.fromJson(reader)
                    // cloudConnect sits at constructor index 80, so it clears bit 16, not bit 14.
                    // Bits 14 and 15 belong to the DevicePowerModel and DeviceListBean.ListBean
                    // parameters, which have no JSON key and so are never cleared here.
                    mask2 = mask2 and 0xfffeffff.toInt()
                }
            }
        }
        // Consumes the closing brace, which must come before construction so that a malformed
        // object fails here rather than after an instance exists.
        reader.endObject()
        // True only when every one of the 79 keys appeared. Words 0 and 1 must be fully cleared,
        // and mask2 must equal 0xfffec000: bits 0 to 13 and bit 16 cleared, bits 14 and 15 still
        // set for the two keyless parameters, and the unused bits 17 to 31 set. Missing just
        // "cloudConnect" leaves bit 16 set, giving 0xfffffc000 with the leading f dropped, that is
        // 0xffffc000, which fails this test.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0xfffec000.toInt()) {
            // Plain constructor call with named arguments; the two keyless parameters are omitted,
            // so Kotlin applies their declared defaults without any reflection.
            return DeviceDetailDTO(
                    activeStatus = activeStatus,
                    activeTime = activeTime,
                    adCode = adCode,
                    adModifyTime = adModifyTime,
                    address = address,
                    applyRecordId = applyRecordId,
                    bindUserId = bindUserId,
                    bindUserName = bindUserName,
                    categoryId = categoryId,
                    categoryName = categoryName,
                    city = city,
                    cityCode = cityCode,
                    cityLevel = cityLevel,
                    country = country,
                    createTime = createTime,
                    deviceId = deviceId,
                    deviceName = deviceName,
                    deviceSecret = deviceSecret,
                    disable = disable,
                    district = district,
                    districtCode = districtCode,
                    energyTypeList = energyTypeList,
                    familyId = familyId,
                    familyName = familyName,
                    id = id,
                    inRepair = inRepair,
                    ip = ip,
                    ipAdCode = ipAdCode,
                    ipCity = ipCity,
                    ipProvince = ipProvince,
                    lastBindFamilyId = lastBindFamilyId,
                    lastBindNickName = lastBindNickName,
                    lastBindTime = lastBindTime,
                    lastBindUserId = lastBindUserId,
                    lastOnlineTime = lastOnlineTime,
                    lat = lat,
                    lng = lng,
                    mac = mac,
                    magicAppVersion = magicAppVersion,
                    mesTime = mesTime,
                    model = model,
                    modifyTimeForSyn = modifyTimeForSyn,
                    modifyUserId = modifyUserId,
                    netType = netType,
                    nickname = nickname,
                    onlineTime = onlineTime,
                    otaStatus = otaStatus,
                    otaUpgradeStatus = otaUpgradeStatus,
                    phone = phone,
                    picUrl = picUrl,
                    powerStat = powerStat,
                    product = product,
                    productId = productId,
                    productKey = productKey,
                    productNickName = productNickName,
                    propertyStatus = propertyStatus,
                    shadowAttrMappingList = shadowAttrMappingList,
                    shadowAttrTime = shadowAttrTime,
                    province = province,
                    provinceCode = provinceCode,
                    room = room,
                    showGuide = showGuide,
                    sn = sn,
                    snCode = snCode,
                    source = source,
                    status = status,
                    statusDesc = statusDesc,
                    townType = townType,
                    township = township,
                    useNfc = useNfc,
                    version = version,
                    modeTemperature = modeTemperature,
                    isBigCard = isBigCard,
                    appProductPlugins = appProductPlugins,
                    wifiVer = wifiVer,
                    mcuVer = mcuVer,
                    isSelect = isSelect!!,
                    isVirtual = isVirtual!!,
                    cloudConnect = cloudConnect
            )
        }

        // The parameter list mirrors the default-arguments constructor: the 81 declared parameters
        // in order, then one Int mask per 32 parameters (81 needs 3), then the marker type. It is
        // looked up once and reused. A mismatch in count, order or primitive versus boxed type
        // makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<DeviceDetailDTO> = this.constructorRef ?: DeviceDetailDTO::class.java.getDeclaredConstructor(Int::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, MutableList::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, DeviceNetType::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, ProductModelDTO::class.java, String::class.java, String::class.java, String::class.java, MutableList::class.java, MutableList::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, DeviceStatus::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, PlugInfoEntity::class.java, FirmwareInfoDTO::class.java, FirmwareInfoDTO::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, DevicePowerModel::class.java, DeviceListBean.ListBean::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
                // Stores the constructor only on a fresh lookup; when a cached constructor exists,
                // the elvis operator skips this also block.
                this.constructorRef = it
            }
        // Arguments must follow the exact lookup order. Each set mask bit makes the constructor
        // ignore the matching argument and use that parameter's default. Worked case: a body with
        // only "deviceId" and "isSelect" passes mask0 = 0xffff7fff, mask1 = -1 and mask2 =
        // 0xffffefff, so just those two values are used.
        return localConstructor.newInstance(
            activeStatus,
            activeTime,
            adCode,
            adModifyTime,
            address,
            applyRecordId,
            bindUserId,
            bindUserName,
            categoryId,
            categoryName,
            city,
            cityCode,
            cityLevel,
            country,
            createTime,
            deviceId,
            deviceName,
            deviceSecret,
            disable,
            district,
            districtCode,
            energyTypeList,
            familyId,
            familyName,
            id,
            inRepair,
            ip,
            ipAdCode,
            ipCity,
            ipProvince,
            lastBindFamilyId,
            lastBindNickName,
            lastBindTime,
            lastBindUserId,
            lastOnlineTime,
            lat,
            lng,
            mac,
            magicAppVersion,
            mesTime,
            model,
            modifyTimeForSyn,
            modifyUserId,
            netType,
            nickname,
            onlineTime,
            otaStatus,
            otaUpgradeStatus,
            phone,
            picUrl,
            powerStat,
            product,
            productId,
            productKey,
            productNickName,
            propertyStatus,
            shadowAttrMappingList,
            shadowAttrTime,
            province,
            provinceCode,
            room,
            showGuide,
            sn,
            snCode,
            source,
            status,
            statusDesc,
            townType,
            township,
            useNfc,
            version,
            modeTemperature,
            isBigCard,
            appProductPlugins,
            wifiVer,
            mcuVer,
            isSelect,
            isVirtual,
            null,
            null,
            cloudConnect,
            mask0,
            mask1,
            mask2,
            null
        )
    }

    /**
     * Writes every property under its JSON key in the same order as the key table.
     * DevicePowerModel and DeviceListBean.ListBean are not written, so reading this output back
     * gives those two parameters their constructor defaults.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceDetailDTO?) {
        // The adapter itself rejects a null DTO; a caller that must emit JSON null wraps it with
        // nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is paired with exactly one value write; whether a null property still
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("activeStatus")
        nullableIntAdapter.toJson(writer, value_.activeStatus)
        writer.name("activeTime")
        nullableLongAdapter.toJson(writer, value_.activeTime)
        writer.name("adCode")
        nullableStringAdapter.toJson(writer, value_.adCode)
        writer.name("adModifyTime")
        nullableStringAdapter.toJson(writer, value_.adModifyTime)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("applyRecordId")
        nullableStringAdapter.toJson(writer, value_.applyRecordId)
        writer.name("bindUserId")
        nullableStringAdapter.toJson(writer, value_.bindUserId)
        writer.name("bindUserName")
        nullableStringAdapter.toJson(writer, value_.bindUserName)
        writer.name("categoryId")
        nullableStringAdapter.toJson(writer, value_.categoryId)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("cityLevel")
        nullableStringAdapter.toJson(writer, value_.cityLevel)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("createTime")
        nullableLongAdapter.toJson(writer, value_.createTime)
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, value_.deviceName)
        writer.name("deviceSecret")
        nullableStringAdapter.toJson(writer, value_.deviceSecret)
        writer.name("disable")
        nullableIntAdapter.toJson(writer, value_.disable)
        writer.name("district")
        nullableStringAdapter.toJson(writer, value_.district)
        writer.name("districtCode")
        nullableStringAdapter.toJson(writer, value_.districtCode)
        writer.name("energyTypeList")
        nullableMutableListOfStringAdapter.toJson(writer, value_.energyTypeList)
        writer.name("familyId")
        nullableStringAdapter.toJson(writer, value_.familyId)
        writer.name("familyName")
        nullableStringAdapter.toJson(writer, value_.familyName)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("inRepair")
        nullableIntAdapter.toJson(writer, value_.inRepair)
        writer.name("ip")
        nullableStringAdapter.toJson(writer, value_.ip)
        writer.name("ipAdCode")
        nullableStringAdapter.toJson(writer, value_.ipAdCode)
        writer.name("ipCity")
        nullableStringAdapter.toJson(writer, value_.ipCity)
        writer.name("ipProvince")
        nullableStringAdapter.toJson(writer, value_.ipProvince)
        writer.name("lastBindFamilyId")
        nullableStringAdapter.toJson(writer, value_.lastBindFamilyId)
        writer.name("lastBindNickName")
        nullableStringAdapter.toJson(writer, value_.lastBindNickName)
        writer.name("lastBindTime")
        nullableLongAdapter.toJson(writer, value_.lastBindTime)
        writer.name("lastBindUserId")
        nullableStringAdapter.toJson(writer, value_.lastBindUserId)
        writer.name("lastOnlineTime")
        nullableLongAdapter.toJson(writer, value_.lastOnlineTime)
        writer.name("lat")
        nullableStringAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableStringAdapter.toJson(writer, value_.lng)
        writer.name("mac")
        nullableStringAdapter.toJson(writer, value_.mac)
        writer.name("magicAppVersion")
        nullableStringAdapter.toJson(writer, value_.magicAppVersion)
        writer.name("mesTime")
        nullableLongAdapter.toJson(writer, value_.mesTime)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("modifyTimeForSyn")
        nullableStringAdapter.toJson(writer, value_.modifyTimeForSyn)
        writer.name("modifyUserId")
        nullableStringAdapter.toJson(writer, value_.modifyUserId)
        writer.name("netType")
        nullableDeviceNetTypeAdapter.toJson(writer, value_.netType)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("onlineTime")
        nullableLongAdapter.toJson(writer, value_.onlineTime)
        writer.name("otaStatus")
        nullableStringAdapter.toJson(writer, value_.otaStatus)
        writer.name("otaUpgradeStatus")
        nullableStringAdapter.toJson(writer, value_.otaUpgradeStatus)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("picUrl")
        nullableStringAdapter.toJson(writer, value_.picUrl)
        writer.name("powerStat")
        nullableStringAdapter.toJson(writer, value_.powerStat)
        writer.name("product")
        nullableProductModelDTOAdapter.toJson(writer, value_.product)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("productKey")
        nullableStringAdapter.toJson(writer, value_.productKey)
        writer.name("productNickName")
        nullableStringAdapter.toJson(writer, value_.productNickName)
        writer.name("propertyStatus")
        nullableMutableListOfPropertyStatusAdapter.toJson(writer, value_.propertyStatus)
        writer.name("shadowAttrMappingList")
        nullableMutableListOfDeviceShadowAttrAdapter.toJson(writer, value_.shadowAttrMappingList)
        writer.name("shadowAttrTime")
        // Always written as a number, since the property is a primitive long and has no null case.
        longAdapter.toJson(writer, value_.shadowAttrTime)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("provinceCode")
        nullableStringAdapter.toJson(writer, value_.provinceCode)
        writer.name("room")
        nullableStringAdapter.toJson(writer, value_.room)
        writer.name("showGuide")
        nullableIntAdapter.toJson(writer, value_.showGuide)
        writer.name("sn")
        nullableStringAdapter.toJson(writer, value_.sn)
        writer.name("snCode")
        nullableStringAdapter.toJson(writer, value_.snCode)
        writer.name("source")
        nullableIntAdapter.toJson(writer, value_.source)
        writer.name("status")
        nullableDeviceStatusAdapter.toJson(writer, value_.status)
        writer.name("statusDesc")
        nullableStringAdapter.toJson(writer, value_.statusDesc)
        writer.name("townType")
        nullableStringAdapter.toJson(writer, value_.townType)
        writer.name("township")
        nullableStringAdapter.toJson(writer, value_.township)
        writer.name("useNfc")
        nullableIntAdapter.toJson(writer, value_.useNfc)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("modeTemperature")
        nullableStringAdapter.toJson(writer, value_.modeTemperature)
        writer.name("isBigCard")
        nullableIntAdapter.toJson(writer, value_.isBigCard)
        writer.name("appProductPlugins")
        nullablePlugInfoEntityAdapter.toJson(writer, value_.appProductPlugins)
        writer.name("wifiVer")
        nullableFirmwareInfoDTOAdapter.toJson(writer, value_.wifiVer)
        writer.name("mcuVer")
        nullableFirmwareInfoDTOAdapter.toJson(writer, value_.mcuVer)
        writer.name("isSelect")
        // Writes a plain JSON true or false; the non-null Boolean properties never produce a JSON
        // null here.
        booleanAdapter.toJson(writer, value_.isSelect)
        writer.name("isVirtual")
        booleanAdapter.toJson(writer, value_.isVirtual)
        writer.name("cloudConnect")
        nullableStringAdapter.toJson(writer, value_.cloudConnect)

        // Closes the object opened by beginObject; all 79 name and value pairs have been written
        // by this point.
        writer.endObject()
    }
}

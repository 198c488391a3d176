/*
 * Converts FirmwareInfoDTO to and from JSON with Moshi, using delegate adapters built once from
 * the Moshi instance. fromJson records which of the fifteen keys it saw in a bitmask. If every key
 * was present, it calls the constructor directly. Otherwise it calls the Kotlin default-argument
 * constructor, found by reflection, so absent properties take their declared defaults. The
 * reflected constructor is cached in constructorRef and shared across calls.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.internal.Util

import cn.aldevia.vatti.business.device.api.model.enums.FirmwareStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

/**
 * JsonAdapter for [FirmwareInfoDTO].
 */
public class FirmwareInfoDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FirmwareInfoDTO>() {
    /**
     * The position of each name is the index selectName returns in fromJson, from productKey at 0
     * to isForce at 14, and it also picks the mask bit that branch clears, so reordering names
     * means changing the branches and bit constants together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productKey", "deviceName",
        "deviceMac", "deviceId", "sn", "status", "upgradeRecordId", "upgradeStatus",
        "upgradeTaskId", "upgradeTaskName", "firmwareType", "firmwareInfo", "curProgressValue",
        "stopProgressValue", "isForce")

    /**
     * This one String adapter serves all eleven String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "productKey")

    private val nullableFirmwareStatusAdapter: JsonAdapter<FirmwareStatus?> =
        moshi.adapter(FirmwareStatus::class.java, emptySet(), "status")

    private val nullableFirmwareDescDTOAdapter: JsonAdapter<FirmwareDescDTO?> =
        moshi.adapter(FirmwareDescDTO::class.java, emptySet(), "firmwareInfo")

    /**
     * Shared by curProgressValue and stopProgressValue; fromJson rejects any null it yields
     * instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "curProgressValue")

    // Cached constructor taking the defaults mask and constructor marker.
    @Volatile
    private var constructorRef: Constructor<FirmwareInfoDTO>? = null

    public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("FirmwareInfoDTO").append(')') }

    /**
     * A repeated key overwrites the earlier value and clears the same bit again, so the last
     * occurrence wins.
     */
    public override fun fromJson(reader: JsonReader): FirmwareInfoDTO {
        var productKey: String? = null
        var deviceName: String? = null
        var deviceMac: String? = null
        var deviceId: String? = null
        var sn: String? = null
        var status: FirmwareStatus? = null
        var upgradeRecordId: String? = null
        var upgradeStatus: String? = null
        var upgradeTaskId: String? = null
        var upgradeTaskName: String? = null
        var firmwareType: String? = null
        var firmwareInfo: FirmwareDescDTO? = null
        // The progress values start at 0 so the primitive int parameters of the reflective
        // constructor get a non-null argument; when their keys are absent, their mask bits stay
        // set and the constructor applies the declared defaults.
        var curProgressValue: Int? = 0
        var stopProgressValue: Int? = 0
        var isForce: String? = null
        // Bit i stays 1 while the key at options index i is unseen; only the low 15 bits are ever
        // cleared.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matched index, or -1 for any other name, so the empty else
            // branch is never taken.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skips the whole value of an unknown key, nested objects and arrays included.
                    reader.skipValue()
                }
                0 -> {
                    productKey = nullableStringAdapter.fromJson(reader)
                    // Each branch clears the bit for its own index, e.g. 0xffffffdf for status at
                    // index 5 clears bit 5 (value 32).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    deviceMac = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    status = nullableFirmwareStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    upgradeRecordId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    upgradeStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    upgradeTaskId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    upgradeTaskName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    firmwareType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    firmwareInfo = nullableFirmwareDescDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // A null here becomes an error that names the key, because the property is a
                    // non-null Int.
                    curProgressValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "curProgressValue", "curProgressValue", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    stopProgressValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stopProgressValue", "stopProgressValue", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    isForce = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xffff8000 has bits 0 to 14 clear, which happens only when all fifteen keys were read;
        // an object with just productKey and status leaves 0xffffffde, so the reflective branch
        // runs.
        if (mask0 == 0xffff8000.toInt()) {
            // Explicit JSON nulls count as present and are passed as null, not replaced by
            // defaults; the Int casts hold because both progress values began at 0 and only ever
            // received non-null ints.
            return FirmwareInfoDTO(
                productKey = productKey,
                deviceName = deviceName,
                deviceMac = deviceMac,
                deviceId = deviceId,
                sn = sn,
                status = status,
                upgradeRecordId = upgradeRecordId,
                upgradeStatus = upgradeStatus,
                upgradeTaskId = upgradeTaskId,
                upgradeTaskName = upgradeTaskName,
                firmwareType = firmwareType,
                firmwareInfo = firmwareInfo,
                curProgressValue = curProgressValue as Int,
                stopProgressValue = stopProgressValue as Int,
                isForce = isForce,
            )
        } else {
            // Kotlin's default-argument constructor takes the fifteen property types, then an int
            // defaults mask and the marker type; concurrent first calls may each perform the
            // lookup and store an equivalent constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FirmwareInfoDTO> =
                this.constructorRef ?:
                    FirmwareInfoDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    FirmwareStatus::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    FirmwareDescDTO::class.java, Integer::class.javaPrimitiveType,
                    Integer::class.javaPrimitiveType, String::class.java, Integer::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Set bits in mask0 tell the constructor which parameters to replace with defaults,
            // and the trailing null fills the marker slot; the argument order must match the
            // parameter types above.
            return localConstructor.newInstance(productKey, deviceName, deviceMac, deviceId, sn,
                    status, upgradeRecordId, upgradeStatus, upgradeTaskId, upgradeTaskName,
                    firmwareType, firmwareInfo, curProgressValue, stopProgressValue, isForce,
                    mask0, null)
        }
    }

    /**
     * Writes all fifteen keys in options order through the same adapters used for reading; a null
     * DTO throws instead of producing output.
     */
    public override fun toJson(writer: JsonWriter, value_: FirmwareInfoDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productKey")
        nullableStringAdapter.toJson(writer, value_.productKey)
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, value_.deviceName)
        writer.name("deviceMac")
        nullableStringAdapter.toJson(writer, value_.deviceMac)
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("sn")
        nullableStringAdapter.toJson(writer, value_.sn)
        writer.name("status")
        nullableFirmwareStatusAdapter.toJson(writer, value_.status)
        writer.name("upgradeRecordId")
        nullableStringAdapter.toJson(writer, value_.upgradeRecordId)
        writer.name("upgradeStatus")
        nullableStringAdapter.toJson(writer, value_.upgradeStatus)
        writer.name("upgradeTaskId")
        nullableStringAdapter.toJson(writer, value_.upgradeTaskId)
        writer.name("upgradeTaskName")
        nullableStringAdapter.toJson(writer, value_.upgradeTaskName)
        writer.name("firmwareType")
        nullableStringAdapter.toJson(writer, value_.firmwareType)
        writer.name("firmwareInfo")
        nullableFirmwareDescDTOAdapter.toJson(writer, value_.firmwareInfo)
        writer.name("curProgressValue")
        intAdapter.toJson(writer, value_.curProgressValue)
        writer.name("stopProgressValue")
        intAdapter.toJson(writer, value_.stopProgressValue)
        writer.name("isForce")
        nullableStringAdapter.toJson(writer, value_.isForce)
        writer.endObject()
    }
}

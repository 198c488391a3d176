/*
 * Converts BindDeviceDTO to and from JSON with Moshi. fromJson reads fourteen keys. The ten
 * constructor arguments go into locals and a bit mask. If any of those ten keys is absent, the
 * object is built through a cached reflective constructor that fills in defaults; otherwise the
 * constructor is called directly. The other four keys are then assigned as properties on the
 * result. toJson writes all fourteen keys in a fixed order, and the cached constructor is the only
 * state kept between calls.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BindDeviceDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BindDeviceDTO>() {
    /**
     * Each name's position here is the index selectName returns, so this order must match the when
     * branches in fromJson. Indices 0 to 9 are also the bit positions in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "configNetWork", "deviceName", "familyId", "lat", "lng", "productKey",
        "source", "productId", "sn", "lookingForTeammateDeviceDiscoverKey", "accessKeyId",
        "accessToken", "timestamp", "sign"
    )

    private val nullableConfigNetWorkDTOAdapter: JsonAdapter<ConfigNetWorkDTO?> =
        moshi.adapter<ConfigNetWorkDTO?>(ConfigNetWorkDTO::class.java, emptySet(), "configNetWork")

    /**
     * This one adapter reads and writes all eleven nullable String keys, not just deviceName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "deviceName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        kotlin.Int::class.javaPrimitiveType!!, emptySet(),
        "source"
    )

    /**
     * Used only for timestamp, the one String key where a JSON null is rejected instead of stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<BindDeviceDTO>? = null

    override fun toString(): String {
        // The capacity 35 is the exact length of the resulting label.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("BindDeviceDTO").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BindDeviceDTO {
        var configNetWork: ConfigNetWorkDTO? = null
        var deviceName: String? = null
        var familyId: String? = null
        var lat: String? = null
        var lng: String? = null
        var productKey: String? = null
        // The 0 is only a placeholder: if the key is absent, bit 0x40 stays set and the class
        // default for source is used instead.
        var source: Int = 0
        var productId: String? = null
        var sn: String? = null
        var lookingForTeammateDeviceDiscoverKey: String? = null
        // Bit i cleared means constructor parameter i was read from the JSON
        var mask0 = -1

        // These four are not constructor parameters; they are assigned onto the built object at
        // the end.
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        // The flags tell an absent key from an explicit JSON null, so a null can overwrite a
        // property while an absent key leaves its default. timestamp needs no flag because a value
        // read for it is never null.
        var isAccessKeyIdSet = false
        var isAccessTokenSet = false
        var isSignSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    configNetWork = nullableConfigNetWorkDTOAdapter.fromJson(reader)
                    // The bit is cleared whenever the key appears, even if its value was null, so
                    // a JSON null replaces the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    familyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    lat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    lng = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    productKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // A JSON null for source throws, since the Int parameter has no null to
                    // receive.
                    source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "source", "source", reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    sn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    lookingForTeammateDeviceDiscoverKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    isAccessKeyIdSet = true
                }
                11 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    isAccessTokenSet = true
                }
                12 -> {
                    // An explicit null throws here, while an absent key is handled at the end by
                    // keeping the object's existing value.
                    timestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                13 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    isSignSet = true
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: BindDeviceDTO
        // The test passes only when all ten low bits are cleared. For example, if only sn is
        // missing, bit 0x100 stays set, the test fails, and the reflective path supplies sn's
        // default.
        if (mask0 == 0x3ff.inv()) {
            // Every constructor parameter was present
            result = BindDeviceDTO(
                configNetWork = configNetWork,
                deviceName = deviceName,
                familyId = familyId,
                lat = lat,
                lng = lng,
                productKey = productKey,
                source = source,
                productId = productId,
                sn = sn,
                lookingForTeammateDeviceDiscoverKey = lookingForTeammateDeviceDiscoverKey
            )
        } else {
            // Missing parameters fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<BindDeviceDTO> = this.constructorRef
                ?: BindDeviceDTO::class.java.getDeclaredConstructor(
                    ConfigNetWorkDTO::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments go in declared order, then the mask naming which ones to default, then
            // null for the marker slot. The lookup above must list the same types in the same
            // order, or getDeclaredConstructor fails.
            result = localConstructor.newInstance(
                configNetWork,
                deviceName,
                familyId,
                lat,
                lng,
                productKey,
                source,
                productId,
                sn,
                lookingForTeammateDeviceDiscoverKey,
                mask0,
                null
            )
        }
        // Property keys are applied after construction, so they override whatever the constructor
        // or its defaults set.
        return result.also {
            if (isAccessKeyIdSet) {
                it.accessKeyId = accessKeyId
            }
            if (isAccessTokenSet) {
                it.accessToken = accessToken
            }
            // timestamp is replaced only when the key was present, because a present key always
            // yields a non-null value.
            it.timestamp = timestamp ?: it.timestamp
            if (isSignSet) {
                it.sign = sign
            }
        }
    }

    override fun toJson(writer: JsonWriter, dto: BindDeviceDTO?) {
        // Null cannot be written directly; callers that need it must wrap this adapter with
        // nullSafe().
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written on every call, null values included. Whether a null is
        // emitted is left to the writer's null-serialization setting.
        writer.beginObject()
        writer.name("configNetWork")
        nullableConfigNetWorkDTOAdapter.toJson(writer, dto.configNetWork)
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, dto.deviceName)
        writer.name("familyId")
        nullableStringAdapter.toJson(writer, dto.familyId)
        writer.name("lat")
        nullableStringAdapter.toJson(writer, dto.lat)
        writer.name("lng")
        nullableStringAdapter.toJson(writer, dto.lng)
        writer.name("productKey")
        nullableStringAdapter.toJson(writer, dto.productKey)
        writer.name("source")
        intAdapter.toJson(writer, dto.source)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, dto.productId)
        writer.name("sn")
        nullableStringAdapter.toJson(writer, dto.sn)
        writer.name("lookingForTeammateDeviceDiscoverKey")
        nullableStringAdapter.toJson(writer, dto.lookingForTeammateDeviceDiscoverKey)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, dto.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, dto.accessToken)
        writer.name("timestamp")
        stringAdapter.toJson(writer, dto.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, dto.sign)
        writer.endObject()
    }
}

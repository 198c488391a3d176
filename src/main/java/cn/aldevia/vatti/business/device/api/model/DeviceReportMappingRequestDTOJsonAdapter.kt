/*
 * Converts DeviceReportMappingRequestDTO to and from JSON with Moshi, covering its eight
 * constructor properties and the four properties inherited from BaseRequestParam. fromJson reads
 * keys in any order into locals, tracking the constructor properties in a bit mask and the
 * inherited ones with isSet flags or a null check. It then builds the object, either directly or
 * through a reflective defaults constructor cached after its first lookup, and in both branches
 * assigns the inherited properties afterwards so construction cannot overwrite them. timestamp
 * alone must not be JSON null; every key is optional. toJson writes all twelve keys in a fixed
 * order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceReportMappingRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceReportMappingRequestDTO>() {
    /**
     * Indexes 0 to 7 are the constructor parameters and map to mask bits 0x1 to 0x80; 8 to 11 are
     * inherited properties that the mask does not track.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "phoneMac",
            "newDeviceMac", "oldDeviceMac", "allocId", "jsonPvDataId", "profileResult",
            "firmwareResult", "accessKeyId", "accessToken", "timestamp", "sign")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "productId")

    /**
     * Used only for timestamp, the one non-null property; every other key shares
     * nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "timestamp")

    /**
     * Cached defaults constructor; concurrent first calls may each look it up and store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceReportMappingRequestDTO>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DeviceReportMappingRequestDTO")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceReportMappingRequestDTO {
        var productId: String? = null
        var phoneMac: String? = null
        var newDeviceMac: String? = null
        var oldDeviceMac: String? = null
        var allocId: String? = null
        var jsonPvDataId: String? = null
        var profileResult: String? = null
        var firmwareResult: String? = null
        var accessKeyId: String? = null
        // isSet flags keep an absent key from overwriting the inherited value with null, while an
        // explicit JSON null still does.
        var isSetAccessKeyId = false
        var accessToken: String? = null
        var isSetAccessToken = false
        var timestamp: String? = null
        var sign: String? = null
        var isSetSign = false
        // Starts with every bit set; reading a key clears its bit, and a duplicate key clears it
        // again with the later value winning.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    phoneMac = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    newDeviceMac = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    oldDeviceMac = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    allocId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    jsonPvDataId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    profileResult = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    firmwareResult = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv())
                }
                // No mask bit here: inherited properties are not constructor parameters and are
                // assigned after construction.
                8 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    isSetAccessKeyId = true
                }
                9 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    isSetAccessToken = true
                }
                10 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    // A JSON null timestamp throws, so a non-null local also marks the key as
                    // present.
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                11 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    isSetSign = true
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFF00 only when all eight constructor keys were read. With just
        // productId and phoneMac, mask0 is 0xFFFFFFFC, so the reflective path runs and the six
        // other parameters take their null defaults.
        if (mask0 == 0xFFFFFF00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DeviceReportMappingRequestDTO(
                    productId = productId,
                    phoneMac = phoneMac,
                    newDeviceMac = newDeviceMac,
                    oldDeviceMac = oldDeviceMac,
                    allocId = allocId,
                    jsonPvDataId = jsonPvDataId,
                    profileResult = profileResult,
                    firmwareResult = firmwareResult
            ).apply {
                if (isSetAccessKeyId) {
                    this.accessKeyId = accessKeyId
                }
                if (isSetAccessToken) {
                    this.accessToken = accessToken
                }
                timestamp?.let { this.timestamp = it }
                if (isSetSign) {
                    this.sign = sign
                }
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeviceReportMappingRequestDTO> = this.constructorRef
                    ?:
                    DeviceReportMappingRequestDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Looked up by eight String parameters, an Int mask and the marker type; changing
                // the constructor's parameters means changing this list and the newInstance
                // arguments together.
                this.constructorRef = it
            }
            // The mask is passed unchanged, its set bits telling the constructor which parameters
            // to default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    productId,
                    phoneMac,
                    newDeviceMac,
                    oldDeviceMac,
                    allocId,
                    jsonPvDataId,
                    profileResult,
                    firmwareResult,
                    mask0,
                    null
            ).apply {
                // Same inherited-property assignment as the direct branch; a change to one must be
                // made to the other.
                if (isSetAccessKeyId) {
                    this.accessKeyId = accessKeyId
                }
                if (isSetAccessToken) {
                    this.accessToken = accessToken
                }
                timestamp?.let { this.timestamp = it }
                if (isSetSign) {
                    this.sign = sign
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceReportMappingRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("phoneMac")
        nullableStringAdapter.toJson(writer, value_.phoneMac)
        writer.name("newDeviceMac")
        nullableStringAdapter.toJson(writer, value_.newDeviceMac)
        writer.name("oldDeviceMac")
        nullableStringAdapter.toJson(writer, value_.oldDeviceMac)
        writer.name("allocId")
        nullableStringAdapter.toJson(writer, value_.allocId)
        writer.name("jsonPvDataId")
        nullableStringAdapter.toJson(writer, value_.jsonPvDataId)
        writer.name("profileResult")
        nullableStringAdapter.toJson(writer, value_.profileResult)
        writer.name("firmwareResult")
        nullableStringAdapter.toJson(writer, value_.firmwareResult)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, value_.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("timestamp")
        // timestamp is the one key written through the non-null adapter.
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}

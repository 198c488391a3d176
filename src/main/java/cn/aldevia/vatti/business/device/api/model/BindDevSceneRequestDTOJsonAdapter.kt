/*
 * Converts BindDevSceneRequestDTO to and from JSON with six string keys. deviceId and familyId
 * come from the constructor, while accessKeyId, accessToken, timestamp and sign are inherited from
 * BaseRequestParam. Reading builds the object from the two required keys first. It then copies
 * only those inherited values that appeared in the input, so an absent key leaves the object's own
 * value in place. Writing emits all six keys in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BindDevSceneRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BindDevSceneRequestDTO>() {
    private val options = JsonReader.Options.of(
        "deviceId",
        "familyId",
        "accessKeyId",
        "accessToken",
        "timestamp",
        "sign"
    )
    /**
     * Used for deviceId, familyId and timestamp, none of which may be JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessKeyId")

    override fun fromJson(reader: JsonReader): BindDevSceneRequestDTO {
        // a cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        // These locals are nullable so that an absent required key can be detected after the loop.
        var deviceId: String? = null
        var familyId: String? = null
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        // A key whose value is null fails here, while a key that is missing
                        // entirely fails later with missingProperty.
                        throw Util.unexpectedNull("deviceId", "deviceId", reader)
                    }
                }
                1 -> {
                    familyId = stringAdapter.fromJson(reader)
                    if (familyId == null) {
                        throw Util.unexpectedNull("familyId", "familyId", reader)
                    }
                }
                2 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    // Each mask bit matches an option index: 0x4 is index 2, 0x8 is 3 and 0x20 is
                    // 5. The required keys and timestamp have no bit.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                5 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "deviceId", reader)
        }
        if (familyId == null) {
            throw Util.missingProperty("familyId", "familyId", reader)
        }
        // For {"deviceId":"d","familyId":"f","sign":null} the mask is -1 and 0x20.inv(), so only
        // sign is assigned and it is overwritten with null. accessKeyId and accessToken keep the
        // values the object was built with.
        val result = BindDevSceneRequestDTO(deviceId, familyId)
        if ((mask0 and 0x4) == 0) result.accessKeyId = accessKeyId
        if ((mask0 and 0x8) == 0) result.accessToken = accessToken
        // timestamp needs no mask bit because a value that was read is never null. If the key is
        // absent, result.timestamp is left unchanged.
        result.timestamp = timestamp ?: result.timestamp
        if ((mask0 and 0x20) == 0) result.sign = sign
        return result
    }

    override fun toJson(writer: JsonWriter, value: BindDevSceneRequestDTO?) {
        if (value == null) {
            // Null values must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("familyId")
        stringAdapter.toJson(writer, value.familyId)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, value.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value.sign)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BindDevSceneRequestDTO)"
    }
}

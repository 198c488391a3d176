/*
 * Reads and writes DeviceDetailRequestDTO with Moshi. deviceId and timestamp must be non-null
 * strings, while accessKeyId, accessToken and sign accept null. fromJson collects values into
 * locals and constructs the object from deviceId alone. It then assigns the other fields as
 * properties of the new instance, so a field whose key is absent keeps the value the instance
 * starts with.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceDetailRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceDetailRequestDTO>() {
    /**
     * Indices 0 to 4 match the when branches in fromJson: deviceId comes first, then the four
     * fields the DTO gets from BaseRequestParam.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId",
        "accessKeyId", "accessToken", "timestamp", "sign")

    /**
     * Non-null adapter shared by deviceId and timestamp; if a read of either yields null, fromJson
     * throws unexpectedNull at that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "accessKeyId")

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("DeviceDetailRequestDTO").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeviceDetailRequestDTO {
        var deviceId: String? = null
        var accessKeyId: String? = null
        // Each Set flag records that the key was present, so an explicit null can overwrite the
        // field while an absent key leaves it untouched.
        var accessKeyIdSet: Boolean = false
        var accessToken: String? = null
        var accessTokenSet: Boolean = false
        var timestamp: String? = null
        var sign: String? = null
        var signSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                        "deviceId", reader)
                1 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyIdSet = true
                }
                2 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessTokenSet = true
                }
                3 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                4 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    signSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing deviceId is detected only here, after the whole object has been read, and it
        // throws missingProperty.
        return DeviceDetailRequestDTO(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        ).apply {
            if (accessKeyIdSet) {
                this.accessKeyId = accessKeyId
            }
            if (accessTokenSet) {
                this.accessToken = accessToken
            }
            // timestamp needs no flag because a null read already threw, so null here can only
            // mean the key was absent, and the instance keeps its own timestamp.
            this.timestamp = timestamp ?: this.timestamp
            if (signSet) {
                this.sign = sign
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceDetailRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, value_.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}

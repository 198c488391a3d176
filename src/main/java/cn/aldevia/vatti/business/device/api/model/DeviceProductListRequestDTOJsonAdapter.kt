/*
 * Converts DeviceProductListRequestDTO to and from JSON with Moshi, covering its productKey and
 * the accessKeyId, accessToken, timestamp and sign properties it inherits. fromJson collects
 * values in locals while reading keys in any order, builds the object with productKey, then
 * assigns the inherited properties afterwards so construction cannot overwrite them. productKey
 * and timestamp must not be JSON null, and productKey must be present; the other keys are
 * optional. toJson writes all five keys in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceProductListRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceProductListRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productKey", "accessKeyId",
            "accessToken", "timestamp", "sign")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "productKey")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "accessKeyId")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DeviceProductListRequestDTO")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceProductListRequestDTO {
        var productKey: String? = null
        var accessKeyId: String? = null
        // isSet flags tell an explicit JSON null apart from an absent key: null overwrites the
        // property, while absence keeps the value the object got at construction.
        var isSetAccessKeyId = false
        var accessToken: String? = null
        var isSetAccessToken = false
        var timestamp: String? = null
        var sign: String? = null
        var isSetSign = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productKey = stringAdapter.fromJson(reader)
                    // A JSON null for productKey throws Moshi's unexpected-null JsonDataException
                    // instead of storing null.
                    if (productKey == null) {
                        throw Util.unexpectedNull("productKey", "productKey", reader)
                    }
                }
                1 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    isSetAccessKeyId = true
                }
                2 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    isSetAccessToken = true
                }
                3 -> {
                    // timestamp needs no flag: null is rejected just below, so a non-null local
                    // means the key was present.
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                4 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    isSetSign = true
                }
            }
        }
        reader.endObject()
        // A missing productKey key throws missingProperty only after the whole object has been
        // read.
        return DeviceProductListRequestDTO(
                productKey = productKey ?: throw Util.missingProperty("productKey", "productKey",
                        reader)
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
    }

    override fun toJson(writer: JsonWriter, value_: DeviceProductListRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productKey")
        // productKey and timestamp go through the non-null adapter; the other three may be written
        // as null.
        stringAdapter.toJson(writer, value_.productKey)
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

/*
 * Converts DeviceNFCCheckDTO objects to and from JSON with Moshi. Neither familyId nor orderKey
 * has a default, so fromJson passes both straight to the constructor, as null when absent, and
 * needs no bitmask or reflective constructor. accessKeyId, accessToken and sign are assigned
 * afterwards only when their keys appear, and timestamp only when non-null. toJson writes all six
 * keys in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceNFCCheckDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceNFCCheckDTO>() {
    /**
     * The positions here are the indexes matched in the when inside fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("familyId", "orderKey",
        "accessKeyId", "accessToken", "timestamp", "sign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "familyId")

    /**
     * This adapter is kept separate from nullableStringAdapter so that a null timestamp value is
     * treated as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")

    /**
     * The capacity 39 is the length of GeneratedJsonAdapter(DeviceNFCCheckDTO).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeviceNFCCheckDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceNFCCheckDTO {
        var familyId: String? = null
        var orderKey: String? = null
        var accessKeyId: String? = null
        // The flags separate an explicit JSON null, which clears the property, from an absent key,
        // which keeps the value set at construction.
        var accessKeyId_isSet = false
        var accessToken: String? = null
        var accessToken_isSet = false
        var timestamp: String? = null
        var sign: String? = null
        var sign_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the last value read wins.
                0 ->  familyId = nullableStringAdapter.fromJson(reader)
                1 ->  orderKey = nullableStringAdapter.fromJson(reader)
                2 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyId_isSet = true
                }
                3 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessToken_isSet = true
                }
                // An explicit null throws, while an absent key keeps the timestamp set at
                // construction.
                4 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                5 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    sign_isSet = true
                }
            }
        }
        reader.endObject()
        // An absent familyId or orderKey reaches the constructor as null.
        val localResult = DeviceNFCCheckDTO(familyId, orderKey)
        if(accessKeyId_isSet){
            localResult.accessKeyId = accessKeyId
        }
        if(accessToken_isSet){
            localResult.accessToken = accessToken
        }
        localResult.timestamp = timestamp ?: localResult.timestamp
        if(sign_isSet){
            localResult.sign = sign
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value_: DeviceNFCCheckDTO?) {
        // Throws IllegalStateException when the value is null.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("familyId")
        nullableStringAdapter.toJson(writer, value_.familyId)
        writer.name("orderKey")
        nullableStringAdapter.toJson(writer, value_.orderKey)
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

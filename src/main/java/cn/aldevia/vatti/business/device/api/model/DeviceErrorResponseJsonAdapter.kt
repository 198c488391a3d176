/*
 * Converts DeviceErrorResponse objects to and from JSON objects with seven keys using Moshi.
 * fromJson reads keys in any order. It records in a bitmask which constructor fields arrived and
 * in flags which extra fields arrived, builds the object, then assigns the extra fields. When
 * errorName, errorCn or msgTime is missing, the object is built through a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes every key in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceErrorResponse>() {
    /**
     * The key order here fixes the indexes selectName returns, so the when branches in fromJson
     * must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorName", "errorCn", "msgTime",
        "accessKeyId", "accessToken", "timestamp", "sign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "errorName")

    /**
     * Uses the boxed Long type so that a JSON null maps to null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "msgTime")

    /**
     * This adapter has the same String type as nullableStringAdapter, but its non-null type makes
     * fromJson treat a null result for timestamp as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")

    /**
     * The reflective constructor is stored here on first use and reused after that; volatile lets
     * other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceErrorResponse>? = null

    /**
     * The capacity 41 is the exact length of GeneratedJsonAdapter(DeviceErrorResponse): 21 prefix
     * characters, 19 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DeviceErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceErrorResponse {
        var errorName: String? = null
        var errorCn: String? = null
        var msgTime: Long? = null
        var accessKeyId: String? = null
        // The _isSet flags tell two cases apart: an explicit JSON null overwrites the property,
        // while an absent key leaves the object's own value.
        var accessKeyId_isSet = false
        var accessToken: String? = null
        var accessToken_isSet = false
        var timestamp: String? = null
        var sign: String? = null
        var sign_isSet = false
        // All bits start set. Bits 0, 1 and 2 are cleared when errorName, errorCn and msgTime are
        // read, even if the value is null. A bit that stays set makes the defaults constructor use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errorCn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    msgTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyId_isSet = true
                }
                4 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessToken_isSet = true
                }
                // A missing timestamp is allowed, but an explicit JSON null throws.
                5 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
                    reader)
                6 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    sign_isSet = true
                }
            }
        }
        reader.endObject()
        // When all three keys are present, -1 with bits 0 to 2 cleared gives 0xfffffff8, and the
        // plain constructor runs. When only errorName came, mask0 is 0xfffffffe, and errorCn and
        // msgTime take their defaults.
        val localResult = if (mask0 == 0xfffffff8.toInt()) {
            DeviceErrorResponse(errorName, errorCn, msgTime)
        } else {
            val localConstructor: Constructor<DeviceErrorResponse> = this.constructorRef ?:
            DeviceErrorResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            localConstructor.newInstance(errorName, errorCn, msgTime, mask0, null)
        }
        if(accessKeyId_isSet){
            localResult.accessKeyId = accessKeyId
        }
        if(accessToken_isSet){
            localResult.accessToken = accessToken
        }
        // If the key was absent, the timestamp set when the object was built stays.
        localResult.timestamp = timestamp ?: localResult.timestamp
        if(sign_isSet){
            localResult.sign = sign
        }
       return localResult
    }

    override fun toJson(writer: JsonWriter, value_: DeviceErrorResponse?) {
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        // Keys are always written in this order; whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("errorName")
        nullableStringAdapter.toJson(writer, value_.errorName)
        writer.name("errorCn")
        nullableStringAdapter.toJson(writer, value_.errorCn)
        writer.name("msgTime")
        nullableLongAdapter.toJson(writer, value_.msgTime)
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

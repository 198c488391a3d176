/*
 * Converts DeviceRrpcRequestDTO to and from JSON with Moshi. fromJson gathers keys into locals,
 * using mask0 to mark which defaulted parameters arrived and mask1 for the extra properties. It
 * then builds the object through the plain constructor or a cached reflective defaults
 * constructor. deviceId and messageContent are required: a JSON null fails while reading, and a
 * missing key fails once the object has closed.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class DeviceRrpcRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceRrpcRequestDTO>() {
    /**
     * Indexes 0 to 4 map to constructor parameters and 5 to 8 to properties set after
     * construction; reordering the keys would misroute values in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "messageContent",
        "timeout", "isForce", "cancelAutoAdjTemp", "accessKeyId", "accessToken", "timestamp", "sign")

    /**
     * Non-null adapter shared by deviceId, messageContent and timestamp.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceId")

    /**
     * Primitive int adapter for timeout; isForce and cancelAutoAdjTemp use the boxed adapter below
     * so that they accept null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "timeout")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "isForce")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "accessKeyId")

    /**
     * Cached defaults constructor, filled on first use and shared by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceRrpcRequestDTO>? = null

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("DeviceRrpcRequestDTO")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeviceRrpcRequestDTO {
        var deviceId: String? = null
        var messageContent: String? = null
        // This 0 never reaches the result when the key is absent: the timeout bit in mask0 stays
        // set, so the constructor's 5000 default applies instead.
        var timeout = 0
        var isForce: Int? = null
        var cancelAutoAdjTemp: Int? = null
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        // Bits 0 and 1 of mask0 are never cleared because deviceId and messageContent have no
        // defaults; only bits 2 to 4 track timeout, isForce and cancelAutoAdjTemp.
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required keys touch no mask; their presence is checked by the null test
                    // after reading.
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                }
                1 -> {
                    messageContent = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("messageContent", "messageContent", reader)
                }
                2 -> {
                    timeout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout", reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    isForce = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    cancelAutoAdjTemp = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x01
                }
                6 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x02
                }
                7 -> {
                    // timestamp carries no mask1 bit; a non-null local is what marks it as read.
                    timestamp = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                8 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x08
                }
            }
        }
        reader.endObject()
        val localResult: DeviceRrpcRequestDTO
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared. Example: a body with deviceId,
        // messageContent and timeout 3000 but no flags gives mask0 0xfffffffb, so the defaults
        // constructor runs and both flags take null.
        if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults are set, invoke the constructor.
            localResult = DeviceRrpcRequestDTO(
                    deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                    messageContent = messageContent ?: throw Util.missingProperty("messageContent",
                            "messageContent", reader),
                    timeout = timeout,
                    isForce = isForce,
                    cancelAutoAdjTemp = cancelAutoAdjTemp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            (DeviceRrpcRequestDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
            // The argument order matches the lookup above: two strings, the primitive timeout, two
            // boxed flags, the mask and a null marker.
            localResult = localConstructor.newInstance(
                    deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                    messageContent ?: throw Util.missingProperty("messageContent", "messageContent",
                            reader),
                    timeout,
                    isForce,
                    cancelAutoAdjTemp,
                    mask0,
                    null
            )
        }
        // Only keys that were seen are assigned, and an absent timestamp keeps the object's
        // existing value, the same as in the DeviceRrpcDTO adapter.
        if (mask1 and 0x01 != 0) localResult.accessKeyId = accessKeyId
        if (mask1 and 0x02 != 0) localResult.accessToken = accessToken
        localResult.timestamp = timestamp ?: localResult.timestamp
        if (mask1 and 0x08 != 0) localResult.sign = sign
        return localResult
    }

    override fun toJson(writer: JsonWriter, value: DeviceRrpcRequestDTO?) {
        // Null input is refused; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all nine keys each time, with timeout as a number and each flag as a number or
        // null.
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("messageContent")
        stringAdapter.toJson(writer, value.messageContent)
        writer.name("timeout")
        intAdapter.toJson(writer, value.timeout)
        writer.name("isForce")
        nullableIntAdapter.toJson(writer, value.isForce)
        writer.name("cancelAutoAdjTemp")
        nullableIntAdapter.toJson(writer, value.cancelAutoAdjTemp)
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
}

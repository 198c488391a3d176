/*
 * Reads and writes DeviceErrorRequestDTO with Moshi. queryDay, deviceName and productId are
 * required constructor arguments, and timestamp is also non-null, while accessKeyId, accessToken
 * and sign accept null. fromJson gathers values into locals and calls the constructor with the
 * three required ones after the object closes. It then copies the remaining fields onto the new
 * instance, and toJson writes all seven keys in the same order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceErrorRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceErrorRequestDTO>() {
    /**
     * Key order sets the indices 0 to 6 used in fromJson; the first three are constructor
     * parameters and the rest are properties set after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryDay", "deviceName",
        "productId", "accessKeyId", "accessToken", "timestamp", "sign")

    /**
     * Adapter for the primitive int type, used only for queryDay.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "queryDay")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "accessKeyId")

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("DeviceErrorRequestDTO").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeviceErrorRequestDTO {
        // queryDay is held as Int? so that a key never seen can be told apart from a value that
        // was read when the constructor is called.
        var queryDay: Int? = null
        var deviceName: String? = null
        var productId: String? = null
        var accessKeyId: String? = null
        var accessKeyIdSet: Boolean = false
        var accessToken: String? = null
        var accessTokenSet: Boolean = false
        var timestamp: String? = null
        var sign: String? = null
        var signSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> queryDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryDay",
                        "queryDay", reader)
                // stringAdapter is shared by deviceName, productId and timestamp; if a read of any
                // of them yields null, it is rejected at that key with unexpectedNull.
                1 -> deviceName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceName", "deviceName", reader)
                2 -> productId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productId", "productId", reader)
                3 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    accessKeyIdSet = true
                }
                4 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessTokenSet = true
                }
                5 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                6 -> {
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
        // Required values are checked only after endObject: for example,
        // {"queryDay":7,"deviceName":"d"} reads without error but throws missingProperty for
        // productId here.
        return DeviceErrorRequestDTO(
            queryDay = queryDay ?: throw Util.missingProperty("queryDay", "queryDay", reader),
            deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
        ).apply {
            // Only keys that were present overwrite the instance: {"sign":null} sets sign to null,
            // while leaving sign out keeps whatever value the new instance already holds.
            if (accessKeyIdSet) {
                this.accessKeyId = accessKeyId
            }
            if (accessTokenSet) {
                this.accessToken = accessToken
            }
            // Reading timestamp never stores null, so null here means the key was absent, and the
            // instance's own timestamp is kept.
            this.timestamp = timestamp ?: this.timestamp
            if (signSet) {
                this.sign = sign
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceErrorRequestDTO?) {
        // Null DTOs are refused; wrap the adapter with nullSafe to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryDay")
        intAdapter.toJson(writer, value_.queryDay)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value_.deviceName)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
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

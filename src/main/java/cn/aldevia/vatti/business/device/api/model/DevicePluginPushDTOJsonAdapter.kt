/*
 * Converts DevicePluginPushDTO to and from JSON objects with Moshi, using the keys deviceId,
 * items, method and time. fromJson reads keys in any order, hands each value to a String or
 * List<DeviceShadowAttr> adapter taken from the Moshi instance, and records in a bit mask which
 * keys it saw. That mask decides whether the public constructor is called directly or a reflective
 * defaults constructor is used, which is cached after its first lookup. toJson writes the four
 * keys in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DevicePluginPushDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DevicePluginPushDTO>() {
    /**
     * Key order fixes the indexes selectName returns: 0 deviceId, 1 items, 2 method, 3 time;
     * reordering means changing the when branches and mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "items",
            "method", "time")

    /**
     * Shared by all three String? properties; deviceId is only the name passed at lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "deviceId")

    private val nullableMutableListOfDeviceShadowAttrAdapter:
            JsonAdapter<List<DeviceShadowAttr>?> =
            moshi.adapter<List<DeviceShadowAttr>?>(Types.newParameterizedType(MutableList::class.java, DeviceShadowAttr::class.java), emptySet(), "items")

    /**
     * Cached defaults constructor; concurrent first calls may each look it up, and either result
     * is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DevicePluginPushDTO>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DevicePluginPushDTO")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DevicePluginPushDTO {
        var deviceId: String? = null
        var items: List<DeviceShadowAttr>? = null
        var method: String? = null
        var time: String? = null
        // All 32 bits start set; reading a key clears its own bit, so a cleared bit means that key
        // was present.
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
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    items = nullableMutableListOfDeviceShadowAttrAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    method = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }
            }
        }
        reader.endObject()
        // Only when all four keys were seen are the low four bits clear, giving 0xFFFFFFF0; with
        // only deviceId and time, mask0 is 0xFFFFFFF6 and the reflective path fills items and
        // method from their null defaults.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DevicePluginPushDTO(
                    deviceId = deviceId,
                    items = items,
                    method = method,
                    time = time
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DevicePluginPushDTO> = this.constructorRef ?:
                    DevicePluginPushDTO::class.java.getDeclaredConstructor(String::class.java,
                    MutableList::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    deviceId,
                    items,
                    method,
                    time,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DevicePluginPushDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("items")
        nullableMutableListOfDeviceShadowAttrAdapter.toJson(writer, value_.items)
        writer.name("method")
        nullableStringAdapter.toJson(writer, value_.method)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}

/*
 * Converts DeviceRrpcDTO to and from JSON with Moshi. fromJson reads each known key into a local
 * and records in two bit masks which keys appeared. It then builds the object through the plain
 * constructor or a cached reflective defaults constructor, and assigns only the extra properties
 * that were seen. toJson writes all eleven keys in a fixed order, and the constructor cache is the
 * only state kept between calls.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class DeviceRrpcDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceRrpcDTO>() {
    /**
     * Key order matters because selectName returns the index of the matched key and the fromJson
     * branches depend on it: 0 to 6 are constructor parameters, 7 to 10 are properties set
     * afterwards.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("familyId", "productId", "sn",
        "deviceName", "mac", "orderKey", "value", "accessKeyId", "accessToken", "timestamp", "sign")

    /**
     * The last argument names the property in Moshi error messages; this single adapter serves
     * every nullable string key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "familyId")

    /**
     * Non-null adapter used only for timestamp, so a JSON null for that key fails instead of being
     * stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    /**
     * Defaults constructor, looked up on first need; volatile so other threads see the cached
     * reference, and a race merely repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceRrpcDTO>? = null

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("DeviceRrpcDTO")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeviceRrpcDTO {
        var familyId: String? = null
        var productId: String? = null
        var sn: String? = null
        var deviceName: String? = null
        var mac: String? = null
        var orderKey: String? = null
        var value: String? = null
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        // Each mask0 bit stands for a constructor parameter and starts set, meaning use the
        // default, and reading a key clears its bit. mask1 instead sets a bit for each
        // post-construction property that appeared.
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed, name and value both, so the reader stays aligned
                    // on the next key.
                    reader.skipValue()
                }
                0 -> {
                    familyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    sn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    mac = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    orderKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x01
                }
                8 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x02
                }
                9 -> {
                    // timestamp gets no mask1 bit; it counts as present when it is non-null, since
                    // a null value throws here.
                    timestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                10 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 or 0x08
                }
            }
        }
        reader.endObject()
        val localResult: DeviceRrpcDTO
        // 0xffffff80 is -1 with the low seven bits cleared, meaning all seven keys appeared.
        // Example: a body with only familyId and sn leaves mask0 at 0xfffffffa, so the else branch
        // runs.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor.
            localResult = DeviceRrpcDTO(
                familyId = familyId,
                productId = productId,
                sn = sn,
                deviceName = deviceName,
                mac = mac,
                orderKey = orderKey,
                value = value
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: (DeviceRrpcDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                })
            // Set bits in mask0 make the defaults constructor ignore the passed value and use the
            // declared default, null here; the trailing null fills the marker argument.
            localResult = localConstructor.newInstance(
                familyId, productId, sn, deviceName, mac, orderKey, value, mask0,
                null
            )
        }
        // Only keys that appeared are assigned, so absent ones keep the new object's current
        // value, while a key sent as JSON null does overwrite it with null.
        if (mask1 and 0x01 != 0) localResult.accessKeyId = accessKeyId
        if (mask1 and 0x02 != 0) localResult.accessToken = accessToken
        // An absent timestamp keeps the object's current value rather than putting null into the
        // non-null property.
        localResult.timestamp = timestamp ?: localResult.timestamp
        if (mask1 and 0x08 != 0) localResult.sign = sign
        return localResult
    }

    override fun toJson(writer: JsonWriter, value: DeviceRrpcDTO?) {
        // A null object is rejected outright; callers needing null support must wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eleven keys are written every time; null values go through nullValue, so whether
        // they appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("familyId")
        nullableStringAdapter.toJson(writer, value.familyId)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("sn")
        nullableStringAdapter.toJson(writer, value.sn)
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, value.deviceName)
        writer.name("mac")
        nullableStringAdapter.toJson(writer, value.mac)
        writer.name("orderKey")
        nullableStringAdapter.toJson(writer, value.orderKey)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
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

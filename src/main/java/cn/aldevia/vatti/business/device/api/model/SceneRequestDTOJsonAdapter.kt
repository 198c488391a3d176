/*
 * Reads and writes SceneRequestDTO as a JSON object with seven string keys. fromJson gathers each
 * known key into a local variable and tracks which keys appeared. It then builds the object: the
 * three constructor values go either to the plain constructor or to a cached reflective
 * constructor that applies the class defaults. The other four properties are assigned afterwards,
 * but only when their key was present. toJson writes all seven keys in a fixed order.
 */
package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SceneRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SceneRequestDTO>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers in fromJson; an unknown key gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "productId", "familyId",
        "accessKeyId", "accessToken", "timestamp", "sign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "deviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timestamp")

    /**
     * The reflective constructor is looked up on first need and then reused; it is volatile so a
     * value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<SceneRequestDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SceneRequestDTO)"

    override fun fromJson(reader: JsonReader): SceneRequestDTO {
        var deviceId: String? = null
        var productId: String? = null
        var familyId: String? = null
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        reader.beginObject()
        // Bits 0 to 2 of mask0 stand for deviceId, productId and familyId. Each bit starts set,
        // meaning use the default, and is cleared when its key is read. mask1 to mask3 record
        // whether accessKeyId, accessToken and sign appeared, so an explicit JSON null still
        // overwrites the default while an absent key does not.
        var mask0 = -1
        var mask1 = 0
        var mask2 = 0
        var mask3 = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    familyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    mask1 = 1
                }
                4 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask2 = 1
                }
                // A JSON null for timestamp fails here, but an absent key leaves the local null so
                // the instance default is kept below.
                5 -> timestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                6 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask3 = 1
                }
            }
        }
        reader.endObject()
        // All three constructor parameters present: call the constructor directly
        val localInstance = if (mask0 == -8) {
            SceneRequestDTO(deviceId, productId, familyId)
        } else {
            // Otherwise the mask goes to the defaults constructor, which fills each parameter
            // whose bit is still set. For example, with deviceId and familyId read and productId
            // absent, mask0 is -1 & ~1 & ~4 = -6, so bit 1 stays set and productId takes its
            // default.
            val localConstructor = constructorRef ?: SceneRequestDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(deviceId, productId, familyId, mask0, null)
        }
        if (mask1 != 0) {
            localInstance.accessKeyId = accessKeyId
        }
        if (mask2 != 0) {
            localInstance.accessToken = accessToken
        }
        // When the key was absent, the timestamp value from construction stays in place.
        localInstance.timestamp = timestamp ?: localInstance.timestamp
        if (mask3 != 0) {
            localInstance.sign = sign
        }
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value: SceneRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("familyId")
        nullableStringAdapter.toJson(writer, value.familyId)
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

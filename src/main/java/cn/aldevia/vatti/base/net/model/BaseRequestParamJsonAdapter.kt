/*
 * Moshi adapter that reads and writes BaseRequestParam under four names. fromJson records in a bit
 * mask which fields the JSON supplied. When all four were supplied, it calls the constructor
 * directly. Otherwise it passes the mask to the constructor that takes a mask and a default
 * marker, so absent fields get their Kotlin defaults; that constructor is found once by reflection
 * and then cached. toJson writes the same four names in a fixed order.
 */
package cn.aldevia.vatti.base.net.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class BaseRequestParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseRequestParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accessKeyId",
            "accessToken",
            "timestamp",
            "sign")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accessKeyId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "timestamp")

    /**
     * Volatile so other threads see the cached constructor; two threads racing here only repeat
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BaseRequestParam>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BaseRequestParam").append(')') }

    override fun fromJson(reader: JsonReader): BaseRequestParam {
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        // Starts with every bit set, and each field read clears its own bit, from bit 0 for
        // accessKeyId up to bit 3 for sign.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // An explicit JSON null for timestamp throws because the property is non-null;
                    // only a missing timestamp falls back to its default.
                    timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits clear means every field was present. The cast below holds because bit
        // 2 is cleared only after a non-null timestamp has been stored.
        return if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            BaseRequestParam(
                accessKeyId = accessKeyId,
                accessToken = accessToken,
                timestamp = timestamp as String,
                sign = sign
            )
        } else {
            // Example: JSON with only timestamp and sign leaves the mask at 0xfffffff3. Bits 0 and
            // 1 then tell the constructor to use the defaults for accessKeyId and accessToken. A
            // missing timestamp arrives as null with its bit still set, so it is replaced by the
            // current time.
            val localConstructor = constructorRef ?:
                BaseRequestParam::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            localConstructor.newInstance(
                accessKeyId,
                accessToken,
                timestamp,
                sign,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseRequestParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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

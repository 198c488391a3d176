/*
 * Moshi adapter for NetResultData with one type argument, and that type chooses the payload
 * adapter. fromJson records in a five-bit mask which of the five names appeared. It then either
 * calls the constructor with all values or, if any name is missing, calls the default-aware
 * constructor so the missing fields take their Kotlin defaults; that constructor is found by
 * reflection and cached. toJson writes all five names in the order code, status, message, data,
 * reqData.
 */
package cn.aldevia.vatti.base.net.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("unused")
class NetResultDataJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<NetResultData<T>>() {
    init {
        // Exactly one Type must be given, the argument for T; any other count makes construction
        // fail with IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("code", "status", "message",
            "data", "reqData")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Built from types[0], so data is decoded with the adapter for the type argument.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
            moshi.adapter<T>(types[0], emptySet(), "data")

    /**
     * reqData has no declared type, so Moshi's Any adapter reads it into plain maps, lists,
     * strings, numbers and booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "reqData")

    @Volatile
    private var constructorRef: Constructor<NetResultData<T>>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("NetResultData").append(')') }

    override fun fromJson(reader: JsonReader): NetResultData<T> {
        // If code or status never appears, these starting values still reach the constructor, but
        // the set mask bit makes it use the defaults instead: the AppError code and false.
        var code: Int? = 0
        var status: Boolean? = false
        var message: String? = null
        var data: T? = null
        var reqData: Any? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for code or status throws because both are primitives; only a
                    // missing name falls back to a default.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    status = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    reqData = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five low bits clear means every name appeared. The casts hold because code and
        // status are non-null by then.
        return if (mask0 == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            NetResultData<T>(
                code = code as kotlin.Int,
                status = status as kotlin.Boolean,
                message = message,
                data = data,
                reqData = reqData
            )
        } else {
            // The parameter types of data and reqData are erased to Any, hence the unchecked cast.
            // Example: JSON with only code and data gives the mask 0xfffffff6, so status, message
            // and reqData get false, null and null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                (NetResultData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<NetResultData<T>>).also {
                        constructorRef = it
                    }
            localConstructor.newInstance(
                code,
                status,
                message,
                data,
                reqData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NetResultData<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value.data)
        writer.name("reqData")
        nullableAnyAdapter.toJson(writer, value.reqData)
        writer.endObject()
    }
}

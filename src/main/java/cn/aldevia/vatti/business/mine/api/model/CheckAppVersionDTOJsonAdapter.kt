/*
 * Reads and writes CheckAppVersionDTO as a JSON object through Moshi. fromJson matches keys
 * against options, keeps values in locals and marks which constructor properties appeared in a
 * bitmask. It then builds the object through the primary constructor or Kotlin's default-argument
 * constructor, and only afterwards assigns the four properties inherited from BaseRequestParam.
 * toJson writes all seven keys in a fixed order. The reflective constructor is found on first need
 * and cached in constructorRef.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckAppVersionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckAppVersionDTO>() {
    /**
     * This order fixes the indices that selectName returns, so the when branches in fromJson must
     * keep the same numbering; keys not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appName",
        "appVersion",
        "clientType",
        "accessKeyId",
        "accessToken",
        "timestamp",
        "sign",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "appName",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "timestamp",
    )

    /**
     * Volatile so a cached constructor is visible across threads; threads that race may each look
     * it up, and either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<CheckAppVersionDTO>? = null

    /**
     * Capacity 40 is the exact length: 21 chars of prefix, 18 for the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CheckAppVersionDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckAppVersionDTO {
        var appName: String? = null
        var appVersion: String? = null
        var clientType: String? = null
        var accessKeyIdSet = false
        var accessKeyId: String? = null
        var accessTokenSet = false
        var accessToken: String? = null
        var timestamp: String? = null
        var signSet = false
        var sign: String? = null
        // Every bit starts set. Reading appName, appVersion or clientType clears bit 0, 1 or 2,
        // and a bit still set means use that parameter's default. An explicit JSON null still
        // clears its bit and yields null, not the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    clientType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    accessKeyIdSet = true
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    accessTokenSet = true
                    accessToken = nullableStringAdapter.fromJson(reader)
                }

                // timestamp is non-null in the model, so an explicit null throws here; an absent
                // key leaves the local null and the base value stands.
                5 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }

                6 -> {
                    signSet = true
                    sign = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so all three keys were present and no defaults
        // are needed. With only appName, mask0 is -2, and the other branch fills appVersion from
        // AppUtils.getAppVersionName() and clientType with "android".
        val localResult = if (mask0 == -8) {
            CheckAppVersionDTO(
                appName,
                appVersion,
                clientType
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CheckAppVersionDTO> = this.constructorRef ?:
                CheckAppVersionDTO::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the DefaultConstructorMarker slot, and mask0 picks the
            // arguments that get defaults.
            localConstructor.newInstance(
                appName,
                appVersion,
                clientType,
                mask0,
                null
            )
        }
        // Inherited properties are not constructor parameters, so they are set only when their key
        // appeared, leaving base values untouched otherwise.
        if (accessKeyIdSet) {
            localResult.accessKeyId = accessKeyId
        }
        if (accessTokenSet) {
            localResult.accessToken = accessToken
        }
        timestamp?.let { localResult.timestamp = it }
        if (signSet) {
            localResult.sign = sign
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value_: CheckAppVersionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are written as JSON null or dropped, according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("clientType")
        nullableStringAdapter.toJson(writer, value_.clientType)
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

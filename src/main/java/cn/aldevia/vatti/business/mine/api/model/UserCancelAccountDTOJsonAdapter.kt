/*
 * Converts UserCancelAccountDTO to and from JSON without reflecting over its fields. fromJson
 * reads the six known keys into locals and uses bit masks to track which keys appeared. It builds
 * the instance with the primary constructor or with the default-filling constructor, then assigns
 * the inherited request fields only when their keys were present. toJson always writes all six
 * keys in a fixed order. The reflective constructor is looked up once and cached for later calls.
 */
package cn.aldevia.vatti.business.mine.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UserCancelAccountDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserCancelAccountDTO>() {

    /**
     * selectName returns an index into this list, so the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offKey",
            "verificationCode", "accessKeyId", "accessToken", "timestamp", "sign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "offKey")

    /**
     * This adapter is non-null, so an explicit JSON null for timestamp makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "timestamp")

    /**
     * Holds the cached default-filling constructor; it is volatile so other threads see it, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserCancelAccountDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserCancelAccountDTO)"

    override fun fromJson(reader: JsonReader): UserCancelAccountDTO {
        var offKey: String? = null
        var verificationCode: String? = null
        var accessKeyId: String? = null
        var accessToken: String? = null
        var timestamp: String? = null
        var sign: String? = null
        // Bits 0 and 1 of mask0 start set and are cleared when offKey or verificationCode is read;
        // mask1 to mask3 record whether the inherited nullable fields appeared.
        var mask0 = -1
        var mask1 = 0
        var mask2 = 0
        var mask3 = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    offKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    verificationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    mask1 = 1
                }

                3 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask2 = 1
                }

                4 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp", "timestamp", reader)

                5 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    mask3 = 1
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present; with only offKey, mask0
        // is -2 and the constructor fills verificationCode from its default.
        val localInstance = if (mask0 == -4) {
            UserCancelAccountDTO(offKey, verificationCode)
        } else {
            val localConstructor = this.constructorRef
                    ?: UserCancelAccountDTO::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                    offKey,
                    verificationCode,
                    mask0,
                    null
            )
        }
        // Assigning only on presence keeps the BaseRequestParam value when a key is absent, while
        // an explicit null still overwrites it.
        if (mask1 != 0) {
            localInstance.accessKeyId = accessKeyId
        }
        if (mask2 != 0) {
            localInstance.accessToken = accessToken
        }
        // An absent timestamp leaves the existing value in place.
        localInstance.timestamp = timestamp ?: localInstance.timestamp
        if (mask3 != 0) {
            localInstance.sign = sign
        }
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: UserCancelAccountDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offKey")
        nullableStringAdapter.toJson(writer, value_.offKey)
        writer.name("verificationCode")
        nullableStringAdapter.toJson(writer, value_.verificationCode)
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

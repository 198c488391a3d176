/*
 * Converts between JSON and FamilyAutoOtaRequestDTO, covering its four constructor properties and
 * the accessKeyId, accessToken, timestamp and sign properties it inherits from BaseRequestParam.
 * fromJson reads all eight keys in one pass. Constructor values go to locals, with a bit mask for
 * the optional ones, and inherited values go to locals with presence flags. Once the object is
 * built, directly or through a cached reflective constructor, the inherited values are assigned
 * onto it. toJson writes all eight keys in a fixed order.
 */
package cn.aldevia.vatti.business.family.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FamilyAutoOtaRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyAutoOtaRequestDTO>() {
    /**
     * Indices 0 to 3 are constructor parameters and 4 to 7 are inherited properties; the when
     * branches and mask bits follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("familyId", "userId", "id", "state", "accessKeyId",
            "accessToken", "timestamp", "sign")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "familyId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "state")

    // Cached synthetic constructor used when some default arguments are missing
    @Volatile
    private var constructorRef: Constructor<FamilyAutoOtaRequestDTO>? = null

    override fun toString(): String {
        val s = StringBuilder(45).append("GeneratedJsonAdapter(").append("FamilyAutoOtaRequestDTO").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): FamilyAutoOtaRequestDTO {
        reader.beginObject()

        var familyId: String? = null
        var userId: String? = null
        var id: String? = null
        var state: Int? = null
        // Only bits 2 and 3, for id and state, are ever cleared, since familyId and userId have no
        // defaults.
        var mask0 = -1
        var accessKeyId: String? = null
        // These flags record that a key appeared, even with a null value, so a JSON null
        // overwrites the inherited property while an absent key leaves it untouched.
        var nonnullaccessKeyId = false // track if accessKeyId was present
        var accessToken: String? = null
        var nonnullaccessToken = false // track if accessToken was present
        // timestamp needs no flag, because its branch rejects null, so a non-null local already
        // means the key was present.
        var timestamp: String? = null
        var sign: String? = null
        var nonnullsign = false // track if sign was present
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // familyId and userId throw here on an explicit null; when absent they throw
                // missingProperty after the loop.
                0 -> familyId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("familyId", "familyId", reader)

                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    accessKeyId = nullableStringAdapter.fromJson(reader)
                    nonnullaccessKeyId = true
                }

                5 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    nonnullaccessToken = true
                }

                6 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                7 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    nonnullsign = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 has only bits 2 and 3 cleared, so the direct call needs both id and state
        // present. JSON with familyId, userId and id but no state leaves bit 3 set, giving
        // 0xfffffffb, and takes the reflective path so state gets its default.
        val result = if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FamilyAutoOtaRequestDTO(
                    familyId = familyId ?: throw Util.missingProperty("familyId", "familyId", reader),
                    userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                    id = id,
                    state = state
            )
        } else {
            // The signature is the four constructor properties followed by an int mask and the
            // marker; the inherited properties are not part of it.
            val localConstructor: Constructor<FamilyAutoOtaRequestDTO> = this.constructorRef ?:
            FamilyAutoOtaRequestDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            val params = kotlin.arrayOfNulls<Any>(6)
            // Required keys are checked before invoking, so an absent one is reported through
            // Util.missingProperty before any construction.
            params[0] = familyId ?: throw Util.missingProperty("familyId", "familyId", reader)
            params[1] = userId ?: throw Util.missingProperty("userId", "userId", reader)
            params[2] = id
            params[3] = state
            params[4] = mask0
            params[5] = null

            val newInstance = localConstructor.newInstance(*params)

            newInstance
        }
        // Each inherited property is assigned only when its key appeared; otherwise the object
        // keeps whatever value it already holds.
        if (nonnullaccessKeyId) {
            result.accessKeyId = accessKeyId
        }
        if (nonnullaccessToken) {
            result.accessToken = accessToken
        }
        // An absent timestamp keeps the value the object already holds.
        result.timestamp = timestamp ?: result.timestamp
        if (nonnullsign) {
            result.sign = sign
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: FamilyAutoOtaRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("familyId")
        stringAdapter.toJson(writer, value.familyId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("accessKeyId")
        nullableStringAdapter.toJson(writer, value.accessKeyId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("timestamp")
        // timestamp goes through the non-null String adapter, matching fromJson's rejection of a
        // null timestamp.
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value.sign)
        writer.endObject()
    }
}
